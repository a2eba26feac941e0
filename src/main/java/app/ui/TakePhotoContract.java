/*
 * Activity-result contract that starts the camera app to save a photo to a Uri the caller gives,
 * and reports whether that succeeded. createIntent stores the Uri in the instance and parseResult
 * pairs it with the result code, so both calls must reach the same instance.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.internal.Intrinsics;

public final class TakePhotoContract extends ActivityResultContract<Uri, TakePhotoContract.PhotoResult> {

    private Uri pendingUri;

    @Override
    public Intent createIntent(Context context, Uri input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        this.pendingUri = input;
        // "output" is the MediaStore.EXTRA_OUTPUT key that tells the camera where to write the
        // image.
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE")
                .putExtra("output", input);
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        return intent;
    }

    @Override
    public PhotoResult parseResult(int resultCode, Intent intent) {
        // Success means exactly RESULT_OK; the returned intent is not read, since the image goes
        // to the given Uri.
        boolean success = resultCode == Activity.RESULT_OK;
        // pendingUri is null when this instance never built an intent.
        return new PhotoResult(success, this.pendingUri);
    }

    /**
     * Value holder whose equality and hash use both fields.
     */
    public static final class PhotoResult {
        private final boolean success;
        private final Uri uri;

        public PhotoResult(boolean success, Uri uri) {
            super();
            this.success = success;
            this.uri = uri;
        }

        public final boolean isSuccess() {
            return this.success;
        }

        public final Uri getUri() {
            return this.uri;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PhotoResult)) {
                return false;
            } else {
                PhotoResult result = (PhotoResult)other;
                if (this.success != result.success) {
                    return false;
                } else if (!Intrinsics.areEqual(this.uri, result.uri)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            // Matches equals: 31 times the boolean's hash plus the Uri's hash, with 0 for a null
            // Uri.
            return Boolean.hashCode(this.success) * 31 + (this.uri == null ? 0 : this.uri.hashCode());
        }

        @Override
        public String toString() {
            return "PhotoResult(success=" + this.success + ", uri=" + this.uri + ")";
        }
    }
}
