/*
 * Lets the user pick grain goods and then move on to order submission. initView loads the goods
 * list of type 7 from the presenter and shows zero totals. Whenever the adapter calls back,
 * compute rebuilds the selection from items whose quantity is above zero and refreshes the footer.
 * Tapping next turns the selection into order parameters and opens the submit-order screen with
 * the totals, but it refuses to do so when nothing is selected.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import android.app.AlertDialog;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SpanUtils;
import com.example.baselib.base_module.utils.ToastUtil;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.adapter.GoodsListAdapter;
import com.lorvitix.androidneighborgroup.ui.home.bean.ChoiceGoodsBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.ConfirmOrderParamsBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.SaleRiceContract;
import com.lorvitix.androidneighborgroup.ui.home.presenter.SaleRicePresenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import mvp.ljb.kt.act.BaseMvpActivity;

@Route(path = "/main/SaleRiceActivity")
public class SaleRiceActivity extends BaseMvpActivity<SaleRiceContract.IPresenter> implements SaleRiceContract.IView {
    @BindView(R.id.nextTv)
    TextView nextTv;
    @BindView(R.id.goodsListRv)
    RecyclerView goodsListRv;
    @BindView(R.id.totalTv)
    TextView totalTv;

    private TitleBar titleBar;
    private GoodsListAdapter goodsListAdapter;

    /**
     * The goods type, sent both to the goods query and to the order parameters.
     */
    int type = 7; // 7: 稻谷购买
    private ConfirmOrderParamsBean confirmOrderParamsBean;
    private double totalPrice = 0.00;
    private double totalCash = 0.00;
    private int totalCount = 0;
    /**
     * Replaced by compute on each adapter callback, and empty until the first callback arrives.
     */
    private ArrayList<ChoiceGoodsBean.DataBean> selectedGoods = new ArrayList<>();
    private AlertDialog noticeDialog;

    @Override
    public Class<? extends SaleRiceContract.IPresenter> registerPresenter() {
        return SaleRicePresenter.class;
    }

    @Override
    protected void initView() {
        titleBar.setTitle("稻谷购买");
        nextTv.setOnClickListener(v -> {
            // selectedGoods reflects the adapter only after compute has run. Until then it stays
            // empty, and this check blocks navigation.
            if (selectedGoods.size() <= 0) {
                ToastUtil.show(this, "请选择商品");
                return;
            }
            getConfirmOrderParams();
            confirmOrderParamsBean.setType(7);
            ARouter.getInstance().build("/main/SubmitOrderActivity")
                    .withBoolean("isSendToHome", true)
                    .withParcelable("confirmOrderParamsBean", confirmOrderParamsBean)
                    .withParcelableArrayList("selectedGoods", selectedGoods)
                    .withDouble("totalPrice", totalPrice)
                    .withInt("totalCount", totalCount)
                    .withDouble("totalQuota", 0.00)
                    .withDouble("totalCash", totalCash)
                    .withInt("requestType", 1)
                    .greenChannel().navigation();
        });
        // The adapter calls back into compute, which is the only place that refreshes the totals
        // and the selection.
        goodsListAdapter = new GoodsListAdapter(true, 0, () -> compute());
        goodsListAdapter.setEmptyView(R.layout.empty_view, goodsListRv);
        goodsListRv.setAdapter(goodsListAdapter);

        // Draws the footer with the starting totals of zero, so it shows ¥0.00 and a count of 0
        // before anything is selected.
        initFooter();
        getPresenter().getChoiceGoods(type);
    }

    /**
     * Builds a fresh parameter bean on every call, with one item per selected good holding its id
     * narrowed to int and its buy quantity. It also stores the bean in the field that the click
     * handler reads.
     */
    private ConfirmOrderParamsBean getConfirmOrderParams() {
        confirmOrderParamsBean = new ConfirmOrderParamsBean();
        confirmOrderParamsBean.setType(type);
        List<ConfirmOrderParamsBean.Item> items = new ArrayList<>();
        for (int i = 0; i < selectedGoods.size(); i++) {
            ConfirmOrderParamsBean.Item item = new ConfirmOrderParamsBean.Item(selectedGoods.get(i).getId().intValue(),
                    selectedGoods.get(i).getBuyNum());
            items.add(item);
        }
        confirmOrderParamsBean.setGoods_list(items);
        return confirmOrderParamsBean;
    }

    /**
     * Keeps only the items whose buy quantity is above zero. The cast requires the adapter's data
     * to be an ArrayList.
     */
    private ArrayList<ChoiceGoodsBean.DataBean> getGoodsList() {
        ArrayList<ChoiceGoodsBean.DataBean> dataList = (ArrayList<ChoiceGoodsBean.DataBean>) goodsListAdapter.getData();
        ArrayList<ChoiceGoodsBean.DataBean> ret = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getBuyNum() > 0) {
                ret.add(dataList.get(i));
            }
        }
        return ret;
    }

    /**
     * Resets the three totals and sums them over the selection. Example: quantity 2 at price "3.5"
     * and cash "1", plus quantity 1 at price "10" and cash "0", gives totalPrice 17.0, totalCash
     * 2.0 and totalCount 3. The price and cash strings must parse as doubles.
     */
    private void compute() {
        totalCount = 0;
        totalPrice = 0.00;
        totalCash = 0.00;
        selectedGoods = getGoodsList();
        for (int i = 0; i < selectedGoods.size(); i++) {
            totalCash += selectedGoods.get(i).getBuyNum() * Double.valueOf(selectedGoods.get(i).getCash_amount());
            totalCount += selectedGoods.get(i).getBuyNum();
            totalPrice += selectedGoods.get(i).getBuyNum() * Double.valueOf(selectedGoods.get(i).getPrice());
        }
        initFooter();
    }

    private void initFooter() {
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_salerice;
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        this.titleBar = titleBar;
        titleBar.setDividerColor(Color.parseColor("#f8f8f8"));
    }

    @Override
    public void onGetChoiceGoods(List<ChoiceGoodsBean.DataBean> goodsList) {
        goodsListAdapter.setNewData(goodsList);
    }
}
