package app.antivirus.ui;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.antivirus.scan.AntiVirusScanInfo;
import app.databinding.AntiVirusResultItemBinding;

import k.y.c.Intrinsics;

public final class AntiVirusResultViewHolder extends RecyclerView.ViewHolder {

    public final AntiVirusResultItemBinding binding;


    public AntiVirusResultViewHolder(AntiVirusResultItemBinding binding) {
        // Java requires the super call first, so the root is read before the null check on
        // binding.
        super(binding.getRoot());
        Intrinsics.e(binding, "binding");
        this.binding = binding;
    }


    /**
     * Sets both icon and title on every bind, so a recycled row never keeps values from its
     * earlier item.
     */
    public final void bind(AntiVirusScanInfo info) {
        Intrinsics.e(info, "info");
        AntiVirusResultItemBinding binding = this.binding;
        binding.ivIcon.setImageResource(info.getIconResId());
        TextView tvTitle = binding.tvTitle;
        Intrinsics.d(tvTitle, "binding.tvTitle");
        tvTitle.setText(info.getTitle());
    }
}
