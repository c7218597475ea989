package com.norretra.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.view.View;

/** The hot-sale title: its text is in its layout. */
public class GoodsDetailModule6HotSale1Title extends DetailModuleVH {

    public GoodsDetailModule6HotSale1Title(View itemView, Activity activity) {
        super(itemView, activity);
    }

    public void bind() {
        showRow(true);
    }
}
