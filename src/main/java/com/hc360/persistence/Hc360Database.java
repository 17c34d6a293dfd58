/*
 * Room database base class whose only DAO accessor, getAppDao, returns SkippedTodoDao.
 */
package com.hc360.persistence;

import app.todo.persistence.SkippedTodoDao;

import androidx.room.RoomDatabase;

public abstract class Hc360Database extends RoomDatabase {
    public abstract SkippedTodoDao getAppDao();
}
