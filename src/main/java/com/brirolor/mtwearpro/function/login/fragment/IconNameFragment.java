/*
 * Runs a sign-up screen that collects a nickname and an avatar picture. The next button checks the
 * nickname length and passes it to the gender screen. Tapping the avatar or camera icon opens a
 * photo/camera chooser. Each branch first checks the storage and camera permissions that fit the
 * SDK level, and any missing ones are requested through YCPermissionRequester. The field
 * permissionType remembers which branch asked, so the permission callbacks can resume it. A picked
 * image goes through UCrop into the cache directory. The cropped file is then shown in the
 * circular avatar view, its path is saved to preferences, and a user-info update is started.
 */
package com.brirolor.mtwearpro.function.login.fragment;

import android.Manifest;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.fragment.BasePictureFragment;
import com.brirolor.mtwearpro.function.userinfo.update.UpdateInfoUtils;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.utils.ChooserUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.yalantis.ucrop.UCrop;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import me.panpf.sketch.SketchImageView;

import ycpermission.runchinaup.core.RequestPermissionInfo;
import ycpermission.runchinaup.core.YCPermissionRequester;
import ycpermission.runchinaup.core.callback.PermissionCallback;

public class IconNameFragment extends BasePictureFragment implements PermissionCallback {

    private Button nextBtn;
    private ImageView backImag;
    private EditText userNameEt;

    private String userName;
    private Bundle bundle;

    /**
     * Target of the Glide load in loadPic; the same view is also bound as mUserInfoAvatarImg,
     * which only serves as a click source.
     */
    private SketchImageView userInfoAvatarImg;//头像
    private View mShootImg;
    private View mBackImg;
    private View mUserInfoAvatarImg;

    /**
     * Stays 0 until init reads the configured skin. Value 0 selects the default back icon; any
     * other value selects the white one.
     */
    private int skinType = 0;

    /**
     * 权限请求Util
     */
    private YCPermissionRequester ycPermissionRequester;
    /**
     * 请求权限的方式：拍照or相册
     */
    private int permissionType;//1.拍照。2.相册


    /**
     * Registered in a field initializer because AndroidX requires registerForActivityResult to be
     * called before the fragment is created. The callback gets null when the user backs out
     * without choosing anything.
     */
    public ActivityResultLauncher<PickVisualMediaRequest> pickMedia =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
                if (uri != null) {
                    LogUtils.d("PhotoPicker Selected URI: " + uri);
                    // The name is the current time in milliseconds plus ".png", so each crop
                    // writes a new file in the cache directory rather than reusing one.
                    String fileName = System.currentTimeMillis() + ".png";
                    LogUtils.d("PhotoPicker Selected URI: " + fileName);
                    String imgPath = parseImgPath(uri);
                    UCrop uCrop;
                    // Both null and "" from parseImgPath count as empty. In that case UCrop gets
                    // the picker's own content URI instead of a file URI.
                    if (TextUtils.isEmpty(imgPath)) {
                        uCrop = UCrop.of(uri,
                                Uri.fromFile(new File(mActivity.getCacheDir(), fileName)));
                    } else {
                        uCrop = UCrop.of(Uri.fromFile(new File(imgPath)),
                                Uri.fromFile(new File(mActivity.getCacheDir(), fileName)));
                    }

                    // Passing this fragment as the second argument sends the crop result back to
                    // the fragment with request code UCrop.REQUEST_CROP, not to the activity.
                    uCrop.withOptions(buildOptions())
                            .start(mActivity, this, UCrop.REQUEST_CROP);

                } else {
                    LogUtils.d("PhotoPicker No media selected");
                }
            });


    /**
     * Tries to turn a picked URI into a filesystem path by reading the MediaStore DATA column. Any
     * URI that is neither a document URI nor a content scheme returns "", and a failed lookup
     * returns null.
     */
    private String parseImgPath(Uri uri) {
        String imagePath = "";
        if (DocumentsContract.isDocumentUri(mActivity, uri)) {
            // 如果是document类型的Uri，则通过document id处理
            String docId = DocumentsContract.getDocumentId(uri);

            LogUtils.d("getDocumentId(uri) :" + docId);
            LogUtils.d("uri.getAuthority() " + uri.getAuthority());

            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // A media document id has the form "type:number", e.g. "image:42". Splitting on
                // ":" takes "42", which gives the selection "_id=42" against the external images
                // table.
                String id = docId.split(":")[1]; //解析处数字 id
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority()) && TextUtils.isDigitsOnly(docId)) {
                // Only download ids made of digits alone are appended to the public downloads URI;
                // Long.valueOf would throw on anything else.
                Uri contentUric = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                imagePath = getImagePath(contentUric, null);
            }

        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // 如果是content类型的Uri
            imagePath = getImagePath(uri, null);
        }
        LogUtils.d("imagePath: " + imagePath);
        return imagePath;
    }

    /**
     * Returns the DATA column of the first matching row, or null if there is no row. If the column
     * is missing, getColumnIndex gives -1 and getString throws; that exception is caught here, so
     * the result is null.
     */
    public String getImagePath(Uri uri, String seletion) {
        String path = null;
        Cursor cursor = null;
        try {
            cursor = mActivity.getContentResolver().query(uri, null, seletion, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed in finally so it is released on every path, including after an
            // exception.
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;
    }

    @Override
    protected void init() {
        // Single-top launch keeps a repeated tap on next from stacking a second gender screen. The
        // four animations slide screens in from the right going forward and back the other way on
        // pop.
        NavOptions navOptions = new NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setEnterAnim(R.anim.common_slide_in_right)
                .setExitAnim(R.anim.common_slide_out_left)
                .setPopEnterAnim(R.anim.common_slide_in_left)
                .setPopExitAnim(R.anim.common_slide_out_right)
                .build();
        skinType = AppConfig.getInstance().getSkinType();
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bundle and userName are rebuilt on every tap, so only the text at tap time
                // is passed on.
                bundle = new Bundle();
                userName = userNameEt.getText().toString();
                if (TextUtils.isEmpty(userName)) {
                    ToastTool.showNormalShort(getActivity(), com.ys.module.R.string.input_nickname_text);
                    return;
                } else if (userName.length() < 4 || userName.length() > 10) {
                    ToastTool.showNormalLong(getContext(), getString(R.string.nickname_invalid));
                    return;
                }
                bundle.putString("userName", userName);
                // The nav controller is looked up from the activity by the host id
                // icon_name_fragment. The nickname reaches genderFragment under the key
                // "userName".
                Navigation.findNavController(getActivity(), R.id.icon_name_fragment)
                        .navigate(R.id.genderFragment, bundle, navOptions);
            }
        });

        backImag.setImageResource(skinType == 0 ? R.mipmap.icon_set_back : com.brirolor.sportmodule.R.mipmap.icon_back_white);
        // bindView also puts a listener on this same back_img view; whichever is set last replaces
        // the other. Both finish the activity.
        backImag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        userNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Both branches set the same background, so the button looks the same whether or
                // not the field has text.
                if (charSequence == null || charSequence.equals("")) {
                    nextBtn.setBackgroundResource(R.drawable.shape_blue9_corner8);
                    return;
                }
                nextBtn.setBackgroundResource(R.drawable.shape_blue9_corner8);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }

    /**
     * Shared handler for the three views wired in bindView. Index 0 from the chooser means camera
     * and index 1 means gallery; other indexes do nothing.
     */
    private void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_img) {
            getActivity().finish();
        } else if (id == R.id.shoot_img || id == R.id.user_info_avatar_img) {
            ChooserUtils.creatDialogForPhoto(getActivity(), index -> {
                if (index == 0) {
                    //拍照
                    if (Build.VERSION.SDK_INT <= 28) {
                        // On SDK 28 and below the camera flow needs CAMERA plus
                        // WRITE_EXTERNAL_STORAGE. Above 28 it needs CAMERA plus
                        // READ_EXTERNAL_STORAGE instead.
                        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                                && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            camera();
                        } else {
                            //没有读，写权限就直接继续去申请
                            requestCameraPermission(true);
                        }
                    } else {
                        if (ActivityCompat
                                .checkSelfPermission(mActivity, Manifest.permission.CAMERA)
                                == PackageManager.PERMISSION_GRANTED
                                && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            camera();
                        } else {
                            //没有读，写权限就直接继续去申请
                            requestCameraPermission(true);
                        }
                    }
                } else if (index == 1) {
                    //选择相册
                    if (Build.VERSION.SDK_INT <= 28) {
                        // Gallery access checks WRITE_EXTERNAL_STORAGE on SDK 28 and below and
                        // READ_EXTERNAL_STORAGE above that. When the permission is granted, the
                        // picker opens with no request.
                        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            //有写权限
                            pickImg();
                        } else {
                            //没有读，写权限就直接继续去申请
                            requestSDPermission(true);
                        }
                    } else {
                        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            //有读权限
                            pickImg();
                        } else {
                            //没有读，写权限就直接继续去申请
                            requestSDPermission(true);
                        }
                    }
                }
            });
        }
    }

    /**
     * 申请相机权限及需要的其他
     */
    public void requestCameraPermission(boolean hasWeiteSD) {
        // Set before the request so the asynchronous callbacks know to resume the camera branch.
        this.permissionType = 1;

        RequestPermissionInfo requestPermissionInfo = new RequestPermissionInfo();

        String[] permissionArr;
        if (Build.VERSION.SDK_INT <= 28) {
            permissionArr = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        } else {
            // The flag only matters above SDK 28. false drops the storage permission and asks for
            // CAMERA alone; this is how onPermissionsDenied retries after a storage denial.
            if (hasWeiteSD) {
                permissionArr = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
            } else {
                permissionArr = new String[]{Manifest.permission.CAMERA};
            }
        }

        requestPermissionInfo.setPermissionArr(permissionArr);

        requestPermissionInfo.setPermissionTitle(getResources().getString(R.string.permission_agin_title));
        // The prompt text also depends on the SDK level: the message that mentions the camera and
        // SD card is only used on 28 and below.
        requestPermissionInfo.setPermissionMessage(getString(Build.VERSION.SDK_INT > 28 ? R.string.take_photo_message : R.string.take_photo_message_camera_sdcard));
        requestPermissionInfo.setPermissionCancelText(getString(android.R.string.cancel));
        requestPermissionInfo.setPermissionSureText(getString(android.R.string.ok));


        requestPermissionInfo.setAgainPermissionMessage(getString(Build.VERSION.SDK_INT > 28 ? R.string.take_photo_message : R.string.take_photo_message_camera_sdcard));
        requestPermissionInfo.setAgainPermissionSureText(getString(android.R.string.ok));
        requestPermissionInfo.setAgainPermissionCancelText(getString(android.R.string.cancel));
        requestPermission(requestPermissionInfo);
    }

    /**
     * 申请图库读写权限
     */
    public void requestSDPermission(boolean hasReadPermission) {
        // Set even when the method returns early, so later callbacks still treat the flow as the
        // gallery.
        this.permissionType = 2;
        RequestPermissionInfo requestPermissionInfo = new RequestPermissionInfo();

        String[] permissionArr;
        // false skips the request entirely and opens the picker straight away; onPermissionsDenied
        // uses this after READ_EXTERNAL_STORAGE is refused.
        if (!hasReadPermission) {
            pickImg();
            return;
        }
        if (Build.VERSION.SDK_INT <= 28) {
            permissionArr = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        } else {
            permissionArr = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        requestPermissionInfo.setPermissionArr(permissionArr);

        requestPermissionInfo.setPermissionTitle(getResources().getString(R.string.permission_agin_title));
        requestPermissionInfo.setPermissionMessage(getString(R.string.permission_no_read_sdcard_msg));
        requestPermissionInfo.setPermissionCancelText(getString(android.R.string.cancel));
        requestPermissionInfo.setPermissionSureText(getString(android.R.string.ok));


        requestPermissionInfo.setAgainPermissionMessage(getString(R.string.permission_no_read_sdcard_msg));
        requestPermissionInfo.setAgainPermissionSureText(getString(android.R.string.ok));
        requestPermissionInfo.setAgainPermissionCancelText(getString(android.R.string.cancel));
        requestPermission(requestPermissionInfo);
    }


    public void requestPermission(RequestPermissionInfo requestPermissionInfo) {
        // A null info logs and returns, leaving the previous requester in place.
        if (requestPermissionInfo == null) {
            LogUtils.e("权限列表为空，不请求");
            return;
        }
        ycPermissionRequester = new YCPermissionRequester(requestPermissionInfo);
        // The fragment is passed twice: once as the host of the request and once as the
        // PermissionCallback that receives the outcome.
        ycPermissionRequester.requestPermission(this, this);
    }

    @Override
    public void onGetAllPermission() {
        // Resumes whichever branch set permissionType when it made the request.
        if (permissionType == 1) {
            //拍照进来的
            camera();
        } else if (permissionType == 2) {
            //相册进来的
            pickImg();
        }
    }

    /**
     * Left empty, so a partial grant does not move the flow on; only onGetAllPermission continues
     * it.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    private void pickImg() {
        try {
            // Asks the system photo picker for images only. The result arrives in the pickMedia
            // callback.
            pickMedia.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                    .build());
        } catch (Exception e) {
            //调用失败时改用相册方式
            e.printStackTrace();
            // If the launch throws, control falls back to the inherited gallery() route.
            gallery();
        }

    }

    @Override
    protected void handleCropResult(Intent intent) {
        // A null intent ends here with no avatar change.
        if (intent == null) {
            return;
        }
        final Uri resultUri = UCrop.getOutput(intent);
        LogUtils.d("PhotoPicker handleCropResult URI: " + resultUri);
        try {
            // The crop output was built with Uri.fromFile, so its string is a file: URI that
            // java.net.URI can turn into a File. A syntax error is only printed, and the avatar is
            // left unchanged.
            File file = new File(new URI(resultUri.toString()));
            LogUtils.d("resultUri: " + file.getAbsolutePath());
            // A cropped file has no separate original, so the same path is used for both display
            // and storage.
            loadPic(file.getAbsolutePath(), file.getAbsolutePath());
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onImageSelect(List<LocalMedia> result) {
        // Only the first entry is used; the full path is displayed and the cut path is stored.
        LocalMedia media = result.get(0);
        loadPic(media.getPath(), media.getCutPath());

    }

    private void loadPic(String originalFile, String cutFile) {
        // An empty display path returns before anything is saved, so the stored head path and the
        // update call are skipped as well.
        if (TextUtils.isEmpty(originalFile)) {
            return;
        }
        // The image is cropped to a circle for display, and Glide's ALL strategy caches both the
        // source and the transformed result on disk.
        RequestOptions options = RequestOptions.circleCropTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(this).load(originalFile).apply(options).into(userInfoAvatarImg);
        // The saved path is read under "key_user_head_path". The update call comes after the save,
        // so it can see the new value.
        SpUtils.saveData("key_user_head_path", cutFile);
        UpdateInfoUtils.init().updateUserInfo();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        //判断是否有重点权限被拒绝
        for (String permiddion : perms) {
            // Only the first READ_EXTERNAL_STORAGE denial counts. It retries the same branch with
            // storage left out and returns, skipping the never-ask-again check below. For example,
            // a gallery flow that is denied READ opens the picker anyway.
            if (permiddion.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                //READ_EXTERNAL_STORAGE 权限被拒绝了
                LogUtils.i("拒绝了READ_EXTERNAL_STORAGE权限");
                if (permissionType == 1) {
                    //拍照进来的
                    requestCameraPermission(false);
                } else if (permissionType == 2) {
                    //相册进来的
                    requestSDPermission(false);
                }
                return;
            }
        }

        //执行到这里，说明没有重要权限被拒绝，再次检查没有勾选`不再提示`权限，如果有就弹框提示去设置
        RequestPermissionInfo requestPermissionInfo = ycPermissionRequester.getPermissionInfo();
        // With no follow-up message configured, the never-ask-again check is skipped.
        if (requestPermissionInfo == null || TextUtils.isEmpty(requestPermissionInfo.getAgainPermissionMessage())) {
            return;
        }
        ycPermissionRequester.checkDeniedPermissionsNeverAskAgain(this, perms);
    }

    /**
     * 接收权限请求的结果
     *
     * @param requestCode  权限申请的请求码
     * @param permissions  权限名称
     * @param grantResults 权限是否同意的结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (ycPermissionRequester != null) {
            // Results are forwarded only after some request has created a requester. This fragment
            // is passed as the callback, which routes the outcome to onGetAllPermission or
            // onPermissionsDenied.
            ycPermissionRequester.onRequestPermissionsResult(this, requestCode, permissions, grantResults, this);
        }
    }

    @Override
    protected void bindView() {
        nextBtn = mView.findViewById(R.id.next_btn);
        backImag = mView.findViewById(R.id.back_img);
        userNameEt = mView.findViewById(R.id.user_name_et);
        userInfoAvatarImg = mView.findViewById(R.id.user_info_avatar_img);
        // back_img and user_info_avatar_img are looked up twice, so mBackImg and
        // mUserInfoAvatarImg point to the same views as backImag and userInfoAvatarImg.
        mShootImg = (View) mView.findViewById(R.id.shoot_img);
        mBackImg = (View) mView.findViewById(R.id.back_img);
        mUserInfoAvatarImg = (View) mView.findViewById(R.id.user_info_avatar_img);
        // All three lambdas forward to the private onClick, which branches on the view id.
        mShootImg.setOnClickListener(view -> {
            onClick(view);
        });
        mBackImg.setOnClickListener(view -> {
            onClick(view);
        });
        mUserInfoAvatarImg.setOnClickListener(view -> {
            onClick(view);
        });
    }

    @Override
    protected int setLayoutId() {
        // The layout must contain every id looked up in bindView; a missing one leaves a null
        // field that the listener setup would dereference.
        return R.layout.fragment_icon_name;
    }


}
