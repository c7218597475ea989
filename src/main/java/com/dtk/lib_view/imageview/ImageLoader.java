/*
 * Process-wide image loader that holds the application context and hands each request to Glide.
 * With a radius of 0 or less it loads the image unchanged. With a larger radius it loads a bitmap
 * and redraws it with rounded corners through a per-call transformation whose id carries the
 * radius.
 */
package com.dtk.lib_view.imageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/** Loads images through Glide, with rounded corners when a radius is given. */
public class ImageLoader {

    private static ImageLoader instance;
    private final Context context;

    private ImageLoader(Context context) {
        // The application context is kept so that the singleton does not pin the first caller's
        // activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized ImageLoader getInstance(Context context) {
        if (instance == null) {
            instance = new ImageLoader(context);
        }
        return instance;
    }

    public void loadImage(String url, ImageView view, float radius) {
        if (radius <= 0) {
            Glide.with(context).load(url).into(view);
            return;
        }
        Glide.with(context).load(url).asBitmap().transform(new BitmapTransformation(context) {
            @Override
            protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
                // The output keeps the source size and ignores outWidth and outHeight. The source
                // shader fills a rounded rectangle that covers the whole bitmap, so pixels outside
                // the corners stay transparent.
                Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                new Canvas(result).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
                return result;
            }

            @Override
            public String getId() {
                // Glide's cache key for this transformation; for example, radius 12f gives
                // "rounded12.0", so images with different radii are cached separately.
                return "rounded" + radius;
            }
        }).into(view);
    }
}
