/*
 * Gives a fragment the one-image pick flow of BasePictureActivity by reusing its static camera and
 * gallery builders with a selector bound to this fragment. Picked, cropped and compressed images
 * come back through resultListener to onImageSelect, and a cancel does nothing. Crops that the
 * subclass starts with UCrop itself return through onActivityResult.
 */
package com.brirolor.mtwearpro.base.fragment;

import android.app.Activity;
import android.content.Intent;

import com.brirolor.mtwearpro.base.activity.BasePictureActivity;
import com.brirolor.mtwearpro.picture.ImageCropEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment counterpart of BasePictureActivity: camera() and gallery() give one square-cropped
 * image to onImageSelect; a crop the fragment starts itself (UCrop.REQUEST_CROP) comes back to
 * handleCropResult.
 */
public abstract class BasePictureFragment extends BaseFragment {

    protected abstract void handleCropResult(Intent result);

    protected abstract void onImageSelect(List<LocalMedia> result);

    public UCrop.Options buildOptions() {
        // requireContext throws when the fragment is not attached, so call this only while
        // attached.
        return ImageCropEngine.buildOptions(requireContext(), 1, 1);
    }

    public void camera() {
        // PictureSelector.create(this) ties the picker and its result to this fragment rather than
        // to the host activity.
        BasePictureActivity.camera(PictureSelector.create(this), buildOptions(), resultListener);
    }

    public void gallery() {
        BasePictureActivity.gallery(PictureSelector.create(this), buildOptions(), resultListener);
    }

    /**
     * A field, so it exists from construction, before any picker can open.
     */
    private final OnResultCallbackListener<LocalMedia> resultListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            onImageSelect(result);
        }

        @Override
        public void onCancel() {
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled crop, or any other request code, is ignored.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            handleCropResult(data);
        }
    }
}
