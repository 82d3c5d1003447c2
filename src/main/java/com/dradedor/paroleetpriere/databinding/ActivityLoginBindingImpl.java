/*
 * Connects the login layout to a LoginViewModel. executeBindings copies the model's login and
 * password into two EditTexts, and text watchers installed on the first pass write each edit back
 * through setLogin and setPassword. The button click travels through a callback OnClickListener
 * with id 1 to _internalCallbackOnClick, which calls onConnectionClicked with the root view's
 * context. mDirtyFlags, guarded by synchronized(this), is the shared state: setViewModel and
 * invalidateAll raise bits, and executeBindings takes and clears them.
 */
package com.dradedor.paroleetpriere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradedor.paroleetpriere.BR;
import com.dradedor.paroleetpriere.R;

/**
 * Login and password text are bound both ways; the button calls onConnectionClicked.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.dradedor.paroleetpriere.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Root, login, password and button occupy slots 0 to 3, so these unbound views take slots
        // 4 to 9, giving the 10 slots asked of mapBindings.
        sViewsWithIds.put(R.id.toolbar_login, 4);
        sViewsWithIds.put(R.id.txt_login_intro_abo, 5);
        sViewsWithIds.put(R.id.password_lost, 6);
        sViewsWithIds.put(R.id.activez_compte, 7);
        sViewsWithIds.put(R.id.inscrivez_vous, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener loginandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called on each change of the login text. The text goes to setLogin; while no model is
        // set, the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.login
            //         is viewModel.setLogin((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(login);
            // localize variables for thread safety
            // viewModel
            com.dradedor.paroleetpriere.viewmodels.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setLogin(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mdpandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the password field, written through setPassword.
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mdp);
            // localize variables for thread safety
            // viewModel
            com.dradedor.paroleetpriere.viewmodels.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the views under root and fills a 10-slot array.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow the parent constructor's parameter order, for example slot 1 for
        // login and slot 2 for mdp. A wrong index casts the wrong view or throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.login.setTag(null);
        this.mdp.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        // Registers this binding on the root so a lookup from that root returns it.
        setRootTag(root);
        // listeners
        mCallback11 = new com.dradedor.paroleetpriere.generated.callback.OnClickListener(this, 1);
        // The 0x2 flag set here makes the first executeBindings also install the watchers and the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the initial all-ones value with 0x2 alone. Because 0x2 & 0x3
                // is nonzero, the text is still copied on that pass.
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

    /**
     * Returns true only for BR.viewModel; other ids return false and leave the binding as it was.
     * A wrong object type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dradedor.paroleetpriere.viewmodels.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: with the flags at 0 after the first pass, this call sets 0x1. The next pass copies
     * login and password (0x1 & 0x3 != 0) but skips the listener setup (0x1 & 0x2 == 0).
     */
    public void setViewModel(@Nullable com.dradedor.paroleetpriere.viewmodels.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The fields are re-read from the new model; its plain properties are not observed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * With a local field count of 0, nothing is observed, so there is no change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together under the lock keeps a setViewModel that arrives mid-pass
        // from being lost; it raises new bits and another pass follows.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLogin = null;
        java.lang.String viewModelPassword = null;
        com.dradedor.paroleetpriere.viewmodels.LoginViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, both strings stay null and are passed to setText unchanged.
                if (viewModel != null) {
                    // read viewModel.login
                    viewModelLogin = viewModel.getLogin();
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.login, viewModelLogin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mdp, viewModelPassword);
        }
        // Reached only through invalidateAll's 0x2 bit, so the listeners are attached once per
        // full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.login, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mdp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mdpandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dradedor.paroleetpriere.viewmodels.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // context
        android.content.Context context = getRoot().getContext();



        // sourceId is ignored because the button's callback, id 1, is the only one. Without a
        // model, the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onConnectionClicked(context);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
