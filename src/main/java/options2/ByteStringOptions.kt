/*
 * Builds an immutable pairing of the given strings with an OptionSet made from their encoded
 * bytes, one entry per string in the same order.
 */
package options2

import buffers.DataBuffer
import buffers.OptionSet
import java.io.IOException
import okio.ByteString

class ByteStringOptions(
    @JvmField val strings: Array<out String>,
    @JvmField val trie: OptionSet,
) {
    companion object {
        @JvmStatic
        fun of(vararg strings: String): ByteStringOptions {
            try {
                val options = arrayOfNulls<ByteString>(strings.size)
                val buffer = DataBuffer()
                // One buffer is reused, so each string's bytes must be fully read before the next
                // string is written.
                for (i in options.indices) {
                    StringEncoder.writeString(buffer, strings[i])
                    buffer.readByte() // Skip the first byte.
                    options[i] = buffer.readByteString()
                }
                // The strings array is cloned, so later changes to the caller's array do not reach
                // this object.
                return ByteStringOptions(strings.clone(), kotlin.jvm.internal.g_2.Q(*options))
            } catch (ex: IOException) {
                // Should never happen.
                throw AssertionError(ex)
            }
        }
    }
}
