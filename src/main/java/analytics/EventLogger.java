/*
 * Forwards each Crashlytics analytics event and its parameters to the Firebase AnalyticsConnector
 * passed to the constructor, tagging every event with the fixed origin "clx".
 */
package analytics;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;

import android.os.Bundle;

public class EventLogger implements AnalyticsEventLogger {

    private final AnalyticsConnector logger;

    public EventLogger(AnalyticsConnector analyticsClient) { logger = analyticsClient; }

    @Override
    public void logEvent(String event, Bundle params) { logger.logEvent("clx", event, params); }

}
