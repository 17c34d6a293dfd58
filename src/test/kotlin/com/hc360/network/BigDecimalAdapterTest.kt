/*
 * Checks that Moshi with BigDecimalAdapter writes 12345678.91 as exactly that text, with every
 * digit kept.
 */
package com.hc360.network

import com.hc360.network.adapters.BigDecimalAdapter
import com.squareup.moshi.Moshi
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

class BigDecimalAdapterTest {
    @Test
    fun anAmountIsWrittenWithAllItsDigits() {
        val adapter = Moshi.Builder().add(BigDecimalAdapter).build().adapter(BigDecimal::class.java)
        assertEquals("12345678.91", adapter.toJson(BigDecimal("12345678.91")))
    }
}
