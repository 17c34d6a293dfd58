/*
 * Shared state for walking a PlatformActivityRepository's entries with one entry of lookahead:
 * next is the entry the following call yields, and current is the last one yielded. The
 * constructor records the snapshot's modification count and primes next. remove checks that count
 * against the live one before deleting current through the map.
 */
package app.snapshot;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public abstract class MapIteratorBase {
    private final PlatformActivityRepository map;
    private final Iterator<Map.Entry<Object, Object>> iterator;
    private Map.Entry<Object, Object> current;
    private Map.Entry<Object, Object> next;
    /**
     * Modification count seen at creation, or after this iterator's own last remove.
     */
    private int modification;

    public MapIteratorBase(PlatformActivityRepository platformActivityRepository, Iterator<Map.Entry<Object, Object>> iterator) {
        this.map = platformActivityRepository;
        this.iterator = iterator;
        this.modification = platformActivityRepository.getSnapshot().getModificationCount();
        // Fills next up front, so hasNext is correct before the first call to next.
        advance();
    }

    public static final int getModification(MapIteratorBase mapIteratorBase) {
        return mapIteratorBase.modification;
    }

    /**
     * Shifts next into current and pulls one more entry, or null at the end. A null in next
     * therefore means the walk is exhausted.
     */
    public final void advance() {
        this.current = this.next;
        this.next = this.iterator.hasNext() ? this.iterator.next() : null;
    }

    public final Map.Entry getCurrent() {
        return this.current;
    }

    public final PlatformActivityRepository getMap() {
        return this.map;
    }

    public final Map.Entry getNext() {
        return this.next;
    }

    public final boolean hasNext() {
        return this.next != null;
    }

    public final void remove() {
        // If the count has moved since it was recorded, the map changed outside this iterator and
        // removal is refused.
        if (this.map.getSnapshot().getModificationCount() != this.modification) {
            throw new ConcurrentModificationException();
        }
        Map.Entry<Object, Object> removeIfCurrentContainsKey = this.current;
        if (removeIfCurrentContainsKey != null) {
            this.map.remove(removeIfCurrentContainsKey.getKey());
            // Clearing current makes a second remove without another next throw
            // IllegalStateException. Re-reading the count accepts this iterator's own change.
            this.current = null;
            this.modification = this.map.getSnapshot().getModificationCount();
        } else {
            throw new IllegalStateException();
        }
    }
}
