/*
 * The ClientBuilder the credentials Api uses to create a CredentialsClient, passing every argument
 * through.
 */
package auth;

import android.content.Context;
import android.os.Looper;

import api.Api;
import api.ApiClient;
import common.ClientSettings;
import credentials.CredentialsClient;

final class CredentialsClientBuilder extends Api.ClientBuilder {

    public CredentialsClientBuilder() {
    }

    @Override
    public final Api.Client buildClient(
            Context context,
            Looper looper,
            ClientSettings clientSettings,
            Object options,
            ApiClient.ConnectionCallbacks connectedListener,
            ApiClient.OnConnectionFailedListener connectionFailedListener) {
        // options must be a CredentialsOptions or null; any other type throws ClassCastException
        // here.
        return new CredentialsClient(context, looper, clientSettings, (CredentialsOptions) options, connectedListener, connectionFailedListener);
    }
}
