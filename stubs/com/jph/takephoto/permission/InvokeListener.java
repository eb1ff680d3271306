// Stand-in for TakePhoto (com.jph.takephoto.permission.InvokeListener), which no registry serves: asked
// before each pick call whether it may run now (PermissionManager.checkPermission).
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
