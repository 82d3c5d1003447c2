/*
 * Binds one subheading row: its root LinearLayout and a TextView follow a Subheading, while the
 * arrow ImageView and the subscription TextView are only handed to the base class. Setters record
 * a dirty bit under the lock and request a rebind; executeBindings takes the bits, clears them and
 * writes the text and listener only where they apply. A click runs through mCallback17 to
 * _internalCallbackOnClick, which passes the current subheading to
 * SubheadingViewModel.manageSubheadingClick.
 */
package com.dradedor.paroleetpriere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradedor.paroleetpriere.BR;
import com.dradedor.paroleetpriere.R;

public class RowSubheadingBindingImpl extends RowSubheadingBinding implements com.dradedor.paroleetpriere.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are found by id; slots 0 and 1 hold the root and the value TextView, which
        // carry data and need no id.
        sViewsWithIds.put(R.id.img_view_arrow, 2);
        sViewsWithIds.put(R.id.txt_subheading_abonne, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public RowSubheadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, because the highest index in sViewsWithIds is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowSubheadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes imgViewArrow and slot 3 txtSubheadingAbonne; this class never writes to
        // either view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.dradedor.paroleetpriere.generated.callback.OnClickListener(this, 1);
        // Sets mDirtyFlags to exactly 0x4, replacing its all-ones start, so the first pass sets
        // the listener and the text, even when subheading is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id; a value of the wrong type fails its cast.
        if (BR.subheading == variableId) {
            setSubheading((com.dradedor.paroleetpriere.databases.entities.Subheading) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dradedor.paroleetpriere.viewmodels.SubheadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubheading(@Nullable com.dradedor.paroleetpriere.databases.entities.Subheading Subheading) {
        this.mSubheading = Subheading;
        synchronized(this) {
            // OR keeps other pending bits such as 0x4 until the pass that clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subheading);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.dradedor.paroleetpriere.viewmodels.SubheadingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 is never tested in executeBindings, so the view model is read only at click time
        // and a new one redraws nothing.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits together under the lock makes a setter call during the
            // pass count toward the next one.
            mDirtyFlags = 0;
        }
        com.dradedor.paroleetpriere.databases.entities.Subheading subheading = mSubheading;
        java.lang.String subheadingValue = null;

        // 0x5 covers a subheading change or a full refresh: flags 0x1 or 0x4 read the value, while
        // 0x2 alone does not.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null subheading leaves subheadingValue null, and that null is handed to the
                // TextView.
                if (subheading != null) {
                    // read subheading.value
                    subheadingValue = subheading.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, subheadingValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dradedor.paroleetpriere.viewmodels.SubheadingViewModel viewModel = mViewModel;
        // subheading
        com.dradedor.paroleetpriere.databases.entities.Subheading subheading = mSubheading;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the click does nothing.
        if (viewModelJavaLangObjectNull) {




            // subheading may be null here and is passed unchanged.
            viewModel.manageSubheadingClick(subheading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subheading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
