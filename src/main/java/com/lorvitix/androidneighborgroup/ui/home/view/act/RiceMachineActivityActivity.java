/*
 * Shows the rice machine screen: a top image and a horizontal list of modes loaded by the
 * presenter, where the user picks one and presses next to be routed onward. initData asks the
 * presenter for the machine data, and onResponseRiceMachine fills the image, the adapter and the
 * cached bean and goods list. Item clicks store the index both in positions and in the adapter's
 * selectedPosition, so the highlight and the next button agree. The next button sends index 0 to
 * order creation, 1 to the lease screen with the lease url, and 2 to a web view with the injected
 * url.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.adapter.RiceMachineAdapter;
import com.lorvitix.androidneighborgroup.ui.home.bean.RiceMachineBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.RiceMachineActivityContract;
import com.lorvitix.androidneighborgroup.ui.home.presenter.RiceMachineActivityPresenter;

import java.util.ArrayList;
import java.util.List;

import mvp.ljb.kt.act.BaseMvpActivity;

/**
 * <p>description：智能鲜米机器</p>
 *
 */
@Route(path = "/main/RiceMachineActivity")
public class RiceMachineActivityActivity extends BaseMvpActivity<RiceMachineActivityContract.IPresenter>
       implements RiceMachineActivityContract.IView {

    @BindView(R.id.top_image)
    AppCompatImageView topImage;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    /**
     * Filled from the "url" intent extra and used only by the index-2 branch of the next button.
     */
    @Autowired(name="url")
    String url;
    private RiceMachineAdapter riceMachineAdapter;
    /**
     * Index of the chosen mode. It starts at 0, so pressing next before any click takes the
     * purchase route.
     */
    private int positions;
    /**
     * Null until onResponseRiceMachine runs. The next button waits for it, except on index 2.
     */
    private RiceMachineBean mRiceMachineBean;
    /**
     * Passed as the "goods_list" extra to both the purchase and lease routes. The casts there need
     * it to be an ArrayList of Parcelable items.
     */
    private List<RiceMachineBean.GoodsListBean> goodsListBean;
    private List<RiceMachineBean.ModeBean> modeBean;
    @BindView(R.id.next)
    TextView next;

    @Override
    protected void initData() {
        super.initData();
        getPresenter().getRiceMachine();
    }

    @Override
    protected void initView() {
        super.initView();
        riceMachineAdapter = new RiceMachineAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal orientation lays the modes out side by side in one row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycler.setLayoutManager(linearLayoutManager);
        mRecycler.setAdapter(riceMachineAdapter);

        //点击事件
        riceMachineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                riceMachineAdapter.selectedPosition = position;
                // A full refresh lets the adapter redraw both the old and the newly selected item.
                riceMachineAdapter.notifyDataSetChanged();
                positions=position;
            }
        });
        //点击下一步
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 2 needs only the injected url, while 0 and 1 read from the loaded bean. A
                // click before the data arrives is therefore ignored unless index 2 is selected;
                // for example, positions 0 with a null bean returns here.
                if(positions!=2&&mRiceMachineBean==null){
                    return;
                }
                if(positions==2){
                    ARouter.getInstance().build("/main/CommonWebViewActivity")
                            .withString("title","悦呗借款")
                            .withString("url",url).greenChannel().navigation();
                }else if(positions==0){//buy
                    // type comes from the loaded bean and is read by the order screen as its
                    // "type" extra.
                    ARouter.getInstance().build("/main/RiceMachineOrderCreateActivity")
                            .withInt("type",mRiceMachineBean.getType())
                            .withParcelableArrayList("goods_list", (ArrayList<? extends Parcelable>) goodsListBean)
                            .greenChannel().navigation();
                }else if(positions==1){//租
                    // The lease screen gets the bean's own lease url, not the injected one.
                    ARouter.getInstance().build("/main/RiceLeaseActivity")
                            .withString("url",mRiceMachineBean.getZulinUrl())
                            .withParcelableArrayList("goods_list", (ArrayList<? extends Parcelable>) goodsListBean)
                            .greenChannel().navigation();
                }
            }
        });

    }


    @Override
    public Class<? extends RiceMachineActivityContract.IPresenter> registerPresenter() {
        return RiceMachineActivityPresenter.class;
    }

    @Override
    protected void initCommonTitleBar(TitleBar titlebar) {
        super.initCommonTitleBar(titlebar);
        titlebar.setTitle("好邻好物智能鲜米机器");
    }

    @Override
    public void onResponseRiceMachine(RiceMachineBean bean) {
        Glide.with(this)
                .load(bean.getImgUrl())
                .placeholder(R.drawable.icon_img_placeholder)
                .into(topImage);

        // The list position a user clicks is the number the next button switches on, so the order
        // of the returned modes decides which route each item opens.
        riceMachineAdapter.setNewData(bean.getMode());
        mRiceMachineBean=bean;
        modeBean =bean.getMode();
        goodsListBean = bean.getGoods_list();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the selection to the first item, both in this field and on the adapter instance.
        positions=0;
        riceMachineAdapter.selectedPosition=0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rice_machine;
    }
}
