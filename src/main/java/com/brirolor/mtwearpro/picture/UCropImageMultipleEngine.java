/*
 * Loads images for the uCrop screens through Glide. The ImageView overload scales every request to
 * the width and height fixed at construction. The Bitmap overload uses the size given on each call
 * and hands uCrop's callback the decoded bitmap, or null when the load is cleared.
 */
package com.brirolor.mtwearpro.picture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.yalantis.ucrop.UCropImageEngine;

public class UCropImageMultipleEngine implements UCropImageEngine {
    private int width;
    private int height;
    public UCropImageMultipleEngine(int width,int height){
        this.width = width;
        this.height = height;
    }
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Skips the load when ImageLoaderUtils.assertValidRequest returns false for this context.
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).override(width,height).into(imageView);
    }

    @Override
    public void loadImage(Context context, Uri url, int width, int height, UCropImageEngine.OnCallbackListener<Bitmap> call) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(width, height)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (call != null) {
                            call.onCall(resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // onLoadCleared passes null, so the callback must accept a null bitmap.
                        if (call != null) {
                            call.onCall(null);
                        }
                    }
                });
    }
}
