/*
 * Form for creating a community group: name, phone, contact handle and community name are typed
 * in, and a meal type is picked from a three-column grid. Province, city and area come from a
 * selection dialog fed by the area tree that initData requests. The map location comes back from
 * ChoiceLocationActivity as a PoiItem. Submitting runs isAllow, then sends a parameter map to the
 * presenter. A successful create routes to the result screen.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselib.middel.MedialActivity;
import com.example.baselib.utils.utils.ToastUtils;
import com.stx.xhb.androidx.OnDoubleClickListener;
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

import mvp.ljb.kt.fragment.BaseMvpFragment;

public class ChiefFirstCreateFragment extends BaseMvpFragment<ChiefCreateContract.IPresenter> implements ChiefCreateContract.IView {

    @BindView(R.id.layout_select_province)
    LinearLayout mLayoutSelectProvince;
    @BindView(R.id.et_location_address)
    TextView mEtLocationAddress;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_weixin)
    EditText mEtWeixin;
    @BindView(R.id.layout_location)
    LinearLayout mLayoutLocation;
    @BindView(R.id.tv_address)
    EditText mEtAddress;
    @BindView(R.id.et_province)
    TextView mEtProvince;
    @BindView(R.id.tv_team_name)
    EditText mEtTeamName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    private ChiefCreateAdapter chiefCreateAdapter;
    /**
     * Meal type sent as set_meal_type; it stays 1 until a grid item is tapped.
     */
    private int type = 1;

    private SelectAddressDialog mAddressDialog;

    /**
     * Province tree from the presenter; it stays null until onResponseGetAreaList arrives.
     */
    private List<AreaBean> areaBean;

    /**
     * Children of the last province and city chosen in the dialog, so the index passed by the next
     * dialog callback is resolved against them.
     */
    private List<AreaBean.ChildrenBeanX> cityList;
    private List<AreaBean.ChildrenBeanX.ChildrenBean> areaList;
    /**
     * The ids are sent to the server; the names are used for validation and display.
     */
    private String mProviceName, mProviceId;
    private String mCityName, mCityId;
    private String mZoneName, mZoneId;
    /**
     * Latitude and longitude joined as "lat,lng".
     */
    private String mLocation;
    private List<ChiefMealListBean> chiefMealBean;
    /**
     * Passed to the dialog with the province list and, when non-null, updated with the chosen
     * names.
     */
    private AddressManageBean.DataBean addressBean;

    /**
     * One listener shared by the three clickable views, which dispatches on the view id.
     */
    private OnDoubleClickListener onDoubleClickListener = new OnDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.tv_submit:
                    if (isAllow()) {
                        HashMap<String, Object> chiefMap = new HashMap<>();
                        // Text is sent as typed, without trimming.
                        chiefMap.put("name", mEtName.getText().toString());
                        chiefMap.put("mobile", mEtPhone.getText().toString());
                        chiefMap.put("wx_number", mEtWeixin.getText().toString());
                        chiefMap.put("community_name", mEtTeamName.getText().toString());
                        chiefMap.put("province", mProviceId);
                        chiefMap.put("city", mCityId);
                        chiefMap.put("town", mZoneId);
                        chiefMap.put("address", mEtAddress.getText().toString());
                        chiefMap.put("location", mLocation);
                        chiefMap.put("set_meal_type", type);
                        getPresenter().chiefCreate(chiefMap);
                    }
                    break;
                case R.id.layout_select_province:
                    // The dialog is created once and reused; the listeners below are set again on
                    // each open and replace the earlier ones.
                    if (mAddressDialog == null) {
                        mAddressDialog = new SelectAddressDialog(requireActivity());
                    }
                    mAddressDialog.show();
                    // Must run after show(), because showProvince fills the dialog only while it
                    // is showing.
                    showProvince();

                    mAddressDialog.setOnGetCityListListener(new SelectAddressDialog.OnGetCityListListener() {
                        @Override
                        public void onGetCityList(int data) {
                            // The index is a position in areaBean, the province list.
                            showCity(data);
                        }
                    });

                    mAddressDialog.setOnGetAreaListListener(new SelectAddressDialog.OnGetAreaListListener() {
                        @Override
                        public void onGetAreaList(int data) {
                            // The index is a position in cityList, the chosen province's cities.
                            showArea(data);
                        }
                    });

                    mAddressDialog.setOnGetTownListListener(new SelectAddressDialog.OnGetTownListListener() {
                        @Override
                        public void onGetTownList(int data) {
                            // The index is ignored.
                            showTown();
                        }
                    });


                    mAddressDialog.setOnSelectClick(new SelectAddressDialog.OnSelectClick() {
                        @Override
                        public void select(String proviceName, String proviceId, String cityName, String cityId , String areaName, String areaId,String townName, String townId) {
                            mProviceName = proviceName;
                            mProviceId = proviceId;
                            mCityName = cityName;
                            mCityId = cityId;
                            mZoneId = areaId;
                            mZoneName = areaName;
                            // Names are joined with no separator, for example "A"+"B"+"C" shows
                            // "ABC". The town name and id are not kept.
                            mEtProvince.setText(proviceName+cityName+areaName);
                            if (addressBean != null) {
                                addressBean.setProviceName(proviceName);
                                addressBean.setCityName(cityName);
                                addressBean.setZoneName(areaName);
                            }
                        }
                    });

                    break;
                case R.id.layout_location:
                    // Returns true only when permission is already held; after a runtime grant,
                    // the grant callback starts the picker itself.
                    if (checkPermission()) {
                        Intent intent = new Intent(requireActivity(), ChoiceLocationActivity.class);
                        startActivityForResult(intent, ChoiceLocationActivity.RE_CODE);
                    }
                    break;
            }
        }
    };

    @Override
    protected void initView() {
        super.initView();
        
        initRecycler();
        
        mLayoutSelectProvince.setOnClickListener(onDoubleClickListener);
        mLayoutLocation.setOnClickListener(onDoubleClickListener);
        mTvSubmit.setOnClickListener(onDoubleClickListener);
    }


    @Override
    protected void initData() {
        super.initData();
        getPresenter().getChiefMealList();
        getPresenter().getAreaList();
    }

    @Override
    public Class<? extends ChiefCreateContract.IPresenter> registerPresenter() {
        return ChiefCreatePresenter.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chief_create;
    }


    private boolean checkPermission() {
        // A one-element array lets the callbacks write to it, but they run after the request
        // finishes, so the returned value is the outcome of the synchronous hasPermissions check.
        final boolean[] isAllow = {false};
        if (AndPermission.hasPermissions(this, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION)) {
            isAllow[0] = true;
        } else {
            AndPermission.with(this).runtime().permission(new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION})
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            Intent intent = new Intent(requireActivity(), ChoiceLocationActivity.class);
                            startActivityForResult(intent, ChoiceLocationActivity.RE_CODE);
                            isAllow[0] = true;
                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            isAllow[0] = false;
                            // The settings dialog is shown only when the host activity is a
                            // MedialActivity.
                            if (getActivity() instanceof MedialActivity) {
                                MedialActivity medialActivity = (MedialActivity) getActivity();
                                medialActivity.showSettingDialog(medialActivity, permissions, 10001);
                            }
                        }
                    }).start();
        }
        return isAllow[0];
    }

    private void initRecycler() {
        chiefCreateAdapter = new ChiefCreateAdapter(requireActivity());
        // Meal options are laid out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 3);
        mRecycler.setLayoutManager(gridLayoutManager);
        mRecycler.setAdapter(chiefCreateAdapter);
        chiefCreateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // selectedPosition is static on the adapter, and notifyDataSetChanged rebinds
                // every cell so the selection shown follows it. type is read from chiefMealBean,
                // which is the same list given to the adapter, so positions line up.
                ChiefCreateAdapter.selectedPosition = position;
                type = chiefMealBean.get(position).getSet_meal_type();
                chiefCreateAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Whenever an area list has been loaded, an empty list is passed, so the town level shows no
     * entries.
     */
    private void showTown() {
        if (areaList != null){
            List<AddressBean.DataBean> townList = new ArrayList<>();
            mAddressDialog.setTownList(townList);
        }

    }

    private void showArea(int data) {
        if (cityList!= null){
            // The city's children become areaList, and each child's value and label become the
            // dialog entry's id and name.
            List<AreaBean.ChildrenBeanX.ChildrenBean> childrenBeans = cityList.get(data).getChildren();
            List<AddressBean.DataBean> areas = new ArrayList<>();
            areaList = childrenBeans;
            for (int i = 0; i < childrenBeans.size(); i++) {
                AddressBean.DataBean bean = new AddressBean.DataBean();
                bean.setId(childrenBeans.get(i).getValue());
                bean.setName(childrenBeans.get(i).getLabel());
                areas.add(bean);
            }
            mAddressDialog.setAreaList(areas);
        }

    }

    private void showCity(int data) {

        // Only a province with at least one child updates the dialog; otherwise cityList and the
        // dialog keep their previous contents.
        if (areaBean.get(data).getChildren()!= null&& areaBean.get(data).getChildren().size()>0){
            List<AreaBean.ChildrenBeanX> childrenBeans = areaBean.get(data).getChildren();
            cityList = childrenBeans;
            // This local list shadows the field: the field keeps the raw children, and the local
            // holds the converted dialog entries.
            List<AddressBean.DataBean> cityList = new ArrayList<>();
            for (int i = 0; i < childrenBeans.size(); i++) {
                AddressBean.DataBean bean = new AddressBean.DataBean();
                bean.setId(childrenBeans.get(i).getValue());
                bean.setName(childrenBeans.get(i).getLabel());
                cityList.add(bean);
            }
            mAddressDialog.setCityList(cityList);

        }

    }

    private void showProvince() {
        // Does nothing until the area tree has arrived and the dialog is showing.
        if (areaBean != null && areaBean.size() > 0 && mAddressDialog != null && mAddressDialog.isShowing()) {
            List<AddressBean.DataBean> proviceDatas = new ArrayList<>();
            for (int i = 0; i < areaBean.size(); i++) {
                AddressBean.DataBean bean = new AddressBean.DataBean();
                bean.setId(areaBean.get(i).getValue());
                bean.setName(areaBean.get(i).getLabel());
                proviceDatas.add(bean);
            }
            mAddressDialog.setProviceList(proviceDatas, addressBean);
        }
    }

    /**
     * Checks run in a fixed order, and only the first failure shows its toast. The location text
     * is filled only by onActivityResult. The phone passes on length alone: exactly 11 characters,
     * so a 10-digit number is rejected.
     */
    private boolean isAllow() {
        if (TextUtils.isEmpty(mEtName.getText().toString()) ||
                TextUtils.isEmpty(mEtWeixin.getText().toString()) ||
                TextUtils.isEmpty(mEtTeamName.getText().toString())) {
            ToastUtils.show(requireActivity(), "请填写必要参数");
            return false;
        } else if (TextUtils.isEmpty(mEtLocationAddress.getText().toString())) {
            ToastUtils.show(requireActivity(), "点击选择所在位置");
            return false;
        } else if (TextUtils.isEmpty(mProviceName)) {
            ToastUtils.show(requireActivity(), "请选择省份");
            return false;
        } else if (TextUtils.isEmpty(mCityName)) {
            ToastUtils.show(requireActivity(), "请选择城市");
            return false;
        } else if (TextUtils.isEmpty(mZoneName)) {
            ToastUtils.show(requireActivity(), "请选择区/县");
            return false;
        } else if (TextUtils.isEmpty(mEtAddress.getText().toString())) {
            ToastUtils.show(requireActivity(), "请输入详细地址");
            return false;
        } else if (TextUtils.isEmpty(mEtPhone.getText().toString()) || mEtPhone.getText().toString().length() != 11) {
            ToastUtils.show(requireActivity(), "请输入正确的手机号");
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed before the view goes away and then dropped, so a later view
        // builds a new one.
        if (mAddressDialog != null && mAddressDialog.isShowing()) {
            mAddressDialog.dismiss();
        }
        mAddressDialog = null;
        super.onDestroyView();
    }

    @Override
    public void onResponseChiefCreate(String data) {
        // greenChannel makes ARouter skip its interceptors for this navigation.
        ARouter.getInstance().build("/main/ChiefCreateResultActivity")
                .greenChannel()
                .navigation();
    }

    @Override
    public void onResponseGetChiefMealList(List<ChiefMealListBean> data) {
        chiefCreateAdapter.setNewData(data);
        // Kept so grid clicks can map a position to its meal type.
        chiefMealBean = data;
    }

    @Override
    public void onResponseGetAreaList(List<AreaBean> data) {
        // Only stored here; the provinces appear the next time the dialog is opened.
        areaBean = data;
    }

    @Override
    public void onError(String res) {
        ToastUtils.show(requireActivity(), res);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ChoiceLocationActivity.RE_CODE && resultCode == Activity.RESULT_OK) {
            PoiItem poiItem = data.getParcelableExtra("poiItem");
            mEtLocationAddress.setText(poiItem.toString());
            // For example, 30.5 and 114.3 give "30.5,114.3"; the visible text is
            // poiItem.toString().
            mLocation = poiItem.getLatLonPoint().getLatitude() + "," + poiItem.getLatLonPoint().getLongitude();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected boolean supportTitle() {
        // Returning false opts this fragment out of the base class's title bar.
        return false;
    }
}
