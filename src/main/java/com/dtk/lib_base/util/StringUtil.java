/*
 * Treats null, empty and whitespace-only text as empty; for example, "  " gives true.
 */
package com.dtk.lib_base.util;

public class StringUtil {
    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
