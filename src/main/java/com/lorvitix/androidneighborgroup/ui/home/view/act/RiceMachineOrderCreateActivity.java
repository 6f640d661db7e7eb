/*
 * Lets the user confirm a rice machine purchase: it lists the goods, shows the total and a
 * delivery address, submits the order and then runs payment. Start-up reads goods_list and type
 * from the intent and asks the presenter for confirmation data and the address list; the replies
 * fill dataBean and addressManageBean. Pressing next submits the order. onSubmitOrder then
 * requests pay sources, whose reply opens the pay dialog, and the chosen way leads through getPay
 * to onResponseGetPay, which hands the result to the pay service. isClickPay, set just before
 * leaving for payment, makes the next onResume open the pay result screen once.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.base_module.utils.ToastUtil;
import com.example.baselib.utils.utils.GlideUtils;
import com.example.baselib.utils.utils.ToastUtils;
import com.example.baselib.widget.TitleBar;
import com.google.gson.Gson;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.address.bean.AddressManageBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.ConfirmOrderBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.ConfirmOrderParamsBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.PayBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.PaySourceBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.RiceMachineBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.SubmitOrderBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.RiceMachineOrderCreateContract;
import com.lorvitix.androidneighborgroup.ui.home.presenter.RiceMachineOrderCreatePresenter;
import com.lorvitix.androidneighborgroup.ui.mine.bean.MemberInfo;
import com.lorvitix.androidneighborgroup.util.SpUtils;
import com.brivarel.pay.YsPayUtil;
import com.brivarel.pay.dialog.IPayCallBack;
import com.brivarel.router.service.IPayService;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mvp.ljb.kt.act.BaseMvpActivity;

@Route(path = "/main/RiceMachineOrderCreateActivity")
public class RiceMachineOrderCreateActivity extends BaseMvpActivity<RiceMachineOrderCreateContract.IPresenter>
        implements RiceMachineOrderCreateContract.IView {
    /**
     * Order type sent with both the confirm and submit requests. initView sets it to -1 when the
     * "type" extra is missing.
     */
    @Autowired(name = "type")
    int type;
    /**
     * Products and quantities the order is built from. initView reads it as a parcelable list,
     * which replaces anything the injector set.
     */
    @Autowired(name = "goods_list")
    List<RiceMachineBean.GoodsListBean> goods_list;
    @BindView(R.id.noAddressLl)
    LinearLayout noAddressLl;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.addressTv)
    TextView addressTv;
    @BindView(R.id.addressLl)
    LinearLayout addressLl;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.totalTv)
    TextView totalTv;
    @BindView(R.id.nextTv)
    TextView nextTv;
    private BaseQuickAdapter<ConfirmOrderBean.DataBean.GoodsListBean, BaseViewHolder> adapter;
    /**
     * Address used for the order: the first entry from the address list, or the one chosen on the
     * address screen.
     */
    AddressManageBean addressManageBean;
    /**
     * Confirmation reply. It is null until onResponseGetConfirmOrderData runs, and the next button
     * does nothing while it is null.
     */
    private ConfirmOrderBean.DataBean dataBean;
    /**
     * Logged-in member read from shared preferences. Its mobile number goes to the pay dialog.
     */
    private MemberInfo.MemberInfoBean user;
    /**
     * Submitted order. Its order number goes into the getPay request.
     */
    private SubmitOrderBean.DataBean mSubmitOrderBean;
    /**
     * Pay source that matches the way picked in the dialog. Its version is also passed to the pay
     * service.
     */
    private PaySourceBean paySourceBean;
    /**
     * Pay type picked in the dialog, passed to the pay service in onResponseGetPay.
     */
    private int payWay;
    /**
     * True from the getPay reply until the next onResume, which uses it to detect the return from
     * the payment flow.
     */
    private boolean isClickPay;
    /**
     * Order number from the submit reply, passed to the pay dialog and to the pay result screen.
     */
    String orderNo;

    @Override
    public Class<? extends RiceMachineOrderCreateContract.IPresenter> registerPresenter() {
        return RiceMachineOrderCreatePresenter.class;
    }

    @Override
    protected void initCommonTitleBar(TitleBar titlebar) {
        super.initCommonTitleBar(titlebar);
        titlebar.setTitle("确认收货信息");
    }

    @Override
    protected void onResume() {
        super.onResume();
            // Runs once per payment: the flag is cleared after routing, so later resumes stay on
            // this screen.
            if (isClickPay) {
                ARouter.getInstance().build("/main/PayResultActivity")
                        .withString("orderNo",orderNo)
                        .greenChannel().navigation();
                isClickPay=false;
            }
    }

    @Override
    protected void initView() {
        super.initView();
        user = (MemberInfo.MemberInfoBean) SpUtils.getObjectFromShare(this,"user");
        // Reading the extra as a parcelable list matches how the rice machine screen sends
        // goods_list. This replaces the injector's value.
        goods_list = getIntent().getParcelableArrayListExtra("goods_list");
        // -1 marks a missing type extra.
        type = getIntent().getIntExtra("type", -1);
        initRecycler();

    }
    @Override
    protected void initData() {
        super.initData();
        ConfirmOrderParamsBean params = new ConfirmOrderParamsBean();
        params.setType(type);
        List<ConfirmOrderParamsBean.Item> list = new ArrayList<>();
        // Each goods entry becomes an item of product id and buy count, in the same order; for
        // example, two goods give a two-item list. goods_list must be non-null here.
        for (int i=0;i<goods_list.size();i++){
            ConfirmOrderParamsBean.Item item = new ConfirmOrderParamsBean.Item(goods_list.get(i).getProduct_id(),goods_list.get(i).getBuy_num());
            list.add(item);
        }
        params.setGoods_list(list);
        //获取确认订单数据
        getPresenter().confirmOrder(params);
        //获取地址管理列表
        getPresenter().getAddressList();
    }


    public void initRecycler() {
        // Rows show the image, store name, product count and the ot_price field as the price.
        // These values come from the confirmation reply, not from goods_list.
        adapter = new BaseQuickAdapter<ConfirmOrderBean.DataBean.GoodsListBean, BaseViewHolder>(R.layout.item_rice_machine) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, ConfirmOrderBean.DataBean.GoodsListBean item) {
                ImageView goodsIv = helper.itemView.findViewById(R.id.goodsIv);
                TextView goodsNameTv = helper.itemView.findViewById(R.id.goodsNameTv);
                TextView numTv = helper.itemView.findViewById(R.id.numTv);
                TextView priceTv = helper.itemView.findViewById(R.id.priceTv);
                GlideUtils.getInstance().with(RiceMachineOrderCreateActivity.this).displayImage(item.getImage(), goodsIv);
                goodsNameTv.setText(item.getStore_name());
                numTv.setText("数量：" + item.getProduct_num());
                priceTv.setText("¥" + item.getOt_price());
            }
        };
        recycler.setAdapter(adapter);
        // The empty view shows until the confirmation reply sets the data.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        adapter.setEmptyView(view);
    }


    @OnClick({R.id.addressFl, R.id.nextTv})
    public void onClick(View view) {
        switch (view.getId()) {
            //跳转到地址管理页面
            case R.id.addressFl:
                // Request code 100 ties the address screen's reply to onActivityResult.
                ARouter.getInstance().build("/main/AddressManageActivity").greenChannel().navigation(this, 100);
                break;
            //点击下一步
            case R.id.nextTv:
                // Params are rebuilt from goods_list the same way as in initData, then given the
                // order number from the confirmation and the chosen address id.
                ConfirmOrderParamsBean params = new ConfirmOrderParamsBean();
                params.setType(type);
                List<ConfirmOrderParamsBean.Item> list = new ArrayList<>();
                for (int i=0;i<goods_list.size();i++){
                    ConfirmOrderParamsBean.Item item = new ConfirmOrderParamsBean.Item(goods_list.get(i).getProduct_id(),goods_list.get(i).getBuy_num());
                    list.add(item);
                }
                params.setGoods_list(list);
                // Without the confirmation reply there is no order number, so the click is dropped
                // silently. A missing address instead shows a prompt.
                if(dataBean==null){
                    return;
                }
                params.setOrder_sn(dataBean.getOrder_sn());
                if(addressManageBean==null){
                    ToastUtil.show(this,"请选择收货地址");
                    return;
                }
                params.setAddress_id(addressManageBean.getId());
                getPresenter().submitOrder(params);
                break;
        }
    }

    @Override
    public void onResponseGetConfirmOrderData(ConfirmOrderBean.DataBean data) {
        dataBean = data;
        // The total shown is the order amount from this reply; the same amount later goes to the
        // pay dialog.
        totalTv.setText("优惠价：¥"+data.getOrder_amount());
        adapter.setNewData(data.getGoodsList());
    }


    @Override
    public void onResponseGetAddressList(List<AddressManageBean> rsp) {
        // An empty list keeps whatever address is already set. Otherwise the first entry replaces
        // it.
        if(rsp.size()>0){
            addressManageBean = rsp.get(0);
        }
        initAddressView();
    }

    @Override
    public void onResponseGetPaySource(final List<PaySourceBean> bean) {

        boolean flagWeChat = false, flagAliPay = false, flagBalance = false;

        // A way is enabled only when some entry has its type and status 1. For example, entries
        // (1,1), (2,0) and (5,1) enable WeChat and balance but not Alipay.
        for (int i = 0; i < bean.size(); i++) {
            int type = bean.get(i).type;
            if (bean.get(i).type == 1 && bean.get(i).status == 1) {//微信
                flagWeChat = true;
            }
            if (bean.get(i).type == 2 && bean.get(i).status == 1) {//支付宝
                flagAliPay = true;
            }
            if (bean.get(i).type == 5 && bean.get(i).status == 1) {//余额
                flagBalance = true;
            }
        }
        // The first entry's type is the initial pay type; an empty list checks no way.
        new YsPayUtil.YsPayBuilder()
                .setOpenWeChat(flagWeChat)
                .setOpenAliPay(flagAliPay)
                .setOpenBalance_hlhw(flagBalance)
                .setPayType(bean.isEmpty() ? 0 : bean.get(0).type)
                .setOrderSn(orderNo)
                .setMobile(user.getMobile())
                .setTotalFee("" + dataBean.getOrder_amount()).build()
                .showYsPayDialog(new IPayCallBack() {
                    @Override
                    public void startPay(int payType) {
                        // Finds the index of the entry whose type matches the chosen way. The loop
                        // has no break, so the last match wins when types repeat.
                        payWay = payType;
                        int index = -1;
                        //选择的哪种支付，需要从bean中拿到对应的类型
                        for (int i = 0; i < bean.size(); i++) {
                            if (payType == bean.get(i).type) {
                                index = i;
                            }
                        }
                        // A type not in the list ends the attempt without sending a request.
                        if (index == -1) {
                            return;
                        }
                        paySourceBean = bean.get(index);

                        HashMap<String, Object> map = new HashMap<>();
                        // The payment request uses the submitted order's number and the matched
                        // source's version, type and nativeX value.
                        map.put("orderNo",mSubmitOrderBean.getOrder_sn());
                        map.put("payVersion",paySourceBean.version);
                        map.put("payType",paySourceBean.type);
                        map.put("native",paySourceBean.nativeX);
                        map.put("moduleId","1");
                        map.put("openId","");
                        getPresenter().getPay(map);
                    }

                    @Override
                    public void onBalancePay() {
                        // Balance payment has no outside step, so the result screen opens at once.
                        // isClickPay stays false so that onResume does not open the result screen
                        // again.
                        ARouter.getInstance().build("/main/PayResultActivity")
                                .withString("orderNo",orderNo)
                                .greenChannel().navigation();
                        isClickPay=false;
                    }

                    @Override
                    public void cancelPay() {


                    }
                });
    }
    @Override
    public void onResponseGetPay(PayBean bean) {
        // Set before the handoff so that onResume, after the payment flow, opens the result
        // screen.
        isClickPay=true;
        IPayService payService = (IPayService) ARouter.getInstance().build("/pay/payService").navigation();
        // The pay reply is serialized to JSON for the pay service, together with the chosen way
        // and the source version.
        payService.commonPayWithParams(this, payWay, paySourceBean.version, new Gson().toJson(bean));
    }
    @Override
    public void onError(String msg) {
        ToastUtils.show(this,msg);
    }

    @Override
    public void onSubmitOrder(SubmitOrderBean.DataBean bean) {
        // orderNo must be set before the pay source reply arrives, since the pay dialog and the
        // result screen read it.
        mSubmitOrderBean=bean;
        orderNo=mSubmitOrderBean.getOrder_sn();
        HashMap<String, Object> map = new HashMap<>();
        map.put("moduleId", "1");
        getPresenter().getPaySource(map);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only replies to the address request that carry data update the address. Backing out
        // without data keeps the current one.
        if (requestCode == 100 && data != null) {
            addressManageBean = (AddressManageBean) data.getSerializableExtra("bean");
            initAddressView();
        }
    }

    public void initAddressView() {
        // Shows the filled address panel when an address exists, otherwise the empty-address
        // panel.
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
    protected int getLayoutId() {
        return R.layout.activity_rice_machine_order_create;
    }
}
