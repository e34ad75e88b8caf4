// Stand-in for the EasyImage photo-picker library (pl.aprilapps.easyphotopicker), which is not
// served here. Starts the system camera or image picker and hands the image back as a File.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class EasyImage {

    /**
     * Only CAMERA and GALLERY exist in this stub, unlike EasyImage, which also has a DOCUMENTS
     * source for its document picker.
     */
    public enum ImageSource { CAMERA, GALLERY }

    private static final int REQ_CAMERA = 0x3a71;
    private static final int REQ_GALLERY = 0x3a72;
    private static final String PREFS = "pl.aprilapps.easyphotopicker";
    private static final String KEY_CAMERA_FILE = "camera_file";
    private static final String KEY_TYPE = "type";

    /**
     * Starts the camera app, which writes the photo into a new file under the app's external cache
     * folder. The file is shared through the app's FileProvider, whose authority is the package
     * name.
     */
    public static void openCamera(Activity activity, int type) throws IOException {
        File cache = activity.getExternalCacheDir();
        File dir = cache == null ? null : new File(cache, "EasyImage");
        if (dir == null || (!dir.isDirectory() && !dir.mkdirs())) {
            throw new IOException("No storage for the photo");
        }
        File photo = File.createTempFile("IMG_" + System.currentTimeMillis() + "_", ".jpg", dir);
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName(), photo);
        prefs(activity).edit().putString(KEY_CAMERA_FILE, photo.getPath()).putInt(KEY_TYPE, type).apply();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.setClipData(ClipData.newRawUri("", uri));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, REQ_CAMERA);
    }

    /** Starts the system picker for one image. */
    public static void openGallery(Activity activity, int type) {
        prefs(activity).edit().putInt(KEY_TYPE, type).apply();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, REQ_GALLERY);
    }

    /** The photo file of the last camera start that was cancelled, or null when there is none. */
    public static File lastlyTakenButCanceledPhoto(Context context) {
        String path = prefs(context).getString(KEY_CAMERA_FILE, null);
        if (path == null) {
            return null;
        }
        File file = new File(path);
        return file.exists() ? file : null;
    }

    /** Answers results of openCamera / openGallery through callbacks; ignores any other request. */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, DefaultCallback callbacks) {
        if (requestCode != REQ_CAMERA && requestCode != REQ_GALLERY) {
            return;
        }
        ImageSource source = requestCode == REQ_CAMERA ? ImageSource.CAMERA : ImageSource.GALLERY;
        int type = prefs(activity).getInt(KEY_TYPE, 0);
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(source, type);
            return;
        }
        try {
            File file;
            if (source == ImageSource.CAMERA) {
                String path = prefs(activity).getString(KEY_CAMERA_FILE, null);
                file = path == null ? null : new File(path);
                if (file == null || file.length() == 0) {
                    throw new IOException("The camera returned no photo");
                }
                prefs(activity).edit().remove(KEY_CAMERA_FILE).apply();
            } else {
                Uri uri = data == null ? null : data.getData();
                if (uri == null) {
                    throw new IOException("The picker returned no image");
                }
                file = copyToCache(activity, uri);
            }
            callbacks.onImagePicked(file, source, type);
        } catch (Exception e) {
            callbacks.onImagePickerError(e, source, type);
        }
    }

    private static File copyToCache(Context context, Uri uri) throws IOException {
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        File dir = new File(context.getCacheDir(), "EasyImage");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("No storage for the image");
        }
        File file = File.createTempFile("IMG_" + System.currentTimeMillis() + "_", "." + (extension == null ? "jpg" : extension), dir);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("Cannot read " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        if (file.length() == 0) {
            file.delete();
            throw new IOException("The picked image is empty");
        }
        return file;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
