/*
 * Converts dp to pixels by system density, rounded: 10 dp at density 2.75 gives 28.
 */
package com.norretra.shoppingguide.util.common;

import android.content.res.Resources;

public class DisplayUtil {
    public static int dp2px(double dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5);
    }
}
