/*
 * Lists the four toolbox grid entries in declaration order. Each entry pairs a drawable resource
 * with a fixed title string, and the getters return both unchanged for building grid cells.
 */
package com.zalsarix.server.ctselves.function.toolbox;

import com.flashingandroid.server.ctslink.R;

public enum ToolBoxGridType {
    BOX_SPEED(R.drawable.yyds_ic_box_speed, "一键加速"),
    BOX_RUBBISH(R.drawable.yyds_ic_box_rubbish, "垃圾清理"),
    BOX_SAFETY(R.drawable.yyds_ic_box_safety, "病毒查杀"),
    BOX_WECHAT(R.drawable.yyds_ic_box_wechat, "微信专清");

    private final int iconResId;
    private final String title;

    ToolBoxGridType(int iconResId, String title) {
        this.iconResId = iconResId;
        this.title = title;
    }

    public final int getIconResId() {
        return this.iconResId;
    }

    public final String getTitle() {
        return this.title;
    }
}
