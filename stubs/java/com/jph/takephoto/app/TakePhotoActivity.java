// Stand-in for TakePhoto's TakePhotoActivity (crazycodeboy, com.jph.takephoto): an Activity whose
// getTakePhoto() runs each pick through the permission check; a pick waiting for permissions runs once they
// are granted, or ends in takeFail when they are refused. The result methods only log here; subclasses
// override them.
package com.jph.takephoto.app;

import android.app.Activity;
import android.util.Log;

import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;

import java.lang.reflect.InvocationTargetException;

/**
 * Has no onActivityResult or instance-state overrides, unlike the library's activity, which
 * forwards both to the TakePhoto instance.
 */
public class TakePhotoActivity extends Activity implements TakePhoto.TakeResultListener, InvokeListener {

    private static final String TAG = TakePhotoActivity.class.getName();

    private TakePhoto takePhoto;
    private InvokeParam invokeParam;

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type =
                PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PermissionManager.REQUEST_CODE || invokeParam == null) {
            return;
        }
        InvokeParam held = invokeParam;
        invokeParam = null;
        if (PermissionManager.onRequestPermissionsResult(grantResults) != PermissionManager.TPermissionType.GRANTED) {
            takeFail(null, "permission denied");
            return;
        }
        try {
            held.getMethod().invoke(held.getProxy(), held.getArgs());
        } catch (IllegalAccessException | InvocationTargetException e) {
            takeFail(null, String.valueOf(e.getCause() != null ? e.getCause() : e));
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        Log.i(TAG, "takeSuccess: " + (result.getImage() != null ? result.getImage().getCompressPath() : null));
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Log.i(TAG, "takeFail: " + msg);
    }

    @Override
    public void takeCancel() {
        Log.i(TAG, "takeCancel");
    }
}
