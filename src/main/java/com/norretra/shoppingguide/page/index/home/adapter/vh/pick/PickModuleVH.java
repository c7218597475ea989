/*
 * Subclasses read a module's banner items through bannerItems, load the images and send taps to
 * onBannerClick. onBannerClick logs a click event through TrackUtil and then starts the jump
 * through JumpHandler. The activity is kept for creating views and starting screens.
 */
package com.norretra.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dtk.lib_base.entity.JumpBean;
import com.google.gson.Gson;
import com.norretra.shoppingguide.page.index.home.obj.HomePickData;
import com.norretra.shoppingguide.page.index.home.obj.MTopBannerData;
import com.norretra.shoppingguide.util.analytics.event.core.TrackEvent;
import com.norretra.shoppingguide.util.analytics.event.core.TrackUtil;
import com.norretra.shoppingguide.util.route.jump.JumpHandler;

import java.util.List;
import java.util.Properties;

/** A home module row of banner images; a click tracks and jumps as the jigsaw views do. */
public abstract class PickModuleVH extends RecyclerView.ViewHolder {

    protected final Activity activity;
    protected final Context context;
    protected int index;

    public PickModuleVH(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        // Image loading and tracking use the application context; only view creation and jumps use
        // the activity.
        this.context = activity.getApplicationContext();
        // The row is inflated without a parent, so its layout's root size is dropped: it takes the list's width here.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /** The module's banner items; null when its JSON is bad or holds none. */
    protected static List<MTopBannerData.BannerItem> bannerItems(HomePickData pickData) {
        try {
            // A null JSON string makes Gson return null, so getBannerItemList throws; that
            // exception and any parse error end in the catch.
            List<MTopBannerData.BannerItem> items = new Gson().fromJson(pickData.getModuleDataJsonStr(), MTopBannerData.class).getBannerItemList();
            // An empty list counts as none, so callers need only one null check.
            return items == null || items.isEmpty() ? null : items;
        } catch (Exception e) {
            return null;
        }
    }

    protected void onBannerClick(MTopBannerData.BannerItem bannerItem, int position) {
        JumpBean jumpBean = bannerItem.getJumpBean();
        // An item without a jump is neither tracked nor followed.
        if (jumpBean == null) return;
        TrackEvent event = new TrackEvent();
        event.setAction("click");
        // position is zero-based, so the first item's event name ends in 1.
        event.setEventName("首页轮播banner" + (position + 1));
        event.setPagePath("首页/首页顶部分类1");
        Properties properties = new Properties();
        // Jump type 1 logs the value under gid; any other type logs the type and the value through
        // putJumpProperties.
        if (jumpBean.getJump_type() == 1) {
            event.setItemType("goods");
            properties.put("gid", jumpBean.getJump_value());
        } else {
            event.setItemType("normal");
            properties = TrackUtil.putJumpProperties(properties, jumpBean);
        }
        event.setProperties(properties);
        TrackUtil.trackEvent(context, event.getAction(), event.getEventName(), event.getPagePath(), event.getItemType(), event.getProperties());
        // Tracking runs before the jump, and the source tag is the unencoded pagePath/eventName.
        JumpHandler.handleJump(activity, jumpBean, TrackUtil.getSourceTag(false, event.getPagePath(), event.getEventName()));
    }
}
