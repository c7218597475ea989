/*
 * One page module as a fixed record: an id, an int type, a title, and its data kept as a JSON
 * string that each view holder parses into its own data type. Only the constructor sets the
 * fields.
 */
package com.norretra.shoppingguide.page.index.home.obj;

/** A page module: its type, id, title and its data as JSON. */
public class HomePickData {
    private String moduleId;
    private int moduleType;
    private String moduleTitle;
    /**
     * Null is accepted; PickModuleVH.bannerItems then returns null.
     */
    private String moduleDataJsonStr;

    public HomePickData(String moduleId, int moduleType, String moduleTitle, String moduleDataJsonStr) {
        this.moduleId = moduleId;
        this.moduleType = moduleType;
        this.moduleTitle = moduleTitle;
        this.moduleDataJsonStr = moduleDataJsonStr;
    }

    public String getModuleId() {
        return moduleId;
    }

    public int getModuleType() {
        return moduleType;
    }

    public String getModuleTitle() {
        return moduleTitle;
    }

    public String getModuleDataJsonStr() {
        return moduleDataJsonStr;
    }
}
