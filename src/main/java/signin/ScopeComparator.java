/*
 * Orders Google Sign-In Scope objects by their scope URI strings through one shared instance;
 * arguments of any other type fail the cast.
 */
package signin;

import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {
    public static final ScopeComparator instance = new ScopeComparator();

    private ScopeComparator() {
    }

    @Override
    public final int compare(Object left, Object right) {
        Scope scope = (Scope) left;
        Scope otherScope = (Scope) right;
        Parcelable.Creator<GoogleSignInAccount> creator = GoogleSignInAccount.CREATOR;
        // String.compareTo is case-sensitive and compares UTF-16 code units, so "Z" sorts before
        // "a"; equal URIs give 0.
        return scope.getScopeUri().compareTo(otherScope.getScopeUri());
    }
}
