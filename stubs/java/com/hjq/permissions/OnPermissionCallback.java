/*
 * Stand-in for XXPermissions (not served by a registry): called with the permissions granted when
 * there are any; all tells whether every one asked for was.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean all);
}
