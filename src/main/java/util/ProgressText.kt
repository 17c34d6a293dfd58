package util

/** A goal's progress as the server counts it, in percent, e.g. "45%". */
fun progressText(progress: Int): String = "$progress%"
