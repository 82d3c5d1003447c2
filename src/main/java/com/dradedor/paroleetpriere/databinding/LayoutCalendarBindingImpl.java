/*
 * Implements the calendar binding. It maps the layout into twelve slots and observes no fields. On
 * its first pass it wires the previous and next arrows to the view model's month navigation; the
 * month label and week rows are not written here. Setting a view model only stores it, sets a
 * dirty bit and requests a rebind, and each click reads whichever model is current when it
 * happens.
 */
package com.dradedor.paroleetpriere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradedor.paroleetpriere.BR;
import com.dradedor.paroleetpriere.R;

public class LayoutCalendarBindingImpl extends LayoutCalendarBinding implements com.dradedor.paroleetpriere.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; every slot comes from an id or a tagged view.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id views take slots 3 to 11; slot 0 is the root, slot 1 the previous arrow and slot 2
        // the next arrow.
        sViewsWithIds.put(R.id.layout_week_1, 3);
        sViewsWithIds.put(R.id.layout_week_2, 4);
        sViewsWithIds.put(R.id.layout_week_3, 5);
        sViewsWithIds.put(R.id.layout_week_4, 6);
        sViewsWithIds.put(R.id.layout_week_5, 7);
        sViewsWithIds.put(R.id.layout_week_6, 8);
        sViewsWithIds.put(R.id.text_view_month, 9);
        sViewsWithIds.put(R.id.img_view_close, 10);
        sViewsWithIds.put(R.id.close_calendar, 11);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public LayoutCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.imgArrowNext.setTag(null);
        this.imgArrowPrevious.setTag(null);
        this.layoutCalendar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.dradedor.paroleetpriere.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.dradedor.paroleetpriere.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the only bit executeBindings tests, so only invalidation sets the
                // listeners again.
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
        // The parent binding sets viewModel under the same id.
        if (BR.viewModel == variableId) {
            setViewModel((com.dradedor.paroleetpriere.viewmodels.ManageCalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dradedor.paroleetpriere.viewmodels.ManageCalendarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 makes hasPendingBindings true and prompts a pass, but no view depends on it:
            // the pass clears the mask and, without bit 1, changes nothing.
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
            // Reading and clearing under the lock lets a concurrent setViewModel set a fresh bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradedor.paroleetpriere.viewmodels.ManageCalendarViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            // Set once; each click reads mViewModel at that moment, so a later model takes effect
            // without resetting these listeners.
            this.imgArrowNext.setOnClickListener(mCallback3);
            this.imgArrowPrevious.setOnClickListener(mCallback2);
        }
    }
    // source 1 goes to the previous month, source 2 to the next month
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dradedor.paroleetpriere.viewmodels.ManageCalendarViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no model set, a tap on either arrow does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.previousMonth();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dradedor.paroleetpriere.viewmodels.ManageCalendarViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.nextMonth();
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
