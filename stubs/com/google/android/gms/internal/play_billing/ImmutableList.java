// Stand-in for the billing library's immutable list: a collection of the elements it is made with.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

/**
 * Only a Collection here; the library's is a List.
 */
public final class ImmutableList<E> extends AbstractCollection<E> {
    private final List<E> elements;

    @SafeVarargs
    public ImmutableList(E... elements) {
        this.elements = List.of(elements);
    }

    @Override
    public Iterator<E> iterator() {
        return this.elements.iterator();
    }

    @Override
    public int size() {
        return this.elements.size();
    }
}
