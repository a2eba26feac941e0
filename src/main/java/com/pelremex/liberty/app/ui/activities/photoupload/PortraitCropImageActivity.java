/*
 * Launches CanHub's CropImageActivity through this subclass and reads its result back, for use
 * with the activity-result API. CropContract packs the source Uri and crop options into a nested
 * Bundle when launching. When the crop finishes, parseResult turns the returned Intent into either
 * the library's ActivityResult or the shared cancelled result.
 */
package com.pelremex.liberty.app.ui.activities.photoupload;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;

import androidx.core.content.IntentCompat;

import androidx.activity.result.contract.ActivityResultContract;

import com.canhub.cropper.CropImage.CancelledResult;
import com.canhub.cropper.CropImageContractOptions;

public final class PortraitCropImageActivity extends CropImageActivity {

    /**
     * Input is the source Uri plus options; output is the crop result or CancelledResult.INSTANCE,
     * never null.
     */
    public static final class CropContract extends ActivityResultContract<CropImageContractOptions, CropImageView.CropResult> {

        @Override
        public Intent createIntent(@NonNull Context context, CropImageContractOptions input) {
            return buildIntent(context, input);
        }

        @NonNull
        public Intent buildIntent(@NonNull Context context, @NonNull CropImageContractOptions cropImageContractOptions) {
            // The options validated themselves when they were built (CropImageOptions checks its
            // values in its constructor), so invalid options never reach the activity.
            Bundle bundle = new Bundle();
            // The inner keys must match the names CropImageActivity reads back from the bundle
            // under CROP_IMAGE_EXTRA_BUNDLE.
            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", cropImageContractOptions.getUri());
            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageContractOptions.getCropImageOptions());
            return new Intent(context, PortraitCropImageActivity.class)
                    .putExtra(
                            "CROP_IMAGE_EXTRA_BUNDLE",
                            bundle);
        }

        @Override
        public CropImageView.CropResult parseResult(int resultCode, Intent intent) {
            if (intent != null) {
                CropImage.ActivityResult result = IntentCompat.getParcelableExtra(
                        intent,
                        "CROP_IMAGE_EXTRA_RESULT",
                        CropImage.ActivityResult.class);
                // A cancelled crop falls through to the cancelled result
                if (result != null && resultCode != Activity.RESULT_CANCELED) {
                    return result;
                }
            }
            return CancelledResult.INSTANCE;
        }

    }

}
