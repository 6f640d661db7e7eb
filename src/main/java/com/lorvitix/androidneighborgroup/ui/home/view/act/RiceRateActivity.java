/*
 * Shows a rice-yield table. On start it asks the presenter for the data; the presenter answers
 * through onResponseGetRiceRateList or onError. A successful response writes its info text into
 * the hint view and flattens its row lists into a three-column grid. Every successful response
 * rebuilds the grid from scratch with a new layout manager and adapter.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselib.utils.utils.ToastUtils;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.adapter.RiceRateAdapter;
import com.lorvitix.androidneighborgroup.ui.home.bean.RiceRateBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.RiceRateContract;
import com.lorvitix.androidneighborgroup.ui.home.presenter.RiceRatePresenter;

import java.util.ArrayList;
import java.util.List;

import mvp.ljb.kt.act.BaseMvpActivity;

/**
 * @Description 出米率
 */
@Route(path = "/main/RiceRateActivity")
public class RiceRateActivity extends BaseMvpActivity<RiceRateContract.IPresenter> implements RiceRateContract.IView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_hint)
    TextView tv_hint;

    /**
     * Captured in initCommonTitleBar so that initView can set the title, which means it must be
     * assigned before initView runs.
     */
    private TitleBar titleBar;

    @Override
    public Class<? extends RiceRateContract.IPresenter> registerPresenter() {
        return RiceRatePresenter.class;
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        this.titleBar = titleBar;
    }

    @Override
    protected void initView() {
        super.initView();
        titleBar.setTitle("出米率");
    }

    @Override
    protected void initData() {
        super.initData();
        // The result arrives later in onResponseGetRiceRateList, or in onError if the request
        // fails.
        getPresenter().getRiceRateList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rice_rate;
    }

    @Override
    public void onResponseGetRiceRateList(RiceRateBean riceRateBean) {
        tv_hint.setText(riceRateBean.getInfo());

        initRecyclerView(riceRateBean);
    }

    /**
     * Flattens the nested list row by row into cells. The grid wraps every three cells, so
     * on-screen rows match the data rows only when each inner list holds three strings. For
     * [["A","B","C"],["1","2","3"]] this yields six cells: A to C become title cells and 1 to 3
     * become list cells.
     */
    private void initRecyclerView(RiceRateBean bean) {
        List<RiceRateBean.Data> datas = new ArrayList<>();
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);

        // A null or empty outer list leaves the cell list empty, which gives an adapter with no
        // items; each inner list must itself be non-null.
        if (bean.getList() != null && bean.getList().size() > 0) {
            for (int i = 0; i < bean.getList().size(); i++) {
                List<String> list = bean.getList().get(i);
                for (int j = 0; j < list.size(); j++) {
                    RiceRateBean.Data data = new RiceRateBean.Data();
                    data.setItem(list.get(j));
                    // the first row is the header row
                    if (i == 0) {
                        data.setType(RiceRateAdapter.NORMAL_TITLE);
                    } else {
                        data.setType(RiceRateAdapter.NORMAL_LIST);
                    }
                    datas.add(data);
                }
            }
        }

        RiceRateAdapter adapter = new RiceRateAdapter(datas);
        recyclerView.setAdapter(adapter);
        adapter.bindToRecyclerView(recyclerView);
    }

    @Override
    public void onError(String msg) {
        ToastUtils.show(this, msg);
    }
}
