/*
 * Serializable contract for a titled group whose items are GoodsDetailLabelView.DataInterface
 * elements.
 */
package com.lorvitix.androidneighborgroup.ui.home.bean;

import com.lorvitix.androidneighborgroup.widget.GoodsDetailLabelView;

import java.io.Serializable;
import java.util.List;

public interface DataInterface<T extends GoodsDetailLabelView.DataInterface> extends Serializable {

    String getTitle();

    List<T> getItem();
}
