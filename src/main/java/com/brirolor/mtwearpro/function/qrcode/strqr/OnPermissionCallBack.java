package com.brirolor.mtwearpro.function.qrcode.strqr;

import android.content.Context;

/**
 * Result of a storage permission request made for picking a QR picture.
 */
public interface OnPermissionCallBack {
    void permissionPicSuccess();

    void permissionPicFail(Context context, boolean showDialogDeny);
}
