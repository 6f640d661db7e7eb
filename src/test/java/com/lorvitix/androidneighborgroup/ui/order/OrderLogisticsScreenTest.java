/*
 * Runs the logistics screen against a local HTTP server that each test starts, so every request
 * can be checked and answered in turn. Each request is recorded in asked with its path, query and
 * Authorization header, and takes the next body queued in answers, so a body must be queued before
 * the request that uses it. The one test goes through four answers: a normal one that fills the
 * screen, a body that is not JSON, a code that is not 200 and carries a message, and code 9999,
 * which leads to the login route.
 */
package com.lorvitix.androidneighborgroup.ui.order;

import static com.lorvitix.androidneighborgroup.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.widget.page.PageState;
import com.lorvitix.androidneighborgroup.ScreenSteps;
import com.lorvitix.androidneighborgroup.TestBackend;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.order.bean.OrderBean;
import com.lorvitix.androidneighborgroup.ui.order.view.act.OrderLogisticsActivity;
import com.lorvitix.androidneighborgroup.util.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.BooleanSupplier;

/**
 * The logistics screen through the base module: its presenter, model and LoadingSubscribe against a local answer
 * (neighborgroup.server points there).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderLogisticsScreenTest {
    /**
     * Bodies for the server, taken one per request in the order they were queued by the test.
     */
    private final LinkedBlockingQueue<String> answers = new LinkedBlockingQueue<>();
    /**
     * A thread-safe list, because the server's handler thread adds to it while the test thread
     * reads. Each entry is the request URI, a space, and the Authorization header.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();
    private HttpServer server;

    /**
     * An empty activity registered under the login route, so the 9999 redirect has a screen to
     * start.
     */
    public static class LoginScreen extends Activity {
    }

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, which is read back when the property is set.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI() + " " + exchange.getRequestHeaders().getFirst("Authorization"));
            byte[] body = answers.poll().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The app builds its requests on neighborgroup.server, so this must be set before any
        // screen sends its first request.
        System.setProperty("neighborgroup.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        // Cleared so that later tests do not send requests to this stopped server.
        System.clearProperty("neighborgroup.server");
        server.stop(0);
    }


    @Test
    public void screenRequestsThroughPresenterAndLoadingSubscribe() throws InterruptedException {
        OrderBean.DataBean.ItemBean.SubOrderBean goods = new OrderBean.DataBean.ItemBean.SubOrderBean();
        goods.setGoods_name("rice");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderLogisticsActivity.class)
                .putExtra("local_sub_order_sn", "SF1").putExtra("subOrderBean", goods);
        // The header of the first request must carry exactly this token, t1.
        Utils.initToken("t1", 1);
        // Queued before setup, because creating the screen sends the request at once.
        answers.add("{\"code\":200,\"msg\":\"ok\",\"data\":{\"num\":\"SF1\",\"steps\":[]}}");
        OrderLogisticsActivity screen = Robolectric.buildActivity(OrderLogisticsActivity.class, intent).setup().get();
        TextView orderSn = screen.findViewById(R.id.orderSnTv);
        await(() -> orderSn.getText().toString().contains("SF1"));
        // The sub-order number goes in the query, and the header holds the token alone.
        assertEquals("/app/v1/api/purchase/getLogistics?local_sub_order_sn=SF1 t1", asked.get(0));
        assertEquals(PageState.STATE_SUCCESS, screen.getStateView().getState());
        assertEquals("rice", ((TextView) screen.findViewById(R.id.goodsNameTv)).getText().toString());

        // a pull whose request fails: the failure is shown and the spinner stops
        SmartRefreshLayout refresh = screen.findViewById(R.id.srl);
        answers.add("not json");
        refresh.autoRefresh();
        // Any toast is enough for this wait; the next wait checks that the refresh layout is idle
        // again.
        ScreenSteps.await(() -> ShadowToast.getTextOfLatestToast() != null);
        ScreenSteps.await(() -> refresh.getState() == RefreshState.None);

        // another code: the default onResponseCode shows the server's message; a new token reaches the header
        Utils.initToken("t2", 1);
        answers.add("{\"code\":400,\"msg\":\"no such parcel\",\"data\":null}");
        // Called on the presenter directly, bypassing the UI, with a parcel number the answer says
        // does not exist.
        screen.getPresenter().getLogistics("X");
        await(() -> "no such parcel".equals(ShadowToast.getTextOfLatestToast()));
        // This is the third request (index 2), after the first load and the failed pull, and it
        // must carry the new token t2.
        assertTrue(asked.get(2).endsWith(" t2"));

        // 9999: LoginServiceImp opens /main/LoginActivity (here a stand-in screen)
        ARouter.getInstance().addRouteGroup(routes -> routes.put("/main/LoginActivity",
                RouteMeta.build(RouteType.ACTIVITY, LoginScreen.class, "/main/LoginActivity", "main", -1, -1)));
        Application app = RuntimeEnvironment.getApplication();
        // Code 9999 must start the activity registered for the login route just above.
        answers.add("{\"code\":9999,\"msg\":\"not logged in\",\"data\":null}");
        screen.getPresenter().getLogistics("SF1");
        // peek waits without taking the intent; getNextStartedActivity then takes it, and its
        // component class is checked.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginScreen.class.getName(), login.getComponent().getClassName());
    }
}
