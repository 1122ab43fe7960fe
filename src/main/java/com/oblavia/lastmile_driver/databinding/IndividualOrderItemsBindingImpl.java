/*
 * Concrete binding for individual_order_items that turns a tap on the image into an item click
 * carrying the row index. The constructor maps the root and the image, creates one click callback
 * tied to this object, and calls invalidateAll, so the first executeBindings pass attaches that
 * callback to the image. setIndex and setClickListener only store their value and mark it dirty.
 * At click time _internalCallbackOnClick reads both fields and calls setOnItemClick with the
 * clicked view and the index.
 */
package com.oblavia.lastmile_driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Reports a click on the item's image to clickListener with the row index.
 */
public class IndividualOrderItemsBindingImpl extends IndividualOrderItemsBinding implements com.oblavia.lastmile_driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: both views are found by the binding tags set on them in the layout.
        sViewsWithIds = null;
    }
    /**
     * Bits 0x1 index and 0x2 listener mark changed variables; 0x4 means rebind everything.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public IndividualOrderItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout and slot 1 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IndividualOrderItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the mapping tag once the image has been captured.
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.oblavia.lastmile_driver.generated.callback.OnClickListener(this, 1);
        // Sets the 0x4 flag so the first binding pass attaches mCallback1; this must run after the
        // callback is created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x4 alone already triggers the full rebind,
                // so any pending 0x1 or 0x2 bits add nothing.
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
        // Routes by variable id: 21 goes to setIndex and 5 to setClickListener; any other id
        // returns false, so the caller learns the variable is not in this layout.
        if (21 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setClickListener((com.oblavia.lastmile_driver.interfaces.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the index property before the rebind is scheduled.
        notifyPropertyChanged(21);
        // Only bit 0x1 is set, and executeBindings never tests it; the new index still takes
        // effect because the callback reads mIndex when the tap happens.
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.oblavia.lastmile_driver.interfaces.OnItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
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
            mDirtyFlags = 0;
        }
        // The callback reads the current listener and index at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            // Example: the constructor leaves the flags at 0x4, so the first pass attaches the
            // callback once; a later setClickListener leaves 0x2, and 0x2 & 0x4 is 0, so nothing
            // is reattached.
            this.ivImage.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.oblavia.lastmile_driver.interfaces.OnItemClickListener clickListener = mClickListener;
        int index = mIndex;
        // With no listener set, a tap is ignored.
        if (clickListener != null) {
            // For a row bound with setIndex(3), a tap calls setOnItemClick with the image view and
            // 3.
            clickListener.setOnItemClick(callbackArg_0, index);
        }
    }

}
