package lib.cleaner.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher of the app's blocking file work. */
object AppDispatchers {
    @JvmStatic
    fun background(): CoroutineDispatcher = Dispatchers.IO
}
