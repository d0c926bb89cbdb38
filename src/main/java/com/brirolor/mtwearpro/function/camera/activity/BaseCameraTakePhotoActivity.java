package com.brirolor.mtwearpro.function.camera.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Environment;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.mtwearpro.function.camera.cfg.CameraSateHelper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Remote camera: the watch's shutter ("M2Wear.com.simpleCamera.takePhoto") takes a photo into the
 * app's Pictures folder and reports it through CameraSateHelper; the watch closing the camera, or
 * a disconnect, closes the screen.
 */
public class BaseCameraTakePhotoActivity extends BaseActivity {
    private Camera camera;

    private final BroadcastReceiver cameraReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("M2Wear.com.simpleCamera.takePhoto".equals(intent.getAction())) {
                takePhoto();
            } else {
                finish();
            }
        }
    };

    @Override
    protected int setLayoutId() {
        return R.layout.activity_camera_take_photo;
    }

    @Override
    protected void bindView() {
    }

    @Override
    protected void init() {
        TitleBar titleBar = findViewById(R.id.tb_title);
        titleBar.setTitle(R.string.text_remote_control_camera, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        IntentFilter filter = new IntentFilter("M2Wear.com.simpleCamera.takePhoto");
        filter.addAction("M2Wear.com.simpleCamera.exitCamera_for_app");
        filter.addAction("M2Wear.com.simpleCamera.exitCamera_for_app_with_disconnect");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(cameraReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(cameraReceiver, filter);
        }
        NotifyWriteUtils.getInstance().setCameraOpen(true);
    }

    private void takePhoto() {
        try {
            if (camera == null) {
                camera = Camera.open();
                camera.setPreviewTexture(new SurfaceTexture(0));
                camera.startPreview();
            }
            camera.takePicture(null, null, (data, cam) -> {
                File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(data);
                    MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, null);
                    CameraSateHelper.getInstance().notifyTakePhotoSuccess(file.getAbsolutePath());
                } catch (Exception e) {
                    CameraSateHelper.getInstance().notifyTakePhotoFailure(-1);
                }
                cam.startPreview();
            });
        } catch (Exception e) {
            CameraSateHelper.getInstance().notifyTakePhotoFailure(-1);
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(cameraReceiver);
        NotifyWriteUtils.getInstance().setCameraOpen(false);
        NotifyWriteUtils.getInstance().setSendExitCamera(true);
        if (camera != null) {
            camera.release();
        }
        super.onDestroy();
    }
}
