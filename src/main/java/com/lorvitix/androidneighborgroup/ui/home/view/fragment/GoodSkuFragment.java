/*
 * Shows a goods SKU picker as a full-width bottom-sheet dialog. newInstance stores a SkuDataBean
 * in the arguments, and initView reads it back to fill the image, name and price. It then builds
 * one title and one label group per sale list entry, and sets up a quantity box whose minimum and
 * starting value are the bean's min_pay_num. Each quantity change recomputes the amount label as
 * mall price times quantity and passes the quantity to the host through SkuCallBackListener, which
 * also receives the close and confirm taps.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.baselib.base.BaseMVPDialogFragment;
import com.example.baselib.state.YsStateView;
import com.example.baselib.utils.utils.GlideUtils;
import com.example.baselib.utils.utils.NumberArithmeticUtils;
import com.example.baselib.utils.utils.ScreenUtil;
import com.example.baselib.utils.utils.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.bean.DataInterface;
import com.lorvitix.androidneighborgroup.ui.home.bean.SaleListBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.SkuDataBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.GoodSkuContract;
import com.lorvitix.androidneighborgroup.ui.home.presenter.GoodSkuPresenter;
import com.lorvitix.androidneighborgroup.widget.CartNumberBox;
import com.lorvitix.androidneighborgroup.widget.GoodsDetailLabelView;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.List;

public class GoodSkuFragment<T extends DataInterface> extends BaseMVPDialogFragment<GoodSkuContract.IPresenter>
    implements GoodSkuContract.IView, View.OnClickListener {

  private TextView tv_title,tv_item_price,tv_pay_price,tv_attend;
  private ImageView  iv_close,iv_icon;
  private LinearLayout layout_sku;
  /**
   * Read from the arguments at the start of initView; every price, label and quantity limit set
   * afterwards reads it.
   */
  private SkuDataBean skuGoodsBean;
  private CartNumberBox number_box;
  /**
   * Optional host callback set through setSkuCallBackListener; while it is null, quantity changes,
   * close taps and confirm taps are not reported.
   */
  SkuCallBackListener mSkuCallBackListener;

  /**
   * num gets each new quantity, attend the tap on tv_attend and dismiss the tap on iv_close;
   * onClick does not close the dialog itself on that tap.
   */
  public interface SkuCallBackListener{
    public void num(int num);
    public void attend();
    public void dismiss();
  }
  /**
   * The bean travels as a Serializable in the arguments so initView can read it back, also on a
   * recreated fragment; the listener is attached afterwards with setSkuCallBackListener.
   */
  public static <T extends DataInterface> GoodSkuFragment newInstance(SkuDataBean<T> skuDataBean) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("skuGoodsBean",skuDataBean);
    GoodSkuFragment fragment = new GoodSkuFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override protected void initInjector() {
    mPresenter = new GoodSkuPresenter();
  }

  @Override
  public void onStart() {
    super.onStart();
    DisplayMetrics dm = new DisplayMetrics();
    getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
    // Gives the dialog window the full screen width while keeping its current height, and replaces
    // the window background with R.color.color_trans.
    getDialog().getWindow().setLayout(dm.widthPixels,getDialog().getWindow().getAttributes().height);
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.color_trans)));
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext,R.style.BottomSheetDialogStyle);
    Field behaviorField = null;
    try {
      // Keep the sheet expanded instead of letting the user drag it down
      behaviorField =  bottomSheetDialog.getClass().getDeclaredField("mBehavior");
      if (behaviorField != null) {
        behaviorField.setAccessible(true);
        // If the runtime dialog class declares no field named mBehavior, NoSuchFieldException is
        // caught below and the sheet keeps its default drag handling.
        final BottomSheetBehavior behavior = (BottomSheetBehavior) behaviorField.get(bottomSheetDialog);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
          @Override
          public void onStateChanged(View bottomSheet, int newState) {
            // Only STATE_DRAGGING is intercepted; settling and other states pass through
            // unchanged.
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
              behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
          }



          @Override public void onSlide(View bottomSheet, float slideOffset) {

          }
        });
      }
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    }


    return bottomSheetDialog;
  }

  @Override
  protected void initView(View view) {
    skuGoodsBean = (SkuDataBean) getArguments().getSerializable("skuGoodsBean");
    iv_close = (ImageView) view.findViewById(R.id.iv_close);
    iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
    tv_title = (TextView) view.findViewById(R.id.tv_title);
    tv_item_price = (TextView) view.findViewById(R.id.tv_item_price);
    layout_sku = (LinearLayout) view.findViewById(R.id.layout_sku);
    number_box = (CartNumberBox) view.findViewById(R.id.number_box);
    tv_pay_price = (TextView) view.findViewById(R.id.tv_pay_price);
    tv_attend = (TextView) view.findViewById(R.id.tv_attend);
    iv_close.setOnClickListener(this);
    tv_attend.setOnClickListener(this);
    initSkuUI();
    number_box.setmEtShopCartNumberBoxEditable(skuGoodsBean.numBoxIsEditable);

    // min_pay_num is both the floor and the starting quantity; callBackClickMin shows a toast with
    // the minimum the box passes in.
    number_box.setMinNumber(skuGoodsBean.min_pay_num.intValue());
    number_box.setInitNumber(skuGoodsBean.min_pay_num.intValue());
    number_box.setNumberBoxListener(new CartNumberBox.NumberBoxListener() {
      @Override
      public void callBackNumberBoxResult(long number, boolean isContinue) {
        // The amount label is refreshed only when a listener is set, so without one it keeps the
        // initial min_pay_num amount.
        if(mSkuCallBackListener!=null) {
          mSkuCallBackListener.num((int)number);
          BigDecimal payPrice = NumberArithmeticUtils.safeMultiply(skuGoodsBean.getMall_price(), new BigDecimal(number));
          tv_pay_price.setText("金额: ¥"+payPrice.toString());
        }
      }

      @Override
      public void callBackClickMin(long minNumber) {
        ToastUtils.show(getActivity(), "最少批发量为" + minNumber);
      }

      @Override
      public void callBackClickMax(long maxNumber) {
      }
    });

  }

  private void initSkuUI() {
    // The initial amount uses min_pay_num as the quantity, matching the value initView gives the
    // box after this call.
    BigDecimal payPrice = NumberArithmeticUtils.safeMultiply(skuGoodsBean.getMall_price(), new BigDecimal(skuGoodsBean.getMin_pay_num().intValue()));
    tv_pay_price.setText("金额:¥"+payPrice.toString());
    GlideUtils.getInstance().with(getActivity())
        .displayImage(skuGoodsBean.getMall_img(),iv_icon);
    tv_title.setText(skuGoodsBean.getMall_name());
    tv_item_price.setText(skuGoodsBean.getMall_price().toString());
    List<T> saleList = (List<T>) skuGoodsBean.getSaleList();
    // Each entry adds two children to layout_sku in order, a 15sp title TextView and a vertical
    // label group holding that entry's items, so options appear under their title. An entry that
    // is not a SaleListBean fails the cast with ClassCastException.
    for (int i = 0; i < saleList.size(); i++) {
      SaleListBean saleListBean  = (SaleListBean) saleList.get(i);
      TextView textView = new TextView(getActivity());
      textView.setText(saleListBean.getTitle());
      textView.setTextSize(15f);
      textView.setTextColor(Color.parseColor("#FF16151C"));
      layout_sku.addView(textView);
      GoodsDetailLabelView  labelView = new GoodsDetailLabelView<GoodsDetailLabelView.DataInterface>(mContext);
      labelView.setTextcolorSelector(R.color.selector_sku_tv);
      labelView.setBackgroud(R.drawable.selector_sku_tv);
      labelView.setLineSpace(ScreenUtil.dp2px(mContext,15));
      labelView.setOrientation(LinearLayout.VERTICAL);
      labelView.setDataT((List<? extends GoodsDetailLabelView.DataInterface>) saleList.get(i).getItem());
      labelView.setListener(new GoodsDetailLabelView.Listener<GoodsDetailLabelView.DataInterface>() {
        @Override public void onClickLable(int position, GoodsDetailLabelView.DataInterface dataInterface) {

        }

        @Override public void onStateChange(int position, boolean isselected, GoodsDetailLabelView.DataInterface t) {

        }


      });
      layout_sku.addView(labelView);
    }
  }


  /**
   * Only moves the quantity box; unlike minTotalPrice it neither reports to the listener nor
   * refreshes the amount label.
   */
  public void setShopCartNum(long num){
    number_box.setShopCartNum(num);
  }


  /**
   * Sets the box to num and, when a listener is set, reports num and refreshes the amount the same
   * way a change made in the box does.
   */
  public void minTotalPrice(long num){

    setShopCartNum(num);

    if(mSkuCallBackListener!=null) {
      mSkuCallBackListener.num((int)num);
      BigDecimal payPrice = NumberArithmeticUtils.safeMultiply(skuGoodsBean.getMall_price(), new BigDecimal(num));
      tv_pay_price.setText("金额: ¥"+payPrice.toString());
    }
  }
  @Override
  protected int getLayoutId() {
    return R.layout.fragment_goodsku;
  }
  @Override
  public YsStateView getStateView() {
    return null;
  }

  @Override public void showToast(int message) {

  }

  @Override public void showToast(String message) {

  }

  @Override public void onClick(View v) {
    switch (v.getId()){
      case R.id.iv_close:
        if(mSkuCallBackListener!=null)  mSkuCallBackListener.dismiss();

        break;
      case R.id.tv_attend:
        if(mSkuCallBackListener!=null) mSkuCallBackListener.attend();
        break;
    }
  }

  public void setSkuCallBackListener(SkuCallBackListener skuCallBackListener) {
    mSkuCallBackListener = skuCallBackListener;
  }
}
