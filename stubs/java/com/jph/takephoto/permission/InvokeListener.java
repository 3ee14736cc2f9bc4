// Stand-in for TakePhoto's InvokeListener (crazycodeboy, com.jph.takephoto): asked before each TakePhoto call
// goes through; a WAIT answer holds the call back.
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
