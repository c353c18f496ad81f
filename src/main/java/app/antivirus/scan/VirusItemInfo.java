/*
 * Mutable record of one scanned item: a name plus completion and warning flags that setters can
 * flip after construction. Equality and hash cover all three fields. Flipping a flag on an object
 * used as a hash key or set element therefore changes its hash. A second constructor takes a
 * bitmask that picks which flags fall back to false.
 */
package app.antivirus.scan;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VirusItemInfo {

    public String name;
    public boolean isComplete;
    public boolean isWarning;

    public VirusItemInfo(String name, boolean isComplete, boolean isWarning) {
        this.name = name;
        this.isComplete = isComplete;
        this.isWarning = isWarning;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VirusItemInfo)) {
            return false;
        }
        VirusItemInfo virusItemInfo = (VirusItemInfo) obj;
        return Intrinsics.areEqual(this.name, virusItemInfo.name) && this.isComplete == virusItemInfo.isComplete && this.isWarning == virusItemInfo.isWarning;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        String name = this.name;
        // Worked: a null name, complete true and warning false give ((0 * 31) + 1) * 31 + 0 = 31.
        int hashCode = name != null ? name.hashCode() : 0;
        int result = hashCode * 31;
        int complete = this.isComplete ? 1 : 0;
        result = (result + complete) * 31;
        int warning = this.isWarning ? 1 : 0;
        return result + warning;
    }

    public final boolean isComplete() {
        return this.isComplete;
    }

    public final boolean isWarning() {
        return this.isWarning;
    }

    public final void setComplete(boolean complete) {
        this.isComplete = complete;
    }

    public final void setWarning(boolean warning) {
        this.isWarning = warning;
    }

    @Override
    public String toString() {
        return "VirusItemInfo(name=" + this.name + ", isComplete=" + this.isComplete + ", isWarning=" + this.isWarning + ")";
    }

    // Flags whose bit is set in defaultsMask fall back to false.
    public VirusItemInfo(String name, boolean isComplete, boolean isWarning, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 2 clears isComplete and bit 4 clears isWarning. No bit affects name, so it is always
        // the passed value. Example: mask 6 with ("a", true, true) yields ("a", false, false). The
        // marker argument is never read.
        this(name, (defaultsMask & 2) != 0 ? false : isComplete, (defaultsMask & 4) != 0 ? false : isWarning);
    }
}
