/*
 * Exposes a fixed query string and passes its bindArgs, held as null, to CollectionUtils.bind.
 */
package app.database

import mapper.CollectionUtils

class SimpleQuery(override val query: String): StatementConsumer {

    private val bindArgs: Array<Any?>? = null

    override fun bind(statement: SQLiteBinder) {
        CollectionUtils.bind(statement, bindArgs)
    }
}
