/*
 * Goods detail pictures filled from JSON, each a DetailPicBean object holding its img.
 */
package com.norretra.shoppingguide.page.detail.b;

import com.norretra.shoppingguide.page.detail.bean.DetailPicBean;

import java.util.List;

public class GoodsPicListSource {
    private List<DetailPicBean> picList;

    public List<DetailPicBean> getPicList() {
        return picList;
    }
}
