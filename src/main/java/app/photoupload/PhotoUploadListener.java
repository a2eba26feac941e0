/*
 * Callback that receives the upload-photo activity when a photo upload happens.
 */
package app.photoupload;

import com.pelremex.liberty.app.ui.activities.photoupload.UploadPhotoActivity;

public interface PhotoUploadListener {
    void onPhotoUpload(UploadPhotoActivity uploadPhotoActivity);
}
