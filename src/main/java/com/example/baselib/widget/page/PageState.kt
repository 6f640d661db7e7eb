/*
 * Lists the four page display states: loading, error, empty and success.
 */
package com.example.baselib.widget.page

/**
 * 描述　: 装载的是哪个类型
 */
enum class PageState {
    STATE_LOADING, STATE_ERROR, STATE_EMPTY, STATE_SUCCESS
}
