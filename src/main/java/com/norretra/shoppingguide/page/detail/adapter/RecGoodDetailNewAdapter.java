/*
 * Drives a RecyclerView for a goods detail page whose rows come from a list of HomePickData
 * modules: each module's type picks the view holder, and the row count is the size of the module
 * list. Content comes from per-section data fields (banner, labels, basic info, comments, store,
 * recommendations, hot sale, detail pictures). These are set in the constructor and replaced
 * through setters; every section setter except setPicListSource calls notifyDataSetChanged.
 * onCreateViewHolder maps a view type to a layout and holder class, and onBindViewHolder
 * dispatches on the holder's class, handing it the matching field and often the shared showContent
 * flag. Home-page module rows read their module, and an optional item count, from modules and
 * moduleCounts by adapter position. setModules, setPicListSource, the count methods,
 * setCouponStyle and the title and price layout setters don't notify, so refreshAll is needed
 * after them.
 */
package com.norretra.shoppingguide.page.detail.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.norretra.shoppingguide.adapter.holder.ModuleEmptyPlaceVH;
import com.norretra.shoppingguide.page.detail.adapter.vh.GoodsDetailModule0TopGoodsPic;
import com.norretra.shoppingguide.page.detail.adapter.vh.GoodsDetailModule1GoodsLab;
import com.norretra.shoppingguide.page.detail.adapter.vh.GoodsDetailModule3GoodsStore;
import com.norretra.shoppingguide.page.detail.adapter.vh.GoodsDetailModule4Recommend;
import com.norretra.shoppingguide.page.detail.adapter.vh.GoodsDetailModule5Graphic1Title;
import com.norretra.shoppingguide.page.detail.adapter.vh.GoodsDetailModule5Graphic2;
import com.norretra.shoppingguide.page.detail.adapter.vh.GoodsDetailModule6HotSale1Title;
import com.norretra.shoppingguide.page.detail.adapter.vh.GoodsDetailModule6HotSale2;
import com.norretra.shoppingguide.page.detail.adapter.vh.GoodsDetailModuleCommonts;
import com.norretra.shoppingguide.page.detail.adapter.vh.ModuleCommodityCouponVH;
import com.norretra.shoppingguide.page.detail.adapter.vh.ModuleCommodityIntroduceVH;
import com.norretra.shoppingguide.page.detail.adapter.vh.ModuleCommodityPriceVH;
import com.norretra.shoppingguide.page.detail.adapter.vh.ModuleCommodityTitleVH;
import com.norretra.shoppingguide.page.detail.adapter.vh.ModuleDetailRightVH;
import com.norretra.shoppingguide.page.detail.b.GoodsBannerData;
import com.norretra.shoppingguide.page.detail.b.GoodsBasicData;
import com.norretra.shoppingguide.page.detail.b.GoodsHotSaleData;
import com.norretra.shoppingguide.page.detail.b.GoodsLabData;
import com.norretra.shoppingguide.page.detail.b.GoodsPicListSource;
import com.norretra.shoppingguide.page.detail.b.GoodsRecommendData;
import com.norretra.shoppingguide.page.detail.b.GoodsStoreData;
import com.norretra.shoppingguide.page.detail.bean.DetailPicBean;
import com.norretra.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.norretra.shoppingguide.page.detail.c.GoodsInfoSource;
import com.norretra.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleBannerFixVH;
import com.norretra.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleJigsawPuzzleStyle2VH2;
import com.norretra.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleJigsawPuzzleStyle3VH;
import com.norretra.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleJigsawPuzzleStyle4VH;
import com.norretra.shoppingguide.page.index.home.obj.HomePickData;
import com.dtk.lib_base.entity.CommentIntroResponse;
import com.dtk.lib_base.entity.GoodsQuestionResponse;
import com.dtk.lib_base.log.LogUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品详情 使用 RecyclerView 展示
 *
 */
public class RecGoodDetailNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 顶部图片
     */
    public static final int TYPE_TOP_GOODS_PIC = 0;

    /**
     * 专属标签
     */
    public static final int TYPE_TOP_LAB = 1;

    /**
     * 券后价 + 原价区域
     */
    public static final int TYPE_PRICE = 2;

    /**
     * Title row. Any row reaches a holder only when its module's getModuleType returns one of
     * these TYPE_ values.
     */
    public static final int TYPE_TITLE = 3;

    /**
     * Coupon row. Its layout is chosen from couponStyle when the holder is created, not when it is
     * bound.
     */
    public static final int TYPE_COUPON = 4;

    /**
     * Introduction row, bound with basicData like the price, title and coupon rows.
     */
    public static final int TYPE_INTRODUCE = 5;
    /**
     * 商品评论及介绍
     */
    public static final int TYPE_COMMENTS = 6;
    /**
     * 商品店铺介绍
     */
    public static final int TYPE_STORE = 7;
    /**
     * 为你推荐
     */
    public static final int TYPE_RECOMMEND = 8;

    /**
     * Title row of the picture-and-text section. It is bound with the whole detailPics list rather
     * than with its module's data.
     */
    public static final int TYPE_GRAPHIC_1_TITLE = 9;

    /**
     * One picture-and-text row. Its DetailPicBean is parsed from its module's own JSON string on
     * every bind.
     */
    public static final int TYPE_GRAPHIC_2 = 10;

    /**
     * 把握时机 -> 1 title
     * 把握时机 -> 2 商品列表
     */
    public static final int TYPE_HOT_SALE_1_TITLE = 11;

    /**
     * Hot-sale goods row, bound with hotSaleData. The title row of this section binds with no data
     * at all.
     */
    public static final int TYPE_HOT_SALE_2 = 12;

    /**
     * 与首页的 Item type
     */
    public static final int TYPE_BANNER_FIX = 13;

    /**
     * Jigsaw style 2 module. The number of items handed to it comes from moduleCounts and falls
     * back to 4.
     */
    public static final int TYPE_JIGSAW_STYLE2 = 14;

    /**
     * Jigsaw style 3 module, bound with its module and adapter position only, with no count.
     */
    public static final int TYPE_JIGSAW_STYLE3 = 15;

    /**
     * Jigsaw style 4 module, bound like style 3 with no count.
     */
    public static final int TYPE_JIGSAW_STYLE4 = 16;


    /**
     * Values 17 to 19, TYPE_EMPTY and any other type not listed here fall through to the empty
     * placeholder holder in onCreateViewHolder.
     */
    public static final int TYPE_DETAIL_RIGHT = 20; //右侧浮滑区域

    // 空占位
    public static final int TYPE_EMPTY = -1;

    /**
     * Passed to every view holder constructor. The context field is derived from it in the
     * constructor, so it must be non-null.
     */
    private Activity activity;
    private Context context;

    /**
     * Handed, together with goodsName, to the comments holder when that holder is created.
     */
    private String goodsId;

    private String goodsName;

    /**
     * Given to the price, title, coupon and introduction holders through their constructors, not
     * at bind time.
     */
    private GoodsInfoSource goodsInfo;

    ///////////////////Module Data Source////////////////////

    // 轮播图
    private GoodsBannerData bannerData;

    // 专属标签
    private GoodsLabData labData;

    // 基础信息展示
    private GoodsBasicData basicData;

    // 评论
    private CommentIntroResponse commentIntro;

    ////////////////////////////////////


    // 店铺信息
    private GoodsStoreData storeData;

    // 为你推荐
    private GoodsRecommendData recommendData;

    // 图文混合展示
    private GoodsPicListSource picListSource;
    /**
     * Cached from picListSource in the constructor and in setPicListSource only. The graphic title
     * row binds this list directly.
     */
    private List<DetailPicBean> detailPics;

    // 把握时机 - 热销商品
    private GoodsHotSaleData hotSaleData;


    /**
     * Stores each section source as given and reads the picture list at once, so picListSource
     * must be non-null. The other sources are kept unchecked and handed to holders at bind time.
     */
    public RecGoodDetailNewAdapter(Activity activity,
                                   String goodsId,
                                   GoodsInfoSource goodsInfo,
                                   GoodsBannerData bannerData,
                                   GoodsLabData labData,
                                   GoodsBasicData basicData,
                                   GoodsStoreData storeData,
                                   GoodsRecommendData recommendData,
                                   GoodsPicListSource picListSource,
                                   GoodsHotSaleData hotSaleData,
                                   CommentIntroResponse commentIntro,
                                   GoodsQuestionResponse questionResponse,
                                   String goodsName,
                                   GoodsDetailNewBean goodsDetail) {
        this.activity = activity;
        // Holders never receive this application context; they are given the activity instead.
        this.context = activity.getApplicationContext();


        this.goodsId = goodsId;
        this.goodsName = goodsName;

        this.goodsInfo = goodsInfo;

        this.bannerData = bannerData;
        this.labData = labData;

        this.basicData = basicData;

        this.storeData = storeData;

        this.recommendData = recommendData;

        this.picListSource = picListSource;
        detailPics = this.picListSource.getPicList();

        this.hotSaleData = hotSaleData;

        this.commentIntro = commentIntro;

        this.questionResponse = questionResponse;
        this.goodsDetail = goodsDetail;
    }


    // 检测首页模块化部分数据源
    private boolean showContent = true;
    /**
     * Owned row list: its order is the display order, and its size is the item count. Each row's
     * view type and module data are both read from it.
     */
    private List<HomePickData> modules = new ArrayList<>();

    /**
     * Stays 0 until set. Any value other than 2 to 5 selects the default coupon layout.
     */
    private int couponStyle;

    /**
     * Copies the given modules into the owned list, so later changes to the caller's list don't
     * reach the adapter, and null leaves the list empty. It doesn't notify, so call refreshAll
     * afterwards.
     */
    public void setModules(List<HomePickData> modules) {
        this.modules.clear();
        if (modules != null) {
            this.modules.addAll(modules);
        }
    }

    public void setCouponStyle(int couponStyle) {
        this.couponStyle = couponStyle;
    }

    @Override
    public int getItemViewType(int position) {
        // The module's own type decides the row's holder. Position must lie within modules.
        return this.modules.get(position).getModuleType();
    }


    /**
     * Empty override, so attaching a holder triggers no work here.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {

    }

    /**
     * Empty override, so detaching a holder triggers no work here.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {

    }

    // 商品详情页 模板模块：评论模块 回调
    public interface CommentsCallback {
        void onCommentsRequested();
    }

    /**
     * Read when a comment row's callback fires, not when the row is bound, so a listener set after
     * binding still receives the call.
     */
    private CommentsCallback commentsCallback;

    /**
     * Null is accepted; the wrapper installed in onBindViewHolder then does nothing when fired.
     */
    public void setCommentsCallback(CommentsCallback listener) {
        this.commentsCallback = listener;
    }

    // 问题与解答
    private GoodsQuestionResponse questionResponse;

    private GoodsDetailNewBean goodsDetail;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LogUtil.print("RecNineNewListHotNewAdapter--onCreateViewHolder->" + viewType);
        // 创建的时候触发

        RecyclerView.ViewHolder holder;


        // Home-page module types are checked first, then the detail sections. Each branch inflates
        // its layout with a null root and wraps it in the matching holder.
        if (viewType == TYPE_BANNER_FIX) {
            View view = View.inflate(parent.getContext(), com.dataoke.shoppingguide.app514406.R.layout.layout_index_home_pick_modules_banner_fix, null);
            holder = new HomeModuleBannerFixVH(view, activity);
        }

        // 拼图 - style2
        else if (viewType == TYPE_JIGSAW_STYLE2) {
            View view = View.inflate(parent.getContext(), com.dataoke.shoppingguide.app514406.R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style2_gridview, null);
            holder = new HomeModuleJigsawPuzzleStyle2VH2(view, activity);
        }

        // 拼图 - style3
        else if (viewType == TYPE_JIGSAW_STYLE3) {
            View view = View.inflate(parent.getContext(), com.dataoke.shoppingguide.app514406.R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style3, null);
            holder = new HomeModuleJigsawPuzzleStyle3VH(view, activity);
        }

        // 拼图 - style4
        else if (viewType == TYPE_JIGSAW_STYLE4) {
            View view = View.inflate(parent.getContext(), com.dataoke.shoppingguide.app514406.R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style4, null);
            holder = new HomeModuleJigsawPuzzleStyle4VH(view, activity);
        } else if (viewType == TYPE_TOP_GOODS_PIC) {

            View view = View.inflate(parent.getContext(), com.dataoke.shoppingguide.app514406.R.layout.layout_goods_detail_new_0_top_goods_pic, null);
            holder = new GoodsDetailModule0TopGoodsPic(view, activity);

        } else if (viewType == TYPE_TOP_LAB) {

            View view = View.inflate(parent.getContext(), com.dataoke.shoppingguide.app514406.R.layout.layout_goods_detail_new_1_top_lab, null);
            holder = new GoodsDetailModule1GoodsLab(view, activity);

        } else if (viewType == TYPE_PRICE) {

            View view = View.inflate(parent.getContext(), com.dataoke.shoppingguide.app514406.R.layout.layout_module_commodity_price, null);
            // The price holder receives goodsInfo at creation, alongside the layout values it gets
            // on each bind.
            holder = new ModuleCommodityPriceVH(view, activity, goodsInfo);

        } else if (viewType == TYPE_TITLE) {

            View view = View.inflate(parent.getContext(), com.dataoke.shoppingguide.app514406.R.layout.layout_module_commodity_title, null);
            holder = new ModuleCommodityTitleVH(view, activity, goodsInfo);

        } else if (viewType == TYPE_DETAIL_RIGHT) {
            View view = View.inflate(parent.getContext(), com.dataoke.shoppingguide.app514406.R.layout.detail_layout_right, null);
            holder = new ModuleDetailRightVH(view, activity);
        }else if (viewType == TYPE_COUPON) {

            // couponStyle is read here, so the choice is fixed per holder. Style 3 gives the
            // coupon3 layout with style 3 passed in, while 0, 1 or 6 give the default layout with
            // that same style value passed in.
            if (couponStyle == 2) {
                View view = View.inflate(parent.getContext(), com.dataoke.shoppingguide.app514406.R.layout.layout_module_commodity_coupon2, null);
                holder = new ModuleCommodityCouponVH(view, activity, goodsInfo, couponStyle);
            } else if (couponStyle == 3) {
                View view = View.inflate(parent.getContext(), com.dataoke.shoppingguide.app514406.R.layout.layout_module_commodity_coupon3, null);
                holder = new ModuleCommodityCouponVH(view, activity, goodsInfo, couponStyle);
            } else if (couponStyle == 4) {
                View view = View.inflate(parent.getContext(), com.dataoke.shoppingguide.app514406.R.layout.layout_module_commodity_coupon4, null);
                holder = new ModuleCommodityCouponVH(view, activity, goodsInfo, couponStyle);
            } else if (couponStyle == 5) {
                View view = View.inflate(parent.getContext(), com.dataoke.shoppingguide.app514406.R.layout.layout_module_commodity_coupon5, null);
                holder = new ModuleCommodityCouponVH(view, activity, goodsInfo, couponStyle);
            } else {
                View view = View.inflate(parent.getContext(), com.dataoke.shoppingguide.app514406.R.layout.layout_module_commodity_coupon, null);
                holder = new ModuleCommodityCouponVH(view, activity, goodsInfo, couponStyle);
            }

        } else if (viewType == TYPE_INTRODUCE) {

            View view = View.inflate(parent.getContext(), com.dataoke.shoppingguide.app514406.R.layout.layout_module_commodity_introduce, null);
            holder = new ModuleCommodityIntroduceVH(view, activity, goodsInfo);

        } else if (viewType == TYPE_COMMENTS) {

            View view = View.inflate(parent.getContext(), com.dataoke.shoppingguide.app514406.R.layout.layout_goods_details_comments_module, null);

            // goodsId and goodsName are fixed into the comments holder here and are not passed
            // again on bind.
            holder = new GoodsDetailModuleCommonts(view,
                    activity,
                    goodsId,
                    goodsName);

        } else if (viewType == TYPE_STORE) { //店铺信息模块

            View view = View.inflate(parent.getContext(), com.dataoke.shoppingguide.app514406.R.layout.layout_goods_detail_new_3_top_goods_store, null);
            holder = new GoodsDetailModule3GoodsStore(view, activity);

        } else if (viewType == TYPE_RECOMMEND) {

            View view = View.inflate(parent.getContext(), com.dataoke.shoppingguide.app514406.R.layout.layout_goods_detail_new_4_top_recycler_recommend_grid_horizontal, null);
            holder = new GoodsDetailModule4Recommend(view, activity);

        } else if (viewType == TYPE_GRAPHIC_1_TITLE) {

            View view = View.inflate(parent.getContext(), com.dataoke.shoppingguide.app514406.R.layout.layout_goods_detail_new_5_graphic_1_title, null);
            holder = new GoodsDetailModule5Graphic1Title(view, activity);

        } else if (viewType == TYPE_GRAPHIC_2) {

            View view = View.inflate(parent.getContext(), com.dataoke.shoppingguide.app514406.R.layout.layout_goods_detail_new_5_graphic_2, null);
            holder = new GoodsDetailModule5Graphic2(view, activity);

        } else if (viewType == TYPE_HOT_SALE_1_TITLE) {

            View view = View.inflate(parent.getContext(), com.dataoke.shoppingguide.app514406.R.layout.layout_goods_detail_new_6_hot_sale_1_title, null);
            holder = new GoodsDetailModule6HotSale1Title(view, activity);

        } else if (viewType == TYPE_HOT_SALE_2) {

            View view = View.inflate(parent.getContext(), com.dataoke.shoppingguide.app514406.R.layout.layout_goods_detail_new_6_hot_sale_2, null);
            holder = new GoodsDetailModule6HotSale2(view, activity);

        } else {
            // -1

            View view = View.inflate(parent.getContext(), com.dataoke.shoppingguide.app514406.R.layout.layout_status_empty_holder, null);

            // Fallback for TYPE_EMPTY and for any type no branch matches, so an unknown module
            // type shows a placeholder instead of an unbound view.
            holder = new ModuleEmptyPlaceVH(view, activity);
        }

        return holder;
    }


    // 模块 &商品数量 key-value
    private Map<String, Integer> moduleCounts = new HashMap<>();


    /**
     * After this and a rebind, banner-fix modules show all their items and jigsaw style 2 modules
     * fall back to 4.
     */
    public void clearModuleCounts() {
        moduleCounts.clear();
    }


    /**
     * 放入商品总数 值
     *
     * @param moduleId
     * @param count
     */
    public void putModuleCount(String moduleId, int count) {
        // Replaces any earlier count for the same module id. The new count is applied only when
        // that module's row binds again.
        moduleCounts.put(moduleId, count);
    }


    // 详情页模块化 标题与价格显示参数
    private boolean titleVisible = true;

    /**
     * Default layout values, handed to the price holder on every bind.
     */
    private int priceStyle = 1;
    private int priceSpacing = 1;
    private int priceOffset = 1;

    /**
     * Stored only. Title rows already bound keep the old setting until they are rebound.
     */
    public void setTitleVisible(boolean titleVisible) {
        this.titleVisible = titleVisible;
    }

    /**
     * Stored only. Price rows pick these values up on their next bind.
     */
    public void setPriceLayout(int style, int spacing, int offset) {
        this.priceStyle = style;
        this.priceSpacing = spacing;
        this.priceOffset = offset;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // 绑定数据源时触发
        int adapterPosition = holder.getAdapterPosition();
        // Dispatch is by holder class, not by view type, so a new holder class needs its own
        // branch here or it is never bound.
        if (holder instanceof GoodsDetailModule0TopGoodsPic) {

            ((GoodsDetailModule0TopGoodsPic) holder).bind(
                    bannerData,
                    showContent);

        } else if (holder instanceof GoodsDetailModule1GoodsLab) {

            ((GoodsDetailModule1GoodsLab) holder).bind(labData, showContent);

        } else if (holder instanceof ModuleCommodityPriceVH) {
            ModuleCommodityPriceVH thisHolder = (ModuleCommodityPriceVH) holder;

            // Set before bind so that the bind sees the current style, spacing and offset.
            thisHolder.setPriceLayout(priceStyle, priceSpacing, priceOffset);
            thisHolder.bind(
                    basicData,
                    showContent);

        } else if (holder instanceof ModuleCommodityTitleVH) {

            ((ModuleCommodityTitleVH) holder).bind(
                    basicData,
                    showContent,
                    titleVisible);

        } else if (holder instanceof ModuleCommodityIntroduceVH) {

            ((ModuleCommodityIntroduceVH) holder).bind(
                    basicData,
                    showContent);

        } else if (holder instanceof ModuleCommodityCouponVH) {

            ((ModuleCommodityCouponVH) holder).bind(
                    basicData,
                    showContent);

        } else if (holder instanceof HomeModuleBannerFixVH) {

            // The module and its count are looked up by the holder's adapter position, not by the
            // position argument. With no stored count, all of the module's banners are shown.
            HomePickData thisData = modules.get(adapterPosition);
            HomeModuleBannerFixVH thisHolder = (HomeModuleBannerFixVH) holder;
            thisHolder.setIndex(-1);
            Integer count = moduleCounts.get(thisData.getModuleId());
            thisHolder.bind(thisData,
                    adapterPosition,
                    count == null ? Integer.MAX_VALUE : count);

        } else if (holder instanceof HomeModuleJigsawPuzzleStyle2VH2) {

            HomePickData thisData = modules.get(adapterPosition);
            HomeModuleJigsawPuzzleStyle2VH2 thisHolder = (HomeModuleJigsawPuzzleStyle2VH2) holder;
            // For a missing module id, get returns null and unboxing it throws; the empty catch
            // swallows this and leaves 4. A stored 0 also becomes 4. So a count of 6 gives 6,
            // while no count or 0 gives 4.
            int size = 4;
            try {
                size = moduleCounts.get(thisData.getModuleId());
            } catch (Exception e) {
            }
            thisHolder.bind(thisData, size == 0 ? 4 : size);

        } else if (holder instanceof HomeModuleJigsawPuzzleStyle3VH) {

            HomePickData thisData = modules.get(adapterPosition);
            HomeModuleJigsawPuzzleStyle3VH thisHolder = (HomeModuleJigsawPuzzleStyle3VH) holder;

            // Style 3 and style 4 rows are bound with their adapter position but without any entry
            // from moduleCounts.
            thisHolder.setIndex(-1);
            thisHolder.bind(thisData, adapterPosition);

        } else if (holder instanceof HomeModuleJigsawPuzzleStyle4VH) {

            HomePickData thisData = modules.get(adapterPosition);
            HomeModuleJigsawPuzzleStyle4VH thisHolder = (HomeModuleJigsawPuzzleStyle4VH) holder;
            thisHolder.setIndex(-1);
            thisHolder.bind(thisData, adapterPosition);
        } else if (holder instanceof GoodsDetailModuleCommonts) { // 商品评论模块

            GoodsDetailModuleCommonts thisHolder = (GoodsDetailModuleCommonts) holder;

            // The holder gets a wrapper that checks commentsCallback each time it fires, so a null
            // listener is ignored and a later setCommentsCallback takes effect without rebinding.
            thisHolder.setCommentsCallback(() -> {
                if (commentsCallback != null) {
                    commentsCallback.onCommentsRequested();
                }
            });

            thisHolder.bind(
                    commentIntro,
                    showContent);

        } else if (holder instanceof GoodsDetailModule3GoodsStore) { // 商品店铺介绍模块

            GoodsDetailModule3GoodsStore thisHolder = (GoodsDetailModule3GoodsStore) holder;
            thisHolder.bind(storeData, showContent);

        } else if (holder instanceof GoodsDetailModule4Recommend) { // 为你推荐模块

            GoodsDetailModule4Recommend thisHolder = (GoodsDetailModule4Recommend) holder;
            thisHolder.bind(recommendData, showContent);

        } else if (holder instanceof GoodsDetailModule5Graphic1Title) {

            GoodsDetailModule5Graphic1Title thisHolder = (GoodsDetailModule5Graphic1Title) holder;
            // The whole cached picture list goes to the title row, whatever module sits at this
            // position.
            thisHolder.bind(detailPics);

        } else if (holder instanceof GoodsDetailModule5Graphic2) {


            // The module's JSON string is decoded into one DetailPicBean each time the row binds,
            // with a new Gson built for every bind.
            Gson gson = new Gson();
            String bean = modules.get(adapterPosition).getModuleDataJsonStr();
            Type type = new TypeToken<DetailPicBean>() {
            }.getType();

            DetailPicBean data = gson.fromJson(bean, type);

            GoodsDetailModule5Graphic2 thisHolder = (GoodsDetailModule5Graphic2) holder;
            thisHolder.bind(data);

        } else if (holder instanceof GoodsDetailModule6HotSale1Title) {
            GoodsDetailModule6HotSale1Title thisHolder = (GoodsDetailModule6HotSale1Title) holder;
            // The hot-sale title row is bound with no data and without showContent.
            thisHolder.bind();

        } else if (holder instanceof GoodsDetailModule6HotSale2) {

            GoodsDetailModule6HotSale2 thisHolder = (GoodsDetailModule6HotSale2) holder;
            thisHolder.bind(hotSaleData);

        }else if(holder instanceof ModuleDetailRightVH){
            ModuleDetailRightVH thisHolder = (ModuleDetailRightVH) holder;
            // The callback is passed as it stands at bind time, unlike the comments wrapper, so
            // setRightPanelCallback reaches side-panel rows only after they are rebound.
            thisHolder.bind(basicData,rightPanelCallback);
        }
    }

    @Override
    public int getItemCount() {
        // Only modules count. Section data whose type has no module in the list is never shown.
        return modules.size();
    }


    /**
     * 刷新全部数据
     */
    public void refreshAll() {
        // Rebinds every row. It is needed after setModules, setPicListSource and the other setters
        // that don't notify.
        notifyDataSetChanged();
    }


    /**
     * 替换轮播图数据
     */
    public void replaceBannerData(GoodsBannerData data) {
        // Same effect as setBannerData: the top picture row rebinds with the new data on the full
        // refresh.
        this.bannerData = data;
        notifyDataSetChanged();
    }

    public void setBannerData(GoodsBannerData data) {
        // Stores the data and refreshes every row, exactly as replaceBannerData does.
        this.bannerData = data;
        notifyDataSetChanged();
    }

    /**
     * 替换 专属数据-标签
     */
    public void setLabData(GoodsLabData labData) {
        // Label rows pick up the new data on the full refresh that follows.
        this.labData = labData;
        notifyDataSetChanged();
    }

    /**
     * 替换 基础信息展示
     */
    public void setBasicData(GoodsBasicData basicData) {
        // basicData feeds the price, title, introduction, coupon and side-panel rows, and the full
        // refresh rebinds all of them.
        this.basicData = basicData;
        notifyDataSetChanged();
    }

    /**
     * 设置 评论信息
     */
    public void setCommentIntro(CommentIntroResponse commentIntro) {
        // The new comment data reaches comment rows when the full refresh rebinds them.
        this.commentIntro = commentIntro;
        notifyDataSetChanged();
    }


    /**
     * 设置 店铺数据源
     */
    public void setStoreData(GoodsStoreData storeData) {
        // Store rows rebind with the new data on the full refresh.
        this.storeData = storeData;
        notifyDataSetChanged();
    }

    /**
     * 商品详情页图片 列表展示 数据源
     */
    public void setPicListSource(GoodsPicListSource picListSource) {
        this.picListSource = picListSource;
        // Unlike the other section setters, this one doesn't notify. The graphic title row shows
        // the new list only after refreshAll, and picListSource must be non-null.
        detailPics = this.picListSource.getPicList();
    }

    /**
     * 设置 为你推荐 及 把握时机 数据源
     */
    public void setRecommendAndHotSale(GoodsRecommendData recommendData, GoodsHotSaleData hotSaleData) {
        // Both sources are stored before the final notifyDataSetChanged, which rebinds every row,
        // including the recommend and hot-sale rows wherever they sit.
        this.recommendData = recommendData;
        notifyItemChanged(4);

        this.hotSaleData = hotSaleData;
        notifyDataSetChanged();
    }

    /**
     * 设置 是否显示 详情页内容 布尔值
     */
    public void setShowContent(boolean showContent) {
        // The flag goes to the top picture, label, price, title, introduction, coupon, comments,
        // store and recommend holders. The full refresh makes each of them rebind with it.
        this.showContent = showContent;
        notifyDataSetChanged();
    }

    /**
     * Null until set. It is only stored here and is passed on when side-panel rows bind.
     */
    private RightPanelCallback rightPanelCallback;



    public interface RightPanelCallback {
        void onRightPanelAction();
    }
    public void setRightPanelCallback(RightPanelCallback rightPanelCallback) {
        // Rows already bound keep the previous callback until a refresh rebinds them.
        this.rightPanelCallback = rightPanelCallback;
    }
}
