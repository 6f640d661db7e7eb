/*
 * An empty marker class with no fields; its type alone is the whole message.
 */
package com.lorvitix.androidneighborgroup.ui.order.event;

public class RefreshOrderEvent {
}
