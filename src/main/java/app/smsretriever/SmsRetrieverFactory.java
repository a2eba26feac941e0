/*
 * Hides the concrete SmsRetrieverClientImpl behind the abstract type and creates a new client on
 * each call.
 */
package app.smsretriever;

import android.app.Activity;

import smsclient.SmsRetrieverClientImpl;

/**
 * Creates {@link SmsRetrieverClient} instances.
 */
public abstract class SmsRetrieverFactory {
    public static SmsRetrieverClient createSmsRetrieverClient(Activity activity) {
        return new SmsRetrieverClientImpl(activity);
    }
}
