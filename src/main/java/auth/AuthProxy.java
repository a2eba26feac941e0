/*
 * Static holder for the proxy Api, built from its own key and ProxyClientBuilder, together with a
 * ProxyApiImpl client; AuthApi re-exports both.
 */
package auth;

import api.Api;
import proxy.ProxyApi;
import proxyclient.ProxyApiImpl;

public abstract class AuthProxy {

    public static final Api.ClientKey proxyOptions = new Api.ClientKey();
    private static final Api.ClientBuilder proxyClientBuilder = new ProxyClientBuilder();
    public static final Api proxyApi = new Api("Auth.PROXY_API", proxyClientBuilder, proxyOptions);
    public static final ProxyApi proxyClient = new ProxyApiImpl();
}
