package auth;

import api.Api;

/**
 * Base type for the options of the Auth APIs.
 */
public abstract class AuthApiOptions implements Api.ApiOptions {
}
