// Stand-in for AMap search's PoiSearch (AMap's place search needs AMap's servers): searchPOIAsyn looks the
// query up in a small local list of places: the keyword (empty for all) is matched against name,
// address and district, the bound keeps places within its radius of its centre, nearest first, and the
// page asked for is posted to the listener on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;

public class PoiSearch {
    /** The local places: name, address, district, latitude, longitude. */
    private static final Object[][] PLACES = {
            {"天安门广场", "东长安街", "东城区", 39.903179, 116.397755},
            {"故宫博物院", "景山前街4号", "东城区", 39.916345, 116.397155},
            {"人民大会堂", "西长安街", "西城区", 39.903338, 116.387400},
            {"中国国家博物馆", "东长安街16号", "东城区", 39.903652, 116.401405},
            {"王府井步行街", "王府井大街", "东城区", 39.914420, 116.411030},
            {"前门大街", "前门大街", "东城区", 39.895734, 116.398185},
            {"景山公园", "景山西街44号", "西城区", 39.925870, 116.396900},
            {"北海公园", "文津街1号", "西城区", 39.925360, 116.389690},
            {"北京站", "毛家湾胡同甲13号", "东城区", 39.902780, 116.427140},
            {"西单商场", "西单北大街", "西城区", 39.910710, 116.373550},
            {"天坛公园", "天坛东里甲1号", "东城区", 39.882240, 116.406600},
            {"南锣鼓巷", "南锣鼓巷", "东城区", 39.937020, 116.403230},
    };

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private int pageSize = 20;
        private int pageNum;

        /** category and city are not used: the local list has one city and no categories. */
        public Query(String query, String category, String city) {
            keyword = query == null ? "" : query.trim();
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** Pages count from 0. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        ArrayList<PoiItem> found = new ArrayList<>();
        for (Object[] place : PLACES) {
            String name = (String) place[0];
            String address = (String) place[1];
            String district = (String) place[2];
            if (!name.contains(query.keyword) && !address.contains(query.keyword) && !district.contains(query.keyword)) {
                continue;
            }
            LatLonPoint point = new LatLonPoint((Double) place[3], (Double) place[4]);
            int distance = -1;
            if (bound != null) {
                distance = (int) Math.round(distance(bound.center, point));
                if (distance > bound.radiusInMeters) {
                    continue;
                }
            }
            found.add(new PoiItem(name, point, address, district, distance));
        }
        if (bound != null) {
            found.sort(Comparator.comparingInt(PoiItem::getDistance));
        }
        int from = Math.min(query.pageNum * query.pageSize, found.size());
        PoiResult result = new PoiResult(new ArrayList<>(found.subList(from, Math.min(from + query.pageSize, found.size()))));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    /** Great-circle distance in metres. */
    private static double distance(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
