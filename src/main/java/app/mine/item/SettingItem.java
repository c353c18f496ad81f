/*
 * Immutable value for one settings row: its type, label and optional right-hand text. Equality and
 * hashing use all three fields, so two rows with the same type, label and text compare equal.
 */
package app.mine.item;

import com.zalsarix.server.ctselves.function.mine.model.SettingItemType;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SettingItem {
    @NotNull
    public final SettingItemType type;
    @NotNull
    public final String name;
    @NotNull
    public final String rightText;

    public final String getName() {
        return this.name;
    }

    public final String getRightText() {
        return this.rightText;
    }

    public final SettingItemType getType() {
        return this.type;
    }

    /**
     * Identity returns true at once; any object that is not a SettingItem, null included, is
     * unequal.
     */
    public boolean equals(@Nullable final Object o) {
        if (this != o) {
            if (o instanceof SettingItem) {
                final SettingItem settingItem = (SettingItem) o;
                if (!Objects.equals(this.type, settingItem.type) || !Objects.equals(this.name, settingItem.name) || !Objects.equals(this.rightText, settingItem.rightText)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        final SettingItemType type = this.type;
        int hashCode = 0;
        int hashCode2;
        if (type != null) {
            hashCode2 = type.hashCode();
        } else {
            hashCode2 = 0;
        }
        final String name = this.name;
        int hashCode3;
        if (name != null) {
            hashCode3 = name.hashCode();
        } else {
            hashCode3 = 0;
        }
        final String rightText = this.rightText;
        if (rightText != null) {
            hashCode = rightText.hashCode();
        }
        // Combines the three hashes with factor 31; for example, hashes 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026. Null fields count as 0, consistent with the Objects.equals checks
        // in equals.
        return (hashCode2 * 31 + hashCode3) * 31 + hashCode;
    }

    @Override
    public String toString() {
        return "SettingItem(type=" + type + ", name=" + this.name + ", rightText=" + this.rightText + ")";
    }

    public SettingItem(@NotNull final SettingItemType type, @NotNull final String name, @NotNull final String rightText) {
        this.type = type;
        this.name = name;
        this.rightText = rightText;
    }
}
