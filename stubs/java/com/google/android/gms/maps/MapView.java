// Stand-in for Google Maps' MapView (play-services-maps, not used here): a plain view without
// tiles; getMapAsync hands a GoogleMap that keeps markers and camera position, and the view draws
// each marker as a dot around the camera target (about 1 m per pixel).
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap(this::invalidate);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xE8, 0xEC, 0xE0));
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        post(() -> callback.onMapReady(map));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CameraPosition camera = map.getCameraPosition();
        paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
        for (Marker marker : map.getMarkers()) {
            float x = getWidth() / 2f, y = getHeight() / 2f;
            if (camera != null) {
                x += (float) ((marker.getPosition().longitude - camera.target.longitude) * 111320 * Math.cos(Math.toRadians(camera.target.latitude)));
                y -= (float) ((marker.getPosition().latitude - camera.target.latitude) * 110540);
            }
            canvas.drawCircle(x, y, 12, paint);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
