/*
 * Binds each goods item to an item_goods_cell view: the picture is loaded unrounded through the
 * shared ImageLoader, the title is set as given, and the price goes through the price_format
 * string.
 */
package com.norretra.shoppingguide.page.detail.adapter.vh;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app514406.R;
import com.dtk.lib_view.imageview.ImageLoader;
import com.norretra.shoppingguide.page.detail.b.GoodsBasicData;

import java.util.List;

/** Goods cells: picture, title and price. */
class GoodsCellAdapter extends BaseQuickAdapter<GoodsBasicData, BaseViewHolder> {

    GoodsCellAdapter(List<GoodsBasicData> goods) {
        super(R.layout.item_goods_cell, goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBasicData item) {
        // A radius of 0 takes ImageLoader's plain load path, with no corner transformation.
        ImageLoader.getInstance(helper.itemView.getContext()).loadImage(item.getPic(), helper.getView(R.id.img_goods), 0f);
        helper.setText(R.id.tv_goods_title, item.getTitle())
                .setText(R.id.tv_goods_price, helper.itemView.getContext().getString(R.string.price_format, item.getPrice()));
    }
}
