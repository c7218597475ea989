/*
 * A store's name and logo image filled from JSON; either is null when absent.
 */
package com.norretra.shoppingguide.page.detail.b;

public class GoodsStoreData {
    private String shopName;
    private String shopLogo;

    public String getShopName() {
        return shopName;
    }

    public String getShopLogo() {
        return shopLogo;
    }
}
