/*
 * Shows the detail and progress of one balance withdrawal. The route supplies bill_no_sn and
 * bill_no, and initData asks the presenter for the detail. onResponseGetCashDetail stores the
 * returned bean in cashDetailBean, then initUI fills the text views and both lists from it. The
 * same request runs again in onRestart and whenever a RefreshBankCardEvent arrives on the main
 * thread, so the screen reloads after the user comes back. The two bottom buttons open the
 * confirmation and invoice screens through ARouter, passing the bill numbers and, for invoice
 * upload, the whole bean.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.utils.utils.GlideUtils;
import com.example.baselib.utils.utils.ToastUtils;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.mine.bean.CashDetailBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.WithDrawalDetailContract;
import com.lorvitix.androidneighborgroup.ui.mine.event.RefreshBankCardEvent;
import com.lorvitix.androidneighborgroup.ui.mine.presenter.WithDrawalDetailPresenter;

import mvp.ljb.kt.act.BaseMvpActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提现进度
 */
@SuppressLint("NonConstantResourceId")
@Route(path = "/main/WithDrawalDetailActivity")
public class WithDrawalDetailActivity extends BaseMvpActivity<WithDrawalDetailContract.IPresenter> implements WithDrawalDetailContract.IView {


    @BindView(R.id.tv_invoice_hint)
    TextView mTvInvoiceHint;
    @BindView(R.id.tv_top_bankname)
    TextView mTvTopBankname;
    @BindView(R.id.tv_top_withdrawal_money)
    TextView mTvTopWithdrawalMoney;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.tv_withdrawal_money)
    TextView mTvWithdrawalMoney;
    @BindView(R.id.tv_service_charge)
    TextView mTvServiceCharge;
    @BindView(R.id.tv_bankname)
    TextView mTvBankname;
    @BindView(R.id.recycler_invoice)
    RecyclerView mRecyclerInvoice;
    @BindView(R.id.tv_retry_upload_invoice)
    TextView mTvRetryUploadInvoice;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    @BindView(R.id.layout_bottom_invoice)
    LinearLayout mLayoutBottomInvoice;
    /**
     * Injected from the route extras; it is the required key for the request, and initData closes
     * the screen when it is empty.
     */
    @Autowired
    String bill_no_sn;

    @Autowired
    String bill_no;

    /**
     * Holds the latest response and stays null until the first one arrives; initUI, both adapters
     * and the upload click all read it.
     */
    CashDetailBean cashDetailBean;

    @Override
    public Class<? extends WithDrawalDetailContract.IPresenter> registerPresenter() {
        return WithDrawalDetailPresenter.class;
    }

    @Override
    protected void initCommonTitleBar(TitleBar commonTitleBar) {
        super.initCommonTitleBar(commonTitleBar);
        commonTitleBar.setTitle("提现详情");
    }

    @Override
    protected void initData() {
        super.initData();
        // Without bill_no_sn there is nothing to request, so the screen closes at once; bill_no is
        // not checked and is passed as it is.
        if(TextUtils.isEmpty(bill_no_sn)){
            finish();
            return;
        }
        getPresenter().getCashDetail(bill_no_sn,bill_no);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal_detail;
    }

    @Override
    protected boolean supportEventBus() {
        return true;
    }

    /**
     * onRestart runs when the activity returns to the foreground, so changes made on the screens
     * opened from onClick are fetched again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // 重新发起请求
        getPresenter().getCashDetail(bill_no_sn,bill_no);
    }

    @Override
    public void onResponseGetCashDetail(CashDetailBean bean) {
        // Each response replaces the stored bean and rebuilds the whole UI with new adapters, so
        // repeated refreshes do not pile up state.
        cashDetailBean=bean;
        initUI();
    }

    @Override
    public void onError(String message) {
        ToastUtils.show(this,message);
    }

    /**
     * 使用提现详情数据填充界面
     */
    private void initUI() {

        // 顶部数据
        mTvTopBankname.setText("余额提现到-"+cashDetailBean.getBank_info());
        mTvTopWithdrawalMoney.setText(cashDetailBean.getAmount());
        // 提现金额
        mTvWithdrawalMoney.setText(cashDetailBean.getAmount());
        // 提现费用
        mTvServiceCharge.setText(cashDetailBean.getPoundage());
        // 银行卡
        mTvBankname.setText(cashDetailBean.getBank_info());
        // 按钮重新上传发票或者上传 未上传的时候
        if(cashDetailBean.getIs_upload()==2||cashDetailBean.getIs_upload()==0){
            // An is_upload of 0 shows 上传发票 and 2 shows 重新上传; any other value, such as 1, falls to
            // the else and hides the button.
            mTvRetryUploadInvoice.setVisibility(View.VISIBLE);
            if(cashDetailBean.getIs_upload()==2){
                mTvRetryUploadInvoice.setText("重新上传");
            }else {
                mTvRetryUploadInvoice.setText("上传发票");
            }
        }else {
            mTvRetryUploadInvoice.setVisibility(View.GONE);
        }

        // 发票审核失败
        if(TextUtils.isEmpty(cashDetailBean.getError_word())){
            // Only the visibility of the hint changes here; this code never sets its text from
            // error_word.
            mTvInvoiceHint.setVisibility(View.GONE);
        }else {
            mTvInvoiceHint.setVisibility(View.VISIBLE);
        }
        // 按钮确认收款
        if(cashDetailBean.getIs_confirm()==1){
            // The confirm button shows only when is_confirm is exactly 1; 0 or any other value
            // hides it.
            tv_confirm.setVisibility(View.VISIBLE);
        }else {
            tv_confirm.setVisibility(View.GONE);
        }
        // 发票
        initRecyclerInvoices();
        // Both lists read cashDetailBean, so it must be assigned before initUI runs, as
        // onResponseGetCashDetail does.
        initRecyclerInvoiceProgress();

    }

    /**
     * 发票进度
     */
    private void initRecyclerInvoiceProgress() {
        // Builds one row per time line entry. The connector line is hidden on the row whose
        // position equals the list size minus one; with four entries, that is position 3.
        BaseQuickAdapter adapter=new BaseQuickAdapter<CashDetailBean.TimeLineBean, BaseViewHolder>(R.layout.item_invoice_state_progress) {
            @Override
            protected void convert(BaseViewHolder helper, CashDetailBean.TimeLineBean item) {
                ImageView ivTag = helper.getView(R.id.iv_tag);
                View viewLine=helper.getView(R.id.view_line);
                TextView tvTitle = helper.getView(R.id.tv_title);
                TextView tvTime = helper.getView(R.id.tv_time);
                if(helper.getAdapterPosition()==(cashDetailBean.getTime_line().size()-1)){
                    viewLine.setVisibility(View.GONE);
                }
                // Only active steps that have an icon URL load that icon and grow the tag to 22
                // dp; other steps keep the image and size from the layout.
                if(item.getActive()&&!TextUtils.isEmpty(item.getIcon())){
                    GlideUtils.getInstance().with(WithDrawalDetailActivity.this).displayImage(item.getIcon(), ivTag);
                    int dp22 = SizeUtils.dp2px(22);
                    ivTag.getLayoutParams().height=dp22;
                    ivTag.getLayoutParams().width=dp22;
                }

                tvTitle.setText(item.getLable());
                tvTime.setText(item.getPlaceholder());

            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecycler.setLayoutManager(linearLayoutManager);
        mRecycler.setAdapter(adapter);
        adapter.setNewData(cashDetailBean.getTime_line());
    }

    /**
     * Lists the invoice photos, one row per InvoiceBean. Each tax_photo is loaded center-cropped
     * with 6 px rounded corners and a placeholder, and a row with an empty URL loads nothing.
     */
    private void initRecyclerInvoices() {
        // 发票图片
        BaseQuickAdapter adapter=new BaseQuickAdapter<CashDetailBean.InvoiceBean, BaseViewHolder>(R.layout.item_invoice) {
            @Override
            protected void convert(BaseViewHolder helper, CashDetailBean.InvoiceBean item) {
                ImageView ivInvoice = helper.getView(R.id.iv_invoice);
                if(!TextUtils.isEmpty(item.getTax_photo())){
                    Glide.with(mContext).load(item.getTax_photo())
                            .transform(new CenterCrop(),new RoundedCorners(6))
                            .placeholder(R.drawable.icon_img_placeholder).into(ivInvoice);
                }
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerInvoice.setLayoutManager(linearLayoutManager);
        mRecyclerInvoice.setAdapter(adapter);
        adapter.setNewData(cashDetailBean.getInvoice());
    }


    // 确认收款 重新上传发票
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_retry_upload_invoice,R.id.tv_confirm})
    public void onClick(View view){
        // Both routes receive bill_no. Confirmation also gets bill_no_sn, while resubmission sends
        // the whole cashDetailBean as a Serializable extra; greenChannel skips ARouter
        // interceptors for both jumps.
        switch (view.getId()) {
            case R.id.tv_confirm: // 确认收款
                ARouter.getInstance().build("/main/WithdrawalResultVerifyActivity")
                        .withString("bill_no",  bill_no)
                        .withString("bill_no_sn",  bill_no_sn)
                        .greenChannel()
                        .navigation();
                break;
            case R.id.tv_retry_upload_invoice: // 重新上传发票
                ARouter.getInstance().build("/main/ResubmitInvoiceActivity")
                        .withSerializable("bean",cashDetailBean)
                        .withString("bill_no",  bill_no)
                        .greenChannel()
                        .navigation();
                break;
            default:
                break;
        }

    }

    /**
     * Any RefreshBankCardEvent received while this screen is subscribed repeats the detail request
     * on the main thread, which refreshes the UI through onResponseGetCashDetail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshBankCardEvent event) {
        getPresenter().getCashDetail(bill_no_sn,bill_no);
    }

}
