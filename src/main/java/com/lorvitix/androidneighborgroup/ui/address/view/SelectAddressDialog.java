/*
 * Shows a bottom-anchored dialog in which the user picks a province, city, district and town in
 * turn from one RecyclerView, with a row of tabs above it. The host supplies each level's rows
 * through the setters, and `type` records which level the shared `datas` list holds, so an item
 * click knows which name and id to store and which listener to fire. A click at levels 1 to 3
 * passes the clicked index to the next level's listener; `type` advances only when the host calls
 * the matching setter. A pick at level 4, or an empty town list, sends every collected name and id
 * to `OnSelectClick` and dismisses. Tab clicks ask again for an earlier level, using the stored
 * parent index.
 */
package com.lorvitix.androidneighborgroup.ui.address.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselib.utils.utils.ScreenUtil;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.address.adapter.SelectAddressAdapter;
import com.lorvitix.androidneighborgroup.ui.address.bean.AddressBean;
import com.lorvitix.androidneighborgroup.ui.address.bean.AddressManageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc   : 选择地址
 */
public class SelectAddressDialog extends Dialog {
    /**
     * These views are filled by `ButterKnife.bind` in `onCreate` and stay null until the dialog is
     * first created.
     */
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.city_tv)
    TextView cityTv;
    @BindView(R.id.district_tv)
    TextView districtTv;
    @BindView(R.id.town_tv)
    TextView townTv;
    /**
     * This trailing tab is shown until a town is picked and is hidden then; the dismiss listener
     * shows it again.
     */
    @BindView(R.id.select_tv)
    TextView selectTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private SelectAddressAdapter adapter;
    /**
     * `datas` is the one backing list handed to the adapter, and every setter clears and refills
     * it in place. Because of that, a click position indexes straight into it.
     */
    private List<AddressBean.DataBean> datas = new ArrayList<>();
    /**
     * The case labels give 1 for province, 2 for city, 3 for district and 4 for town. It is 0
     * before `setProviceList` runs, and a click then matches no case and does nothing.
     */
    private int type;

    /**
     * These names and ids build up as the user goes down the levels and are passed together to
     * `OnSelectClick`. Dismissing resets only tab visibility, so the values carry over to the next
     * show.
     */
    private String proviceName;
    private String proviceId;
    private String cityName;
    private String cityId;
    private String zoneName;
    private String zoneId;
    private String townName;
    private String townId;
    /**
     * This holds the index of the last item clicked at any level. The tab clicks pass the
     * parent level's index below instead.
     */
    private int mSelectPostion;
    /**
     * These hold the clicked index at each parent level, so a tab click can ask again for the same
     * children. For example, after picking province index 3, a click on the city tab calls
     * `onGetCityList(3)`.
     */
    private int mProvicePosition;
    private int mCityPosition;
    private int mZonePosition;

    /**
     * Every call to these listeners is null-checked. If a list listener is unset, a click at that
     * level stores the pick but never loads the next level.
     */
    private OnSelectClick onSelectClick;

    private OnGetProviceListListener onGetProviceListListener;
    private OnGetCityListListener onGetCityListListener;
    private OnGetAreaListListener onGetAreaListListener;
    private OnGetTownListListener onGetTownListListener;

    /**
     * Views and the adapter exist only after `onCreate`, which runs on first show. The list
     * setters dereference `adapter` and would throw before then.
     */
    public SelectAddressDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_address);
        ButterKnife.bind(this);
        // The window is anchored to the bottom, spans the full screen width and is 500 dp tall,
        // converted to pixels for this screen.
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ScreenUtil.getScreenWidth(getContext()), ScreenUtil.dp2px(getContext(), 500));
        window.setBackgroundDrawableResource(R.drawable.bg_corner12_half_top_white);
        initView();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SelectAddressAdapter(datas);
        recyclerView.setAdapter(adapter);

        // The handler branches on `type`, not on the row, so the same rows mean something
        // different at each level.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // `position` indexes `datas` as last filled by a setter, so the bean belongs to
                // the level `type` names.
                AddressBean.DataBean dataBean = datas.get(position);
                mSelectPostion = position;
                switch (type) {
                    case 1://省
                        proviceId = dataBean.getId();
                        mProvicePosition = position;
                        proviceName = dataBean.getName();
                        provinceTv.setVisibility(View.VISIBLE);
                        provinceTv.setText(proviceName);

                        // The listener gets only the index into the province list it supplied, not
                        // the id.
                        if (onGetCityListListener != null) {
                            onGetCityListListener.onGetCityList(position);
                        }

                        // The highlight moves to the city tab before the city rows arrive.
                        provinceTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                        cityTv.setTextColor(getContext().getResources().getColor(R.color.tab_select_text));
                        districtTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                        townTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));


                        break;
                    case 2://市
                        cityId = dataBean.getId();
                        mCityPosition = position;
                        cityName = dataBean.getName();
                        cityTv.setText(cityName);
                        cityTv.setVisibility(View.VISIBLE);

                        if (onGetAreaListListener != null) {
                            onGetAreaListListener.onGetAreaList(position);
                        }

                        // The district tab is highlighted while its list is requested.
                        districtTv.setTextColor(getContext().getResources().getColor(R.color.tab_select_text));
                        cityTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                        provinceTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                        townTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));

                        break;
                    case 3://区
                        zoneId = dataBean.getId();
                        mZonePosition = position;
                        zoneName = dataBean.getName();
                        districtTv.setText(zoneName);
                        districtTv.setVisibility(View.VISIBLE);
                        districtTv.setText(zoneName);

                        if (onGetTownListListener != null) {
                            onGetTownListListener.onGetTownList(position);
                        }

                        // At this step both the select tab and the town tab take the selected
                        // colour.
                        selectTv.setTextColor(getContext().getResources().getColor(R.color.tab_select_text));
                        townTv.setTextColor(getContext().getResources().getColor(R.color.tab_select_text));
                        districtTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                        provinceTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                        cityTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                        break;
                    // This is the last level, so no list is requested; the full address is
                    // reported and the dialog closes.
                    case 4://镇
                        townId = dataBean.getId();
                        townName = dataBean.getName();
                        townTv.setText(townName);
                        townTv.setVisibility(View.VISIBLE);
                        selectTv.setVisibility(View.GONE);
                        if (onSelectClick != null) {
                            onSelectClick.select(proviceName, proviceId, cityName, cityId, zoneName, zoneId, townName, townId);
                        }
                        // Dismissing runs the listener set below, which hides all four tabs again.
                        SelectAddressDialog.this.dismiss();
                        break;
                }
            }
        });

        // Only tab visibility is reset here. `type`, `datas`, the names, ids and positions are all
        // kept.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                provinceTv.setVisibility(View.GONE);
                cityTv.setVisibility(View.GONE);
                districtTv.setVisibility(View.GONE);
                townTv.setVisibility(View.GONE);
                selectTv.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * This loads the first level and is the only setter that returns type to 1. It needs adapter
     * and the bound views, so call it only after onCreate has run. A non-null dataBean is an
     * existing address whose four names prefill the tabs, and whose province, city and zone names
     * are reported until picked again (it has no ids). Null leaves the tabs as they were.
     */
    public void setProviceList(List<AddressBean.DataBean> list, AddressManageBean.DataBean dataBean) {
        datas.clear();
        datas.addAll(list);
        adapter.setNewData(datas);
        type = 1;
        selectTv.setTextColor(getContext().getResources().getColor(R.color.tab_select_text));
        if (dataBean != null) {
            provinceTv.setVisibility(View.VISIBLE);
            cityTv.setVisibility(View.VISIBLE);
            provinceTv.setVisibility(View.VISIBLE);
            districtTv.setVisibility(View.VISIBLE);
            townTv.setVisibility(View.VISIBLE);
            provinceTv.setText(dataBean.getProviceName());
            cityTv.setText(dataBean.getCityName());
            districtTv.setText(dataBean.getZoneName());
            townTv.setText(dataBean.getTownName());
            proviceName = dataBean.getProviceName();
            cityName = dataBean.getCityName();
            zoneName = dataBean.getZoneName();
            provinceTv.setTextColor(getContext().getResources().getColor(R.color.tab_select_text));
            cityTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
            districtTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
            townTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
            selectTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
            if (TextUtils.isEmpty(dataBean.getTownName())){
                selectTv.setVisibility(View.VISIBLE);
            }else {
                selectTv.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * This swaps in the city rows and sets `type` so the next click is stored as a city.
     */
    public void setCityList(List<AddressBean.DataBean> list) {
        datas.clear();
        datas.addAll(list);
        adapter.setNewData(datas);
        type = 2;
    }

    /**
     * This swaps in the district rows and sets `type` so the next click is stored as a district.
     */
    public void setAreaList(List<AddressBean.DataBean> list) {
        datas.clear();
        datas.addAll(list);
        adapter.setNewData(datas);
        type = 3;
    }

    /**
     * An empty list means the district has no towns. The address is then reported with town name
     * "" and town id "0" and the dialog closes without a town level. For example, if the host
     * answers `onGetTownList(2)` with an empty list, the callback gets the district and then "",
     * "0".
     */
    public void setTownList(List<AddressBean.DataBean> list) {
        if (list.size() > 0) {
            datas.clear();
            datas.addAll(list);
            adapter.setNewData(datas);
            type = 4;
        } else {
            if (onSelectClick != null) {
                onSelectClick.select(proviceName, proviceId, cityName, cityId, zoneName, zoneId, "", "0");
            }
            SelectAddressDialog.this.dismiss();
        }
    }

    /**
     * Tab clicks only request a list and move the highlight; `type` changes only when the host
     * answers through a setter.
     */
    @OnClick({R.id.rl_close, R.id.province_tv, R.id.city_tv, R.id.district_tv, R.id.town_tv, R.id.select_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_close:
                this.dismiss();
                break;
            // No index is passed; the host answers with `setProviceList`, which resets `type` to
            // 1.
            case R.id.province_tv:
                if (onGetProviceListListener != null) {
                    onGetProviceListListener.onGetProvice();
                }

                provinceTv.setTextColor(getContext().getResources().getColor(R.color.tab_select_text));
                cityTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                districtTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                townTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                selectTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                break;
            // `mProvicePosition` defaults to 0. If no province has been clicked in this instance,
            // for example when the tabs came prefilled from an existing address, the cities of the
            // first province are requested.
            case R.id.city_tv:

                if (onGetCityListListener != null) {
                    onGetCityListListener.onGetCityList(mProvicePosition);
                }

                provinceTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                cityTv.setTextColor(getContext().getResources().getColor(R.color.tab_select_text));
                districtTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                townTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                selectTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                break;
            case R.id.district_tv:

                // This uses the stored city index, with the same 0 default as the city tab.
                if (onGetAreaListListener != null) {
                    onGetAreaListListener.onGetAreaList(mCityPosition);
                }

                provinceTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                cityTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                districtTv.setTextColor(getContext().getResources().getColor(R.color.tab_select_text));
                townTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                selectTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                break;
            case R.id.town_tv:

                // This uses the stored district index, with the same 0 default.
                if (onGetTownListListener != null) {
                    onGetTownListListener.onGetTownList(mZonePosition);
                }

                provinceTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                cityTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                districtTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                townTv.setTextColor(getContext().getResources().getColor(R.color.tab_select_text));
                selectTv.setTextColor(getContext().getResources().getColor(R.color.tab_unSelect_text));
                break;
            // `select_tv` is in the click list but has no case, so clicking it does nothing.
            default:
                break;
        }
    }



    public void setOnSelectClick(OnSelectClick onSelectClick) {
        this.onSelectClick = onSelectClick;
    }

    /**
     * After a town click all eight values come from picks. Names prefilled by `setProviceList` but
     * never picked arrive with null ids.
     */
    public interface OnSelectClick {
        void select(String proviceName, String proviceId, String cityName, String cityId, String zoneName, String zoneId, String townName, String townId);
    }

    public void setOnGetProviceListListener(OnGetProviceListListener onGetProviceListListener) {
        this.onGetProviceListListener = onGetProviceListListener;
    }

    public void setOnGetCityListListener(OnGetCityListListener onGetCityListListener) {
        this.onGetCityListListener = onGetCityListListener;
    }

    public void setOnGetAreaListListener(OnGetAreaListListener onGetAreaListListener) {
        this.onGetAreaListListener = onGetAreaListListener;
    }

    public void setOnGetTownListListener(OnGetTownListListener onGetTownListListener) {
        this.onGetTownListListener = onGetTownListListener;
    }

    /**
     * This callback carries no position. The three below receive the index of the row clicked in
     * the parent level's list.
     */
    public interface OnGetProviceListListener {
        void onGetProvice();
    }

    public interface OnGetCityListListener {
        void onGetCityList(int position);
    }

    public interface OnGetAreaListListener {
        void onGetAreaList(int position);
    }

    public interface OnGetTownListListener {
        void onGetTownList(int position);
    }

}
