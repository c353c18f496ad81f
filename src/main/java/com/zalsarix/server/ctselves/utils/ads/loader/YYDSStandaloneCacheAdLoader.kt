package com.zalsarix.server.ctselves.utils.ads.loader

import j.n.f.c

/**
 * Open because YYDSStandaloneFullScreenAdLoader extends it with the same ad type.
 */
open class YYDSStandaloneCacheAdLoader : YYDSBaseAdLoader<c>() {

}
