// Stand-in for Google's SMS retriever client (play-services-auth-api-phone); see SmsRetriever.
package com.google.android.gms.auth.api.phone;

import com.google.android.gms.tasks.Task;

/** The member the app calls: start listening for the login SMS. */
public abstract class SmsRetrieverClient {
    public abstract Task<Void> startSmsRetriever();
}
