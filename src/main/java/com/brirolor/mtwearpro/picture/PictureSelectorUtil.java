/*
 * Launches the PictureSelector library's camera and gallery screens with one fixed set of engines.
 * Each entry point chains create, then openCamera or openGallery, then engine setters and display
 * options on the builder. Overloads differ by host (Context, Activity or Fragment) and by how they
 * end: the void overloads finish with forResult and deliver picks to the given listener, while the
 * PictureSelectionModel and PictureSelectionCameraModel overloads stop before forResult, so
 * callers can add options and launch it themselves. The croph and cropw values are only passed
 * through to the crop engine constructors. Gallery pickers use single selection except
 * pickMulitImgs, which is the multi-select path.
 */
package com.brirolor.mtwearpro.picture;

import android.app.Activity;
import android.content.Context;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.basic.PictureSelectionCameraModel;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnQueryFilterListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

/**
 * 选择图片工具类
 */
public class PictureSelectorUtil {

    /**
     * 打开相机拍照
     */
    public static void openImageCarmera(Context context, int croph, int cropw, OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        // Capture goes through the crop, compress and sandbox engines set here, and the listener
        // receives the resulting LocalMedia list once forResult opens the screen.
        PictureSelector.create(context)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(new ImageCropEngine(context, croph, cropw))
                .setCompressEngine(new ImageCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(onResultCallbackListener);
    }
    /**
     * Returns the camera model without launching it, so nothing opens until the caller invokes
     * forResult; the caller can still add options before that.
     */
    public static PictureSelectionCameraModel openImageCarmera(Activity context, int croph, int cropw) {
       return PictureSelector.create(context)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(new ImageCropEngine(context, croph, cropw))
                .setCompressEngine(new ImageCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine());
    }
    /**
     * Fragment.getActivity() returns null when the fragment is not attached, so call this only
     * while the fragment is attached. The crop engine gets that activity, while the selector
     * itself is created from the fragment.
     */
    public static void openImageCarmera(Fragment context, int croph, int cropw, OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        PictureSelector.create(context)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(new ImageCropEngine(context.getActivity(), croph, cropw))
                .setCompressEngine(new ImageCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(onResultCallbackListener);
    }
    /**
     * Video capture reuses the same crop, compress and sandbox engines as the image camera; only
     * the mime type passed to openCamera differs.
     */
    public static void openVideoCarmera(Context context, int croph, int cropw, OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        PictureSelector.create(context)
                .openCamera(SelectMimeType.ofVideo())
                .setCropEngine(new ImageCropEngine(context, croph, cropw))
                .setCompressEngine(new ImageCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(onResultCallbackListener);
    }

    /**
     * Unlike the other gallery overloads, this one sets no query filter listener; its other
     * options match the returned-model variant below.
     */
    public static void openAlbum(Activity context, int croph, int cropw, OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setCropEngine(new ImageCropEngine(context, croph, cropw))
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageCompressEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)        // 多选 or 单选
                .setQuerySortOrder(MediaStore.MediaColumns.DATE_MODIFIED + " DESC")          //查询文件排序
                .isDisplayTimeAxis(false)                         // 是否显示时间轴
                .isOnlyObtainSandboxDir(false)                     // 是否只获取应用内专属目录资源
                .isPreviewImage(true)                             // 是否可预览图片
                .isPreviewVideo(false)                             // 是否可预览视频
                .isPreviewAudio(false)                             // 是否可播放音频
                .isDisplayCamera(false)                             // 是否显示拍照按钮
                .isPreviewZoomEffect(false)                       // 图片列表点击 缩放效果
                .forResult(onResultCallbackListener);
    }
    /**
     * Uses the same configuration as the listener overload above plus a query filter. It is
     * returned without forResult, so the caller decides when to launch and which listener receives
     * results.
     */
    public static PictureSelectionModel openAlbum(Activity context, int croph, int cropw) {
        return PictureSelector.create(context)
                        .openGallery(SelectMimeType.ofImage())
                        .setCropEngine(new ImageCropEngine(context, croph, cropw))
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(new ImageCompressEngine())
                        .setSelectionMode(SelectModeConfig.SINGLE)        // 多选 or 单选
                        .setQuerySortOrder(MediaStore.MediaColumns.DATE_MODIFIED + " DESC")          //查询文件排序
                        .setQueryFilterListener(new OnQueryFilterListener() {
                            @Override
                            public boolean onFilter(LocalMedia media) {
                                // Returns false for every item, whatever its fields, so the
                                // filter's answer never depends on the media.
                                return false;
                            }
                        })
                        .isDisplayTimeAxis(false)                         // 是否显示时间轴
                        .isOnlyObtainSandboxDir(false)                     // 是否只获取应用内专属目录资源
                        .isPreviewImage(true)                             // 是否可预览图片
                        .isPreviewVideo(false)                             // 是否可预览视频
                        .isPreviewAudio(false)                             // 是否可播放音频
                        .isDisplayCamera(false)                             // 是否显示拍照按钮
                        .isPreviewZoomEffect(false);
    }
    /**
     * Fragment version of the returned-model gallery; the crop engine is built from getActivity(),
     * which is null if the fragment is detached at call time.
     */
    public static PictureSelectionModel openAlbum(Fragment context, int croph, int cropw) {
        return PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setCropEngine(new ImageCropEngine(context.getActivity(), croph, cropw))
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageCompressEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)        // 多选 or 单选
                .setQuerySortOrder(MediaStore.MediaColumns.DATE_MODIFIED + " DESC")          //查询文件排序
                .setQueryFilterListener(new OnQueryFilterListener() {
                    @Override
                    public boolean onFilter(LocalMedia media) {
                        return false;
                    }
                })
                .isDisplayTimeAxis(false)                         // 是否显示时间轴
                .isOnlyObtainSandboxDir(false)                     // 是否只获取应用内专属目录资源
                .isPreviewImage(true)                             // 是否可预览图片
                .isPreviewVideo(false)                             // 是否可预览视频
                .isPreviewAudio(false)                             // 是否可播放音频
                .isDisplayCamera(false)                             // 是否显示拍照按钮
                .isPreviewZoomEffect(false);
    }
    /**
     * Fragment gallery that launches immediately; its options match the Fragment returned-model
     * variant above.
     */
    public static void openAlbum(Fragment context, int croph, int cropw, OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setCropEngine(new ImageCropEngine(context.getActivity(), croph, cropw))
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageCompressEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)        // 多选 or 单选
                .setQuerySortOrder(MediaStore.MediaColumns.DATE_MODIFIED + " DESC")          //查询文件排序
                .setQueryFilterListener(new OnQueryFilterListener() {
                    @Override
                    public boolean onFilter(LocalMedia media) {
                        return false;
                    }
                })
                .isDisplayTimeAxis(false)                         // 是否显示时间轴
                .isOnlyObtainSandboxDir(false)                     // 是否只获取应用内专属目录资源
                .isPreviewImage(true)                             // 是否可预览图片
                .isPreviewVideo(false)                             // 是否可预览视频
                .isPreviewAudio(false)                             // 是否可播放音频
                .isDisplayCamera(false)                             // 是否显示拍照按钮
                .isPreviewZoomEffect(false)
                .forResult(onResultCallbackListener);
    }

    /**
     * The crop engine is attached only when isCrop is true, after the rest of the chain is built.
     * With isCrop false no crop engine is set, and croph and cropw go unused.
     */
    public static void openAlbum(Activity context, int croph, int cropw, boolean isCrop, OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        PictureSelectionModel pictureSelectionModel = PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageCompressEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)        // 多选 or 单选
                .setQuerySortOrder(MediaStore.MediaColumns.DATE_MODIFIED + " DESC")          //查询文件排序
                .setQueryFilterListener(new OnQueryFilterListener() {
                    @Override
                    public boolean onFilter(LocalMedia media) {
                        return false;
                    }
                })
                .isDisplayTimeAxis(false)                         // 是否显示时间轴
                .isOnlyObtainSandboxDir(false)                     // 是否只获取应用内专属目录资源
                .isPreviewImage(true)                             // 是否可预览图片
                .isPreviewVideo(false)                             // 是否可预览视频
                .isPreviewAudio(false)                             // 是否可播放音频
                .isDisplayCamera(false)                             // 是否显示拍照按钮
                .isPreviewZoomEffect(false);
        // Must run before forResult below, which launches the screen with the configuration built
        // so far.
        if (isCrop) {
            pictureSelectionModel.setCropEngine(new ImageCropEngine(context, croph, cropw));
        }
        pictureSelectionModel.forResult(onResultCallbackListener);
    }

    /**
     * Fragment counterpart of the isCrop overload; getActivity() is passed to the crop engine only
     * when cropping is requested.
     */
    public static void openAlbum(Fragment context, int croph, int cropw, boolean isCrop, OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        PictureSelectionModel pictureSelectionModel = PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageCompressEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)        // 多选 or 单选
                .setQuerySortOrder(MediaStore.MediaColumns.DATE_MODIFIED + " DESC")          //查询文件排序
                .setQueryFilterListener(new OnQueryFilterListener() {
                    @Override
                    public boolean onFilter(LocalMedia media) {
                        return false;
                    }
                })
                .isDisplayTimeAxis(false)                         // 是否显示时间轴
                .isOnlyObtainSandboxDir(false)                     // 是否只获取应用内专属目录资源
                .isPreviewImage(true)                             // 是否可预览图片
                .isPreviewVideo(false)                             // 是否可预览视频
                .isPreviewAudio(false)                             // 是否可播放音频
                .isDisplayCamera(false)                             // 是否显示拍照按钮
                .isPreviewZoomEffect(false);
        if (isCrop) {
            pictureSelectionModel.setCropEngine(new ImageCropEngine(context.getActivity(), croph, cropw));
        }
        pictureSelectionModel.forResult(onResultCallbackListener);
    }
    /**
     * 选择视频
     */
    public static void openVideo(Context context, int croph, int cropw, OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        // Video gallery with single selection, at most one item, four items per row, video preview
        // on and the camera tile hidden. The same crop and compress engines as the image pickers
        // are passed.
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofVideo())
                .setMaxSelectNum(1)  // 最多选择
                .isDisplayCamera(false)  // 是否显示拍照
                .setImageSpanCount(4)  // 每行个数
                .setCropEngine(new ImageCropEngine(context, croph, cropw))
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageCompressEngine())
                .isPreviewVideo(true)
                .isDisplayCamera(false)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forResult(onResultCallbackListener);
    }

    /**
     * 挑选图片
     */
    public static void pickMulitImgs(Context context, int maxCount, int croph, int cropw, OnResultCallbackListener<LocalMedia>
            onResultCallbackListener) {

        // maxCount caps how many images can be picked in MULTIPLE mode; for example, 9 allows up
        // to nine. The crop engine here is ImageMulitpeCropEngine rather than ImageCropEngine,
        // built with the same croph and cropw.
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(maxCount)  // 最多选择
                .isDisplayCamera(false)  // 是否显示拍照
                .setImageSpanCount(4)  // 每行个数
                .setCropEngine(new ImageMulitpeCropEngine(context, croph, cropw))
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageCompressEngine())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setQuerySortOrder(MediaStore.MediaColumns.DATE_MODIFIED + " DESC")          //查询文件排序
                .setQueryFilterListener(new OnQueryFilterListener() {
                    @Override
                    public boolean onFilter(LocalMedia media) {
                        return false;
                    }
                })
                .isDisplayTimeAxis(false)                         // 是否显示时间轴
                .isOnlyObtainSandboxDir(false)                     // 是否只获取应用内专属目录资源
                .isPreviewImage(true)                             // 是否可预览图片
                .isPreviewVideo(false)                             // 是否可预览视频
                .isDisplayCamera(false)
                .isPreviewAudio(false)                             // 是否可播放音频
                .isPreviewZoomEffect(false)
                .forResult(onResultCallbackListener);
    }


}
