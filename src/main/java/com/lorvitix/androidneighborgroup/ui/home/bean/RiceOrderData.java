/*
 * An empty class with no fields or methods, so it carries no data.
 */
package com.lorvitix.androidneighborgroup.ui.home.bean;

public class RiceOrderData {


}
