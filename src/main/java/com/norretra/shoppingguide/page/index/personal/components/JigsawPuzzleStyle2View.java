/*
 * Renders a home-pick module as a vertical staggered grid of banner items and reports each item
 * click to analytics before handing it to the app's jump routing. Construction inflates the layout
 * and binds root and recyclerView. bindData parses the module JSON into MTopBannerData, and only
 * when that gives a non-empty banner list does it install a new layout manager and
 * DetailsStillsAdapter. A click builds a TrackEvent, reports it through TrackUtil, derives a
 * source tag from the same event and passes that tag with the jump bean to JumpHandler.
 */
package com.norretra.shoppingguide.page.index.personal.components;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app514406.R;
import com.norretra.shoppingguide.page.index.home.adapter.vh.pick.grid.DetailsStillsAdapter;
import com.norretra.shoppingguide.page.index.home.adapter.vh.pick.grid.GridSpacingItemDecoration;
import com.norretra.shoppingguide.page.index.home.obj.HomePickData;
import com.norretra.shoppingguide.page.index.home.obj.MTopBannerData;
import com.norretra.shoppingguide.util.analytics.event.core.TrackEvent;
import com.norretra.shoppingguide.util.analytics.event.core.TrackUtil;
import com.norretra.shoppingguide.util.route.jump.JumpHandler;
import com.dtk.lib_base.entity.JumpBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Properties;

public class JigsawPuzzleStyle2View extends FrameLayout {

    @Bind(R.id.recycerview)
    RecyclerView recyclerView;

    @Bind(R.id.root)
    LinearLayout root;

    /**
     * Application context given to the adapter and to TrackUtil; jumps use activity instead.
     */
    private Context context;
    private Activity activity;
    private HomePickData pickData;
    private MTopBannerData bannerData;
    private String moduleTitle, dataJson;
    /**
     * Kept so the spacing decoration is added only on the first successful bind; later binds reuse
     * it, along with the span count it was created with.
     */
    private GridSpacingItemDecoration spacingDecoration;
    private int position, spanCount;

    public JigsawPuzzleStyle2View(@NonNull Context context) {
        this(context, null);
    }

    public JigsawPuzzleStyle2View(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JigsawPuzzleStyle2View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflates into this FrameLayout with attachToRoot true, so ButterKnife.bind(this) on the
        // next line finds root and recycerview among its children.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style2_gridview, this, true);
        ButterKnife.bind(this);
        this.context = getContext().getApplicationContext();
        // The cast requires the view to be created with an Activity context; any other context
        // throws ClassCastException during construction.
        this.activity = (Activity) getContext();
    }

    /**
     * spanCount sets the grid's column count and also goes to the adapter and, on first use, to
     * the spacing decoration. After a parse failure, a null pickData or an empty banner list, the
     * RecyclerView keeps its previous manager and adapter.
     */
    public void bindData(HomePickData pickData, int spanCount) {
        this.spanCount = spanCount;
        this.pickData = pickData;
        try {
            moduleTitle = this.pickData.getModuleTitle();
            dataJson = this.pickData.getModuleDataJsonStr();
            // Any failure here, including a null pickData or bad JSON, leaves no banner data.
            bannerData = new Gson().fromJson(dataJson, new TypeToken<MTopBannerData>() {
            }.getType());
        } catch (Exception e) {
            bannerData = null;
        }
        if (bannerData == null) return;
        if (bannerData.getBannerItemList() == null || bannerData.getBannerItemList().isEmpty())
            return;
        // Each successful bind replaces the layout manager and adapter instead of updating them,
        // so no state carries over from an earlier bind except the decoration.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(this.spanCount, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        DetailsStillsAdapter gridAdapter = new DetailsStillsAdapter(context);
        recyclerView.setAdapter(gridAdapter);
        if (spacingDecoration == null) {
            spacingDecoration = new GridSpacingItemDecoration(spanCount, 0, true);
            recyclerView.addItemDecoration(spacingDecoration);
        }
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        // The adapter gets the raw pickData, not the parsed bannerData; the parse above only
        // decides whether the grid is set up.
        gridAdapter.setData(pickData, spanCount);
        gridAdapter.setOnItemClickListener(new DetailsStillsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MTopBannerData.BannerItem bannerItem, int position) {
                JumpBean jumpBean = bannerItem.getJumpBean();
                // A banner item without a jump bean does nothing on click: no event is tracked and
                // no navigation happens.
                if (jumpBean != null) {
                    int type = jumpBean.getJump_type();

                    TrackEvent event = new TrackEvent();
                    event.setAction("click");
                    // The name carries the one-based item position, so the item at position 0 is
                    // reported with suffix 1.
                    event.setEventName("首页轮播banner" + (position + 1));
                    event.setPagePath("首页/首页顶部分类1");

                    Properties properties = new Properties();
                    //跳转类型 1:单品页
                    if (type == 1) {
                        // Type 1 is reported as a goods item whose only property is gid, holding
                        // the jump value; other types get their properties from
                        // TrackUtil.putJumpProperties, whose result replaces the empty set.
                        event.setItemType("goods");
                        properties.put("gid", jumpBean.getJump_value());
                    } else {
                        event.setItemType("normal");
                        properties = TrackUtil.putJumpProperties(properties, jumpBean);
                    }
                    event.setProperties(properties);
                    TrackUtil.trackEvent(
                            context,
                            event.getAction(),
                            event.getEventName(),
                            event.getPagePath(),
                            event.getItemType(),
                            event.getProperties());
                    // The source tag is built from the page path and event name just reported, so
                    // the jump carries the same labels as the analytics event.
                    String sourceTag = TrackUtil.getSourceTag(false,
                            event.getPagePath(),
                            event.getEventName());
                    JumpHandler.handleJump(activity, jumpBean, sourceTag);
                }
            }
        });

    }

    @Override
    public void setBackgroundColor(int color) {
        // Colors the inner root layout instead of this FrameLayout; it relies on root, which
        // initView binds during construction.
        root.setBackgroundColor(color);
    }
}
