package com.zalsarix.server.ctselves.utils.ads.loader

import j.n.f.c
import j.n.f.h_2

object ZeroTimeoutSetter : (h_2<c>) -> Unit {
    /**
     * Always passes 0L to g on the given loader.
     */
    override fun invoke(loader: h_2<c>) {
        loader.g(0L)
    }
}
