/*
 * OutputStream that forwards every write and flush to a FileOutputStream; the wrapped stream stays
 * open, and whoever owns it must close it.
 */
package app.io

import java.io.FileOutputStream
import java.io.OutputStream

class FileSink(private val fileOutputStream: FileOutputStream) : OutputStream() {

    override fun write(b: Int) {
        fileOutputStream.write(b)
    }

    override fun write(b: ByteArray) {
        fileOutputStream.write(b)
    }

    /**
     * Offset and length are passed straight through, so FileOutputStream does the bounds checks.
     */
    override fun write(bytes: ByteArray, off: Int, len: Int) {
        fileOutputStream.write(bytes, off, len)
    }

    // Does not close the underlying stream.
    override fun close() {
    }

    override fun flush() {
        fileOutputStream.flush()
    }
}
