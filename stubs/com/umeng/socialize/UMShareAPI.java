// Plain stand-in for the share SDK (a share service: not rebuilt). Nothing is sent: a share is
// written to the log and reported to the listener as started and done.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void shareImage(SHARE_MEDIA media, Bitmap image, String text, UMShareListener listener) {
        listener.onStart(media);
        Log.i("UMShareAPI", "share " + media + " image " + image.getWidth() + "x" + image.getHeight() + " " + text);
        listener.onResult(media);
    }
}
