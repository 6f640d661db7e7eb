/*
 * Shows one crowdfunding item and lets the user join it by ordering a quantity. The injected id
 * and state fields drive the flow: initData asks the presenter for the detail by id, and
 * onResponseGetCrowdFundingDetail stores the bean. initUI then fills the banner, prices, progress
 * styling, WebView HTML and countdown. Tapping the attend view opens a cached GoodSkuFragment
 * whose callbacks update totalNum and, when it meets the minimum, send an attend request with the
 * computed amount. onResponseAttend then opens the order confirmation route with extras built from
 * detailBean, totalNum, totalPrice and the returned order number.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.example.baselib.base_module.utils.ToastUtil;
import com.example.baselib.utils.utils.NumberArithmeticUtils;
import com.example.baselib.utils.utils.ToastUtils;
import com.stx.xhb.androidx.XBanner;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.bean.AttendBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.ChoiceGoodsBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.ConfirmOrderParamsBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.CrowdFundingDetailBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.SaleListBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.SkuDialogBeanBuild;
import com.lorvitix.androidneighborgroup.ui.home.contract.CrowdFundingDetailContract;
import com.lorvitix.androidneighborgroup.ui.home.presenter.CrowdFundingDetailPresenter;
import com.lorvitix.androidneighborgroup.ui.home.view.fragment.GoodSkuFragment;
import com.lorvitix.androidneighborgroup.widget.GoodsDetailLabelView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mvp.ljb.kt.act.BaseMvpActivity;

/**
 * 众筹详情页面
 */
@Route(path = "/main/CrowdFundingDetailActivity")
public class CrowdFundingDetailActivity extends BaseMvpActivity<CrowdFundingDetailContract.IPresenter> implements CrowdFundingDetailContract.IView {


    @BindView(R.id.xBanner)
    XBanner mXBanner;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.layout_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.tv_actual_price)
    TextView mTvActualPrice;
    @BindView(R.id.tv_old_price)
    TextView mTvOldPrice;
    @BindView(R.id.tv_mini_standard)
    TextView mTvMiniStandard;
    @BindView(R.id.tv_hour)
    TextView tv_hour;
    @BindView(R.id.tv_minute)
    TextView tv_minute;
    @BindView(R.id.tv_second)
    TextView tv_second;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_send_time)
    TextView mTvSendTime;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;
    @BindView(R.id.layout_progress)
    LinearLayout mLayoutProgress;
    @BindView(R.id.tv_attend_person)
    TextView mTvAttendPerson;
    @BindView(R.id.tv_helped_person)
    TextView mTvHelpedPerson;
    @BindView(R.id.tv_collect_money)
    TextView mTvCollectMoney;
    @BindView(R.id.tv_left_time)
    TextView mTvLeftTime;
    @BindView(R.id.layout_bottom_web)
    LinearLayout mLayoutBottomWeb;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    /**
     * Hidden in initUI when the item cannot be joined, which removes the only entry point to
     * showDialog.
     */
    @BindView(R.id.tv_attend)
    TextView mTvAttend;// 我要参与

    @Autowired(name = "id")
    String id;

    /**
     * Built in code rather than in the layout, and attached to mLayoutBottomWeb; it is set to null
     * in onDestroy so late client callbacks skip it.
     */
    private WebView webview;
    /**
     * Banner data source, holding only the single item image URL; the banner loader reads it by
     * position.
     */
    private List<String> strings;
    private CrowdFundingDetailBean detailBean;
    private CountDownTimer countDownTimer;
    private GoodSkuFragment goodSkuFragment;
    /**
     * Quantity to order: set to the minimum in initUI, then overwritten by the dialog's num
     * callback, and read by attend, getConfirmOrderParams and getGoodsList.
     */
    private int totalNum;
    /**
     * Null until attend computes it; onResponseAttend reads it, so it must be set before the
     * attend request is made.
     */
    private BigDecimal totalPrice;
    /**
     * Holds the attend response so getConfirmOrderParams can read its order number.
     */
    private AttendBean mAttendBean;

    /**
     * Selects the progress styling in initUI: 2 hides the progress block, 3 and 4 use different
     * drawables and text colors, and any other value keeps the layout defaults.
     */
    @Autowired(name = "state")
    int state;

    @Override
    public Class<? extends CrowdFundingDetailContract.IPresenter> registerPresenter() {
        return CrowdFundingDetailPresenter.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_crowd_funding_detail;
    }

    @Override
    protected boolean supportTitle() {
        return false;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        // Must run before the detail response arrives, because initUI loads HTML into webview
        // without a null check.
        initWebView();
        initListener();
    }

    private void initWebView() {
        // Uses the application context, and fills the container's width while taking its height
        // from the content.
        webview = new WebView(getApplicationContext());
        webview.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mLayoutBottomWeb.addView(webview);
        // Background goes from black (set below) to transparent when the page first becomes
        // visible, then to white when loading finishes.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String s) {
                super.onPageFinished(view, s);
                if (webview != null) {
                    webview.setBackgroundResource(R.color.white);
                }
            }

            @Override
            public void onPageCommitVisible(WebView view, String s) {
                super.onPageCommitVisible(view, s);
                if (webview != null) {
                    webview.setBackgroundResource(R.color.transparent);
                }
            }
        });
        // The later setBackgroundResource call replaces this background, so the view starts black.
        webview.setBackgroundColor(getResources().getColor(R.color.transparent));
        webview.setBackgroundResource(R.color.black);
        // Single-column layout, wide viewport and overview mode together make the HTML fit the
        // screen width.
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setLoadWithOverviewMode(true);
    }

    @Override
    protected void initData() {
        super.initData();
        HashMap<String, Object> params = new HashMap<>();
        // id comes from the injected extra and is sent as is, even when null.
        params.put("id", id);
        getPresenter().getCrowdFundingDetail(params);
    }

    /**
     * 监听
     */
    private void initListener() {
        // 滚动监听暂不处理
        mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
        });
    }

    /**
     * Wired by the generated binding through debouncing listeners, so rapid repeat taps are
     * dropped.
     */
    @OnClick({R.id.layout_back, R.id.tv_attend})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_attend://我要参与
                showDialog();
                break;
            case R.id.layout_back://返回
                finish();
                break;
        }
    }

    /**
     * Guards against building a second dialog while the first one is being created and shown; it
     * is cleared only by the dialog's dismiss callback.
     */
    boolean isSkuDialogShowing = false;

    /**
     * 显示下单弹窗
     **/
    private void showDialog() {
        // Taps before the detail has loaded do nothing.
        if (detailBean == null) {
            return;
        }
        // The fragment is built once and reused, so later taps re-show the same instance with its
        // previous state.
        if (goodSkuFragment == null) {
            if (isSkuDialogShowing) {
                return;
            }
            isSkuDialogShowing = true;
            // Builds one "产品" group holding a single preselected button whose text is the item's
            // sku.
            List<SaleListBean> list = new ArrayList<>();
            SaleListBean bigModelSaleListBean = new SaleListBean();
            bigModelSaleListBean.setTitle("产品");
            List<GoodsDetailLabelView.DataInterface> smallModelSaleListBeanButtons = new ArrayList<>();
            SaleListBean.ButtonsBean buttonsBean = new SaleListBean.ButtonsBean();
            buttonsBean.setText(detailBean.getMall_sku());
            buttonsBean.setSelected(true);
            smallModelSaleListBeanButtons.add(buttonsBean);
            list.add(bigModelSaleListBean);
            bigModelSaleListBean.setButtons(smallModelSaleListBeanButtons);
            // An empty price string becomes "0", so the BigDecimal constructor does not throw; the
            // initial quantity is the minimum order count and can be edited.
            goodSkuFragment = GoodSkuFragment.newInstance(SkuDialogBeanBuild.build()
                    .mallName(detailBean.getMall_name())
                    .mallItemPrice(new BigDecimal(TextUtils.isEmpty(detailBean.getMall_price()) ? "0" : detailBean.getMall_price()))
                    .mallImage(detailBean.getMall_img())
                    .num(detailBean.getMin_pay_num())
                    .saleList(list)
                    .skuId(detailBean.getSku_id())
                    .numBoxIsEditable(true)
                    .create());

        }
        goodSkuFragment.show(getSupportFragmentManager(), "GoodSkuFragment");
        // The listener is replaced on every call, and each new one captures the current
        // detailBean.
        goodSkuFragment.setSkuCallBackListener(new GoodSkuFragment.SkuCallBackListener() {
            @Override
            public void attend() {//参与
                // With a minimum of 5, a quantity of 3 shows a toast and passes 5 to
                // minTotalPrice, while a quantity of 6 sends buy_num 6 and the price multiplied by
                // 6.
                if (totalNum >= detailBean.getMin_pay_num()) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("id", id);
                    params.put("buy_num", totalNum);
                    // Stored in the field and not in a local, because onResponseAttend sends it on
                    // as "totalPrice".
                    totalPrice = NumberArithmeticUtils.safeMultiply(new BigDecimal(TextUtils.isEmpty(detailBean.getMall_price()) ? "0" : detailBean.getMall_price()), new BigDecimal(totalNum));
                    params.put("amount", totalPrice);
                    getPresenter().attend(params);
                } else {
                    ToastUtils.show(CrowdFundingDetailActivity.this, "最少批发量为" + detailBean.getMin_pay_num());
                    goodSkuFragment.minTotalPrice(detailBean.getMin_pay_num());
                }
            }

            @Override
            public void num(int totalNum) {
                // Keeps the latest quantity from the dialog, replacing the minimum set in initUI.
                CrowdFundingDetailActivity.this.totalNum = totalNum;
            }

            @Override
            public void dismiss() {
                // Only the flag is cleared; the cached fragment stays and is reused on the next
                // tap.
                isSkuDialogShowing = false;
                goodSkuFragment.dismiss();
            }
        });
    }

    /**
     * 初始化UI
     */
    private void initUI() {

        strings = new ArrayList<>();
        strings.add(detailBean.getMall_img());

        mXBanner.setData(R.layout.item_banner, strings, null); //第二个参数为数据源，第三个参数为描述
        mXBanner.loadImage((banner, model, view, position) -> {
            ImageView iv = view.findViewById(R.id.iv);
            Glide.with(this).load(strings.get(position)).into(iv);
        });

        // Only a false value hides the attend view; it is never shown again from here.
        if (!detailBean.getIs_sael()) {//不可参与
            mTvAttend.setVisibility(View.GONE);
        }

        // The state 3 and 4 branches differ only in text color and drawable; both show
        // getFalse_progress and its caption.
        if (state == 2) {
            mLayoutProgress.setVisibility(View.GONE);
        } else if (state == 3) {
            mTvProgress.setTextColor(getResources().getColor(R.color.color_FFF7263C));
            Drawable drawable = getResources().getDrawable(R.drawable.custom_progress);
            mProgressBar.setProgressDrawable(drawable);
            // Bounds are copied from the bar's current progress drawable, then the same drawable
            // is set again with those bounds.
            drawable.setBounds(mProgressBar.getProgressDrawable().getBounds());
            mProgressBar.setProgressDrawable(drawable);
            // The (int) cast narrows the value and drops any fraction.
            mProgressBar.setProgress((int) detailBean.getFalse_progress());
            mTvProgress.setText(detailBean.getFalse_progress_word());
        } else if (state == 4) {
            mTvProgress.setTextColor(getResources().getColor(R.color.color_FF999999));
            Drawable drawable = getResources().getDrawable(R.drawable.error_progress);
            mProgressBar.setProgressDrawable(drawable);
            drawable.setBounds(mProgressBar.getProgressDrawable().getBounds());
            mProgressBar.setProgressDrawable(drawable);
            mProgressBar.setProgress((int) detailBean.getFalse_progress());
            mTvProgress.setText(detailBean.getFalse_progress_word());
        }

        // Loads the detail HTML string with a null base URL into the WebView built in initWebView.
        webview.loadDataWithBaseURL(null, detailBean.getMall_detail(), "text/html", "UTF-8", null);

        // Starting at the minimum lets attend pass its check even if the user never changes the
        // quantity.
        totalNum = detailBean.getMin_pay_num();//初始化总数量
        // The value is used as a remaining duration in milliseconds; zero or negative values leave
        // the countdown texts as the layout sets them.
        if (detailBean.getEnd_msectime() > 0) {
            initCountDown(detailBean.getEnd_msectime());
        }


        mTvActualPrice.setText(detailBean.getMall_price());
        mTvOldPrice.setText("销售价：¥" + detailBean.getSale_price());//销售价
        // setFlags replaces all existing paint flags with strike-through plus anti-aliasing.
        mTvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mTvMiniStandard.setText(detailBean.getMin_pay_num() + "件起订");
        mTvTitle.setText(detailBean.getMall_name());
        mTvSendTime.setText("预计发货时间:" + detailBean.getSend_time());
        mTvAttendPerson.setText(detailBean.getRead_num() + "人次");
        mTvHelpedPerson.setText(detailBean.getPay_num() + "人");
        mTvCollectMoney.setText(detailBean.getAmount_total() + "元");
        mTvLeftTime.setText(detailBean.getSurplus_day() + "天");
    }


    /**
     * 倒计时
     */
    private void initCountDown(long l) {
        // Fires every 1000 ms; onTick receives the milliseconds that remain.
        countDownTimer = new CountDownTimer(l, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 90,061,000 ms splits into 1 day, 1 hour, 1 minute and 1 second, which
                // shows as "25", "01", "01", since days are folded into hours.
                long millisecond = millisUntilFinished;
                //计算出剩余的
                long day = millisecond / (24 * 60 * 60 * 1000);
                millisecond = millisecond - day * (24 * 60 * 60 * 1000);
                long hour = millisecond / (60 * 60 * 1000);
                millisecond = millisecond - hour * (60 * 60 * 1000);
                long minute = millisecond / (60 * 1000);
                millisecond = millisecond - minute * (60 * 1000);
                long second = millisecond / 1000;
                //把展示的倒计时赋值给对应的TextView
                String hourInfo = day * 24 + hour + "";
                String minuteInfo = minute + "";
                String secondInfo = second + "";

                // Padding uses hour alone, which is correct here because a total under 10 means
                // day is 0; 5 hours shows as "05".
                if (day * 24 + hour < 10) {
                    hourInfo = "0" + hour;
                }
                if (minute < 10) {
                    minuteInfo = "0" + minute;
                }
                if (second < 10) {
                    secondInfo = "0" + second;
                }
                tv_hour.setText(hourInfo);
                tv_minute.setText(minuteInfo);
                tv_second.setText(secondInfo);

            }

            @Override
            public void onFinish() {
                // Forces zeros so the display does not stop at the last tick's value.
                tv_hour.setText("00");
                tv_minute.setText("00");
                tv_second.setText("00");
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its container before it is stopped and destroyed.
        if (mLayoutBottomWeb != null) {
            mLayoutBottomWeb.removeAllViews();
        }
        if (webview != null) {
            webview.stopLoading();
            webview.removeAllViews();
            webview.destroy();
        }
        // Nulling webview makes the WebViewClient null checks skip any callbacks that arrive after
        // destruction.
        webview = null;
        mLayoutBottomWeb = null;
        // Cancelling stops onTick from writing to views after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onError(String msg) {
        // Presenter errors are shown as a toast and nothing else changes.
        ToastUtil.show(this, msg);
    }

    @Override
    public void onResponseGetCrowdFundingDetail(CrowdFundingDetailBean bean) {
        // Stored before initUI because initUI, showDialog and the order builders all read
        // detailBean.
        detailBean = bean;
        initUI();
    }

    @Override
    public void onResponseAttend(AttendBean attendBean) {
        // Must be set before navigating, because getConfirmOrderParams reads its order number
        // while the extras are built.
        mAttendBean = attendBean;
        //跳到确认订单页面
        ARouter.getInstance()
                .build("/main/SubmitOrderActivity")
                .withBoolean("isSendToHome", true)
                .withParcelable("confirmOrderParamsBean", getConfirmOrderParams())
                .withParcelableArrayList("selectedGoods", getGoodsList())
                .withDouble("totalPrice", totalPrice.doubleValue())
                .withInt("totalCount", totalNum)
                .withInt("channelType", 1)
                .withBoolean("isCash", false)
                .greenChannel()
                .navigation();
    }

    /**
     * Packs the item id, the order number from the attend response and the chosen quantity.
     */
    private ConfirmOrderParamsBean getConfirmOrderParams() {
        ConfirmOrderParamsBean confirmOrderParamsBean = new ConfirmOrderParamsBean();
        confirmOrderParamsBean.setId(id);
        confirmOrderParamsBean.setOrder_sn(mAttendBean.getOrder_sn());
        confirmOrderParamsBean.setBuy_num(totalNum);
        return confirmOrderParamsBean;
    }

    /**
     * Returns a one-entry list. buyNum is the chosen quantity, while product_num is the minimum
     * order count as a string.
     */
    private ArrayList<ChoiceGoodsBean.DataBean> getGoodsList() {
        ArrayList<ChoiceGoodsBean.DataBean> goodsList = new ArrayList<>();
        ChoiceGoodsBean.DataBean bean = new ChoiceGoodsBean.DataBean();
        bean.setBuyNum(totalNum);
        bean.setMin_pay_num(detailBean.getMin_pay_num());

        List<ChoiceGoodsBean.DataBean.ProductDataBean> productDataBeans = new ArrayList<>();
        ChoiceGoodsBean.DataBean.ProductDataBean productDataBean = new ChoiceGoodsBean.DataBean.ProductDataBean();
        productDataBean.setImage(detailBean.getMall_img());
        productDataBean.setStore_name(detailBean.getMall_name());
        productDataBean.setProduct_num(detailBean.getMin_pay_num().toString());
        productDataBean.setPrice(detailBean.getMall_price());
        productDataBeans.add(productDataBean);

        bean.setProduct_data(productDataBeans);
        goodsList.add(bean);
        return goodsList;
    }

}
