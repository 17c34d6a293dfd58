package app.todo.persistence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The skipped to-dos. Skipping the same to-do again replaces its date.
 */
@Dao
interface SkippedTodoDao {
    @Query("SELECT * FROM skipped_todo")
    fun getSkippedTodos(): List<TodoSkipped>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSkippedTodo(todoSkipped: TodoSkipped)
}
