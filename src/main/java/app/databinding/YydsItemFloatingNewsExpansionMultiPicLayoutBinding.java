package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flashingandroid.server.ctslink.R;

/**
 * Binding for yyds_item_floating_news_expansion_multi_pic_layout.
 */
public class YydsItemFloatingNewsExpansionMultiPicLayoutBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView ivNewsPic1;
    @NonNull
    public final ImageView ivNewsPic2;
    @NonNull
    public final ImageView ivNewsPic3;
    @NonNull
    public final Group groupPic;
    @NonNull
    public final TextView tvReadCount;
    @NonNull
    public final TextView tvNewsDate;

    static {
        includes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_title, 1);
        sparseIntArray.put(R.id.iv_news_pic1, 2);
        sparseIntArray.put(R.id.iv_news_pic2, 3);
        sparseIntArray.put(R.id.iv_news_pic3, 4);
        sparseIntArray.put(R.id.group_pic, 5);
        sparseIntArray.put(R.id.tv_read_count, 6);
        sparseIntArray.put(R.id.tv_news_date, 7);
    }

    public YydsItemFloatingNewsExpansionMultiPicLayoutBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, includes, viewIds));
    }

    public YydsItemFloatingNewsExpansionMultiPicLayoutBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.tvTitle = (TextView) bindings[1];
        this.ivNewsPic1 = (ImageView) bindings[2];
        this.ivNewsPic2 = (ImageView) bindings[3];
        this.ivNewsPic3 = (ImageView) bindings[4];
        this.groupPic = (Group) bindings[5];
        this.tvReadCount = (TextView) bindings[6];
        this.tvNewsDate = (TextView) bindings[7];
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
