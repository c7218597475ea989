/*
 * Eager singleton that reads the share switch from the private "user" preferences on each call,
 * defaulting to true when the key is unset. It uses App's context, so App.onCreate must have run
 * first.
 */
package com.norretra.shoppingguide.manager;

import android.content.Context;

import com.norretra.shoppingguide.App;

/** The user's stored settings. */
public class UserManager {

    public static final String PREFS = "user";
    public static final String KEY_SHARE_ENABLED = "share_enabled";
    private static final UserManager INSTANCE = new UserManager();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public boolean isShareEnabled() {
        return App.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_SHARE_ENABLED, true);
    }
}
