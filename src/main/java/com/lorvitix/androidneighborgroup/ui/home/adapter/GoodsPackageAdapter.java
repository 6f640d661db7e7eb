/*
 * Lists the products of one goods group for GoodsListAdapter. Buy count, type, cash and quota
 * belong to the whole group and are applied the same way on every row. Only the last row, and only
 * when editing is allowed, shows the quantity controls and registers their clicks, so the outer
 * adapter's add and reduce handling always acts through that row.
 */
package com.lorvitix.androidneighborgroup.ui.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.utils.glide.YsGlideRoundTransform;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.bean.ChoiceGoodsBean;

import java.util.List;

public class GoodsPackageAdapter extends BaseQuickAdapter<ChoiceGoodsBean.DataBean.ProductDataBean, BaseViewHolder> {

    private boolean canEdit;
    private int buyNum;
    private int type;
    private String quotaMount;
    private String cash;

    public GoodsPackageAdapter(List<ChoiceGoodsBean.DataBean.ProductDataBean> data, boolean canEdit, int buyNum, int type, String quotaMount, String cash) {
        this(R.layout.item_goods_list_package, data);
        this.canEdit=canEdit;
        this.buyNum=buyNum;
        this.type=type;
        this.quotaMount=quotaMount;
        this.cash=cash;
    }

    public GoodsPackageAdapter(int layoutResId, List<ChoiceGoodsBean.DataBean.ProductDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChoiceGoodsBean.DataBean.ProductDataBean item) {
        Glide.with(mContext).load(item.getImage())
                .thumbnail(0.8f)
                .transform(new YsGlideRoundTransform(mContext,5))
                .into((ImageView) helper.itemView.findViewById(R.id.goodsIv));
        helper.setText(R.id.goodsNameTv,item.getStore_name());
        if (type==2){
            // Type 2 adds the group's cash and quota to the retail price on a second line.
            helper.setText(R.id.priceTv,"零售价：¥"+item.getPrice()+"\n现金：¥"+cash+"，额度："+quotaMount);
        }else {
            helper.setText(R.id.priceTv,"零售价：¥"+item.getPrice());
        }

        if (getData().size()-1==helper.getAdapterPosition()&&canEdit){
            // In BaseViewHolder, setGone(id, true) makes the view visible and false makes it gone,
            // so here the controls appear.
            helper.setGone(R.id.operateLl,true);
            helper.addOnClickListener(R.id.numReduceTv);
            helper.addOnClickListener(R.id.numAddTv);
            helper.setText(R.id.buyNumTv,"x"+buyNum);
        }else {
            helper.setGone(R.id.operateLl,false);
        }
        if (canEdit){
            helper.setText(R.id.remainTv,"剩余库存："+item.getStock());
        }else {
            // Without editing, each row shows the group's buy count instead of its own stock.
            helper.setText(R.id.remainTv,"数量："+buyNum);
        }
    }
}
