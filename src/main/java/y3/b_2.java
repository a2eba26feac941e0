/*
 * Background thread that builds a ping URL from a fixed base, appends each map entry as a query
 * parameter, and hands the string to d_2.a.
 */
package y3;

import android.net.Uri;

import java.util.Map;
import java.util.Set;

final class b_2 extends Thread {
    final Map c;

    /**
     * The client argument is not kept; the map is held by reference, so changes made to it before
     * run are included.
     */
    b_2(a_2 client, Map params) {
        c = params;
    }

    // Sends the parameters as query arguments of a ping request.
    @Override
    public final void run() {
        Map params = c;
        Uri.Builder builder = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();

        // Each key and value is cast to String; a non-String value throws ClassCastException on
        // this thread and nothing is sent. appendQueryParameter percent-encodes both.
        for (String s : (Set<String>) params.keySet()) {
            builder.appendQueryParameter(s, (String) params.get(s));
        }

        d_2.a(builder.build().toString());
    }
}
