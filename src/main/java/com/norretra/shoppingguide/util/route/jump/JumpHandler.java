package com.norretra.shoppingguide.util.route.jump;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_base.log.LogUtil;

/**
 * Starts a jump's target. A web address opens with ACTION_VIEW; any other jump is sent as the
 * action ACTION_JUMP for the screen that handles its type. Both carry the type, value and source tag.
 */
public class JumpHandler {

    public static final String ACTION_JUMP = "com.dataoke.shoppingguide.app514406.JUMP";
    public static final String EXTRA_JUMP_TYPE = "jump_type";
    public static final String EXTRA_JUMP_VALUE = "jump_value";
    public static final String EXTRA_SOURCE_TAG = "source_tag";

    public static void handleJump(Activity activity, JumpBean jumpBean, String sourceTag) {
        String value = jumpBean.getJump_value();
        Intent intent = value != null && value.matches("(?i)https?://.*")
                ? new Intent(Intent.ACTION_VIEW, Uri.parse(value))
                : new Intent(ACTION_JUMP).setPackage(activity.getPackageName());
        intent.putExtra(EXTRA_JUMP_TYPE, jumpBean.getJump_type())
                .putExtra(EXTRA_JUMP_VALUE, value)
                .putExtra(EXTRA_SOURCE_TAG, sourceTag);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.print("no screen for jump " + jumpBean.getJump_type() + ": " + value);
        }
    }
}
