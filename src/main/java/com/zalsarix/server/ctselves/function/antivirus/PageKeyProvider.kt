/*
 * Supplies the fixed page name "antivirus_page" as a YYDSBaseTaskRunActivity SourceProvider.
 */
package com.zalsarix.server.ctselves.function.antivirus

import com.zalsarix.server.ctselves.function.base.YYDSBaseTaskRunActivity

internal class PageKeyProvider : YYDSBaseTaskRunActivity.SourceProvider {
    override fun getPageName(): String = "antivirus_page"
}
