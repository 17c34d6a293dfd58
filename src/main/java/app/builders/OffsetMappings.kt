/*
 * transformText runs k.a on text and pairs the result with a B_2 built from the original and new
 * lengths: 5 characters becoming 7 give B_2(mapping, 5, 7). The identity mapping is one shared B_2
 * with both lengths 0.
 */
package app.builders

import B.B_2
import v0.H_2
import v0.K_2
import v0.q_2
import v0.r_2

object OffsetMappings {
    private val ValidatingEmptyOffsetMappingIdentity: r_2 = B_2(
        q_2.a(),
        0,
        0,
    )

    fun transformText(k: K_2, text: p0.e_2): H_2 {
        val transformed = k.a(text)
        return H_2(
            transformed.b(),
            B_2(
                transformed.a(),
                text.length,
                transformed.b().length,
            )
        )
    }

    fun getIdentityOffsetMapping(): r_2 = ValidatingEmptyOffsetMappingIdentity
}
