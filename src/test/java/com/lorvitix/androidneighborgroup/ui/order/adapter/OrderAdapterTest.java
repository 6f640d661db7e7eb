/*
 * Checks that OrderAdapter binds each order to its own row and reports child clicks with that
 * row's position. Two orders are built, one with the receive button shown and one without, and set
 * on a RecyclerView inside a plain activity. The list is measured and laid out by hand so that
 * both rows exist. Clicks on a copy text and on a confirm-receive text are collected through the
 * item-child click listener, in the order they happen.
 */
package com.lorvitix.androidneighborgroup.ui.order.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.order.bean.OrderBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The order list's adapter on a RecyclerView, through the BaseQuickAdapter stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrderAdapterTest {

    @Test
    public void rowsShowTheirOrdersAndCopyClickCarriesItsPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The RecyclerView is never attached to the window, so rows exist only after the explicit
        // measure and layout below.
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        OrderAdapter adapter = new OrderAdapter();
        recyclerView.setAdapter(adapter);
        List<Object[]> clicks = new ArrayList<>();
        // Each click records the view id and the adapter position, and the assertions depend on
        // the order of the clicks.
        adapter.setOnItemChildClickListener((a, view, position) -> clicks.add(new Object[]{view.getId(), position}));

        List<OrderBean.DataBean.ItemBean> orders = new ArrayList<>();
        orders.add(order("SN1", true));
        orders.add(order("SN2", false));
        adapter.setNewData(orders);
        // A fixed 1080 x 4000 size, so that the layout places both rows and findViewByPosition
        // finds each of them.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 4000);

        View second = recyclerView.getLayoutManager().findViewByPosition(1);
        assertEquals("订单号：SN2", ((TextView) second.findViewById(R.id.orderSnTv)).getText().toString());
        // Visibility follows setShowReceiveBtn: SN2 was built with false, so GONE, and SN1 with
        // true, so VISIBLE.
        assertEquals(View.GONE, second.findViewById(R.id.confirmReceiveTv).getVisibility());
        View first = recyclerView.getLayoutManager().findViewByPosition(0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.confirmReceiveTv).getVisibility());

        second.findViewById(R.id.copyTv).performClick();
        first.findViewById(R.id.confirmReceiveTv).performClick();
        assertEquals(2, clicks.size());
        assertEquals(R.id.copyTv, clicks.get(0)[0]);
        // The copy click came from the second row, so position 1; the confirm click came from the
        // first row, so position 0.
        assertEquals(1, clicks.get(0)[1]);
        assertEquals(R.id.confirmReceiveTv, clicks.get(1)[0]);
        assertEquals(0, clicks.get(1)[1]);
    }

    /**
     * Builds a small order: its number, a count of 1, an amount of 9.90, one blank sub-order and
     * the receive-button flag.
     */
    private static OrderBean.DataBean.ItemBean order(String sn, boolean receivable) {
        List<OrderBean.DataBean.ItemBean.SubOrderBean> subOrders = new ArrayList<>();
        subOrders.add(new OrderBean.DataBean.ItemBean.SubOrderBean());
        OrderBean.DataBean.ItemBean order = new OrderBean.DataBean.ItemBean();
        order.setOrder_sn(sn);
        order.setBuy_num("1");
        order.setOrder_amount("9.90");
        order.setShowReceiveBtn(receivable);
        order.setSub_order(subOrders);
        return order;
    }
}
