/*
 * Callback interface with one method, which takes a zak result.
 */
package app.signin;

import android.os.IInterface;

import com.google.android.gms.signin.internal.zak;

public interface SignInCallbacks extends IInterface {
    void onResultReceived(zak resultWrapper);
}
