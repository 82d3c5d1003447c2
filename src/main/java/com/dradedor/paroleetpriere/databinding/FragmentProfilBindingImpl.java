/*
 * Wires the profile screen's login, subscribe and activate buttons to a ProfilViewModel.
 * mapBindings locates thirteen views; the three buttons sit in slots 1 to 3 and receive click
 * listeners. Each listener carries a source id from 1 to 3 that routes back to
 * _internalCallbackOnClick. The listeners are attached when flag 0x2 is processed, and the view
 * model is read only at click time, so replacing the model needs no view updates.
 */
package com.dradedor.paroleetpriere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradedor.paroleetpriere.BR;
import com.dradedor.paroleetpriere.R;

public class FragmentProfilBindingImpl extends FragmentProfilBinding implements com.dradedor.paroleetpriere.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 (the three buttons) are not listed because they carry binding expressions
        // and are matched by their tags. The other views take slots 4 to 12.
        sViewsWithIds.put(R.id.toolbar_compte, 4);
        sViewsWithIds.put(R.id.tv_login, 5);
        sViewsWithIds.put(R.id.tv_account, 6);
        sViewsWithIds.put(R.id.disconnect_button, 7);
        sViewsWithIds.put(R.id.mentions_legales, 8);
        sViewsWithIds.put(R.id.aide, 9);
        sViewsWithIds.put(R.id.activer_compte, 10);
        sViewsWithIds.put(R.id.qui_sommes_nous, 11);
        sViewsWithIds.put(R.id.txt_version_app, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each callback is created once in the constructor and reused on every rebind, so
     * setOnClickListener receives the same instance each time.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public FragmentProfilBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root in slot 0 plus views 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentProfilBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        // Only views matched by tag have their tags cleared: the three buttons and the root.
        this.buttonAbonne.setTag(null);
        this.buttonActiverCompte.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.dradedor.paroleetpriere.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.dradedor.paroleetpriere.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.dradedor.paroleetpriere.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the flag that attaches the listeners. 0x1 (view model) is left
                // clear because no view depends on it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling a caller that binds by id that this layout
        // has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.dradedor.paroleetpriere.viewmodels.ProfilViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dradedor.paroleetpriere.viewmodels.ProfilViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 is recorded, but executeBindings tests only 0x2, so a model change alters
            // nothing on screen. The handlers pick up the new model on the next click.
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
            // Flags are copied and cleared under the lock. A setter running during binding
            // therefore sets fresh bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradedor.paroleetpriere.viewmodels.ProfilViewModel viewModel = mViewModel;
        // Example: after setViewModel alone the copy is 0x1, and 0x1 & 0x2 is 0, so the listeners
        // are not re-attached. After construction or invalidateAll the copy is 0x2, and all three
        // listeners are attached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonAbonne.setOnClickListener(mCallback14);
            this.buttonActiverCompte.setOnClickListener(mCallback15);
            this.loginButton.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel into a local and does nothing when it is null. Clicks before
        // setViewModel, or after it is set to null, are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dradedor.paroleetpriere.viewmodels.ProfilViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onConnectionClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dradedor.paroleetpriere.viewmodels.ProfilViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAbonneClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dradedor.paroleetpriere.viewmodels.ProfilViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onActivateClicked(callbackArg_0);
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
