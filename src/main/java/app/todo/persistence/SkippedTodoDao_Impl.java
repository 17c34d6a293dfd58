package app.todo.persistence;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import database.DatabaseConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Written by hand in the form Room's compiler gives (no annotation processing in this build).
 */
public final class SkippedTodoDao_Impl implements SkippedTodoDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<TodoSkipped> __insertionAdapterOfTodoSkipped;

    private DatabaseConverters __databaseConverters;

    public SkippedTodoDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTodoSkipped = new EntityInsertionAdapter<TodoSkipped>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `skipped_todo` (`todoId`,`skipUntilDate`) VALUES (?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TodoSkipped entity) {
                final String _tmp = __databaseConverters().fromUUID(entity.getTodoId());
                if (_tmp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, _tmp);
                }
                final Long _tmp_1 = __databaseConverters().fromDate(entity.getSkipUntilDate());
                if (_tmp_1 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, _tmp_1);
                }
            }
        };
    }

    @Override
    public void insertSkippedTodo(final TodoSkipped todoSkipped) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfTodoSkipped.insert(todoSkipped);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<TodoSkipped> getSkippedTodos() {
        final String _sql = "SELECT * FROM skipped_todo";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfTodoId = CursorUtil.getColumnIndexOrThrow(_cursor, "todoId");
            final int _cursorIndexOfSkipUntilDate = CursorUtil.getColumnIndexOrThrow(_cursor, "skipUntilDate");
            final List<TodoSkipped> _result = new ArrayList<TodoSkipped>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UUID _tmpTodoId = __databaseConverters().toUUID(
                        _cursor.isNull(_cursorIndexOfTodoId) ? null : _cursor.getString(_cursorIndexOfTodoId));
                if (_tmpTodoId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                final Date _tmpSkipUntilDate = __databaseConverters().toDate(
                        _cursor.isNull(_cursorIndexOfSkipUntilDate) ? null : _cursor.getLong(_cursorIndexOfSkipUntilDate));
                if (_tmpSkipUntilDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                _result.add(new TodoSkipped(_tmpTodoId, _tmpSkipUntilDate));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.singletonList(DatabaseConverters.class);
    }

    private synchronized DatabaseConverters __databaseConverters() {
        if (__databaseConverters == null) {
            __databaseConverters = __db.getTypeConverter(DatabaseConverters.class);
        }
        return __databaseConverters;
    }
}
