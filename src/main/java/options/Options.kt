/*
 * Builds an Options from strings: each one is written into one shared buffer by a_2.j, the first
 * byte is dropped, and the rest is kept as a byte string. The results go to g_2.Q, and a copy of
 * the strings is stored with it.
 */
package options

import bytes.Buffer
import bytes.ByteStringOptions
import com.airbnb.lottie.parser.moshi.a_2
import java.io.IOException
import kotlin.jvm.internal.g_2
import okio.ByteString

class Options(
  @JvmField val strings: Array<String>,
  @JvmField val trie: ByteStringOptions
) {

  companion object {
    @JvmStatic
    fun of(vararg strings: String): Options {
      try {
        val byteStrings =
          arrayOfNulls<ByteString>(strings.size)
        val buffer = Buffer()
        for (i in strings.indices) {
          a_2.j(buffer, strings[i])
          buffer.readByte() // Skip the first written byte.
          // The index matches the string's position, so strings[i] and byteStrings[i] describe the
          // same entry.
          byteStrings[i] = buffer.readByteString()
        }
        return Options(
          strings.clone() as Array<String>,
          g_2.Q(*byteStrings)
        )
      } catch (e: IOException) {
        // An IOException is not expected here, so it is rethrown as an AssertionError instead of
        // being declared to callers.
        throw AssertionError(e)
      }
    }
  }
}
