/*
 * Collects an applicant's name, phone, WeChat id, team name, a three-level region choice, a
 * detailed address and a map location, then submits them through the presenter and opens a success
 * screen when the reply succeeds. initData asks the presenter for the region tree, which arrives
 * in onResponseGetAreaList and is cached in areaBean. The region dialog walks that tree one level
 * at a time: showProvince, showCity and showArea turn each level into id/name rows and cache the
 * branch the user opened. The location row passes through a runtime permission check before
 * ChoiceLocationActivity opens, and its result fills the location text and the lat,lng string.
 * Submit runs isAllow and sends the map only when every check passes.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.PoiItem;
import com.bumptech.glide.Glide;
import com.example.baselib.utils.utils.ToastUtils;
import com.example.baselib.widget.TitleBar;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.address.bean.AddressBean;
import com.lorvitix.androidneighborgroup.ui.address.bean.AddressManageBean;
import com.lorvitix.androidneighborgroup.ui.address.view.SelectAddressDialog;
import com.lorvitix.androidneighborgroup.ui.home.bean.AreaBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.ChiefMealListBean;
import com.lorvitix.androidneighborgroup.ui.map.view.act.ChoiceLocationActivity;
import com.lorvitix.androidneighborgroup.ui.mine.bean.MemberInfo;
import com.lorvitix.androidneighborgroup.ui.mine.contract.ChiefActivateContract;
import com.lorvitix.androidneighborgroup.ui.mine.presenter.ChiefActivatePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mvp.ljb.kt.act.BaseMvpActivity;

/**
 * Opened through ARouter at this path; a launcher may attach the "sendInfo" extra that the
 * Autowired class copies into sendInfo.
 */
@Route(path = "/mine/ChiefActivateActivity")
public class ChiefActivateActivity extends BaseMvpActivity<ChiefActivateContract.IPresenter> implements ChiefActivateContract.IView {

    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_weixin)
    EditText mEtWeixin;
    @BindView(R.id.tv_team_name)
    EditText mEtTeamName;
    /**
     * Shows the chosen province, city and district names joined together; isAllow checks the
     * stored names, not this text.
     */
    @BindView(R.id.et_province)
    TextView mEtProvince;
    @BindView(R.id.layout_select_province)
    LinearLayout mLayoutSelectProvince;
    /**
     * Filled from the picked PoiItem's toString; isAllow treats empty text here as no location
     * chosen yet.
     */
    @BindView(R.id.et_location_address)
    TextView mEtLocationAddress;
    @BindView(R.id.layout_location)
    LinearLayout mLayoutLocation;
    @BindView(R.id.tv_address)
    EditText mEtAddress;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.image_send)
    ImageView imageSend;
    @BindView(R.id.textview_send_goods)
    TextView textviewSendGoods;

    /**
     * Created on the first tap of the region row and reused after that, so its listeners are
     * assigned again on every tap.
     */
    private SelectAddressDialog mAddressDialog;
    private AddressManageBean.DataBean addressBean;
    /**
     * Names and ids come from the dialog's select callback; isAllow checks the names, while the
     * submit map sends the province, city and zone ids.
     */
    private String mProviceName;
    private String mCityName;
    private String mZoneName;
    private String mProviceId;
    private String mCityId;
    private String mZoneId;
    /**
     * Stays null until a location is picked in onActivityResult.
     */
    private String mLocation;

    /**
     * Region tree from the presenter; while it is null or empty, the dialog opens with no province
     * rows.
     */
    private List<AreaBean> areaBean;
    /**
     * Children of the province and city last opened in the dialog; showArea indexes cityList by
     * the position the dialog reports.
     */
    private List<AreaBean.ChildrenBeanX> cityList;
    private List<AreaBean.ChildrenBeanX.ChildrenBean> areaList;
    private List<ChiefMealListBean> chiefMealBean;

    /**
     * Sent unchanged as set_meal_type; nothing in this activity assigns it another value.
     */
    private int type = 99;
    @Override
    public Class<? extends ChiefActivateContract.IPresenter> registerPresenter() {
        return ChiefActivatePresenter.class;
    }

    @Override
    protected void initCommonTitleBar(TitleBar bar) {
        super.initCommonTitleBar(bar);
        bar.setTitle("确认团长信息");
    }

    @Override
    protected void initView() {
        super.initView();
        // Asks for location permission up front. mPendingLocationPick is still false here, so a
        // grant from this request opens nothing, and the return value is ignored.
        checkPermission();
        // sendInfo is null when the launch carried no "sendInfo" extra, and then the goods image
        // and text keep their layout defaults.
        if (sendInfo != null) {
            Glide.with(this).load(sendInfo.getSendUrl()).into(imageSend);
            // Name and number are joined with no separator, e.g. "Rice" and "5" show as "Rice5".
            textviewSendGoods.setText(sendInfo.getName() + sendInfo.getNumber());
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The region tree is requested once per creation; until the reply arrives, showProvince
        // has nothing to fill.
        getPresenter().getAreaList();
    }

    /**
     * Package-visible rather than private because the Autowired class assigns it directly.
     */
    MemberInfo.MemberInfoBean.SendInfo sendInfo;
    /**
     * Set only by a tap on the location row, so a grant from the initView request does not open
     * the picker; cleared once the picker opens or the request is denied.
     */
    private boolean mPendingLocationPick;
    /**
     * Returns true only if both location permissions were already held at the time of the call.
     * When a request is needed, start() returns before the user answers, so this returns false;
     * a grant then opens the picker if the location row asked for it. A denial opens the settings
     * prompt with request code 10001.
     */
    private boolean checkPermission() {
        // A one-element array because the anonymous callbacks may only capture effectively final
        // locals, yet they must write the flag.
        final boolean[] isAllow = {false};

        if (!AndPermission.hasPermissions(this, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")){
            AndPermission.with(this)
                    .runtime()
                    .permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            isAllow[0] = true;
                            if (mPendingLocationPick) {
                                mPendingLocationPick = false;
                                startActivityForResult(new Intent(ChiefActivateActivity.this, ChoiceLocationActivity.class), ChoiceLocationActivity.RE_CODE);
                            }
                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            isAllow[0] = false;
                            mPendingLocationPick = false;
                            showSettingDialog(ChiefActivateActivity.this, data, 10001);
                        }
                    }).start();
        }else {
            isAllow[0] = true;
        }
        return isAllow[0];
    }

    @OnClick({R.id.layout_select_province, R.id.layout_location, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_select_province:
                if (mAddressDialog == null) {
                    mAddressDialog = new SelectAddressDialog(this);
                }
                mAddressDialog.show();
                // Called after show() because showProvince fills the dialog only while it is
                // showing.
                showProvince();

                // Each listener feeds the dialog its next level: a province position loads cities,
                // a city position loads districts, and a district position leads to showTown.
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
                    public void select(String proviceName,String provideId, String cityName,String cityId, String zoneName,String zoneId,String townName,String townId) {
                        mProviceName = proviceName;
                        mProviceId = provideId;
                        mCityName = cityName;
                        mCityId = cityId;
                        mZoneId = zoneId;
                        mZoneName = zoneName;
                        // Names are concatenated with no separator for display only.
                        mEtProvince.setText(proviceName+cityName+zoneName);
                        if (addressBean != null) {
                            addressBean.setProviceName(proviceName);
                            addressBean.setCityName(cityName);
                            addressBean.setZoneName(zoneName);
                        }

                    }
                });
                break;
            case R.id.layout_location:
                // Opens the picker once permission is granted, now or when the request is granted.
                // The result comes back in onActivityResult under request code 0.
                mPendingLocationPick = true;
                if(checkPermission()){
                    mPendingLocationPick = false;
                    Intent intent = new Intent(this, ChoiceLocationActivity.class);
                    startActivityForResult(intent,ChoiceLocationActivity.RE_CODE);
                }
                break;
            case R.id.tv_submit:
                // isAllow shows its own toast when it fails, so nothing is sent and nothing more
                // is shown.
                if(isAllow()){
                    HashMap<String,Object> map = new HashMap<>();
                    map.put("name",mEtName.getText().toString());
                    map.put("mobile",mEtPhone.getText().toString());
                    map.put("wx_number",mEtWeixin.getText().toString());
                    map.put("community_name",mEtTeamName.getText().toString());
                    // Region fields send ids from the dialog; the location goes out as the lat,lng
                    // string in mLocation, not as the text shown.
                    map.put("province",mProviceId);
                    map.put("city",mCityId);
                    map.put("town",mZoneId);
                    map.put("address",mEtAddress.getText().toString());
                    map.put("location",mLocation);
                    map.put("set_meal_type",type);
                    // A successful reply is handled in onResponseRiceChiefActivate, and error
                    // messages reach onError as a toast.
                    getPresenter().riceChiefActivate(map);
                }
                break;
            default:
                break;
        }
    }


    /**
     * 显示城镇
     */
    private void showTown() {
        // Gives the dialog an empty town list whenever a district list has been cached; areaList
        // is read only for this null check.
        if(areaList != null){
            List<AddressBean.DataBean> dataList = new ArrayList<>();
            mAddressDialog.setTownList(dataList);
        }
    }

    /**
     * 展示地区
     */
    private void showArea(int position) {
        if (cityList != null) {
            // position comes from the dialog and indexes the cached city list, and the districts
            // found there are cached in areaList for showTown.
            List<AreaBean.ChildrenBeanX.ChildrenBean> area = cityList.get(position).getChildren();
            List<AddressBean.DataBean> dataList = new ArrayList<>();
            areaList = area;
            // Each district becomes one row, with its value as the id and its label as the name.
            for (int i = 0; i < area.size(); i++) {
                AddressBean.DataBean bean = new AddressBean.DataBean();
                bean.setId(area.get(i).getValue());
                bean.setName(area.get(i).getLabel());
                dataList.add(bean);
            }
            mAddressDialog.setAreaList(dataList);
        }
    }

    /**
     * 显示城市
     */
    private void showCity(int position) {
        // A province with no children leaves cityList and the dialog's city rows as they were.
        if(areaBean.get(position).getChildren() != null && areaBean.get(position).getChildren().size() > 0){
            // This local shadows the areaList field, which still holds the districts of the last
            // city opened.
            List<AreaBean.ChildrenBeanX> areaList =areaBean.get(position).getChildren();
            cityList = areaList;
            List<AddressBean.DataBean> list = new ArrayList<>();
            for(int i =0; i < areaList.size();i++){
                AddressBean.DataBean dataBean = new AddressBean.DataBean();
                dataBean.setId(areaList.get(i).getValue());
                dataBean.setName(areaList.get(i).getLabel());
                list.add(dataBean);
            }
            mAddressDialog.setCityList(list);
        }
    }

    /**
     * 展示省份
     */
    private void showProvince() {
        // An empty or not-yet-loaded tree leaves the province rows unset.
        if (areaBean != null && areaBean.size() > 0) {
            if (mAddressDialog != null && mAddressDialog.isShowing()) {
                List<AddressBean.DataBean> dataList = new ArrayList<>();
                for (int i = 0; i < areaBean.size(); i++) {
                    AddressBean.DataBean bean = new AddressBean.DataBean();
                    bean.setId(areaBean.get(i).getValue());
                    bean.setName(areaBean.get(i).getLabel());
                    dataList.add(bean);
                }
                mAddressDialog.setProviceList(dataList, addressBean);
            }
        }
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure with a toast: name, WeChat
     * id and team name together, then location text, province, city, district and detailed
     * address, and last the phone, which must be exactly 11 characters. For example, a ten-digit
     * phone passes every earlier check and still fails with the phone toast. Only the length is
     * checked, not whether the characters are digits.
     */
    private boolean isAllow(){
        if(!TextUtils.isEmpty(mEtName.getText().toString()) && !TextUtils.isEmpty(mEtWeixin.getText().toString()) && !TextUtils.isEmpty(mEtTeamName.getText().toString())){
            if(TextUtils.isEmpty(mEtLocationAddress.getText().toString())){
                ToastUtils.show(this,"点击选择所在位置");
                return false;
            }else if(TextUtils.isEmpty(mProviceName)){
                ToastUtils.show(this,"请选择省份");
                return false;
            }else if(TextUtils.isEmpty(mCityName)){
                ToastUtils.show(this,"请选择城市");
                return false;
            }else if(TextUtils.isEmpty(mZoneName)){
                ToastUtils.show(this,"请选择区/县");
                return false;
            }else if(TextUtils.isEmpty(mEtAddress.getText().toString())){
                ToastUtils.show(this,"请输入详细地址");
                return false;
            }else if(!TextUtils.isEmpty(mEtPhone.getText().toString()) && mEtPhone.getText().toString().length() == 11){
                return true;
            }else {
                ToastUtils.show(this,"请输入正确的手机号");
                return false;
            }
        }
        else {
            ToastUtils.show(this,"请填写必要参数");
            return false;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chiefactivate;
    }

    @Override
    public void onError(String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void onResponseGetAreaList(List<AreaBean> areaBean) {
        // Replaces the cached tree; a dialog that is already open gets the new rows only when the
        // region row is tapped again.
        this.areaBean = areaBean;
    }

    @Override
    public void onResponseRiceChiefActivate(String data) {
        // Opens the success screen with isPublic true and does not finish this activity;
        // greenChannel skips ARouter's interceptors.
        ARouter.getInstance().build("/main/BankCardAddSuccessActivity")
                .withBoolean("isPublic", true)
                .greenChannel()
                .navigation();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or any other request code leaves the location unchanged.
        if(requestCode == ChoiceLocationActivity.RE_CODE && resultCode == RESULT_OK){
            PoiItem poiItem = data.getParcelableExtra("poiItem");
            mEtLocationAddress.setText(poiItem.toString());
            // Latitude comes first, then longitude, e.g. 39.9 and 116.4 give "39.9,116.4".
            mLocation = poiItem.getLatLonPoint().getLatitude()+","+poiItem.getLatLonPoint().getLongitude();
        }
        // Other request codes still reach the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
