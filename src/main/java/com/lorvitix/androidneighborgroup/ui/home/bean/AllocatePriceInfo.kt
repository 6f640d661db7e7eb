/*
 * One price option; isSelector is mutable and starts unselected.
 */
package com.lorvitix.androidneighborgroup.ui.home.bean

data class AllocatePriceInfo(var set_meal_type:Int, var set_meal_product_price:String,var isSelector:Boolean = false)
