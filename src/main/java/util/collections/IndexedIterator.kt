/*
 * Gives a two-way, read-only list iterator over indices 0 until size. Subclasses supply elementAt,
 * and this class keeps a cursor holding the index of the next element.
 */
package util.collections

import java.util.NoSuchElementException

public abstract class IndexedIterator(size: Int, position: Int) : ReadOnlyListIterator() {
   private var position: Int
   private val size: Int

   init {
      // Rejects a start position outside 0..size.
      app.merged.h.u(position, size);
      this.size = size;
      this.position = position;
   }

   public abstract fun elementAt(index: Int): Any?

   public final override operator fun hasNext(): Boolean {
      return this.position < this.size;
   }

   public final override fun hasPrevious(): Boolean {
      return this.position > 0;
   }

   public final override operator fun next(): Any? {
      if (!this.hasNext()) {
         throw NoSuchElementException();
      } else {
         // Reads at the old cursor, then advances it: starting at 0 with size 2, two calls return
         // elements 0 and 1, and hasNext then fails.
         val index: Int = this.position++;
         return this.elementAt(index);
      }
   }

   public final override fun nextIndex(): Int {
      return this.position;
   }

   public final override fun previous(): Any? {
      if (!this.hasPrevious()) {
         throw NoSuchElementException();
      } else {
         // Steps back before reading, so previous right after next returns the same element again.
         val index: Int = --this.position;
         return this.elementAt(index);
      }
   }

   public final override fun previousIndex(): Int {
      return this.position - 1;
   }
}
