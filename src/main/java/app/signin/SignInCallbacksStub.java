/*
 * Receives incoming binder transactions for sign-in callbacks and turns transaction code 8 into a
 * call to onResultReceived, which subclasses supply. Each known code reads its arguments in a
 * fixed order with e4.c_2.a and the matching CREATOR, then calls e4.c_2.b. Unknown codes return
 * false and leave reply untouched.
 */
package app.signin;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

public abstract class SignInCallbacksStub extends e4.b_2 implements SignInCallbacks {
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    /**
     * Codes 3, 4, 6, 7, 8 and 9 write a no-exception header to reply and return true. Only code 8
     * hands its value on; the others read their arguments and then reply.
     */
    @Override
    protected final boolean S0(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 3:
                // Arguments must be read in the order the sender wrote them, here the
                // ConnectionResult first and then the zaa.
                ConnectionResult cr = (ConnectionResult) e4.c_2.a(data, ConnectionResult.CREATOR);
                zaa z = (zaa) e4.c_2.a(data, zaa.CREATOR);
                e4.c_2.b(data);
                break;
            case 4:
                Status s1 = (Status) e4.c_2.a(data, Status.CREATOR);
                e4.c_2.b(data);
                break;
            case 6:
                Status s2 = (Status) e4.c_2.a(data, Status.CREATOR);
                e4.c_2.b(data);
                break;
            case 7:
                Status s3 = (Status) e4.c_2.a(data, Status.CREATOR);
                GoogleSignInAccount ga = (GoogleSignInAccount) e4.c_2.a(data, GoogleSignInAccount.CREATOR);
                e4.c_2.b(data);
                break;
            case 8:
                zak z3 = (zak) e4.c_2.a(data, zak.CREATOR);
                e4.c_2.b(data);
                onResultReceived(z3);
                break;
            case 9:
                zag z2 = (zag) e4.c_2.a(data, zag.CREATOR);
                e4.c_2.b(data);
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
