/*
 * Holds static Api descriptors and client objects for the auth features, where each Api pairs a
 * name, a ClientBuilder that constructs the client and a ClientKey. Static fields initialise in
 * textual order, so each builder and key is set before the Api constructor that uses it. The proxy
 * entries are read from AuthProxy, which initialises that class first.
 */
package auth;

import api.Api;
import proxy.ProxyApi;
import signin.SignInApi;
import signinclient.SignInApiImpl;

/**
 * Entry point for Auth APIs.
 */
public abstract class AuthApi {

    public static final Api.ClientKey defaultCredentialsOptions = new Api.ClientKey();
    public static final Api.ClientKey defaultSignInOptions = new Api.ClientKey();
    private static final Api.ClientBuilder credentialsClientBuilder = new CredentialsClientBuilder();
    private static final Api.ClientBuilder googleSignInClientBuilder = new GoogleSignInClientBuilder();

    static {
        // The Credentials API is built but not kept in a field.
        new Api("Auth.CREDENTIALS_API", credentialsClientBuilder, defaultCredentialsOptions);
    }

    public static final Api googleSignInApi = new Api("Auth.GOOGLE_SIGN_IN_API", googleSignInClientBuilder, defaultSignInOptions);
    /**
     * The Proxy API.
     */
    public static final Api proxyApi = AuthProxy.proxyApi;

    public static final ProxyApi proxyClient = AuthProxy.proxyClient;

    public static final SignInApi accountApi = new SignInApiImpl();
}
