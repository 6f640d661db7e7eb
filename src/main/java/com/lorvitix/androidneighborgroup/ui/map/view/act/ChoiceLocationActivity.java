/*
 * Lets the user pick a place on an AMap map and returns it to the caller as a PoiItem extra under
 * poiItem. Whenever the camera settles, the map is re-centered there, one marker is drawn and a
 * nearby POI search runs; a typed keyword searches around the last settled position instead.
 * Results refill the list and preselect the first item, and tapping a row or the title bar action
 * returns the choice and finishes the activity.
 */
package com.lorvitix.androidneighborgroup.ui.map.view.act;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.SizeUtils;
import com.example.baselib.utils.utils.LogUtil;
import com.example.baselib.utils.utils.ScreenUtil;
import com.example.baselib.widget.TitleBar;
import com.google.gson.Gson;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.map.adapter.GaoDeMapListAdapter;
import com.lorvitix.androidneighborgroup.ui.map.contract.LocationMapContract;
import com.lorvitix.androidneighborgroup.ui.map.presenter.LocationMapPresenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import mvp.ljb.kt.act.BaseMvpActivity;

public class ChoiceLocationActivity extends BaseMvpActivity<LocationMapContract.IPresenter> implements LocationMapContract.IView, PoiSearch.OnPoiSearchListener {

    @BindView(R.id.et_search)
    EditText searchEt;
    @BindView(R.id.searchLl)
    LinearLayout searchLl;
    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.arrowIv)
    ImageView arrowIv;
    @BindView(R.id.arrowLl)
    LinearLayout arrowLl;

    private AMap aMap;
    private Location local;
    /**
     * Last settled camera position; it is null until the first onCameraChangeFinish, and keyword
     * search is skipped while it is null.
     */
    private CameraPosition cameraBean;
    private GaoDeMapListAdapter gaoDeMapListAdapter;
    /**
     * Backs the adapter and is indexed by adapter position on click, so it is refilled in place
     * rather than replaced.
     */
    private ArrayList<PoiItem> poiItems = new ArrayList<>();
    public final static int RE_CODE = 0;
    /**
     * Radius of the circular bound placed around every query point.
     */
    private int radius = 180000;
    /**
     * Returned by the title bar action; set by non-empty searches and by row taps, and still null
     * if neither has happened, in which case a null extra is returned.
     */
    private PoiItem poiItemSelected;
    /**
     * Set by changeSearchLl as soon as an animation starts; the arrow click flips it.
     */
    private boolean isFullScreen = false;

    @Override
    public Class registerPresenter() {
        return LocationMapPresenter.class;
    }
    @Override
    protected boolean isOverlapping() {
        return true;
    }
    @Override
    protected void initCommonTitleBar(@NonNull TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        titleBar.setTitle("");
        titleBar.setActionTextColor(getResources().getColor(R.color.color_blue_light_3295E8));
        // Returns the current selection, so the preselected first result can be accepted without
        // tapping a row.
        titleBar.addAction(new TitleBar.TextAction("确定") {
            @Override
            public void performAction(View view) {
                setResultCallback(poiItemSelected);
            }
        });
    }

    @Override
    protected void initView() {
        // Only asks for location permission; granting it runs nothing further here.
        initPermission();
        arrowLl.setOnClickListener(v -> changeSearchLl(!isFullScreen));

        // Gaining focus in the search box expands the panel; losing focus collapses it.
        searchEt.setOnFocusChangeListener((v, hasFocus) -> changeSearchLl(hasFocus));
        gaoDeMapListAdapter = new GaoDeMapListAdapter(poiItems);
        recyclerView.setAdapter(gaoDeMapListAdapter);
        // Marks the row, rebinds so the check icon moves, moves the marker, and then returns the
        // place at once, since setResultCallback finishes the activity.
        gaoDeMapListAdapter.setOnItemClickListener((adapter, view, position) -> {
            poiItemSelected = poiItems.get(position);
            GaoDeMapListAdapter.selectedPosition = position;
            // The adapter reads selectedPosition only while binding, so without a rebind the old
            // row would keep its icon.
            gaoDeMapListAdapter.notifyDataSetChanged();
            drawMarkers(poiItems.get(position).getLatLonPoint().getLatitude(), poiItems.get(position).getLatLonPoint().getLongitude());
            hideSoft(view);
            setResultCallback(poiItems.get(position));
        });

        searchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {//判断是否是搜索键
                String content = v.getText().toString();
                LogUtil.Log("搜索地图：" + content);
                // With no settled camera position there is no center to search around, so the key
                // press is consumed without searching.
                if (cameraBean == null) {
                    hideSoft(v);
                    return true;
                }
                mStateView.showLoading();
                query(content, cameraBean.target.latitude, cameraBean.target.longitude);
                hideSoft(v);
                return true;
            }
            return false;
        });

    }

    /**
     * Requests fine location only when it is missing; on denial it passes the denied list and code
     * 10004 to showSettingDialog.
     */
    public void initPermission() {
        if (!AndPermission.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            AndPermission.with(this)
                    .runtime()
                    .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                        }
                    })
                    .onDenied(new Action<List<String>>() {

                        @Override
                        public void onAction(List<String> permissions) {
                            showSettingDialog(ChoiceLocationActivity.this, permissions, 10004);
                        }
                    })
                    .start();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        mMapView.onCreate(savedInstanceState);
        // getMap is read only after the MapView has received onCreate, and init needs aMap to be
        // set.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choice_location;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        if (mMapView != null)
            mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * @param isFull 设置全屏
     */
    private void changeSearchLl(boolean isFull) {
        // Animates searchLl's height over 500 ms between 200 dp and 80% of the real screen height,
        // going up when isFull is true and down otherwise, and swaps the arrow icon. Example: a
        // 2400 px screen gives a 1920 px expanded height. Each animator starts from its fixed
        // start value, not from the current height.
        ValueAnimator animatorValue;
        if (isFull) {
            arrowIv.setImageDrawable(getDrawable(R.drawable.arrow_down));
            animatorValue = ValueAnimator.ofInt(SizeUtils.dp2px(200), (int) (ScreenUtil.getScreenRealHeight(this) * 0.8));
        } else {
            arrowIv.setImageDrawable(getDrawable(R.drawable.arrow_up));
            animatorValue = ValueAnimator.ofInt((int) (ScreenUtil.getScreenRealHeight(this) * 0.8), SizeUtils.dp2px(200));
        }
        animatorValue.addUpdateListener(animation -> {
            int i = (int) ((ValueAnimator) animation).getAnimatedValue();
            // Changing LayoutParams alone does not re-measure the view, so each frame also
            // requests layout.
            searchLl.getLayoutParams().height = i;
            searchLl.requestLayout();
        });
        animatorValue.setDuration(500);
        animatorValue.start();
        isFullScreen = isFull;
    }

    /**
     * 初始化AMap对象
     */
    private void init() {
        //定位小蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle.interval(2000);//2秒定位一次
        myLocationStyle.showMyLocation(true);//显示小蓝点
        aMap.setMyLocationStyle(myLocationStyle);

        //放大地图
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18));

        //开启定位
        aMap.setMyLocationEnabled(true);

        //设置地图移动监听
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                LogUtil.Log("onCameraChangeFinish");
                // Each settled move stores the position, then re-centers the map, redraws the
                // marker and searches again.
                cameraBean = cameraPosition;
                initAMap(cameraPosition.target.latitude, cameraBean.target.longitude, cameraBean.zoom);
            }
        });
    }

    /**
     * @param lat   当前要传递进来的纬度
     * @param lon   当前要传递进来的经度
     * @param level 地图放大等级
     * @return void : 地图加载经纬度以及搜索点点位
     */
    private void initAMap(double lat, double lon, float level) {
        //保留8位小数
        double latFour = BigDecimal.valueOf(lat).setScale(8, BigDecimal.ROUND_HALF_UP).doubleValue();
        // Rounds half up to 8 decimals, for example 39.123456785 becomes 39.12345679; only the
        // camera gets the rounded values, while the marker and search use lat and lon as given.
        double lonFour = BigDecimal.valueOf(lon).setScale(8, BigDecimal.ROUND_HALF_UP).doubleValue();
        // Keeps the given zoom level, with tilt 0 and bearing 30.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latFour, lonFour), level, 0, 30));
        aMap.moveCamera(cameraUpdate);
        drawMarkers(lat, lon);
        query("", lat, lon);
    }

    /**
     * @Description 绘制定点
     */
    public void drawMarkers(double lat, double lon) {
        // Clearing first leaves exactly one draggable marker from this method, with its info
        // window shown.
        aMap.clear(true);
        MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(lat, lon)).draggable(true);
        aMap.addMarker(markerOptions).showInfoWindow();
    }

    /**
     * @Description poi查询监听
     */
    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        LogUtil.Log("onPoiSearched");
        // Runs before any check, so failed or empty searches still end the loading state.
        mStateView.showContent();
        // On failure, or with a null result or list, the list and selection are left unchanged; an
        // empty list likewise changes nothing.
        if (rcode != AMapException.CODE_AMAP_SUCCESS || result == null || result.getPois() == null) {
            return;
        }
        LogUtil.Log(new Gson().toJson(result.getPois()));
        if (result.getPois().size() > 0) {
            poiItemSelected = result.getPois().get(0);
            poiItems.clear();
            poiItems.addAll(result.getPois());
            // Row 0 gets the check icon along with poiItemSelected, so the icon and the title bar
            // action agree.
            GaoDeMapListAdapter.selectedPosition = 0;
            gaoDeMapListAdapter.setNewData(poiItems);
            for (PoiItem item : result.getPois()) {
                LogUtil.Log("地图", item.getSnippet() + " " + item.getAdName() + " " + item.getDistance() + " " + item.toString() + " ");
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rcode) {
    }

    /**
     * Builds a fresh PoiSearch on each call, asking for page 0 with up to 50 items inside radius
     * of the point, with empty type and city arguments. Results arrive asynchronously in
     * onPoiSearched, so when calls overlap, the last non-empty reply sets the list.
     */
    private void query(String key, double lat, double lon) {
        LogUtil.Log("query");
        int currentPage = 0;
        // 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        PoiSearch.Query query = new PoiSearch.Query(key, "", "");
        query.setPageSize(50);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);// 设置查询页码
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(lat, lon), radius));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    /**
     * @Description : 取消键盘
     */
    private void hideSoft(View v) {
        // Hides the keyboard only when the input manager is available.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * result给上一个页面
     */
    private void setResultCallback(PoiItem poiItem) {
        // Reuses the launching Intent, adds the place under poiItem, sets RESULT_OK and finishes,
        // so every caller of this method ends the screen.
        Intent intent = getIntent();
        intent.putExtra("poiItem", poiItem);
        setResult(RESULT_OK, intent);
        finish();
    }
}
