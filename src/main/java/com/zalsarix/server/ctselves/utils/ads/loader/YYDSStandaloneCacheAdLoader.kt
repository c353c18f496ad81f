/*
 * Base loader fixed to AdLifecycle ads and open to subclasses.
 */
package com.zalsarix.server.ctselves.utils.ads.loader

import app.ads.core.AdLifecycle

open class YYDSStandaloneCacheAdLoader : YYDSBaseAdLoader<AdLifecycle>() {

}
