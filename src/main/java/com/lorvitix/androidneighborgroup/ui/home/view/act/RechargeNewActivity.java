/*
 * Lets the user recharge a balance by chaining presenter calls, each response starting the next
 * step. onResponseGetQuotaData shows quota_rema and fills the amount list. A tap on the recharge
 * button calls createOrder, and onResponseCreateOrder asks for pay sources. onResponseGetPaySource
 * opens the YsPayUtil dialog, whose startPay requests pay parameters that onResponseGetPay hands
 * to the "/pay/payService" IPayService. mSubmitOrderBean and isClickPay carry state between the
 * steps, and onResume uses them to open RechargeResultActivity.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.utils.utils.ToastUtils;
import com.example.baselib.widget.TitleBar;
import com.google.gson.Gson;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.bean.PayBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.PaySourceBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.QuotaBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.RechargeOrderResultBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.RechargeNewContract;
import com.lorvitix.androidneighborgroup.ui.home.presenter.RechargeNewPresenter;
import com.lorvitix.androidneighborgroup.ui.mine.bean.MemberInfo;
import com.lorvitix.androidneighborgroup.util.SpUtils;
import com.brivarel.pay.YsPayUtil;
import com.brivarel.pay.dialog.IPayCallBack;
import com.brivarel.router.service.IPayService;

import java.util.HashMap;
import java.util.List;

import mvp.ljb.kt.act.BaseMvpActivity;

@Route(path = "/main/RechargeNewActivity")
public class RechargeNewActivity extends BaseMvpActivity<RechargeNewContract.IPresenter> implements RechargeNewContract.IView {
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_recharce)
    TextView tv_recharce;
    private BaseQuickAdapter<String, BaseViewHolder> baseQuickAdapter;
    private QuotaBean databean;
    private MemberInfo.MemberInfoBean user;
    /**
     * Pay type the user picked in the dialog, later passed to the pay service.
     */
    private int payWay;
    /**
     * Pay source whose type matches payWay; its version goes into both the pay request and the pay
     * service call.
     */
    private PaySourceBean paySourceBean;
    /**
     * Armed on a recharge tap and again when pay parameters arrive; cleared by cancel, by balance
     * pay, or by the jump in onResume.
     */
    private boolean isClickPay;
    /**
     * Order from createOrder; its order_no feeds the pay request, the dialog and the result
     * screen, and it is kept after use.
     */
    private RechargeOrderResultBean mSubmitOrderBean;
    /**
     * Kept from initCommonTitleBar so initView can set the title; initView therefore needs
     * initCommonTitleBar to have run first, or titleBar is still null.
     */
    private TitleBar titleBar;


    @Override
    public Class<? extends RechargeNewContract.IPresenter> registerPresenter() {
        return RechargeNewPresenter.class;
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        this.titleBar = titleBar;
    }

    @Override
    protected void initView() {
        super.initView();
        titleBar.setTitle("余额充值");
        // The cast expects the object stored under "user" to be a MemberInfoBean; its mobile
        // number is later handed to the pay dialog.
        user = (MemberInfo.MemberInfoBean) SpUtils.getObjectFromShare(this, "user");
    }

    @Override
    protected void initData() {
        super.initData();
        getPresenter().getQuotaData();

    }

    /**
     * Index into databean.getMoney(); 0 preselects the first amount. The same index picks the
     * order amount and the dialog's total fee, and it is not reset when quota data reloads.
     */
    int selectedPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_new;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When this screen resumes after the pay service call, the stored order's number opens
        // RechargeResultActivity; greenChannel skips ARouter interceptors for that jump. Clearing
        // the flag keeps later resumes from opening it again.
        if (isClickPay && mSubmitOrderBean != null) {
            ARouter.getInstance().build("/main/RechargeResultActivity")
                    .withString("orderNo", mSubmitOrderBean.getOrder_no())
                    .greenChannel()
                    .navigation();
            isClickPay = false;
        }
    }

    @OnClick({R.id.tv_recharce})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_recharce:
                if (databean == null) {
                    break;
                }
                isClickPay = true;
                // Nothing is sent until onResponseGetQuotaData has set databean. The amount sent
                // is the selected entry of its money list.
                getPresenter().createOrder(databean.getMoney().get(selectedPosition));
                break;
        }
    }

    @Override
    public void onResponseGetQuotaData(QuotaBean data) {
        tv_money.setText(data.getQuota_rema());
        databean = data;
        initRecyclerView();
    }

    @Override
    public void onResponseCreateOrder(RechargeOrderResultBean data) {
        mSubmitOrderBean = data;
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("moduleId", "1");
        getPresenter().getPaySource(hashMap);
    }

    @Override
    public void onResponseGetPaySource(List<PaySourceBean> list) {
        boolean isWechatPay = false;
        boolean isAliPay = false;
        boolean isBalancePay = false;
        for (int i = 0; i < list.size(); i++) {
            int type = list.get(i).type;
            // A source counts only with status 1. For example, entries (type, status) {1,1},
            // {2,0}, {5,1} enable WeChat and balance but not Alipay, and the dialog starts on type
            // 1, taken from the first entry.
            if (list.get(i).type == 1&&list.get(i).status==1) {
                isWechatPay = true;
            }
            if (list.get(i).type == 2&&list.get(i).status==1) {
                isAliPay = true;
            }
            if (list.get(i).type == 5&&list.get(i).status==1) {
                isBalancePay = true;
            }
        }

        // The initial pay type is taken from the first entry, whether or not that entry has status
        // 1; an empty list checks no way.
        YsPayUtil ysPayUtil = new YsPayUtil.YsPayBuilder()
                .setOpenWeChat(isWechatPay)
                .setOpenAliPay(isAliPay)
                .setOpenBalance_hlhw(isBalancePay)
                .setPayType(list.isEmpty() ? 0 : list.get(0).type)//1微信 2支付宝 5余额
                .setMobile(user.getMobile())
                .setOrderSn(mSubmitOrderBean.getOrder_no())
                .setTotalFee(databean.getMoney().get(selectedPosition))
                .build();
        // startPay requests pay parameters, onBalancePay goes straight to the result screen, and
        // cancelPay disarms isClickPay.
        ysPayUtil.showYsPayDialog(new IPayCallBack() {
            @Override
            public void startPay(int payway) {
                payWay = payway;
                int selectWayIndex = -1;
                // With duplicate types the last matching entry wins; a type absent from the list
                // leaves -1, and no request is sent.
                for (int i = 0; i < list.size(); i++) {
                    if (payway == list.get(i).type) {
                        selectWayIndex = i;
                    }
                }
                if (selectWayIndex == -1) {
                    return;
                }
                paySourceBean = list.get(selectWayIndex);
                HashMap<String, Object> hashMap = new HashMap<String, Object>();
                hashMap.put("orderNo", mSubmitOrderBean.getOrder_no());
                hashMap.put("payVersion", paySourceBean.version);
                hashMap.put("payType", paySourceBean.type);
                hashMap.put("native", paySourceBean.nativeX);
                hashMap.put("moduleId", "1");
                hashMap.put("openId", "");
                getPresenter().getPay(hashMap);

            }

            @Override
            public void onBalancePay() {
                // No pay parameters are fetched on this path; the result screen is opened
                // directly, and the flag is cleared so onResume does not open it a second time.
                ARouter.getInstance().build("/main/RechargeResultActivity")
                        .withString("orderNo", mSubmitOrderBean.getOrder_no())
                        .greenChannel()
                        .navigation();
                isClickPay = false;
            }

            @Override
            public void cancelPay() {
                isClickPay = false;
            }
        });

    }

    @Override
    public void onResponseGetPay(PayBean data) {
        // Re-armed here so that the resume following the pay service call opens the result screen.
        isClickPay = true;
        IPayService payService = (IPayService) ARouter.getInstance().build("/pay/payService").navigation();
        // payWay and paySourceBean come from the last startPay call; the PayBean reaches the
        // service as a Gson JSON string.
        payService.commonPayWithParams(RechargeNewActivity.this, payWay, paySourceBean.version, new Gson().toJson(data));
    }

    private void initRecyclerView() {
        baseQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_check, databean.getMoney()) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                LinearLayout linearLayout = helper.getView(R.id.layout);
                TextView textView = helper.getView(R.id.tv_item);
                textView.setText(item);
                // The item at selectedPosition gets the red background and selected text; every
                // other item gets the gray background.
                if (selectedPosition == helper.getAdapterPosition()) {
                    linearLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_corner5_cirle_red_fff7263c));
                    textView.setSelected(true);
                } else {
                    linearLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_corner5_cirle_gray));
                    textView.setSelected(false);
                }
            }
        };

        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectedPosition = position;
                // Rebinding every item clears the old highlight as well as drawing the new one.
                baseQuickAdapter.notifyDataSetChanged();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(baseQuickAdapter);
        baseQuickAdapter.bindToRecyclerView(recyclerView);
    }

    @Override
    public void onError(String code) {
        ToastUtils.show(RechargeNewActivity.this, code);
    }


}
