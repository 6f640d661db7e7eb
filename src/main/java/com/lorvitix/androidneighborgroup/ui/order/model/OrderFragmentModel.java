/*
 * Empty model for the order fragment; it only satisfies the contract and inherits the base model.
 */
package com.lorvitix.androidneighborgroup.ui.order.model;

import com.lorvitix.androidneighborgroup.ui.order.contract.OrderFragmentContract;

import mvp.ljb.kt.model.BaseModel;

public class OrderFragmentModel extends BaseModel implements OrderFragmentContract.IModel {
}
