/*
 * Wraps the Address composable as a no-argument composable value, holding its four arguments so
 * the address section can be passed around and invoked later.
 */
package com.hc360.profile.edit.section.content

import androidx.compose.foundation.w_2
import androidx.compose.runtime.Composable
import com.hc360.entities.SectionToEditData
import profile.edit.UpdateSection

class AddressContent(
    private val state: w_2,
    private val section: SectionToEditData,
    private val addresses: List<*>,
    private val onUpdate: (UpdateSection) -> Unit)
    : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Address(state, section, addresses, onUpdate)
    }
}
