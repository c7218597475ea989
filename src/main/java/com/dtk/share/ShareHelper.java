/*
 * Eager singleton that passes an image share to the share SDK for one of a fixed set of platforms.
 */
package com.dtk.share;

import android.app.Activity;
import android.graphics.Bitmap;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/** Hands shares to the share SDK; platforms: 1 Weibo, 2 QQ, 3 WeChat, 4 WeChat moments. */
public class ShareHelper {

    private static final ShareHelper INSTANCE = new ShareHelper();
    private static final SHARE_MEDIA[] PLATFORMS = {SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE};

    public static ShareHelper getInstance() {
        return INSTANCE;
    }

    public void shareImage(Activity activity, int platform, Bitmap image, String text, UMShareListener listener) {
        // The platform number is one-based, so 3 picks PLATFORMS[2]; any number outside 1 to 4
        // throws ArrayIndexOutOfBoundsException.
        UMShareAPI.get(activity).shareImage(PLATFORMS[platform - 1], image, text, listener);
    }
}
