/*
 * Stands in for a native component that may not be set yet. The constructor registers a callback
 * on the deferred provider, and that callback stores the component in an atomic reference. Query
 * methods read the reference: while it is null they answer with neutral defaults (null session
 * files, false), and once it is set they delegate to the component. Opening a session skips the
 * reference and goes through the provider instead.
 */
package app.crashlytics;

import d5.F_2;
import d5.G_2;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

public final class NativeComponentBridge implements NativeComponent {

    /**
     * Shared fallback whose getters all return null; getFilesForSession hands it out while no
     * component is set, so callers never receive a null NativeSessionFiles.
     */
    private static final NativeSessionFiles NO_OP_FILES = new NoOpNativeFiles();
    /**
     * Stays null until the provider callback runs; being an AtomicReference, a value set on one
     * thread is visible to readers on others.
     */
    private final AtomicReference nativeComponentRef = new AtomicReference(null);

    private final t5.a_2 deferredProvider;

    private static final class NoOpNativeFiles implements NativeSessionFiles {
        @Override
        public File getKeysFile() {
            return null;
        }

        @Override
        public File getMetadataFile() {
            return null;
        }

        @Override
        public File getMinidumpFile() {
            return null;
        }

        @Override
        public F_2.a_2 getAppFilesMetadata() {
            return null;
        }

        @Override
        public File getUserFile() {
            return null;
        }

        @Override
        public File getEventsFile() {
            return null;
        }

        @Override
        public File getSessionFile() {
            return null;
        }
    }

    public NativeComponentBridge(t5.a_2 deferredProvider) {
        this.deferredProvider = deferredProvider;
        deferredProvider.a(provider -> {
            CrashlyticsLogger.getLogger().debug("Crashlytics native component now available.");
            // Each run of the callback overwrites the reference with whatever provider.get()
            // returns, cast to NativeComponent.
            this.nativeComponentRef.set((NativeComponent) provider.get());
        });
    }

    @Override
    public NativeSessionFiles getFilesForSession(String sessionId) {
        NativeComponent nativeComponent = (NativeComponent) this.nativeComponentRef.get();
        return nativeComponent == null ? NO_OP_FILES : nativeComponent.getFilesForSession(sessionId);
    }

    @Override
    public boolean hasNativeComponent() {
        NativeComponent nativeComponent = (NativeComponent) this.nativeComponentRef.get();
        // True only when a component is set and that component itself reports having a native
        // component.
        return nativeComponent != null && nativeComponent.hasNativeComponent();
    }

    @Override
    public boolean hasCrashDataForSession(String sessionId) {
        NativeComponent nativeComponent = (NativeComponent) this.nativeComponentRef.get();
        return nativeComponent != null && nativeComponent.hasCrashDataForSession(sessionId);
    }

    @Override
    public void openSession(String sessionId, String generator, long timestamp, G_2 sessionData) {
        CrashlyticsLogger.getLogger().info("Deferring native open session: " + sessionId);
        // Unlike the queries, this never reads nativeComponentRef, so it has no null fallback; the
        // call is handed to deferredProvider.a and runs against the component that provider.get()
        // returns.
        this.deferredProvider.a(provider -> ((NativeComponent) provider.get()).openSession(sessionId, generator, timestamp, sessionData));
    }
}
