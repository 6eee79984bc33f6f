/*
 * Static helpers for Activity-level tasks: finding the Activity behind a View, starting the album
 * picker or the camera for a result, and showing or hiding the soft keyboard. The album and the
 * camera are started under different request codes, so the caller's onActivityResult tells them
 * apart by code. The camera photo lands in the file whose path openCamera returns, because
 * EXTRA_OUTPUT directs the camera to write there.
 */
package com.caldalix.pingo.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;

public class AppUtil {
    public static final int REQUEST_CODE_ALBUM = 1;
    private static final int REQUEST_CODE_CAMERA = 2;

    private AppUtil() {

    }

    /**
     * The activity behind the view's context, unwrapping wrappers such as a dialog's themed
     * context; null when there is none.
     */
    public static Activity getActivity(View view) {
        Context context = view.getContext();
        // Stops at the first Activity or at a context that is not a ContextWrapper; a view built
        // on the application context walks to the Application's base context, which is not a
        // wrapper, and yields null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * 打开相册。The result is a MediaStore content uri, so callers can read its DATA column.
     */
    public static void openAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, REQUEST_CODE_ALBUM);
    }

    /**
     * 打开相机，照片写入缓存目录 camera/ 下的新文件（经 FileProvider 交给相机），返回该文件路径。
     */
    public static String openCamera(Activity activity) {
        File dir = new File(activity.getCacheDir(), "camera");
        // The result is ignored, and mkdirs also returns false when the folder already exists.
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        // The authority must match a FileProvider declared with a path that covers cache/camera,
        // otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // These grants let the camera app write to the content uri it is handed.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CODE_CAMERA);
        return file.getAbsolutePath();
    }

    /**
     * Shows the soft keyboard for the focused view.
     */
    public static void showInput(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view nothing is requested.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so it works whichever view holds focus.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
