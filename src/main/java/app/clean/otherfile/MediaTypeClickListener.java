/*
 * Opens the detailed file list for one cleanup category when a summary card's "more" view is
 * tapped. It keeps the item and holder from the bind that created it. At click time the holder's
 * view supplies the Context, and the item's media-type string picks the screen. The video, image,
 * audio, doc and bigfile types open the general file manager with that same string, -1 and
 * "feature". The duplicate-file type opens a separate screen with only "feature".
 */
package app.clean.otherfile;

import android.content.Context;
import android.view.View;

import app.clean.dialog.CleanItem;

import com.zalsarix.server.ctselves.function.filemanager.YYDSFileManagerActivity;
import com.zalsarix.server.ctselves.function.filemanager.YYDSFileManagerDuplicateFileActivity;

import java.util.Objects;

public final class MediaTypeClickListener implements View.OnClickListener {
    /**
     * Captured per bind, so the click acts on the item shown when the listener was attached.
     */
    public final CleanItem item;
    public final CleanMediaAdapter.CleanViewHolder holder;

    public MediaTypeClickListener(CleanItem cleanItem, CleanMediaAdapter.CleanViewHolder cleanViewHolder) {
        this.item = cleanItem;
        this.holder = cleanViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A switch on a String throws NullPointerException if the media type is null. A string
        // matching no case makes the tap do nothing.
        switch (this.item.getMediaType()) {
            case "media_type_video":
                // The type string passed on matches the case label, so the opened screen filters
                // to the same category the card summarised.
                YYDSFileManagerActivity.Companion companion = YYDSFileManagerActivity.Companion;
                Context context = this.holder.itemView.getContext();
                companion.start(context, "media_type_video", -1, "feature");

                break;
            case "media_type_image":
                YYDSFileManagerActivity.Companion companion2 = YYDSFileManagerActivity.Companion;
                Context context2 = this.holder.itemView.getContext();
                companion2.start(context2, "media_type_image", -1, "feature");
                break;
            case "media_type_audio":
                YYDSFileManagerActivity.Companion companion3 = YYDSFileManagerActivity.Companion;
                Context context3 = this.holder.itemView.getContext();
                companion3.start(context3, "media_type_audio", -1, "feature");
                break;
            case "media_type_doc":
                YYDSFileManagerActivity.Companion companion4 = YYDSFileManagerActivity.Companion;
                Context context4 = this.holder.itemView.getContext();
                companion4.start(context4, "media_type_doc", -1, "feature");
                break;
            case "media_type_bigfile":
                YYDSFileManagerActivity.Companion companion5 = YYDSFileManagerActivity.Companion;
                Context context5 = this.holder.itemView.getContext();
                companion5.start(context5, "media_type_bigfile", -1, "feature");
                break;
            case "media_type_duplicate_file":
                YYDSFileManagerDuplicateFileActivity.DuplicateFileLauncher duplicateFileLauncher = YYDSFileManagerDuplicateFileActivity.launcher;
                Context context6 = this.holder.itemView.getContext();
                // Only this branch checks the Context before use, failing with
                // NullPointerException instead of inside the launcher.
                Objects.requireNonNull(context6);
                duplicateFileLauncher.start(context6, "feature");
                break;
        }
    }
}
