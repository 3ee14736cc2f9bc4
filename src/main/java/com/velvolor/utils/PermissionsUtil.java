package com.velvolor.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态权限申请。用法：
 * PermissionsUtil.with(this).requestCode(1).isDebug(true).permissions(...).request();
 * 调用方（Activity 或 Fragment）实现 IPermissionsCallback，并把 onRequestPermissionsResult、
 * onActivityResult 转给本对象。全部已授权时立即回调 onPermissionsGranted，否则向系统申请，
 * 结果到来后回调授权或拒绝。
 */
public class PermissionsUtil {

    private static final String TAG = "PermissionsUtil";

    public interface IPermissionsCallback {
        void onPermissionsGranted(int requestCode, String... permission);

        void onPermissionsDenied(int requestCode, String... permission);
    }

    private final Activity activity;
    private final Fragment fragment;
    private final IPermissionsCallback callback;
    private int requestCode;
    private boolean debug;
    private String[] permissions = new String[0];

    private PermissionsUtil(Activity activity, Fragment fragment, Object callback) {
        this.activity = activity;
        this.fragment = fragment;
        if (!(callback instanceof IPermissionsCallback)) {
            throw new IllegalArgumentException("调用方需实现 PermissionsUtil.IPermissionsCallback");
        }
        this.callback = (IPermissionsCallback) callback;
    }

    public static PermissionsUtil with(Activity activity) {
        return new PermissionsUtil(activity, null, activity);
    }

    public static PermissionsUtil with(Fragment fragment) {
        return new PermissionsUtil(fragment.getActivity(), fragment, fragment);
    }

    public PermissionsUtil requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public PermissionsUtil isDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public PermissionsUtil permissions(String... permissions) {
        this.permissions = permissions == null ? new String[0] : permissions;
        return this;
    }

    /**
     * 发起申请
     */
    public PermissionsUtil request() {
        String[] denied = getDenied(permissions);
        log("申请权限 " + requestCode + "，未授权 " + denied.length + " 项");
        if (denied.length == 0) {
            callback.onPermissionsGranted(requestCode, permissions);
        } else if (fragment != null) {
            // 经宿主转回该 Fragment 的 onRequestPermissionsResult
            fragment.requestPermissions(denied, requestCode);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(denied, requestCode);
        } else {
            callback.onPermissionsDenied(requestCode, denied);
        }
        return this;
    }

    /**
     * 系统返回申请结果
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != this.requestCode) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        log("申请结果 " + requestCode + "，拒绝 " + denied.size() + " 项");
        if (denied.isEmpty() && permissions.length > 0) {
            callback.onPermissionsGranted(requestCode, this.permissions);
        } else {
            callback.onPermissionsDenied(requestCode, denied.toArray(new String[0]));
        }
    }

    /**
     * 从设置页等返回时重新检查一遍
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != this.requestCode) {
            return;
        }
        String[] denied = getDenied(permissions);
        if (denied.length == 0) {
            callback.onPermissionsGranted(requestCode, permissions);
        } else {
            callback.onPermissionsDenied(requestCode, denied);
        }
    }

    private String[] getDenied(String[] perms) {
        List<String> denied = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String p : perms) {
                if (activity.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(p);
                }
            }
        }
        return denied.toArray(new String[0]);
    }

    private void log(String msg) {
        if (debug) {
            Log.i(TAG, msg);
        }
    }
}
