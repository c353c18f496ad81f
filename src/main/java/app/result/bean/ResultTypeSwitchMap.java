/*
 * Maps eleven YYDSOptResultType constants to fixed indices 1 to 11 in a static int array indexed
 * by ordinal, filled once when the class is initialised. For example, looking up the entry at
 * KILL_VIRUS.ordinal() yields 7.
 */
package app.result.bean;

import com.zalsarix.server.ctselves.function.result.YYDSOptResultType;

/**
 * Switch indices for {@link YYDSOptResultType}.
 */
public final class ResultTypeSwitchMap {

    /**
     * Sized to the full enum, so every ordinal is a valid index; constants not assigned below keep
     * 0, because new int arrays start zeroed.
     */
    public static final int[] $SwitchMap$com$zalsarix$server$ctselves$function$result$YYDSOptResultType = new int[YYDSOptResultType.values().length];

    static {
        // Indices are written through ordinal() rather than fixed positions, so reordering the
        // enum's constants does not change which index each named constant gets.
        $SwitchMap$com$zalsarix$server$ctselves$function$result$YYDSOptResultType[YYDSOptResultType.CAMERA.ordinal()] = 1;
        $SwitchMap$com$zalsarix$server$ctselves$function$result$YYDSOptResultType[YYDSOptResultType.SAFETY_OPT.ordinal()] = 2;
        $SwitchMap$com$zalsarix$server$ctselves$function$result$YYDSOptResultType[YYDSOptResultType.SIGNAL_STRONG.ordinal()] = 3;
        $SwitchMap$com$zalsarix$server$ctselves$function$result$YYDSOptResultType[YYDSOptResultType.CLEAN_GARBAGE.ordinal()] = 4;
        $SwitchMap$com$zalsarix$server$ctselves$function$result$YYDSOptResultType[YYDSOptResultType.NETWORK_VELOCITY.ordinal()] = 5;
        $SwitchMap$com$zalsarix$server$ctselves$function$result$YYDSOptResultType[YYDSOptResultType.EVAL_NET_SCORE.ordinal()] = 6;
        $SwitchMap$com$zalsarix$server$ctselves$function$result$YYDSOptResultType[YYDSOptResultType.KILL_VIRUS.ordinal()] = 7;
        $SwitchMap$com$zalsarix$server$ctselves$function$result$YYDSOptResultType[YYDSOptResultType.CLEAN_WE_CHAT.ordinal()] = 8;
        $SwitchMap$com$zalsarix$server$ctselves$function$result$YYDSOptResultType[YYDSOptResultType.DASHING_DRAIN_AWAY_WATER.ordinal()] = 9;
        $SwitchMap$com$zalsarix$server$ctselves$function$result$YYDSOptResultType[YYDSOptResultType.BROWNOUT.ordinal()] = 10;
        $SwitchMap$com$zalsarix$server$ctselves$function$result$YYDSOptResultType[YYDSOptResultType.HARDWARE.ordinal()] = 11;
    }
}
