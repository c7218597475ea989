/*
 * Robolectric tests for HotProxyAreaView, which shows PersonalTkConfigBean entries as grid cells.
 * Each test gets a new view set as the content of a freshly set up activity, so children exist
 * only after the main looper has run a layout pass. The tests check how entries are bound, that
 * every entry lands in one row, how clicks are reported, that new data clears icons loaded
 * earlier, and that a locked list makes setNewData do nothing.
 */
package com.norretra.shoppingguide.page.index.personal.components;

import static com.norretra.shoppingguide.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app514406.R;
import com.dtk.lib_base.entity.PersonalTkConfigBean;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HotProxyAreaViewTest {

    private HotProxyAreaView view;

    @Before
    public void createView() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        view = new HotProxyAreaView(activity);
        // Without being attached to the activity the view is never laid out, and getChildCount
        // would stay 0.
        activity.setContentView(view);
    }

    private static List<PersonalTkConfigBean> entries(String... names) {
        PersonalTkConfigBean[] beans = new PersonalTkConfigBean[names.length];
        for (int i = 0; i < names.length; i++) {
            // The empty third argument makes the cell label fall back to the name. In the first
            // test, "My orders" comes from the third argument, but "Fans" comes from the fourth
            // because the third is "".
            beans[i] = new PersonalTkConfigBean("", R.drawable.shape_personal_list_bac, "", names[i]);
        }
        return Arrays.asList(beans);
    }

    /**
     * getChildAt counts laid-out children, so it matches the adapter position only because every
     * entry fits on screen unscrolled.
     */
    private String label(int position) {
        return ((TextView) view.getChildAt(position).findViewById(R.id.tv_label)).getText().toString();
    }

    @Test
    public void showsTheEntriesInOneRowAndReportsClicks() {
        view.setNewData(Arrays.asList(
                new PersonalTkConfigBean("http://127.0.0.1:9/orders.png", 0, "My orders", "orders"),
                new PersonalTkConfigBean("", R.drawable.shape_personal_list_bac, "", "Fans"),
                new PersonalTkConfigBean(null, R.drawable.shape_personal_list_bac, null, "Team")));
        int[] clicked = {-1};
        view.setOnItemClickListener((adapter, cell, position) -> clicked[0] = position);
        // setNewData only schedules a layout, and idling the main looper runs it before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, view.getChildCount());
        // The span count follows the entry count: three entries give 3 spans here, and the two
        // locked entries below give 2.
        assertEquals(3, ((GridLayoutManager) view.getLayoutManager()).getSpanCount());
        assertEquals(view.getChildAt(0).getTop(), view.getChildAt(2).getTop());
        assertFalse(view.getLayoutManager().canScrollVertically());
        assertEquals("My orders", label(0));
        assertEquals("Fans", label(1));
        assertEquals("Team", label(2));
        // A non-null tag shows that an image load was started for the URL. The null background
        // shows that drawable 0 sets none, while the resource given to the other cells does.
        assertNotNull(view.getChildAt(0).findViewById(R.id.imageView).getTag());
        assertNull(view.getChildAt(0).findViewById(R.id.imageView).getBackground());
        assertNotNull(view.getChildAt(1).findViewById(R.id.imageView).getBackground());

        view.getChildAt(1).performClick();
        assertEquals(1, clicked[0]);
    }

    @Test
    public void newDataDropsTheLoadedIconsAndMayBeEmpty() throws Exception {
        // Port 0 lets the system pick a free port, and getPort reports which one was bound.
        BackendServer server = new BackendServer(0, new File("stubs/backend")).start();
        String icon = "http://127.0.0.1:" + server.getPort() + "/posters/poster1.png";
        view.setNewData(Arrays.asList(new PersonalTkConfigBean(icon, 0, "", "Orders")));
        // The icon arrives asynchronously from the local server, so idling the looper once is not
        // enough.
        waitFor("the loaded icon", () -> view.getChildCount() == 1 && image(0).getDrawable() != null);
        server.stop();

        view.setNewData(entries("Fans"));
        shadowOf(Looper.getMainLooper()).idle();
        // The reused cell loses the icon loaded for the old entry instead of keeping it.
        assertNull(image(0).getDrawable());
        assertNotNull(image(0).getBackground());

        view.setNewData(new ArrayList<>());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, view.getChildCount());
    }

    private ImageView image(int position) {
        return view.getChildAt(position).findViewById(R.id.imageView);
    }

    @Test
    public void lockedDataIgnoresSetNewDataUntilUnlocked() {
        List<PersonalTkConfigBean> locked = entries("A", "B");
        view.setNewDataLocked(locked, true);
        view.setNewData(entries("C", "D", "E"));
        // No idle is needed, because getItemAt reads the data list, which each call replaces at
        // once. The 2 spans below likewise come from the two locked entries, not from the three
        // that were ignored.
        assertSame(locked.get(0), view.getItemAt(0));
        assertEquals(2, ((GridLayoutManager) view.getLayoutManager()).getSpanCount());

        List<PersonalTkConfigBean> relocked = entries("F");
        // A locked call still replaces the data while the view is locked.
        view.setNewDataLocked(relocked, true);
        assertSame(relocked.get(0), view.getItemAt(0));

        // Passing false unlocks the view, so the next setNewData takes effect.
        view.setNewDataLocked(locked, false);
        List<PersonalTkConfigBean> free = entries("G", "H", "I");
        view.setNewData(free);
        assertSame(free.get(2), view.getItemAt(2));
    }
}
