/*
 * Centered XPopup dialog that shows a title, content text, footer text and a circular image read
 * from a JSON object given at construction, filling the views once in onCreate.
 */
package com.brivarel.common.dialog;

import android.content.Context;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.utils.utils.GlideUtils;
import com.example.baselib.widget.CircleImageView;
import com.lxj.xpopup.core.CenterPopupView;
import com.brivarel.common.R;

public class YueDouDialog extends CenterPopupView {
    /**
     * Read only in onCreate, under the keys title, content, footer and img.
     */
    JSONObject jsonObject;

    public YueDouDialog(Context context, JSONObject json) {
        super(context);
        jsonObject = json;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_yuedou;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvFooter = findViewById(R.id.tv_footer);
        CircleImageView iv = findViewById(R.id.iv);
        // A missing key makes getString return null, which setText shows as empty text.
        tvTitle.setText(jsonObject.getString("title"));
        tvContent.setText(jsonObject.getString("content"));
        tvFooter.setText(jsonObject.getString("footer"));
        GlideUtils.getInstance().with(this).displayImage(jsonObject.getString("img"), iv);
    }
}
