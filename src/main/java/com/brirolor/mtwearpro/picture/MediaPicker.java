package com.brirolor.mtwearpro.picture;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The system photo picker for one image, and the crop that follows it. Create it while the
 * activity is being created (the picker launcher is registered in the constructor). The picked
 * image comes to the callback as a list (empty when the user closed the picker); the crop result
 * comes back to the activity's onActivityResult under UCrop.REQUEST_CROP.
 */
public class MediaPicker {
    private final ActivityResultLauncher<PickVisualMediaRequest> pickMedia;

    public MediaPicker(ComponentActivity activity, ActivityResultCallback<List<Uri>> callback) {
        pickMedia = activity.registerForActivityResult(new ActivityResultContracts.PickVisualMedia(),
                uri -> callback.onActivityResult(uri == null ? new ArrayList<>() : Collections.singletonList(uri)));
    }

    public void pickMediaAlbum() {
        pickMedia.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build());
    }

    /** Crops the image at the ratio width:height, at most width x height, into a new cache file. */
    public void startUCrop(Activity activity, Uri uri, int width, int height) {
        Uri destination = Uri.fromFile(new File(activity.getCacheDir(), System.currentTimeMillis() + ".png"));
        UCrop uCrop = UCrop.of(uri, destination);
        uCrop.withOptions(ImageCropEngine.buildOptions(activity, width, height));
        uCrop.withMaxResultSize(width, height);
        uCrop.start(activity, UCrop.REQUEST_CROP);
    }
}
