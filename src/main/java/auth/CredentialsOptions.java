package auth;

import android.os.Bundle;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

/**
 * <b>The object used to specify Credentials options.</b>
 * <p>
 * <br>Use {@link CredentialsOptionsBuilder} to create a new {@code CredentialsOptions} instance.
 */
public final class CredentialsOptions implements Api.ApiOptions {

    /**
     * The options built from a fresh {@link CredentialsOptionsBuilder}.
     */
    public static final CredentialsOptions DEFAULT_OPTIONS = new CredentialsOptions(new CredentialsOptionsBuilder());
    private final boolean forceSaveDialog;
    private final String logSessionId;
    private final String consumerPackage = null;

    /**
     * Creates options from the values held by the given {@link CredentialsOptionsBuilder}.
     */
    public CredentialsOptions(CredentialsOptionsBuilder builder) {
        // Unboxes the builder's Boolean, so a null forceSaveDialog would throw
        // NullPointerException here.
        this.forceSaveDialog = builder.forceSaveDialog;
        this.logSessionId = builder.logSessionId;
    }

    // The consumer package is never set, so this always returns null.
    static String getConsumerPackage(CredentialsOptions options) {
        String consumerPackage = options.consumerPackage;
        return null;
    }

    static String getLogSessionId(CredentialsOptions options) {
        return options.logSessionId;
    }

    static boolean getForceSaveDialog(CredentialsOptions options) {
        return options.forceSaveDialog;
    }

    /**
     * consumer_package is always put as null. log_session_id stays null unless it was set on the
     * builder.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("consumer_package", null);
        bundle.putBoolean("force_save_dialog", this.forceSaveDialog);
        bundle.putString("log_session_id", this.logSessionId);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CredentialsOptions)) {
            return false;
        }
        CredentialsOptions credentialsOptions = (CredentialsOptions) obj;
        String consumerPackage = credentialsOptions.consumerPackage;
        // Equality rests on forceSaveDialog and logSessionId, and logSessionId may be null on both
        // sides.
        if (Objects.equal(null, null) && this.forceSaveDialog == credentialsOptions.forceSaveDialog && Objects.equal(this.logSessionId, credentialsOptions.logSessionId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields equals compares, so equal options give equal hash codes.
        return Objects.hashCode(null, Boolean.valueOf(this.forceSaveDialog), this.logSessionId);
    }
}
