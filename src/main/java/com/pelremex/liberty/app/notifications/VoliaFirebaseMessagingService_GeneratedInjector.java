package com.pelremex.liberty.app.notifications;

/** The service component's injector for VoliaFirebaseMessagingService (Hilt's generated shape). */
public interface VoliaFirebaseMessagingService_GeneratedInjector {
    void injectVoliaFirebaseMessagingService(VoliaFirebaseMessagingService service);
}
