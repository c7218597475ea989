/*
 * Shows the labels as one joined line, and hides the row when content is off or the list is null
 * or empty.
 */
package com.norretra.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app514406.R;
import com.norretra.shoppingguide.page.detail.b.GoodsLabData;

/** The exclusive labels. */
public class GoodsDetailModule1GoodsLab extends DetailModuleVH {

    private final TextView tvLabs;

    public GoodsDetailModule1GoodsLab(View itemView, Activity activity) {
        super(itemView, activity);
        tvLabs = itemView.findViewById(R.id.tv_labs);
    }

    public void bind(GoodsLabData labData, boolean showContent) {
        if (showRow(showContent && labData != null && labData.getLabList() != null && !labData.getLabList().isEmpty())) {
            // Two spaces sit on each side of the bar, so ["A", "B"] becomes "A  |  B"; a hidden
            // row keeps its old text.
            tvLabs.setText(TextUtils.join("  |  ", labData.getLabList()));
        }
    }
}
