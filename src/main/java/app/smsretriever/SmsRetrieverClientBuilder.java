/*
 * Supplies the Play services framework with the SmsRetrieverApiClient behind the shared SMS
 * retriever Api, which holds this builder as its client builder.
 */
package app.smsretriever;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

import smsclient.SmsRetrieverApiClient;

final class SmsRetrieverClientBuilder extends Api.AbstractClientBuilder<SmsRetrieverApiClient, Api.ApiOptions.NoOptions> {

    @Override
    public final SmsRetrieverApiClient buildClient(Context context,
                                 Looper looper,
                                 ClientSettings clientSettings,
                                 Api.ApiOptions.NoOptions options,
                                 ConnectionCallbacks callbacks,
                                 OnConnectionFailedListener listener) {
        // The options argument is dropped because the Api is declared with NoOptions. The client
        // settings, connection callbacks and failure listener are passed through unchanged.
        return new SmsRetrieverApiClient(context, looper, clientSettings, callbacks, listener);
    }
}
