/*
 * Empty model for the order list; it only satisfies the contract and inherits the base model.
 */
package com.lorvitix.androidneighborgroup.ui.order.model;

import com.lorvitix.androidneighborgroup.ui.order.contract.OrderListContract;

import mvp.ljb.kt.model.BaseModel;

public class OrderListModel extends BaseModel implements OrderListContract.IModel {
}
