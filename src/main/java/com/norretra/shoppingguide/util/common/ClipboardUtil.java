/*
 * Puts text on the system clipboard as a plain-text clip with no label, replacing the current
 * clip; it uses the application context.
 */
package com.norretra.shoppingguide.util.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.norretra.shoppingguide.App;

public class ClipboardUtil {
    public static void copyText(String text) {
        ClipboardManager manager = (ClipboardManager) App.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
