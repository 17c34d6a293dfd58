/*
 * Holds an optional deadline and a nicotine flag; empty means no deadline and false.
 */
package app.account

import java.util.Date

data class BeldaZaAvailable(
        val deadline: Date?,
        val isNicotineAvailable: Boolean
) {
    companion object {

        val empty = BeldaZaAvailable(null, false)
    }
}
