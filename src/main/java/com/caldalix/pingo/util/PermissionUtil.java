/*
 * Runtime-permission helpers: checks for the camera and for storage, one combined request, and
 * verification of the results array given to onRequestPermissionsResult. requestCamera asks for
 * the camera, read and write together, so a single answer under the code CAMERA covers all three.
 */
package com.caldalix.pingo.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionUtil {
    /**
     * Request code of requestCamera.
     */
    public static final int CAMERA = 100;

    private PermissionUtil() {

    }

    public static boolean checkCamera(Activity activity) {
        return granted(activity, Manifest.permission.CAMERA);
    }

    public static boolean checkStorage(Activity activity) {
        // Both read and write must be granted, and either one missing makes this false.
        return granted(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                && granted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Asks for the camera and storage together; the answer comes to onRequestPermissionsResult
     * under CAMERA.
     */
    public static void requestCamera(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, CAMERA);
    }

    /**
     * True only when every result is granted; an empty result (request cancelled) is false.
     */
    public static boolean verifyPermissions(int[] grantResults) {
        if (grantResults.length < 1) {
            return false;
        }
        // For example, {GRANTED, DENIED, GRANTED} returns false at the second entry.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static boolean granted(Activity activity, String permission) {
        // ContextCompat also answers on releases before runtime permissions, where the grants are
        // fixed at install.
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
