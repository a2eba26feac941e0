package app.crashlytics;

import c5.n_2;

/**
 * Holds the user metadata that RolloutsRegistrar passes to its native component callback.
 */
public final class UserMetadataHolder {

    private final n_2 userMetadata;

    public UserMetadataHolder(n_2 userMetadata) {
        this.userMetadata = userMetadata;
    }
}
