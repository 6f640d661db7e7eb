// Stand-in for AMap search's PoiItem (AMap's place search needs AMap's servers): a place found by
// PoiSearch; toString() is its name.
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

public class PoiItem implements Parcelable {
    private final String title;
    private final LatLonPoint latLonPoint;
    private final String snippet;
    private final String adName;
    private final int distance;

    /** distance: metres from the search's centre, -1 when there is none. */
    public PoiItem(String title, LatLonPoint latLonPoint, String snippet, String adName, int distance) {
        // Unlike AMap's PoiItem, whose constructor takes an id, a point, a title and a snippet,
        // this one takes no id and sets the district and distance directly.
        this.title = title;
        this.latLonPoint = latLonPoint;
        this.snippet = snippet;
        this.adName = adName;
        this.distance = distance;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    /** The address. */
    public String getSnippet() {
        return snippet;
    }

    /** The district. */
    public String getAdName() {
        return adName;
    }

    public int getDistance() {
        return distance;
    }

    @Override
    public String toString() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeParcelable(latLonPoint, flags);
        dest.writeString(snippet);
        dest.writeString(adName);
        dest.writeInt(distance);
    }

    public static final Creator<PoiItem> CREATOR = new Creator<PoiItem>() {
        @Override
        public PoiItem createFromParcel(Parcel in) {
            return new PoiItem(in.readString(), in.readParcelable(LatLonPoint.class.getClassLoader()),
                    in.readString(), in.readString(), in.readInt());
        }

        @Override
        public PoiItem[] newArray(int size) {
            return new PoiItem[size];
        }
    };
}
