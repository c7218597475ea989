/*
 * Shows one detail picture, unrounded, and hides the row only when the picture data is null.
 */
package com.norretra.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.dataoke.shoppingguide.app514406.R;
import com.dtk.lib_view.imageview.ImageLoader;
import com.norretra.shoppingguide.page.detail.bean.DetailPicBean;

/** One detail picture. */
public class GoodsDetailModule5Graphic2 extends DetailModuleVH {

    private final ImageView imgGraphic;

    public GoodsDetailModule5Graphic2(View itemView, Activity activity) {
        super(itemView, activity);
        imgGraphic = itemView.findViewById(R.id.img_graphic);
    }

    public void bind(DetailPicBean data) {
        if (showRow(data != null)) {
            // Only the data object is checked, so a null image string still shows the row and is
            // passed to the loader.
            ImageLoader.getInstance(activity).loadImage(data.getImg(), imgGraphic, 0f);
        }
    }
}
