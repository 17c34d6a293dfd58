/*
 * Shows a window of an IndexedSource as a read-only list of size toIndex - fromIndex, reading each
 * index at fromIndex plus that index.
 */
package app.collections

import lists.AbstractReadOnlyList
import app.convert.ColorConverter

class SubListView(private val source: IndexedSource, private val fromIndex: Int, private val toIndex: Int): AbstractReadOnlyList<Any?>(), IndexedSource {

    private var _size = 0

    init {
        ColorConverter.checkRange(fromIndex, toIndex, source.count())
        _size = toIndex - fromIndex
    }

    override val size: Int
        get() = _size

    override fun get(index: Int): Any? {
        ColorConverter.checkIndex(index, _size)
        return source.get(fromIndex + index)
    }

    override fun subList(fromIndex: Int, toIndex: Int): IndexedSource {
        ColorConverter.checkRange(fromIndex, toIndex, _size)
        // Offsets are added to this view's start, so nested views read the source directly: view
        // 2..8 given subList(1, 3) becomes source 3..5.
        return SubListView(source, fromIndex + this.fromIndex, this.fromIndex + toIndex)
    }
}
