/*
 * Opens a previewed media file in another app when tapped. It turns the item's path into a content
 * URI on API 24 and later, or a plain file URI before that. It then grants read and write access
 * and sends a VIEW intent typed as audio or video. FilePagerAdapter creates one instance per play
 * button.
 */
package com.zalsarix.server.ctselves.function.filemanager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import com.zalsarix.server.ctselves.App;
import com.torsavio.library.function.filemanager.models.SelectItem;

import java.io.File;

public final class FileOpenClickListener implements View.OnClickListener {
    public final Context context;
    public final SelectItem item;

    public FileOpenClickListener(SelectItem item, Context context) {
        this.item = item;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // The path is read at click time rather than at construction, so any change to the item's
        // file info before the tap is used.
        File file = new File(this.item.getFileInfo().getPath());
        Uri fromFile;
        if (Build.VERSION.SDK_INT >= 24) {
            // Uses the application context and a fixed authority string. getUriForFile throws
            // IllegalArgumentException if the file is outside the paths configured for that
            // authority.
            fromFile = FileProvider.getUriForFile(App.companion.getContext(), "com.flashingandroid.server.ctslink.file.provider", file);
        } else {
            fromFile = Uri.fromFile(file);
        }
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Any item not marked as audio, images and documents included, is typed as video.
        intent.setDataAndType(fromFile, this.item.getFileInfo().isAudio() ? "audio/*" : "video/*");
        this.context.startActivity(intent);
    }
}
