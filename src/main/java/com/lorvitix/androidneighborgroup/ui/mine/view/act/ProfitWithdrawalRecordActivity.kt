/*
 * Lists withdrawal records for the incom_type passed through ARouter and opens a detail screen
 * when a row is tapped. initView creates the adapter with its empty view, and initData asks the
 * presenter for records. The presenter answers through onGetWithdrawalRecord, which replaces the
 * adapter's data. If that callback arrives before initView, mAdapter is null and the data is
 * dropped.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselib.widget.TitleBar
import com.lorvitix.androidneighborgroup.R
import com.lorvitix.androidneighborgroup.ui.mine.adapter.ProfitWithdrawalRecordAdapter
import com.lorvitix.androidneighborgroup.ui.mine.bean.ProfitWithdrawalRecordBean
import com.lorvitix.androidneighborgroup.ui.mine.contract.ProfitWithdrawalRecordContract
import com.lorvitix.androidneighborgroup.ui.mine.presenter.ProfitWithdrawalRecordPresenter

import kotlinx.android.synthetic.main.activity_profitwithdrawalrecord.*

import mvp.ljb.kt.act.BaseMvpActivity

@Route(path = "/main/ProfitWithdrawRecordActivity")
class ProfitWithdrawalRecordActivity : BaseMvpActivity<ProfitWithdrawalRecordContract.IPresenter>(),
    ProfitWithdrawalRecordContract.IView {

    override fun registerPresenter(): Class<ProfitWithdrawalRecordPresenter>? {
        return ProfitWithdrawalRecordPresenter::class.java
    }

    override fun getLayoutId(): Int = R.layout.activity_profitwithdrawalrecord


    override fun initCommonTitleBar(titleBar: TitleBar?) {
        titleBar!!.setTitle("提现记录")
    }

    private var mAdapter: ProfitWithdrawalRecordAdapter? = null

    /**
     * When the ARouter injector runs, it fills this field from the "incom_type" extra. The field
     * stays "" if that extra is absent.
     */
    @Autowired
    @JvmField
    var incom_type = ""

    override fun initView() {
        mAdapter = ProfitWithdrawalRecordAdapter()
        rv_profit_withdrawal_record.adapter = mAdapter
        mAdapter?.setEmptyView(R.layout.empty_view, rv_profit_withdrawal_record)
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as ProfitWithdrawalRecordBean
            // greenChannel makes this navigation skip ARouter interceptors. Both bill identifiers
            // are passed to the detail screen.
            ARouter.getInstance().build("/main/WithDrawalDetailActivity")
                .withString("bill_no", item.billNo)
                .withString("bill_no_sn", item.billNoSn)
                .greenChannel()
                .navigation()
        }
    }

    override fun initData() {
        presenter.getWithdrawalRecord(incom_type)
    }

    override fun onGetWithdrawalRecord(dataBean: ArrayList<ProfitWithdrawalRecordBean>) {
        // Replaces the whole list, and an empty list shows empty_view.
        mAdapter?.setNewData(dataBean)
    }

}
