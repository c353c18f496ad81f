/*
 * Full-screen loader adding nothing to the cache loader's behaviour.
 */
package com.zalsarix.server.ctselves.utils.ads.loader

class YYDSStandaloneFullScreenAdLoader : YYDSStandaloneCacheAdLoader()
