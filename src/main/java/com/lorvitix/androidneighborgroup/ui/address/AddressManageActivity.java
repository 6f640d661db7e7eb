/*
 * Lists the user's saved addresses and lets them add, edit, delete or pick one. The presenter
 * loads the list; onResponseGetAddressList copies it into datas, which the adapter also shows.
 * checkedPosition follows the ticked row. It is shifted on delete and set from the addressId
 * extra. Tapping a row sends that bean back as the activity result. On back, when the
 * chooseAddress extra is "1", the ticked bean is posted on EventBus.
 */
package com.lorvitix.androidneighborgroup.ui.address;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselib.utils.utils.ToastUtils;
import com.example.baselib.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.address.adapter.AddressManagerAdapter;
import com.lorvitix.androidneighborgroup.ui.address.bean.AddressManageBean;
import com.lorvitix.androidneighborgroup.ui.address.contract.AddressManageContract;
import com.lorvitix.androidneighborgroup.ui.address.presenter.AddressManagePresenter;
import com.lorvitix.androidneighborgroup.ui.address.view.SlideRecyclerView;

import java.util.ArrayList;
import java.util.List;

import mvp.ljb.kt.act.BaseMvpActivity;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/main/AddressManageActivity")
public class AddressManageActivity extends BaseMvpActivity<AddressManageContract.IPresenter> implements AddressManageContract.IView {
    @BindView(R.id.recyclerView)
    SlideRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_add_address)
    TextView tv_add_address;
    @BindView(R.id.linear_empty_view)
    LinearLayout linear_empty_view;

    private AddressManagerAdapter adapter;

    /**
     * Filled in place by onResponseGetAddressList and handed to the adapter, so clearing it
     * empties the list the adapter shows.
     */
    private List<AddressManageBean> datas = new ArrayList<>();

    private String chooseAddress = "";

    /**
     * Index into datas of the ticked row, or -1 when none is ticked; back() reads it.
     */
    private int checkedPosition = -1;

    private String addressId = "";

    /**
     * Result code sent with the picked bean when a row is tapped.
     */
    private final int RESULT_CODE = 100;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_manage;
    }


    /**
     * Reloads when coming back from another screen, such as AddAddressActivity, so added or edited
     * addresses appear.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getPresenter().getAddressList();
    }

    @Override
    protected void initView() {
        // Either extra may be null; later checks go through TextUtils.isEmpty, so null is treated
        // like empty.
        chooseAddress = getIntent().getStringExtra("chooseAddress");
        addressId = getIntent().getStringExtra("addressId");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);

        adapter = new AddressManagerAdapter(datas, this);
        recyclerView.setAdapter(adapter);

        getPresenter().getAddressList();

        adapter.setOnDelectClickListener(new AddressManagerAdapter.OnDelectClickListener() {

            @Override
            public void onDelectClick(int i) {
                if (checkedPosition == i) {
                    checkedPosition = -1;
                } else if (checkedPosition > i) {
                    checkedPosition--;
                }
                getPresenter().deleteAddress(datas.get(i).getId());
            }
        });
        adapter.setOnEditClickListener(new AddressManagerAdapter.OnEditClickListener() {

            @Override
            public void onEditClick(int i) {
                Intent intent = new Intent(AddressManageActivity.this, AddAddressActivity.class);
                intent.putExtra("id", datas.get(i).getId());
                intent.putExtra("title", "修改收货人");
                startActivity(intent);
            }
        });

        adapter.setOnCheckBoxClick(new AddressManagerAdapter.OnCheckBoxClick() {

            @Override
            public void onCheckClick(int i) {
                checkedPosition = i;
            }
        });

        // Picking a row ends the screen and returns the whole bean under "bean" with RESULT_CODE.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            AddressManageBean bean = (AddressManageBean) adapter.getData().get(position);
            Intent intent = new Intent();
            intent.putExtra("bean", bean);
            setResult(RESULT_CODE, intent);
            finish();
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getPresenter().getAddressList();
            }
        });
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        titleBar.setTitle("地址管理");
        titleBar.addAction(new TitleBar.TextAction("新增地址") {
            @Override
            public void performAction(View view) {
                Intent intent = new Intent(AddressManageActivity.this, AddAddressActivity.class);
                intent.putExtra("title", "新建收货人");
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.tv_add_address})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_add_address) {
            Intent intent = new Intent(this, AddAddressActivity.class);
            intent.putExtra("title", "新建收货人");
            startActivity(intent);
        }
    }


    @Override
    public Class<? extends AddressManageContract.IPresenter> registerPresenter() {
        return AddressManagePresenter.class;
    }

    /**
     * Posts the ticked bean only when the screen was opened in choose mode (chooseAddress "1") and
     * a row is ticked. Nothing is returned otherwise.
     */
    private void back() {
        if (checkedPosition != -1 && !TextUtils.isEmpty(chooseAddress) && chooseAddress.equals("1")) {
            EventBus.getDefault().post(datas.get(checkedPosition));
        }
    }

    @Override
    public void onBackPressed() {
        back();
        super.onBackPressed();
    }

    @Override
    public void onResponseGetAddressList(List<AddressManageBean> data, Boolean isDeleteAddress) {
        refreshLayout.finishRefresh();
        recyclerView.closeMenu();
        if (data != null) {
            datas.clear();
            datas.addAll(data);
            // With an addressId, the row whose id matches is ticked and its index stored, and tick
            // boxes are shown on all rows. Without one, tick boxes are hidden, so the list is only
            // for managing addresses.
            if (!TextUtils.isEmpty(addressId)) {
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).getId().equals(addressId)) {
                        checkedPosition = i;
                        datas.get(i).setChecked(true);
                    } else {
                        datas.get(i).setChecked(false);
                    }
                }
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).setVisible(true);
                }

            }else{
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).setVisible(false);
                }
            }

            adapter.setNewData(datas);

            if (isDeleteAddress) {
                ToastUtils.show(this, "删除成功");
            }

            // An empty result hides the refresh layout and the list and shows the empty
            // placeholder instead.
            if (data.size() == 0) {
                showEmptyView(true);
            } else {
                showEmptyView(false);
            }
        }
    }

    @Override
    public void onResponseDeleteAddress(String msg) {
        ToastUtils.show(this, msg);
        getPresenter().getAddressList();
    }

    @Override
    public void onError(String msg) {
        ToastUtils.show(this, msg);
        // Stops the pull-to-refresh spinner even though the load failed, so it does not spin
        // forever.
        refreshLayout.finishRefresh();
    }

    private void showEmptyView(boolean showEmptyView) {
        if (showEmptyView) {
            linear_empty_view.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            linear_empty_view.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }
}
