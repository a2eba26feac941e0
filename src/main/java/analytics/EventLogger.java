package analytics;

import tordavio.AnalyticsClient;

import android.os.Bundle;

public class EventLogger implements EventSink {

    private final AnalyticsClient logger;

    public EventLogger(AnalyticsClient analyticsClient) { logger = analyticsClient; }

    /**
     * Every event is forwarded with the same fixed first argument, "clx".
     */
    @Override
    public void logEvent(String event, Bundle params) { logger.trackEvent("clx", event, params); }

}
