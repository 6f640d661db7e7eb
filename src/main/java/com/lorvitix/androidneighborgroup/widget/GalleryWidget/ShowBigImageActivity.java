/*
 * Shows a full-screen pager of images built entirely in code: a black FrameLayout holds a
 * ViewPager2 that fills it and a counter text centred at the top. openActivity packs a copied list
 * and a start position into the intent. onCreate reads them back, falling back to an empty list,
 * and an inline adapter makes one FIT_CENTER ImageView per page that Glide loads from the page's
 * string. A page-change callback rewrites the counter each time a page is selected.
 */
package com.lorvitix.androidneighborgroup.widget.GalleryWidget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Shows the given pictures (URLs or file paths) full screen, one a page, starting at position,
 * with "n/total" at the top.
 */
public class ShowBigImageActivity extends AppCompatActivity {

    private static final String EXTRA_IMAGES = "images";
    private static final String EXTRA_POSITION = "position";

    public static void openActivity(Context context, ArrayList<String> images, int position) {
        Intent intent = new Intent(context, ShowBigImageActivity.class);
        // A copy, since callers reuse their list.
        intent.putStringArrayListExtra(EXTRA_IMAGES, new ArrayList<>(images));
        intent.putExtra(EXTRA_POSITION, position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra becomes an empty list, so the adapter and the counter still work with
        // zero pages.
        ArrayList<String> images = getIntent().getStringArrayListExtra(EXTRA_IMAGES);
        if (images == null) {
            images = new ArrayList<>();
        }
        // Captured by the callback; the list is not changed after this point, so the total stays
        // correct.
        final int total = images.size();
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager2 pager = new ViewPager2(this);
        TextView indexTv = new TextView(this);
        indexTv.setTextColor(Color.WHITE);
        indexTv.setTextSize(16);
        // 48 raw pixels of top padding, not dp, so the gap differs with screen density.
        indexTv.setPadding(0, 48, 0, 0);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(indexTv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP));
        setContentView(root);

        // A final reference, so the anonymous adapter can capture the list.
        final ArrayList<String> pictures = images;
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                // ViewPager2 requires each page to fill it, so match_parent is needed in both
                // directions.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Each bind starts a new Glide request on the recycled view, which replaces any
                // earlier load into that view.
                Glide.with(holder.itemView).load(pictures.get(position)).into((ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return pictures.size();
            }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                indexTv.setText((position + 1) + "/" + total);
            }
        });
        // Jumps without animation, so the first page seen is the requested one.
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0), false);
        // Set here directly so the counter is right without a page-change event: a start position
        // of 2 out of 5 shows "3/5", and with no images the text stays empty instead of showing
        // "1/0".
        indexTv.setText(total == 0 ? "" : (pager.getCurrentItem() + 1) + "/" + total);
    }
}
