/*
 * Fills one route-point card: a date and time taken from the actual or the expected start time,
 * the point's location name, a note built from the task name, and an icon and marker that depend
 * on whether this is the first of several points. Setters store a value, set a dirty bit and
 * request a rebind; executeBindings takes the bits under the lock and adds branch bits to a local
 * copy, so it fetches only what the chosen branch needs, then updates just the affected views. The
 * single card click goes to the shared listener with the index current at click time.
 */
package com.oblavia.lastmile_driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblavia.lastmile_driver.R;
import com.oblavia.lastmile_driver.utils.DateUtils;

public class IndividualNotificationRoutePointBindingImpl extends IndividualNotificationRoutePointBinding implements com.oblavia.lastmile_driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 route, 0x2 count, 0x4 index, 0x8 click listener, 0x10 task, 0x40 full refresh;
     * branch bits such as 0x400 and 0x4000 are added only to the local copy during a pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback10;

    public IndividualNotificationRoutePointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped; slot 2 is kept in this class because only this class uses it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IndividualNotificationRoutePointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.cardView.setTag(null);
        this.ivRoutePoint.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDateTime.setTag(null);
        this.tvLocation.setTag(null);
        this.tvNote.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.oblavia.lastmile_driver.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone matches every mask executeBindings tests, so the first pass fills all
                // views and sets the card listener.
                mDirtyFlags = 0x40L;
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
        if (44 == variableId) {
            setRoute((com.oblavia.lastmile_driver.model.RoutePoint) variable);
        }
        else if (8 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (21 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setClickListener((com.oblavia.lastmile_driver.interfaces.OnItemClickListener) variable);
        }
        else if (52 == variableId) {
            setTask((com.oblavia.lastmile_driver.model.Task) variable);
        }
        else if (24 == variableId) {
            setIsLastTaskCompleted((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoute(@Nullable com.oblavia.lastmile_driver.model.RoutePoint Route) {
        this.mRoute = Route;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.oblavia.lastmile_driver.interfaces.OnItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setTask(@Nullable com.oblavia.lastmile_driver.model.Task Task) {
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    // not used by any binding expression, so no rebind is requested
    @Override
    public void setIsLastTaskCompleted(@Nullable java.lang.Boolean IsLastTaskCompleted) {
        this.mIsLastTaskCompleted = IsLastTaskCompleted;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears under the lock so a setter that races with this pass leaves a bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.oblavia.lastmile_driver.model.RoutePoint route = mRoute;
        int count = mCount;
        int index = mIndex;
        com.oblavia.lastmile_driver.interfaces.OnItemClickListener clickListener = mClickListener;
        com.oblavia.lastmile_driver.model.Task task = mTask;
        java.lang.String routeActualStartTime = null;
        boolean routeActualStartTimeNull = false;
        java.lang.String routePOIName = null;
        boolean indexInt0 = false;
        java.lang.String taskName = null;
        java.lang.String noteText = null;
        boolean noteTextNull = false;
        boolean countNotEqual1 = false;
        java.lang.String routeExpStartTime = null;
        java.lang.String dateTimeText = null;
        boolean isFirstOfMany = false;
        int mboundView2Visibility = 0;
        android.graphics.drawable.Drawable routePointDrawable = null;

        // On a route change or full refresh, reads the actual start time and POI name, which both
        // stay null for a null route; bit 0x400 records a missing actual time, and only then is
        // the expected time fetched below.
        if ((dirtyFlags & 0x41L) != 0) {

                if (route != null) {
                    // read route.ActualStartTime
                    routeActualStartTime = route.getActualStartTime();
                    // read route.POI_Name
                    routePOIName = route.getPOIName();
                }

                // read (route.ActualStartTime) == (null)
                routeActualStartTimeNull = (routeActualStartTime) == (null);
                if((dirtyFlags & 0x41L) != 0) {
                    if(routeActualStartTimeNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        // On an index or count change, bit 0x4000 marks index 0, the only case in which count is
        // compared below.
        if ((dirtyFlags & 0x46L) != 0) {

                // read index == 0
                indexInt0 = (index) == (0);
                if((dirtyFlags & 0x46L) != 0) {
                    if(indexInt0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
        }
        // The note is the task resource string, then ": ", then the task name; with a null task
        // the string concatenation ends in the word null.
        if ((dirtyFlags & 0x50L) != 0) {

                if (task != null) {
                    // read task.Name
                    taskName = task.getName();
                }

                noteText = tvNote.getResources().getString(R.string.task) + ": " + taskName;

                noteTextNull = (noteText) == (null);
                if((dirtyFlags & 0x50L) != 0) {
                    if(noteTextNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                if (noteTextNull) {
                    noteText = "-";
                }
        }
        if ((dirtyFlags & 0x4000L) != 0) {

                // read count != 1
                countNotEqual1 = (count) != (1);
        }
        // Reached only when there is no actual start time; a null route leaves routeExpStartTime
        // null as well, so DateUtils receives null.
        if ((dirtyFlags & 0x400L) != 0) {

                if (route != null) {
                    // read route.Exp_Start_Time
                    routeExpStartTime = route.getExpStartTime();
                }
        }
        // Example: actual time null and expected time set, so the expected time is formatted with
        // "dd MMMM, hh:mm a"; otherwise the actual time is used.
        if ((dirtyFlags & 0x41L) != 0) {

                // read DateUtils.getConvertedDate((route.ActualStartTime) == (null) ? route.Exp_Start_Time : route.ActualStartTime, "dd MMMM, hh:mm a")
                dateTimeText = DateUtils.getConvertedDate((routeActualStartTimeNull) ? (routeExpStartTime) : (routeActualStartTime), "dd MMMM, hh:mm a");
        }
        // Index 0 with count 3 gives true; index 0 with count 1 gives false; index 2 gives false
        // for any count, since countNotEqual1 keeps its default false.
        if ((dirtyFlags & 0x46L) != 0) {

                // the first point of a route with more than one point is highlighted
                isFirstOfMany = androidx.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(indexInt0 ? countNotEqual1 : false));
            if((dirtyFlags & 0x46L) != 0) {
                if(isFirstOfMany) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
            }

                // The highlighted point gets the solid black circle and every other point the
                // gray-bordered circle, loaded through AppCompatResources with the icon's context.
                routePointDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivRoutePoint.getContext(), (isFirstOfMany) ? (R.drawable.bg_circle_solid_black) : (R.drawable.bg_circle_border_gray));

                mboundView2Visibility = ((isFirstOfMany)? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Icon and marker update together, under the same 0x46 mask as their inputs.
        if ((dirtyFlags & 0x46L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRoutePoint, routePointDrawable);
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        // Set only on a full refresh, because the callback object never changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.cardView.setOnClickListener(mCallback10);
        }
        // tvLocation receives null when the route or its name is null.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateTime, dateTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, routePOIName);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, noteText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.oblavia.lastmile_driver.interfaces.OnItemClickListener clickListener = mClickListener;
        // index
        int index = mIndex;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        // The listener and index are read at click time, so later setter calls take effect without
        // a rebind; a null listener drops the click.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

            clickListener.setOnItemClick(callbackArg_0, index);
        }
    }

}
