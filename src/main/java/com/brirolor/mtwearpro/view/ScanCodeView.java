/*
 * Shows a camera preview inside the view and decodes codes from the preview frames with zxing. The
 * surface callbacks own the camera. surfaceCreated opens it, starts the preview and registers this
 * view for frames; surfaceDestroyed detaches the callback and releases the camera. Each frame goes
 * to onPreviewFrame, which stops at the first successful decode and posts the text to the
 * listener. Without camera permission when the surface is created, nothing opens and no frames
 * arrive.
 */
package com.brirolor.mtwearpro.view;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

/**
 * 扫码视图：相机预览，逐帧用 zxing 解码，解出第一个结果时回调一次。
 */
@SuppressWarnings("deprecation")
public class ScanCodeView extends FrameLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {

    public interface OnScanResultListener {
        void onScanResult(String text);
    }

    private final SurfaceView surfaceView;
    private final MultiFormatReader reader = new MultiFormatReader();
    private OnScanResultListener listener;
    private Camera camera;
    /**
     * Set after the first decoded frame and never cleared, so all later frames are ignored for the
     * life of this view.
     */
    private boolean done;

    public ScanCodeView(Context context) {
        this(context, null);
    }

    public ScanCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(this);
    }

    public void setOnScanResultListener(OnScanResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Permission is checked only here, so a grant given later takes effect only when the
        // surface is created again.
        if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera == null) return;
            // Rotates only the on-screen preview; the frames passed to onPreviewFrame are not
            // rotated.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            // Any failure during setup goes through the same release path, so a half-opened camera
            // is released.
            surfaceDestroyed(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            // The frame callback is removed before the preview stops and the camera is released.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        if (done || data == null) return;
        Camera.Size size = cam.getParameters().getPreviewSize();
        try {
            // Only the luminance plane is read, over the whole frame, with no crop and no
            // horizontal flip.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false);
            String text = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText();
            done = true;
            // post queues the listener call on the view's UI thread instead of running it inside
            // the preview callback.
            if (listener != null) post(() -> listener.onScanResult(text));
        } catch (ReaderException ignored) {
            // 本帧没有二维码，等下一帧
        } finally {
            // The reader keeps state between decodeWithState calls, so it is reset after every
            // frame, whether or not that frame decoded.
            reader.reset();
        }
    }
}
