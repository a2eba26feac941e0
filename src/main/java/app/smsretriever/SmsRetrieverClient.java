/*
 * Base class for SMS retriever clients tied to one Google Play services Api definition. The client
 * key, the builder and the Api are static, so every instance shares them. The constructor
 * registers the activity with that Api using no options and default settings.
 */
package app.smsretriever;

import android.app.Activity;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.tasks.Task;

import smsclient.SmsRetrieverApiClient;

public abstract class SmsRetrieverClient extends GoogleApi {

    private final static Api.ClientKey<SmsRetrieverApiClient> clientKey = new Api.ClientKey<>();
    private final static Api.AbstractClientBuilder<SmsRetrieverApiClient, Api.ApiOptions.NoOptions> clientBuilder = new SmsRetrieverClientBuilder();
    private final static Api<Api.ApiOptions.NoOptions> smsRetrieverApi =
            new Api<>("SmsRetriever.API", clientBuilder, clientKey);

    /**
     * Implemented by subclasses; the returned Task carries no result value.
     */
    public abstract Task<Void> getRetriever();

    public SmsRetrieverClient(Activity activity) {
        super(activity, smsRetrieverApi, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }
}
