// Stand-in for the ucrop library's crop screen (not served): centre-crops the input image to the
// requested aspect ratio, scales it down to the maximum size, writes it to the output Uri
// (PNG for ".png", JPEG otherwise) and finishes with RESULT_OK, or UCrop.RESULT_ERROR.
package com.yalantis.ucrop;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri in = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri out = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try (InputStream is = getContentResolver().openInputStream(in)) {
            Bitmap src = BitmapFactory.decodeStream(is);
            if (src == null) throw new IllegalArgumentException("not an image: " + in);
            float rx = getIntent().getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
            float ry = getIntent().getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
            int w = src.getWidth(), h = src.getHeight();
            if (rx > 0 && ry > 0) {
                if (w * ry > h * rx) w = Math.round(h * rx / ry);
                else h = Math.round(w * ry / rx);
            }
            Bitmap crop = Bitmap.createBitmap(src, (src.getWidth() - w) / 2, (src.getHeight() - h) / 2, w, h);
            int mx = getIntent().getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
            int my = getIntent().getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
            if (mx > 0 && my > 0 && (w > mx || h > my)) {
                float s = Math.min(mx / (float) w, my / (float) h);
                crop = Bitmap.createScaledBitmap(crop, Math.max(1, Math.round(w * s)), Math.max(1, Math.round(h * s)), true);
            }
            try (OutputStream os = "file".equals(out.getScheme()) ? new java.io.FileOutputStream(out.getPath())
                    : getContentResolver().openOutputStream(out)) {
                boolean png = out.toString().toLowerCase().endsWith(".png");
                crop.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, os);
            }
            // Returns the request intent itself, so the result lacks the cropped width, height and
            // offset extras that ucrop adds.
            setResult(RESULT_OK, getIntent());
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new android.content.Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        // Finishes inside onCreate with no screen and no cancel path, where ucrop waits for the
        // user to adjust and confirm the crop.
        finish();
    }
}
