package core.model;

import java.util.Objects;

/**
 * One cell of the power-saving grid: a title, an icon and whether it still needs optimising.
 * Equal items have the same title, icon and flags.
 */
public final class CleanItem {
    private final String title;
    private final int iconResId;
    private final boolean needsOptimization;
    private final boolean clickable;

    public CleanItem(String title, int iconResId, boolean needsOptimization, boolean clickable) {
        this.title = title;
        this.iconResId = iconResId;
        this.needsOptimization = needsOptimization;
        this.clickable = clickable;
    }

    public String getTitle() {
        return title;
    }

    public String title() {
        return title;
    }

    public int getIconResId() {
        return iconResId;
    }

    public boolean needsOptimization() {
        return needsOptimization;
    }

    public boolean isClickable() {
        return clickable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CleanItem)) return false;
        CleanItem other = (CleanItem) o;
        return iconResId == other.iconResId && needsOptimization == other.needsOptimization
                && clickable == other.clickable && Objects.equals(title, other.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, iconResId, needsOptimization, clickable);
    }
}
