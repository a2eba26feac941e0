/*
 * Abstract base that always calls its superclass constructor with 0.
 */
package ipc.compat;

import androidx.collection.A_2;

public abstract class IndexedCollection extends A_2 {
    protected IndexedCollection() {
        super(0);
    }
}
