/*
 * Same crop as ImageCropEngine, for a multi-image pick. It reuses buildOptions, lets the user skip
 * images, and gives UCrop a UCropImageMultipleEngine sized cropWidth x cropHeight to load each
 * image of the batch.
 */
package com.brirolor.mtwearpro.picture;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;

/**
 * Crop step of a multi-image pick: UCrop goes through every picked image (dataSource) at the
 * ratio cropw:croph, loading them with UCropImageMultipleEngine.
 */
public class ImageMulitpeCropEngine implements CropFileEngine {
    private final Context context;
    private final int cropHeight;
    private final int cropWidth;

    /**
     * Height comes before width, as in ImageCropEngine; (ctx, 300, 400) gives a 400:300 frame.
     */
    public ImageMulitpeCropEngine(Context context, int croph, int cropw) {
        this.context = context;
        this.cropHeight = croph;
        this.cropWidth = cropw;
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        UCrop.Options options = ImageCropEngine.buildOptions(context, cropWidth, cropHeight);
        // Undoes the true from buildOptions, so images in the batch may be left uncropped.
        options.isForbidSkipMultipleCrop(false);
        UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
        uCrop.withOptions(options);
        uCrop.withMaxResultSize(cropWidth, cropHeight);
        // Without this engine UCrop gets no loader for the other images of the batch.
        uCrop.setImageEngine(new UCropImageMultipleEngine(cropWidth, cropHeight));
        uCrop.start(fragment.requireActivity(), fragment, requestCode);
    }
}
