/*
 * Represents a Wi-Fi channel as a channel number and a frequency in MHz. Equality, hashing and
 * ordering all use both fields. Channels sort by number first, and frequency only breaks ties, so
 * two channels with the same number but different frequencies are distinct. A shared default
 * channel of 0 at 0 is built through the default-argument constructor and reached through the
 * companion's getDefault.
 */
package j.o.a.d.l.wifi;

import java.util.Comparator;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WiFiChannel implements Comparable<WiFiChannel> {
    public final int channel;
    public final int frequency;

    @NotNull
    public static final WiFiChannel DEFAULT;

    @NotNull
    public static final Companion Companion;

    /**
     * Mask 3 sets both defaults bits, so this yields channel 0 at frequency 0.
     */
    public WiFiChannel() {
        this(0, 0, 3, null);
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        return (object instanceof WiFiChannel) && this.channel == ((WiFiChannel) object).channel && this.frequency == ((WiFiChannel) object).frequency;
    }

    @Override
    public int hashCode() {
        // Channel 6 at 2437 hashes to 31*6 + 2437 = 2623; equal channels always hash alike because
        // both fields feed the result.
        return (31 * this.channel) + this.frequency;
    }

    @NotNull
    @Override
    public String toString() {
        return "WiFiChannel(channel=" + this.channel + ", frequency=" + this.frequency + ')';
    }

    @Override
    public int compareTo(WiFiChannel wiFiChannel) {
        // A fresh comparator pair is built on each call. Channel 1 at 2412 sorts before channel 6
        // at 2437 because the channel comparison alone decides; frequencies are compared only when
        // the numbers match.
        return new FrequencyComparator(new ChannelComparator()).compare(this, wiFiChannel);
    }

    public WiFiChannel(int channel, int frequency) {
        this.channel = channel;
        this.frequency = frequency;
    }

    // Default-argument constructor: bit 1 of the mask defaults the channel, bit 2 the frequency, both to 0.
    public WiFiChannel(int channel, int frequency, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 0 : channel, (defaultsMask & 2) != 0 ? 0 : frequency);
    }

    public static final WiFiChannel accessDefault() {
        return DEFAULT;
    }

    public final int getChannel() {
        return this.channel;
    }

    public final int getFrequency() {
        return this.frequency;
    }

    static {
        Companion = new Companion(null);
        // Mask 3 defaults both arguments, so DEFAULT is channel 0 at frequency 0; WiFiBand's
        // static block reads it through the companion.
        DEFAULT = new WiFiChannel(0, 0, 3, null);
    }

    // Applies the wrapped comparator first and falls back to the frequency on a tie.
    public static final class FrequencyComparator<T> implements Comparator<T> {
        public final Comparator<T> comparator;

        public FrequencyComparator(Comparator<T> comparator) {
            this.comparator = comparator;
        }

        @Override
        public final int compare(T thisRef, T wiFiRange) {
            int i= this.comparator.compare(thisRef, wiFiRange);
            // Only a zero result from the wrapped comparator falls through to comparing
            // frequencies; any nonzero result is returned unchanged. Both arguments must be
            // WiFiChannel, or the cast throws ClassCastException.
            return (i == 0) ? kotlin.comparisons.ComparisonsKt.compareValues(((WiFiChannel) thisRef).getFrequency(), ((WiFiChannel) wiFiRange).getFrequency()) : i;
        }
    }

    public static final class ChannelComparator<T> implements Comparator<T> {
        @Override
        public final int compare(T thisRef, T otherRef) {
            // compareValues gives negative, zero or positive from the two channel numbers; a
            // non-WiFiChannel argument fails the cast.
            return kotlin.comparisons.ComparisonsKt.compareValues(((WiFiChannel) thisRef).getChannel(), ((WiFiChannel) otherRef).getChannel());
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultsMask) {
            this();
        }

        @NotNull
        public final WiFiChannel getDefault() {
            return WiFiChannel.accessDefault();
        }
    }
}
