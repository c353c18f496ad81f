/*
 * Subclass of the AndroidX FileProvider that adds no behaviour of its own.
 */
package com.zalsarix.server.ctselves.function.filemanager;

import androidx.core.content.FileProvider;

public final class FMFileProvider extends FileProvider {
}
