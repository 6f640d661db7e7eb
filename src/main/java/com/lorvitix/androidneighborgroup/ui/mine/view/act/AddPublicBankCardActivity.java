/*
 * Form for the corporate account: four text fields, a province and city picked from the area list
 * the presenter loads, and four uploaded pictures. save checks everything, builds the request map
 * and calls addBankCard. With a card passed in as "bankBean" it calls updateBankCard with that
 * card's id instead, and the form starts prefilled. Picked pictures return through
 * onActivityResult and are routed by request code 1 to 4 to the matching view.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.base_module.utils.ToastUtil;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.address.bean.AddressBean;
import com.lorvitix.androidneighborgroup.ui.address.view.SelectAddressDialog;
import com.lorvitix.androidneighborgroup.ui.home.bean.AreaBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.BankCardManagerBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.AddPublicBankCardContract;
import com.lorvitix.androidneighborgroup.ui.mine.presenter.AddPublicBankCardPresenter;
import com.lorvitix.androidneighborgroup.widget.UploadPictureImageView;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mvp.ljb.kt.act.BaseMvpAppCompatActivity;

/**
 * Adds the public (corporate) card: company, bank, branch, number, province and city, and four
 * pictures (licence, contract, bank info, seal). Opened with a rejected card as "bankBean", it
 * resubmits that card instead (upBank).
 */
@Route(path = "/main/AddPublicBankCardActivity")
public class AddPublicBankCardActivity extends BaseMvpAppCompatActivity<AddPublicBankCardContract.IPresenter> implements AddPublicBankCardContract.IView {

    UploadPictureImageView ysUploadPictureView1;
    UploadPictureImageView ysUploadPictureView2;
    UploadPictureImageView ysUploadPictureView3;
    UploadPictureImageView ysUploadPictureView4;
    EditText companyNameEt;
    EditText openCardBankEt;
    EditText branchBankEt;
    EditText bankCardNumEt;
    Button btnSave;
    TextView provinceTv;

    /**
     * Non-null only when editing a card; save uses it to choose update over add and to supply the
     * id.
     */
    private BankCardManagerBean.DataBean.BankCardBean bankBean;
    /**
     * Null until onGetAreaList arrives; until then a tap on the province field does nothing.
     */
    private List<AreaBean> areaBeans;
    private SelectAddressDialog mAddressDialog;
    /**
     * Names shown in provinceTv and sent as-is; when editing they start from the card's own
     * values.
     */
    private String province, city;

    @Override
    public Class<? extends AddPublicBankCardContract.IPresenter> registerPresenter() {
        return AddPublicBankCardPresenter.class;
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        titleBar.setTitle("添加对公账户");
        titleBar.setDividerColor(Color.parseColor("#f8f8f8"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_public_bank_card;
    }

    /**
     * The order fixes the mapping: index 0 licence, 1 contract, 2 bank info, 3 seal, and each
     * request code is the index plus 1. A new array is built on each call, but the views in it are
     * the shared fields.
     */
    private UploadPictureImageView[] pictures() {
        return new UploadPictureImageView[]{ysUploadPictureView1, ysUploadPictureView2, ysUploadPictureView3, ysUploadPictureView4};
    }

    @Override
    protected void initView() {
        // Each picture gets its own request code, so a picker result reaches its view.
        for (int i = 0; i < 4; i++) {
            pictures()[i].setRequestCode(i + 1);
        }
        bankBean = getIntent().getParcelableExtra("bankBean");
        if (bankBean != null) {
            companyNameEt.setText(bankBean.getAccount_name());
            openCardBankEt.setText(bankBean.getBank_name());
            branchBankEt.setText(bankBean.getBranch_name());
            bankCardNumEt.setText(bankBean.getBank_card());
            province = bankBean.getProvince();
            city = bankBean.getCity();
            provinceTv.setText(province + city);
            ysUploadPictureView1.setImageUrl(bankBean.getPub_license());
            ysUploadPictureView2.setImageUrl(bankBean.getPub_contract_one());
            ysUploadPictureView3.setImageUrl(bankBean.getPub_bank_info());
            ysUploadPictureView4.setImageUrl(bankBean.getPub_seal());
        }
        provinceTv.setOnClickListener(v -> showAreaDialog());
        btnSave.setOnClickListener(v -> save());
    }

    @Override
    protected void initData() {
        // The area list the picker depends on is requested here, and onGetAreaList receives it.
        getPresenter().getAreaList();
    }

    /**
     * Province, then city: the city ends the choice.
     */
    private void showAreaDialog() {
        // Taps that come before the area list has arrived are ignored, with no message.
        if (areaBeans == null) return;
        // The dialog is made once and reused, but its lists and listeners are set again on every
        // tap.
        if (mAddressDialog == null) {
            mAddressDialog = new SelectAddressDialog(this);
        }
        mAddressDialog.show();
        List<AddressBean.DataBean> provinces = new ArrayList<>();
        for (AreaBean area : areaBeans) {
            // The area's value becomes the item id and its label the shown name.
            provinces.add(item(area.getValue(), area.getLabel()));
        }
        mAddressDialog.setProviceList(provinces, null);
        mAddressDialog.setOnGetCityListListener(position -> {
            List<AddressBean.DataBean> cities = new ArrayList<>();
            // position indexes areaBeans in the same order the province list was built, so the
            // province at position 2 supplies areaBeans.get(2)'s children.
            for (AreaBean.ChildrenBeanX c : areaBeans.get(position).getChildren()) {
                cities.add(item(c.getValue(), c.getLabel()));
            }
            mAddressDialog.setCityList(cities);
        });
        // The district level always gets an empty list, which is how the picker runs out after the
        // city.
        mAddressDialog.setOnGetAreaListListener(position -> mAddressDialog.setTownList(new ArrayList<>()));
        // Only the province and city names are kept; the ids and the lower levels are dropped.
        mAddressDialog.setOnSelectClick((proviceName, provideId, cityName, cityId, zoneName, zoneId, townName, townId) -> {
            province = proviceName;
            city = cityName;
            provinceTv.setText(proviceName + cityName);
        });
    }

    private static AddressBean.DataBean item(String id, String name) {
        AddressBean.DataBean bean = new AddressBean.DataBean();
        bean.setId(id);
        bean.setName(name);
        return bean;
    }

    private void save() {
        String cardNum = bankCardNumEt.getText().toString().trim();
        // The province must have been chosen; city is not tested on its own.
        if (TextUtils.isEmpty(companyNameEt.getText().toString().trim()) || TextUtils.isEmpty(openCardBankEt.getText().toString().trim())
                || TextUtils.isEmpty(branchBankEt.getText().toString().trim()) || TextUtils.isEmpty(cardNum) || TextUtils.isEmpty(province)) {
            ToastUtil.show(this, "请填写完整信息");
            return;
        }
        // Corporate numbers allow 12 to 30 digits, wider than the personal screen's 16 to 19, so
        // "123456789012" passes here.
        if (!cardNum.matches("\\d{12,30}")) {
            ToastUtil.show(this, "请输入正确的银行卡号");
            return;
        }
        // All four pictures are required; the first missing one stops the save with a toast.
        for (UploadPictureImageView picture : pictures()) {
            if (TextUtils.isEmpty(picture.getImageUrl())) {
                ToastUtil.show(this, "请上传完整资料");
                return;
            }
        }
        Map<String, Object> map = new HashMap<>();
        // type 2 is what this public-account form sends; the other fields use the server's key
        // names.
        map.put("type", 2);
        map.put("account_name", companyNameEt.getText().toString().trim());
        map.put("bank_name", openCardBankEt.getText().toString().trim());
        map.put("branch_name", branchBankEt.getText().toString().trim());
        map.put("bank_card", cardNum);
        map.put("province", province);
        map.put("city", city);
        map.put("pub_license", ysUploadPictureView1.getImageUrl());
        map.put("pub_contract_one", ysUploadPictureView2.getImageUrl());
        map.put("pub_bank_info", ysUploadPictureView3.getImageUrl());
        map.put("pub_seal", ysUploadPictureView4.getImageUrl());
        if (bankBean != null) {
            // Adding the card's id is what makes the same map an update of the existing card.
            map.put("id", bankBean.getId());
            getPresenter().updateBankCard(map);
        } else {
            getPresenter().addBankCard(map);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes only reach super. For example, request code 3
        // updates pictures()[2], the bank info view.
        if (resultCode == RESULT_OK && requestCode >= 1 && requestCode <= 4) {
            pictures()[requestCode - 1].updateFileList(Matisse.obtainPathResult(data));
        }
    }

    @Override
    public void onGetAreaList(List<AreaBean> areaBeans) {
        // Only stored for the next tap on provinceTv; no dialog opens here.
        this.areaBeans = areaBeans;
    }

    @Override
    public void onAddBankCard() {
        // isPublic: the success screen closes itself and this one.
        ARouter.getInstance().build("/main/BankCardAddSuccessActivity")
                .withBoolean("isPublic", true)
                .greenChannel()
                .navigation();
    }
}
