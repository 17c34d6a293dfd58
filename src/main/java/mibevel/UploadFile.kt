/*
 * Data-class event, so two UploadFile values are equal when filePath and isPdf both match.
 */
package mibevel

data class UploadFile(
    val filePath: String,
    val isPdf: Boolean
) : FormEvent()
