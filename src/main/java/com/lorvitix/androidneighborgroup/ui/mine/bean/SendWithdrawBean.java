/*
 * Builds a withdrawal request with an amount, a type, a bill number and a list of invoice items,
 * each holding an amount, a tax card and a photo. A class-wide counter gives every new invoice
 * item its own request code, and a new request starts with one empty item.
 */
package com.lorvitix.androidneighborgroup.ui.mine.bean;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class SendWithdrawBean {
    /**
     * Shared by every instance, it starts at 100 and only grows as items are made, unless reset
     * through setStartRequestCode.
     */
    private static int startRequestCode = 100;
    private Double money;
    private int type;
    private List<InvoiceItem> invoice = new ArrayList<>();
    private String bill_no;

    /**
     * Alias of the Lombok invoice accessors that returns the list itself, not a copy.
     */
    public List<InvoiceItem> getList() {
        return invoice;
    }

    public void setList(List<InvoiceItem> invoice) {
        this.invoice = invoice;
    }


    public static int getStartRequestCode() {
        return startRequestCode;
    }

    public static void setStartRequestCode(int startRequestCode) {
        SendWithdrawBean.startRequestCode = startRequestCode;
    }

    /**
     * Adding the default item uses up a request code, so the first bean built gets 100 and the
     * next item gets 101.
     */
    public SendWithdrawBean() {
        invoice.add(new InvoiceItem());
    }

    @Data
    @NoArgsConstructor
    public static class InvoiceItem {

        private String invoice_amount;
        private String tax_card;
        private String tax_photo;
        // each new item takes the next shared request code
        private int requestCode = startRequestCode++;


        public InvoiceItem(String invoice_amount, String tax_card, String tax_photo) {
            this.invoice_amount = invoice_amount;
            this.tax_card = tax_card;
            this.tax_photo = tax_photo;
        }

        public String getAmount() {
            return invoice_amount;
        }

        public void setAmount(String amount) {
            this.invoice_amount = amount;
        }

        public String getTaxCard() {
            return tax_card;
        }

        public void setTaxCard(String taxCard) {
            this.tax_card = taxCard;
        }

        public String getPhoto() {
            return tax_photo;
        }

        public void setPhoto(String photo) {
            this.tax_photo = photo;
        }

        public int getRequestCode() {
            return requestCode;
        }

        /**
         * Overrides the code the counter assigned without moving the shared counter.
         */
        public void setRequestCode(int requestCode) {
            this.requestCode = requestCode;
        }
    }


}
