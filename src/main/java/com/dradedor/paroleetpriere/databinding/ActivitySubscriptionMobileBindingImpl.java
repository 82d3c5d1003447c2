/*
 * Wires the mobile subscription screen to its SubscriptionViewModel. The constructor maps seven
 * views, the CoordinatorLayout root at slot 0, three SubscriptionProduct views at 1 to 3, and the
 * toolbar, title and progress layout at 4 to 6. It then builds one click listener per product with
 * source ids 1, 2 and 3. The first pass, driven by flag 0x2, attaches those listeners; each
 * product click reaches _internalCallbackOnClick, which forwards the clicked view to
 * onSubscriptionProductSelected on the model current at that moment.
 */
package com.dradedor.paroleetpriere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradedor.paroleetpriere.BR;
import com.dradedor.paroleetpriere.R;

public class ActivitySubscriptionMobileBindingImpl extends ActivitySubscriptionMobileBinding implements com.dradedor.paroleetpriere.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_back, 4);
        sViewsWithIds.put(R.id.view_title, 5);
        // These id-mapped views fill slots 4 to 6, while the root and the three products take 0 to
        // 3, so mapBindings gets a size of 7.
        sViewsWithIds.put(R.id.layout_progress, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.dradedor.paroleetpriere.views.SubscriptionProduct mboundView1;
    @NonNull
    private final com.dradedor.paroleetpriere.views.SubscriptionProduct mboundView2;
    @NonNull
    private final com.dradedor.paroleetpriere.views.SubscriptionProduct mboundView3;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;

    public ActivitySubscriptionMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the parent constructor: layoutProgress from slot 6, toolbarBack from 4,
        // viewTitle from 5.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dradedor.paroleetpriere.views.SubscriptionProduct) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dradedor.paroleetpriere.views.SubscriptionProduct) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dradedor.paroleetpriere.views.SubscriptionProduct) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.dradedor.paroleetpriere.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.dradedor.paroleetpriere.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.dradedor.paroleetpriere.generated.callback.OnClickListener(this, 3);
        // Runs after the three listeners exist, as the pending pass attaches them and they must
        // not be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, dropping the all-ones starting value, so the next pass runs
                // only the listener branch.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dradedor.paroleetpriere.viewmodels.SubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dradedor.paroleetpriere.viewmodels.SubscriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x1 is added, so a model change alone triggers a pass that leaves the listeners
            // as they are.
            mDirtyFlags |= 0x1L;
        }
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
            // Taking and clearing the flags under the lock keeps flags set by a later call for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradedor.paroleetpriere.viewmodels.SubscriptionViewModel viewModel = mViewModel;
        // Example: right after construction the flags equal 0x2, so this branch runs; after only
        // setViewModel they equal 0x1 and it is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback7);
            this.mboundView2.setOnClickListener(mCallback8);
            this.mboundView3.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three source ids share one body, so the model tells the products apart only by the
        // View passed to it.
        switch(sourceId) {
            case 1:
            case 2:
            case 3: {
                // viewModel
                com.dradedor.paroleetpriere.viewmodels.SubscriptionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                        // The model is read per click, so it may be swapped after binding; with a
                        // null model the click is dropped.
                        viewModel.onSubscriptionProductSelected(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
