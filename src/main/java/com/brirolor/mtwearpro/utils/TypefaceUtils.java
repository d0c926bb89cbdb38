/*
 * Applies bold typefaces to any number of text views: a condensed sans-serif for figures and the
 * default bold for titles.
 */
package com.brirolor.mtwearpro.utils;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Fonts of numbers and titles.
 */
public class TypefaceUtils {
    public static void setNumTypeface(TextView... views) {
        // Created once per call and shared by all the given views.
        Typeface typeface = Typeface.create("sans-serif-condensed", Typeface.BOLD);
        for (TextView view : views) {
            view.setTypeface(typeface);
        }
    }

    public static void setPingFangBold(TextView... views) {
        for (TextView view : views) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }
}
