/*
 * Shows scan results in a RecyclerView. setItems copies the given list into the adapter's own list
 * and refreshes every row, onCreateViewHolder inflates a data-bound row layout, and
 * onBindViewHolder hands the item at each position to AntiVirusResultViewHolder.bind.
 */
package app.antivirus.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flashingandroid.server.ctslink.R;

import app.antivirus.scan.AntiVirusScanInfo;
import app.databinding.AntiVirusResultItemBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AntiVirusResultAdapter extends RecyclerView.Adapter<AntiVirusResultViewHolder> {

    /**
     * Owned by the adapter. setItems copies into it, so later changes to the caller's list do not
     * show until setItems is called again.
     */
    public final List<AntiVirusScanInfo> items = new ArrayList<>();
    public LayoutInflater inflater;


    public AntiVirusResultAdapter(Context cxt) {
        super();
        Intrinsics.checkNotNullParameter(cxt, "cxt");
        // The inflater is built once from the constructor's context and reused for every row.
        inflater = LayoutInflater.from(cxt);
    }

    public final void setItems(List<AntiVirusScanInfo> dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        items.clear();
        items.addAll(dataList);

        // The whole list is replaced, so every row is redrawn without per-item animations.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public AntiVirusResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view itself; the result is
        // cast to the row binding type the view holder expects.
        ViewDataBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.yyds_item_anti_virus_result,
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.inflate(\u2026  false\n                )");
        AntiVirusResultItemBinding itemBinding = (AntiVirusResultItemBinding) binding;
        return new AntiVirusResultViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(AntiVirusResultViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A position past the end of the list is skipped instead of throwing.
        if (position >= getItemCount()) return;
        AntiVirusScanInfo info = items.get(position);
        holder.bind(info);
    }
}
