/*
 * Lets the user pick pictures into a grid, compresses them and uploads each as Base64 JSON,
 * keeping each returned server URL on its item. While there is room the list ends with an
 * upload-button item; tapping it checks permissions and opens the Matisse picker on the current
 * activity. That activity receives the picked paths and must pass them to updateFileList, which
 * compresses them off the main thread and hands the files to uploadImage. getUploadImages then
 * reads the URLs back.
 */
package com.brivarel.common.picture;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.subscriber.BaseSubscriber;
import com.example.baselib.utils.utils.CommonActivityManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.brivarel.common.R;
import com.brivarel.common.picture.adapter.UploadPictureAdapter;
import com.brivarel.common.picture.constant.YsPictureConstant;
import com.brivarel.common.picture.bean.UploadImage;
import com.brivarel.common.picture.net.ApiService;
import com.brivarel.common.picture.net.UploadResultBean;
import com.brivarel.common.picture.upload.UploadService;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;

public class YsUploadPictureView extends FrameLayout {

    private RecyclerView recyclerView;
    /**
     * The adapter is built on fileList, and setNewData is given that same list, so fileList and
     * getData() are one list and edits through either are seen by both.
     */
    UploadPictureAdapter uploadPictureAdapter;
    UploadService uploadService;
    /**
     * Counts picture slots; the upload button takes the spare slot, so a full list holds maxCount
     * pictures and no button.
     */
    private int maxCount = 6;
    private int requestCode = YsPictureConstant.REQUEST_CHOOSE_IMAGE;


    // 图片上传结果
    private List<String> serverUrl;

    private boolean isBase64Upload = true;
    private List<UploadImage> fileList = new ArrayList<>();
    private LoadingPopupView loadingPopupView;

    public YsUploadPictureView(Context context) {
        super(context);
    }

    public YsUploadPictureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public YsUploadPictureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Uses recyclerView, so initView must already have run, and only the attribute-set
     * constructors call it. A value of 1 switches to a single wrap-content column; any other value
     * only changes the limit.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        if (this.maxCount == 1) {
            ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setLayoutParams(params);
            recyclerView.requestLayout();

        }
    }


    private void initView() {
        uploadService = new UploadService();
        uploadPictureAdapter = new UploadPictureAdapter(fileList);
        // Inflated with no parent, so the layout root's own params are dropped, and addView below
        // gives it FrameLayout's default match-parent params.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.common_upload_picture, null);
        recyclerView = contentView.findViewById(R.id.rv_upload_image);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(uploadPictureAdapter);
        UploadImage uploadImage = new UploadImage();
        uploadImage.setType(UploadPictureAdapter.NORMAL_UPLOAD_BTN);
        fileList.add(uploadImage);
        uploadPictureAdapter.setNewData(fileList);

        uploadPictureAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_picture_btn) {
                    checkAuth();
                } else {
                    // Any other child view deletes its item. notifyItemRemoved comes first, then
                    // fileList.remove shrinks the shared list, so getData().size() below is
                    // already the new size.
                    uploadPictureAdapter.notifyItemRemoved(position);
                    fileList.remove(position);
                    int size = uploadPictureAdapter.getData().size();
                    if (size != 0) {
                        // A full list has no button, so after a delete the last item is a picture
                        // and a button is appended. For example, at maxCount 6 with six pictures,
                        // deleting one leaves five pictures plus the button.
                        int type = uploadPictureAdapter.getData().get((size - 1)).getItemType();
                        if (type != UploadPictureAdapter.NORMAL_UPLOAD_BTN) {
                            UploadImage uploadImage1 = new UploadImage();
                            uploadImage1.setType(UploadPictureAdapter.NORMAL_UPLOAD_BTN);
                            uploadPictureAdapter.addData(uploadPictureAdapter.getData().size(), uploadImage1);
                        }
                    } else if (uploadPictureAdapter.getData().size() == 0) {
                        // An emptied list gets the button back so picking stays possible.
                        UploadImage uploadImage1 = new UploadImage();
                        uploadImage1.setType(UploadPictureAdapter.NORMAL_UPLOAD_BTN);
                        uploadPictureAdapter.addData(uploadPictureAdapter.getData().size(), uploadImage1);
                    }
                }
            }
        });
        this.addView(contentView);
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }


    public void updateFileList(List<String> photos) {
        if (loadingPopupView == null) {
            loadingPopupView = new XPopup.Builder(getContext()).asLoading("图片上传中");
        }
        loadingPopupView.show();
        // Flowable.just emits on the calling thread, so it is observeOn(io) that moves the
        // compression off the main thread.
        Flowable.just(photos)
                .observeOn(Schedulers.io())
                .map(list -> {
                    // Luban's get() compresses synchronously and can throw, and a throw ends in
                    // the error handler below; files under about 100 KB are left as they are.
                    return Luban.with(getContext())
                            .load(list)
                            .ignoreBy(100)
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    // Returning false keeps the original file uncompressed. This
                                    // applies to empty paths and GIFs, matched case-insensitively,
                                    // so a.GIF is kept too.
                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                }
                            })
                            .get();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    uploadImage(list);
                }, e -> {
                    ToastUtils.showShort("压缩失败请重试");
                    loadingPopupView.dismiss();
                });
    }

    /**
     * Camera and storage are both requested because the picker can capture a photo. Granting opens
     * the picker; denying opens the app's permission settings with code 10000 instead.
     */
    private void checkAuth() {
        if (!AndPermission.hasPermissions(getContext(),
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            AndPermission.with(getContext())
                    .runtime()
                    .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            chooseImage();
                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            AndPermission.with(CommonActivityManager.getInstance().getCurrentActivity())
                                    .runtime()
                                    .setting()
                                    .start(10000);
                        }
                    })
                    .start();
        } else {
            chooseImage();
        }
    }

    private void chooseImage() {
        // maxSelectable adds 1 back because fileList includes the button item: maxCount 6 with two
        // pictures and the button gives 6 - 3 + 1 = 4.
        Matisse.from(CommonActivityManager.getInstance().getCurrentActivity())
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(maxCount - fileList.size() + 1)
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true, "com.example.brivarel.fileprovider"))
                .imageEngine(new GlideEngine())
                .theme(R.style.CustomMatisse)
                .forResult(requestCode);
    }

    /**
     * Uploads every file of a batch at once through flatMapSingle, so results can arrive in any
     * order; each result is paired with its local path.
     */
    private void uploadImage(List<File> list) {
        uploadSuccess = 0;
        Flowable.fromIterable(list)
                .subscribeOn(Schedulers.io())
                .flatMapSingle(file -> {
                    // upload runs inside flatMapSingle's mapper on the io thread, so bitmap
                    // decoding happens there; the request itself starts when the returned Single
                    // is subscribed.
                    return Single.wrap(upload(file))
                            .map(result -> new Pair<String, UploadResultBean>(file.getAbsolutePath(), result));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    UploadResultBean result = pair.second;
                    if (result.getCode() == BaseSubscriber.SUCCESS_CODE) {
                        uploadSuccess++;
                        UploadImage image = new UploadImage();
                        image.setType(UploadPictureAdapter.NORMAL_IMAGE);
                        image.setImageServerUrl(result.getUrl());
                        image.setImageFilePath(pair.first);
                        // Each success is inserted at index 0, which keeps the newest picture
                        // first and the button last.
                        uploadPictureAdapter.addData(0, image);
                        // When the list passes maxCount, the last item, normally the button, is
                        // removed; six pictures at maxCount 6 leave no button.
                        if (uploadPictureAdapter.getData().size() > maxCount) {
                            uploadPictureAdapter.remove(uploadPictureAdapter.getData().size() - 1);
                        }
                        // The popup closes only once every file of the batch has succeeded.
                        if (uploadSuccess == list.size()) {
                            loadingPopupView.dismiss();
                        }
                    } else {
                        ToastUtils.showShort("上传出错已中断，请重新选择照片上传");
                        loadingPopupView.dismiss();
                    }
                }, e -> {
                    // An error, such as a failed request, ends the whole stream; pictures already
                    // added stay in the grid.
                    ToastUtils.showShort("上传出错已中断，请重新选择照片上传"+e.getMessage());
                    loadingPopupView.dismiss();
                });
    }

    /**
     * Uploads of the current batch that succeeded; reset per batch in uploadImage and counted on the
     * main thread as results arrive.
     */
    volatile int uploadSuccess = 0;

    /**
     * Decodes the whole file into a Bitmap, turns it into a Base64 string through UploadService
     * and sends it as a JPEG data URI under the key file.
     */
    private synchronized SingleSource<UploadResultBean> upload(File file) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        String base64Image = UploadService.bitmapToString(bitmap);
        JSONObject uploadParams = new JSONObject();
        uploadParams.put("file", "data:image/jpeg;base64," + base64Image);

        return RetrofitManager.create(ApiService.class).uploadPicture(uploadParams);
    }


    // 返回上传成功后的图片url
    public List<String> getUploadImages() {
        // Returns the same list instance on each call, cleared and refilled, so a list kept from
        // an earlier call changes too.
        if (serverUrl == null) {
            serverUrl = new ArrayList<>();
        } else {
            serverUrl.clear();
        }
        // Only items with a non-empty server URL are collected, in grid order, with the newest
        // upload first.
        for (UploadImage uploadImage : fileList) {
            if (!TextUtils.isEmpty(uploadImage.getImageServerUrl())) {
                serverUrl.add(uploadImage.getImageServerUrl());
            }
        }
        return serverUrl;
    }
}
