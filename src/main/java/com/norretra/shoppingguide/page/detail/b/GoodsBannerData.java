/*
 * A goods' banner picture list, filled from JSON; null when the JSON has no picList.
 */
package com.norretra.shoppingguide.page.detail.b;

import java.util.List;

public class GoodsBannerData {
    private List<String> picList;

    public List<String> getPicList() {
        return picList;
    }
}
