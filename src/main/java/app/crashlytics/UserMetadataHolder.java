/*
 * Keeps one UserMetadata reference in a final field and exposes no accessor.
 */
package app.crashlytics;

import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

public final class UserMetadataHolder {

    private final UserMetadata userMetadata;

    public UserMetadataHolder(UserMetadata userMetadata) {
        this.userMetadata = userMetadata;
    }
}
