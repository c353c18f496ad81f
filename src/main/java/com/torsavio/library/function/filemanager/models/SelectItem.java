package com.torsavio.library.function.filemanager.models;

/**
 * A {@link Medium} in a file list with its selection flag. The lists and the preview read the
 * same medium under different names (medium, file, fileInfo, media) and the same flag as
 * selected or checked.
 */
public class SelectItem {
    private final Medium medium;
    private boolean selected;

    public SelectItem(Medium medium) {
        this.medium = medium;
    }

    public Medium getMedium() {
        return medium;
    }

    public Medium getFile() {
        return medium;
    }

    public Medium getFileInfo() {
        return medium;
    }

    public Medium getMedia() {
        return medium;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isChecked() {
        return selected;
    }

    public void setChecked(boolean checked) {
        this.selected = checked;
    }
}
