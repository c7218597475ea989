/*
 * Shows the picture-detail title row only for a non-null, non-empty list; this row takes no
 * showContent flag.
 */
package com.norretra.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.view.View;

import com.norretra.shoppingguide.page.detail.bean.DetailPicBean;

import java.util.List;

/** The picture-detail title, shown while there are detail pictures. */
public class GoodsDetailModule5Graphic1Title extends DetailModuleVH {

    public GoodsDetailModule5Graphic1Title(View itemView, Activity activity) {
        super(itemView, activity);
    }

    public void bind(List<DetailPicBean> detailPics) {
        showRow(detailPics != null && !detailPics.isEmpty());
    }
}
