/*
 * Lets the user pick quantities of goods, shows running totals, and starts an order. requestType
 * and isSendToHome come from the arguments and map to a numeric order type, which is used both to
 * load goods through the presenter and to fill ConfirmOrderParamsBean. The adapter calls compute
 * on quantity changes, which rebuilds selectedGoods and the totals and redraws the footer.
 * Confirming the notice dialog either asks the presenter to confirm the order first (requestType
 * 0) and navigates in onConfirmOrder, or navigates straight to SubmitOrderActivity with the same
 * extras.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.fragment;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SpanUtils;
import com.example.baselib.base_module.utils.ToastUtil;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.adapter.GoodsListAdapter;
import com.lorvitix.androidneighborgroup.ui.home.bean.ChoiceGoodsBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.ConfirmOrderBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.ConfirmOrderParamsBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.ChoiceGoodFragmentContract;
import com.lorvitix.androidneighborgroup.ui.home.presenter.ChoiceGoodFragmentPresenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import mvp.ljb.kt.fragment.BaseMvpFragment;

public class ChoiceGoodFragment extends BaseMvpFragment<ChoiceGoodFragmentContract.IPresenter> implements ChoiceGoodFragmentContract.IView {

    @BindView(R.id.nextTv)
    TextView nextTv;
    @BindView(R.id.goodsListRv)
    RecyclerView goodsListRv;
    @BindView(R.id.totalTv)
    TextView totalTv;

    private GoodsListAdapter goodsListAdapter;
    /**
     * Running totals, reset and rebuilt from selectedGoods on every compute call; they are passed
     * as extras on navigation.
     */
    private double totalPrice = 0;
    private double totalQuota = 0;
    private double totalCash = 0;
    private int totalCount = 0;
    /**
     * Only goods with a buy count above zero; replaced wholesale by compute.
     */
    private ArrayList<ChoiceGoodsBean.DataBean> selectedGoods = new ArrayList<>();
    /**
     * Rebuilt on each confirm click; onConfirmOrder relies on it having been set by that click.
     */
    private ConfirmOrderParamsBean confirmOrderParamsBean;
    /**
     * Created lazily on first use and reused, so its texts reflect isSendToHome at that time.
     */
    private AlertDialog noticeDialog;

    int requestType;//0代表普通商品 1代表积分 2代表现金额度商品
    boolean isSendToHome;//false 线上配货，true选货到家

    /**
     * Both values are fixed for the fragment's life, and kept in the arguments for a fragment the
     * system recreates. The order type sent to the server is derived from them.
     */
    public ChoiceGoodFragment(int requestType, boolean isSendToHome) {
        this.requestType = requestType;
        this.isSendToHome = isSendToHome;
        Bundle arguments = new Bundle();
        arguments.putInt("requestType", requestType);
        arguments.putBoolean("isSendToHome", isSendToHome);
        setArguments(arguments);
    }

    /**
     * Empty constructor the system uses when it recreates the fragment; the fields are then
     * restored from the arguments in initView.
     */
    public ChoiceGoodFragment() {
    }

    @Override
    protected boolean supportTitle() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choice_good;
    }

    @Override
    public Class<? extends ChoiceGoodFragmentContract.IPresenter> registerPresenter() {
        return ChoiceGoodFragmentPresenter.class;
    }

    /**
     * Order type code used to load the goods list; setOrderType derives the same code for the
     * order bean.
     */
    int type;

    @Override
    protected void initView() {
        // Reads the arguments back even when the two-argument constructor already set the fields,
        // so a recreated fragment behaves the same; getArguments must not be null here.
        requestType = getArguments().getInt("requestType");
        isSendToHome = getArguments().getBoolean("isSendToHome");
        nextTv.setOnClickListener(v -> {
            if (selectedGoods.size() <= 0) {
                ToastUtil.show(getActivity(), "请选择商品");
                return;
            }
            showNoticeDialog();
        });
        // The callback fires on quantity changes in the adapter and recomputes the totals.
        goodsListAdapter = new GoodsListAdapter(true, requestType, () -> compute());
        goodsListAdapter.setEmptyView(R.layout.empty_view, goodsListRv);
        goodsListRv.setAdapter(goodsListAdapter);
        // Draws the footer once with all-zero totals before any goods load.
        initFooter();

        // Example: requestType 1 with isSendToHome false gives type 6. Any requestType other than
        // 0 or 1 falls into the cash-quota codes 8 or 9.
        if (isSendToHome) {
            if (requestType == 1) {
                type = 5;//积分选货到家
            } else if (requestType == 0) {
                type = 1;//普通选货到家
            } else {
                type = 8;//现金额度选货到家
            }
        } else {
            if (requestType == 1) {
                type = 6;//积分线上配货
            } else if (requestType == 0) {
                type = 2;//普通线上配货
            } else {
                type = 9;//现金额度线上配货
            }
        }

        getPresenter().getChoiceGoods(type);
    }

    /**
     * setOrderType writes into the field, so the new bean must be assigned before it is called.
     * Each selected good becomes an Item of its id as an int and its buy count.
     */
    private ConfirmOrderParamsBean getConfirmOrderParams() {
        confirmOrderParamsBean = new ConfirmOrderParamsBean();
        setOrderType();
        List<ConfirmOrderParamsBean.Item> list = new ArrayList<>();
        for (int i = 0; i < selectedGoods.size(); i++) {
            list.add(new ConfirmOrderParamsBean.Item(selectedGoods.get(i).getId().intValue(), selectedGoods.get(i).getBuyNum()));
        }
        confirmOrderParamsBean.setGoods_list(list);
        return confirmOrderParamsBean;
    }

    private ArrayList<ChoiceGoodsBean.DataBean> getGoodsList() {
        // The cast requires the adapter's data list to be an ArrayList at runtime.
        ArrayList<ChoiceGoodsBean.DataBean> data = (ArrayList<ChoiceGoodsBean.DataBean>) goodsListAdapter.getData();
        ArrayList<ChoiceGoodsBean.DataBean> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getBuyNum() > 0) {
                list.add(data.get(i));
            }
        }
        return list;
    }

    /**
     * Totals are zeroed first so each call recomputes from scratch rather than adding onto old
     * values. Example: goods with buy count 2 at price "3.50" and buy count 1 at "1.25" give
     * totalPrice 8.25 and totalCount 3. Price and amount strings go through Double.valueOf, so a
     * non-numeric string throws.
     */
    private void compute() {
        totalCount = 0;
        totalQuota = 0;
        totalPrice = 0;
        totalCash = 0;
        selectedGoods = getGoodsList();
        for (int i = 0; i < selectedGoods.size(); i++) {
            totalQuota += selectedGoods.get(i).getBuyNum() * Double.valueOf(selectedGoods.get(i).getQuota_amount());
            totalCash += selectedGoods.get(i).getBuyNum() * Double.valueOf(selectedGoods.get(i).getCash_amount());
            totalCount += selectedGoods.get(i).getBuyNum();
            totalPrice += selectedGoods.get(i).getBuyNum() * Double.valueOf(selectedGoods.get(i).getPrice());
        }
        initFooter();
    }

    private void initFooter() {
        // The cash-quota type adds a second line with cash and quota deductions; the quota is
        // shown without a currency sign. Each amount is rounded half-up to two places, e.g. 7.125
        // shows as 7.13.
        if (requestType == 2) {
            SpanUtils.with(totalTv)
                    .append("总计：")
                    .setForegroundColor(Color.parseColor("#000000"))
                    .append("¥" + new BigDecimal(totalPrice).setScale(2, BigDecimal.ROUND_HALF_UP).toString())
                    .setForegroundColor(Color.parseColor("#F7263C"))
                    .append("，共计")
                    .setForegroundColor(Color.parseColor("#000000"))
                    .append("" + totalCount)
                    .setForegroundColor(Color.parseColor("#F7263C"))
                    .append("件")
                    .setForegroundColor(Color.parseColor("#000000"))
                    .append("\n现金扣除：")
                    .setForegroundColor(Color.parseColor("#000000"))
                    .append("¥" + new BigDecimal(totalCash).setScale(2, BigDecimal.ROUND_HALF_UP).toString())
                    .setForegroundColor(Color.parseColor("#F7263C"))
                    .append("，额度扣除：")
                    .setForegroundColor(Color.parseColor("#000000"))
                    .append(new BigDecimal(totalQuota).setScale(2, BigDecimal.ROUND_HALF_UP).toString())
                    .setForegroundColor(Color.parseColor("#F7263C"))
                    .create();
        } else {
            SpanUtils.with(totalTv)
                    .append("总计：")
                    .setForegroundColor(Color.parseColor("#000000"))
                    .append("¥" + new BigDecimal(totalPrice).setScale(2, BigDecimal.ROUND_HALF_UP).toString())
                    .setForegroundColor(Color.parseColor("#F7263C"))
                    .append("，共计")
                    .setForegroundColor(Color.parseColor("#000000"))
                    .append("" + totalCount)
                    .setForegroundColor(Color.parseColor("#F7263C"))
                    .append("件")
                    .setForegroundColor(Color.parseColor("#000000"))
                    .create();
        }
    }

    //购物提示
    private void showNoticeDialog() {
        if (noticeDialog == null) {
            View addView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_order_notice, null);
            ((TextView) addView.findViewById(R.id.orderTypeTv)).setText(isSendToHome ? "选货到家" : "线上配货");
            ((TextView) addView.findViewById(R.id.orderTypeContentTv)).setText(isSendToHome ? "所选商品将线下邮寄至收货地址，不会生成线上库存请再次确认避免操作错误，是否继续?" : "所选商品将生成线上库存，暂不会邮寄发货请再次确认避免操作错误，是否继续?");
            // The normal type (0) first goes through the presenter's confirmOrder, and navigation
            // happens in onConfirmOrder once an order number is back. Other types navigate at once
            // without an order number.
            addView.findViewById(R.id.confirmTv).setOnClickListener(v -> {
                getConfirmOrderParams();
                if (requestType == 0) {
                    ((ChoiceGoodFragmentContract.IPresenter) getPresenter()).confirmOrder(confirmOrderParamsBean);
                } else {
                    setOrderType();
                    ARouter.getInstance().build("/main/SubmitOrderActivity")
                            .withBoolean("isSendToHome", isSendToHome)
                            .withParcelable("confirmOrderParamsBean", confirmOrderParamsBean)
                            .withParcelableArrayList("selectedGoods", selectedGoods)
                            .withDouble("totalPrice", totalPrice)
                            .withInt("totalCount", totalCount)
                            .withDouble("totalQuota", totalQuota)
                            .withDouble("totalCash", totalCash)
                            .withInt("requestType", requestType)
                            .greenChannel()
                            .navigation();
                }
                // The noticeDialog field is already assigned by the time any button can be
                // clicked, so the lambdas can use it.
                noticeDialog.cancel();
            });
            addView.findViewById(R.id.cancelTv).setOnClickListener(v -> noticeDialog.cancel());
            noticeDialog = new AlertDialog.Builder(getActivity()).setView(addView).create();
            noticeDialog.setCanceledOnTouchOutside(false);
        }
        noticeDialog.show();
    }


    @Override
    public void onGetChoiceGoods(List<ChoiceGoodsBean.DataBean> dataBeanList) {
        // Replaces the adapter's list; this method does not call compute, so the footer keeps its
        // previous totals.
        goodsListAdapter.setNewData(dataBeanList);
    }

    @Override
    public void onConfirmOrder(ConfirmOrderBean.DataBean dataBean) {
        // Attaches the server's order number to the bean built on the confirm click, then sends
        // the same extras as the direct path in showNoticeDialog.
        confirmOrderParamsBean.setOrder_sn(dataBean.getOrder_sn());
        setOrderType();
        ARouter.getInstance().build("/main/SubmitOrderActivity")
                .withBoolean("isSendToHome", isSendToHome)
                .withParcelable("confirmOrderParamsBean", confirmOrderParamsBean)
                .withParcelableArrayList("selectedGoods", selectedGoods)
                .withDouble("totalPrice", totalPrice)
                .withInt("totalCount", totalCount)
                .withDouble("totalQuota", totalQuota)
                .withDouble("totalCash", totalCash)
                .withInt("requestType", requestType)
                .greenChannel()
                .navigation();
    }

    /**
     * Same mapping as in initView: home delivery gives 1, 5 and 8 for requestType 0, 1 and 2;
     * online stock gives 2, 6 and 9. A requestType outside 0 to 2 matches no case and leaves the
     * type unset.
     */
    private void setOrderType() {
        if (isSendToHome) {
            switch (requestType) {
                case 0:
                    confirmOrderParamsBean.setType(1);
                    break;
                case 1:
                    confirmOrderParamsBean.setType(5);
                    break;
                case 2:
                    confirmOrderParamsBean.setType(8);
                    break;
            }
        } else {
            switch (requestType) {
                case 0:
                    confirmOrderParamsBean.setType(2);
                    break;
                case 1:
                    confirmOrderParamsBean.setType(6);
                    break;
                case 2:
                    confirmOrderParamsBean.setType(9);
                    break;
            }
        }
    }
}
