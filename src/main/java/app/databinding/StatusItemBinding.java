/*
 * Binds a navigation bar layout (back icon, bar background, title, divider line) to a
 * NavBarViewModel. Each observable on the view model is registered in a numbered slot. A change to
 * one sets its bit in dirtyFlags and asks for a rebind. executeBindings later takes and clears the
 * flags under the lock, reads only the sources whose bits are set, and pushes them to the views
 * through NavBarBindings. Setting a new view model or calling invalidateAll marks every source, so
 * all six are read again.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.feedback.NavBarViewModel;

import lib.app.main.module.widget.TouchEffectListener;

public class StatusItemBinding extends BaseStatusBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Click listener kept across binds. It is created on the first bind that has a view model and
     * pointed at each new view model after that.
     */
    public ClickHandler clickHandler;
    /**
     * Starts with every bit set so the first executeBindings reads every source. It goes back to 0
     * each time bindings run.
     */
    public long dirtyFlags = -1L;
    public StatusItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 views of the root layout into the array that the other
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(@Nullable NavBarViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x40 is the view model bit. Every section mask in executeBindings() includes it, so a new view
            // model re-reads all six sources.
            dirtyFlags |= 64;
        }

        // Reports that variable 4 changed to listeners of this binding before the rebind is
        // scheduled.
        notifyPropertyChanged(4);

        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means some source changed since executeBindings last cleared the flags.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every section mask, so every section runs on the next pass. The
                // assignment replaces the current flags rather than adding to them.
                dirtyFlags = 128;
        }
        requestRebind();
    }

    /**
     * Each on...Changed handler marks its source bit only when the observable itself reports a
     * change (fieldId 0), then returns true so the framework requests a rebind; other field ids
     * are ignored. This one is tied to slot 4, the background color, bit 0x10.
     */
    public final boolean onIconChanged(ObservableInt IconChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }
    /**
     * Tied to slot 1, the back icon, so it sets bit 0x2.
     */
    public final boolean onProgressChanged(ObservableInt ProgressChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    /**
     * Tied to slot 5, the back icon color, bit 0x20.
     */
    public final boolean onColorChanged(ObservableInt ColorChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }
    /**
     * Tied to slot 0, the touch listener field, bit 0x1.
     */
    public final boolean onStatusChanged(ObservableField<TouchEffectListener> StatusChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    /**
     * Tied to slot 2, the title, bit 0x4.
     */
    public final boolean onTextChanged(ObservableField<String> TextChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
    /**
     * Tied to slot 3, the title color, bit 0x8.
     */
    public final boolean onCountChanged(ObservableInt CountChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings(): 0 status field, 1 back icon, 2
     * title, 3 title color, 4 background color, 5 back icon color. Unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts rely on executeBindings having registered an observable of the matching type
        // in each slot.
        switch (localFieldId) {
            case 0 :
                return onStatusChanged((ObservableField<TouchEffectListener>) object, fieldId);
            case 1 :
                return onProgressChanged((ObservableInt) object, fieldId);
            case 2 :
                return onTextChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onCountChanged((ObservableInt) object, fieldId);
            case 4 :
                return onIconChanged((ObservableInt) object, fieldId);
            case 5 :
                return onColorChanged((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset inside the lock. A change that arrives while the views
        // update sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int iconColor = 0;
        java.lang.String textValue = null;
        androidx.databinding.ObservableInt iconBack = null;
        int textColor = 0;
        int iconColorValue = 0;
        int iconValue = 0;
        androidx.databinding.ObservableField<java.lang.String> text = null;
        app.feedback.NavBarViewModel vm = mViewModel;
        ClickHandler ui = null;
        androidx.databinding.ObservableField<lib.app.main.module.widget.TouchEffectListener> touchListener = null;
        androidx.databinding.ObservableInt textColorValue = null;
        androidx.databinding.ObservableInt iconColorBack = null;
        androidx.databinding.ObservableInt backIconColor = null;
        lib.app.main.module.widget.TouchEffectListener status = null;

        // 0xff covers all eight bits. With none set there is nothing to read, and every apply step
        // below is skipped too.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the source's own bit plus 0x40 (view model) and 0x80 (invalidate all).
            // Example: a title change sets only 0x4; 0x4 & 0xc4 is non-zero while 0x4 & 0xc1 is
            // zero, so only the title is read again and set.
            if (((dirtyFlags & 0xc1L) != 0)) {

                    if (vm != null) {
                        // read vm.touchListener
                        touchListener = vm.getTouchListener();
                    }
                    // Registering in slot 0 routes later changes of this field to onFieldChange
                    // with slot 0. Passing null, when there is no view model, drops the earlier
                    // registration.
                    updateRegistration(0, touchListener);


                    if (touchListener != null) {
                        // read vm.touchListener.get()
                        status = touchListener.get();
                    }
            }
            if (((dirtyFlags & 0xc2L) != 0)) {

                    if (vm != null) {
                        // read vm.backIcon
                        iconBack = vm.getBackIcon();
                    }
                    updateRegistration(1, iconBack);


                    if (iconBack != null) {
                        // read vm.backIcon.get()
                        iconValue = iconBack.get();
                    }
            }
            // The click handler depends only on the view model itself, so only bits 0x40 and 0x80
            // rebuild it.
            if (((dirtyFlags & 0xc0L) != 0)) {

                    // With a null view model ui stays null, so the back button's click listener is
                    // cleared.
                    if (vm != null) {
                        // read vm::onClick
                        ui = (((clickHandler == null) ? (clickHandler = new ClickHandler()) : clickHandler).setValue(vm));
                    }
            }
            if (((dirtyFlags & 0xc4L) != 0)) {

                    if (vm != null) {
                        // read vm.title
                        text = vm.getTitle();
                    }
                    updateRegistration(2, text);


                    if (text != null) {
                        // read vm.title.get()
                        textValue = text.get();
                    }
            }
            if (((dirtyFlags & 0xc8L) != 0)) {

                    if (vm != null) {
                        // read vm.titleColor
                        textColorValue = vm.getTitleColor();
                    }
                    updateRegistration(3, textColorValue);


                    if (textColorValue != null) {
                        // read vm.titleColor.get()
                        textColor = textColorValue.get();
                    }
            }
            if (((dirtyFlags & 0xd0L) != 0)) {

                    if (vm != null) {
                        // read vm.backgroundColor
                        iconColorBack = vm.getBackgroundColor();
                    }
                    updateRegistration(4, iconColorBack);


                    if (iconColorBack != null) {
                        // read vm.backgroundColor.get()
                        iconColorValue = iconColorBack.get();
                    }
            }
            if (((dirtyFlags & 0xe0L) != 0)) {

                    if (vm != null) {
                        // read vm.backIconColor
                        backIconColor = vm.getBackIconColor();
                    }
                    updateRegistration(5, backIconColor);


                    if (backIconColor != null) {
                        // read vm.backIconColor.get()
                        iconColor = backIconColor.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // Views are updated with the same masks used for reading, so a view is touched only
            // when its source was read in this pass; defaults from sections that were not read are
            // never applied.
            this.ivBack.setOnClickListener(ui);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The back icon view gets both the icon resource and the touch selector, each applied
            // only when its own source changed.
            app.feedback.NavBarBindings.bindBarBackIcon(this.ivBack, iconValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            app.feedback.NavBarBindings.bindBackArrowSelector(this.ivBack, status);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The backgroundColor value is applied to the bar root layout.
            app.feedback.NavBarBindings.bindBarBgColor(this.rlBar, iconColorValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, textValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            app.feedback.NavBarBindings.bindBarTitleColor(this.tvTitle, textColor);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The divider line color comes from backIconColor.
            app.feedback.NavBarBindings.bindBarLineColor(this.viewLine, iconColor);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the view model's variable id, the same id used with notifyPropertyChanged in
        // setViewModel. Other ids return false.
        if (4 == variableId) {
            setViewModel((app.feedback.NavBarViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public StatusItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 matches the registration slots 0 to 5 used in executeBindings() and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // The tags used to find views are cleared after mapping and the root is tagged with this
        // binding; invalidateAll then schedules the first full bind.
        this.ivBack.setTag(null);
        this.rlBar.setTag(null);
        this.tvTitle.setTag(null);
        this.viewLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Listener Stub Implementations
    public static class ClickHandler implements android.view.View.OnClickListener{
        /**
         * Set by setValue. It is non-null whenever this handler is installed as a listener,
         * because setValue returns null for a null view model.
         */
        public app.feedback.NavBarViewModel status;
        public ClickHandler setValue(app.feedback.NavBarViewModel value) {
            this.status = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the view model.
            this.status.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): touchListener
        flag 1 (0x2L): backIcon
        flag 2 (0x4L): title
        flag 3 (0x8L): titleColor
        flag 4 (0x10L): backgroundColor
        flag 5 (0x20L): backIconColor
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
