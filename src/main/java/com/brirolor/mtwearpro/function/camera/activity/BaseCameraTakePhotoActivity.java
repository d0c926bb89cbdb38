/*
 * The camera is opened when the preview surface is created and released when the surface is
 * destroyed. init registers the broadcast receiver and the EventBus subscriber and marks the
 * camera open in NotifyWriteUtils, and onDestroy undoes each of these. cameraId and flashMode
 * outlive each camera instance, so a facing or flash choice from the watch that arrives while no
 * camera is open takes effect the next time surfaceCreated opens one. Photo results travel back
 * through CameraSateHelper rather than to this screen.
 */
package com.brirolor.mtwearpro.function.camera.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.mtwearpro.event.CameraDirEvent;
import com.brirolor.mtwearpro.event.CameraLightEvent;
import com.brirolor.mtwearpro.function.camera.cfg.CameraSateHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Remote camera: the camera's preview shows while the screen is open; the watch's shutter
 * ("M2Wear.com.simpleCamera.takePhoto") takes a photo into the app's Pictures folder and reports it
 * through CameraSateHelper; the watch switches the camera (CameraDirEvent: the facing, 0 back,
 * 1 front) and the flash (CameraLightEvent: 0 off, 1 on, 2 auto); the watch closing the camera, or
 * a disconnect, closes the screen.
 */
public class BaseCameraTakePhotoActivity extends BaseActivity implements SurfaceHolder.Callback {
    /**
     * Index order must match the watch's light values.
     */
    private static final String[] FLASH_MODES = {Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_ON, Camera.Parameters.FLASH_MODE_AUTO};
    private Camera camera;
    /**
     * Starts at 0, the first camera the system lists, and onCameraDir changes it by facing.
     */
    private int cameraId;
    /**
     * Null until the watch sends a light value, and until then setFlash leaves the camera's own
     * default.
     */
    private String flashMode;
    private SurfaceView preview;

    /**
     * Any registered action other than takePhoto, meaning either of the exit actions, closes the
     * screen.
     */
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
        // skinType 0 gets a white title, and any other skin gets the light-theme title colour.
        titleBar.setTitle(R.string.text_remote_control_camera, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        IntentFilter filter = new IntentFilter("M2Wear.com.simpleCamera.takePhoto");
        filter.addAction("M2Wear.com.simpleCamera.exitCamera_for_app");
        filter.addAction("M2Wear.com.simpleCamera.exitCamera_for_app_with_disconnect");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(cameraReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(cameraReceiver, filter);
        }
        // Tells the BLE layer that the camera screen is open, and onDestroy sets this back to
        // false.
        NotifyWriteUtils.getInstance().setCameraOpen(true);
        preview = findViewById(R.id.camera_preview_sv);
        // The camera is opened only in surfaceCreated, once this holder's surface exists.
        preview.getHolder().addCallback(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open(cameraId);
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            // the screen is portrait: turn the sensor's image upright (mirrored on the front camera)
            camera.setDisplayOrientation(info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? (360 - info.orientation) % 360 : info.orientation);
            Camera.Parameters parameters = camera.getParameters();
            // Tags saved JPEGs with the sensor orientation, so photos are marked upright.
            parameters.setRotation(info.orientation);
            camera.setParameters(parameters);
            camera.setPreviewDisplay(holder);
            // Applies a flash mode that the watch chose earlier, including after a camera switch
            // reopens the camera.
            setFlash();
            camera.startPreview();
        } catch (Exception e) {
            // On any failure camera is left null, so takePhoto then reports failure and setFlash
            // does nothing.
            releaseCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCameraDir(CameraDirEvent event) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            // Picks the first camera, other than the current one, whose facing equals the watch
            // value (the Camera facing constants: 0 back, 1 front); if none matches, nothing
            // changes.
            if (info.facing == event.getDir() && id != cameraId) {
                cameraId = id;
                // Reopens at once only if a camera is open; otherwise the new id is used at the
                // next surfaceCreated.
                if (camera != null) {
                    releaseCamera();
                    surfaceCreated(preview.getHolder());
                }
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCameraLight(CameraLightEvent event) {
        // Light values of 3 and up are ignored.
        if (event.getLight() < FLASH_MODES.length) {
            flashMode = FLASH_MODES[event.getLight()];
            setFlash();
        }
    }

    /** The watch's flash mode, where the open camera has it (a front camera often has no flash). */
    private void setFlash() {
        if (camera == null || flashMode == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        // getSupportedFlashModes is null when the camera has no flash; flashMode is still kept for
        // a later camera that has one.
        if (modes != null && modes.contains(flashMode)) {
            parameters.setFlashMode(flashMode);
            camera.setParameters(parameters);
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    private void takePhoto() {
        try {
            // without a preview (no camera open) the watch is answered with a failure
            camera.takePicture(null, null, (data, cam) -> {
                // The file is named after the current time in milliseconds.
                File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(data);
                    // The photo is handed to the media scanner before the callbacks receive its
                    // path.
                    MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, null);
                    CameraSateHelper.getInstance().notifyTakePhotoSuccess(file.getAbsolutePath());
                } catch (Exception e) {
                    CameraSateHelper.getInstance().notifyTakePhotoFailure(-1);
                }
                // The preview stops after takePicture, so it is restarted for the next shot
                // whether saving worked or not.
                cam.startPreview();
            });
        } catch (Exception e) {
            CameraSateHelper.getInstance().notifyTakePhotoFailure(-1);
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes what init set up, clears the camera-open flag and sets the send-exit-camera flag
        // in NotifyWriteUtils.
        unregisterReceiver(cameraReceiver);
        EventBus.getDefault().unregister(this);
        NotifyWriteUtils.getInstance().setCameraOpen(false);
        NotifyWriteUtils.getInstance().setSendExitCamera(true);
        releaseCamera();
        super.onDestroy();
    }
}
