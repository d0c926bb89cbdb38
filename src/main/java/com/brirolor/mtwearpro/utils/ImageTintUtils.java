package com.brirolor.mtwearpro.utils;

import android.graphics.Color;
import android.widget.ImageView;

/**
 * Recolours images.
 */
public class ImageTintUtils {
    /** Tints the image with a hex colour without "#": "RRGGBB" (opaque) or "AARRGGBB". */
    public static void changeImageTintRGB(ImageView imageView, String color) {
        imageView.setColorFilter(Color.parseColor("#" + color));
    }
}
