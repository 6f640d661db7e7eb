/*
 * Form for entering a delivery address: name, phone, a province, city and district picked in a
 * dialog, a detailed address and a default flag. When an id extra is present, the presenter first
 * fetches that address and onResponseGetAddressDetail fills the form; in every case the area tree
 * is requested and kept in areaBean. Opening the picker turns each level of that tree into id/name
 * beans for the dialog, and the dialog's select callback writes the chosen names and ids back into
 * fields. On confirm the checks run in order, and only when all of them pass are the fields sent
 * to the presenter as one parameter map.
 */
package com.lorvitix.androidneighborgroup.ui.address;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.baselib.utils.utils.ToastUtils;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.address.bean.AddressBean;
import com.lorvitix.androidneighborgroup.ui.address.bean.AddressDetailBean;
import com.lorvitix.androidneighborgroup.ui.address.bean.AddressManageBean;
import com.lorvitix.androidneighborgroup.ui.address.contract.AddAddressContract;
import com.lorvitix.androidneighborgroup.ui.address.presenter.AddAddressPresenter;
import com.lorvitix.androidneighborgroup.ui.address.view.SelectAddressDialog;
import com.lorvitix.androidneighborgroup.ui.home.bean.AreaBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mvp.ljb.kt.act.BaseMvpActivity;

public class AddAddressActivity extends BaseMvpActivity<AddAddressContract.IPresenter> implements AddAddressContract.IView {
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.details_address_et)
    EditText detailsAddressEt;
    @BindView(R.id.iv_invoice_switch)
    ImageView ivInvoiceSwitch;

    private SelectAddressDialog mAddressDialog;
    private TitleBar mCommonTitleBar;
    private String title;
    public static final String TITLE = "title";// Bundle key，页面标题

    public static final String ADDRESS_ID = "id";// Bundle key，地址id
    private String name;
    private String phone;
    private String detailsAddress;
    private AddressManageBean.DataBean addressBean;
    private String mProvinceName;//省份
    private String mCityName;//城市
    private String mDistrictName;//区县
    private String mProvinceId;
    private String mCityId;
    private String mDistrictId;
    private String mStreetName;
    private String mStreetId;
    /**
     * Address id from the intent; a missing or empty value means a new address, and the value is
     * sent as the id param either way.
     */
    private String id;
    /**
     * Kept in step with the tag on the switch image by switchState.
     */
    private int isDefault = 0;//是否设置为默认 0/1

    /**
     * Province-level nodes of the area tree; null until onResponseGetAreaList arrives.
     */
    private List<AreaBean> areaBean;
    /**
     * Set by showCity to the children of the last picked province; showArea indexes into it.
     */
    private List<AreaBean.ChildrenBeanX> cityList;//城市列表
    /**
     * Set by showArea; showTown only checks whether it is null.
     */
    private List<AreaBean.ChildrenBeanX.ChildrenBean> areaList;//区/县列表

    @Override
    public Class<? extends AddAddressContract.IPresenter> registerPresenter() {
        return AddAddressPresenter.class;
    }

    @Override
    protected void initView() {
        // A non-empty id puts initData into edit mode.
        id = getIntent().getStringExtra(ADDRESS_ID);
        title = getIntent().getStringExtra(TITLE);
        if (!TextUtils.isEmpty(title)) {
            // mCommonTitleBar is assigned in initCommonTitleBar, so that must have run before
            // initView.
            mCommonTitleBar.setTitle(title);
        }
        initListener();
    }

    private void initListener() {
        ivInvoiceSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchState();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Edit mode: the detail reply fills the form and the selected area fields.
        if (!TextUtils.isEmpty(id)) {
            getPresenter().getAddressDetail(id);
        }
        //获取省市区三级联动数据
        getPresenter().getAreaList();
    }

    private void switchState() {
        // The image's tag holds the current state as the string "0" or "1". Each tap flips the
        // tag, the icon and isDefault together; for example, tag "0" becomes "1", with the open
        // icon and isDefault set to 1.
        if (ivInvoiceSwitch.getTag().equals("0")) {
            ivInvoiceSwitch.setImageResource(R.drawable.ic_switch_open);
            ivInvoiceSwitch.setTag("1");
            isDefault = 1;
        } else {
            ivInvoiceSwitch.setImageResource(R.drawable.ic_switch_close);
            ivInvoiceSwitch.setTag("0");
            isDefault = 0;
        }
    }

    @Override
    public boolean isBlackTitleBar() {
        return false;
    }


    @Override
    protected void initCommonTitleBar(TitleBar mTitleBar) {
        super.initCommonTitleBar(mTitleBar);
        this.mCommonTitleBar = mTitleBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @OnClick({R.id.rl_address, R.id.sure_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_address:
                // The dialog is created once and reused; the listeners below are set again on
                // every tap.
                if (mAddressDialog == null) {
                    mAddressDialog = new SelectAddressDialog(this);
                }
                mAddressDialog.show();
                // Fills the province level only if the area tree has already arrived; otherwise
                // nothing is passed to the dialog.
                showProvince();
                //dialog点击事件处理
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
                    public void select(String provinceName, String provinceId, String cityName, String cityId, String districtName, String districtId, String streetName, String streetId) {
                        mProvinceName = provinceName;
                        mProvinceId = provinceId;
                        mCityName = cityName;
                        mCityId = cityId;
                        mDistrictId = districtId;
                        mDistrictName = districtName;
                        // Street values from the callback are not kept, and any street loaded with
                        // an existing address is cleared here.
                        mStreetName = null;
                        mStreetId = null;
                        // Names are joined with no separator, unlike the spaced text shown for a
                        // loaded address.
                        addressTv.setText(provinceName + cityName + districtName);
                    }
                });

                break;
            case R.id.sure_tv:
                addAddress();
                break;
        }
    }

    /**
     * Passes an empty town list once a district list exists; nothing is fetched for towns.
     */
    private void showTown() {
        if (areaList != null) {
            ArrayList<AddressBean.DataBean> townList = new ArrayList<>();
            mAddressDialog.setTownList(townList);
        }
    }

    private void showArea(int position) {
        if (cityList != null) {
            // position indexes the city list saved by the last showCity call, so a province must
            // be picked first; each node's value becomes the id and its label becomes the name.
            List<AreaBean.ChildrenBeanX.ChildrenBean> area = cityList.get(position).getChildren();
            ArrayList<AddressBean.DataBean> areaList = new ArrayList<>();
            // The field keeps the raw district nodes; the local list of the same name holds the
            // beans built for the dialog.
            this.areaList = area;
            for (int i = 0; i < area.size(); i++) {
                AddressBean.DataBean area_bean = new AddressBean.DataBean();
                area_bean.setId(area.get(i).getValue());
                area_bean.setName(area.get(i).getLabel());
                areaList.add(area_bean);
            }
            mAddressDialog.setAreaList(areaList);
        }
    }

    private void showCity(int position) {
        // A province with no cities is skipped, which leaves cityList as it was for the earlier
        // province.
        if (areaBean.get(position).getChildren() != null && areaBean.get(position).getChildren().size() > 0) {
            List<AreaBean.ChildrenBeanX> city = areaBean.get(position).getChildren();
            cityList = city;
            ArrayList<AddressBean.DataBean> citList = new ArrayList<>();
            for (int i = 0; i < city.size(); i++) {
                AddressBean.DataBean city_bean = new AddressBean.DataBean();
                city_bean.setId(city.get(i).getValue());
                city_bean.setName(city.get(i).getLabel());
                citList.add(city_bean);
            }
            mAddressDialog.setCityList(citList);

        }

    }

    private void showProvince() {
        // Nothing happens until the area tree is loaded and the dialog is on screen.
        if (areaBean != null && areaBean.size() > 0) {
            if (mAddressDialog != null && mAddressDialog.isShowing()) {
                ArrayList<AddressBean.DataBean> province_lists = new ArrayList<>();
                for (int i = 0; i < areaBean.size(); i++) {
                    AddressBean.DataBean province_bean = new AddressBean.DataBean();
                    province_bean.setId(areaBean.get(i).getValue());
                    province_bean.setName(areaBean.get(i).getLabel());
                    province_lists.add(province_bean);
                }
                mAddressDialog.setProviceList(province_lists, addressBean);
            }
        }
    }


    /**
     * 获取省份地区数据源回调
     *
     * @param lists 数据源
     */
    @Override
    public void onResponseGetAreaList(List<AreaBean> lists) {
        // Only stored here; the provinces reach the dialog the next time the picker is opened.
        this.areaBean = lists;
    }

    private void addAddress() {
        // && stops at the first failing check, so only one toast shows, and later fields such as
        // the detailed address are not read.
        if (checkName() && checkPhone() && checkAddress() && checkDetailsAddress()) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("provinceName", mProvinceName);
            // Missing ids go out as empty strings, while the names and the street name go out as
            // they are, possibly null.
            params.put("provinceId", TextUtils.isEmpty(mProvinceId) ? "" : mProvinceId);
            params.put("cityName", mCityName);
            params.put("cityId", TextUtils.isEmpty(mCityId) ? "" : mCityId);
            params.put("districtName", mDistrictName);
            params.put("districtId", TextUtils.isEmpty(mDistrictId) ? "" : mDistrictId);
            params.put("streetName", mStreetName);
            params.put("streetId", TextUtils.isEmpty(mStreetId) ? "" : mStreetId);
            params.put("address", detailsAddress);
            // Fixed zip code; the form has no field for it.
            params.put("zipCode", "000000");
            params.put("name", name);
            params.put("phone", phone);
            params.put("isDefault", isDefault);
            // The intent's id as given, null when none was passed.
            params.put("id", id);


            getPresenter().addAddress(params);
        }
    }

    private boolean checkName() {
        name = nameEt.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(this, "请填写收货人姓名");
            return false;
        }
        return true;
    }


    private boolean checkPhone() {
        // Not trimmed, so whitespace counts as a filled-in phone; no format check is made here.
        phone = phoneEt.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(this, "请填写收货人手机号");
            return false;
        }
        return true;
    }

    private boolean checkAddress() {
        // Only the names are checked; ids may still be empty and then go out as empty strings.
        if (TextUtils.isEmpty(mProvinceName)) {
            ToastUtils.show(this, "请选择省份");
            return false;
        }
        if (TextUtils.isEmpty(mCityName)) {
            ToastUtils.show(this, "请选择城市");
            return false;
        }
        if (TextUtils.isEmpty(mDistrictName)) {
            ToastUtils.show(this, "请选择区/县");
            return false;
        }
        return true;
    }

    private boolean checkDetailsAddress() {
        detailsAddress = detailsAddressEt.getText().toString().trim();
        if (TextUtils.isEmpty(detailsAddress)) {
            ToastUtils.show(this, "请输入详细地址");
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is still showing before the activity goes away avoids a leaked
        // window.
        if (mAddressDialog != null && mAddressDialog.isShowing()) {
            mAddressDialog.dismiss();
        }
        mAddressDialog = null;
        super.onDestroy();
    }

    @Override
    public void onResponseAddAddress(String data) {
        // Any success reply shows the same toast and closes the form, whether adding or editing.
        ToastUtils.show(this, "添加成功");
        finish();
    }

    @Override
    public void onResponseGetAddressDetail(AddressDetailBean bean) {
        phoneEt.setText(bean.getPhone());
        nameEt.setText(bean.getName());

        // Filling these fields lets an unchanged address pass checkAddress and be sent again
        // without reopening the picker.
        mProvinceName = bean.getProvinceName();
        mProvinceId = bean.getProvinceId();
        mCityName = bean.getCityName();
        mCityId = bean.getCityId();
        mDistrictName = bean.getDistrictName();
        mDistrictId = bean.getDistrictId();
        mStreetName = bean.getStreetName();
        mStreetId = bean.getStreetId();
        // Display only. A null street name is left out; other null parts show as the text "null".
        addressTv.setText(bean.getProvinceName() + " " + bean.getCityName() + " " +
                bean.getDistrictName() + (bean.getStreetName() == null ? "" : bean.getStreetName()));

        detailsAddressEt.setText(bean.getAddress());
    }

    @Override
    public void onError(String msg) {
        // Presenter errors are shown as a toast, and the form stays open for another try.
        ToastUtils.show(this, msg);
    }
}
