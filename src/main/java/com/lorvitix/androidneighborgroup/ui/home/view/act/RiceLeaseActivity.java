/*
 * Drives a lease order for rice machines from confirmation to payment. initData asks the presenter
 * to price the goods in goods_list as order type 4 and to load addresses, and the replies fill the
 * total, the goods list and the shown address. Tapping nextTv submits the order; that reply
 * requests the pay sources, the pay dialog's choice requests pay parameters, and those go to
 * IPayService. The steps share state through fields: orderSn and dataBean from confirmation,
 * mSubmitOrderBean and orderNo from submission, payWay and paySourceBean from the dialog, and
 * isClickPay, which lets onResume open the pay result page.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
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
import com.tortenix.spanbuilder.Spans;
import com.tortenix.spanbuilder.TextStyle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mvp.ljb.kt.act.BaseMvpActivity;

@Route(path = "/main/RiceLeaseActivity")
public class RiceLeaseActivity extends BaseMvpActivity<RiceMachineOrderCreateContract.IPresenter> implements RiceMachineOrderCreateContract.IView {
    @BindView(R.id.noAddressLl)
    LinearLayout mNoAddressLl;
    /**
     * Chosen delivery address. It is set from the first entry of the address list reply or from
     * the address page's result, and it is required before an order can be submitted.
     */
    AddressManageBean addressManageBean;
    @BindView(R.id.tvName)
    TextView mTvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.addressTv)
    TextView addressTv;
    @BindView(R.id.addressLl)
    LinearLayout addressLl;
    @BindView(R.id.cb)
    CheckBox mCb;
    @BindView(R.id.rice_proxy)
    TextView mRiceProxy;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.totalTv)
    TextView totalTv;
    @BindView(R.id.nextTv)
    TextView nextTv;
    int color_black;
    int color_red;
    /**
     * Shows the goods returned by order confirmation, not the incoming goods_list.
     */
    private BaseQuickAdapter<ConfirmOrderBean.DataBean.GoodsListBean, BaseViewHolder> adapter;

    /**
     * The ARouter injector fills this from a JSON extra, then initView replaces it with the
     * parcelable list under the same key. initData and the submit button both read it, so it must
     * be non-null by then.
     */
    @Autowired(name = "goods_list")
    List<RiceMachineBean.GoodsListBean> goods_list;
    @Autowired(name = "url")
    String url;

    private SubmitOrderBean.DataBean mSubmitOrderBean;
    private PaySourceBean paySourceBean;
    private int payWay;
    private MemberInfo.MemberInfoBean user;
    /**
     * Order number from the submit reply, used by the pay dialog and the pay result page.
     */
    private String orderNo;
    /**
     * Order number from the confirmation reply, sent back with the submit request.
     */
    private String orderSn;
    private ConfirmOrderBean.DataBean dataBean;
    /**
     * True from the pay request's reply until the next onResume. A balance payment also clears it.
     */
    private boolean isClickPay;

    /**
     * Both colors are parsed once here and reused for the agreement text and the total line.
     */
    public RiceLeaseActivity() {
        color_black = Color.parseColor("#FF333333");
        color_red = Color.parseColor("#FFF7263C");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isClickPay is set only in onResponseGetPay. The next return to this screen clears it and
        // opens the pay result page for orderNo once.
        if (isClickPay) {
            isClickPay = false;
            ARouter.getInstance()
                    .build("/main/PayResultActivity")
                    .withString("orderNo", orderNo)
                    .greenChannel()
                    .navigation();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // The pay dialog later reads this user's mobile number.
        user = (MemberInfo.MemberInfoBean) SpUtils.getObjectFromShare(this, "user");
        // Overwrites any list set by the injector with the parcelable list extra.
        goods_list = getIntent().getParcelableArrayListExtra("goods_list");

        // Agreement line: a black lead-in followed by the agreement title in red.
        mRiceProxy.setText(Spans.builder()
                .text("我已知晓并同意", 14, color_black)
                .text("《好邻好物鲜米机租赁协议》", 14, color_red)
                .style(TextStyle.BOLD)
                .build());

        initRecycler();
    }

    @Override
    protected void initData() {
        super.initData();
        // Asks for a price quote with one (product id, quantity) item per goods_list entry; the
        // reply arrives in onResponseGetConfirmOrderData. The address list is requested right
        // after, and its reply goes to onResponseGetAddressList.
        ConfirmOrderParamsBean paramsBean = new ConfirmOrderParamsBean();
        paramsBean.setType(4);
        List<ConfirmOrderParamsBean.Item> items = new ArrayList<>();
        for (int i = 0; i < goods_list.size(); i++) {
            items.add(new ConfirmOrderParamsBean.Item(goods_list.get(i).getProduct_id(), goods_list.get(i).getBuy_num()));
        }
        paramsBean.setGoods_list(items);
        getPresenter().confirmOrder(paramsBean);
        getPresenter().getAddressList();
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        titleBar.setTitle("鲜米机租赁");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rice_lease;
    }

    private void initRecycler() {
        adapter = new BaseQuickAdapter<ConfirmOrderBean.DataBean.GoodsListBean, BaseViewHolder>(R.layout.item_rice_machine) {
            @Override
            protected void convert(BaseViewHolder helper, ConfirmOrderBean.DataBean.GoodsListBean item) {
                // Views are looked up on each bind. The price view is always hidden, so rows show
                // only the picture, name and count.
                ImageView imageView = helper.itemView.findViewById(R.id.goodsIv);
                TextView nameTv = helper.itemView.findViewById(R.id.goodsNameTv);
                TextView riceNumTv = helper.itemView.findViewById(R.id.numTv);
                TextView priceTv = helper.itemView.findViewById(R.id.priceTv);
                priceTv.setVisibility(View.GONE);
                GlideUtils.getInstance().with(RiceLeaseActivity.this).displayImage(item.getImage(), imageView);
                nameTv.setText(item.getStore_name());
                riceNumTv.setText("数量：" + item.getProduct_num());
            }
        };
        recycler.setAdapter(adapter);
        // The empty view shows until the confirmation reply supplies goods.
        View inflate = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        adapter.setEmptyView(inflate);
    }

    @OnClick({R.id.addressLl, R.id.cb, R.id.rice_proxy, R.id.nextTv, R.id.noAddressLl})
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the address page with request code 100; the chosen address comes back in
            // onActivityResult.
            case R.id.addressLl:
                // 地址处理
                ARouter.getInstance().build("/main/AddressManageActivity")
                        .greenChannel()
                        .navigation(this, 100);
                break;
            // The checkbox is read only when submitting, so taps on it need no handling here.
            case R.id.cb:
                break;
            // Opens the agreement page with the url delivered in the launch Intent.
            case R.id.rice_proxy:
                ARouter.getInstance()
                        .build("/main/CommonWebViewActivity")
                        .withString("title", "好邻好物鲜米机租赁协议")
                        .withString("url", url)
                        .greenChannel().navigation();
                break;
            case R.id.nextTv:
                // 提交
                if (!mCb.isChecked()) {
                    ToastUtils.show(this, "请勾选用户协议");
                    return;
                }
                // The checks run in order, agreement first and then address. The item list is
                // rebuilt the same way as in initData and sent with orderSn from the confirmation
                // reply, which is still null if that reply has not arrived.
                ConfirmOrderParamsBean paramsBean = new ConfirmOrderParamsBean();
                paramsBean.setType(4);
                List<ConfirmOrderParamsBean.Item> items = new ArrayList<>();
                for (int i = 0; i < goods_list.size(); i++) {
                    items.add(new ConfirmOrderParamsBean.Item(goods_list.get(i).getProduct_id(), goods_list.get(i).getBuy_num()));
                }
                paramsBean.setGoods_list(items);
                paramsBean.setOrder_sn(orderSn);
                // Without an address the toast shows and nothing is submitted.
                if (addressManageBean == null) {
                    ToastUtil.show(this, "请选择收货地址");
                    return;
                }
                paramsBean.setAddress_id(addressManageBean.getId());
                getPresenter().submitOrder(paramsBean);
                break;
            // The no-address view takes clicks but does nothing with them.
            case R.id.noAddressLl:
                break;
        }
    }

    @Override
    public void onResponseGetConfirmOrderData(ConfirmOrderBean.DataBean dataBeans) {
        // dataBean is kept because the pay dialog later shows its order amount as the total fee,
        // so confirmation must reply before payment.
        dataBean = dataBeans;
        totalTv.setText(Spans.builder()
                .text("首年费用  ", 14, color_black)
                .text("¥" + dataBeans.getOrder_amount(), 14, Color.parseColor("#F7263C"))
                .style(TextStyle.BOLD)
                .build());
        adapter.setNewData(dataBeans.getGoodsList());
        // orderSn is sent back by the submit button.
        orderSn = dataBeans.getOrder_sn();
    }

    @Override
    public void onResponseGetAddressList(List<AddressManageBean> list) {
        // An empty list keeps the current address, which is null at first, so the no-address view
        // shows.
        if (list.size() > 0) {
            addressManageBean = list.get(0);
        }
        initAddressView();
    }


    @Override
    public void onResponseGetPaySource(final List<PaySourceBean> bean) {
        // A source turns on a dialog option only when its status is 1: type 1 enables WeChat, type
        // 2 Alipay and type 5 the balance option. The default pay type is the first source's type,
        // or 0 for an empty list.
        int aliPay = 0;
        int weChat = 0;
        boolean hlhwPay = false;

        for (int i = 0; i < bean.size(); i++) {
            int type = bean.get(i).type;
            if (bean.get(i).type == 1 && bean.get(i).status == 1) {
                weChat = 1;
            }
            if (bean.get(i).type == 2 && bean.get(i).status == 1) {
                aliPay = 1;
            }
            if (bean.get(i).type == 5 && bean.get(i).status == 1) {
                hlhwPay = true;
            }
        }

        // 接口请求成功后
        new YsPayUtil.YsPayBuilder()
                .setOpenWeChat(weChat == 1)
                .setOpenAliPay(aliPay == 1)
                .setOpenBalance_hlhw(hlhwPay)
                .setPayType(bean.isEmpty() ? 0 : bean.get(0).type)
                .setOrderSn(orderNo)
                .setMobile(user.getMobile())
                .setTotalFee(dataBean.getOrder_amount() + "")
                .build()
                .showYsPayDialog(new IPayCallBack() {
                    @Override
                    public void startPay(int discPayType) {
                        // The loop does not stop at the first match, so the last source of the
                        // chosen type wins: for types [1, 2, 1] and choice 1, position is 2. An
                        // unknown type leaves position at -1, and nothing is requested.
                        payWay = discPayType;
                        int position = -1;
                        for (int i = 0; i < bean.size(); i++) {
                            if (discPayType == bean.get(i).type) {
                                position = i;
                            }
                        }
                        if (position == -1) {
                            return;
                        }
                        paySourceBean = bean.get(position);
                        // The pay request uses the submit reply's order number and the chosen
                        // source's version, type and native flag.
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("orderNo", mSubmitOrderBean.getOrder_sn());
                        params.put("payVersion", paySourceBean.version);
                        params.put("payType", paySourceBean.type);
                        params.put("native", paySourceBean.nativeX);
                        params.put("moduleId", "1");
                        params.put("openId", "");
                        getPresenter().getPay(params);
                    }

                    @Override
                    public void onBalancePay() {
                        // A balance payment goes straight to the result page. Clearing isClickPay
                        // stops onResume from opening that page a second time.
                        ARouter.getInstance()
                                .build("/main/PayResultActivity")
                                .withString("orderNo", orderNo)
                                .greenChannel()
                                .navigation();
                        isClickPay = false;
                    }

                    @Override
                    public void cancelPay() {

                    }
                });
    }


    @Override
    public void onResponseGetPay(PayBean bean) {
        // Set before the hand-off, so the next onResume opens the result page.
        isClickPay = true;
        // 去支付
        IPayService payService = (IPayService) ARouter.getInstance().build("/pay/payService").navigation();
        // payWay and paySourceBean come from startPay, so they must be set before this reply
        // arrives. The whole pay reply is passed on as JSON.
        payService.commonPayWithParams(this, payWay, paySourceBean.version, new Gson().toJson(bean));

    }

    @Override
    public void onError(String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void onSubmitOrder(SubmitOrderBean.DataBean data) {
        // orderNo is set here, before the pay sources are requested, because the dialog and the
        // result page both use it.
        mSubmitOrderBean = data;
        orderNo = mSubmitOrderBean.getOrder_sn();
        HashMap<String, Object> map = new HashMap<>();
        map.put("moduleId", "1");
        getPresenter().getPaySource(map);
    }

    @Override
    public Class<? extends RiceMachineOrderCreateContract.IPresenter> registerPresenter() {
        return RiceMachineOrderCreatePresenter.class;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the address page launch. The result code is ignored, and a null
        // Intent keeps the current address.
        if (requestCode == 100) {
            if (data != null) {
                addressManageBean = (AddressManageBean) data.getSerializableExtra("bean");
                initAddressView();
            }
        }
    }

    /**
     * Shows either the filled address block or the no-address prompt. Each branch sets the
     * visibility of both views so they never show together.
     */
    public void initAddressView() {
        if (addressManageBean != null) {
            addressLl.setVisibility(View.VISIBLE);
            mNoAddressLl.setVisibility(View.GONE);
            mTvName.setText(addressManageBean.getName());
            tvPhone.setText(addressManageBean.getPhone());
            addressTv.setText(addressManageBean.getTmp());
        } else {
            addressLl.setVisibility(View.GONE);
            mNoAddressLl.setVisibility(View.VISIBLE);
        }
    }
}
