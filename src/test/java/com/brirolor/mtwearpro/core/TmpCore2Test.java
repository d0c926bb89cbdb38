package com.brirolor.mtwearpro.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.graphics.Bitmap;
import android.app.Activity;

import com.brirolor.mtwearpro.function.qrcode.strqr.CodeGenerateActivity;
import com.brirolor.mtwearpro.function.userinfo.activity.UserInfoActivity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class TmpCore2Test {
    @Test
    public void galleryAndCrop() throws Exception {
        UserInfoActivity a = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        a.gallery();
        Intent next = shadowOf(a).getNextStartedActivity();
        System.out.println("DBG gallery -> " + next);
        a.camera();
        System.out.println("DBG camera -> " + shadowOf(a).getNextStartedActivity());
        // crop result path
        File src = new File(a.getCacheDir(), "src.png");
        Bitmap b = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        try (FileOutputStream o = new FileOutputStream(src)) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
        File dst = new File(a.getCacheDir(), "dst.png");
        UCrop.of(Uri.fromFile(src), Uri.fromFile(dst)).withOptions(a.buildOptions()).start(a, UCrop.REQUEST_CROP);
        Intent crop = shadowOf(a).getNextStartedActivity();
        UCropActivity c = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        shadowOf(a).receiveResult(crop, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        System.out.println("DBG head path " + com.brirolor.mtwearpro.sharedpreferences.SpUtils.getData("key_user_head_path", ""));
        assertTrue(dst.exists());
    }

    @Test
    public void codeGenerateBinds() {
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CodeGenerateActivity.class).putExtra("title", "social").putExtra("value", 0);
        CodeGenerateActivity a = Robolectric.buildActivity(CodeGenerateActivity.class, i).setup().get();
        System.out.println("DBG codegen ok " + a.findViewById(com.brirolor.mtwearpro.R.id.code_generate_qr_img));
    }
}
