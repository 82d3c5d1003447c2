/*
 * Keeps one list row's root LinearLayout and TextView in step with a Liturgy and a
 * SelectLiturgyViewModel. Each setter stores its value, raises a bit in mDirtyFlags under the lock
 * and asks for a rebind; executeBindings later takes and clears those bits and writes only the
 * views they concern. A click on the row goes through mCallback16 into _internalCallbackOnClick,
 * which hands the current liturgy to the view model. Bit 0x1 marks a liturgy change, 0x2 a
 * view-model change and 0x4 a full refresh.
 */
package com.dradedor.paroleetpriere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradedor.paroleetpriere.BR;

public class RowLiturgyBindingImpl extends RowLiturgyBinding implements com.dradedor.paroleetpriere.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public RowLiturgyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: slot 0 is the root LinearLayout and slot 1 the title TextView; no
        // view is looked up by id, so sViewsWithIds stays empty.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowLiturgyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.dradedor.paroleetpriere.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with exactly 0x4, so the first pass
        // attaches the listener and writes the title even while liturgy is still null.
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
        // An unknown id returns false; a value of the wrong type for a known id fails the cast
        // with a ClassCastException.
        if (BR.liturgy == variableId) {
            setLiturgy((com.dradedor.paroleetpriere.databases.entities.Liturgy) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dradedor.paroleetpriere.viewmodels.SelectLiturgyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiturgy(@Nullable com.dradedor.paroleetpriere.databases.entities.Liturgy Liturgy) {
        this.mLiturgy = Liturgy;
        synchronized(this) {
            // The bit is OR'd in, so a pending 0x4 refresh or 0x2 view-model change survives until
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.liturgy);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.dradedor.paroleetpriere.viewmodels.SelectLiturgyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // No view test in executeBindings masks bit 0x2, so a new view model changes no view; it
        // is read only when the row is clicked.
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
            // Copying and resetting in one locked step means a setter that runs during the pass
            // marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradedor.paroleetpriere.databases.entities.Liturgy liturgy = mLiturgy;
        java.lang.String liturgyTitle = null;

        // 0x5 joins the liturgy bit and the refresh bit: flags 0x1 or 0x4 read the title, while
        // flags 0x2 alone skip it.
        if ((dirtyFlags & 0x5L) != 0) {



                if (liturgy != null) {
                    // read liturgy.title
                    liturgyTitle = liturgy.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, liturgyTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dradedor.paroleetpriere.viewmodels.SelectLiturgyViewModel viewModel = mViewModel;
        // liturgy
        com.dradedor.paroleetpriere.databases.entities.Liturgy liturgy = mLiturgy;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before setViewModel, or after it is set to null, is dropped here.
        if (viewModelJavaLangObjectNull) {




            // liturgy is passed as it stands, null included.
            viewModel.selectLiturgy(liturgy);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liturgy
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
