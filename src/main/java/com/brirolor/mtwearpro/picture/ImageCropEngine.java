/*
 * PictureSelector calls onStartCrop with the source, the destination and the list of picked paths.
 * It starts UCrop for the fragment's activity, so the result comes back to that fragment under
 * requestCode. buildOptions is shared with ImageMulitpeCropEngine and MediaPicker, so a change to
 * it reaches every crop screen.
 */
package com.brirolor.mtwearpro.picture;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.brirolor.mtwearpro.R;
import com.luck.picture.lib.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;

/**
 * PictureSelector's crop step: UCrop at the ratio cropw:croph, the result at most cropw x croph.
 */
public class ImageCropEngine implements CropFileEngine {
    private final Context context;
    private final int cropHeight;
    private final int cropWidth;

    /**
     * Height is the second argument and width the third. Swapping them at a call site flips the
     * frame: (ctx, 300, 400) gives a 400:300 crop.
     */
    public ImageCropEngine(Context context, int croph, int cropw) {
        this.context = context;
        this.cropHeight = croph;
        this.cropWidth = cropw;
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
        // Width goes first, so the frame is cropWidth:cropHeight.
        uCrop.withOptions(buildOptions(context, cropWidth, cropHeight));
        // Crops larger than cropWidth x cropHeight are scaled down to fit.
        uCrop.withMaxResultSize(cropWidth, cropHeight);
        uCrop.start(fragment.requireActivity(), fragment, requestCode);
    }

    /**
     * The app's crop screen: a fixed ratioX:ratioY frame with grid, no bottom controls, grey bars
     * and white title.
     */
    public static UCrop.Options buildOptions(Context context, int ratioX, int ratioY) {
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        // With free-style crop off, the frame stays at the fixed ratio.
        options.setFreeStyleCropEnabled(false);
        options.setShowCropFrame(true);
        options.setShowCropGrid(true);
        options.setCircleDimmedLayer(false);
        options.withAspectRatio(ratioX, ratioY);
        options.isCropDragSmoothToCenter(false);
        options.isForbidCropGifWebp(false);
        // True: in a multi-image crop the user may not skip an image. ImageMulitpeCropEngine sets
        // this back to false.
        options.isForbidSkipMultipleCrop(true);
        // The user may zoom in up to 100 times.
        options.setMaxScaleMultiplier(100);
        options.setStatusBarColor(ContextCompat.getColor(context, R.color.ps_color_grey));
        options.setToolbarColor(ContextCompat.getColor(context, R.color.ps_color_grey));
        options.setToolbarWidgetColor(ContextCompat.getColor(context, R.color.ps_color_white));
        return options;
    }
}
