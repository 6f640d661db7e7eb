/*
 * Edits a list of invoice items for a withdrawal: each row shows an uploaded invoice picture, an
 * amount and a tax number, and writes user input straight back into its InvoiceItem. The caller
 * passes in the list, so these edits land in the same objects the caller holds. The last row
 * carries the add-invoice entry and every other row a delete button. Clicks on these, on the
 * picture and on preview go through the base adapter's child click listener.
 */
package com.lorvitix.androidneighborgroup.ui.mine.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.mine.bean.SendWithdrawBean;
import com.lorvitix.androidneighborgroup.widget.UploadPictureImageView;

import java.util.List;

public class WithdrawInvoiceAdapter extends BaseQuickAdapter<SendWithdrawBean.InvoiceItem, BaseViewHolder> {

    public WithdrawInvoiceAdapter(List<SendWithdrawBean.InvoiceItem> data) {
        this(R.layout.item_withdraw_invoice, data);
    }

    public WithdrawInvoiceAdapter(int layoutResId, List<SendWithdrawBean.InvoiceItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,
                           SendWithdrawBean.InvoiceItem invoiceItem) {
        // Rows are kept out of recycling because each bind adds new text watchers and an image
        // listener; a reused holder would keep earlier watchers, which write into the item they
        // were bound with.
        helper.setIsRecyclable(false);
        helper.addOnClickListener(R.id.deleteImgIv);
        helper.addOnClickListener(R.id.preViewTv);
        // Only the last item shows the "add invoice" entry; the others can be deleted
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.addOnClickListener(R.id.addInvoiceLl);
            // With a single item, that one row is also the last, so it shows only the add entry
            // and no delete button.
            helper.setGone(R.id.deleteTv, false);
            helper.setGone(R.id.addInvoiceLl, true);
        } else {
            helper.addOnClickListener(R.id.deleteTv);
            helper.setGone(R.id.deleteTv, true);
            helper.setGone(R.id.addInvoiceLl, false);
        }
        helper.addOnClickListener(R.id.rv_upload_image);
        UploadPictureImageView mRequestCodeImageView = helper.itemView.findViewById(R.id.rv_upload_image);

        mRequestCodeImageView.setRequestCode(invoiceItem.getRequestCode());
        // When a picture finishes loading, its value is stored on the item and the hint is swapped
        // for the image info block.
        mRequestCodeImageView.setOnLoadedImageListener(photo -> {
            invoiceItem.setPhoto(photo);
            helper.setGone(R.id.imgNoticeTv, false);
            helper.setGone(R.id.imageInfoLl, true);
        });

        // A stored photo is drawn again on every bind, so the hint and info visibility follow the
        // item rather than the view's earlier state.
        if (!TextUtils.isEmpty(invoiceItem.getPhoto())) {
            mRequestCodeImageView.setImageUrl(invoiceItem.getPhoto());
            helper.setGone(R.id.imgNoticeTv, false);
            helper.setGone(R.id.imageInfoLl, true);
        } else {
            helper.setGone(R.id.imgNoticeTv, true);
            helper.setGone(R.id.imageInfoLl, false);
        }
        // Both fields are filled before their watchers are attached, so setting the text here does
        // not itself write back into the item.
        helper.setText(R.id.numEt, invoiceItem.getAmount());
        helper.setText(R.id.invoiceNumEt, invoiceItem.getTaxCard());
        EditText et = helper.itemView.findViewById(R.id.numEt);
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each change stores the trimmed text, so typing " 100 " saves 100 as the amount.
                invoiceItem.setAmount(charSequence.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        EditText et2 = helper.itemView.findViewById(R.id.invoiceNumEt);
        et2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The tax number is stored trimmed on each change, in the same way as the amount.
                invoiceItem.setTaxCard(charSequence.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
}
