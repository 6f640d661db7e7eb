/*
 * Drives the withdrawal screen. initData requests withdrawal info for incom_type, and
 * getWithdrawalInfoSuccess fills in the card, balance and rule text before enabling the card
 * picker. A different card picked on the card-management screen comes back through
 * onActivityResult. Confirm checks the amount and card locally, then submits. A successful result
 * opens the success screen and closes this one.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act

import android.app.Activity
import android.content.Intent
import android.text.Html
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselib.utils.utils.ToastUtils
import com.example.baselib.widget.TitleBar
import com.lorvitix.androidneighborgroup.R
import com.lorvitix.androidneighborgroup.ui.mine.bean.ProfitWithdrawalBean
import com.lorvitix.androidneighborgroup.ui.mine.bean.ProfitWithdrawalResultBean
import com.lorvitix.androidneighborgroup.ui.mine.contract.ProfitWithdrawalContract
import com.lorvitix.androidneighborgroup.ui.mine.presenter.ProfitWithdrawalPresenter

import kotlinx.android.synthetic.main.activity_profitwithdrawal.*

import mvp.ljb.kt.act.BaseMvpActivity

/**
 * 收益 - 收益提现
 */
@Route(path = "/main/ProfitWithdrawActivity")
class ProfitWithdrawalActivity : BaseMvpActivity<ProfitWithdrawalContract.IPresenter>(), ProfitWithdrawalContract.IView, View.OnClickListener {

    /**
     * Request code for the card-picker navigation. onActivityResult ignores results that carry any
     * other code.
     */
    private val REQUEST_CODE = 1000

    // 收益类型，由 intent 参数注入
    @JvmField
    var incom_type: String = ""

    /**
     * An empty value means no card, and confirm refuses to submit while it stays empty. It is set
     * from the info response or from a card picked on the card screen.
     */
    private var mCurrentCardId = ""
    private var mCurrentCardInfo = ""

    override fun registerPresenter(): Class<ProfitWithdrawalPresenter> {
        return ProfitWithdrawalPresenter::class.java
    }

    override fun initCommonTitleBar(titleBar: TitleBar?) {
        titleBar!!.setTitle("提现")
    }

    override fun initView() {
        confirmBtn.setOnClickListener(this)
    }

    override fun initData() {
        getPresenter().getWithdrawalInfo(incom_type)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.confirmBtn -> {
                // Empty or unparseable input becomes 0.0 and fails the minimum check. For example,
                // "abc" gives 0.0, while "150.5" passes.
                val inputMoney = inputMoneyEt.text.toString().toDoubleOrNull() ?: 0.0
                if (inputMoney < 100) {
                    ToastUtils.show(this, "最低提现100元")
                    return
                }

                if (mCurrentCardId.isEmpty()) {
                    ToastUtils.show(this, "请绑定银行卡")
                    return
                }

                // The raw text is sent, not the parsed double, so "100.00" goes out exactly as
                // typed.
                getPresenter().withdrawal(incom_type, inputMoneyEt.text.toString(), mCurrentCardId)
            }
            R.id.ll_check_bank_card -> {
                // Opens the card screen in select mode with the current card. The choice returns
                // through onActivityResult under REQUEST_CODE.
                ARouter.getInstance().build("/main/BankCardManageActivity")
                        .withBoolean("is_select", true)
                        .withString("card_id", mCurrentCardId)
                        .withString("card_info", mCurrentCardInfo)
                        .greenChannel()
                        .navigation(this, REQUEST_CODE)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val selectCardId = data?.getStringExtra("card_id")
            val selectCardInfo = data?.getStringExtra("card_info")
            // Only a non-empty id replaces the current card, so returning with an empty id keeps
            // the earlier selection.
            if (selectCardId!!.isNotEmpty()) {
                iv_add_bank_card.visibility = View.GONE
                v_empty.visibility = View.GONE
                tv_card_info.visibility = View.VISIBLE
                tv_card_info.text = selectCardInfo
                mCurrentCardId = selectCardId
                mCurrentCardInfo = selectCardInfo.toString()
            }
        }
    }

    override fun getWithdrawalInfoSuccess(dataBean: ProfitWithdrawalBean) {
        // The card row becomes clickable only once info has arrived, so the picker cannot open
        // before the initial card state is set.
        ll_check_bank_card.setOnClickListener(this)
        // With no card on file, the add-card prompt shows and the card id stays empty. With a
        // card, the id, text and balance come from the response. The balance is prefilled only in
        // that case.
        if (dataBean.bankInfo.showBankCard.isNullOrEmpty()) {
            iv_add_bank_card.visibility = View.VISIBLE
            v_empty.visibility = View.VISIBLE
            tv_card_info.visibility = View.GONE
        } else {
            iv_add_bank_card.visibility = View.GONE
            v_empty.visibility = View.GONE
            tv_card_info.visibility = View.VISIBLE
            tv_card_info.text = dataBean.bankInfo.showBankCard
            mCurrentCardInfo = dataBean.bankInfo.showBankCard
            mCurrentCardId = dataBean.bankInfo.id
            inputMoneyEt.setText(dataBean.balance)
        }
        tv_role.text = Html.fromHtml(dataBean.cashRule)
    }

    override fun withdrawalResult(dataBean: ProfitWithdrawalResultBean) {
        // Finishing removes this form from the back stack, so going back from the success screen
        // does not return to it.
        ARouter.getInstance().build("/main/WithdrawalSuccessActivity").greenChannel().navigation()
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_profitwithdrawal
    }
}
