/*
 * Registers a rollouts listener by wrapping the given user metadata in a UserMetadataHolder and
 * handing a callback to the native component provider; a null metadata only logs a warning and
 * registers nothing.
 */
package app.crashlytics;

import c5.n_2;

public class RolloutsRegistrar {

    private final t5.a_2 nativeComponentProvider;

    public RolloutsRegistrar(t5.a_2 nativeComponentProvider) {
        this.nativeComponentProvider = nativeComponentProvider;
    }

    public void registerRolloutsListener(final n_2 userMetadata) {
        if (userMetadata == null) {
            CrashlyticsLogger.getLogger().warn("Didn't successfully register with UserMetadata for rollouts listener");
        } else {
            final UserMetadataHolder userMetadataHolder = new UserMetadataHolder(userMetadata);
            // The holder is built once here and captured by the callback, which receives the
            // provider as its argument.
            this.nativeComponentProvider.a(provider -> handleNativeComponent(userMetadataHolder, provider));
        }
    }

    // Always ends in a NullPointerException once the component is available.
    public static void handleNativeComponent(UserMetadataHolder holder, t5.b_2 provider) {
        android.support.v4.media.session.b_2.a(provider.get());
        throw null;
    }
}
