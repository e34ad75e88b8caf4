package com.lanretor.engineer.RunTimePermisson;

/**
 * The answer to ActivityManagePermission.askCompactPermissions.
 */
public interface PermissionResult {
    void permissionGranted();

    void permissionDenied();

    /** Denied with "never ask again": only the system settings can grant it now. */
    void permissionForeverDenied();
}
