package app.database

import android.content.Context

/**
 * Settings used to open a database.
 *
 * @property context the context used to open the database
 * @property name the name of the database, may be {@code null}
 * @property callback the callback that receives database lifecycle events
 */
class DatabaseConfig(@JvmField val context: Context, @JvmField val name: String?, @JvmField val callback: DatabaseCallback, @JvmField val inMemory: Boolean, @JvmField val debug: Boolean)
