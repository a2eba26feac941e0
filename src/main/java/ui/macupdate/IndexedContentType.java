/*
 * Adapts a per-item content-type function to the index-based form that LazyListScope.items()
 * takes. For an index, it applies the function to the list element at that position. An index
 * outside the list makes get() throw.
 */
package ui.macupdate;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IndexedContentType extends Lambda implements Function1 {
    final Function1 contentType;
    final List items;

    public IndexedContentType(Function1 contentType, List items) {
        super(1);
        this.contentType = contentType;
        this.items = items;
    }

    public final Object contentTypeAt(int index) {
        return contentType.invoke(items.get(index));
    }

    @Override
    public Object invoke(Object o) {
        // The index arrives boxed and is unboxed before the lookup.
        return contentTypeAt(((Number) o).intValue());
    }
}
