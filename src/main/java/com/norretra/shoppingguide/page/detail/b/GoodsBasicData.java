/*
 * Goods fields filled from JSON. No constructor or setter sets them, so each getter returns null
 * for a key the JSON lacks. Prices and the coupon amount stay strings as given, with no currency
 * sign and no number parsing.
 */
package com.norretra.shoppingguide.page.detail.b;

/** A goods' basic data; recommended and hot-sale goods use it too. */
public class GoodsBasicData {
    private String title;
    private String pic;
    private String price;
    private String originalPrice;
    private String couponAmount;
    private String couponTime;
    private String introduce;

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getCouponTime() {
        return couponTime;
    }

    public String getIntroduce() {
        return introduce;
    }
}
