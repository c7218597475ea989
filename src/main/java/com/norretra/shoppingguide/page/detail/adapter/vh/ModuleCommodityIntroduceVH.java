/*
 * Shows the introduction text, and hides the row when content is off, the data is null, or the
 * text is null or empty.
 */
package com.norretra.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app514406.R;
import com.norretra.shoppingguide.page.detail.b.GoodsBasicData;
import com.norretra.shoppingguide.page.detail.c.GoodsInfoSource;

/** The goods introduction. */
public class ModuleCommodityIntroduceVH extends DetailModuleVH {

    private final TextView tvIntroduce;

    public ModuleCommodityIntroduceVH(View itemView, Activity activity, GoodsInfoSource goodsInfo) {
        super(itemView, activity);
        tvIntroduce = itemView.findViewById(R.id.tv_introduce);
    }

    public void bind(GoodsBasicData basicData, boolean showContent) {
        // Whitespace-only text counts as present here, because TextUtils.isEmpty does not trim; a
        // hidden row keeps its old text.
        if (showRow(showContent && basicData != null && !TextUtils.isEmpty(basicData.getIntroduce()))) {
            tvIntroduce.setText(basicData.getIntroduce());
        }
    }
}
