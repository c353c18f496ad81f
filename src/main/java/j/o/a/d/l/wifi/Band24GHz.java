/*
 * Defines the 2.4 GHz band as the frequency range 2400 to 2499 and two channel spans, which are
 * handed to the shared band base: channels 1 to 13, and channel 14 alone.
 */
package j.o.a.d.l.wifi;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;

public final class Band24GHz extends WiFiBand {

    public static final Pair<Integer, Integer> range;
    public static final List<Pair<WiFiChannel, WiFiChannel>> channelPairs;

    public Band24GHz() {
        super(range, channelPairs);
    }

    static {
        range = new Pair(2400, 2499);
        // Channel 14 is its own span whose start and end are the same channel, so it stays
        // separate from the 1 to 13 span.
        channelPairs = CollectionsKt.listOf(new Pair[]{new Pair(new WiFiChannel(1, 2412), new WiFiChannel(13, 2472)), new Pair(new WiFiChannel(14, 2484), new WiFiChannel(14, 2484))});
        new Pair(Band24GHz.channelPairs.get(0).getFirst(), Band24GHz.channelPairs.get(Band24GHz.channelPairs.size() - 1).getSecond());
    }
}
