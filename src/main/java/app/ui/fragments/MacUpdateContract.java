/*
 * Starts the MAC update screen with a (uid, case code) input pair and turns its reply into a pair
 * of the result code and the "App_id" string extra. For example, a result with no intent gives
 * (code, null).
 */
package app.ui.fragments;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.pelremex.liberty.app.ui.activities.macupdate.MacUpdateActivity;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.jvm.internal.Intrinsics;

public final class MacUpdateContract extends ActivityResultContract<Pair<String, String>, Pair<Integer, String>> {
    MacUpdateContract() {
    }

    @Override
    public Intent createIntent(Context context, Pair<String, String> input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        return MacUpdateActivity.companion.createIntent(context, input);
    }

    @Override
    public Pair<Integer, String> parseResult(int i, Intent intent) {
        return TuplesKt.to(i, intent != null ? intent.getStringExtra("App_id") : null);
    }
}
