/*
 * Drives the subheading screen's data binding. It maps the inflated view tree into slots and keeps
 * a bitmask of dirty inputs. On each rebind it copies the view model's current day and liturgy
 * texts into two TextViews, passes the view model down to the included calendar binding and wires
 * two image views to previous and next day. Setters and LiveData change callbacks only set bits
 * and request a rebind; executeBindings later clears the mask under the lock and updates just the
 * views whose bits were set. The calendar binding is kept in step through invalidation, pending
 * checks, the lifecycle owner and an explicit nested pass.
 */
package com.dradedor.paroleetpriere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradedor.paroleetpriere.BR;
import com.dradedor.paroleetpriere.R;

public class FragmentSubheadingBindingImpl extends FragmentSubheadingBinding implements com.dradedor.paroleetpriere.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots in total; the calendar include sits inside slot 1, the RelativeLayout, and
        // its binding lands in slot 6.
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_calendar"},
            new int[] {6},
            new int[] {R.layout.layout_calendar});
        // Views with ids get the fixed slots 7 to 15, which the constructor casts back into the
        // public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_subheading, 7);
        sViewsWithIds.put(R.id.view_border, 8);
        sViewsWithIds.put(R.id.view_title, 9);
        sViewsWithIds.put(R.id.text_view_title, 10);
        sViewsWithIds.put(R.id.textview_abonne, 11);
        sViewsWithIds.put(R.id.layout_calendar, 12);
        sViewsWithIds.put(R.id.view_liturgy_color, 13);
        sViewsWithIds.put(R.id.img_view_calendar, 14);
        sViewsWithIds.put(R.id.recycler_view_subheadings, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentSubheadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 16-entry array indexed by these slot
        // numbers; slots 0 to 5 come from the layout's tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSubheadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields: 0 is the liturgy LiveData, 1 the currentDay
        // LiveData and 2 the calendar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dradedor.paroleetpriere.databinding.LayoutCalendarBinding) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[9]
            );
        // Clears the tags by which these views were located during mapping.
        this.background.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.dradedor.paroleetpriere.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.dradedor.paroleetpriere.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first pass sets the listeners and texts even before a
        // view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone stands for all inputs: every mask
                // tested in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        // The nested calendar keeps its own flags, so it must be invalidated separately.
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
        // Pending work in the calendar counts too, since it is executed from this binding's pass.
        if (calendar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is reported as not set.
        if (BR.viewModel == variableId) {
            setViewModel((com.dradedor.paroleetpriere.viewmodels.SubheadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dradedor.paroleetpriere.viewmodels.SubheadingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in 0x19, 0x1a and 0x18 but not in the listener mask 0x10, so a new model
            // re-reads both texts and is handed to the calendar, while the click listeners are
            // left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the calendar's own LiveData observations follow the same lifecycle.
        calendar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiturgy((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentDay((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCalendar((com.dradedor.paroleetpriere.databinding.LayoutCalendarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiturgy(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLiturgy, int fieldId) {
        // LiveData changes report BR._all; any other field id returns false and leaves the mask
        // untouched.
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
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLiturgyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentDay = null;
        com.dradedor.paroleetpriere.viewmodels.SubheadingViewModel viewModel = mViewModel;
        java.lang.String viewModelCurrentDayGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLiturgy = null;

        // 0x1b covers liturgy (0x1), currentDay (0x2), viewModel (0x8) and all (0x10); only the
        // calendar bit 0x4 on its own skips the LiveData reads.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liturgy
                        viewModelLiturgy = viewModel.getLiturgy();
                    }
                    // Runs even when viewModelLiturgy is null, so slot 0 always tracks the current
                    // model's LiveData and not an earlier one.
                    updateLiveDataRegistration(0, viewModelLiturgy);


                    if (viewModelLiturgy != null) {
                        // read viewModel.liturgy.getValue()
                        viewModelLiturgyGetValue = viewModelLiturgy.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.currentDay
                        viewModelCurrentDay = viewModel.getCurrentDay();
                    }
                    updateLiveDataRegistration(1, viewModelCurrentDay);


                    if (viewModelCurrentDay != null) {
                        // read viewModel.currentDay.getValue()
                        viewModelCurrentDayGetValue = viewModelCurrentDay.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The SubheadingViewModel is handed to a setter that takes a ManageCalendarViewModel,
            // so the former must be assignable to the latter.
            this.calendar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are set only on a full invalidation; they read mViewModel at click time,
            // so swapping the model needs no new listeners.
            this.mboundView2.setOnClickListener(mCallback5);
            this.mboundView4.setOnClickListener(mCallback6);
        }
        // Example: a currentDay update sets only 0x2. Since 0x2 & 0x1a is nonzero, mboundView3
        // gets the new text; since 0x2 & 0x19 is zero, the liturgy text is not rewritten.
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null model, a null LiveData or a null value all leave viewModelCurrentDayGetValue
            // null, which the adapter shows as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCurrentDayGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelLiturgyGetValue);
        }
        // Runs the calendar's pending bindings in this same pass, after it has received the model.
        executeBindingsOn(calendar);
    }
    // source 1 goes to the previous day, source 2 to the next day
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dradedor.paroleetpriere.viewmodels.SubheadingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A tap before any model is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.previousDay();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dradedor.paroleetpriere.viewmodels.SubheadingViewModel viewModel = mViewModel;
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
        flag 0 (0x1L): viewModel.liturgy
        flag 1 (0x2L): viewModel.currentDay
        flag 2 (0x4L): calendar
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
