// Stand-in for Matisse's picker screen (not served by any registry here): a grid of the device's
// pictures of the asked types (MediaStore), tapped to select up to the maximum, an optional camera
// button, and a confirm button that returns the selected files' paths.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zhihu.matisse.engine.ImageEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MatisseActivity extends Activity {
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    static final String PREFIX = "com.zhihu.matisse.";
    public static final String EXTRA_MIME_TYPES = PREFIX + "mime_types";
    public static final String EXTRA_COUNTABLE = PREFIX + "countable";
    public static final String EXTRA_MAX = PREFIX + "max";
    public static final String EXTRA_CAPTURE = PREFIX + "capture";
    public static final String EXTRA_CAPTURE_PUBLIC = PREFIX + "capture_public";
    public static final String EXTRA_CAPTURE_AUTHORITY = PREFIX + "capture_authority";
    public static final String EXTRA_THEME = PREFIX + "theme";
    private static final int REQUEST_CAPTURE = 24;
    /** Set by SelectionCreator.imageEngine. */
    public static ImageEngine imageEngine;

    private final List<String> paths = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private File captureFile;
    private Button confirm;
    private int max;
    private boolean countable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent.getIntExtra(EXTRA_THEME, 0) != 0) {
            setTheme(intent.getIntExtra(EXTRA_THEME, 0));
        }
        super.onCreate(savedInstanceState);
        max = intent.getIntExtra(EXTRA_MAX, 1);
        countable = intent.getBooleanExtra(EXTRA_COUNTABLE, false);
        loadPictures(intent.getStringArrayListExtra(EXTRA_MIME_TYPES));

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.END);
        if (intent.getBooleanExtra(EXTRA_CAPTURE, false)) {
            Button camera = new Button(this);
            camera.setText("拍照");
            camera.setOnClickListener(v -> capture());
            bar.addView(camera);
        }
        confirm = new Button(this);
        confirm.setOnClickListener(v -> finishWith(selected));
        bar.addView(confirm);
        updateConfirm();

        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        grid.setAdapter(new PictureAdapter());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    /**
     * This stub queries MediaStore synchronously on the main thread into one flat list, newest
     * first; Matisse loads pictures through a background cursor loader and groups them into
     * albums.
     */
    private void loadPictures(List<String> mimeTypes) {
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                if (mimeTypes == null || mimeTypes.contains(cursor.getString(1))) {
                    paths.add(cursor.getString(0));
                }
            }
        }
    }

    private void updateConfirm() {
        confirm.setText("确定(" + selected.size() + "/" + max + ")");
        confirm.setEnabled(!selected.isEmpty());
    }

    private void capture() {
        File dir = getIntent().getBooleanExtra(EXTRA_CAPTURE_PUBLIC, false)
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        captureFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(this, getIntent().getStringExtra(EXTRA_CAPTURE_AUTHORITY), captureFile);
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (camera.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(camera, REQUEST_CAPTURE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAPTURE && resultCode == RESULT_OK && captureFile != null) {
            ArrayList<String> shot = new ArrayList<>();
            shot.add(captureFile.getAbsolutePath());
            finishWith(shot);
        }
    }

    private void finishWith(ArrayList<String> result) {
        // Only the list of paths is returned, so in this stub Matisse.obtainResult finds no Uri
        // list, unlike the real picker, which returns both the Uris and the paths.
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, result));
        finish();
    }

    private class PictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int side = parent.getResources().getDisplayMetrics().widthPixels / 3;
            FrameLayout cell = new FrameLayout(parent.getContext());
            cell.setLayoutParams(new RecyclerView.LayoutParams(side, side));
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(side, side));
            TextView mark = new TextView(parent.getContext());
            mark.setBackgroundColor(0xFF1E8AE8);
            mark.setTextColor(0xFFFFFFFF);
            cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FrameLayout cell = (FrameLayout) holder.itemView;
            String path = paths.get(position);
            if (imageEngine != null) {
                imageEngine.loadThumbnail((ImageView) cell.getChildAt(0), new File(path));
            }
            TextView mark = (TextView) cell.getChildAt(1);
            int order = selected.indexOf(path);
            mark.setVisibility(order < 0 ? View.GONE : View.VISIBLE);
            mark.setText(countable ? String.valueOf(order + 1) : "✓");
            cell.setOnClickListener(v -> {
                if (selected.contains(path)) {
                    selected.remove(path);
                } else if (selected.size() < max) {
                    selected.add(path);
                }
                updateConfirm();
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return paths.size();
        }
    }
}
