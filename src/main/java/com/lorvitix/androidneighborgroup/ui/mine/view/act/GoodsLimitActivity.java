/*
 * Shows an amount handed in by the launching screen as a styled currency figure under a fixed
 * title, and offers two rows that open other screens through ARouter routes. The money field is
 * filled from the "money" Intent extra before initView formats it. Taps on the two rows reach
 * onClick through the click bindings set up for those rows.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.mine.contract.GoodsLimitContract;
import com.lorvitix.androidneighborgroup.ui.mine.presenter.GoodsLimitPresenter;
import com.tortenix.spanbuilder.Spans;

import mvp.ljb.kt.act.BaseMvpActivity;

public class GoodsLimitActivity extends BaseMvpActivity<GoodsLimitContract.IPresenter> implements GoodsLimitContract.IView {
    @BindView(R.id.tv_momey)
    TextView mTvMomey;
    @BindView(R.id.layout_incomming)
    LinearLayout mLayoutIncomming;
    @BindView(R.id.layout_outgoting)
    LinearLayout mLayoutOutgoting;
    String money;
    /**
     * Opaque white, shared by both spans of the amount text.
     */
    int textColor = Color.parseColor("#FFFFFFFF");

    @Override
    public Class<? extends GoodsLimitContract.IPresenter> registerPresenter() {
        return GoodsLimitPresenter.class;
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        titleBar.setTitle("配货额度");
    }

    @Override
    protected void initView() {
        super.initView();
        // Builds one spanned text from two parts, the "¥" sign and the amount, passing 20 and 30
        // respectively with the same color, so a money value of "250.00" shows as ¥250.00 with the
        // sign styled apart from the digits.
        mTvMomey.setText(Spans.builder()
                .text("¥", 20, textColor)
                .text(money, 30, textColor)
                .build());
    }

    @Override
    public boolean isBlackTitleBar() {
        return true;
    }

    @Override
    protected boolean isOverlapping() {
        return true;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_limit;
    }

    @OnClick({R.id.layout_incomming, R.id.layout_outgoting})
    public void onClick(View view) {
        switch (view.getId()) {
            // greenChannel skips ARouter's interceptors for both routes; ids other than the two
            // bound rows fall through the switch and do nothing.
            case R.id.layout_incomming:
                //充值
                ARouter.getInstance()
                        .build("/main/RechargeActivity")
                        .greenChannel()
                        .navigation();
                break;
            case R.id.layout_outgoting:
                //支出记录
                ARouter.getInstance()
                        .build("/main/OutgoingsRecordActivity")
                        .greenChannel()
                        .navigation();
                break;
        }
    }
}
