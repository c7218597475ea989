/*
 * Goods label strings filled from JSON; null when labList is absent.
 */
package com.norretra.shoppingguide.page.detail.b;

import java.util.List;

public class GoodsLabData {
    private List<String> labList;

    public List<String> getLabList() {
        return labList;
    }
}
