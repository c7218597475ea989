/*
 * Hot-sale goods list filled from JSON; null when goodsList is absent.
 */
package com.norretra.shoppingguide.page.detail.b;

import java.util.List;

public class GoodsHotSaleData {
    private List<GoodsBasicData> goodsList;

    public List<GoodsBasicData> getGoodsList() {
        return goodsList;
    }
}
