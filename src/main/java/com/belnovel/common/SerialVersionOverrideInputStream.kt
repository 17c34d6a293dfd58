/*
 * Reads serialized objects while tolerating serialVersionUID mismatches. Each class descriptor
 * read from the stream is compared with the descriptor of the class loaded locally. On a mismatch,
 * a warning is logged and the local descriptor replaces the stream's, so reading continues against
 * the local class layout instead of failing. When lookup returns null, the stream descriptor is
 * kept.
 */
package com.belnovel.common

import androidx.annotation.Keep
import java.io.IOException
import java.io.InputStream
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectStreamClass

@Keep
class SerialVersionOverrideInputStream(input: InputStream) : ObjectInputStream(input) {
    @Throws(IOException::class, ClassNotFoundException::class)
    override fun readClassDescriptor(): ObjectStreamClass {
        var resultClassDescriptor: ObjectStreamClass = super.readClassDescriptor() // initially streams descriptor
        // If the named class is not present locally, Class.forName throws ClassNotFoundException,
        // which propagates out of readObject.
        val localClass: Class<*> = Class.forName(resultClassDescriptor.name) // the class in the local JVM
        val localClassDescriptor = ObjectStreamClass.lookup(localClass)
        if (localClassDescriptor != null) { // only if class implements serializable
            val localSUID = localClassDescriptor.serialVersionUID
            val streamSUID = resultClassDescriptor.serialVersionUID
            if (streamSUID != localSUID) { // check for serialVersionUID mismatch.
                val s = StringBuilder("Overriding serialized class version mismatch: ")
                    .append("local serialVersionUID = ").append(localSUID).append(" stream serialVersionUID = ").append(streamSUID)
                    .append(" for class ").append(localClass.name)
                // The exception is built only for its message in the log and is never thrown.
                val e = InvalidClassException(s.toString())
                BelnovelLog.w("Potentially Fatal Deserialization Operation. $e")
                resultClassDescriptor = localClassDescriptor // Use local class descriptor for deserialization
            }
        }
        return resultClassDescriptor
    }
}
