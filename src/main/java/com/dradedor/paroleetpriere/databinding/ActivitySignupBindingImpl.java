/*
 * Connects the sign-up form to a SignUpViewModel in both directions and sends the button click to
 * it. Outbound, executeBindings copies the model's five string getters into the five EditTexts
 * when a model is set (flag 0x1) or on a full invalidate (flag 0x2). Inbound, five
 * InverseBindingListener fields are hooked to the same EditTexts by setTextWatcher; each reads the
 * view's text and calls the matching setter on the current model. The button gets mCallback12, a
 * callback OnClickListener that calls _internalCallbackOnClick with source id 1. mDirtyFlags is
 * the shared state; it is guarded by synchronized(this) and snapshotted and cleared at the start
 * of each rebind.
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
 * The five fields are bound both ways; the button calls onSignUpClicked.
 */
public class ActivitySignupBindingImpl extends ActivitySignupBinding implements com.dradedor.paroleetpriere.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views reached only by id take slots 7 to 10, after slot 0 for the root and slots 1 to 6
        // for the bound views, giving the 11 slots passed to mapBindings.
        sViewsWithIds.put(R.id.toolbar_signup, 7);
        sViewsWithIds.put(R.id.activez_compte, 8);
        sViewsWithIds.put(R.id.connectez_vous, 9);
        sViewsWithIds.put(R.id.progress_bar, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener lastnameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastname
            //         is viewModel.setLastname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastname);
            // localize variables for thread safety
            // viewModel
            com.dradedor.paroleetpriere.viewmodels.SignUpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setLastname(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener firstnameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstname
            //         is viewModel.setFirstname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstname);
            // localize variables for thread safety
            // viewModel
            com.dradedor.paroleetpriere.viewmodels.SignUpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setFirstname(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener loginandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.login
            //         is viewModel.setLogin((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(login);
            // localize variables for thread safety
            // viewModel
            com.dradedor.paroleetpriere.viewmodels.SignUpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setLogin(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mdpandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mdp);
            // localize variables for thread safety
            // viewModel
            com.dradedor.paroleetpriere.viewmodels.SignUpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mdpRepeteandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordRepeat
            //         is viewModel.setPasswordRepeat((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mdpRepete);
            // localize variables for thread safety
            // viewModel
            com.dradedor.paroleetpriere.viewmodels.SignUpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPasswordRepeat(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivitySignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an 11-entry array indexed by the slot numbers
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because the model exposes plain getters, so nothing observable is
        // registered. Arguments follow the superclass parameter order, not slot order: for
        // example, firstname comes from slot 2 and lastname from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.lastname.setTag(null);
        this.firstname.setTag(null);
        this.login.setTag(null);
        this.mdp.setTag(null);
        this.mdpRepete.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.dradedor.paroleetpriere.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x2 and schedules the first rebind, which installs the text watchers and the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough for a full refresh, because both masks tested in
                // executeBindings (0x3 and 0x2) contain it.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A
        // non-null value that is not a SignUpViewModel throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dradedor.paroleetpriere.viewmodels.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dradedor.paroleetpriere.viewmodels.SignUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The fields are re-read from the new model; its plain properties are not observed.
            mDirtyFlags |= 0x1L;
        }
        // Announces the binding's own viewModel property to its observers, then schedules a rebind
        // so the fields show the new model's values.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing was registered, so no change notification can map to a field here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and clearing the flags under the lock means bits set by setViewModel
        // during the rest of this method are kept for the next rebind instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLastname = null;
        java.lang.String viewModelFirstname = null;
        java.lang.String viewModelLogin = null;
        java.lang.String viewModelPassword = null;
        java.lang.String viewModelPasswordRepeat = null;
        com.dradedor.paroleetpriere.viewmodels.SignUpViewModel viewModel = mViewModel;

        // Mask 0x3 covers a new model (0x1) or a full invalidate (0x2). For example, after
        // setViewModel alone dirtyFlags is 0x1, so the strings are read and written but the
        // watchers below are not reinstalled.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all five strings stay null, and the EditTexts are given null
                // text.
                if (viewModel != null) {
                    // read viewModel.lastname
                    viewModelLastname = viewModel.getLastname();
                    // read viewModel.firstname
                    viewModelFirstname = viewModel.getFirstname();
                    // read viewModel.login
                    viewModelLogin = viewModel.getLogin();
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                    // read viewModel.passwordRepeat
                    viewModelPasswordRepeat = viewModel.getPasswordRepeat();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastname, viewModelLastname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstname, viewModelFirstname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.login, viewModelLogin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mdp, viewModelPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mdpRepete, viewModelPasswordRepeat);
        }
        // Only the full-invalidate bit reaches here, which happens in the constructor's first
        // pass. A model change alone reuses the listeners, since they read mViewModel at event
        // time.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastnameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstnameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.login, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mdp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mdpandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mdpRepete, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mdpRepeteandroidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dradedor.paroleetpriere.viewmodels.SignUpViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // context
        android.content.Context context = getRoot().getContext();



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSignUpClicked(context);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
