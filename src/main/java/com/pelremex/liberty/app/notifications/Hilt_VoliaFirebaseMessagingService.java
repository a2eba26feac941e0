/*
 * Injects VoliaFirebaseMessagingService's members from a lazily built Hilt service component when
 * the service is created. The component manager is created once, on first use, under a lock.
 * Injection runs at most once per instance.
 */
package com.pelremex.liberty.app.notifications;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The injecting base of VoliaFirebaseMessagingService, in the shape of the class Hilt generates for
 * an @AndroidEntryPoint service: its members are injected from the service component on create.
 */
public abstract class Hilt_VoliaFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
    /**
     * Marked volatile so that the double-checked creation in componentManager gives other threads
     * a fully built manager.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate, so injected members are set before the base
        // service's onCreate runs.
        inject();
        super.onCreate();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // The cast in inject relies on this component implementing
        // VoliaFirebaseMessagingService_GeneratedInjector.
        return componentManager().generatedComponent();
    }

    protected void inject() {
        // The flag makes any later inject call do nothing.
        if (!injected) {
            injected = true;
            ((VoliaFirebaseMessagingService_GeneratedInjector) generatedComponent())
                    .injectVoliaFirebaseMessagingService(UnsafeCasts.<VoliaFirebaseMessagingService>unsafeCast(this));
        }
    }
}
