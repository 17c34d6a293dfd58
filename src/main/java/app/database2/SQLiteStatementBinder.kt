/*
 * Wraps a SQLiteProgram as a SQLiteBinder, forwarding each bind and close call unchanged to it.
 */
package app.database2

import android.database.sqlite.SQLiteProgram
import app.database.SQLiteBinder

open class SQLiteStatementBinder(private val delegate: SQLiteProgram) : SQLiteBinder {
    final override fun bindBlob(index: Int, value: ByteArray) =
        delegate.bindBlob(index, value)

    final override fun close() = delegate.close()

    final override fun bindString(index: Int, value: String) =
        delegate.bindString(index, value)

    /**
     * Takes the value first and the index second, then swaps them into SQLiteProgram's index-first
     * order.
     */
    final override fun bindDouble(value: Double, index: Int) =
        delegate.bindDouble(index, value)

    final override fun bindNull(index: Int) = delegate.bindNull(index)

    final override fun bindLong(value: Long, index: Int) =
        delegate.bindLong(index, value)
}
