// Stand-in for AMap's Marker (AMap's map is a native renderer that can't run here): a marker the map keeps.
package com.amap.api.maps.model;

public final class Marker {
    private final LatLng position;

    public Marker(MarkerOptions options) {
        position = options.getPosition();
    }

    public LatLng getPosition() {
        return position;
    }

    /** The app's markers carry no title or snippet, so there is no window to show. */
    public void showInfoWindow() {
    }
}
