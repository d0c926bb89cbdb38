// Stand-in for the ycpermission library (not served): result callback of YCPermissionRequester.
package ycpermission.runchinaup.core.callback;

import java.util.List;

public interface PermissionCallback {
    void onGetAllPermission();

    void onPermissionsDenied(int requestCode, List<String> perms);

    void onPermissionsGranted(int requestCode, List<String> perms);
}
