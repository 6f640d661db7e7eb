/*
 * Shows wallet income records as retail card rows, each with its order time and a money amount.
 */
package com.lorvitix.androidneighborgroup.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.mine.bean.WalletRecordIncomeListBean;

import java.math.RoundingMode;

public class RetailCardRecordAdapter extends BaseQuickAdapter<WalletRecordIncomeListBean.DataBean, BaseViewHolder> {

    public RetailCardRecordAdapter() {
        super(R.layout.item_retailcard_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletRecordIncomeListBean.DataBean item) {
        helper.setText(R.id.tv_date, "下单时间：" +item.getC_time());
        // Money is rounded half up to two decimals, so 12.345 shows as 12.35 and 3 as 3.00; a null
        // money value throws here.
        helper.setText(R.id.tv_price, item.getMoney().setScale(2, RoundingMode.HALF_UP).toString());

    }
}
