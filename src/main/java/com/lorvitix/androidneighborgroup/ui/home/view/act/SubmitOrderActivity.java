/*
 * Order confirmation screen: it shows the chosen goods and totals, lets the user pick a delivery
 * address when needed, and submits the order through the presenter. After a successful submit it
 * either routes to a result page (requestType 0) or fetches the available pay sources and opens a
 * payment dialog. The presenter callbacks form a chain: onSubmitOrder, then
 * onResponseGetPaySource, then the dialog's startPay, then onResponseGetPay. Each step stores
 * state the next step reads (orderNo, mSubmitOrderBean, payWay, paySourceBean), so they must
 * arrive in that order. When the activity resumes after a payment was launched, it opens the pay
 * result page once.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SpanUtils;
import com.example.baselib.base_module.utils.ToastUtil;
import com.example.baselib.utils.utils.ToastUtils;
import com.example.baselib.widget.TitleBar;
import com.google.gson.Gson;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.address.bean.AddressManageBean;
import com.lorvitix.androidneighborgroup.ui.home.adapter.GoodsListAdapter;
import com.lorvitix.androidneighborgroup.ui.home.bean.ChoiceGoodsBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.ConfirmOrderParamsBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.PayBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.PaySourceBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.SubmitOrderBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.SubmitOrderContract;
import com.lorvitix.androidneighborgroup.ui.home.presenter.SubmitOrderPresenter;
import com.lorvitix.androidneighborgroup.ui.mine.bean.MemberInfo;
import com.lorvitix.androidneighborgroup.ui.order.event.RefreshOrderEvent;
import com.lorvitix.androidneighborgroup.util.SpUtils;
import com.brivarel.pay.YsPayUtil;
import com.brivarel.pay.dialog.IPayCallBack;
import com.brivarel.router.service.IPayService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mvp.ljb.kt.act.BaseMvpAppCompatActivity;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/main/SubmitOrderActivity")
public class SubmitOrderActivity extends BaseMvpAppCompatActivity<SubmitOrderContract.IPresenter> implements SubmitOrderContract.IView {

    @BindView(R.id.nextTv)
    TextView nextTv;
    @BindView(R.id.addressFl)
    FrameLayout addressFl;
    @BindView(R.id.noAddressLl)
    LinearLayout noAddressLl;
    @BindView(R.id.addressLl)
    LinearLayout addressLl;
    @BindView(R.id.goodsListRv)
    RecyclerView goodsListRv;
    @BindView(R.id.totalTv)
    TextView totalTv;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;

    /**
     * When true, the address block is shown and submitting requires a chosen address; when false,
     * address_id is sent as "0".
     */
    boolean isSendToHome;
    @BindView(R.id.addressTv)
    TextView addressTv;

    /**
     * Filled from the launch extras. The submit click sets address_id on it before passing it to
     * the presenter, so it must not be null.
     */
    ConfirmOrderParamsBean confirmOrderParamsBean;
    ArrayList<ChoiceGoodsBean.DataBean> selectedGoods;
    /**
     * totalPrice and totalCount always appear in the footer. totalPrice is also the amount charged
     * unless requestType is 2.
     */
    double totalPrice;
    int totalCount;
    /**
     * Shown only when requestType is 2; totalCash then replaces totalPrice as the amount handed to
     * the pay dialog.
     */
    double totalCash;
    double totalQuota;
    //为 1 时发起众筹申请
    int channelType = -1;
    //为 0 时普通提交订单无需支付，为 2 时额外显示现金与额度扣除
    int requestType;
    /**
     * Request code for the address picker; onActivityResult reacts only to this value.
     */
    private static final int AddressRequestCode = 100;
    private GoodsListAdapter goodsListAdapter;
    /**
     * Null until the address list arrives or the picker returns a bean; initAddressView switches
     * layouts on it.
     */
    private AddressManageBean addressManageBean;

    @Override
    public Class<? extends SubmitOrderContract.IPresenter> registerPresenter() {
        return SubmitOrderPresenter.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_order;
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        titleBar.setTitle("提交订单");
        titleBar.setDividerColor(Color.parseColor("#f8f8f8"));
    }

    /**
     * Read from shared preferences in initView; its mobile number is passed to the pay dialog.
     */
    private MemberInfo.MemberInfoBean user;

    @Override
    protected void onResume() {
        super.onResume();
        // isClickPay is set one second after the external payment starts. The first resume after
        // that opens the result page and clears the flag, so later resumes do nothing.
        if (isClickPay) {
            ARouter.getInstance().build("/main/PayResultActivity").withString("orderNo", orderNo).greenChannel().navigation();
            isClickPay = false;
        }
    }

    /**
     * Set from the submit response and used both for the pay dialog and for the result page route.
     */
    private String orderNo;

    @Override
    protected void initView() {
        user = (MemberInfo.MemberInfoBean) SpUtils.getObjectFromShare(this, "user");
        nextTv.setText("提交订单");
        nextTv.setOnClickListener(v -> {
            // The address is required only for home delivery; a missing choice shows a toast and
            // aborts the submit.
            if (isSendToHome) {
                if (addressManageBean == null) {
                    ToastUtil.show(this, "请选择收货地址");
                    return;
                }
                confirmOrderParamsBean.setAddress_id(addressManageBean.getId());
            } else {
                confirmOrderParamsBean.setAddress_id("0");
            }

            // Only channelType 1 takes the crowdfunding call; every other value, including the
            // default -1, uses submitOrder.
            if (channelType == 1) {
                //众筹申请
                getPresenter().createOrderCrowdFunding(confirmOrderParamsBean);
            } else {
                //普通申请or众筹支持
                getPresenter().submitOrder(confirmOrderParamsBean);
            }
        });

        //默认显示视图
        goodsListAdapter = new GoodsListAdapter(false, requestType, null);
        // The adapter receives requestType, so the list layout can vary with it; the rows come
        // from the selectedGoods extra.
        goodsListRv.setAdapter(goodsListAdapter);
        goodsListAdapter.setNewData(selectedGoods);
        initFooter();
        if (isSendToHome) {
            // Tapping opens the address picker for a result (see onActivityResult), while
            // getAddressList preselects the first saved address.
            addressFl.setVisibility(View.VISIBLE);
            //去选择地址
            addressFl.setOnClickListener(v -> ARouter.getInstance().build("/main/AddressManageActivity").greenChannel().navigation(this, AddressRequestCode));
            //拉取地址列表
            getPresenter().getAddressList();
        } else {
            addressFl.setVisibility(View.GONE);
        }

    }

    /**
     * Rounds each amount half-up to two decimals via BigDecimal. For example, totalPrice 12.5 and
     * totalCount 3 render as "总计：¥12.50，共计3件", with the numbers in red and the labels in black.
     */
    private void initFooter() {
        // requestType 2 adds a second line with the cash deduction (prefixed with ¥) and the quota
        // deduction (a bare number).
        if (requestType == 2) {
            SpanUtils.with(totalTv).append("总计：").setForegroundColor(Color.parseColor("#000000")).append("¥" + new BigDecimal(totalPrice).setScale(2, BigDecimal.ROUND_HALF_UP).toString()).setForegroundColor(Color.parseColor("#F7263C"))
                    .append("，共计").setForegroundColor(Color.parseColor("#000000")).append(totalCount + "").setForegroundColor(Color.parseColor("#F7263C")).append("件").setForegroundColor(Color.parseColor("#000000"))
                    .append("\n现金扣除：").setForegroundColor(Color.parseColor("#000000")).append("¥" + new BigDecimal(totalCash).setScale(2, BigDecimal.ROUND_HALF_UP).toString()).setForegroundColor(Color.parseColor("#F7263C"))
                    .append("，额度扣除：").setForegroundColor(Color.parseColor("#000000")).append(new BigDecimal(totalQuota).setScale(2, BigDecimal.ROUND_HALF_UP).toString()).setForegroundColor(Color.parseColor("#F7263C")).create();

        } else {
            SpanUtils.with(totalTv).append("总计：").setForegroundColor(Color.parseColor("#000000")).append("¥" + new BigDecimal(totalPrice).setScale(2, BigDecimal.ROUND_HALF_UP).toString()).setForegroundColor(Color.parseColor("#F7263C"))
                    .append("，共计").setForegroundColor(Color.parseColor("#000000")).append(totalCount + "").setForegroundColor(Color.parseColor("#F7263C")).append("件").setForegroundColor(Color.parseColor("#000000")).create();

        }
    }

    @Override
    public void onGetAddressList(List<AddressManageBean> beans) {
        //默认是第一个地址
        if (beans.size() > 0) {
            // Overwrites any address chosen earlier. An empty list leaves the current value,
            // possibly null, and the view then shows the no-address layout.
            addressManageBean = beans.get(0);

        }
        initAddressView();
    }

    //提交订单成功返回
    private SubmitOrderBean.DataBean mSubmitOrderBean;

    @Override
    public void onSubmitOrder(SubmitOrderBean.DataBean bean) {
        // Kept for startPay, which reads the order number from this bean when building the pay
        // request.
        mSubmitOrderBean = bean;
        orderNo = mSubmitOrderBean.getOrder_sn();
        // requestType 0 needs no payment: the user goes straight to a result page chosen by
        // delivery mode, and the bean is passed as a parcelable extra.
        if (requestType == 0) {
            if (isSendToHome) {
                ARouter.getInstance().build("/main/SubmitOrderResultActivity").withParcelable("submitOrderBean", bean).greenChannel().navigation();
            } else {
                ARouter.getInstance().build("/main/OnLineSubmitOrderResultActivity").withParcelable("submitOrderBean", bean).greenChannel().navigation();
            }
        } else {
            // Any other requestType fetches the pay sources for module "1", which leads to
            // onResponseGetPaySource.
            HashMap<String, Object> map = new HashMap<>();
            map.put("moduleId", "1");
            getPresenter().getPaySource(map);

        }
        // Posted on both branches, so order lists refresh whether or not payment follows.
        EventBus.getDefault().post(new RefreshOrderEvent());
    }

    /**
     * Chosen in startPay; onResponseGetPay reads its version when launching the pay service.
     */
    private PaySourceBean paySourceBean;


    private boolean isClickPay;

    //获取支付方式
    @Override
    public void onResponseGetPaySource(List<PaySourceBean> bean) {
        //判断是否支持啥支付方式
        boolean openWeChat = false;
        boolean openAliPay = false;
        boolean openBalancePay_hlhw = false;
        // Any entry with status 1 and type 1, 2 or 5 switches on the matching flag; duplicates do
        // no harm. The dialog built below preselects the first entry's type (0 for an empty list).
        // It charges totalCash when requestType is 2, otherwise totalPrice, passed as a plain
        // double string; for example, 12.5 becomes "12.5".
        for (int i = 0; i < bean.size(); i++) {
            if (bean.get(i).type == 1 && bean.get(i).status == 1) {
                openWeChat = true;
            }
            if (bean.get(i).type == 2 && bean.get(i).status == 1) {
                openAliPay = true;
            }
            if (bean.get(i).type == 5 && bean.get(i).status == 1) {
                openBalancePay_hlhw = true;
            }
        }
        //拉起支付弹窗
        new YsPayUtil.YsPayBuilder().setOpenWeChat(openWeChat).setOpenAliPay(openAliPay).setOpenBalance_hlhw(openBalancePay_hlhw).setPayType(bean.isEmpty() ? 0 : bean.get(0).type).setOrderSn(orderNo).setTotalFee((requestType == 2 ? totalCash : totalPrice) + "").setMobile(user.getMobile()).build().showYsPayDialog(new IPayCallBack() {
            @Override
            public void startPay(int payWay) {
                // Stored for onResponseGetPay, which passes it to the pay service.
                SubmitOrderActivity.this.payWay = payWay;
                int index = -1;
                // When several entries share the chosen type, the last one wins; when none match,
                // the callback returns without requesting pay data.
                for (int i = 0; i < bean.size(); i++) {
                    if (payWay == bean.get(i).type) {
                        index = i;
                    }
                }
                if (index == -1) return;
                //获取支付数据
                paySourceBean = bean.get(index);
                // Pay request built from the chosen source, with an empty openId; the response
                // arrives in onResponseGetPay.
                HashMap<String, Object> map = new HashMap<>();
                map.put("orderNo", mSubmitOrderBean.getOrder_sn());
                map.put("payVersion", paySourceBean.version);
                map.put("payType", paySourceBean.type);
                map.put("native", paySourceBean.nativeX);
                map.put("moduleId", "1");
                map.put("openId", "");
                //拉取数据
                getPresenter().getPay(map);
            }

            @Override
            public void onBalancePay() {
                // Balance payment goes straight to the result page, and the flag is cleared so
                // onResume does not open that page a second time.
                ARouter.getInstance().build("/main/PayResultActivity").withString("orderNo", orderNo).greenChannel().navigation();
                isClickPay = false;
            }

            @Override
            public void cancelPay() {

            }
        });

    }

    //获取支付独立页返回
    private int payWay;

    @Override
    public void onResponseGetPay(PayBean bean) {
        // Looks up the pay service by route and casts the result; it relies on payWay and
        // paySourceBean having been set by startPay.
        IPayService payService = (IPayService) ARouter.getInstance().build("/pay/payService").navigation();
        // The whole pay response is serialized to JSON with Gson and handed to the service along
        // with the pay way and source version.
        payService.commonPayWithParams(this, payWay, paySourceBean.version, new Gson().toJson(bean));
        //延迟标记已发起支付，返回本页时跳转支付结果页
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the activity resumes within that second, the flag is still false and no
                // redirect happens on that resume.
                isClickPay = true;
            }
        }, 1000);
    }

    @Override
    public void onError(String message) {
        ToastUtils.show(this, message);
    }


    /**
     * Shows either the filled address card or the "no address" prompt, never both; the address
     * text comes from getTmp.
     */
    private void initAddressView() {
        if (addressManageBean != null) {
            addressLl.setVisibility(View.VISIBLE);
            noAddressLl.setVisibility(View.GONE);
            tvName.setText(addressManageBean.getName());
            tvPhone.setText(addressManageBean.getPhone());
            addressTv.setText(addressManageBean.getTmp());
        } else {
            addressLl.setVisibility(View.GONE);
            noAddressLl.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the address picker's answer is handled, and resultCode is not examined.
        if (AddressRequestCode == requestCode && requestCode == AddressRequestCode) {
            // A null Intent leaves the current address and view unchanged.
            if (data == null) return;
            // A returned Intent without a "bean" extra sets the address to null, and the
            // no-address prompt reappears.
            addressManageBean = (AddressManageBean) data.getSerializableExtra("bean");
            initAddressView();
        }
    }
}
