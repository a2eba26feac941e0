// Stand-in for Google's SMS retriever (play-services-auth-api-phone), whose client needs Google Play
// services on the device and can't run under Robolectric. This class takes the place of the served
// one on the app's class path (same name, same constants).
package com.google.android.gms.auth.api.phone;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The retriever starts at once; the SMS it would read arrives as the SMS_RETRIEVED_ACTION
 * broadcast (sent with SEND_PERMISSION, carrying EXTRA_STATUS and EXTRA_SMS_MESSAGE), which a test
 * or a person sends the way Play services would.
 */
public final class SmsRetriever {
    public static final String SEND_PERMISSION = "com.google.android.gms.auth.api.phone.permission.SEND";
    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";

    private SmsRetriever() {
    }

    public static SmsRetrieverClient getClient(Activity activity) {
        return getClient((Context) activity);
    }

    public static SmsRetrieverClient getClient(Context context) {
        return new SmsRetrieverClient() {
            @Override
            public Task<Void> startSmsRetriever() {
                return Tasks.forResult(null);
            }
        };
    }
}
