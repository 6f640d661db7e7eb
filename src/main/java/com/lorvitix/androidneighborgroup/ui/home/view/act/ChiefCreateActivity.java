/*
 * Form screen for applying as a group chief. The user fills in name, phone, WeChat and team name,
 * picks a province, city and county from a dialog fed by the area tree, picks a point on a map,
 * and chooses a meal package from a horizontal list. On open the screen asks for location
 * permission, sets up the package list, and requests the package and area lists from the
 * presenter; the onResponse callbacks store what the list and the dialog read. Submit runs
 * isAllow, then sends a map of the fields to the presenter, and the success callback moves on to
 * the result screen.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselib.utils.utils.ToastUtils;
import com.example.baselib.widget.TitleBar;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.address.bean.AddressBean;
import com.lorvitix.androidneighborgroup.ui.address.bean.AddressManageBean;
import com.lorvitix.androidneighborgroup.ui.address.view.SelectAddressDialog;
import com.lorvitix.androidneighborgroup.ui.home.adapter.ChiefCreateAdapter;
import com.lorvitix.androidneighborgroup.ui.home.bean.AreaBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.ChiefMealListBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.ChiefCreateContract;
import com.lorvitix.androidneighborgroup.ui.home.presenter.ChiefCreatePresenter;
import com.lorvitix.androidneighborgroup.ui.map.view.act.ChoiceLocationActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mvp.ljb.kt.act.BaseMvpActivity;

public class ChiefCreateActivity extends BaseMvpActivity<ChiefCreateContract.IPresenter> implements ChiefCreateContract.IView {

    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_weixin)
    EditText mEtWeixin;
    @BindView(R.id.tv_team_name)
    EditText mEtTeamName;
    @BindView(R.id.et_province)
    TextView mEtProvince;
    @BindView(R.id.layout_select_province)
    LinearLayout mLayoutSelectProvince;
    @BindView(R.id.et_location_address)
    TextView mEtLocationAddress;
    @BindView(R.id.layout_location)
    LinearLayout mLayoutLocation;
    @BindView(R.id.tv_address)
    EditText mEtAddress;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    private SelectAddressDialog mAddressDialog;
    private AddressManageBean.DataBean addressBean;
    /**
     * Chosen region names, checked by isAllow; the matching codes below are what is submitted as
     * province, city and town.
     */
    private String mProviceName;
    private String mCityName;
    private String mZoneName;
    /**
     * Latitude and longitude joined by a comma, set from the picked map point in onActivityResult
     * and sent as location.
     */
    private String mLocation;
    private String mProviceId;
    private String mCityId;
    private String mZoneId;
    /**
     * Area tree: provinces hold cities and cities hold counties. cityList and areaList keep the
     * branch last opened in the dialog, so the next level indexes into them.
     */
    private List<AreaBean> areaBean;
    private List<AreaBean.ChildrenBeanX> cityList;
    private List<AreaBean.ChildrenBeanX.ChildrenBean> areaList;
    /**
     * Meal package type sent as set_meal_type; it stays 1 until the user taps a package.
     */
    private int type = 1;
    private List<ChiefMealListBean> chiefMealBean;
    /**
     * Set when the user taps the location row, so a permission grant that arrives after
     * checkPermission returns can still open the picker; cleared once the picker starts or
     * permission is denied.
     */
    private boolean mPendingLocationPick;

    @Override
    public Class<? extends ChiefCreateContract.IPresenter> registerPresenter() {
        return ChiefCreatePresenter.class;
    }


    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        titleBar.setTitle("团长身份开通");
        titleBar.setActionTextColor(Color.parseColor("#FFF7263C"));
        titleBar.addAction(new TitleBar.TextAction("查看记录") {
            @Override
            public void performAction(View view) {
                // Opens the application record list through the router; greenChannel skips ARouter
                // interceptors for this jump.
                ARouter.getInstance().build("/main/ChiefListActivity").greenChannel().navigation();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chief_create;
    }

    @Override
    protected void initView() {
        super.initView();
        // Asks for location permission up front; the pending flag is still false here, so a grant
        // only records the status.
        checkPermission();

        initRecycler();
    }

    @Override
    protected void initData() {
        super.initData();
        // Province selection needs areaBean, which only onResponseGetAreaList sets; until then
        // showProvince adds nothing to the dialog.
        getPresenter().getChiefMealList();
        getPresenter().getAreaList();
    }

    /**
     * Returns true at once when both location permissions are already held. Otherwise it starts an
     * AndPermission request and returns whatever permissionStatus holds when start() returns. If
     * the user's answer comes later, that value is false, and the grant callback opens the picker
     * instead when mPendingLocationPick is set.
     */
    private boolean checkPermission() {
        // A one-element array lets the anonymous callbacks write the result this method returns.
        boolean[] permissionStatus = {false};
        if (!AndPermission.hasPermissions(this, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")) {
            // 申请权限
            AndPermission.with(this)
                    .runtime()
                    .permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            permissionStatus[0] = true;
                            if (mPendingLocationPick) {
                                mPendingLocationPick = false;
                                startActivityForResult(new Intent(ChiefCreateActivity.this, ChoiceLocationActivity.class), ChoiceLocationActivity.RE_CODE);
                            }
                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            permissionStatus[0] = false;
                            mPendingLocationPick = false;
                            // Denial drops any pending pick and shows the settings dialog for the
                            // denied permissions.
                            showSettingDialog(ChiefCreateActivity.this, permissions, 10001);

                        }
                    }).start();

        } else {
            permissionStatus[0] = true;
        }
        return permissionStatus[0];
    }

    private void initRecycler() {
        chiefCreateAdapter = new ChiefCreateAdapter(ChiefCreateActivity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecycler.setLayoutManager(layoutManager);
        mRecycler.setAdapter(chiefCreateAdapter);
        //设置适配器RecyclerView的每条条目的点击监听
        chiefCreateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // selectedPosition is set on the adapter class itself, not on the instance, and
                // notifyDataSetChanged then rebinds every row. For example, tapping the second
                // card makes type that package's set_meal_type.
                ChiefCreateAdapter.selectedPosition = position;
                type = chiefMealBean.get(position).getSet_meal_type();
                chiefCreateAdapter.notifyDataSetChanged();
            }
        });

    }

    @OnClick({R.id.tv_submit, R.id.layout_select_province, R.id.layout_location})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_location:
                // The flag goes up before the check so that a grant arriving later still leads to
                // the picker. When permission is already held, the flag is dropped and the picker
                // opens directly, and its result is read in onActivityResult.
                mPendingLocationPick = true;
                if (checkPermission()) {
                    mPendingLocationPick = false;
                    Intent intent = new Intent(ChiefCreateActivity.this, ChoiceLocationActivity.class);
                    startActivityForResult(intent, ChoiceLocationActivity.RE_CODE);
                }
                break;
            case R.id.layout_select_province:
                // The dialog is built once and reused. show() comes before showProvince because
                // showProvince fills the list only while the dialog is showing.
                if (mAddressDialog == null) {
                    mAddressDialog = new SelectAddressDialog(ChiefCreateActivity.this);
                }
                mAddressDialog.show();
                showProvince();
                // Listeners are installed on every open. Opening a province loads its cities, a
                // city loads its counties, and a county loads the town list.
                mAddressDialog.setOnGetCityListListener(new SelectAddressDialog.OnGetCityListListener() {

                    @Override
                    public void onGetCityList(int position) {
                        showCity(position);
                    }
                });
                mAddressDialog.setOnGetAreaListListener(new SelectAddressDialog.OnGetAreaListListener() {


                    @Override
                    public void onGetAreaList(int position) {
                        showArea(position);
                    }
                });
                mAddressDialog.setOnGetTownListListener(new SelectAddressDialog.OnGetTownListListener() {


                    @Override
                    public void onGetTownList(int position) {
                        showTown();
                    }
                });

                mAddressDialog.setOnSelectClick(new SelectAddressDialog.OnSelectClick() {
                    @Override
                    public void select(String proviceName, String proviceCode, String cityName, String cityCode, String areaName, String areaCode, String StreetName, String StreetCode) {
                        mProviceName = proviceName;
                        mProviceId = proviceCode;
                        mCityName = cityName;
                        mCityId = cityCode;
                        mZoneId = areaCode;
                        mZoneName = areaName;
                        mEtProvince.setText(proviceName + cityName + areaName);
                        if (addressBean != null) {
                            addressBean.setProviceName(proviceName);
                            addressBean.setCityName(cityName);
                            addressBean.setZoneName(areaName);
                        }
                    }
                });
                break;

            case R.id.tv_submit:
                // isAllow shows a toast naming the first missing field and blocks the request.
                if (isAllow()) {
                    HashMap<String, Object> builder = new HashMap<>();
                    builder.put("name", mEtName.getText().toString());
                    builder.put("mobile", mEtPhone.getText().toString());
                    builder.put("wx_number", mEtWeixin.getText().toString());
                    builder.put("community_name", mEtTeamName.getText().toString());
                    // Region entries carry codes, not names, and town takes the county code.
                    builder.put("province", mProviceId);
                    builder.put("city", mCityId);
                    builder.put("town", mZoneId);
                    builder.put("address", mEtAddress.getText().toString());
                    builder.put("location", mLocation);
                    // type is an int, which is why the map holds Object values.
                    builder.put("set_meal_type", type);

                    getPresenter().chiefCreate(builder);
                }
                break;
        }
    }

    /**
     * Once a county list has been loaded, hands the dialog an empty town list; nothing is added to
     * it.
     */
    private void showTown() {
        if (areaList != null) {
            List<AddressBean.DataBean> townList = new ArrayList<>();
            mAddressDialog.setTownList(townList);
        }
    }

    /**
     * Reads the counties of the city at position in cityList, so showCity must have run for the
     * same province first. It keeps them in areaList and maps each one to an id (value) and name
     * (label) for the dialog.
     */
    private void showArea(int position) {
        if (cityList != null) {

            List<AreaBean.ChildrenBeanX.ChildrenBean> childrenList = cityList.get(position).getChildren();
            // 设置县级列表
            List<AddressBean.DataBean> areas = new ArrayList<>();
            areaList = childrenList;
            for (int i = 0; i < childrenList.size(); i++) {
                AddressBean.DataBean bean = new AddressBean.DataBean();
                bean.setId(childrenList.get(i).getValue());
                bean.setName(childrenList.get(i).getLabel());
                areas.add(bean);
            }
            mAddressDialog.setAreaList(areas);
        }
    }

    /**
     * Skips a province whose children list is null or empty, leaving the dialog's city list as it
     * was. Otherwise it saves that province's cities in cityList for showArea and converts each
     * value/label pair into a dialog entry.
     */
    private void showCity(int position) {
        // 从地址信息里面获取到指定省份包含的地市信息
        if (areaBean.get(position).getChildren() != null && areaBean.get(position).getChildren().size() > 0) {
            List<AreaBean.ChildrenBeanX> childrenBeans = areaBean.get(position).getChildren();
            cityList = childrenBeans;
            List<AddressBean.DataBean> citys = new ArrayList<>();
            for (int i = 0; i < childrenBeans.size(); i++) {
                AddressBean.DataBean bean = new AddressBean.DataBean();
                bean.setId(childrenBeans.get(i).getValue());
                bean.setName(childrenBeans.get(i).getLabel());
                citys.add(bean);
            }
            mAddressDialog.setCityList(citys);
        }
    }

    /**
     * Does nothing until areaBean has arrived and the dialog is open; each opening rebuilds the
     * province entries from the whole tree.
     */
    private void showProvince() {
        if (areaBean != null && areaBean.size() > 0) {
            if (mAddressDialog != null && mAddressDialog.isShowing()) {
                List<AddressBean.DataBean> provinceData = new ArrayList<>();
                for (int i = 0; i < areaBean.size(); i++) {
                    AddressBean.DataBean bean = new AddressBean.DataBean();
                    bean.setId(areaBean.get(i).getValue());
                    bean.setName(areaBean.get(i).getLabel());
                    provinceData.add(bean);
                }
                mAddressDialog.setProviceList(provinceData, addressBean);
            }
        }
    }


    @Override
    public void onResponseChiefCreate(String msg) {
        // The reply text is not shown; success only opens the result screen.
        ARouter.getInstance().build("/main/ChiefCreateResultActivity").greenChannel().navigation();
    }

    @Override
    public void onResponseGetChiefMealList(List<ChiefMealListBean> bean) {
        // The adapter and chiefMealBean hold the same list, so a click position in the adapter
        // picks the matching package.
        chiefCreateAdapter.setNewData(bean);
        chiefMealBean = bean;
    }


    @Override
    public void onResponseGetAreaList(List<AreaBean> bean) {
        areaBean = bean;
    }

    @Override
    public void onError(String msg) {
        // Presenter errors surface as a toast with the given message.
        ToastUtils.show(this, msg);
    }

    /**
     * Checks in a fixed order and stops at the first failure, showing one toast: name, WeChat and
     * team name together, then location, province, city, county, detailed address, and phone. The
     * phone passes on length alone: a 10-digit number is rejected, while any 11 characters are
     * accepted.
     */
    private boolean isAllow() {
        if (TextUtils.isEmpty(mEtName.getText().toString()) ||
                TextUtils.isEmpty(mEtWeixin.getText().toString()) ||
                TextUtils.isEmpty(mEtTeamName.getText().toString())) {
            ToastUtils.show(this, "请填写必要参数");
            return false;
        }
        if (TextUtils.isEmpty(mEtLocationAddress.getText().toString())) {
            ToastUtils.show(this, "点击选择所在位置");
            return false;
        }
        if (TextUtils.isEmpty(mProviceName)) {
            ToastUtils.show(this, "请选择省份");
            return false;
        }
        if (TextUtils.isEmpty(mCityName)) {
            ToastUtils.show(this, "请选择城市");
            return false;
        }
        if (TextUtils.isEmpty(mZoneName)) {
            ToastUtils.show(this, "请选择区/县");
            return false;
        }
        if (TextUtils.isEmpty(mEtAddress.getText().toString())) {
            ToastUtils.show(this, "请输入详细地址");
            return false;
        }
        if (TextUtils.isEmpty(mEtPhone.getText().toString()) || mEtPhone.getText().toString().length() != 11) {
            ToastUtils.show(this, "请输入正确的手机号");
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // A showing dialog is dismissed so its window is not left attached to a destroyed
        // activity, and the reference is then dropped.
        super.onDestroy();
        if (mAddressDialog != null && mAddressDialog.isShowing()) {
            mAddressDialog.dismiss();
        }
        mAddressDialog = null;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the picker with RE_CODE is handled. data is read without a
        // null check, so the picker must supply a poiItem extra.
        if (requestCode == ChoiceLocationActivity.RE_CODE && RESULT_OK == resultCode) {
            PoiItem poiItem = data.getParcelableExtra("poiItem");
            mEtLocationAddress.setText(poiItem.toString());
            // A point at latitude 30.5 and longitude 114.3 yields "30.5,114.3".
            mLocation = poiItem.getLatLonPoint().getLatitude() + "," + poiItem.getLatLonPoint().getLongitude();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Created in initRecycler and used by the item click handler and onResponseGetChiefMealList.
     */
    private ChiefCreateAdapter chiefCreateAdapter;
}
