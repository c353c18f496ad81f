/*
 * Holds one result row's data binding and fills the row's icon and title from an AntiVirusScanInfo
 * when the adapter binds a position.
 */
package app.antivirus.ui;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.antivirus.scan.AntiVirusScanInfo;
import app.databinding.AntiVirusResultItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AntiVirusResultViewHolder extends RecyclerView.ViewHolder {

    public final AntiVirusResultItemBinding binding;


    public AntiVirusResultViewHolder(AntiVirusResultItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }


    /**
     * Sets the icon from a resource id and then the title text. Rows are recycled, so both are
     * written on every bind.
     */
    public final void bind(AntiVirusScanInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        AntiVirusResultItemBinding binding = this.binding;
        binding.ivIcon.setImageResource(info.getIconResId());
        TextView tvTitle = binding.tvTitle;
        Intrinsics.checkNotNullExpressionValue(tvTitle, "binding.tvTitle");
        tvTitle.setText(info.getTitle());
    }
}
