/*
 * Puts the Driver's name and mobile number into two TextViews. setDriver, or setVariable with id
 * 11, stores the driver, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and
 * clears the flags under the lock. When bit 0x1 or the full-refresh bit 0x2 is set, it reads both
 * getters and writes both texts. The lock guards only mDirtyFlags, so the getters run outside it.
 */
package com.oblavia.lastmile_driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblavia.lastmile_driver.R;

/**
 * Shows driver.name in tvName and driver.mobileNo in tvMobileNo.
 */
public class FragmentDriverProfileBindingImpl extends FragmentDriverProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two views without expressions are mapped by id, into slots 3 and 4. tvName and
        // tvMobileNo land in slots 1 and 2 through the tags that the constructor later clears.
        sViewsWithIds.put(R.id.ivPhoto, 3);
        sViewsWithIds.put(R.id.btnChangePassword, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: 0x1 driver, 0x2 everything
    private long mDirtyFlags = -1L;

    public FragmentDriverProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root LinearLayout, 1 tvName, 2 tvMobileNo, 3 ivPhoto, 4
        // btnChangePassword. The private constructor casts each slot to its field's type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDriverProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.oblavia.lastmile_driver.custom.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMobileNo.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so both texts are written even if setDriver is never called;
        // both are then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 11 is the same id that setDriver passes to notifyPropertyChanged. A value of another
        // type throws ClassCastException at the cast.
        if (11 == variableId) {
            setDriver((com.oblavia.lastmile_driver.model.Driver) variable);
        }
        else {
            // Any other id leaves the binding unchanged and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDriver(@Nullable com.oblavia.lastmile_driver.model.Driver Driver) {
        this.mDriver = Driver;
        synchronized(this) {
            // ORing keeps a pending full refresh (0x2) intact when the driver changes before the
            // next frame.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know the driver property changed.
        notifyPropertyChanged(11);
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
        com.oblavia.lastmile_driver.model.Driver driver = mDriver;
        java.lang.String driverName = null;
        java.lang.String driverMobileNo = null;

        // Mask 0x3 covers a driver change (0x1) or a full refresh (0x2). Example: after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the texts are written even
        // though the driver bit is clear.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null driver leaves both strings null, which empties both text views.
                if (driver != null) {
                    // read driver.name
                    driverName = driver.getName();
                    // read driver.mobileNo
                    driverMobileNo = driver.getMobileNo();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so a rebind with an unchanged driver does not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobileNo, driverMobileNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, driverName);
        }
    }
}
