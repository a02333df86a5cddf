// Stand-in for the vendor base framework's permission request helper (not served by any registry).
package stark.common.basic.utils;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StkPermissionHelper {
    /** Pseudo permission: reading the device's pictures and videos, as the running SDK names it. */
    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";
    private final List<String> mPermissions = new ArrayList<>();
    private String mDesc;
    private ACallback mCallback;

    public abstract static class ACallback {
        public abstract void onGranted();
    }

    private StkPermissionHelper(String[] permissions) {
        for (String p : permissions) {
            if (!ACCESS_IMAGE_VIDEO.equals(p)) mPermissions.add(p);
            else if (Build.VERSION.SDK_INT >= 33)
                Collections.addAll(mPermissions, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
            else
                Collections.addAll(mPermissions, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    /** Text shown (with OK / Cancel) before the system asks for what is not granted yet. */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        PermissionUtils utils = PermissionUtils.permission(mPermissions.toArray(new String[0]));
        if (mDesc != null) {
            utils.explain((activity, denied, shouldRequest) -> new AlertDialog.Builder(activity)
                    .setMessage(mDesc).setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (d, w) -> shouldRequest.start(true))
                    .setNegativeButton(android.R.string.cancel, (d, w) -> shouldRequest.start(false))
                    .show());
        }
        utils.callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                if (mCallback != null) mCallback.onGranted();
            }

            @Override
            public void onDenied() {
            }
        }).request();
    }
}
