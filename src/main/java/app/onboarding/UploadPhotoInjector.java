/*
 * Declares the injection entry point that receives an UploadPhotoFragment.
 */
package app.onboarding;

public interface UploadPhotoInjector {

    void inject(UploadPhotoFragment owner);
}
