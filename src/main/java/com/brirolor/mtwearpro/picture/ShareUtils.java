/*
 * Shares text and files through the system chooser, locates download folders, opens system
 * pickers, maps picked URIs to file paths, and saves data into a user-chosen folder through the
 * Storage Access Framework. File sharing goes through shareMedia, which builds an ACTION_SEND
 * intent with a readable URI and hands it to startChooser. Saving needs calls in order:
 * openDownloadFolder or openChooseDownloadFolder starts the tree picker, then the caller passes
 * the returned URI to saveDownloadFolderUri, which takes persistent permission and stores it in
 * the "ShareUtils" preferences. The saveToDownloadFolder overloads then read it back and write a
 * new document there.
 */
package com.brirolor.mtwearpro.picture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.OutputStream;

/**
 * 分享操作转存到文件工具类
 */
public class ShareUtils {

    /**
     * 分享类型
     */
    public static final String TYPE_TEXT = "text/plain";
    /**
     * MIME types passed to setType; the wildcard forms let any app that accepts that media family
     * receive the share.
     */
    public static final String TYPE_IMAGE = "image/*";
    public static final String TYPE_AUDIO = "audio/*";
    public static final String TYPE_VIDEO = "video/*";
    public static final String TYPE_FILE = "*/*";

    /**
     * 分享文本
     */
    public static void shareText(Context context, String title, String text) {
        // Subject and body go in as extras; startChooser shows the picker only if some app handles
        // text/plain.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(TYPE_TEXT);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startChooser(context, intent, "分享文本");
    }

    /**
     * 分享文件（图片、音频、视频、通用文件）
     */
    public static void shareImage(Context context, File file) {
        shareMedia(context, file, TYPE_IMAGE);
    }

    public static void shareAudio(Context context, File file) {
        shareMedia(context, file, TYPE_AUDIO);
    }

    public static void shareVideo(Context context, File file) {
        shareMedia(context, file, TYPE_VIDEO);
    }

    public static void shareFile(Context context, File file) {
        shareMedia(context, file, TYPE_FILE);
    }
    /**
     * Does nothing when file is null or missing, so callers get no signal that sharing was
     * skipped.
     */
    private static void shareMedia(Context context, File file, String mimeType) {
        if (file == null || !file.exists()) return;

        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(
                    context,
                    context.getPackageName() + ".fileprovider",
                    file
            );
        } else {
            uri = Uri.fromFile(file);
        }

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Grants the receiving app read access to the content URI; without it the target could not
        // open the stream.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startChooser(context, intent, "分享文件");
    }

    /**
     * 启动分享选择器
     */
    private static void startChooser(Context context, Intent intent, String action) {
        // If no app resolves the intent, the method returns silently. The NEW_TASK flag lets a
        // non-Activity context, such as the application context, start the chooser.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            Intent chooser = Intent.createChooser(intent, action);
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
        }
    }

    /**
     * 获取应用内下载目录
     */
    public static File getAppDownloadDir(Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable, and that null is
        // returned unchanged. The folder is app-specific, so it needs no storage permission.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 获取系统公共下载目录（需要存储权限）
     */
    public static File getPublicDownloadDir() {
        // Creates the public Downloads directory if it is absent, then returns it.
        File dir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 通过 Activity 请求目录访问
     */
    public static void openDownloadFolder(Activity activity, int requestCode) {
        // The persistable flag lets saveDownloadFolderUri keep access to the chosen tree later on;
        // the picked URI arrives in the activity's onActivityResult under requestCode.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        intent.addFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION |
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION |
                        Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
        );
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 调起系统文件选择器
     *
     * @param context     当前上下文或Activity
     * @param requestCode 请求码
     */
    public static void openFilePicker(Context context, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*"); // 选择所有文件类型

        // A non-Activity context starts nothing, because startActivityForResult exists only on
        // Activity.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 通过Uri选取的文件的物理路径
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // 处理 document URI
            String docId = DocumentsContract.getDocumentId(uri);
            // A primary-storage ID such as "primary:Download/a.txt" splits into "primary" and
            // "Download/a.txt", giving the external storage root plus "/Download/a.txt". IDs with
            // any other prefix fall through to null.
            String[] split = docId.split(":", -1);
            if ("primary".equalsIgnoreCase(split[0])) {
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // 处理 content:// URI
            String[] projection = {MediaStore.Files.FileColumns.DATA};
            // Queries the DATA column. getColumnIndexOrThrow throws IllegalArgumentException when
            // the provider lacks that column, and an empty cursor yields null. The finally block
            // closes the cursor on every path.
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                try {
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
                    if (!cursor.moveToFirst()) return null;
                    return cursor.getString(columnIndex);
                } finally {
                    cursor.close();
                }
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // 处理 file:// URI
            return uri.getPath();
        }
        return null;
    }

    /**
     * 选择下载目录（用于存储文件）
     */
    public static void openChooseDownloadFolder(Context context, int requestCode) {
        // context must be an Activity, or the cast throws ClassCastException; unlike
        // openDownloadFolder, no permission flags are added.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        ((Activity)context).startActivityForResult(intent, requestCode);
    }


    /**
     *  保存文件到下载目录
     */

    private static final String SP_FOLDER_URI = "download_folder_uri";

    // 1. 保存用户选择的 Uri（使用 SharedPreferences）
    public static void saveDownloadFolderUri(Context context, Uri uri) {
        // Taking the persistable permission before storing the string keeps read and write access
        // to the tree after the app restarts. The uri should be the one the tree picker returned.
        // apply() writes the preference asynchronously.
        context.getContentResolver().takePersistableUriPermission(
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION |
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        );
        SharedPreferences prefs = context.getSharedPreferences("ShareUtils", Context.MODE_PRIVATE);
        prefs.edit().putString(SP_FOLDER_URI, uri.toString()).apply();
    }

    // 2. 获取保存的目录 Uri
    public static Uri getSavedDownloadFolderUri(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("ShareUtils", Context.MODE_PRIVATE);
        // Returns null until saveDownloadFolderUri has run once; hasDownloadFolder only checks
        // that a string is stored, not that the permission is still held.
        String uriString = prefs.getString(SP_FOLDER_URI, null);
        return uriString == null ? null : Uri.parse(uriString);
    }

    // 3. 检查是否已选择目录
    public static boolean hasDownloadFolder(Context context) {
        return getSavedDownloadFolderUri(context) != null;
    }

    /**
     * Instance method, unlike the rest of the class. Returns an open stream to a newly created
     * document, which the caller must close, or null when the folder is missing or not writable,
     * or when the document cannot be created or opened.
     */
    public OutputStream openFolderUri(Context context, Uri folderUri, String filename) {
        if (folderUri == null) return null;

        try {
            DocumentFile folder = DocumentFile.fromTreeUri(context, folderUri);
            if (folder == null || !folder.canWrite()) return null;

            DocumentFile file = folder.createFile("application/octet-stream", filename);
            if (file == null) return null;

            return context.getContentResolver().openOutputStream(file.getUri());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes the whole byte array into a new document in the saved folder. Returns true only after
     * write, flush and close all succeed; any exception is logged and reported as false.
     */
    public static boolean saveToDownloadFolder(Context context, String filename, byte[] data) {
        Uri folderUri = getSavedDownloadFolderUri(context);
        if (folderUri == null) return false;

        try {
            DocumentFile folder = DocumentFile.fromTreeUri(context, folderUri);
            if (folder == null || !folder.canWrite()) return false;

            DocumentFile file = folder.createFile("application/octet-stream", filename);
            if (file == null) return false;

            OutputStream os = context.getContentResolver().openOutputStream(file.getUri());
            if (os != null) {
                try {
                    os.write(data);
                    os.flush();
                } finally {
                    os.close();
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean saveToDownloadFolder(Context context, String path) {
        Uri folderUri = getSavedDownloadFolderUri(context);
        // A missing folder or an empty path returns false before any document is created.
        if (folderUri == null || TextUtils.isEmpty(path)) return false;

        try {
            File file = new File(path);

            DocumentFile folder = DocumentFile.fromTreeUri(context, folderUri);
            if (folder == null || !folder.canWrite()) return false;

            // Only the source file's name is kept; the directory part of path is dropped.
            DocumentFile targetFile = folder.createFile("application/octet-stream", file.getName());
            if (targetFile == null) return false;

            OutputStream os = context.getContentResolver().openOutputStream(targetFile.getUri());
            // Deletes the empty document when no output stream could be opened, so this failure
            // leaves nothing behind.
            if (os == null) {
                targetFile.delete();
                return false;
            }
            try {
                FileInputStream fis = new FileInputStream(file);
                try {
                    // Copies in 1024-byte chunks until read returns -1; for example, a 2500-byte
                    // file goes across as 1024, 1024 and 452 bytes. The nested finally blocks
                    // close the input stream first, then the output stream.
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = fis.read(buffer)) > 0) {
                        os.write(buffer, 0, len);
                        os.flush();
                    }
                } finally {
                    fis.close();
                }
            } finally {
                os.close();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
