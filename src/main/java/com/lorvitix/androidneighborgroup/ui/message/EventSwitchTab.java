/*
 * Carries one tab index; Lombok generates its accessors, equals, hashCode and toString.
 */
package com.lorvitix.androidneighborgroup.ui.message;

import lombok.Data;

@Data
public class EventSwitchTab {
    private int tab;

    public EventSwitchTab(int tab) {
        this.tab = tab;
    }
}
