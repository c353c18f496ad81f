/*
 * Immutable value pairing a drawable resource id with a title. Equality and hashing both use the
 * two fields, so instances with the same id and title compare equal and hash alike.
 */
package app.antivirus.scan;

import kotlin.jvm.internal.Intrinsics;

public final class AntiVirusScanInfo {
    public final int iconResId;

    public final String title;

    public AntiVirusScanInfo(int iconResId, String title) {
        this.iconResId = iconResId;
        this.title = title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AntiVirusScanInfo)) {
            return false;
        }
        AntiVirusScanInfo antiVirusScanInfo = (AntiVirusScanInfo) obj;
        // Intrinsics.areEqual treats two null titles as equal and does not throw on a null title.
        return this.iconResId == antiVirusScanInfo.iconResId && Intrinsics.areEqual(this.title, antiVirusScanInfo.title);
    }

    public final int getIconResId() {
        return this.iconResId;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // Worked: iconResId 3 with a null title gives 3 * 31 + 0 = 93.
        int result = this.iconResId * 31;
        String title = this.title;
        return result + (title != null ? title.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AntiVirusScanInfo(iconResId=" + this.iconResId + ", title=" + this.title + ")";
    }
}
