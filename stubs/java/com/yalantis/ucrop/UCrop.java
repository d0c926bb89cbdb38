// Stand-in for the ucrop library (lucksiege fork, not served): UCropActivity centre-crops the
// picked image to the requested aspect ratio and size, writes it to the destination Uri and
// returns it under the request code, as UCrop does.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;
    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
    static final String EXTRA_MAX_SIZE_X = "com.yalantis.ucrop.MaxSizeX";
    static final String EXTRA_MAX_SIZE_Y = "com.yalantis.ucrop.MaxSizeY";

    private final Intent cropIntent = new Intent();
    private final Bundle cropOptionsBundle = new Bundle();

    private UCrop(Uri source, Uri destination) {
        cropOptionsBundle.putParcelable(EXTRA_INPUT_URI, source);
        cropOptionsBundle.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    /**
     * The dataSource list is ignored in this stub, so this call acts like the two-argument form;
     * in the lucksiege fork the list is kept so several images can be cropped one after another.
     */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        cropOptionsBundle.putFloat(EXTRA_ASPECT_RATIO_X, x);
        cropOptionsBundle.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        cropOptionsBundle.putInt(EXTRA_MAX_SIZE_X, width);
        cropOptionsBundle.putInt(EXTRA_MAX_SIZE_Y, height);
        return this;
    }

    public UCrop withOptions(Options options) {
        cropOptionsBundle.putAll(options.getOptionBundle());
        return this;
    }

    /**
     * The engine is dropped in this stub, whereas the lucksiege fork's crop screen loads its
     * images through it.
     */
    public void setImageEngine(UCropImageEngine engine) {
        // The stand-in crop screen decodes the image itself.
    }

    public Intent getIntent(Context context) {
        cropIntent.setClass(context, UCropActivity.class);
        cropIntent.putExtras(cropOptionsBundle);
        return cropIntent;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(getIntent(activity), requestCode);
    }

    public void start(Activity activity) {
        start(activity, REQUEST_CROP);
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        fragment.startActivityForResult(getIntent(context), requestCode);
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static Throwable getError(Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }

    public static class Options {
        private final Bundle optionBundle = new Bundle();

        public Bundle getOptionBundle() {
            return optionBundle;
        }

        public void withAspectRatio(float x, float y) {
            optionBundle.putFloat(EXTRA_ASPECT_RATIO_X, x);
            optionBundle.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        }

        public void withMaxResultSize(int width, int height) {
            optionBundle.putInt(EXTRA_MAX_SIZE_X, width);
            optionBundle.putInt(EXTRA_MAX_SIZE_Y, height);
        }

        // Look-and-feel settings of the real crop screen: kept, not drawn by the stand-in.
        public void setHideBottomControls(boolean hide) { optionBundle.putBoolean("hideBottomControls", hide); }
        public void setFreeStyleCropEnabled(boolean enabled) { optionBundle.putBoolean("freeStyleCrop", enabled); }
        public void setShowCropFrame(boolean show) { optionBundle.putBoolean("showCropFrame", show); }
        public void setShowCropGrid(boolean show) { optionBundle.putBoolean("showCropGrid", show); }
        public void setCircleDimmedLayer(boolean circle) { optionBundle.putBoolean("circleDimmedLayer", circle); }
        public void isCropDragSmoothToCenter(boolean smooth) { optionBundle.putBoolean("dragSmoothToCenter", smooth); }
        public void isForbidCropGifWebp(boolean forbid) { optionBundle.putBoolean("forbidCropGifWebp", forbid); }
        public void isForbidSkipMultipleCrop(boolean forbid) { optionBundle.putBoolean("forbidSkipCrop", forbid); }
        public void setMaxScaleMultiplier(float multiplier) { optionBundle.putFloat("maxScaleMultiplier", multiplier); }
        public void isDarkStatusBarBlack(boolean black) { optionBundle.putBoolean("darkStatusBarBlack", black); }
        public void setStatusBarColor(int color) { optionBundle.putInt("statusBarColor", color); }
        public void setToolbarColor(int color) { optionBundle.putInt("toolbarColor", color); }
        public void setToolbarWidgetColor(int color) { optionBundle.putInt("toolbarWidgetColor", color); }
    }
}
