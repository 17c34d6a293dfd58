package app.database2

import functions.CursorFactoryFunction
import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import app.database.StatementConsumer

// kind 0: binds the consumer's arguments to the query before creating the cursor;
// any other kind delegates cursor creation to the wrapped factory function.
class CursorFactoryAdapter(val kind: Int, val target: Any) : SQLiteDatabase.CursorFactory {
    /**
     * Kind 0 requires a StatementConsumer target; any other kind requires a CursorFactoryFunction.
     * A mismatched target throws ClassCastException.
     */
    override fun newCursor(
        db: SQLiteDatabase?, masterQuery: SQLiteCursorDriver?, editTable: String?, query: SQLiteQuery?
    ): Cursor? = when (kind) {
        0 -> {
            @Suppress("UNCHECKED_CAST") val t = target as StatementConsumer
            // Arguments are bound before the cursor is built on this query. A null query throws
            // NullPointerException.
            t.bindTo(SQLiteStatementBinder(query!!))
            SQLiteCursor(masterQuery, editTable, query)
        }

        else -> @Suppress("UNCHECKED_CAST") (target as CursorFactoryFunction).
        invoke(db, masterQuery, editTable, query) as Cursor?
    }
}
