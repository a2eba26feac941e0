package auth;

import com.google.android.gms.common.api.Api;

/**
 * Base type for the options of the Auth APIs.
 */
public abstract class AuthApiOptions implements Api.ApiOptions {
}
