// Stand-in for AMap's AMap (AMap's map is a native renderer that can't run here): keeps the camera, the
// markers and the device's last known location; each change of the camera is reported to the
// OnCameraChangeListener once the current work on the main thread is done.
package com.amap.api.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private final Context context;
    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = this::reportCameraChange;
    // the map opens on the centre of Beijing
    CameraPosition camera = new CameraPosition(new LatLng(39.908823, 116.39747), 10, 0, 0);
    final List<Marker> markers = new ArrayList<>();
    LatLng myLocation;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private OnCameraChangeListener onCameraChangeListener;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinish(CameraPosition cameraPosition);
    }

    AMap(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
        view.invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition next = update.change.apply(camera);
        if (!next.equals(camera)) {
            camera = next;
            view.invalidate();
            handler.removeCallbacks(report);
            handler.post(report);
        }
    }

    /** Enabling finds the device's last known location and, for LOCATION_TYPE_LOCATE, moves the camera there. */
    public void setMyLocationEnabled(boolean enabled) {
        myLocation = enabled ? lastKnownLocation() : null;
        if (myLocation != null && myLocationStyle.getMyLocationType() == MyLocationStyle.LOCATION_TYPE_LOCATE) {
            moveCamera(CameraUpdateFactory.newCameraPosition(
                    new CameraPosition(myLocation, camera.zoom, camera.tilt, camera.bearing)));
        }
        view.invalidate();
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    /** Removes the markers; the location dot stays either way. */
    public void clear(boolean isKeepMyLocationOverlay) {
        markers.clear();
        view.invalidate();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    boolean showsMyLocation() {
        return myLocation != null && myLocationStyle.isMyLocationShowing();
    }

    void stopReports() {
        handler.removeCallbacks(report);
    }

    private void reportCameraChange() {
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChange(camera);
            onCameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    private LatLng lastKnownLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException noPermission) {
            return null;
        }
        return best == null ? null : new LatLng(best.getLatitude(), best.getLongitude());
    }
}
