/*
 * Shows a short toast with the application context, so no activity is needed.
 */
package com.norretra.shoppingguide.widget.toast;

import android.widget.Toast;

import com.norretra.shoppingguide.App;

public class ToastUtil {
    public static void show(String text) {
        Toast.makeText(App.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
