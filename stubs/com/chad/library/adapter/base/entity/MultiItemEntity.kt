// Stand-in (stubs/) for BRVAH (BaseRecyclerViewAdapterHelper 3.x): a row of a multi-type list names
// its view type.
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}
