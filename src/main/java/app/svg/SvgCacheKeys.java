/*
 * Returns, cast to String, whatever n_2.b yields for a request together with one shared m_2.c_2
 * key built with null.
 */
package app.svg;

import G2.m_2;
import G2.n_2;

import V2.r_2;

public abstract class SvgCacheKeys {

    private static final m_2.c_2 DEFAULT_KEY = new m_2.c_2(null);

    public static final String getCacheKey(r_2 request) {
        return (String) n_2.b(request, DEFAULT_KEY);
    }
}
