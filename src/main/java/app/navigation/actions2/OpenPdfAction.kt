/*
 * Holds a File to open as a PDF as a ScheduleEvent.
 */
package app.navigation.actions2

import java.io.File

data class OpenPdfAction(val file: File) : ScheduleEvent() {
    override fun toString(): String = "OpenPdf(file=$file)"
}
