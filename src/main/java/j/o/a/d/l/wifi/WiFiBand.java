/*
 * Base for frequency bands: a subclass passes its frequency range and channel spans, both checked
 * non-null, and only the spans are kept.
 */
package j.o.a.d.l.wifi;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public abstract class WiFiBand {

    public final List<Pair<WiFiChannel, WiFiChannel>> channelPairs;

    public WiFiBand(Pair<Integer, Integer> wiFiRange, List<Pair<WiFiChannel, WiFiChannel>> wiFiChannelPairs) {
        Intrinsics.checkNotNullParameter((Object) wiFiRange, "wiFiRange");
        Intrinsics.checkNotNullParameter(wiFiChannelPairs, "wiFiChannelPairs");
        // The list is stored as given, so every instance of a subclass shares that subclass's
        // static list.
        this.channelPairs = wiFiChannelPairs;
    }

    static {
        WiFiChannel.Companion companion = WiFiChannel.Companion;
        new Pair<>(companion.getDefault(), companion.getDefault());
    }
}
