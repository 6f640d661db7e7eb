/*
 * Collects the bank branch's province, city and branch name for a card whose holder name, card
 * number and bank name arrive as route extras, then submits all of them with type 1 through the
 * presenter. A watcher on each of the three text fields reruns initNextBtn, which enables the
 * confirm button and switches its background only while all three trimmed fields are non-empty.
 * Confirm builds the request in getParam and calls addBankCard, and onAddBankCard routes to the
 * success screen with isPublic false.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.mine.contract.FillBankBranchInfoContract;
import com.lorvitix.androidneighborgroup.ui.mine.presenter.FillBankBranchInfoPresenter;

import java.util.Map;

import mvp.ljb.kt.act.BaseMvpAppCompatActivity;

@Route(path = "/main/FillBankBranchInfoActivity")
public class FillBankBranchInfoActivity extends BaseMvpAppCompatActivity<FillBankBranchInfoContract.IPresenter> implements FillBankBranchInfoContract.IView {

    @BindView(R.id.provinceEt)
    EditText provinceEt;
    @BindView(R.id.cityNameEt)
    EditText cityNameEt;
    @BindView(R.id.branchBankEt)
    EditText branchBankEt;
    @BindView(R.id.confirmBtn)
    Button confirmBtn;

    /**
     * Set from the route extras of the same names by the Autowired class, which is why they are
     * package-visible; a missing extra stays null and is sent as null.
     */
    String name;
    String cardNum;
    String bankName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fill_bank_branch_info;
    }

    @Override
    protected void initCommonTitleBar(TitleBar bar) {
        bar.setTitle("填写支行信息");
        bar.setDividerColor(Color.parseColor("#f8f8f8"));
    }


    @Override
    protected void initView() {
        // The button's starting state comes from the layout; initNextBtn runs only after a field
        // changes.
        confirmBtn.setOnClickListener(view -> getPresenter().addBankCard(getParam()));
        // Each watcher acts after the change is applied, so initNextBtn reads the final text.
        provinceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                initNextBtn();
            }
        });
        cityNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                initNextBtn();
            }
        });
        branchBankEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                initNextBtn();
            }
        });
    }

    private Map<String, Object> getParam() {
        // Holder, bank and card number come from the extras; province, city and branch are trimmed
        // at send time, e.g. "  Pudong " goes out as "Pudong".
        Map<String, Object> map = new ArrayMap<>();
        map.put("type", 1);
        map.put("account_name", name);
        map.put("bank_name", bankName);
        map.put("branch_name", branchBankEt.getText().toString().trim());
        map.put("bank_card", cardNum);
        map.put("province", provinceEt.getText().toString().trim());
        map.put("city", cityNameEt.getText().toString().trim());
        return map;
    }

    private void initNextBtn() {
        String province = provinceEt.getText().toString().trim();
        String city = cityNameEt.getText().toString().trim();
        String branchBank = branchBankEt.getText().toString().trim();
        // Whitespace-only input counts as empty because the text is trimmed first, so "   " keeps
        // the button disabled.
        if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city) && !TextUtils.isEmpty(branchBank)) {
            confirmBtn.setEnabled(true);
            confirmBtn.setBackground(getDrawable(R.drawable.bg_radius6_f7263c));
        } else {
            confirmBtn.setEnabled(false);
            confirmBtn.setBackground(getDrawable(R.drawable.bg_radius6_dddddd));
        }
    }


    @Override
    public Class<? extends FillBankBranchInfoContract.IPresenter> registerPresenter() {
        return FillBankBranchInfoPresenter.class;
    }

    @Override
    public void onAddBankCard() {
        // Opens the same success screen as the chief activation, but with isPublic false;
        // greenChannel skips ARouter's interceptors.
        ARouter.getInstance().build("/main/BankCardAddSuccessActivity")
                .withBoolean("isPublic", false)
                .greenChannel()
                .navigation();
    }
}
