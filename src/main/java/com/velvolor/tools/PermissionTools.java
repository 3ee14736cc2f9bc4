/*
 * Checks and requests Android runtime permissions for the activity given to the constructor.
 * Permission1 checks only WRITE_EXTERNAL_STORAGE, but when that is missing it requests the whole
 * storage group and shows a toast. The user's answer arrives later in the activity's
 * onRequestPermissionsResult. requestCameraPermission either reminds the user with a toast or
 * requests CAMERA, depending on the rationale flag.
 */
package com.velvolor.tools;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

import com.velvolor.utils.ToastUtil;

/**
 * 申请权限类
 */

public class PermissionTools {
    /**
     * This activity is the one that performs every check and request and shows every toast.
     */
    Activity mContext;

    public PermissionTools(Activity activity){
        mContext=activity;
    }

    /**
     * 权限请求码与权限列表
     */
    private static final int REQUEST_CAMERA = 0;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final int REQUEST_CONTACTS = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_SETTINGS
    };
    private static String[] PERMISSIONS_CONTACT = {
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS
    };
    public boolean Permission1(){
        boolean bl=true;
        int permission = ActivityCompat.checkSelfPermission(mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    mContext,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
            // False means only that a request dialog was started, not that the user refused.
            // Callers need to check again after the result callback.
            bl=false;
            ToastUtil.showShort(mContext,"请开启文件读写权限");
        }
        return bl;
    }

    private void requestCameraPermission() {
        // The rationale flag is true once the user has denied the permission without choosing
        // "don't ask again". In that case no new request is made.
        if (ActivityCompat.shouldShowRequestPermissionRationale(mContext,
                Manifest.permission.CAMERA)) {
            // The user has previously denied the permission, so only remind them.
            ToastUtil.showShort(mContext,"请开启拍照权限");

        } else {

            // Request the camera permission directly.
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.CAMERA},
                    REQUEST_CAMERA);
        }
    }
}
