package com.norretra.shoppingguide.util.analytics.event.core;

import android.content.Context;
import android.util.Log;

import com.dtk.lib_base.entity.JumpBean;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Properties;

/**
 * Event tracking. The analytics service is not part of this app: trackEvent is its plain stand-in
 * and writes each event to the log under the tag "TrackUtil".
 */
public class TrackUtil {

    public static Properties putJumpProperties(Properties properties, JumpBean jumpBean) {
        properties.put("jump_type", String.valueOf(jumpBean.getJump_type()));
        if (jumpBean.getJump_value() != null) {
            properties.put("jump_value", jumpBean.getJump_value());
        }
        return properties;
    }

    public static void trackEvent(Context context, String action, String eventName, String pagePath,
                                  String itemType, Properties properties) {
        Log.i("TrackUtil", action + " " + eventName + " " + pagePath + " " + itemType + " " + properties);
    }

    /** The tag that tells a jumped-to page where it came from: pagePath/eventName, URL-encoded when asked. */
    public static String getSourceTag(boolean encoded, String pagePath, String eventName) {
        String tag = pagePath + "/" + eventName;
        try {
            return encoded ? URLEncoder.encode(tag, "UTF-8") : tag;
        } catch (UnsupportedEncodingException e) {
            return tag;
        }
    }
}
