/*
 * Runs the mine tab's account jobs end to end under Robolectric. Before each test the app is
 * signed in and the camera, storage, audio and location permissions are granted. Tests drive the
 * real screens by typing and clicking, then check toasts, the next started activities, and values
 * read back through the app's own Retrofit API. Screens are reached either from the mine tab of a
 * fresh MainActivity, switched by posting EventSwitchTab, or by navigating an ARouter path and
 * building whatever activity it started. Picker and map results are supplied with receiveResult,
 * so upload and location steps run without those activities.
 */
package com.lorvitix.androidneighborgroup.ui.mine;

import static com.lorvitix.androidneighborgroup.ScreenSteps.next;
import static com.lorvitix.androidneighborgroup.ScreenSteps.row;
import static com.lorvitix.androidneighborgroup.ScreenSteps.text;
import static com.lorvitix.androidneighborgroup.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.TestBackend;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.home.view.act.MainActivity;
import com.lorvitix.androidneighborgroup.ui.message.EventSwitchTab;
import com.lorvitix.androidneighborgroup.ui.mine.bean.BankCardManagerBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.CashDetailBean;
import com.lorvitix.androidneighborgroup.ui.mine.view.fragment.MineFragment;
import com.lorvitix.androidneighborgroup.util.SpUtils;
import com.lorvitix.androidneighborgroup.util.Utils;
import com.zhihu.matisse.ui.MatisseActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The account jobs of the mine tab against the backend stand-in, each through the app's own screens.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Set before each test; open(), mineTab() and pickPicture() all read and clear its queue of
     * started activities.
     */
    private Application app;

    /**
     * The permissions are granted up front so the screens' runtime permission checks succeed
     * instead of stopping at a request.
     */
    @Before
    public void signIn() {
        TestBackend.signIn();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    // ------------------------------------------------------------------ helpers


    private static void toast(String text) throws InterruptedException {
        // Only the latest toast is compared, so a matching toast that is followed by another one
        // will not satisfy this wait.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Casts to TextView, so the same helper sets EditText fields and plain labels such as tv_name.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Idles the main looper after the click, so work the click posted, such as starting an
     * activity or showing a dialog, runs before the next step.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What a caller elsewhere opens: the path with its extras. */
    private <T extends Activity> ActivityController<T> open(Postcard postcard, Class<T> screen) throws InterruptedException {
        // greenChannel() skips ARouter's interceptors, and navigation() without a context starts
        // the activity from the application, so the intent lands in the application shadow's
        // queue.
        postcard.greenChannel().navigation();
        // Peeking leaves the intent in the queue, so the next line consumes the same intent and
        // builds the screen from it with all its extras.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(screen, shadowOf(app).getNextStartedActivity()).setup();
    }

    private MainActivity mineTab() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Posting EventSwitchTab(2) on the default bus is how this helper switches to the mine
        // tab, and the wait for the member name marks the point where the tab has loaded.
        EventBus.getDefault().post(new EventSwitchTab(2));
        await(() -> "张团长".equals(text(main, R.id.tv_name)));
        // Clears everything the launch started, so each test's checks see only the activities its
        // own clicks open.
        shadowOf(app).clearNextStartedActivities();
        return main;
    }

    /** Picks the given rows, level by level, in the area dialog shown last. */
    private static void pickArea(int... rows) throws InterruptedException {
        // The list is looked up again from the latest dialog on every round, and the wait makes
        // sure the requested row exists before it is clicked. For example, pickArea(0, 0, 0) takes
        // the first row at three levels in turn.
        for (int row : rows) {
            RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
            await(() -> list.getChildCount() > row);
            list.getChildAt(row).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Answers the picture picker that the view's tap opened with one small image. */
    private void pickPicture(Activity host, View picture) throws Exception {
        ((ViewGroup) picture).getChildAt(0).performClick();
        // The tap is expected to start the picker for a result. The intent is removed from the
        // application queue so that later next-screen checks do not see the picker.
        Intent picker = shadowOf(host).getNextStartedActivityForResult().intent;
        shadowOf(app).clearNextStartedActivities();
        // Writes a real 8x8 JPEG to a temp file so the upload has a readable image. Its path is
        // returned under Matisse's selection-path extra, as a one-element list.
        File file = File.createTempFile("invoice", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getAbsolutePath());
        shadowOf(host).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, paths));
    }

    /**
     * Reads the bank cards straight from the API, without any screen, to check what the server has
     * stored.
     */
    private static BankCardManagerBean.DataBean cards() {
        return AppRetrofitManager.createApi().getBankCard().blockingFirst().getData();
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void meTab() throws InterruptedException {
        MainActivity main = mineTab();
        assertEquals("手机号: " + TestBackend.PHONE, text(main, R.id.tv_phone));
        assertEquals("1000.00元", text(main, R.id.tv_money));
        assertEquals("5000.00元", text(main, R.id.tv_balance));
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_wallet).getVisibility());
        // rows and screens are parallel arrays: each click must start the activity whose class
        // name ends with the matching name. The "." prefix keeps a longer class name with the same
        // ending from matching.
        int[] rows = {R.id.layout_header, R.id.layout_setting, R.id.layout_wallet, R.id.layout_profit, R.id.layout_balance, R.id.myActivateLl};
        String[] screens = {"PersonalInfoActivity", "SettingActivity", "MyWalletActivity", "MyIncomeActivity", "BalanceWalletActivity", "ChiefActivateActivity"};
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            assertTrue(shadowOf(app).getNextStartedActivity().getComponent().getClassName().endsWith("." + screens[i]));
        }
        // after a login the tab loads the member again
        type(main, R.id.tv_name, "");
        // The name is cleared first, so the wait below can pass only after a reload rewrites it in
        // response to this message on the bus.
        android.os.Message login = new android.os.Message();
        login.what = 9999;
        EventBus.getDefault().post(login);
        await(() -> "张团长".equals(text(main, R.id.tv_name)));
        // getVersion's type 0 hides the money rows
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("mine");
        mine.onGetVersion(JSON.parseObject("{\"type\":0}"));
        assertEquals(View.GONE, main.findViewById(R.id.layout_wallet).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.myActivateLl).getVisibility());
    }

    @Test
    public void personalInfoAndLogout() throws InterruptedException {
        MainActivity main = mineTab();
        click(main, R.id.layout_header);
        Activity info = next(com.lorvitix.androidneighborgroup.ui.mine.view.act.PersonalInfoActivity.class);
        assertEquals("张三", text(info, R.id.tv_name));
        assertEquals(View.VISIBLE, info.findViewById(R.id.iv_identity_state).getVisibility());
        // Logging out must show the toast, empty the token, remove the stored user, finish the
        // MainActivity underneath, and start LoginActivity.
        click(info, R.id.tv_exit);
        toast("退出登录");
        assertEquals("", Utils.getToken());
        assertNull(SpUtils.getObjectFromShare(app, "user"));
        assertTrue(main.isFinishing());
        next(com.lorvitix.androidneighborgroup.ui.login.view.act.LoginActivity.class);
    }

    @Test
    public void settingsLegalPagesAboutAndLogout() throws InterruptedException {
        MainActivity main = mineTab();
        click(main, R.id.layout_setting);
        Activity settings = next(com.lorvitix.androidneighborgroup.ui.mine.view.act.SettingActivity.class);
        click(settings, R.id.layout_about_us);
        Activity about = next(com.lorvitix.androidneighborgroup.ui.mine.view.act.AboutUsActivity.class);
        assertEquals("版本号 1.0", text(about, R.id.tv_versionCode));
        // Each legal row opens a page screen that takes its url and title from extras. This test
        // reads those extras instead of loading any page.
        click(settings, R.id.layout_private);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals("http://site.example/yinsi.html", page.getStringExtra("url"));
        click(settings, R.id.layout_service);
        assertEquals("服务协议", shadowOf(app).getNextStartedActivity().getStringExtra("title"));
        click(settings, R.id.layout_personalInfo);
        next(com.lorvitix.androidneighborgroup.ui.mine.view.act.PersonalInfoActivity.class);
        click(settings, R.id.tv_exit);
        toast("退出登录");
        assertEquals("", Utils.getToken());
        assertTrue(main.isFinishing());
        next(com.lorvitix.androidneighborgroup.ui.login.view.act.LoginActivity.class);
    }

    @Test
    public void customerServiceAndWebRow() throws InterruptedException {
        MainActivity main = mineTab();
        click(main, R.id.layout_service);
        toast("在线客服暂不可用");
        // The web row starts a page screen, and its title and url extras are the only things
        // checked.
        click(main, R.id.myBorrowLl);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals("借款", page.getStringExtra("title"));
        assertEquals("http://site.example/jiekuan.html", page.getStringExtra("url"));
    }

    @Test
    public void chiefActivation() throws Exception {
        MainActivity main = mineTab();
        click(main, R.id.myActivateLl);
        Activity chief = next(com.lorvitix.androidneighborgroup.ui.mine.view.act.ChiefActivateActivity.class);
        assertEquals("好物卡10", text(chief, R.id.textview_send_goods));
        // Submit stops at the first missing or invalid field and shows one toast per try, in this
        // order: required fields, location, province, address, then phone format. The test fills
        // exactly one gap between taps to reach each check in turn.
        click(chief, R.id.tv_submit);
        toast("请填写必要参数");
        type(chief, R.id.et_name, "李四");
        type(chief, R.id.et_weixin, "wx1");
        type(chief, R.id.tv_team_name, "阳光小区");
        click(chief, R.id.tv_submit);
        toast("点击选择所在位置");
        click(chief, R.id.layout_location);
        // The location row opens a map for a result, which is answered with a PoiItem under the
        // "poiItem" extra. The intent is also removed from the application queue.
        Intent map = shadowOf(chief).getNextStartedActivityForResult().intent;
        shadowOf(app).clearNextStartedActivities();
        shadowOf(chief).receiveResult(map, Activity.RESULT_OK, new Intent().putExtra("poiItem",
                new com.amap.api.services.core.PoiItem("东华门", new com.amap.api.services.core.LatLonPoint(39.9, 116.4), "东华门街道", "东城区", 0)));
        click(chief, R.id.tv_submit);
        toast("请选择省份");
        click(chief, R.id.layout_select_province);
        // Three levels of area picking produce the province, city and district names joined
        // together in et_province.
        pickArea(0, 0, 0);
        assertEquals("北京市北京市东城区", text(chief, R.id.et_province));
        click(chief, R.id.tv_submit);
        toast("请输入详细地址");
        type(chief, R.id.tv_address, "东华门街道1号");
        // A ten-digit number fails the phone check, while the eleven-digit number set below passes
        // it.
        type(chief, R.id.et_phone, "1390000000");
        click(chief, R.id.tv_submit);
        toast("请输入正确的手机号");
        type(chief, R.id.et_phone, "13900000009");
        click(chief, R.id.tv_submit);
        next(com.lorvitix.androidneighborgroup.ui.mine.view.act.BankCardAddSuccessActivity.class);
        // a second activation is refused with the server's message and goes nowhere
        click(chief, R.id.tv_submit);
        toast("您已激活过团长身份");
        // A refused activation must leave no new activity started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void bankCardsManageUnbindAndSelect() throws InterruptedException {
        // With is_select set, the screen selects a card instead of managing cards. A back press
        // then returns RESULT_OK with the card's id and a label made of the bank name and the card
        // number's last four digits; the card ending 0001 gives the label checked below.
        ActivityController<? extends Activity> pick = open(ARouter.getInstance().build("/main/BankCardManageActivity")
                .withBoolean("is_select", true).withString("card_id", "").withString("card_info", ""),
                com.lorvitix.androidneighborgroup.ui.mine.view.act.BankCardManageActivity.class);
        Activity select = pick.get();
        await(() -> "6217000010000000001".equals(text(select, R.id.personalCardNumTv)));
        click(select, R.id.iv_personal_selected);
        select.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertEquals("中国银行(0001)", shadowOf(select).getResultIntent().getStringExtra("card_info"));
        assertEquals("301", shadowOf(select).getResultIntent().getStringExtra("card_id"));

        // Without extras, the same screen opens in managing mode.
        ActivityController<? extends Activity> manage = open(ARouter.getInstance().build("/main/BankCardManageActivity"),
                com.lorvitix.androidneighborgroup.ui.mine.view.act.BankCardManageActivity.class);
        Activity cards = manage.get();
        await(() -> "中国银行".equals(text(cards, R.id.personalCardNameTv)));
        assertEquals(View.VISIBLE, cards.findViewById(R.id.addPublicCardLl).getVisibility());
        click(cards, R.id.personalGgRl);
        Activity detail = next(com.lorvitix.androidneighborgroup.ui.mine.view.act.BankCardDetailActivity.class);
        assertEquals("6217000010000000001", text(detail, R.id.cardNumTv));
        assertEquals("北京分行", text(detail, R.id.branchNameTv));
        // Unbinding finishes the detail screen with result code 100.
        click(detail, R.id.unBundlingBtn);
        await(detail::isFinishing);
        assertEquals(100, shadowOf(detail).getResultCode());
        // The list is expected to reload on resume, so pause().resume() plays the return from the
        // detail screen. Afterwards the add row must show and the card block must be hidden.
        manage.pause().resume();
        await(() -> cards.findViewById(R.id.addPersonalCardLl).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, cards.findViewById(R.id.personalGgLl).getVisibility());
    }

    @Test
    public void addPersonalCard() throws InterruptedException {
        // Card 301 is unbound through the API before the screen opens, so the screen starts with
        // no personal card.
        Map<String, Object> card = new HashMap<>();
        card.put("id", "301");
        card.put("type", "1");
        AppRetrofitManager.createApi().unBundlingBankCard(card).blockingFirst();
        Activity cards = open(ARouter.getInstance().build("/main/BankCardManageActivity"),
                com.lorvitix.androidneighborgroup.ui.mine.view.act.BankCardManageActivity.class).get();
        // the load has arrived once the unbound card's block is hidden
        await(() -> cards.findViewById(R.id.personalGgLl).getVisibility() == View.GONE);
        click(cards, R.id.addPersonalCardLl);
        Activity step1 = next(com.lorvitix.androidneighborgroup.ui.mine.view.act.AddPersonalBankCardActivity.class);
        assertEquals("张三", text(step1, R.id.nameTv));
        click(step1, R.id.nextBtn);
        toast("请填写完整信息");
        // A four-digit number fails the card-number check, while the nineteen-digit one set below
        // passes it.
        type(step1, R.id.bankCardNumEt, "6222");
        type(step1, R.id.openCardBankEt, "工商银行");
        click(step1, R.id.nextBtn);
        toast("请输入正确的银行卡号");
        type(step1, R.id.bankCardNumEt, "6222020000000000002");
        click(step1, R.id.nextBtn);
        Activity step2 = next(com.lorvitix.androidneighborgroup.ui.mine.view.act.FillBankBranchInfoActivity.class);
        type(step2, R.id.provinceEt, "广东省");
        type(step2, R.id.cityNameEt, "广州市");
        // Confirm stays disabled until the branch field is filled as well as the province and
        // city.
        assertFalse(step2.findViewById(R.id.confirmBtn).isEnabled());
        type(step2, R.id.branchBankEt, "天河支行");
        click(step2, R.id.confirmBtn);
        Activity done = next(com.lorvitix.androidneighborgroup.ui.mine.view.act.BankCardAddSuccessActivity.class);
        // Going back from the success screen must finish both form steps while leaving the card
        // list open. The card list then shows the new card after its reload.
        click(done, R.id.backBtn);
        assertTrue(step1.isFinishing() && step2.isFinishing() && !cards.isFinishing());
        await(() -> "6222020000000000002".equals(text(cards, R.id.personalCardNumTv)));
        assertEquals("工商银行", text(cards, R.id.personalCardNameTv));
    }

    @Test
    public void addAndResubmitPublicCard() throws Exception {
        Activity cards = open(ARouter.getInstance().build("/main/BankCardManageActivity"),
                com.lorvitix.androidneighborgroup.ui.mine.view.act.BankCardManageActivity.class).get();
        await(() -> cards.findViewById(R.id.addPublicCardLl).getVisibility() == View.VISIBLE);
        click(cards, R.id.addPublicCardLl);
        Activity add = next(com.lorvitix.androidneighborgroup.ui.mine.view.act.AddPublicBankCardActivity.class);
        click(add, R.id.saveBtn);
        toast("请填写完整信息");
        type(add, R.id.companyNameEt, "阳光商贸有限公司");
        type(add, R.id.openCardBankEt, "农业银行");
        type(add, R.id.branchBankEt, "南山支行");
        type(add, R.id.bankCardNumEt, "1101");
        click(add, R.id.provinceTv);
        // Two levels of area picking, taking the second row at each level, give the province and
        // city names joined together in provinceTv.
        pickArea(1, 1);
        assertEquals("广东省深圳市", text(add, R.id.provinceTv));
        click(add, R.id.saveBtn);
        toast("请输入正确的银行卡号");
        type(add, R.id.bankCardNumEt, "11014000000001");
        click(add, R.id.saveBtn);
        toast("请上传完整资料");
        int[] pictures = {R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4};
        // Each of the four pictures is picked and uploaded in turn. A url containing "/uploads/"
        // marks that picture's upload as done before the next one starts.
        for (int id : pictures) {
            com.lorvitix.androidneighborgroup.widget.UploadPictureImageView picture = add.findViewById(id);
            pickPicture(add, picture);
            await(() -> picture.getImageUrl().contains("/uploads/"));
        }
        click(add, R.id.saveBtn);
        click(next(com.lorvitix.androidneighborgroup.ui.mine.view.act.BankCardAddSuccessActivity.class), R.id.backBtn);
        assertTrue(add.isFinishing());
        // The new card is expected in the public card block, which uses the cardNumTv and
        // cardNameTv views rather than the personal ones.
        await(() -> "11014000000001".equals(text(cards, R.id.cardNumTv)));
        assertEquals("农业银行", text(cards, R.id.cardNameTv));

        // rejected in review: the card comes back from BankCardCheckFailedActivity for a resubmission
        BankCardManagerBean.DataBean.BankCardBean rejected = cards().getWorkBank();
        // The fetched bean's status and reason are changed only on this local copy and passed as
        // the parcelable extra, so the failed screen shows that reason while the server is left
        // unchanged.
        assertEquals("深圳市", rejected.getCity());
        rejected.setStatus(4);
        rejected.setReject_reason("开户行有误");
        Activity failed = open(ARouter.getInstance().build("/main/BankCardCheckFailedActivity").withParcelable("bankBean", rejected),
                com.lorvitix.androidneighborgroup.ui.mine.view.act.BankCardCheckFailedActivity.class).get();
        assertEquals("驳回原因：开户行有误", text(failed, R.id.reasonTv));
        // The add button reopens the public-card form already filled from the rejected card.
        click(failed, R.id.addBtn);
        Activity again = next(com.lorvitix.androidneighborgroup.ui.mine.view.act.AddPublicBankCardActivity.class);
        assertEquals("阳光商贸有限公司", text(again, R.id.companyNameEt));
        type(again, R.id.openCardBankEt, "建设银行");
        click(again, R.id.saveBtn);
        click(next(com.lorvitix.androidneighborgroup.ui.mine.view.act.BankCardAddSuccessActivity.class), R.id.backBtn);
        await(() -> "建设银行".equals(text(cards, R.id.cardNameTv)));
        // A resubmission must update the same card id rather than add a new card.
        assertEquals(rejected.getId(), cards().getWorkBank().getId());
    }

    @Test
    public void uploadInvoicesOfPublicWithdrawal() throws Exception {
        // 我的钱包 → 提现记录 → the public-account withdrawal that waits for its invoices
        click(mineTab(), R.id.layout_wallet);
        click(next(com.lorvitix.androidneighborgroup.ui.mine.view.act.MyWalletActivity.class), R.id.withdrawalRecordLl);
        Activity records = next(com.lorvitix.androidneighborgroup.ui.mine.view.act.WithdrawalRecordActivity.class);
        await(() -> "共2笔".equals(text(records, R.id.countTv)));
        // Row 1, the second record, is the public-account withdrawal that is waiting for its
        // invoices.
        row(records.findViewById(R.id.rv), 1).performClick();
        Activity detail = next(com.lorvitix.androidneighborgroup.ui.mine.view.act.WithDrawalDetailActivity.class);
        await(() -> "上传发票".equals(text(detail, R.id.tv_retry_upload_invoice)));
        click(detail, R.id.tv_retry_upload_invoice);
        Activity invoices = next(com.lorvitix.androidneighborgroup.ui.mine.view.act.ResubmitInvoiceActivity.class);
        assertEquals("300.00", text(invoices, R.id.moneyTv));
        // An empty invoice row must be refused with a toast that names the first item.
        click(invoices, R.id.submitBtn);
        toast("请完善第1项信息");
        RecyclerView rows = invoices.findViewById(R.id.invoiceRv);
        await(() -> rows.getChildCount() == 1);
        View row = rows.getChildAt(0);
        // The row's upload view opens the picker. The row's image info becomes visible once the
        // upload has finished.
        pickPicture(invoices, row.findViewById(R.id.rv_upload_image));
        await(() -> row.findViewById(R.id.imageInfoLl).getVisibility() == View.VISIBLE);
        ((TextView) row.findViewById(R.id.numEt)).setText("300");
        ((TextView) row.findViewById(R.id.invoiceNumEt)).setText("91110000MA0001");
        click(invoices, R.id.submitBtn);
        next(com.lorvitix.androidneighborgroup.ui.mine.view.act.WithdrawalSuccessActivity.class);
        // The withdrawal detail is read back through the API to check that the tax number and the
        // uploaded photo were stored on its first invoice.
        CashDetailBean after = AppRetrofitManager.createApi().getCashDetail("WD20261108000101", "WD202611080001").blockingFirst().getData();
        assertEquals("91110000MA0001", after.getInvoice().get(0).getTax_card());
        assertTrue(after.getInvoice().get(0).getTax_photo().contains("/uploads/"));
    }
}
