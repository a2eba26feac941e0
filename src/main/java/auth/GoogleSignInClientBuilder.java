/*
 * The ClientBuilder behind the sign-in Api; it creates a SignInClient from the given context,
 * looper, settings and listeners.
 */
package auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import api.Api;
import api.ApiClient;
import common.ClientSettings;
import signinclient.SignInClient;

final class GoogleSignInClientBuilder extends Api.ClientBuilder {

    public GoogleSignInClientBuilder() {
    }

    @Override
    public final Api.Client buildClient(
            Context context, Looper looper, ClientSettings clientSettings, Object options,
            ApiClient.ConnectionCallbacks connectedListener,
            ApiClient.OnConnectionFailedListener connectionFailedListener) {
        // options must be a GoogleSignInOptions or null; anything else throws ClassCastException.
        return new SignInClient(context, looper, clientSettings, (GoogleSignInOptions) options, connectedListener, connectionFailedListener);
    }
}
