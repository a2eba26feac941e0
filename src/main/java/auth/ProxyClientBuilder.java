/*
 * The ClientBuilder that AuthProxy registers for the proxy Api; it creates a ProxyClient.
 */
package auth;

import android.content.Context;
import android.os.Looper;

import api.Api;
import common.ClientSettings;
import connection.ConnectionCallback;
import connection.ConnectionFailedListener;
import proxyclient.ProxyClient;

final class ProxyClientBuilder extends Api.ClientBuilder {

    public ProxyClientBuilder() {
    }

    @Override
    public final Api.Client createClient(
            Context context,
            Looper looper,
            ClientSettings clientSettings,
            Object options,
            ConnectionCallback connectedListener,
            ConnectionFailedListener connectionFailedListener) {
        // options is passed only to this call. The ProxyClient below receives null in its options
        // position.
        android.support.v4.media.session.b_2.a(options);
        return new ProxyClient(
                context, looper, clientSettings, null, connectedListener, connectionFailedListener);
    }
}
