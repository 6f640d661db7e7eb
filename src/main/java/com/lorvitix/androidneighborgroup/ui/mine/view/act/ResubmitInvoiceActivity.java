/*
 * Screen for resubmitting the invoices of a withdrawal. It shows the amount, bank and invoice
 * header of the injected CashDetailBean and lets the user edit a list of invoice rows through
 * WithdrawInvoiceAdapter. The adapter is built on the list stored in sendWithdrawBean, and that
 * object is what the presenter sends, while the submit check reads the rows through the adapter.
 * Image picks come back through onActivityResult and go to the row whose request code matches. A
 * successful resubmission opens the success screen.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.base_module.utils.ToastUtil;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.mine.adapter.WithdrawInvoiceAdapter;
import com.lorvitix.androidneighborgroup.ui.mine.bean.CashDetailBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.SendWithdrawBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.ResubmitInvoiceContract;
import com.lorvitix.androidneighborgroup.ui.mine.presenter.ResubmitInvoicePresenter;
import com.lorvitix.androidneighborgroup.widget.GalleryWidget.ShowBigImageActivity;
import com.lorvitix.androidneighborgroup.widget.UploadPictureImageView;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

import mvp.ljb.kt.act.BaseMvpAppCompatActivity;

@Route(path = "/main/ResubmitInvoiceActivity")
public class ResubmitInvoiceActivity extends BaseMvpAppCompatActivity<ResubmitInvoiceContract.IPresenter> implements ResubmitInvoiceContract.IView {
    @BindView(R.id.invoiceRv)
    RecyclerView invoiceRv;
    @BindView(R.id.companyNameTv)
    TextView companyNameTv;
    @BindView(R.id.invoiceNumTv)
    TextView invoiceNumTv;
    @BindView(R.id.bankCardNameTv)
    TextView bankCardNameTv;
    @BindView(R.id.moneyTv)
    TextView moneyTv;
    @BindView(R.id.submitBtn)
    Button submitBtn;
    /**
     * Set from the "bean" extra and read directly in initAdapter, so it must be non-null before
     * initView runs.
     */
    @Autowired
    CashDetailBean bean;
    @Autowired
    String bill_no;
    private WithdrawInvoiceAdapter adapter;
    /**
     * Reused buffer for previews: it is cleared on each preview so that only the tapped row's
     * photo is passed at index 0.
     */
    private ArrayList<String> images = new ArrayList<>();
    /**
     * Request payload that carries bill_no and the editable invoice list, created fresh in each
     * initView.
     */
    private SendWithdrawBean sendWithdrawBean;

    @Override
    public Class<? extends ResubmitInvoiceContract.IPresenter> registerPresenter() {
        return ResubmitInvoicePresenter.class;
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle("重新提交发票");
    }

    @Override
    protected void initView() {
        // Must exist before initAdapter, which writes bill_no and the list into it and whose
        // submit handler captures it.
        sendWithdrawBean = new SendWithdrawBean();
        invoiceRv.setNestedScrollingEnabled(false);
        initAdapter();
        // initAdapter is what assigns adapter, so this call must come after it or it would pass
        // null.
        invoiceRv.setAdapter(adapter);
    }

    private void initAdapter() {
        // Every row needs a photo, an amount and a tax card. The first incomplete row stops the
        // submit, and the message counts from 1, so row index 1 is reported as item 2.
        submitBtn.setOnClickListener(view -> {
            for (int i = 0; i < adapter.getData().size(); i++) {
                SendWithdrawBean.InvoiceItem invoiceItem = adapter.getItem(i);
                if (TextUtils.isEmpty(invoiceItem.getPhoto()) || TextUtils.isEmpty(invoiceItem.getAmount()) ||
                        TextUtils.isEmpty(invoiceItem.getTaxCard())) {
                    ToastUtil.show(this, "请完善第" + (i + 1) + "项信息");
                    return;
                }
            }
            getPresenter().resubmitInvoice(sendWithdrawBean);
        });
        sendWithdrawBean.setBill_no(bill_no);
        moneyTv.setText(bean.getAmount());
        bankCardNameTv.setText(bean.getBank_info());
        // getInvoiceInfo() is dereferenced without a check, so the injected bean must carry
        // invoice info.
        companyNameTv.setText(bean.getInvoiceInfo().getCompanyInfo());
        invoiceNumTv.setText(bean.getInvoiceInfo().getCode());
        List<SendWithdrawBean.InvoiceItem> invoiceItems = new ArrayList<>();
        // Each existing invoice becomes an editable item built from its amount, tax card and
        // photo, in that order.
        for (int i = 0; i < bean.getInvoice().size(); i++) {
            CashDetailBean.InvoiceBean invoiceBean = bean.getInvoice().get(i);
            invoiceItems.add(new SendWithdrawBean.InvoiceItem(invoiceBean.getAmount(), invoiceBean.getTax_card(), invoiceBean.getTax_photo()));
        }
        // With no existing invoices, one blank row is added so there is always a row to fill in.
        if(bean.getInvoice().size()==0){
            invoiceItems.add(new SendWithdrawBean.InvoiceItem("", "", ""));
        }
        sendWithdrawBean.setList(invoiceItems);
        adapter = new WithdrawInvoiceAdapter(sendWithdrawBean.getList());
        // Row actions: add inserts an empty item at the top, delete removes the tapped row, the
        // image delete clears only the photo, and preview opens the photo full screen.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.addInvoiceLl) {
                SendWithdrawBean.InvoiceItem item = new SendWithdrawBean.InvoiceItem();
                adapter.addData(0, item);
            } else if (view.getId() == R.id.deleteTv) {
                adapter.remove(position);
            } else if (view.getId() == R.id.deleteImgIv) {
                this.adapter.getItem(position).setPhoto("");
            } else if (view.getId() == R.id.preViewTv) {
                images.clear();
                images.add(this.adapter.getItem(position).getPhoto());
                ShowBigImageActivity.openActivity(this, images, 0);
            }
            // Redraws the whole list after any child click so that inserted, removed or cleared
            // rows show at once.
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only accepted picks are handled; a cancelled pick leaves every row unchanged.
        if (resultCode == RESULT_OK) {
            List<String> mSelectPath = Matisse.obtainPathResult(data);
            for (int i = 0; i < adapter.getData().size(); i++) {
                // Each row has its own request code, so the picked paths reach only the upload
                // view of the row that started the pick.
                if (requestCode == adapter.getItem(i).getRequestCode()) {
                    UploadPictureImageView uploadPictureImageView = (UploadPictureImageView) adapter.getViewByPosition(invoiceRv, i, R.id.rv_upload_image);
                    uploadPictureImageView.updateFileList(mSelectPath);
                }
            }
        }
    }

    @Override
    public void onResubmitInvoice() {
        // Opens the success screen; this activity stays on the back stack.
        ARouter.getInstance().build("/main/WithdrawalSuccessActivity").greenChannel().navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_resubmit_invoice;
    }
}
