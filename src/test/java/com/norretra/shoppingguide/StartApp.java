/*
 * Launches the activity the manifest marks as launcher under Robolectric. It waits until the view
 * load_status_loading is no longer visible, then waits two more seconds of real time. After that
 * it prints the visible view tree with ids, text and loaded images.
 */
package com.norretra.shoppingguide;

import static com.norretra.shoppingguide.Waits.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app514406.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app's launcher screen under Robolectric and prints what it shows (scripts/start.sh; not a test). */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws ClassNotFoundException {
        // Null when no launcher activity is declared, in which case the next line throws.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible.
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        waitFor("loading to settle", () -> activity.findViewById(R.id.load_status_loading).getVisibility() != View.VISIBLE);
        long imagesLoaded = System.currentTimeMillis() + 2000;
        // A fixed real-time pause, because no view signals that images have arrived.
        waitFor("the images", () -> System.currentTimeMillis() > imagesLoaded);
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // Hidden views and all their children are skipped.
        if (view.getVisibility() != View.VISIBLE) return;
        String id = "";
        try {
            // Ids that are not in resources, such as generated ones, leave the id blank.
            id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException ignored) {
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\""
                : view instanceof ImageView && ((ImageView) view).getDrawable() != null ? " [image]" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level indents two more spaces.
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
