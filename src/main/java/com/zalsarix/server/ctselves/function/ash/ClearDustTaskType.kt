/*
 * Supplies "clear_dust" as the page name that the base task-run activity gets from its source
 * provider.
 */
package com.zalsarix.server.ctselves.function.ash

import com.zalsarix.server.ctselves.function.base.YYDSBaseTaskRunActivity

class ClearDustTaskType : YYDSBaseTaskRunActivity.SourceProvider {
    override fun getPageName(): String = "clear_dust"
}
