// Replacement for the com.ys.module utility library (not served): image helpers.
package com.ys.module.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageUtils {
    /** Shows the avatar at {@code path} (file path or URL) as a circle, or {@code defaultRes} when there is none. */
    public static void loadHead(String path, ImageView imageView, int defaultRes) {
        if (TextUtils.isEmpty(path)) {
            imageView.setImageResource(defaultRes);
            return;
        }
        Glide.with(imageView.getContext()).load(path)
                .apply(RequestOptions.circleCropTransform().placeholder(defaultRes).error(defaultRes))
                .into(imageView);
    }

}
