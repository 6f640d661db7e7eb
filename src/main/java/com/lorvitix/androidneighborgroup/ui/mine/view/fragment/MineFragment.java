/*
 * Builds the "mine" profile tab: it shows the app version, fetches member data from the presenter
 * and draws it, and hides or shows menu rows based on a version flag. Rows open other screens
 * through ARouter routes, or customer-service chat after a runtime permission check. The presenter
 * answers through onReponseGetMemberInfo and onGetVersion, which write into the ButterKnife-bound
 * views. The cached mMemberInfo is shared by the drawing code and the click handlers, and stays
 * null until the first member-info reply arrives. Member data is requested again on every onResume
 * and on an EventBus message, so the screen redraws whenever it is revisited.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.example.baselib.utils.utils.GlideUtils;
import com.example.baselib.utils.utils.ToastUtils;
import com.sobot.chat.ZCSobotApi;
import com.sobot.chat.api.model.Information;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.mine.bean.MemberInfo;
import com.lorvitix.androidneighborgroup.ui.mine.contract.MineFragmentContract;
import com.lorvitix.androidneighborgroup.ui.mine.presenter.MineFragmentPresenter;
import com.lorvitix.androidneighborgroup.util.SpUtils;
import com.tortenix.spanbuilder.Spans;

import java.math.RoundingMode;
import java.util.List;
import java.util.Objects;

import mvp.ljb.kt.fragment.BaseMvpFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseMvpFragment<MineFragmentContract.IPresenter> implements MineFragmentContract.IView {


    /**
     * Opaque white (alpha FF) for both spans in tv_left_goodsNum, so the currency sign and the
     * amount always share one colour.
     */
    int textColor = Color.parseColor("#FFFFFFFF");
    @BindView(R.id.iv_header)
    ImageView iv_header;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_identity_state)
    TextView tv_identity_state;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_left_goodsNum)
    TextView tv_left_goodsNum;
    @BindView(R.id.layout_left_goodsNum)
    LinearLayout layout_left_goodsNum;
    @BindView(R.id.layout_header)
    LinearLayout layout_header;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_versionCode)
    TextView tv_versionCode;
    @BindView(R.id.tagTv)
    TextView tagTv;

    @BindView(R.id.layout_wallet)
    LinearLayout layout_wallet;
    @BindView(R.id.layout_setting)
    LinearLayout layout_setting;
    /**
     * Built on the first showServiceDialog call and reused after that, so the inflated layout and
     * its click listener are only set up once.
     */
    private AlertDialog serviceDialog;
    @BindView(R.id.myBorrowLl)
    LinearLayout myBorrowLl;
    /**
     * Null until the first onReponseGetMemberInfo. Click cases that read its fields check for null
     * first.
     */
    private MemberInfo.MemberInfoBean mMemberInfo;
    @BindView(R.id.view_hide1)
    View view_hide1;
    @BindView(R.id.view_hide2)
    View view_hide2;
    @BindView(R.id.view_hide3)
    View view_hide3;
    @BindView(R.id.view_hide4)
    View view_hide4;
    @BindView(R.id.layout_profit)
    LinearLayout layout_profit;
    @BindView(R.id.layout_service)
    LinearLayout layout_service;
    @BindView(R.id.layout_balance)
    LinearLayout layout_balance;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.myActivateLl)
    LinearLayout myActivateLl;
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }


    @Override
    protected boolean supportTitle() {
        return false;
    }

    @Override
    public Class<? extends MineFragmentContract.IPresenter> registerPresenter() {
        return MineFragmentPresenter.class;
    }

    /**
     * Writes the installed package's versionName into the label. If the package lookup fails, the
     * stack trace is printed and the label keeps whatever text the layout gave it.
     */
    @Override
    protected void initView() {
        super.initView();
        try {
            String versionName = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
            tv_versionCode.setText("版本号 " + versionName);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the version flags once per view setup. The reply arrives in onGetVersion and
     * decides which menu rows are visible.
     */
    @Override
    protected void initData() {
        super.initData();
        getPresenter().getVersion();

    }

    /**
     * Refetches member info each time the fragment resumes, so values changed on screens opened
     * from here show up on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        getPresenter().getMemberInfo();
    }

    @OnClick({R.id.layout_left_goodsNum, R.id.layout_header, R.id.myActivateLl, R.id.layout_service, R.id.layout_profit, R.id.myBorrowLl, R.id.layout_setting, R.id.layout_wallet, R.id.layout_balance})
    public void onClick(View view) {

        // Dispatches on the clicked view's id. The binding class routes all nine bound rows to
        // this one method.
        switch (view.getId()) {
            case R.id.layout_balance:
                ARouter.getInstance()
                        .build("/main/BalanceWalletActivity")
                        .greenChannel()
                        .navigation();
                break;
            case R.id.myActivateLl:
                // The activation screen needs sendInfo from the member data, so the click does
                // nothing until that data has loaded.
                if (mMemberInfo == null) break;
                ARouter.getInstance()
                        .build("/mine/ChiefActivateActivity")
                        .withSerializable("sendInfo", mMemberInfo.getSendInfo())
                        .greenChannel()
                        .navigation();
                break;
            case R.id.layout_service:
                // Returns true only if all three permissions are granted. If any one is missing,
                // the whole set is requested again.
                boolean permission = AndPermission.hasPermissions(this, Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
                if (!permission) {
                    // The chat opens only from onGranted. On denial a toast asks the user to
                    // enable the permissions, and the chat stays closed.
                    AndPermission.with(this)
                            .runtime()
                            //  需要申请的权限
                            .permission(Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.RECORD_AUDIO)
                            .onGranted(new Action<List<String>>() {
                                @Override
                                public void onAction(List<String> data) {
                                    openCustomService();
                                }
                            })
                            //  拒绝权限
                            .onDenied(new Action<List<String>>() {
                                @Override
                                public void onAction(List<String> data) {
                                    ToastUtils.show(requireActivity(), "请开启相应权限");
                                }
                            })
                            .start();

                } else {
                    openCustomService();
                }

                break;
            case R.id.layout_profit://我的分润
                ARouter.getInstance()
                        .build("/main/MyIncomeActivity")
                        .greenChannel()
                        .navigation();
                break;
            case R.id.layout_header:
                // Passes mMemberInfo as is, so the target screen receives null if it is opened
                // before member data has loaded. The same applies to the settings route.
                ARouter.getInstance()
                        .build("/main/PersonalInfoActivity")
                        .withSerializable("info", mMemberInfo)
                        .greenChannel()
                        .navigation();
                break;
            case R.id.layout_wallet://我的钱包
                ARouter.getInstance()
                        .build("/main/MyWalletActivity")
                        .greenChannel()
                        .navigation();
                break;

            case R.id.layout_setting:
                ARouter.getInstance()
                        .build("/main/SettingActivity")
                        .withSerializable("info", mMemberInfo)
                        .greenChannel()
                        .navigation();
                break;
            case R.id.myBorrowLl:
                // Returns without navigating when there is no data or the URL is empty. The web
                // view therefore always gets a non-empty URL, while the title may still be empty.
                if (mMemberInfo == null || TextUtils.isEmpty(mMemberInfo.getUrl())) return;
                ARouter.getInstance()
                        .build("/main/CommonWebViewActivity")
                        .withString("title", mMemberInfo.getTitle())
                        .withString("url", mMemberInfo.getUrl())
                        .greenChannel()
                        .navigation();
                break;
        }
    }

    /**
     * Fills an Information object with the access key and service group, then opens the chat SDK's
     * window on the host activity.
     */
    private void openCustomService() {
        Information information = new Information();
        //情景设置(必须):1.接入标识 2.客服组id
        information.setApp_key("YOUR_SOBOT_APP_KEY");
        information.setChoose_adminid("YOUR_SOBOT_GROUP_ID");
        //判断接待人员是否在线  0：不在线发送留言、1：进入对话窗口由用户确认、2：不在线不发送留言
        information.setTranReceptionistFlag(1);
        ZCSobotApi.openZCChat(requireActivity(), information);
    }

    /**
     * Caches the member bean, stores it in shared preferences under the key "user", then redraws.
     * The order matters because initUI reads mMemberInfo.
     */
    @Override
    public void onReponseGetMemberInfo(MemberInfo info) {
        mMemberInfo = info.getMemberInfo();
        type = info.getMemberInfo().getType();
        SpUtils.setObjectToShare(getActivity(), info.getMemberInfo(), "user");
        initUI();
    }

    /**
     * Requires mMemberInfo to be non-null. Money values are rounded to two places with HALF_UP, so
     * 12.345 becomes "12.35" and 7 becomes "7.00".
     */
    private void initUI() {
        GlideUtils.getInstance().with(Objects.requireNonNull(getActivity()))
                .displayImage(mMemberInfo.getLitpic(), iv_header);
        tv_name.setText(mMemberInfo.getNickname());
        tv_identity_state.setText(mMemberInfo.getStatus());
        tv_phone.setText("手机号: " + mMemberInfo.getMobile());
        // A spanned string with the "¥" sign at size 20 followed by the rounded amount at size 30,
        // both in textColor.
        tv_left_goodsNum.setText(Spans
                .builder()
                .text("¥", 20, textColor)
                .text(valueString(mMemberInfo.getQuota_rema().setScale(2, RoundingMode.HALF_UP).toString()), 30, textColor)
                .build());
        // tv_money uses getBalance and tv_balance uses getBalance_money. These are separate
        // fields, each followed by the 元 suffix.
        tv_money.setText(mMemberInfo.getBalance().setScale(2, RoundingMode.HALF_UP).toString() + "元");//可用余额
        tv_balance.setText(mMemberInfo.getBalance_money().setScale(2, RoundingMode.HALF_UP).toString() + "元");//可用余额
        tagTv.setText(mMemberInfo.getIdentity());
    }

    @Override
    public void onError(String msg) {
        ToastUtils.show(getActivity(), msg);
    }

    /**
     * Treats only a type of 0 as the reduced mode. It hides the balance, activation, profit and
     * wallet rows and three divider lines, and any other value shows all of them.
     */
    @Override
    public void onGetVersion(JSONObject object) {
        int type0 = object.getInteger("type");

        layout_balance.setVisibility(type0 == 0 ? View.GONE : View.VISIBLE);//余额
        myActivateLl.setVisibility(type0 == 0 ? View.GONE : View.VISIBLE);//购物卡激活
        view_hide1.setVisibility(type0 == 0 ? View.GONE : View.VISIBLE);//余额 下的横线
        view_hide3.setVisibility(type0 == 0 ? View.GONE : View.VISIBLE);//钱包 下的横线
        view_hide4.setVisibility(type0 == 0 ? View.GONE : View.VISIBLE);//购物卡激活 下的横线
        layout_profit.setVisibility(type0 == 0 ? View.GONE : View.VISIBLE);//我的分润

        layout_wallet.setVisibility(type0 == 0 ? View.GONE : View.VISIBLE);//钱包
    }

    /**
     * Creates the dialog lazily. The iKnowTv button cancels that same instance, which is assigned
     * before the dialog can be shown.
     */
    private void showServiceDialog() {
        if (serviceDialog == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_service, null);
            view.findViewById(R.id.iKnowTv).setOnClickListener(v -> serviceDialog.cancel());
            serviceDialog = new AlertDialog.Builder(getActivity())
                    .setView(view)
                    .create();
        }

        serviceDialog.show();

    }

    /**
     * Turns null into an empty string, so the span builder never receives the text "null".
     */
    public static String valueString(Object value) {
        return value == null ? "" : value.toString();
    }

    /**
     * 登录后修改数据
     *
     * @param message 消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginMessage(Message message) {
        // Runs on the main thread. Only a message whose what equals 9999 triggers a refetch, and
        // every other message is ignored.
        int code = message.what;
        if (code == 9999) {
            getPresenter().getMemberInfo();
        }
    }


    /**
     * 是否注册EventBus
     *
     * @return 是否注册
     */
    @Override
    public boolean supportEventBus() {
        // Returning true opts this fragment into EventBus registration, which onLoginMessage needs
        // in order to receive messages.
        return true;
    }

}
