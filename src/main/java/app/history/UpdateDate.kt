/*
 * HistoryAction subtype whose only payload is a Date.
 */
package app.history

import java.util.Date

data class UpdateDate(val date: Date) : HistoryAction()
