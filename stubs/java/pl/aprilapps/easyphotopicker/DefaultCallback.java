// Stand-in for the EasyImage photo-picker library (pl.aprilapps.easyphotopicker), which is not
// served here: the callback EasyImage.handleActivityResult answers through.
package pl.aprilapps.easyphotopicker;

import java.io.File;

public abstract class DefaultCallback {

    /** The camera or picker answered, but no image could be had from it. */
    public abstract void onImagePickerError(Exception e, EasyImage.ImageSource source, int type);

    /** The image, as a file of the app's own. */
    public abstract void onImagePicked(File imageFile, EasyImage.ImageSource source, int type);

    /** The user left the camera or picker without choosing. */
    public void onCanceled(EasyImage.ImageSource source, int type) {
    }
}
