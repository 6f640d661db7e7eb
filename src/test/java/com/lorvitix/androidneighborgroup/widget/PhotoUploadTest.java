/*
 * Runs one Robolectric test of the photo slot on the invoice resubmit screen. It signs in, grants
 * the camera and storage permissions, and registers a camera activity for ACTION_IMAGE_CAPTURE so
 * the picker's camera choice has something to resolve. The test then plays the camera itself: it
 * writes a 200×100 JPEG to the file named by the capture intent's output Uri. It hands results
 * back in order, first to the picker and then, once the picker is finishing, the picker's result
 * to the invoice screen. It checks the preview opens the full-size activity with an "/uploads/"
 * URL, and that deleting brings the notice back.
 */
package com.lorvitix.androidneighborgroup.widget;

import static com.lorvitix.androidneighborgroup.ScreenSteps.await;
import static com.lorvitix.androidneighborgroup.ScreenSteps.openNext;
import static com.lorvitix.androidneighborgroup.ScreenSteps.tap;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.TestBackend;
import com.lorvitix.androidneighborgroup.ui.mine.bean.CashDetailBean;
import com.lorvitix.androidneighborgroup.ui.mine.view.act.ResubmitInvoiceActivity;
import com.lorvitix.androidneighborgroup.widget.GalleryWidget.ShowBigImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Photo upload on an invoice row: shot through the picker's camera, compressed, uploaded, shown full size, deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoUploadTest {

    @Test
    public void photoUpload() throws IOException {
        TestBackend.signIn();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // as on a device, the public Pictures folder is on the external storage
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Shoot");
        IntentFilter shoot = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        shoot.addCategory(Intent.CATEGORY_DEFAULT);
        // The capture intent needs a matching activity to resolve; Robolectric only records the
        // start, so this component needs no code behind it.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, shoot);

        CashDetailBean bean = new CashDetailBean();   // as the withdrawal detail hands it on
        bean.setAmount("500.00");
        bean.setInvoice(new ArrayList<>());
        bean.setInvoiceInfo(bean.new InvoiceInfo());
        Intent intent = new Intent(app, ResubmitInvoiceActivity.class).putExtra("bean", bean).putExtra("bill_no", "W1");
        // setup() runs the activity through create, start and resume, so its views exist before
        // the await.
        ResubmitInvoiceActivity invoices = Robolectric.buildActivity(ResubmitInvoiceActivity.class, intent).setup().get();
        await(() -> invoices.findViewById(R.id.rv_upload_image) != null);
        ((ViewGroup) invoices.findViewById(R.id.rv_upload_image)).getChildAt(0).performClick();
        Activity picker = openNext();
        tap(picker, "拍照");
        // The camera start was only recorded on the picker, and its intent carries the output Uri
        // that the app chose for the picture.
        ShadowActivity.IntentForResult shot = shadowOf(picker).getNextStartedActivityForResult();
        Uri out = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The file name is taken from the Uri's last segment, so the JPEG lands in the public
        // Pictures folder under the name the app expects.
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), out.getLastPathSegment());
        try (FileOutputStream os = new FileOutputStream(picture)) {   // the camera app takes the picture
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        // The order matters: the picker must get RESULT_OK for its own camera request before it
        // can finish with a result of its own.
        shadowOf(picker).receiveResult(shot.intent, Activity.RESULT_OK, new Intent());
        await(picker::isFinishing);
        // The invoice screen's pending request is matched by the intent that launched the picker,
        // and the data passed is the result intent the picker set.
        shadowOf(invoices).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        await(() -> invoices.findViewById(R.id.imageInfoLl).getVisibility() == View.VISIBLE);

        invoices.findViewById(R.id.preViewTv).performClick();
        // peek reads the intent without taking it off the queue, so the openNext call below can
        // still open it.
        Intent big = shadowOf(app).peekNextStartedActivity();
        // The first image must be the uploaded URL, not the local file path.
        assertTrue(big.getStringArrayListExtra("images").get(0).contains("/uploads/"));
        assertTrue(openNext() instanceof ShowBigImageActivity);

        invoices.findViewById(R.id.deleteImgIv).performClick();
        // Deleting the only image should bring back the notice shown when no image is present.
        await(() -> invoices.findViewById(R.id.imgNoticeTv).getVisibility() == View.VISIBLE);
    }
}
