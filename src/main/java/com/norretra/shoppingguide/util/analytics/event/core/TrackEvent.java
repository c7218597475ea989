/*
 * Mutable holder for one tracking event's action, name, page path, item type and properties.
 * PickModuleVH fills it, then reads each field back to call TrackUtil.trackEvent. Every field is
 * null until its setter runs.
 */
package com.norretra.shoppingguide.util.analytics.event.core;

import java.util.Properties;

public class TrackEvent {
    private String action;
    private String eventName;
    private String pagePath;
    private String itemType;
    /**
     * Holds the instance passed in, so later changes to that object show through getProperties.
     */
    private Properties properties;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getPagePath() {
        return pagePath;
    }

    public void setPagePath(String pagePath) {
        this.pagePath = pagePath;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public Properties getProperties() {
        return properties;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }
}
