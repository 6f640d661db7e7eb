/*
 * Binds a list of UploadImage items into fixed-size cells, where each item is either a picture
 * with a delete icon or an add-picture button, picked by the item's type. Both cell kinds are
 * forced to one pixel size computed once in the constructor. Taps on the delete icon or the add
 * button are only reported through the adapter's child-click listener, so the host screen decides
 * what to do with them.
 */
package com.brivarel.common.picture.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.utils.glide.YsGlideRoundTransform;
import com.brivarel.common.R;
import com.brivarel.common.picture.bean.UploadImage;

import java.util.List;

public class UploadPictureAdapter extends BaseMultiItemQuickAdapter<UploadImage, BaseViewHolder> {

    /**
     * Type values registered with addItemType; each item's getItemType must return one of these to
     * get a layout.
     */
    public static final int NORMAL_IMAGE = 0;
    public static final int NORMAL_UPLOAD_BTN = 1;
    /**
     * Cell size in pixels, converted from dp once at construction so every bind reuses the same
     * values.
     */
    private final int width;
    private final int height;

    public UploadPictureAdapter(List<UploadImage> data) {
        super(data);
        addItemType(NORMAL_IMAGE, R.layout.item_upload_picture);
        addItemType(NORMAL_UPLOAD_BTN, R.layout.item_upload_picture_btn);
        //可自己适配图片的长宽
        width = SizeUtils.dp2px(300);
        height = SizeUtils.dp2px(150);
    }


    @Override
    protected void convert(BaseViewHolder helper, UploadImage item) {
        // Any type other than NORMAL_IMAGE is drawn as the add button.
        if (item.getItemType() == NORMAL_IMAGE) {
            ImageView mImage = helper.getView(R.id.iv_picture);
            LinearLayout mRootLayout = helper.getView(R.id.ll_liner);
            //设置图片的宽高
            ViewGroup.LayoutParams layoutParams = (mRootLayout).getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            mRootLayout.setLayoutParams(layoutParams);
            // The adapter never removes items itself; deleting is up to the child-click listener.
            helper.addOnClickListener(R.id.iv_delete);
            // Loads from the item's file path with a rounded-corner transform of 5, showing a
            // thumbnail at 0.8 of the target size first.
            Glide.with(mImage)
                    .load(item.getImageFilePath())
                    .thumbnail(0.8f)
                    .transform(new YsGlideRoundTransform(mImage.getContext(), 5))
                    .into(mImage);
        } else {
            // The layout params are changed before setLayoutParams so the new size is applied on
            // the next layout pass.
            ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            ImageView mPictureBtn = helper.getView(R.id.iv_picture_btn);
            helper.itemView.setLayoutParams(layoutParams);
            helper.addOnClickListener(R.id.iv_picture_btn);
        }
    }
}
