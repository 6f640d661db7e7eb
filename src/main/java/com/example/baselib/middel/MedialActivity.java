package com.example.baselib.middel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

/**
 * Activity base between the app's screens and AppCompat: asks the user to grant refused permissions in the settings.
 */
public class MedialActivity extends AppCompatActivity {

    /**
     * Lists the refused permissions; "去设置" opens this app's settings page for requestCode.
     */
    public void showSettingDialog(Context context, List<String> permissions, int requestCode) {
        new AlertDialog.Builder(context)
                .setTitle("权限申请")
                .setMessage("请在设置中开启以下权限：\n" + TextUtils.join("\n", permissions))
                .setPositiveButton("去设置", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.getPackageName(), null));
                    if (context instanceof Activity) {
                        ((Activity) context).startActivityForResult(intent, requestCode);
                    } else {
                        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
