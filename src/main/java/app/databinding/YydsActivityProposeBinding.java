package app.databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.feedback.FeedbackViewModel;
import app.feedback.NavBarViewModel;
import com.flashingandroid.server.ctslink.R;

/**
 * Binding for yyds_activity_propose: a title bar that shows navBar, and the feedback inputs bound
 * both ways to the viewModel's content and contact fields; submit calls viewModel.onSubmitClick.
 */
public class YydsActivityProposeBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_str, 4);
    sViewsWithIds.put(R.id.et_phone, 5);
    sViewsWithIds.put(R.id.tv_submit, 6);
  }

  @NonNull
  private final RelativeLayout barLayout;

  @NonNull
  private final ImageView barBack;

  @NonNull
  private final TextView barTitle;

  @NonNull
  public final EditText etStr;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvSubmit;

  @Nullable
  public NavBarViewModel mNavBar;

  @Nullable
  public FeedbackViewModel mViewModel;

  // 0x4: full rebind, 0x1: navBar, 0x2: viewModel
  public long mDirtyFlags = -1L;

  public YydsActivityProposeBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public YydsActivityProposeBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 6);
    this.barLayout = (RelativeLayout) bindings[1];
    this.barBack = (ImageView) bindings[2];
    this.barTitle = (TextView) bindings[3];
    this.etStr = (EditText) bindings[4];
    this.etPhone = (EditText) bindings[5];
    this.tvSubmit = (TextView) bindings[6];
    ((View) bindings[0]).setTag(null);
    this.barLayout.setTag(null);
    this.barBack.setTag(null);
    this.barTitle.setTag(null);
    this.etStr.addTextChangedListener(new FieldWriter(0));
    this.etPhone.addTextChangedListener(new FieldWriter(1));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (4 == variableId) {
        setViewModel((FeedbackViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  public void setNavBar(@Nullable NavBarViewModel navBar) {
    this.mNavBar = navBar;
    synchronized (this) {
        mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Nullable
  public NavBarViewModel getNavBar() {
    return mNavBar;
  }

  public void setViewModel(@Nullable FeedbackViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
        mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A watched observable changed: everything that reads it is bound again.
    synchronized (this) {
        mDirtyFlags |= 0x4L;
    }
    return true;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      NavBarViewModel navBar = mNavBar;
      // The bar's title and colours are watched, so a later set() on them shows at once.
      updateRegistration(0, navBar == null ? null : navBar.getTitle());
      updateRegistration(1, navBar == null ? null : navBar.getTitleColor());
      updateRegistration(2, navBar == null ? null : navBar.getBackIcon());
      updateRegistration(3, navBar == null ? null : navBar.getBackgroundColor());
      if (navBar != null) {
        NavBarViews.apply(navBar, this.barLayout, this.barBack, this.barTitle);
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      FeedbackViewModel viewModel = mViewModel;
      // Two-way: the fields fill the inputs, and the inputs' watchers write back into the fields.
      updateRegistration(4, viewModel == null ? null : viewModel.getContentField());
      updateRegistration(5, viewModel == null ? null : viewModel.getContactField());
      if (viewModel != null) {
        setTextIfChanged(this.etStr, viewModel.getContentField().get());
        setTextIfChanged(this.etPhone, viewModel.getContactField().get());
        this.tvSubmit.setOnClickListener(viewModel::onSubmitClick);
      } else {
        this.tvSubmit.setOnClickListener(null);
      }
    }
  }

  private static void setTextIfChanged(EditText view, String text) {
    if (!TextUtils.equals(view.getText(), text == null ? "" : text)) {
      view.setText(text);
    }
  }

  /** Writes an input's text back into the view model's content (0) or contact (1) field. */
  private final class FieldWriter implements TextWatcher {
    private final int which;

    FieldWriter(int which) {
      this.which = which;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
      FeedbackViewModel viewModel = mViewModel;
      if (viewModel == null) {
        return;
      }
      ObservableField<String> field = which == 0 ? viewModel.getContentField() : viewModel.getContactField();
      String text = s.toString();
      if (!TextUtils.equals(field.get(), text)) {
        field.set(text);
      }
    }
  }
}
