/*
 * Drives the home screen: each resume, pull-to-refresh, RefreshOrderEvent or login message with
 * code 9999 fires three presenter requests (home index, version, activity flag) through
 * requestData. The callbacks fill the header, stock, lists and banners, and rebuild the shortcut
 * grid. The grid's entries come from the shared fields version and isShowActivity plus the stored
 * "identity" preference. Any callback that may change these rebuilds list_grid and hands it to
 * gridAdapter, so the grid does not depend on which reply lands last. Banner, grid and record
 * clicks navigate through ARouter route paths, and openLink from the home index feeds both the
 * rice banner and one grid entry.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.fragment;

import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.utils.glide.YsGlideRoundTransform;
import com.example.baselib.utils.utils.GlideUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.adapter.HomeDynamicAdapter;
import com.lorvitix.androidneighborgroup.ui.home.adapter.HomeInventoryAdapter;
import com.lorvitix.androidneighborgroup.ui.home.bean.CenterBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.HomeIndexBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.HomeFragmentContract;
import com.lorvitix.androidneighborgroup.ui.home.presenter.HomeFragmentPresenter;
import com.lorvitix.androidneighborgroup.ui.mine.bean.MemberInfo;
import com.lorvitix.androidneighborgroup.ui.order.event.RefreshOrderEvent;
import com.lorvitix.androidneighborgroup.util.SpUtils;
import com.lorvitix.androidneighborgroup.util.Utils;
import com.lorvitix.androidneighborgroup.widget.CustomDecoration;

import java.util.ArrayList;
import java.util.Objects;

import mvp.ljb.kt.fragment.BaseMvpFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseMvpFragment<HomeFragmentContract.IPresenter> implements HomeFragmentContract.IView {

    @BindView(R.id.srl)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.statusBarPlaceHolder)
    View statusBarPlaceHolder;
    @BindView(R.id.inventoryRv)
    RecyclerView inventoryRv;
    @BindView(R.id.dynamicRv)
    RecyclerView dynamicRv;
    @BindView(R.id.dynamicLl)
    LinearLayout dynamicLl;
    @BindView(R.id.tvCardNum)
    TextView tvCardNum;
    @BindView(R.id.tvLimit)
    TextView tvLimit;
    @BindView(R.id.recycler_grid)
    RecyclerView recycler_grid;
    @BindView(R.id.xBanner)
    XBanner xBanner;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.tvKucunNum)
    TextView tvKucunNum;
    @BindView(R.id.tvYzcnum)
    TextView tvYzcnum;
    @BindView(R.id.rice_banner)
    ImageView richBanner;
    @BindView(R.id.tvCkjl)
    TextView tvCkjl;
    @BindView(R.id.home_nwli)
    LinearLayout li_nw;

    /**
     * Built once in initRecyclerView and filled again by every home index reply; an empty reply
     * leaves its old rows in place.
     */
    private HomeDynamicAdapter homeDynamicAdapter;
    private HomeInventoryAdapter homeInventoryAdapter;
    private BaseQuickAdapter<CenterBean, BaseViewHolder> gridAdapter;
    /**
     * A single list object, cleared and refilled by initGridList and then passed to
     * gridAdapter.setNewData on every rebuild.
     */
    private ArrayList<CenterBean> list_grid = new ArrayList<>();

    //跳转的链接
    private String openLink;
    /**
     * Read from the "type" field of the version reply. Until that reply arrives it is 0, so
     * initGridList takes the reduced branch.
     */
    private int version;

    /**
     * Starts at 1, so the entry it controls is shown until the activity reply says otherwise.
     */
    private int isShowActivity = 1;

    @Override
    public Class<? extends HomeFragmentContract.IPresenter> registerPresenter() {
        return HomeFragmentPresenter.class;
    }

    /**
     * Sets up views and listeners only; data is first requested in onResume, which runs after
     * this.
     */
    @Override
    protected void initView() {
        super.initView();
        setStatusBarHeight(statusBarPlaceHolder);
        initRecyclerView();
        initXBanner();
        initListener();
    }

    private void initListener() {
        tvCkjl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/main/VwRecordActivity").greenChannel().navigation();
            }
        });
    }

    /**
     * Reloads every time the fragment comes back to the foreground, not just on first show.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestData();
    }

    /**
     * The three requests are independent, and the code does not rely on the order of their
     * replies.
     */
    private void requestData() {
        getPresenter().getHomeIndex();
        getPresenter().getVersion();
        getPresenter().isShowActivity();
    }

    private void initXBanner() {

        // The model is cast to BannerBean because setBannerData receives dataBean.getBanner().
        // Images load with rounded corners of radius 5.
        xBanner.loadImage((banner, model, view, position) ->
                Glide.with(getContext()).load(((HomeIndexBean.DataBean.BannerBean) model).getImage()).thumbnail(0.8f).transform(new YsGlideRoundTransform(getContext(), 5)).into((ImageView) view));

        // Clicks with an empty or null link are ignored; otherwise the banner's title becomes the
        // web page title.
        xBanner.setOnItemClickListener((banner, model, view, position) -> {
            HomeIndexBean.DataBean.BannerBean item = (HomeIndexBean.DataBean.BannerBean) model;
            String link = item.getOpenLink();
            if (!TextUtils.isEmpty(link)) {
                jumpToBorrow(item.getTitle(), link);
            }
        });

        // openLink stays null until the first home index reply, so an earlier click passes a null
        // url.
        richBanner.setOnClickListener(v -> {
            ARouter.getInstance().build("/main/RiceMachineActivity").withString("url", openLink).greenChannel().navigation();
        });
    }

    /**
     * 对RecyclerView进行初始化配置
     */
    private void initRecyclerView() {
        // Pull-to-refresh re-runs the same three requests; onGetHomeIndex is what ends the
        // refreshing state.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> requestData());
        inventoryRv.setLayoutManager(new LinearLayoutManager(getContext()));
        dynamicRv.setLayoutManager(new LinearLayoutManager(getContext()));
        homeDynamicAdapter = new HomeDynamicAdapter();
        homeInventoryAdapter = new HomeInventoryAdapter();
        // One decoration instance is shared by both lists.
        CustomDecoration decoration = new CustomDecoration(getContext(), 1, false);
        decoration.setDrawable(getContext().getResources().getDrawable(R.drawable.bg_home_divider));
        inventoryRv.addItemDecoration(decoration);
        dynamicRv.addItemDecoration(decoration);
        inventoryRv.setAdapter(homeInventoryAdapter);
        homeDynamicAdapter.setEmptyView(R.layout.empty_view, dynamicRv);
        dynamicRv.setAdapter(homeDynamicAdapter);
        Utils.setDisplayTextTypeface(getContext(), tvCardNum);
        Utils.setDisplayTextTypeface(getContext(), tvLimit);

        // Four columns; entries flow row by row in list_grid order.
        recycler_grid.setLayoutManager(new GridLayoutManager(getActivity(), 4));

        gridAdapter = new BaseQuickAdapter<CenterBean, BaseViewHolder>(R.layout.item_grid) {
            @Override
            protected void convert(BaseViewHolder helper, CenterBean item) {
                ImageView ivGrid = helper.getView(R.id.iv_grid_item);
                TextView tvName = helper.getView(R.id.tv_title);

                // requireNonNull throws if a row binds while the fragment has no activity.
                GlideUtils.getInstance()
                        .with(Objects.requireNonNull(getActivity())).displayImage(item.getResourseDrawable(), ivGrid);

                tvName.setText(item.getTitle());
            }
        };
        gridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Navigation is chosen by matching the title text, so a title changed in
                // initGridList must be changed here too, or its click does nothing.
                String title = ((CenterBean) adapter.getItem(position)).getTitle();
                if (title.equals("选货到家")) {
                    //1(到家)2(配货)
                    ARouter.getInstance().build("/main/ChoiceGoodsActivity").withBoolean("isSendToHome", true).withInt("type", 1).greenChannel().navigation();
                } else if (title.equals("线上配货")) {
                    ARouter.getInstance().build("/main/ChoiceGoodsActivity").withBoolean("isSendToHome", false).withInt("type", 2).greenChannel().navigation();
                } else if (title.equals("库存管理")) {
                    ARouter.getInstance().build("/main/StockManagerActivity").greenChannel().navigation();
                } else if (title.equals("团长开通")) {
                    ARouter.getInstance().build("/main/RegimentalCommanderIdentityOpenActivity").greenChannel().navigation();
                } else if (title.equals("悦呗借款")) {
                    // Opens the web view only when the home index has supplied a non-empty
                    // openLink.
                    if (!TextUtils.isEmpty(openLink)) {
                        jumpToBorrow("悦呗借款", openLink);
                    }
                } else if (title.equals("众筹商品")) {
                    ARouter.getInstance().build("/main/CrowdFundingActivity").greenChannel().navigation();
                } else if (title.equals("额度充值")) {
                    ARouter.getInstance().build("/main/RechargeNewActivity").greenChannel().navigation();
                } else if (title.equals("稻谷购买")) {
                    ARouter.getInstance().build("/main/SaleRiceActivity").greenChannel().navigation();
                }
            }
        });
        recycler_grid.setAdapter(gridAdapter);
    }

    /**
     * Rebuilds the grid from scratch. Example: version 0, isShowActivity 1 and no stored identity
     * (default -1) give four entries: stock management, the isShowActivity entry, recharge and
     * rice purchase. A non-zero version inserts three more after the first, for seven. It also
     * shows the rice banner only when version is non-zero.
     */
    private void initGridList() {
        CenterBean centerBean = new CenterBean("库存管理", R.drawable.icon_goods_manager);
        // Clearing first keeps repeated calls from duplicating entries in the shared list.
        list_grid.clear();
        list_grid.add(centerBean);
        if (version == 0) {
            richBanner.setVisibility(View.GONE);
            richBanner.setVisibility(View.GONE);
        } else {
            richBanner.setVisibility(View.VISIBLE);
            centerBean = new CenterBean("选货到家", R.drawable.icon_send_to_home);
            list_grid.add(centerBean);
            centerBean = new CenterBean("线上配货", R.drawable.icon_add_goods);
            list_grid.add(centerBean);
            centerBean = new CenterBean("团长开通", R.drawable.icon_open_team);
            list_grid.add(centerBean);
            richBanner.setVisibility(View.VISIBLE);
        }

        if (isShowActivity != 0) {
            centerBean = new CenterBean("众筹商品", R.drawable.icon_crowd_refunding);
            list_grid.add(centerBean);
        }
        // The stored value is cast to int, so it must have been saved as an Integer. A missing key
        // yields -1, which counts as non-zero and adds the recharge entry.
        int identity = (int) SpUtils.getParam(getActivity(), "identity", -1);
        if (identity != 0) {
            centerBean = new CenterBean("额度充值", R.drawable.icon_recharge);
            list_grid.add(centerBean);
        }
        centerBean = new CenterBean("稻谷购买", R.drawable.icon_sale_rice);
        list_grid.add(centerBean);
    }

    /**
     * Also rebuilds the grid, so the grid appears even before the version and activity replies
     * arrive.
     */
    @Override
    public void onGetHomeIndex(HomeIndexBean.DataBean dataBean) {
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh();
        }
        initGridList();
        gridAdapter.setNewData(list_grid);
        openLink = dataBean.getOpenLink();
        Glide.with(getContext()).load(dataBean.getAvatar()).thumbnail(0.8f).circleCrop().into(ivHead);
        Glide.with(getContext()).load(dataBean.getBannerRice()).placeholder(R.drawable.icon_img_placeholder).into(richBanner);
        // Shows remaining over total in two colours, e.g. remacard "3" and card "10" display as
        // "3" in #F7263C followed by "/10" in black.
        SpanUtils.with(tvCardNum)
                .append(dataBean.getStock().getRemacard())
                .setSpans(new ForegroundColorSpan(Color.parseColor("#F7263C")))
                .append("/" + dataBean.getStock().getCard())
                .setSpans(new ForegroundColorSpan(Color.parseColor("#000000")))
                .create();
        tvLimit.setText(dataBean.getStock().getQuotaRema());
        // An empty dynamic list hides the whole section without clearing the adapter.
        if (dataBean.getDynamic().size() <= 0) {
            dynamicLl.setVisibility(View.GONE);
        } else {
            dynamicLl.setVisibility(View.VISIBLE);
            homeDynamicAdapter.setNewData(dataBean.getDynamic());
        }
        // Unlike the dynamic section, only the RecyclerView is hidden here.
        if (dataBean.getGoods().size() <= 0) {
            inventoryRv.setVisibility(View.GONE);
        } else {
            inventoryRv.setVisibility(View.VISIBLE);
            homeInventoryAdapter.setNewData(dataBean.getGoods());
        }
        // "1".equals(...) keeps a null isShow from throwing and treats it as hidden.
        if ("1".equals(dataBean.getQueenSetMeal().getIsShow())) {
            li_nw.setVisibility(View.VISIBLE);
            tvKucunNum.setText(dataBean.getQueenSetMeal().getNotUsed());
            tvYzcnum.setText(dataBean.getQueenSetMeal().getUsed());
        } else {
            li_nw.setVisibility(View.GONE);
        }

        xBanner.setBannerData(dataBean.getBanner());
        tvName.setText(dataBean.getSpeak());

        // The saved "user" object is a fresh bean with only the mobile set from this reply.
        MemberInfo.MemberInfoBean memberInfo = new MemberInfo.MemberInfoBean();
        memberInfo.setMobile(dataBean.getMobile());
        SpUtils.setObjectToShare(getActivity(), memberInfo, "user");
    }

    @Override
    public void onGetVersion(JSONObject json) {
        // The grid is rebuilt at once whatever the type, so the entries it gives show even when
        // the home index answered first.
        version = json.getInteger("type");

        initGridList();
        gridAdapter.setNewData(list_grid);
    }

    @Override
    public void onResponseIsShowActivity(JSONObject json) {
        // getIntValue yields 0 when the key is missing, which drops the entry. The grid is rebuilt
        // only when the flag actually changes.
        int previous = isShowActivity;
        isShowActivity = json.getIntValue("isShowActivity");
        if (isShowActivity != previous) {
            initGridList();
            gridAdapter.setNewData(list_grid);
        }
    }

    /**
     * EventBus刷新数据
     */
    @Override
    public boolean supportEventBus() {
        return true;
    }

    /**
     * Runs on the main thread, so requestData and the view updates it triggers stay on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshOrderEvent event) {
        requestData();
    }

    /**
     * Shared by banner clicks and the grid's borrow entry; it opens the common web view with the
     * given title and url.
     */
    private void jumpToBorrow(String title, String url) {
        ARouter.getInstance().build("/main/CommonWebViewActivity").withString("title", title).withString("url", url).greenChannel().navigation();
    }

    /**
     * Receives every posted android.os.Message, but only code 9999 triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginMessage(Message mssage) {
        if (mssage.what == 9999) {
            requestData();
        }
    }

    @Override
    protected boolean supportTitle() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }
}
