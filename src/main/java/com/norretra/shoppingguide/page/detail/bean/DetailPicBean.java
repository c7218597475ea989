/*
 * One detail picture, as an object holding its image in img.
 */
package com.norretra.shoppingguide.page.detail.bean;

public class DetailPicBean {
    private String img;

    public String getImg() {
        return img;
    }
}
