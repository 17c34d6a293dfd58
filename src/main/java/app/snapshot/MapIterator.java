/*
 * Iterator over a PlatformActivityRepository that yields mutable entries, keys or values depending
 * on kind. It relies on MapIteratorBase for one-entry lookahead. Every kind throws
 * IllegalStateException when nothing is left.
 */
package app.snapshot;

import java.util.Iterator;
import java.util.Map;

import app.markers.IteratorMarker;

public final class MapIterator extends MapIteratorBase implements Iterator, IteratorMarker {
    // 0 yields entries, 1 yields keys, anything else yields values.
    public final int kind;

    public MapIterator(PlatformActivityRepository platformActivityRepository, Iterator iterator, int kind) {
        super(platformActivityRepository, iterator);
        this.kind = kind;
    }

    @Override
    public Object next() {
        switch (this.kind) {
            case 0:
                // Entries advance first. The MutableEntry is then given this iterator, not a
                // copied pair, once current is set.
                advance();
                if (getCurrent() != null) {
                    return new MutableEntry(this);
                }
                throw new IllegalStateException();
            case 1:
                // Keys and values read next before advancing, so the returned item belongs to the
                // entry that becomes current.
                Map.Entry next = getNext();
                if (next != null) {
                    advance();
                    return next.getKey();
                }
                throw new IllegalStateException();
            default:
                Map.Entry next2 = getNext();
                if (next2 != null) {
                    advance();
                    return next2.getValue();
                }
                throw new IllegalStateException();
        }
    }
}
