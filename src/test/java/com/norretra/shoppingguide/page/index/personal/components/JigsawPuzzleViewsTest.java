/*
 * Robolectric tests for jigsaw-puzzle banner views in styles 2, 3 and 4, each bound from a
 * HomePickData whose content is JSON with a bannerItemList. module builds that data, and
 * assertTrackedAndJumped checks both effects of a click: a TrackUtil log line and the intent the
 * activity was asked to start. Style 2 shows its items in a two-column staggered list. Styles 3
 * and 4 fill fixed image slots in order and leave unused slots without a click listener or tag.
 */
package com.norretra.shoppingguide.page.index.personal.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.norretra.shoppingguide.page.index.home.obj.HomePickData;
import com.norretra.shoppingguide.util.route.jump.JumpHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class JigsawPuzzleViewsTest {

    private Activity activity;

    @Before
    public void createActivity() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** A banner module of count images; item i jumps with jumpType to value + i. */
    public static HomePickData module(int count, int jumpType, String value) {
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < count; i++) {
            items.append(i == 0 ? "" : ",").append("{\"bannerImgUrl\":\"http://127.0.0.1:9/b").append(i)
                    .append(".png\",\"jumpBean\":{\"jump_type\":").append(jumpType)
                    .append(",\"jump_value\":\"").append(value).append(i).append("\"}}");
        }
        return new HomePickData("m" + count, 0, "title", "{\"bannerItemList\":[" + items + "]}");
    }

    /** Asserts that the last click tracked itemType and started the jump to value, tagged for banner n. */
    public static void assertTrackedAndJumped(Activity activity, String itemType, String action, String value, int n) {
        // Matching uses startsWith, because the logged line goes on with jump parameters. In these
        // tests n is the clicked item's index plus one, so item 1 is banner2.
        String event = "click 首页轮播banner" + n + " 首页/首页顶部分类1 " + itemType;
        assertTrue(ShadowLog.getLogsForTag("TrackUtil").stream().anyMatch(log -> log.msg.startsWith(event)));
        // getNextStartedActivity consumes the intent, so this helper can verify one click per
        // started activity.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(action, intent.getAction());
        assertEquals(value, intent.getStringExtra(JumpHandler.EXTRA_JUMP_VALUE));
        assertEquals("首页/首页顶部分类1/首页轮播banner" + n, intent.getStringExtra(JumpHandler.EXTRA_SOURCE_TAG));
    }

    @Test
    public void style2ShowsTheImagesInColumnsAndAClickJumps() {
        JigsawPuzzleStyle2View view = new JigsawPuzzleStyle2View(activity);
        activity.setContentView(view);
        view.bindData(module(3, 2, "https://example.com/page"), 2);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, view.recyclerView.getChildCount());
        // Three items are spread over 2 columns.
        assertEquals(2, ((StaggeredGridLayoutManager) view.recyclerView.getLayoutManager()).getSpanCount());
        view.recyclerView.getChildAt(1).performClick();
        assertTrackedAndJumped(activity, "normal", Intent.ACTION_VIEW, "https://example.com/page1", 2);
        // get(0) reads this test's first TrackUtil line, which relies on Robolectric clearing logs
        // between tests.
        assertTrue(ShadowLog.getLogsForTag("TrackUtil").get(0).msg.contains("jump_type=2"));
    }

    @Test
    public void style3FillsItsThreeSlotsInOrderAndAGoodsClickJumps() {
        JigsawPuzzleStyle3View view = new JigsawPuzzleStyle3View(activity);
        activity.setContentView(view);
        // Four items but only three slots, so img3 gets item 2. No looper idle is needed, because
        // the slots are bound directly rather than through a list layout.
        view.bindData(module(4, 1, "goods"), 0);

        assertNotNull(view.img1.getTag());
        assertNotNull(view.img3.getTag());
        view.img3.performClick();
        // A jump_type of 1 starts ACTION_JUMP and is tracked as "goods", with the item's value as
        // gid.
        assertTrackedAndJumped(activity, "goods", JumpHandler.ACTION_JUMP, "goods2", 3);
        assertTrue(ShadowLog.getLogsForTag("TrackUtil").get(0).msg.endsWith("{gid=goods2}"));
    }

    @Test
    public void style4LeavesSlotsWithoutItemsAndIgnoresBadData() {
        JigsawPuzzleStyle4View view = new JigsawPuzzleStyle4View(activity);
        activity.setContentView(view);
        // Input that is not JSON, then an empty list, must bind without throwing and attach no
        // click listener.
        view.bindData(new HomePickData("bad", 0, "title", "not json"), 0);
        view.bindData(new HomePickData("empty", 0, "title", "{\"bannerItemList\":[]}"), 0);
        assertFalse(view.img1.hasOnClickListeners());

        // Two items fill img1 and img2, and img3 and img4 stay bare.
        view.bindData(module(2, 2, "https://example.com/page"), 0);
        assertTrue(view.img2.hasOnClickListeners());
        assertFalse(view.img3.hasOnClickListeners());
        assertNull(view.img4.getTag());
        view.img2.performClick();
        assertTrackedAndJumped(activity, "normal", Intent.ACTION_VIEW, "https://example.com/page1", 2);

        view.setBackgroundColor(Color.RED);
        // setBackgroundColor paints the inner root view, not only the outer one.
        assertEquals(Color.RED, ((ColorDrawable) view.root.getBackground()).getColor());
    }
}
