/*
 * Writes debug-level log lines under the fixed tag "dtk".
 */
package com.dtk.lib_base.log;

import android.util.Log;

public class LogUtil {
    public static void print(String message) {
        Log.d("dtk", message);
    }
}
