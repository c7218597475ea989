/*
 * Robolectric tests for InviteActivity, run against a local BackendServer that is started once for
 * the class and reached through the api.base.url system property. The server answers the poster
 * request from stub data, which gives the invite code K7Q2MD and three posters. Network results
 * arrive asynchronously, so the tests wait on conditions, while work queued on the main thread is
 * flushed by idling its looper. The tests cover the loaded screen, the copy buttons, sharing and
 * saving the poster, denied storage permission, recovery from a failed load, and poster switching
 * by scrolling.
 */
package com.norretra.shoppingguide.page.personal.invite;

import static com.norretra.shoppingguide.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.dataoke.shoppingguide.app514406.R;
import com.norretra.shoppingguide.manager.UserManager;

import backend.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer(0, new File("stubs/backend")).start();
        // The app finds its backend through this property, so it is set before any test launches
        // the activity.
        System.setProperty("api.base.url", "http://127.0.0.1:" + server.getPort() + "/");
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
        // Clearing the property keeps this address from leaking into other test classes in the
        // same JVM.
        System.clearProperty("api.base.url");
    }

    private static InviteActivity launch() {
        InviteActivity activity = Robolectric.buildActivity(InviteActivity.class).setup().get();
        // launch returns only after the poster request has been answered and its invite code
        // shown.
        waitFor("the invite code", () -> activity.tv_invite_code.length() > 0);
        return activity;
    }

    @Test
    public void showsTheLoadedPosters() {
        InviteActivity activity = launch();
        assertEquals("K7Q2MD", activity.tv_invite_code.getText().toString());
        assertEquals(View.GONE, activity.load_status_view.getVisibility());
        assertEquals(View.VISIBLE, activity.layout_action.getVisibility());
        assertEquals(3, activity.recycerview.getAdapter().getItemCount());
        waitFor("the poster and QR code", () -> activity.image.getDrawable() != null && activity.qr_img.getDrawable() != null);
    }

    @Test
    public void copyButtonsPutTheCodeOnTheClipboard() {
        InviteActivity activity = launch();
        for (int id : new int[]{R.id.tv_copy, R.id.tv_copy1}) {
            // The clipboard is reset before each button, so a code left there by the first button
            // cannot make the second pass.
            clipboard().setPrimaryClip(ClipData.newPlainText(null, "none"));
            activity.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("K7Q2MD", clipboard().getPrimaryClip().getItemAt(0).getText().toString());
        }
    }

    @Test
    public void shareOpensTheDialogWhoseSaveWritesThePictureAndWhoseOtherTypesShare() {
        InviteActivity activity = launch();
        // With storage already granted, the share click goes on without a permission request.
        grantStorage(activity);
        activity.tv_share.performClick();
        waitFor("the share dialog", () -> shareDialog(activity) != null && shareDialog(activity).getView() != null);
        View dialog = shareDialog(activity).getView();
        // The copy option is hidden in this dialog.
        assertEquals(View.GONE, dialog.findViewById(R.id.share_copy).getVisibility());
        dialog.findViewById(R.id.share_wechat).performClick();
        // Sharing to WeChat is logged under UMShareAPI and writes no file, as the next assert
        // confirms.
        assertTrue(ShadowLog.getLogsForTag("UMShareAPI").get(0).msg.startsWith("share WEIXIN image"));
        assertEquals(0, savedPictures(activity).length);
        // Save writes one dtk_invite_ picture and closes the dialog.
        dialog.findViewById(R.id.share_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, savedPictures(activity).length);
        assertNull(shareDialog(activity));
    }

    @Test
    public void withSharingOffTheCaptureIsSavedAtOnce() {
        InviteActivity activity = launch();
        // commit writes synchronously, so the share click that follows already sees sharing as off
        // and saves without a dialog.
        activity.getSharedPreferences(UserManager.PREFS, 0).edit().putBoolean(UserManager.KEY_SHARE_ENABLED, false).commit();
        grantStorage(activity);
        activity.tv_share.performClick();
        waitFor("the saved picture", () -> savedPictures(activity).length == 1);
        assertNull(shareDialog(activity));
    }

    @Test
    public void refusedPermissionsOnlyToast() {
        InviteActivity activity = launch();
        // Storage was not granted here, so the click requests permissions. The test answers with
        // one denial for each of the two storage permissions.
        activity.tv_share.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // Denial shows exactly one toast and neither opens the dialog nor saves.
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(shareDialog(activity));
        assertEquals(0, savedPictures(activity).length);
    }

    @Test
    public void aFailedLoadShowsTheErrorAndItsRetryLoadsAgain() throws Exception {
        // Starting and then stopping the server gives a port nothing listens on, so the load fails
        // quickly.
        BackendServer down = new BackendServer(0, new File("stubs/backend")).start();
        down.stop();
        System.setProperty("api.base.url", "http://127.0.0.1:" + down.getPort() + "/");
        InviteActivity activity = Robolectric.buildActivity(InviteActivity.class).setup().get();
        View error = activity.load_status_view.findViewById(R.id.load_status_error);
        waitFor("the error state", () -> error.getVisibility() == View.VISIBLE);
        clipboard().setPrimaryClip(ClipData.newPlainText(null, "none"));
        // While the load has failed there is no code, so copying leaves "none" on the clipboard.
        activity.findViewById(R.id.tv_copy1).performClick();
        assertEquals("none", clipboard().getPrimaryClip().getItemAt(0).getText().toString());

        // Pointing back at the class server lets the retry succeed, and it also leaves the
        // property as the other tests expect.
        System.setProperty("api.base.url", "http://127.0.0.1:" + server.getPort() + "/");
        activity.load_status_view.findViewById(R.id.load_status_retry).performClick();
        waitFor("the invite code", () -> activity.tv_invite_code.length() > 0);
        assertEquals(View.GONE, activity.load_status_view.getVisibility());
    }

    private static ClipboardManager clipboard() {
        return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    private static void grantStorage(InviteActivity activity) {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static DialogFragment shareDialog(InviteActivity activity) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CommonShareDialogFragment");
    }

    private static String[] savedPictures(InviteActivity activity) {
        // list returns null when the directory cannot be read, which is turned into an empty
        // array.
        String[] names = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).list((dir, name) -> name.startsWith("dtk_invite_"));
        return names == null ? new String[0] : names;
    }

    @Test
    public void settlingOnAPosterLoadsIt() throws Exception {
        InviteActivity activity = launch();
        assertTrue(posterShown(activity).endsWith("/posters/poster1.png"));
        // The scroll distance is the gap between the first two cells' left edges, which is one
        // poster.
        activity.recycerview.smoothScrollBy(activity.recycerview.getChildAt(1).getLeft() - activity.recycerview.getChildAt(0).getLeft(), 0);
        // Three seconds of looper time let the smooth scroll and snapping finish and the settled
        // poster start loading.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(posterShown(activity).endsWith("/posters/poster2.png"));
    }

    /** the address that Glide was last asked to show in the poster view */
    private static String posterShown(InviteActivity activity) throws Exception {
        // The poster view's tag holds the image request, whose private model field is read by
        // reflection to get the requested address.
        Object request = activity.image.getTag();
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return (String) model.get(request);
    }
}
