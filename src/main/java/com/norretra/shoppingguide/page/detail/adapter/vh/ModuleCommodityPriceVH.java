/*
 * Shows the current and original prices, both through the price_format string. setPriceLayout
 * changes only the arrangement and bind changes only the texts, so the arrangement persists across
 * rebinds.
 */
package com.norretra.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app514406.R;
import com.norretra.shoppingguide.page.detail.b.GoodsBasicData;
import com.norretra.shoppingguide.page.detail.c.GoodsInfoSource;
import com.norretra.shoppingguide.util.common.DisplayUtil;

/**
 * The price and the struck-through original price. Style 1 puts them side by side, any other style
 * one above the other; spacing (dp) parts them, and offset (dp) moves the original price down.
 */
public class ModuleCommodityPriceVH extends DetailModuleVH {

    private final LinearLayout layoutPrice;
    private final TextView tvPrice;
    private final TextView tvOriginalPrice;

    public ModuleCommodityPriceVH(View itemView, Activity activity, GoodsInfoSource goodsInfo) {
        super(itemView, activity);
        layoutPrice = itemView.findViewById(R.id.layout_price);
        tvPrice = itemView.findViewById(R.id.tv_price);
        tvOriginalPrice = itemView.findViewById(R.id.tv_original_price);
        // OR-ing the flag keeps the view's existing paint flags and adds the strike-through.
        tvOriginalPrice.setPaintFlags(tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public void setPriceLayout(int style, int spacing, int offset) {
        boolean row = style == 1;
        layoutPrice.setOrientation(row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        // The cast requires the original-price view to sit directly inside a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvOriginalPrice.getLayoutParams();
        // setMargins takes left, top, right, bottom. Side by side, the spacing becomes a left
        // margin; stacked, it becomes a top margin. For example, style 2 with spacing 4 gives a
        // top margin of dp2px(4) and a left margin of 0.
        params.setMargins(row ? DisplayUtil.dp2px(spacing) : 0, row ? 0 : DisplayUtil.dp2px(spacing), 0, 0);
        // Reassigning the params makes the view pick up the changed margins.
        tvOriginalPrice.setLayoutParams(params);
        // A translation shifts only where the text is drawn, so the offset moves the original
        // price without moving the views around it.
        tvOriginalPrice.setTranslationY(DisplayUtil.dp2px(offset));
    }

    public void bind(GoodsBasicData basicData, boolean showContent) {
        if (showRow(showContent && basicData != null)) {
            tvPrice.setText(activity.getString(R.string.price_format, basicData.getPrice()));
            tvOriginalPrice.setText(activity.getString(R.string.price_format, basicData.getOriginalPrice()));
        }
    }
}
