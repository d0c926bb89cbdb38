/*
 * Looks up the contact display name for a phone number in the system contacts. It returns "" when
 * there is no application object, when READ_CONTACTS is not granted, when nothing matches, or when
 * the query throws.
 */
package com.brirolor.mtwearpro.aider;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.core.content.ContextCompat;

import com.brirolor.mtwearpro.MyApp;

/**
 * 通讯录查询：来电号码对应的联系人名字
 */
public final class NPContactsUtil {

    /** Display name of the contact with that number, or "" (also without READ_CONTACTS). */
    public static String queryContact(String number) {
        if (MyApp.getApplication() == null || ContextCompat.checkSelfPermission(MyApp.getApplication(),
                Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        // The number is URL-encoded so characters such as '+' or '#' stay inside the one path
        // segment that the lookup filters on.
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        try (Cursor cursor = MyApp.getApplication().getContentResolver().query(uri,
                new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            // When several contacts share the number, only the first row is used;
            // try-with-resources closes the cursor on every path, the early return included.
            if (cursor != null && cursor.moveToFirst()) {
                String name = cursor.getString(0);
                return name == null ? "" : name;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
