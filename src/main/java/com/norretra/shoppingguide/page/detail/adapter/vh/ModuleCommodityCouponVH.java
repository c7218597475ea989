/*
 * Fills the coupon row with a formatted amount and a validity time taken from basic goods data.
 * The row hides when content is off, the data is null or the amount is empty.
 */
package com.norretra.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app514406.R;
import com.norretra.shoppingguide.page.detail.b.GoodsBasicData;
import com.norretra.shoppingguide.page.detail.c.GoodsInfoSource;

/** The coupon: its amount and when it is valid; the style's layout is chosen by the adapter. */
public class ModuleCommodityCouponVH extends DetailModuleVH {

    private final TextView tvCouponAmount;
    private final TextView tvCouponTime;

    public ModuleCommodityCouponVH(View itemView, Activity activity, GoodsInfoSource goodsInfo, int couponStyle) {
        super(itemView, activity);
        tvCouponAmount = itemView.findViewById(R.id.tv_coupon_amount);
        tvCouponTime = itemView.findViewById(R.id.tv_coupon_time);
    }

    public void bind(GoodsBasicData basicData, boolean showContent) {
        // TextUtils.isEmpty hides the row for a null or "" amount. Unlike StringUtil.isEmpty it
        // does not trim, so an amount of " " still shows the row.
        if (showRow(showContent && basicData != null && !TextUtils.isEmpty(basicData.getCouponAmount()))) {
            tvCouponAmount.setText(activity.getString(R.string.coupon_format, basicData.getCouponAmount()));
            // The time text is set unformatted.
            tvCouponTime.setText(basicData.getCouponTime());
        }
    }
}
