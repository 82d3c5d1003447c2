/*
 * Drives the home fragment from an AccueilViewModel. It shows the model's currentDay and
 * liturgyString LiveData in two text views, passes the model to the included calendar binding, and
 * wires the previous and next arrows to previousDay and nextDay. The LiveData are observed as
 * local fields 0 and 1, and the calendar binding as field 2. Each change sets a bit in
 * mDirtyFlags, and executeBindings reads and writes only what the set bits require. Invalidation,
 * pending checks, the lifecycle owner and execution are all forwarded to the calendar, so the two
 * act as one binding.
 */
package com.dradedor.paroleetpriere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradedor.paroleetpriere.BR;
import com.dradedor.paroleetpriere.R;

public class FragmentAccueilBindingImpl extends FragmentAccueilBinding implements com.dradedor.paroleetpriere.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots. The include entry says the RelativeLayout in slot 1 holds the layout_calendar
        // include, which is placed in slot 6 and inflated from R.layout.layout_calendar. That is
        // why bindings[6] is a LayoutCalendarBinding and not a view.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_calendar"},
            new int[] {6},
            new int[] {R.layout.layout_calendar});
        sViewsWithIds = new SparseIntArray();
        // Views reached only by id take slots 7 to 12, after the root and bound views in slots 0
        // to 5.
        sViewsWithIds.put(R.id.toolbar_home, 7);
        sViewsWithIds.put(R.id.img_view_calendar, 8);
        sViewsWithIds.put(R.id.view_liturgy_color, 9);
        sViewsWithIds.put(R.id.layout_home_heading, 10);
        sViewsWithIds.put(R.id.text_home_heading, 11);
        sViewsWithIds.put(R.id.recycler_view_sous_rubriques, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public FragmentAccueilBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAccueilBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the observed objects: liturgyString as 0, currentDay
        // as 1 and calendar as 2.
        super(bindingComponent, root, 3
            , (com.dradedor.paroleetpriere.databinding.LayoutCalendarBinding) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.view.View) bindings[9]
            );
        this.imgNextDay.setTag(null);
        this.imgPreviousDay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.dradedor.paroleetpriere.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.dradedor.paroleetpriere.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every mask tested in executeBindings includes
                // it, so one invalidate re-reads and rewrites everything.
                mDirtyFlags = 0x10L;
        }
        // The calendar is invalidated too, so its views refresh in the same pass.
        calendar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending calendar rebind counts as pending here, because executeBindings always ends by
        // running the calendar.
        if (calendar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dradedor.paroleetpriere.viewmodels.AccueilViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dradedor.paroleetpriere.viewmodels.AccueilViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x19, 0x1a and 0x18. A new model therefore re-reads both LiveData,
            // re-registers their observers and reaches the calendar, but does not reinstall the
            // click listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the calendar, so the LiveData it reads is observed under the
        // same owner.
        calendar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match those given to updateLiveDataRegistration (0 and 1) and the contained
        // calendar (2). Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiturgyString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentDay((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCalendar((com.dradedor.paroleetpriere.databinding.LayoutCalendarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiturgyString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLiturgyString, int fieldId) {
        // Only BR._all is handled, which is how a LiveData value change is reported. It sets 0x1
        // so that only the liturgy text is refreshed; any other id returns false and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentDay(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalendar(com.dradedor.paroleetpriere.databinding.LayoutCalendarBinding Calendar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x4. This bit only makes hasPendingBindings
                    // true and leads to a rebind that ends in executeBindingsOn(calendar).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentDay = null;
        java.lang.String viewModelLiturgyStringGetValue = null;
        com.dradedor.paroleetpriere.viewmodels.AccueilViewModel viewModel = mViewModel;
        java.lang.String viewModelCurrentDayGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLiturgyString = null;

        // Mask 0x1b is the union of the two inner masks. For example, a currentDay change sets
        // 0x2: 0x2 & 0x19 is 0 and 0x2 & 0x1a is 0x2, so liturgyString is neither read nor
        // re-registered.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liturgyString
                        viewModelLiturgyString = viewModel.getLiturgyString();
                    }
                    // Registration runs even when the LiveData is null, and a null drops any
                    // observer held in slot 0. This way a replaced model's LiveData no longer
                    // updates this view.
                    updateLiveDataRegistration(0, viewModelLiturgyString);


                    // A LiveData with no value set yields null, which is written as null text.
                    if (viewModelLiturgyString != null) {
                        // read viewModel.liturgyString.getValue()
                        viewModelLiturgyStringGetValue = viewModelLiturgyString.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentDay
                        viewModelCurrentDay = viewModel.getCurrentDay();
                    }
                    // Slot 1 follows the same rule as slot 0: a null model unregisters the earlier
                    // currentDay observer.
                    updateLiveDataRegistration(1, viewModelCurrentDay);


                    if (viewModelCurrentDay != null) {
                        // read viewModel.currentDay.getValue()
                        viewModelCurrentDayGetValue = viewModelCurrentDay.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs only for a new model (0x8) or a full refresh (0x10), not for LiveData changes.
            // The calendar receives the model itself, not its values.
            this.calendar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.imgNextDay.setOnClickListener(mCallback12);
            // Set only on a full refresh; the callbacks read mViewModel at click time, so a later
            // model change needs no rewiring.
            this.imgPreviousDay.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCurrentDayGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelLiturgyStringGetValue);
        }
        // Runs the calendar's pending bindings right after this binding's own writes, within the
        // same pass.
        executeBindingsOn(calendar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 (imgPreviousDay) calls previousDay and id 2 (imgNextDay) calls nextDay; with
        // no model set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dradedor.paroleetpriere.viewmodels.AccueilViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.previousDay();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dradedor.paroleetpriere.viewmodels.AccueilViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.nextDay();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.liturgyString
        flag 1 (0x2L): viewModel.currentDay
        flag 2 (0x4L): calendar
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
