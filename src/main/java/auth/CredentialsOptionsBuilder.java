package auth;

/**
 * A builder for {@link CredentialsOptions} instances.
 */
public final class CredentialsOptionsBuilder {

    /**
     * Both constructors start this at false and CredentialsOptions unboxes it, so it must stay
     * non-null.
     */
    protected Boolean forceSaveDialog;
    protected String logSessionId;

    /**
     * A fresh builder gives forceSaveDialog false and logSessionId null.
     */
    public CredentialsOptionsBuilder() {
        this.forceSaveDialog = false;
    }

    /**
     * A constructor which takes an existing instance of {@code CredentialsOptions} and creates a {@link CredentialsOptionsBuilder}
     * with the same options.
     */
    public CredentialsOptionsBuilder(CredentialsOptions options) {
        this.forceSaveDialog = false;
        CredentialsOptions.getConsumerPackage(options);
        this.forceSaveDialog = CredentialsOptions.getForceSaveDialog(options);
        this.logSessionId = CredentialsOptions.getLogSessionId(options);
    }

    /**
     * Sets the log session id.
     *
     * @param logSessionId the log session id to use
     */
    public final CredentialsOptionsBuilder setLogSessionId(String logSessionId) {
        this.logSessionId = logSessionId;
        return this;
    }
}
