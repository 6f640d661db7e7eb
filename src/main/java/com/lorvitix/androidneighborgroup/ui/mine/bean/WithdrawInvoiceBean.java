/*
 * Empty Lombok data bean with no fields, so it carries nothing.
 */
package com.lorvitix.androidneighborgroup.ui.mine.bean;

import lombok.Data;

@Data
public class WithdrawInvoiceBean {

}
