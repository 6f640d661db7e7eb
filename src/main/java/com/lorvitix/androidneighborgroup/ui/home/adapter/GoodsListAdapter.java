/*
 * Lists goods groups, each row holding a nested list of its products built by GoodsPackageAdapter.
 * An add or reduce click in that nested list changes the group's buy count, refreshes the group
 * row and then calls the optional listener. Binding always creates a fresh nested adapter, which
 * is how the new count reaches the screen.
 */
package com.lorvitix.androidneighborgroup.ui.home.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.utils.utils.ToastUtils;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.bean.ChoiceGoodsBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsListAdapter extends BaseQuickAdapter<ChoiceGoodsBean.DataBean, BaseViewHolder> {

    public interface OnOperateGoodsListener{
        void operateGoods();
    }

    private boolean canEdit;
    private int type;
    /**
     * May be null; when set, it is called after every add or reduce click that is not refused for
     * lack of stock.
     */
    private OnOperateGoodsListener onOperateGoodsListener;

    public GoodsListAdapter(boolean canEdit, int type, OnOperateGoodsListener onOperateGoodsListener) {
        this(R.layout.item_goods_list, new ArrayList<>());
        this.canEdit=canEdit;
        this.type=type;
        this.onOperateGoodsListener=onOperateGoodsListener;
    }

    public GoodsListAdapter(int layoutResId, List<ChoiceGoodsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChoiceGoodsBean.DataBean item) {
        RecyclerView packageRv = helper.itemView.findViewById(R.id.packageRv);
        // The nested adapter receives the count by value, so it sees a change only once this row
        // is bound again.
        GoodsPackageAdapter packageAdapter = new GoodsPackageAdapter(item.getProduct_data(), canEdit, item.getBuyNum(), type, item.getQuota_amount(), item.getCash_amount());
        packageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.numAddTv) {
                ChoiceGoodsBean.DataBean.ProductDataBean dataBean= (ChoiceGoodsBean.DataBean.ProductDataBean) adapter.getItem(position);
                // Adding is refused when the resulting quantity would exceed the clicked product's stock.
                // Nothing is changed or notified in that case.
                if (Math.max(item.getBuyNum()+1, item.getMin_pay_num())>dataBean.getStock()){
                    ToastUtils.show(mContext, "库存不足!");
                    return;
                }
                // Below the minimum, the count jumps straight to it: a count of 0 with a minimum
                // of 5 becomes 5, and a count of 5 becomes 6.
                if (item.getBuyNum() +1<item.getMin_pay_num()){
                    item.setBuyNum(item.getMin_pay_num());
                }else {
                    item.setBuyNum(item.getBuyNum() +1);
                }
            } else if (view.getId() == R.id.numReduceTv) {
                // Going under the minimum drops the count to 0 rather than to one below it: 5 with
                // a minimum of 5 becomes 0, 7 becomes 6, and 0 stays 0 for any minimum of zero or
                // more.
                if (item.getBuyNum() -1<item.getMin_pay_num()){
                    item.setBuyNum(0);
                }else {
                    item.setBuyNum(item.getBuyNum() -1);
                }
            }
            notifyItemChanged(helper.getAdapterPosition());
            if(onOperateGoodsListener!=null){
                onOperateGoodsListener.operateGoods();
            }
        });
        packageRv.setAdapter(packageAdapter);
    }
}
