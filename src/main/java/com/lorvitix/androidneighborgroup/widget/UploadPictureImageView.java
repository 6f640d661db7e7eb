/*
 * Shows an image tile that lets the user pick or shoot one picture, uploads it and then shows the
 * uploaded result. A tap checks camera and storage permissions and opens the Matisse picker on the
 * current activity with requestCode. The chosen paths come back through updateFileList, called
 * from outside. That method shows a loading popup and compresses the files with Luban on an io
 * thread. uploadImage then posts each file as a base64 JSON body through ApiService. On a success
 * code the returned URL is stored, passed to OnLoadedImageListener and loaded into the image.
 */
package com.lorvitix.androidneighborgroup.widget;

import android.Manifest;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.subscriber.BaseSubscriber;
import com.example.baselib.utils.utils.CommonActivityManager;
import com.example.baselib.utils.utils.Log;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.yanzhenjie.permission.AndPermission;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.util.GlideRoundTransform;
import com.brivarel.common.picture.net.ApiService;
import com.brivarel.common.picture.net.UploadResultBean;
import com.brivarel.common.picture.upload.UploadService;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Flowable;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;

/**
 * 上传图片
 */
public class UploadPictureImageView extends FrameLayout {
    private ImageView imageView;
    /**
     * Request code used for the picker result; the host activity must match it. It defaults to 8.
     */
    private int requestCode = 8;
    /**
     * Maps upload order to the source file path; it is refilled on each batch.
     */
    private Map<Integer, String> integerStringMap = new HashMap<>();
    private String imageUrl = "";
    UploadService uploadService;
    /**
     * Counter bumped in upload, which runs on an io thread.
     */
    volatile int uploadSuccess = 0;
    private LoadingPopupView loadingPopupView;
    private OnLoadedImageListener onLoadedImageListener;

    public UploadPictureImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    public UploadPictureImageView(Context context, AttributeSet attributeSet, int style) {
        super(context, attributeSet, style);
        initView();
    }

    private void initView() {
        uploadService = new UploadService();
        imageView = new ImageView(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(imageView, layoutParams);
        // imageUrl is empty at this point, so only the placeholder shows, with center crop and 5dp
        // rounded corners.
        Glide.with(getContext()).load(imageUrl).thumbnail(0.8f)
                .placeholder(R.drawable.icon_img_placeholder)
                .transform(new MultiTransformation(new CenterCrop(), new GlideRoundTransform(SizeUtils.dp2px(5), 0)))
                .into(imageView);
        imageView.setOnClickListener(view -> {
            checkAuth();
        });
    }

    private void checkAuth() {
        // Both permissions are required. On denial, the permission settings page is started from
        // the current activity with request code 10000.
        if (!AndPermission.hasPermissions(getContext(), Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            AndPermission.with(getContext()).runtime()
                    .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onGranted(permissions1 -> {
                        chooseImage();
                    }).onDenied(permissions -> {
                AndPermission.with(CommonActivityManager.getInstance().getCurrentActivity()).runtime().setting().start(10000);
            }).start();
        } else {
            chooseImage();
        }
    }

    private void chooseImage() {
        // Launched from the tracked current activity, so the result goes to that activity, not to
        // this view. It allows one image, camera capture and the given FileProvider authority.
        Matisse.from(CommonActivityManager.getInstance().getCurrentActivity())
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(1)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.example.brivarel.fileprovider"))
                .imageEngine(new GlideEngine())
                .theme(R.style.CustomMatisse)
                .forResult(requestCode);
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void updateFileList(List<String> files) {
        integerStringMap.clear();
        // The popup is created once and reused.
        if (loadingPopupView == null) {
            loadingPopupView = new XPopup.Builder(getContext()).asLoading("图片上传中");
        }
        loadingPopupView.show();
        Log.e("Main", "Looper.getMainLooper() == Looper.myLooper() === " + (Looper.getMainLooper() == Looper.myLooper()));
        // observeOn(io) moves the blocking Luban get() off the calling thread.
        Flowable.just(files).observeOn(Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(List<String> files) throws Exception {
                        return Luban.with(getContext())
                                .load(files)
                                .ignoreBy(100)
                                .filter(new CompressionPredicate() {
                                    @Override
                                    public boolean apply(String path) {
                                        Log.e("Main", "path === " + path);
                                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                                    }
                                })
                                .get();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> files) throws Exception {
                        uploadImage(files);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a compression error, shows a toast and hides the popup; nothing is
                        // uploaded.
                        ToastUtils.showShort("压缩失败请重试");
                        loadingPopupView.dismiss();
                    }
                });
    }

    private void uploadImage(List<File> files) {
        integerStringMap.clear();
        uploadSuccess = 0;
        // subscribeOn(io) runs upload on an io thread. flatMapSingle may keep several requests in
        // flight, and results arrive in completion order.
        Flowable.fromIterable(files).subscribeOn(Schedulers.io())
                .flatMapSingle(new Function<File, SingleSource<UploadResultBean>>() {
                    @Override
                    public SingleSource<UploadResultBean> apply(File file) throws Exception {
                        return upload(file);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UploadResultBean>() {
                    @Override
                    public void accept(UploadResultBean uploadResultBean) throws Exception {
                        // Each successful result overwrites imageUrl, so with several files the
                        // last one to finish is shown. The popup closes after the first result.
                        if (uploadResultBean.getCode() == BaseSubscriber.SUCCESS_CODE) {
                            imageUrl = uploadResultBean.getUrl();
                            if (!TextUtils.isEmpty(imageUrl) && onLoadedImageListener != null) {
                                onLoadedImageListener.onImageLoaded(imageUrl);
                            }
                            loadImage(imageUrl);
                        } else {
                            ToastUtils.showShort("上传出错已中断，请重新选择照片上传");

                        }
                        loadingPopupView.dismiss();

                    }
                }, e -> {
                    // A network error ends the stream, so no later results arrive.
                    ToastUtils.showShort("上传出错已中断，请重新选择照片上传" + e.getMessage());
                    loadingPopupView.dismiss();
                });
    }

    /**
     * synchronized keeps the map put and the counter increment together, so files get keys 0, 1,
     * and so on. Each file is decoded whole, then base64-encoded into a JPEG data URI.
     */
    private synchronized SingleSource<UploadResultBean> upload(File file) {
        integerStringMap.put(uploadSuccess, file.getAbsolutePath());
        String base64 = UploadService.bitmapToString(BitmapFactory.decodeFile(file.getAbsolutePath()));
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("file", "data:image/jpeg;base64," + base64);
        uploadSuccess++;
        ApiService apiService = RetrofitManager.create(ApiService.class);
        // The request runs when flatMapSingle subscribes to the returned Single.
        return apiService.uploadPicture(jsonObject);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Shows the given URL without uploading and without calling the listener.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        loadImage(imageUrl);
    }

    private void loadImage(String path) {
        Glide.with(getContext()).load(path).thumbnail(0.8f)
                .placeholder(R.drawable.icon_img_placeholder)
                .transform(new MultiTransformation(new CenterCrop(), new GlideRoundTransform(SizeUtils.dp2px(5), 0)))

                .into(imageView);
    }

    public void setOnLoadedImageListener(OnLoadedImageListener onLoadedImageListener) {
        this.onLoadedImageListener = onLoadedImageListener;
    }

    /**
     * Called only with a non-empty URL from a successful upload.
     */
    public interface OnLoadedImageListener {
        public void onImageLoaded(String url);
    }
}
