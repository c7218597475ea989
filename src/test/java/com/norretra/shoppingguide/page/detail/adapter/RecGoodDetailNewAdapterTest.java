/*
 * Robolectric tests for RecGoodDetailNewAdapter. Setup builds the adapter from goods, store,
 * comment and picture data parsed from JSON, adds one module per type in TYPES, and lays the list
 * out so every row is bound. The tests then find rows by type to check shown text and child
 * counts, the layout chosen for each coupon style, callbacks reached from row taps, and how
 * setters change rows after a refresh.
 */
package com.norretra.shoppingguide.page.detail.adapter;

import static com.norretra.shoppingguide.page.index.personal.components.JigsawPuzzleViewsTest.assertTrackedAndJumped;
import static com.norretra.shoppingguide.page.index.personal.components.JigsawPuzzleViewsTest.module;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app514406.R;
import com.dtk.lib_base.entity.CommentIntroResponse;
import com.dtk.lib_base.entity.GoodsQuestionResponse;
import com.google.gson.Gson;
import com.norretra.shoppingguide.adapter.holder.ModuleEmptyPlaceVH;
import com.norretra.shoppingguide.page.detail.b.GoodsBannerData;
import com.norretra.shoppingguide.page.detail.b.GoodsBasicData;
import com.norretra.shoppingguide.page.detail.b.GoodsHotSaleData;
import com.norretra.shoppingguide.page.detail.b.GoodsLabData;
import com.norretra.shoppingguide.page.detail.b.GoodsPicListSource;
import com.norretra.shoppingguide.page.detail.b.GoodsRecommendData;
import com.norretra.shoppingguide.page.detail.b.GoodsStoreData;
import com.norretra.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.norretra.shoppingguide.page.detail.c.GoodsInfoSource;
import com.norretra.shoppingguide.page.index.home.obj.HomePickData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class RecGoodDetailNewAdapterTest {

    /**
     * Module types in adapter order. holder looks a type up here to find its row, so each type is
     * listed once and every type the tests read must be listed.
     */
    private static final int[] TYPES = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 20, -1};
    /**
     * One goods JSON is reused for the basic data, two recommended goods and one hot-sale goods,
     * which gives the counts 2 and 1 asserted below.
     */
    private static final String GOODS = "{\"title\":\"Rice cooker\",\"pic\":\"http://127.0.0.1:9/g.png\",\"price\":\"89\","
            + "\"originalPrice\":\"129\",\"couponAmount\":\"40\",\"couponTime\":\"until 12-31\",\"introduce\":\"Cooks rice\"}";

    private final Gson gson = new Gson();
    private Activity activity;
    private RecyclerView list;
    private RecGoodDetailNewAdapter adapter;

    @Before
    public void showEveryModuleType() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        adapter = new RecGoodDetailNewAdapter(activity, "g1", new GoodsInfoSource(),
                gson.fromJson("{\"picList\":[\"http://127.0.0.1:9/p1.png\",\"http://127.0.0.1:9/p2.png\"]}", GoodsBannerData.class),
                gson.fromJson("{\"labList\":[\"Free shipping\",\"Genuine\"]}", GoodsLabData.class),
                gson.fromJson(GOODS, GoodsBasicData.class),
                gson.fromJson("{\"shopName\":\"Kitchen store\",\"shopLogo\":\"http://127.0.0.1:9/s.png\"}", GoodsStoreData.class),
                gson.fromJson("{\"goodsList\":[" + GOODS + "," + GOODS + "]}", GoodsRecommendData.class),
                gson.fromJson("{\"picList\":[{\"img\":\"http://127.0.0.1:9/d1.png\"}]}", GoodsPicListSource.class),
                gson.fromJson("{\"goodsList\":[" + GOODS + "]}", GoodsHotSaleData.class),
                gson.fromJson("{\"commentCount\":12,\"nickName\":\"Lin\",\"content\":\"Works well\"}", CommentIntroResponse.class),
                new GoodsQuestionResponse(), "Rice cooker", new GoodsDetailNewBean());
        List<HomePickData> modules = new ArrayList<>();
        for (int type : TYPES) {
            // Types 13 to 16 get a banner module's JSON, type 10 gets a single picture object, and
            // the rest get null module data.
            String json = type >= 13 && type <= 16 ? module(3, 2, "https://example.com/m").getModuleDataJsonStr()
                    : type == 10 ? "{\"img\":\"http://127.0.0.1:9/d1.png\"}" : null;
            modules.add(new HomePickData("m" + type, type, "", json));
        }
        adapter.setModules(modules);
        // With this count, the fixed banner row is expected to show 2 of the module's 3 images.
        adapter.putModuleCount("m13", 2);
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        layout();
    }

    private void layout() {
        // A height of 100000 fits every row, so RecyclerView binds them all and
        // findViewHolderForAdapterPosition finds each one; an off-screen row would be unbound and
        // return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 100000);
    }

    private RecyclerView.ViewHolder holder(int type) {
        for (int i = 0; i < TYPES.length; i++) {
            // Assumes row i shows the module of TYPES[i].
            if (TYPES[i] == type) return list.findViewHolderForAdapterPosition(i);
        }
        throw new AssertionError(type);
    }

    private View row(int type) {
        return holder(type).itemView;
    }

    private String text(int type, int id) {
        return ((TextView) row(type).findViewById(id)).getText().toString();
    }

    private int childCount(int type, int id) {
        View view = row(type).findViewById(id);
        // A nested RecyclerView uses its adapter's item count, because only laid-out cells are
        // child views; other views count their direct children.
        return view instanceof RecyclerView ? ((RecyclerView) view).getAdapter().getItemCount() : ((ViewGroup) view).getChildCount();
    }

    @Test
    public void eachModuleTypeShowsItsData() {
        assertEquals(2, childCount(RecGoodDetailNewAdapter.TYPE_TOP_GOODS_PIC, R.id.layout_pics));
        // Labels are joined with two spaces, a bar and two spaces.
        assertEquals("Free shipping  |  Genuine", text(RecGoodDetailNewAdapter.TYPE_TOP_LAB, R.id.tv_labs));
        assertEquals("¥89", text(RecGoodDetailNewAdapter.TYPE_PRICE, R.id.tv_price));
        assertEquals("¥129", text(RecGoodDetailNewAdapter.TYPE_PRICE, R.id.tv_original_price));
        assertEquals("Rice cooker", text(RecGoodDetailNewAdapter.TYPE_TITLE, R.id.tv_title));
        assertEquals("¥40 coupon", text(RecGoodDetailNewAdapter.TYPE_COUPON, R.id.tv_coupon_amount));
        assertEquals("until 12-31", text(RecGoodDetailNewAdapter.TYPE_COUPON, R.id.tv_coupon_time));
        assertEquals("Cooks rice", text(RecGoodDetailNewAdapter.TYPE_INTRODUCE, R.id.tv_introduce));
        assertEquals("Comments (12)", text(RecGoodDetailNewAdapter.TYPE_COMMENTS, R.id.tv_comment_count));
        assertEquals("Works well", text(RecGoodDetailNewAdapter.TYPE_COMMENTS, R.id.tv_comment_content));
        assertEquals("Kitchen store", text(RecGoodDetailNewAdapter.TYPE_STORE, R.id.tv_store_name));
        assertEquals(2, childCount(RecGoodDetailNewAdapter.TYPE_RECOMMEND, R.id.recycler_recommend));
        assertEquals(View.VISIBLE, row(RecGoodDetailNewAdapter.TYPE_GRAPHIC_1_TITLE).getVisibility());
        assertNotNull(row(RecGoodDetailNewAdapter.TYPE_GRAPHIC_2).findViewById(R.id.img_graphic).getTag());
        assertEquals(View.VISIBLE, row(RecGoodDetailNewAdapter.TYPE_HOT_SALE_1_TITLE).getVisibility());
        assertEquals(1, childCount(RecGoodDetailNewAdapter.TYPE_HOT_SALE_2, R.id.recycler_hot_sale));
        // Capped at 2 by the count put for m13, though the module holds 3 items.
        assertEquals(2, childCount(RecGoodDetailNewAdapter.TYPE_BANNER_FIX, R.id.layout_banner));
        // All 3 items of the module appear in the style 2 grid.
        assertEquals(3, childCount(RecGoodDetailNewAdapter.TYPE_JIGSAW_STYLE2, R.id.recycerview));
        RecyclerView jigsaw2 = row(RecGoodDetailNewAdapter.TYPE_JIGSAW_STYLE2).findViewById(R.id.recycerview);
        assertEquals(250, jigsaw2.getChildAt(0).getWidth());
        for (int type : TYPES) {
            // Every row fills the 1000-pixel list width; PickModuleVH gives its rows MATCH_PARENT
            // layout parameters.
            assertEquals("type " + type, 1000, row(type).getWidth());
        }
        assertEquals(120, row(RecGoodDetailNewAdapter.TYPE_JIGSAW_STYLE3).getHeight());
        assertNotNull(row(RecGoodDetailNewAdapter.TYPE_JIGSAW_STYLE4).findViewById(R.id.img3).getTag());
        assertTrue(holder(RecGoodDetailNewAdapter.TYPE_EMPTY) instanceof ModuleEmptyPlaceVH);

        // img2 is slot index 1. The module's jump URL is https, so JumpHandler uses ACTION_VIEW,
        // and the expected normal item type means the jump type is not 1.
        row(RecGoodDetailNewAdapter.TYPE_JIGSAW_STYLE3).findViewById(R.id.img2).performClick();
        // The last argument, 2, equals position + 1 for this tap, the number PickModuleVH puts in
        // the event name.
        assertTrackedAndJumped(activity, "normal", android.content.Intent.ACTION_VIEW, "https://example.com/m1", 2);
    }

    @Test
    public void eachCouponStyleHasItsOwnLayoutAndOthersTheDefault() {
        // Collects each style's background colour; a background that is not a ColorDrawable makes
        // the cast fail.
        Set<Integer> backgrounds = new HashSet<>();
        for (int style = 1; style <= 6; style++) {
            adapter.setCouponStyle(style);
            // Created directly, not through the list, so each style's layout is inflated fresh.
            View coupon = adapter.onCreateViewHolder(list, RecGoodDetailNewAdapter.TYPE_COUPON).itemView;
            assertNotNull(coupon.findViewById(R.id.tv_coupon_amount));
            backgrounds.add(((ColorDrawable) coupon.getBackground()).getColor());
        }
        // Six styles and five colours means exactly two styles share a background.
        assertEquals(5, backgrounds.size());
    }

    @Test
    public void commentsAndRightPanelControlsReachTheirCallbacks() {
        // calls[0] counts comment callbacks and calls[1] right-panel ones; an array lets the
        // lambdas change them.
        int[] calls = new int[2];
        adapter.setCommentsCallback(() -> calls[0]++);
        adapter.setRightPanelCallback(() -> calls[1]++);
        // Refresh and lay out after setting the callbacks, so the rows are bound again before the
        // taps.
        adapter.refreshAll();
        layout();
        row(RecGoodDetailNewAdapter.TYPE_COMMENTS).findViewById(R.id.tv_comment_more).performClick();
        row(RecGoodDetailNewAdapter.TYPE_DETAIL_RIGHT).findViewById(R.id.tv_right_action).performClick();
        assertEquals(1, calls[0]);
        assertEquals(1, calls[1]);
    }

    @Test
    public void settersChangeTheRowsOnRefresh() {
        adapter.setTitleVisible(false);
        adapter.setPriceLayout(2, 4, 3);
        // With the counts cleared, the fixed banner shows all 3 of the module's images.
        adapter.clearModuleCounts();
        adapter.refreshAll();
        layout();
        assertEquals(3, childCount(RecGoodDetailNewAdapter.TYPE_BANNER_FIX, R.id.layout_banner));
        assertEquals(View.GONE, row(RecGoodDetailNewAdapter.TYPE_TITLE).getVisibility());
        // setPriceLayout(2, 4, 3) is expected to turn the price row vertical.
        assertEquals(LinearLayout.VERTICAL, ((LinearLayout) row(RecGoodDetailNewAdapter.TYPE_PRICE)).getOrientation());

        // Only a layout follows this setter, so it is expected to refresh the rows itself.
        adapter.setShowContent(false);
        layout();
        // Walks the type constants as a range, so it relies on TYPE_TOP_GOODS_PIC through
        // TYPE_RECOMMEND being consecutive and each being listed in TYPES.
        for (int type = RecGoodDetailNewAdapter.TYPE_TOP_GOODS_PIC; type <= RecGoodDetailNewAdapter.TYPE_RECOMMEND; type++) {
            assertEquals("type " + type, View.GONE, row(type).getVisibility());
        }
    }
}
