/*
 * Lookup table from ToolBoxGridType ordinals to case numbers 1 to 4 for four of its constants, in
 * the order set below, so a switch can branch on fixed ints. It is filled once when the class
 * loads.
 */
package toolbox.grid;

import com.zalsarix.server.ctselves.function.toolbox.ToolBoxGridType;

public final class ToolBoxGridTypeSwitchMap {
    public static final int[] $SwitchMap$com$zalsarix$server$ctselves$function$toolbox$ToolBoxGridType;

    static {
        // Sized to every constant; constants not listed keep 0, which matches none of the cases.
        int[] iArr = new int[ToolBoxGridType.values().length];
        $SwitchMap$com$zalsarix$server$ctselves$function$toolbox$ToolBoxGridType = iArr;
        iArr[ToolBoxGridType.BOX_RUBBISH.ordinal()] = 1;
        $SwitchMap$com$zalsarix$server$ctselves$function$toolbox$ToolBoxGridType[ToolBoxGridType.BOX_SPEED.ordinal()] = 2;
        $SwitchMap$com$zalsarix$server$ctselves$function$toolbox$ToolBoxGridType[ToolBoxGridType.BOX_WECHAT.ordinal()] = 3;
        $SwitchMap$com$zalsarix$server$ctselves$function$toolbox$ToolBoxGridType[ToolBoxGridType.BOX_SAFETY.ordinal()] = 4;
    }
}
