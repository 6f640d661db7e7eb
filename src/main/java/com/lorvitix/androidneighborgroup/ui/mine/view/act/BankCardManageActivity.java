/*
 * Shows the user's personal bank card and, for accounts whose identity is 1, a public card. From
 * here the user can open a card's details or an add-card screen, or, when opened with is_select,
 * pick one card to hand back. Each onResume, each RESULT_OK return and each RefreshBankCardEvent
 * asks the presenter for cards. The presenter answers through onGetBankCard, which fills
 * memberBankBean, workBankBean and name and switches each section between its card row and its add
 * row. In select mode the checkbox taps set card_id and card_info, and both the title-bar back
 * button and system back return them with RESULT_OK.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.base_module.utils.ToastUtil;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.mine.bean.BankCardManagerBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.BankCardManageContract;
import com.lorvitix.androidneighborgroup.ui.mine.event.RefreshBankCardEvent;
import com.lorvitix.androidneighborgroup.ui.mine.presenter.BankCardManagePresenter;

import mvp.ljb.kt.act.BaseMvpAppCompatActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Callers may pass the is_select, card_id and card_info extras under these names; the companion
 * injector copies them into the matching fields.
 */
@Route(path = "/main/BankCardManageActivity")
public class BankCardManageActivity extends BaseMvpAppCompatActivity<BankCardManageContract.IPresenter> implements BankCardManageContract.IView {

    @BindView(R.id.addPersonalCardLl)
    LinearLayout addPersonalCardLl;
    @BindView(R.id.addPublicCardLl)
    LinearLayout addPublicCardLl;
    @BindView(R.id.personalGgLl)
    LinearLayout personalCardLl;
    @BindView(R.id.personalGgRl)
    RelativeLayout personalCardRl;
    @BindView(R.id.publicGgLl)
    LinearLayout publicCardLl;
    @BindView(R.id.publicGgRl)
    RelativeLayout publicCardRl;
    @BindView(R.id.personalCardNameTv)
    TextView personalCardNameTv;
    @BindView(R.id.personalCardNumTv)
    TextView personalCardNumTv;
    @BindView(R.id.cardNameTv)
    TextView cardNameTv;
    @BindView(R.id.cardNumTv)
    TextView cardNumTv;
    @BindView(R.id.cardIv)
    ImageView publicCardIV;
    @BindView(R.id.publicCardParentLl)
    LinearLayout publicCardParentLl;

    /**
     * Both detail-screen navigations use this code, but onActivityResult checks only the result
     * code, so the value only marks them as started for a result.
     */
    private static final int REQUEST_CODE = 100;
    @BindView(R.id.iv_personal_selected)
    ImageView personalSelectedIcon;
    @BindView(R.id.iv_public_selected)
    ImageView publicSelectedIcon;
    /**
     * False unless the caller passes is_select=true; it shows the checkboxes and makes both exit
     * paths return a result.
     */
    boolean is_select;

    /**
     * Both stay null until onGetBankCard receives a card with a non-empty id, and the click
     * listeners below read them.
     */
    private BankCardManagerBean.DataBean.BankCardBean memberBankBean, workBankBean;
    /**
     * Filled from the auth info on each load and forwarded to the add-personal-card screen; it is
     * the empty string until the first response arrives.
     */
    private String name = "";

    @Override
    public Class<? extends BankCardManageContract.IPresenter> registerPresenter() {
        return BankCardManagePresenter.class;
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        titleBar.setDividerColor(Color.parseColor("#f8f8f8"));
        titleBar.setTitle("我的银行卡");
        // Sets a listener on the first child of the left layout so the title-bar back button takes
        // the same exit path as onBackPressed.
        titleBar.getLeftLayout().getChildAt(0).setOnClickListener(view -> {
            // If the user tapped no checkbox, this returns the card_id and card_info that were
            // passed in, which may be null.
            if (is_select) {
                Intent data = new Intent();
                data.putExtra("card_id", card_id);
                data.putExtra("card_info", card_info);
                setResult(RESULT_OK, data);
            }
            finish();
        });
    }

    /**
     * Start as the injected extras, are overwritten by checkbox taps, and are compared in
     * onGetBankCard to mark the preselected card.
     */
    String card_id, card_info;

    @Override
    public void onBackPressed() {
        if (is_select) {
            Intent data = new Intent();
            data.putExtra("card_id", card_id);
            data.putExtra("card_info", card_info);
            setResult(RESULT_OK, data);
        }
        finish();
        super.onBackPressed();
    }


    @Override
    protected void initView() {
        // initView runs before any data has loaded, so the checkbox images stay at their layout
        // default until onGetBankCard or a tap sets them.
        personalSelectedIcon.setVisibility(is_select ? View.VISIBLE : View.GONE);
        publicSelectedIcon.setVisibility(is_select ? View.VISIBLE : View.GONE);
        // Opened for a result so that a RESULT_OK return from the detail screen triggers a reload
        // in onActivityResult.
        personalCardRl.setOnClickListener(view -> {
            ARouter.getInstance().build("/main/BankCardDetailActivity")
                    .withBoolean("isPersonal", true)
                    .withParcelable("bankBean", memberBankBean)
                    .greenChannel().navigation(BankCardManageActivity.this, REQUEST_CODE);
        });

        publicCardRl.setOnClickListener(view -> {
            // Only status 1 (detail) and status 4 (the check-failed screen) react to a tap; any
            // other status, such as 2, does nothing.
            if (workBankBean.getStatus() == 1) {
                ARouter.getInstance().build("/main/BankCardDetailActivity")
                        .withBoolean("isPersonal", false)
                        .withParcelable("bankBean", workBankBean)
                        .greenChannel().navigation(BankCardManageActivity.this, REQUEST_CODE);
            } else if (workBankBean.getStatus() == 4) {
                ARouter.getInstance().build("/main/BankCardCheckFailedActivity")
                        .withParcelable("bankBean", workBankBean)
                        .greenChannel().navigation();
            }

        });

        // Passes the name taken from the latest auth info, or "" if no response has arrived yet.
        addPersonalCardLl.setOnClickListener(view -> ARouter.getInstance().build("/main/AddPersonalBankCardActivity")
                .withString("name", name)
                .greenChannel().navigation());

        // The add screens are not started for a result; the list is reloaded by onResume on
        // return, or by a RefreshBankCardEvent.
        addPublicCardLl.setOnClickListener(view -> ARouter.getInstance().build("/main/AddPublicBankCardActivity")
                .greenChannel().navigation());

        personalSelectedIcon.setOnClickListener(view -> {
            card_id = memberBankBean.getId();
            // The last four digits of the card number.
            card_info = memberBankBean.getBank_name() + "(" + memberBankBean.getBank_card().substring(memberBankBean.getBank_card().length() - 4) + ")";
            // The two images are set as an exclusive pair, so only the tapped card shows as
            // chosen.
            personalSelectedIcon.setImageResource(R.drawable.checkbox_coupon_choiced);
            publicSelectedIcon.setImageResource(R.drawable.checkbox_coupon_no_choiced);
        });

        publicSelectedIcon.setOnClickListener(view -> {
            card_id = workBankBean.getId();
            card_info = workBankBean.getBank_name() + "(" + workBankBean.getBank_card().substring(workBankBean.getBank_card().length() - 4) + ")";
            personalSelectedIcon.setImageResource(R.drawable.checkbox_coupon_no_choiced);
            publicSelectedIcon.setImageResource(R.drawable.checkbox_coupon_choiced);

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display after initView and again on every return to this screen, so the
        // cards are reloaded each time.
        getPresenter().getBankCard();
    }

    @Override
    public void onGetBankCard(BankCardManagerBean.DataBean bean) {
        // name is read before the auth check, so it is set even when the screen is about to close.
        name = bean.getIsAuth().getName();
        // finish() does not return from this method, so the view updates below still run on this
        // call.
        if (bean.getIsAuth().getIsAuth() != 1) {
            ToastUtil.show(BankCardManageActivity.this, bean.getIsAuth().getMsg());
            finish();
        }
        // An empty id means no personal card: the add row is shown, and memberBankBean keeps
        // whatever it held before.
        if (!TextUtils.isEmpty(bean.getMemberBank().getId())) {
            personalCardLl.setVisibility(View.VISIBLE);
            memberBankBean = bean.getMemberBank();
            personalCardNameTv.setText(memberBankBean.getBank_name());
            personalCardNumTv.setText(memberBankBean.getBank_card());
            addPersonalCardLl.setVisibility(View.GONE);
            if (is_select) {
                // TextUtils.equals treats two nulls as equal and a single null as unequal, so a
                // null card_id matches only a null card id.
                personalSelectedIcon.setImageResource(TextUtils.equals(card_id, memberBankBean.getId()) ? R.drawable.checkbox_coupon_choiced : R.drawable.checkbox_coupon_no_choiced);
            }
        } else {
            addPersonalCardLl.setVisibility(View.VISIBLE);
            personalCardLl.setVisibility(View.GONE);
        }
        // Any identity other than 1 hides the whole public-card section, and workBankBean is left
        // unset.
        if (bean.getIsAuth().getIdentity() == 1) {
            if (!TextUtils.isEmpty(bean.getWorkBank().getId())) {
                workBankBean = bean.getWorkBank();
                // Status 1 uses the normal drawables and white text; any other status is drawn
                // grey, and only statuses 2 and 4 add a bracketed label to the name.
                if (workBankBean.getStatus() == 1) {
                    publicCardIV.setImageDrawable(getDrawable(R.drawable.icon_bank_card));
                    publicCardRl.setBackground(getDrawable(R.drawable.icon_card_public));
                    cardNameTv.setTextColor(Color.parseColor("#ffffff"));
                    cardNumTv.setTextColor(Color.parseColor("#ffffff"));
                    cardNameTv.setText(workBankBean.getBank_name());
                    if (is_select) {
                        publicSelectedIcon.setImageResource(TextUtils.equals(card_id, workBankBean.getId()) ? R.drawable.checkbox_coupon_choiced : R.drawable.checkbox_coupon_no_choiced);
                    }
                } else {
                    publicCardIV.setImageDrawable(getDrawable(R.drawable.icon_card_gray));
                    publicCardRl.setBackground(getDrawable(R.drawable.icon_card_public_gray));
                    cardNameTv.setTextColor(Color.parseColor("#999999"));
                    cardNumTv.setTextColor(Color.parseColor("#999999"));
                    if (workBankBean.getStatus() == 2) {
                        cardNameTv.setText(workBankBean.getBank_name() + "(审核中)");
                    } else if (workBankBean.getStatus() == 4) {
                        cardNameTv.setText(workBankBean.getBank_name() + "(审核未通过)");
                    }
                }
                // The card number is shown whatever the status.
                cardNumTv.setText(workBankBean.getBank_card());
                addPublicCardLl.setVisibility(View.GONE);
                publicCardLl.setVisibility(View.VISIBLE);
            } else {
                addPublicCardLl.setVisibility(View.VISIBLE);
                publicCardLl.setVisibility(View.GONE);
            }
        } else {
            publicCardParentLl.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any RESULT_OK result reloads the cards.
        if (resultCode == RESULT_OK) {
            getPresenter().getBankCard();
        }
    }

    @Override
    protected boolean supportEventBus() {
        return true;
    }

    /**
     * Events are delivered on the main thread, so the presenter call starts on the UI thread
     * whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshBankCardEvent event) {
        getPresenter().getBankCard();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_card_manage;
    }
}
