// Stand-in for AMap's MapView (AMap's map is a native renderer that can't run here): a plain view that
// draws the markers and the location dot around the camera's target and pans the camera when dragged;
// the camera survives onSaveInstanceState / onCreate.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

public class MapView extends FrameLayout {
    private static final double METERS_PER_DEGREE = 111320;
    private final AMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX;
    private float downY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(0xFFF2EFE9);
        map = new AMap(context, this);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        Bundle saved = savedInstanceState == null ? null : savedInstanceState.getBundle("amap.camera");
        if (saved != null) {
            map.camera = new CameraPosition(new LatLng(saved.getDouble("lat"), saved.getDouble("lon")),
                    saved.getFloat("zoom"), saved.getFloat("tilt"), saved.getFloat("bearing"));
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        Bundle camera = new Bundle();
        camera.putDouble("lat", map.camera.target.latitude);
        camera.putDouble("lon", map.camera.target.longitude);
        camera.putFloat("zoom", map.camera.zoom);
        camera.putFloat("tilt", map.camera.tilt);
        camera.putFloat("bearing", map.camera.bearing);
        outState.putBundle("amap.camera", camera);
    }

    /** Nothing is drawn continuously, so there is nothing to resume or pause. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.stopReports();
    }

    /** Metres one pixel spans at the camera's zoom. */
    private double metersPerPixel() {
        return 156543.034 * Math.cos(Math.toRadians(map.camera.target.latitude)) / Math.pow(2, map.camera.zoom);
    }

    private float xOf(LatLng p) {
        double cos = Math.cos(Math.toRadians(map.camera.target.latitude));
        return (float) (getWidth() / 2.0 + (p.longitude - map.camera.target.longitude) * METERS_PER_DEGREE * cos / metersPerPixel());
    }

    private float yOf(LatLng p) {
        return (float) (getHeight() / 2.0 - (p.latitude - map.camera.target.latitude) * METERS_PER_DEGREE / metersPerPixel());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Tilt and bearing are ignored when drawing, so the view is always flat and north-up,
        // unlike AMap's map, which rotates and tilts with the camera.
        super.onDraw(canvas);
        float dot = 8 * getResources().getDisplayMetrics().density;
        paint.setColor(0xFFE53935);
        for (Marker marker : map.markers) {
            canvas.drawCircle(xOf(marker.getPosition()), yOf(marker.getPosition()), dot, paint);
        }
        if (map.showsMyLocation()) {
            paint.setColor(0xFF1E88E5);
            canvas.drawCircle(xOf(map.myLocation), yOf(map.myLocation), dot / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Unlike AMap's MapView, which pans while the finger moves and also zooms, rotates and
        // tilts the map by gesture, this stub moves the camera only once, when the finger lifts,
        // and handles only a one-finger drag.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && (event.getX() != downX || event.getY() != downY)) {
            // the map follows the finger: the target moves against the drag
            double mpp = metersPerPixel();
            CameraPosition c = map.camera;
            double cos = Math.cos(Math.toRadians(c.target.latitude));
            LatLng target = new LatLng(c.target.latitude + (event.getY() - downY) * mpp / METERS_PER_DEGREE,
                    c.target.longitude - (event.getX() - downX) * mpp / (METERS_PER_DEGREE * cos));
            map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(target, c.zoom, c.tilt, c.bearing)));
        }
        return true;
    }
}
