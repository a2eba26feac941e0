/*
 * Registers a broadcast receiver, passing an extra flags argument of 2 when
 * ApiLevel.supportsReceiverFlags() reports support. Otherwise it uses the two-argument
 * registerReceiver.
 */
package ipc.compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import content.ContextSupport;

public abstract class ReceiverCompat extends ContextSupport {
    public static Intent registerReceiverCompat(
            Context context,
            BroadcastReceiver receiver,
            IntentFilter filter) {
        if (ApiLevel.supportsReceiverFlags()) {
            return context.registerReceiver(
                    receiver,
                    filter,
                    ApiLevel.supportsReceiverFlags() ? 2 : 0);
        }
        // This overload takes no flags argument.
        return context.registerReceiver(
                receiver,
                filter);
    }
}
