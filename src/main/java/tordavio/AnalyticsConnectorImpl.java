/*
 * Connects callers to an app measurement object. A process-wide singleton is built once, then
 * events and user properties are forwarded to it after validation, and listeners can be registered
 * per origin. getInstance creates the instance lazily with double-checked locking on the volatile
 * field c, and ignores the arguments of later calls once it exists. Listener wrappers are kept in
 * the concurrent map b, keyed by origin, which also blocks a second registration for the same
 * origin.
 */
package tordavio;

import Q4.f_2;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.v1_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import q5.d_2;

public class AnalyticsConnectorImpl implements AnalyticsConnector {
    private static volatile AnalyticsConnector c;
    final p4.a_2 a;
    final Map b;

    AnalyticsConnectorImpl(p4.a_2 appMeasurement) {
        Preconditions.checkNotNull(appMeasurement);
        this.a = appMeasurement;
        this.b = new ConcurrentHashMap();
    }

    public static AnalyticsConnector getInstance(f_2 app, Context context, d_2 subscriber) {
        Preconditions.checkNotNull(app);
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(subscriber);
        Preconditions.checkNotNull(context.getApplicationContext());
        if (c == null) {
            synchronized (AnalyticsConnectorImpl.class) {
                if (c == null) {
                    // Sized for one entry, the flag added below; it stays empty when app.u() is
                    // false.
                    Bundle bundle = new Bundle(1);
                    if (app.u()) {
                        // This executor runs each task on the thread that posts it.
                        subscriber.a(Q4.b_2.class, new Executor() {
                            @Override
                            public final void execute(Runnable runnable) {
                                runnable.run();
                            }
                        }, event -> {
                            throw null;
                        });
                        bundle.putBoolean("dataCollectionDefaultEnabled", app.t());
                    }
                    // Built once under the class lock; assigning to the volatile field publishes
                    // the finished object to other threads.
                    c = new AnalyticsConnectorImpl(v1_2.s(context, null, null, null, bundle).p());
                }
            }
        }
        return c;
    }

    /**
     * True only when the origin already maps to a non-null wrapper; an empty string never counts
     * as registered.
     */
    private final boolean f(String str) {
        if (str.isEmpty()) {
            return false;
        }
        Map map = b;
        return map.containsKey(str) && map.get(str) != null;
    }

    @Override
    public AnalyticsConnector.AnalyticsConnectorHandle registerAnalyticsConnectorListener(String str, AnalyticsConnector.AnalyticsConnectorListener listener) {
        Object wrapper;
        Preconditions.checkNotNull(listener);
        // Returns null without registering when the origin fails the check or already has a
        // listener.
        if (!com.google.firebase.analytics.connector.internal.b_2.d(str) || f(str)) {
            return null;
        }
        p4.a_2 appMeasurement = this.a;
        // Only the origins "fiam" and "clx" get wrappers; any other origin returns null and stores
        // nothing.
        if ("fiam".equals(str)) {
            wrapper = new com.google.firebase.analytics.connector.internal.d_2(appMeasurement, listener);
        } else {
            wrapper = "clx".equals(str) ? new com.google.firebase.analytics.connector.internal.f_2(appMeasurement, listener) : null;
        }
        if (wrapper == null) {
            return null;
        }
        // Stored so that f rejects the next registration for this origin.
        this.b.put(str, wrapper);
        return new AnalyticsConnector.AnalyticsConnectorHandle() {
        };
    }

    @Override
    public void logEvent(String str, String str2, Bundle bundle) {
        if (bundle == null) {
            // A missing bundle becomes an empty one, so the checks and the forwarded call always
            // get a non-null bundle.
            bundle = new Bundle();
        }
        if (com.google.firebase.analytics.connector.internal.b_2.d(str) && com.google.firebase.analytics.connector.internal.b_2.b(str2, bundle) && com.google.firebase.analytics.connector.internal.b_2.a(str, str2, bundle)) {
            // For origin "clx" and event "_ae", "_r" is set to 1 in the caller's own bundle before
            // forwarding.
            if ("clx".equals(str) && "_ae".equals(str2)) {
                bundle.putLong("_r", 1L);
            }
            this.a.a(str, str2, bundle);
        }
    }

    @Override
    public void setUserProperty(String str, String str2, Object obj) {
        // Forwarded only when both checks on the origin and the property pass; otherwise the call
        // does nothing.
        if (com.google.firebase.analytics.connector.internal.b_2.d(str) && com.google.firebase.analytics.connector.internal.b_2.e(str, str2)) {
            this.a.c(str, str2, obj);
        }
    }
}
