package com.brirolor.mtwearpro.base.activity;

import android.content.Intent;

import com.brirolor.mtwearpro.picture.GlideEngine;
import com.brirolor.mtwearpro.picture.ImageCompressEngine;
import com.brirolor.mtwearpro.picture.ImageCropEngine;
import com.brirolor.mtwearpro.picture.MeSandboxFileEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the screens that take a picture from the user. camera() and gallery() open
 * PictureSelector for one image, cropped square; the picked image comes to onImageSelect. A crop
 * the screen starts itself (UCrop.REQUEST_CROP, with buildOptions()) comes back to
 * handleCropResult.
 */
public abstract class BasePictureActivity extends BaseActivity {

    /** Compression for PictureSelector, also used by other pickers. */
    public static class ImageFileCompressEngine extends ImageCompressEngine {
    }

    protected abstract void handleCropResult(Intent result);

    protected abstract void onImageSelect(List<LocalMedia> result);

    /**
     * Screens that bind their views with a generated "&lt;Screen&gt;_ViewBinding" class (ButterKnife
     * style) get it run here; the others override this.
     */
    @Override
    protected void bindView() {
        try {
            Class.forName(getClass().getName() + "_ViewBinding").getConstructor(getClass()).newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No view binding for " + getClass().getName(), e);
        }
    }

    /** Square crop in the app's crop style. */
    public UCrop.Options buildOptions() {
        return ImageCropEngine.buildOptions(this, 1, 1);
    }

    public void camera() {
        camera(PictureSelector.create(this), buildOptions(), resultListener);
    }

    public void gallery() {
        gallery(PictureSelector.create(this), buildOptions(), resultListener);
    }

    private final OnResultCallbackListener<LocalMedia> resultListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            onImageSelect(result);
        }

        @Override
        public void onCancel() {
        }
    };

    /** Camera for one image, cropped with the options given. */
    public static void camera(PictureSelector selector, UCrop.Options options, OnResultCallbackListener<LocalMedia> listener) {
        selector.openCamera(SelectMimeType.ofImage())
                .setCropEngine(cropEngine(options))
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(listener);
    }

    /** Album for one image, cropped with the options given. */
    public static void gallery(PictureSelector selector, UCrop.Options options, OnResultCallbackListener<LocalMedia> listener) {
        selector.openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(cropEngine(options))
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .isDisplayCamera(false)
                .isDisplayTimeAxis(false)
                .forResult(listener);
    }

    private static CropFileEngine cropEngine(UCrop.Options options) {
        return (fragment, srcUri, destinationUri, dataSource, requestCode) -> {
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            handleCropResult(data);
        }
    }
}
