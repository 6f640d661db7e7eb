/*
 * Calls the app's own address presenters and their models against BackendServer, with a plain
 * object as the view. Each presenter's callback stores its answer in a field, and the test runs
 * the main looper until that field is set. A second test goes straight to the Retrofit API to
 * check the answer given to a call made with the token cleared.
 */
package com.lorvitix.androidneighborgroup.ui.address;

import android.os.Looper;

import com.example.baselib.state.YsStateView;
import com.example.baselib.subscriber.BaseSubscriber;
import com.lorvitix.androidneighborgroup.TestBackend;
import com.lorvitix.androidneighborgroup.backend.BackendServer;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.address.bean.AddressDetailBean;
import com.lorvitix.androidneighborgroup.ui.address.bean.AddressManageBean;
import com.lorvitix.androidneighborgroup.ui.address.contract.AddAddressContract;
import com.lorvitix.androidneighborgroup.ui.address.contract.AddressManageContract;
import com.lorvitix.androidneighborgroup.ui.address.presenter.AddAddressPresenter;
import com.lorvitix.androidneighborgroup.ui.address.presenter.AddressManagePresenter;
import com.lorvitix.androidneighborgroup.ui.home.bean.AreaBean;
import com.lorvitix.androidneighborgroup.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.ObservableTransformer;

import static com.lorvitix.androidneighborgroup.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The address book against the backend stand-in, through the app's own address presenters and models.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressPresentersTest {

    /** The view side of both address contracts: keeps what the presenters hand back. */
    static class AddressViews implements AddAddressContract.IView, AddressManageContract.IView {
        /**
         * Both fields stay null until the matching callback runs; the awaits poll them to know an
         * answer arrived.
         */
        String tip;
        List<AddressManageBean> list;

        @Override
        public YsStateView getStateView() {
            // No state view is given to the presenters in this test.
            return null;
        }

        @Override
        public <T> ObservableTransformer<T, T> bindToLife() {
            // The identity transformer ties no request to a lifecycle, so calls finish even though
            // no Activity exists.
            return upstream -> upstream;
        }

        @Override
        public void onResponseAddAddress(String tip) {
            this.tip = tip;
        }

        @Override
        public void onResponseGetAddressList(List<AddressManageBean> beans, Boolean refresh) {
            list = beans;
        }

        @Override
        public void onResponseGetAddressDetail(AddressDetailBean bean) {
        }

        @Override
        public void onResponseGetAreaList(List<AreaBean> areaBeans) {
        }

        @Override
        public void onResponseDeleteAddress(String tip) {
        }

        @Override
        public void onError(String errorMsg) {
            // An error answer fails the test at once instead of leaving a field null until the
            // wait runs out.
            throw new AssertionError(errorMsg);
        }
    }

    @Before
    public void pointAppAtStandIn() {
        // Starts the server and resets its data without signing in, so each test sets its own
        // token.
        System.setProperty("neighborgroup.server", BackendServer.start());
        BackendServer.reset();
    }

    @Test
    public void addedAddressIsInTheList() {
        // Signs in as the seeded phone. Both presenters below read this token on every request.
        Utils.initToken(BackendServer.tokenFor("13800000000"), 1);
        AddressViews views = new AddressViews();
        AddAddressPresenter add = new AddAddressPresenter();
        add.attachView(views);
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", "李雷");
        params.put("phone", "13912345678");
        params.put("provinceName", "广东省");
        params.put("provinceId", "440000");
        params.put("cityName", "广州市");
        params.put("cityId", "440100");
        params.put("districtName", "天河区");
        params.put("districtId", "440106");
        params.put("streetName", "");
        params.put("streetId", "");
        params.put("address", "天河路1号");
        params.put("zipCode", "000000");
        // The add finishes only when onResponseAddAddress sets tip; the list is asked for after
        // that, so the new address is in it.
        add.addAddress(params);
        await(() -> views.tip != null);

        AddressManagePresenter manage = new AddressManagePresenter();
        manage.attachView(views);
        manage.getAddressList();
        await(() -> views.list != null);
        assertEquals(1, views.list.size());
        assertEquals("李雷", views.list.get(0).getName());
        assertEquals("13912345678", views.list.get(0).getPhone());
        // getTmp joins the province, city and district names and the street address with no
        // separators.
        assertEquals("广东省广州市天河区天河路1号", views.list.get(0).getTmp());
    }

    @Test
    public void callWithoutTokenAnswersNotLoggedIn() {
        // Clears the token, then checks that the server's answer carries BaseSubscriber's login
        // code. blockingFirst waits on the calling thread, so the looper is never run.
        Utils.initToken("", 0);
        assertEquals(BaseSubscriber.LOGIN_STATE_CODE, AppRetrofitManager.createApi().getAddressList().blockingFirst().getCode());
    }

}
