/*
 * Lays out text labels in wrapped rows and keeps at most one of them selected. setData or setDataT
 * replaces the items, removes every child view and clears the selection, then initView builds
 * horizontal rows. It measures each inflated label and starts a new row when the label does not
 * fit the screen width minus 30dp. The label views are kept in tvList in the same order as datas,
 * so one index (lastSelect) addresses both lists. Clicks reach onClick, which updates both lists
 * and notifies the Listener. The styling setters and setLineSpace only take effect on the next
 * setData/setDataT call, because only initView reads them.
 */
package com.lorvitix.androidneighborgroup.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.baselib.utils.utils.ScreenUtil;
import com.jakewharton.rxbinding4.view.RxView;
import com.lorvitix.androidneighborgroup.R;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class GoodsDetailLabelView<T extends GoodsDetailLabelView.DataInterface> extends LinearLayout implements View.OnClickListener {
    Context mContext;
    /**
     * -1 means unset; these hold resource ids (drawable, color, color state list) applied in
     * initView.
     */
    int backgroud = -1; //背景
    int textcolor = -1;
    int textcolorSelector = -1;
    List<T> datas;
    /**
     * Holds one view per item in data order, so tvList.get(i) shows datas.get(i).
     */
    List<View> tvList = new ArrayList<>();
    /**
     * Index of the selected item in both datas and tvList; -1 means none.
     */
    int lastSelect = -1; //上一次选择
    Listener listener;
    /**
     * Top margin of each row in pixels; zero or less falls back to 7dp.
     */
    int lineSpace = -1;

    public GoodsDetailLabelView(Context context) {
        super(context);
        mContext = context;
    }

    public GoodsDetailLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public GoodsDetailLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    public void setLineSpace(int space) {
        this.lineSpace = space;
    }

    //简单显示
    public void setData(List<String> data) {
        // Wraps each string in an unselected DataBean, reusing the datas list. A null or empty
        // list leaves the view empty but keeps the old datas contents.
        removeAllViews();
        tvList.clear();
        lastSelect = -1;
        if (data != null && !data.isEmpty()) {
            if (datas == null)
                datas = new ArrayList<>();
            else
                datas.clear();
            for (int i = 0; i < data.size(); i++) {
                datas.add((T) new DataBean(data.get(i), false));
            }
            initView();
        }
    }

    public void setDataT(List<T> datas) {
        // Keeps the caller's list itself, so later changes to it are seen by onClick, setSelect
        // and getSelectSku.
        this.datas = datas;
        removeAllViews();
        tvList.clear();
        lastSelect = -1;
        if (datas != null && !datas.isEmpty()) {
            initView();
        }
    }

    public void setBackgroud(int backgroud) {
        this.backgroud = backgroud;
    }

    public void setTextcolor(int textcolor) {
        this.textcolor = textcolor;
    }

    public void setTextcolorSelector(int textcolorSelector) {
        this.textcolorSelector = textcolorSelector;
    }

    private void initView() {
        int rowGap = ScreenUtil.dp2px(mContext, 7);
        int labelGap = ScreenUtil.dp2px(mContext, 8);
        int len_5 = ScreenUtil.dp2px(mContext, 10);
        int spa = ScreenUtil.dp2px(mContext, 30);
        float screenWidth = ScreenUtil.getScreenWidth(mContext);
        LinearLayout linearLayout = new LinearLayout(mContext);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, lineSpace > 0 ? lineSpace : rowGap, 0, 0);
        linearLayout.setLayoutParams(layoutParams);
        // remainderWidth is the space left on the current row; width is the full row width used to
        // detect labels too wide for any row.
        float remainderWidth = screenWidth - spa; //剩余宽度
        float width = screenWidth - spa;

        LinearLayout.LayoutParams params1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Every label after the first in a row gets an 8dp left margin.
        params1.setMargins(labelGap, 0, 0, 0);

        boolean isLineNext = false;
        for (int i = 0; i < datas.size(); i++) {
            if (i == lastSelect) {
                datas.get(i).setSelected(true);
            }
            // The finished row is only added once the next label is being placed, so the last row
            // is still pending when the loop ends.
            if (isLineNext) {//是否换行
                addView(linearLayout);
                linearLayout = new LinearLayout(mContext);
                linearLayout.setLayoutParams(layoutParams);
                isLineNext = false;
            }

            TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_goodsdetail_label, null);
            // throttleFirst passes the first click and drops further clicks on the same label for
            // 2 seconds.
            RxView.clicks(textView)
                    .throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Unit>() {
                @Override
                public void accept(Unit unit) throws Throwable {
                    onClick(textView);
                }
            });

            if (backgroud != -1) {
                textView.setBackground(getResources().getDrawable(backgroud));
            }
            if (textcolor != -1) {
                textView.setTextColor(getResources().getColor(textcolor));
            }
            // Applied after the plain text color, so a selector wins when both are set.
            if (textcolorSelector != -1) {
                textView.setTextColor(getResources().getColorStateList(textcolorSelector));
            }
            textView.setText(datas.get(i).getText());
            textView.setSelected(datas.get(i).isSelected());
            // If several items arrive selected, the last one becomes lastSelect.
            if (datas.get(i).isSelected()) {
                lastSelect = i;
            }
            // The tag is the item index that onClick and the disabling logic rely on.
            textView.setTag(i);
            // measure(0, 0) uses UNSPECIFIED specs, giving the label's natural width.
            textView.measure(0, 0);
            // A label wider than a whole row gets a row of its own: the current row is flushed if
            // it has children, and the next label is forced onto a new row.
            if (width < textView.getMeasuredWidth()) {
                if (linearLayout.getChildCount() > 0) {
                    addView(linearLayout);
                    linearLayout = new LinearLayout(mContext);
                    linearLayout.setLayoutParams(layoutParams);
                }
                linearLayout.addView(textView);
                tvList.add(textView);
                remainderWidth = width;
                isLineNext = true;
                continue;
            }

            // When a label does not fit, i-- retries the same item on the next pass, where
            // isLineNext flushes the row and a fresh TextView is inflated. Example: with a row
            // width of 300 and an 8px gap, a 180px label leaves 112, so a 150px label moves to a
            // new row.
            if (remainderWidth < textView.getMeasuredWidth()) {
                i--;
                remainderWidth = screenWidth - spa;
                isLineNext = true;
                continue;
            } else {
                // The gap is subtracted even for a row's first label, which has no margin.
                remainderWidth -= textView.getMeasuredWidth() + labelGap;
                if (linearLayout.getChildCount() == 0) {
                    linearLayout.addView(textView);
                } else {
                    textView.setLayoutParams(params1);
                    linearLayout.addView(textView);
                }
                tvList.add(textView);
            }
        }
        // Adds the last, still pending row.
        removeView(linearLayout);
        addView(linearLayout);
    }

    public void setListener(Listener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        // Clicks do nothing without a listener.
        if (listener != null && position < datas.size()) {
            // Clicking the already selected label only re-notifies onClickLable.
            if (position != lastSelect) { //不是重复选择

                if (lastSelect != -1) {
                    datas.get(lastSelect).setSelected(false);
                    tvList.get(lastSelect).setSelected(false);
                }
                datas.get(position).setSelected(true);
                tvList.get(position).setSelected(true);
                lastSelect = position;
                listener.onClickLable(position, datas.get(position));

            } else {
                listener.onClickLable(position, datas.get(position));
            }
            // After every handled click, onStateChange reports the label as selected.
            listener.onStateChange(position, true, datas.get(position));
        }
    }

    //获得选中的Sku
    public List<String> getSelectSku() {
        // Returns null when there is no data or nothing is selected.
        if (datas != null && lastSelect < datas.size()) {
            if (lastSelect != -1) {
                return datas.get(lastSelect).getSkuList();
            }
        }
        return null;
    }


    public int getSelect() {
        return lastSelect;
    }

    public void setSelect(int position) {
        // Moves the selected flag in both datas and tvList to position. lastSelect takes position
        // even when the bounds check skips the update.
        if (datas != null && lastSelect < datas.size()) {
            if (position < datas.size()) {
                if (lastSelect != -1) {
                    datas.get(lastSelect).setSelected(false);
                    tvList.get(lastSelect).setSelected(false);
                }
                datas.get(position).setSelected(true);
                tvList.get(position).setSelected(true);
            }
        }
        lastSelect = position;
    }

    public void setSelect(int position, boolean bool) {
    }


    /*设置标签是否可用*/
    public void setEnable(int position, boolean bool) {
        // Disabling the selected label also clears the selection and reports onStateChange with
        // false.
        tvList.get(position).setEnabled(bool);
        /*禁用当前选中的标签时取消选中*/
        if (!bool && lastSelect == position) {
            datas.get(lastSelect).setSelected(false);
            tvList.get(position).setSelected(false);
            lastSelect = -1;
            if (listener != null) {
                listener.onStateChange(position, false, datas.get(position));
            }
        }
    }

    /**
     * position is the item's index in the data list passed to setData/setDataT.
     */
    public interface Listener<T extends GoodsDetailLabelView.DataInterface> {
        //选择了某个标签
        void onClickLable(int position, T data);

        //标签选中状态改变
        void onStateChange(int position, boolean bool, T data);
    }

    /**
     * Items store their own selected flag. getSkuList supplies getSelectSku.
     */
    public interface DataInterface {
        public String getText();

        public void setSelected(boolean select);

        public boolean isSelected();

        public List<String> getSkuList();

        public int getNo();

        //查询Sku库存
        public long getInventory(String sku);
    }

    /**
     * Holds only text and a flag. The remaining accessors return fixed values.
     */
    public static class DataBean implements DataInterface {
        public String text;
        public boolean selected;

        public DataBean(String text, boolean isSelect) {
            this.text = text;
            this.selected = isSelect;
        }

        @Override
        public String getText() {
            return text;
        }

        @Override
        public void setSelected(boolean select) {
            this.selected = select;
        }

        @Override
        public boolean isSelected() {
            return false;
        }

        //Sku
        @Override
        public List<String> getSkuList() {
            return null;
        }

        @Override
        public int getNo() {
            return 0;
        }

        @Override
        public long getInventory(String attributeValueIds) {
            return 0;
        }

    }
}
