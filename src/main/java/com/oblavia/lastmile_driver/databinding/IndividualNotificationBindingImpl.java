/*
 * Binds one notification row: it puts the task's notification time into a text view, picks which
 * action buttons show from the notification type, installs the route adapter on the list, and
 * sends every button click to one shared item-click listener. Each setter stores its value, sets
 * one bit in mDirtyFlags and asks for a rebind; executeBindings later takes and clears those bits
 * under the object lock and touches only the views whose inputs changed. Clicks bypass the flags:
 * the callbacks read the current listener and index at click time, so changing either never needs
 * a redraw.
 */
package com.oblavia.lastmile_driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IndividualNotificationBindingImpl extends IndividualNotificationBinding implements com.oblavia.lastmile_driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x20. Bits: 0x1
     * notification type, 0x2 index, 0x4 click listener, 0x8 adapter, 0x10 task, 0x20 full refresh.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;

    public IndividualNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's six views into an array whose slots the private
        // constructor casts in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IndividualNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each view.
        this.btnAccept.setTag(null);
        this.btnCancel.setTag(null);
        this.btnGo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvTask.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback13 = new com.oblavia.lastmile_driver.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.oblavia.lastmile_driver.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.oblavia.lastmile_driver.generated.callback.OnClickListener(this, 2);
        // Forces the first pass to set the listeners and fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x20 alone matches every mask executeBindings
                // tests (0x21, 0x30, 0x20, 0x28).
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a single setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setNotificationType((java.lang.Integer) variable);
        }
        else if (21 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setClickListener((com.oblavia.lastmile_driver.interfaces.OnItemClickListener) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.oblavia.lastmile_driver.task.adapter.TaskNotificationRouteAdapter) variable);
        }
        else if (52 == variableId) {
            setTask((com.oblavia.lastmile_driver.model.Task) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificationType(@Nullable java.lang.Integer NotificationType) {
        this.mNotificationType = NotificationType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is scheduled; repeated calls before the rebind
        // just OR the same bit again.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // executeBindings tests neither 0x2 nor 0x4, so an index or listener change only marks
            // the binding as pending; the click handlers pick up the new value directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.oblavia.lastmile_driver.interfaces.OnItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.oblavia.lastmile_driver.task.adapter.TaskNotificationRouteAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a setter that runs during this
            // pass sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer notificationType = mNotificationType;
        java.lang.Integer index = mIndex;
        com.oblavia.lastmile_driver.interfaces.OnItemClickListener clickListener = mClickListener;
        com.oblavia.lastmile_driver.task.adapter.TaskNotificationRouteAdapter adapter = mAdapter;
        com.oblavia.lastmile_driver.model.Task task = mTask;
        java.lang.String tastNotificationOn = null;
        int acceptCancelVisibility = 0;
        int goVisibility = 0;

        // Runs when the type changed or on a full refresh. safeUnbox turns a null type into 0, so
        // with no type set all three buttons are GONE; type 6 shows only Go.
        if ((dirtyFlags & 0x21L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(notificationType)
            int notificationTypeValue = androidx.databinding.ViewDataBinding.safeUnbox(notificationType);
            boolean notificationTypeInt6 = notificationTypeValue == 6;
            boolean notificationTypeInt7 = notificationTypeValue == 7;
            if((dirtyFlags & 0x21L) != 0) {
                if(notificationTypeInt7) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(notificationTypeInt6) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // accept and cancel are shown for type 7, go for type 6
            acceptCancelVisibility = notificationTypeInt7 ? View.VISIBLE : View.GONE;
            goVisibility = notificationTypeInt6 ? View.VISIBLE : View.GONE;
        }

        // Mask 0x30 covers a task change and a full refresh; a null task leaves the time string
        // null when it reaches DateUtils.getLiveTimeStamp with an empty second argument.
        if ((dirtyFlags & 0x30L) != 0) {

                if (task != null) {
                    // read task.Notification_On
                    tastNotificationOn = task.getNotificationOn();
                }

                // read com.oblavia.lastmile_driver.utils.DateUtils.getLiveTimeStamp(task.Notification_On, "")
                tastNotificationOn = com.oblavia.lastmile_driver.utils.DateUtils.getLiveTimeStamp(tastNotificationOn, "");
        }
        // Listeners are attached only on a full refresh, because the callback objects never
        // change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnAccept.setOnClickListener(mCallback12);
            this.btnCancel.setOnClickListener(mCallback13);
            this.btnGo.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.btnAccept.setVisibility(acceptCancelVisibility);
            this.btnCancel.setVisibility(acceptCancelVisibility);
            this.btnGo.setVisibility(goVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tastNotificationOn);
        }
        // Mask 0x28: the list adapter is replaced only when the adapter variable changes or on a
        // full refresh.
        if ((dirtyFlags & 0x28L) != 0) {

            this.rvTask.setAdapter(adapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three source ids do the same thing: pass the clicked button and the current index to
        // the listener, which must tell Go, Accept and Cancel apart by the view it gets. A null
        // listener drops the click, and a null index is passed on.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.oblavia.lastmile_driver.interfaces.OnItemClickListener clickListener = mClickListener;
                java.lang.Integer index = mIndex;
                if (clickListener != null) {
                    clickListener.setOnItemClick(callbackArg_0, index);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.oblavia.lastmile_driver.interfaces.OnItemClickListener clickListener = mClickListener;
                java.lang.Integer index = mIndex;
                if (clickListener != null) {
                    clickListener.setOnItemClick(callbackArg_0, index);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.oblavia.lastmile_driver.interfaces.OnItemClickListener clickListener = mClickListener;
                java.lang.Integer index = mIndex;
                if (clickListener != null) {
                    clickListener.setOnItemClick(callbackArg_0, index);
                }
                break;
            }
        }
    }

}
