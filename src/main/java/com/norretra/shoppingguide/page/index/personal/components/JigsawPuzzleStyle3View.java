/*
 * Shows up to three banner images from a home-pick module in fixed slots and makes each filled
 * slot open its banner's jump target. bindData parses the module JSON into MTopBannerData, loads
 * the first three banner URLs into img1 to img3 through ImageLoader, and gives each filled slot a
 * click listener. A click reports a TrackEvent through TrackUtil, then passes the jump bean to
 * JumpHandler with a source tag built from that event.
 */
package com.norretra.shoppingguide.page.index.personal.components;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app514406.R;
import com.norretra.shoppingguide.page.index.home.obj.HomePickData;
import com.norretra.shoppingguide.page.index.home.obj.MTopBannerData;
import com.norretra.shoppingguide.util.analytics.event.core.TrackEvent;
import com.norretra.shoppingguide.util.analytics.event.core.TrackUtil;
import com.norretra.shoppingguide.util.route.jump.JumpHandler;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class JigsawPuzzleStyle3View extends FrameLayout {

    @Bind(R.id.root)
    LinearLayout root;

    @Bind(R.id.img1)
    SuperDraweeView img1;
    @Bind(R.id.img2)
    SuperDraweeView img2;
    @Bind(R.id.img3)
    SuperDraweeView img3;

    /**
     * Application context used by ImageLoader and TrackUtil; jumps go through activity.
     */
    private Context context;
    private Activity activity;
    private HomePickData pickData;
    private MTopBannerData bannerData;
    private String moduleTitle, dataJson;
    private int position;

    public JigsawPuzzleStyle3View(@NonNull Context context) {
        this(context, null);
    }

    public JigsawPuzzleStyle3View(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JigsawPuzzleStyle3View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflated with attachToRoot true so that ButterKnife.bind(this) on the next line finds
        // root and the three image slots among this view's children.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style3, this, true);
        ButterKnife.bind(this);
        this.context = getContext().getApplicationContext();
        // The cast requires the view to be created with an Activity context; any other context
        // throws ClassCastException during construction.
        this.activity = (Activity) getContext();
    }

    /**
     * A parse error counts as no data. With no data or an empty list, the slots keep their
     * previous images and listeners.
     */
    public void bindData(HomePickData pickData, int position) {
        this.position = position;
        this.pickData = pickData;
        try {
            // pickData is dereferenced inside the try, so a null pickData lands in the catch and
            // is treated like a parse error.
            moduleTitle = this.pickData.getModuleTitle();
            dataJson = this.pickData.getModuleDataJsonStr();
            bannerData = new Gson().fromJson(dataJson, new TypeToken<MTopBannerData>() {
            }.getType());
        } catch (Exception e) {
            bannerData = null;
        }
        if (bannerData == null) return;
        if (bannerData.getBannerItemList() == null || bannerData.getBannerItemList().isEmpty())
            return;

        // List order fixes which banner goes where: index 0 fills img1, 1 fills img2 and 2 fills
        // img3.
        List<SuperDraweeView> superDraweeViews = new ArrayList<>();
        superDraweeViews.add(img1);
        superDraweeViews.add(img2);
        superDraweeViews.add(img3);

        for (int i = 0; i < bannerData.getBannerItemList().size(); i++) {
            // Items past the third have no slot and are skipped; with only two items, img3 keeps
            // its earlier image and listener.
            if (i < superDraweeViews.size()) {
                MTopBannerData.BannerItem bannerItem = bannerData.getBannerItemList().get(i);
                ImageLoader.getInstance(context).loadImage(bannerItem.getBannerImgUrl(), superDraweeViews.get(i), 0f);
                // Copied into a local so the lambda captures a fixed value; the event name uses
                // index + 1, so the first slot is reported as banner 1.
                int index = i;
                // A new listener replaces the slot's old one, so each filled slot responds only to
                // its current banner.
                superDraweeViews.get(i).setOnClickListener(view -> {
                    JumpBean jumpBean = bannerItem.getJumpBean();
                    // Without a jump bean a click does nothing: no event is tracked and no
                    // navigation happens.
                    if (jumpBean != null) {
                        int type = jumpBean.getJump_type();

                        TrackEvent event = new TrackEvent();
                        event.setAction("click");
                        event.setEventName("首页轮播banner" + (index + 1));
                        event.setPagePath("首页/首页顶部分类1");

                        Properties properties = new Properties();
                        //跳转类型 1:单品页
                        if (type == 1) {
                            // Type 1 reports a goods item with gid set to the jump value; any
                            // other type takes its properties from TrackUtil.putJumpProperties,
                            // whose return value replaces the empty set.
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
                        // The tag reuses the page path and event name just tracked, so the jump
                        // and the analytics event share the same labels.
                        String sourceTag = TrackUtil.getSourceTag(false,
                                event.getPagePath(),
                                event.getEventName());
                        JumpHandler.handleJump(activity, jumpBean, sourceTag);
                    }
                });
            }

        }
    }

    @Override
    public void setBackgroundColor(int color) {
        // Colors the inner root layout instead of this FrameLayout; it relies on root, which
        // initView binds during construction.
        root.setBackgroundColor(color);
    }
}
