package app.todo.persistence

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date
import java.util.UUID

/**
 * A to-do the user skipped: it stays hidden until [skipUntilDate].
 */
@Entity(tableName = "skipped_todo")
data class TodoSkipped(
    @PrimaryKey val todoId: UUID,
    val skipUntilDate: Date,
)
