package core.function.scan

/** A running scan the screen releases when it is destroyed. */
interface Scanner {
    fun release()
}
