/*
 * Connects the activate-account screen to an ActivateAccountViewModel. executeBindings copies the
 * model's subscriber number, login, password and repeated password into four EditTexts. Text
 * watchers, installed on the first pass, push each edit back through the matching setter. The
 * button's click reaches _internalCallbackOnClick through a callback OnClickListener with id 1,
 * and that method calls onActivateClicked with the root view's context. mDirtyFlags is the shared
 * state, guarded by synchronized(this): setViewModel and invalidateAll raise bits, and
 * executeBindings consumes them.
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
 * The four fields are bound both ways; the button calls onActivateClicked.
 */
public class ActivityActivateAccountBindingImpl extends ActivityActivateAccountBinding implements com.dradedor.paroleetpriere.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the bindings array.
        // Slots 0 to 5 hold the root, the four fields and the button, so these ids take slots 6 to
        // 14. That is why mapBindings is asked for 15 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_activate, 6);
        sViewsWithIds.put(R.id.layout_activer_compte, 7);
        sViewsWithIds.put(R.id.txt_cliquez_ici, 8);
        sViewsWithIds.put(R.id.deja_inscrit, 9);
        sViewsWithIds.put(R.id.connectez_vous, 10);
        sViewsWithIds.put(R.id.pas_inscrit, 11);
        sViewsWithIds.put(R.id.inscrivez_vous, 12);
        sViewsWithIds.put(R.id.layout_aide, 13);
        sViewsWithIds.put(R.id.progress_bar, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener numAbonneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called on every text change of numAbonne. The current text is read and handed to
        // setNumAbonne. While no model is set, the edit stays only in the view and is not stored
        // anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.numAbonne
            //         is viewModel.setNumAbonne((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(numAbonne);
            // localize variables for thread safety
            // viewModel
            com.dradedor.paroleetpriere.viewmodels.ActivateAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setNumAbonne(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the subscriber-number listener: login text goes to setLogin, or nowhere when
     * no model is set.
     */
    private androidx.databinding.InverseBindingListener loginandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.login
            //         is viewModel.setLogin((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(login);
            // localize variables for thread safety
            // viewModel
            com.dradedor.paroleetpriere.viewmodels.ActivateAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setLogin(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the password field, written through setPassword.
     */
    private androidx.databinding.InverseBindingListener mdpandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mdp);
            // localize variables for thread safety
            // viewModel
            com.dradedor.paroleetpriere.viewmodels.ActivateAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the repeated password, written through setPasswordRepeat.
     */
    private androidx.databinding.InverseBindingListener mdpRepeteandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordRepeat
            //         is viewModel.setPasswordRepeat((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mdpRepete);
            // localize variables for thread safety
            // viewModel
            com.dradedor.paroleetpriere.viewmodels.ActivateAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPasswordRepeat(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills a 15-slot array, using sViewsWithIds
     * for the unbound views.
     */
    public ActivityActivateAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityActivateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the parent constructor declares its views, for example
        // slot 1 for numAbonne and slot 4 for mdpRepete. A wrong index either throws
        // ClassCastException or attaches a field to the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.numAbonne.setTag(null);
        this.login.setTag(null);
        this.mdp.setTag(null);
        this.mdpRepete.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        // Registers this binding on the root view, so a later lookup of the binding from that root
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback13 = new com.dradedor.paroleetpriere.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets flag 0x2, so the first executeBindings both copies the model values
        // and installs the watchers and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed: the initial all-ones value is replaced
                // by 0x2 alone. 0x2 & 0x3 is still nonzero, so the text is copied on the same
                // pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setViewModel or invalidateAll until executeBindings has taken
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. An object of
     * another type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dradedor.paroleetpriere.viewmodels.ActivateAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: after the first pass the flags are 0. This call sets 0x1, so the next pass sees 0x1
     * & 0x3 != 0 and copies the text. 0x1 & 0x2 is 0, so the watchers and the listener are not set
     * again.
     */
    public void setViewModel(@Nullable com.dradedor.paroleetpriere.viewmodels.ActivateAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The fields are re-read from the new model; its plain properties are not observed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count is 0), so there is never a change
     * to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setViewModel arriving during the
        // pass raises fresh bits and schedules another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNumAbonne = null;
        java.lang.String viewModelLogin = null;
        java.lang.String viewModelPassword = null;
        java.lang.String viewModelPasswordRepeat = null;
        com.dradedor.paroleetpriere.viewmodels.ActivateAccountViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the four locals stay null and are passed to setText as they
                // are.
                if (viewModel != null) {
                    // read viewModel.numAbonne
                    viewModelNumAbonne = viewModel.getNumAbonne();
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

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numAbonne, viewModelNumAbonne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.login, viewModelLogin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mdp, viewModelPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mdpRepete, viewModelPasswordRepeat);
        }
        // Only the 0x2 bit set by invalidateAll gets here. The watchers and the click listener are
        // therefore installed once per full invalidation, not on each model swap.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.numAbonne, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, numAbonneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.login, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mdp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mdpandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mdpRepete, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mdpRepeteandroidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dradedor.paroleetpriere.viewmodels.ActivateAccountViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // context
        android.content.Context context = getRoot().getContext();



        // sourceId is not checked, because the only callback built here has id 1, from the button.
        // A click while no model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onActivateClicked(context);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
