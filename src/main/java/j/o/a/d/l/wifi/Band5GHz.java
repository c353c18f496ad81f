/*
 * Defines the 5 GHz band as three channel spans, handed to the band base with the frequency range
 * 4900 to 5899: low 36 to 64, mid 100 to 144 and high 149 to 177.
 */
package j.o.a.d.l.wifi;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;

public final class Band5GHz extends WiFiBand {

    public static final Pair<WiFiChannel, WiFiChannel> bandLow = new Pair<>(new WiFiChannel(36, 5180), new WiFiChannel(64, 5320));
    public static final Pair<WiFiChannel, WiFiChannel> bandMid = new Pair<>(new WiFiChannel(100, 5500), new WiFiChannel(144, 5720));
    public static final Pair<WiFiChannel, WiFiChannel> bandHigh = new Pair<>(new WiFiChannel(149, 5745), new WiFiChannel(177, 5885));

    /**
     * The three spans must be declared above this list because static fields initialize top to
     * bottom; placed below it, the list would hold nulls.
     */
    public static final List<Pair<WiFiChannel, WiFiChannel>> channelPairs = CollectionsKt.listOf(new Pair[]{bandLow, bandMid, bandHigh});
    public static final Pair<Integer, Integer> range = new Pair<>(4900, 5899);

    public Band5GHz() {
        super(range, channelPairs);
    }
}
