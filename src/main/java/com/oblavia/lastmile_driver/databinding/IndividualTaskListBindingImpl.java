/*
 * Binds one task card in a list. A Task, its list position and an OnItemClickListener come in
 * through setVariable or the setters, and each setter marks a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes a snapshot of those bits and pushes derived text, visibility
 * and tint into the card's views. The task's Vehicle is observed, so changes to it arrive through
 * onFieldChange and refresh only the vehicle text. The six click listeners are attached on a full
 * rebind and each one routes through _internalCallbackOnClick to the listener that is current when
 * the click happens. The tracking status number decides most of the card: which buttons, labels,
 * colors and route counts show.
 */
package com.oblavia.lastmile_driver.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.oblavia.lastmile_driver.R;
import com.oblavia.lastmile_driver.interfaces.OnItemClickListener;
import com.oblavia.lastmile_driver.model.RoutePoint;
import com.oblavia.lastmile_driver.model.Task;
import com.oblavia.lastmile_driver.model.TaskTrackingStatus;
import com.oblavia.lastmile_driver.model.TimeWindow;
import com.oblavia.lastmile_driver.model.Vehicle;
import com.oblavia.lastmile_driver.utils.DateUtils;

import java.util.List;

/**
 * Implements the callback OnClickListener's Listener, so the one method _internalCallbackOnClick
 * serves all six clickable views, which it tells apart by the source id each listener was built
 * with.
 */
public class IndividualTaskListBindingImpl extends IndividualTaskListBinding implements com.oblavia.lastmile_driver.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no bound expression that are still exposed as fields get fixed slots 17 to 23
        // in the bindings array, and mapBindings places them by these ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewStatus, 17);
        sViewsWithIds.put(R.id.llstatus, 18);
        sViewsWithIds.put(R.id.llTimeWindow, 19);
        sViewsWithIds.put(R.id.ivTimeWindow, 20);
        sViewsWithIds.put(R.id.llMiddle, 21);
        sViewsWithIds.put(R.id.ivDateTime, 22);
        sViewsWithIds.put(R.id.ivStoppages, 23);
    }
    // views
    private final TextView mboundView10;
    /**
     * Its visibility follows routePointsVisibility, which hides it only for status 3 or 4.
     */
    private final RelativeLayout mboundView11;
    /**
     * Gone whenever the task's time window has no name.
     */
    private final LinearLayout mboundView4;
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * Each callback forwards its own number to _internalCallbackOnClick: 1 card, 2 cancel, 3
     * reassign, 4 end, 5 hold, 6 start, as wired in executeBindings.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;

    public IndividualTaskListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 24-slot array, and the private constructor
        // below casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private IndividualTaskListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observed local fields, and only field 0, the task's
        // vehicle, is ever registered.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[17]
            );
        // The tags are needed only while mapBindings places views into slots, so they are cleared
        // once the fields hold the views.
        this.btnCancelTask.setTag(null);
        this.btnEndTask.setTag(null);
        this.btnHoldTask.setTag(null);
        this.btnReAssign.setTag(null);
        this.btnStartTask.setTag(null);
        this.cardView.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDescription.setTag(null);
        this.tvStatus.setTag(null);
        this.tvStatus2.setTag(null);
        this.tvStoppages.setTag(null);
        this.tvTaskTime.setTag(null);
        this.tvTimeWindow.setTag(null);
        this.tvTitle.setTag(null);
        this.tvVehicle.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.oblavia.lastmile_driver.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.oblavia.lastmile_driver.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.oblavia.lastmile_driver.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.oblavia.lastmile_driver.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.oblavia.lastmile_driver.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.oblavia.lastmile_driver.generated.callback.OnClickListener(this, 3);
        // Leaves only the full-rebind bit set, so the first executeBindings pass also attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. Every mask executeBindings tests (0x20, 0x24, 0x35,
                // 0x35 inside 0xc0...) includes it, so assigning rather than OR-ing it still
                // refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the index and listener bits that no view
            // depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 21, 52 and 28 are this layout's variable ids for index, task and itemClick, and any
        // other id returns false. For 21 the Integer is unboxed into setIndex(int), so a null
        // value throws NullPointerException.
        if (21 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (52 == variableId) {
            setTask((com.oblavia.lastmile_driver.model.Task) variable);
        }
        else if (28 == variableId) {
            setItemClick((com.oblavia.lastmile_driver.interfaces.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(int Index) {
        // executeBindings never tests bit 0x2. The index matters only when a click reads mIndex,
        // so a new index refreshes no view.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setTask(@Nullable com.oblavia.lastmile_driver.model.Task Task) {
        this.mTask = Task;
        synchronized(this) {
            // Bit 0x4 makes the next pass recompute every task-derived value and register the new
            // task's vehicle.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setItemClick(@Nullable com.oblavia.lastmile_driver.interfaces.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            // Like the index, bit 0x8 drives no view, because clicks read mItemClick at the moment
            // they happen.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the Vehicle registered in executeBindings, and it is the only observed
        // field.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskVehicle((com.oblavia.lastmile_driver.model.Vehicle) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskVehicle(com.oblavia.lastmile_driver.model.Vehicle TaskVehicle, int fieldId) {
        // Field id 0 means the whole vehicle changed and sets 0x1, while property 59 sets 0x10.
        // Both fall inside the 0x35 mask but outside 0x24, so only the vehicle text and visibility
        // are pushed again. Any other property id returns false and triggers no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 59: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // marks a fresh rebind instead of having its bit wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int index = mIndex;
        Task task = mTask;
        OnItemClickListener itemClick = mItemClick;
        TaskTrackingStatus trackingStatus;
        String note;
        String completedCountText;
        boolean noteNull;
        boolean statusAboveTwo;
        boolean statusAssigned;
        int endHoldVisibility;
        int status2Visibility;
        boolean statusCompleted;
        String status2Text;
        int timeWindowVisibility;
        String vehicleNo;
        int statusVisibility;
        String taskName;
        boolean vehicleNoNull;
        int status2Color;
        int completedCountVisibility;
        int vehicleVisibility;
        int startVisibility;
        String timeWindowName;
        int status;
        String stoppagesText;

        // 0x35 covers the task bit, the full rebind and both vehicle bits. The inner 0x24 narrows
        // this to a task change or a full rebind, the only cases in which task fields are read
        // again.
        if ((dirtyFlags & 0x35L) != 0) {
            long taskDirty = dirtyFlags & 0x24L;
            if (taskDirty != 0) {
                List<RoutePoint> completedRoutePoints;
                List<RoutePoint> routePoints;
                TimeWindow timeWindow;
                // A null task leaves every derived value empty: both counts are 0, the status is 0
                // and the texts are null.
                if (task != null) {
                    completedRoutePoints = task.getCompletedRoutePointsCount();
                    routePoints = task.getRoutePoints();
                    taskName = task.getName();
                    timeWindow = task.getTimeWindow();
                    trackingStatus = task.getTrackingStatus();
                }
                else {
                    completedRoutePoints = null;
                    routePoints = null;
                    taskName = null;
                    timeWindow = null;
                    trackingStatus = null;
                }
                // A null list counts as zero, so a task with no route points shows "0".
                int completedCount = completedRoutePoints != null ? completedRoutePoints.size() : 0;
                int routePointsCount = routePoints != null ? routePoints.size() : 0;
                timeWindowName = timeWindow != null ? timeWindow.getName() : null;
                boolean start;
                if (trackingStatus != null) {
                    note = trackingStatus.getNote();
                    status = trackingStatus.getStatus();
                    start = trackingStatus.isStart();
                }
                else {
                    // With no tracking status the status is 0. tvStatus and the description are
                    // hidden, tvStatus2 shows the in-progress label, end, hold and start stay
                    // gone, and the route points stay visible.
                    status = 0;
                    note = null;
                    start = false;
                }
                completedCountText = String.valueOf(completedCount);
                String routePointsCountText = String.valueOf(routePointsCount);
                boolean timeWindowNameNull = timeWindowName == null;
                noteNull = note == null;
                boolean statusIsTwo = status == 2;
                boolean statusBelowThree = status < 3;
                boolean statusAboveOne = status > 1;
                statusAboveTwo = status > 2;
                statusAssigned = status == 1;
                boolean statusIsThree = status == 3;
                boolean taskStarted = ViewDataBinding.safeUnbox(Boolean.valueOf(start));
                // Each block like this records the branch it took as a bit in the local dirtyFlags
                // copy. Later checks read 0x80, 0x1000000, 0x40000000, 0x4000000000 and
                // 0x8000000000 to decide which extra fields to read. These bits never reach
                // mDirtyFlags.
                if((dirtyFlags & 0x24L) != 0) {
                    if(timeWindowNameNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x24L) != 0) {
                    if(noteNull) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                if((dirtyFlags & 0x24L) != 0) {
                    if(statusIsTwo) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x24L) != 0) {
                    if(statusBelowThree) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x24L) != 0) {
                    if(statusAboveOne) {
                            dirtyFlags |= 0x200000000L | 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L | 0x1000000000L;
                    }
                }
                if((dirtyFlags & 0x24L) != 0) {
                    if(statusAboveTwo) {
                            dirtyFlags |= 0x80L | 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L | 0x1000L;
                    }
                }
                if((dirtyFlags & 0x24L) != 0) {
                    if(statusAssigned) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                if((dirtyFlags & 0x24L) != 0) {
                    if(taskStarted) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }

                timeWindowVisibility = ((timeWindowNameNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // End and hold are visible only for status 2.
                endHoldVisibility = ((statusIsTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                status2Visibility = ((statusBelowThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Above status 1 the total gets a trailing slash and the completed-count view
                // shows. For example, 5 route points with 2 completed at status 2 give "5/" plus
                // "2", while at status 1 they give "5" with the count hidden.
                String stoppagesSeparator = ((statusAboveOne) ? ("/") : (""));
                completedCountVisibility = ((statusAboveOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // tvStatus and tvDescription share this value, so both show only from status 3 up.
                statusVisibility = ((statusAboveTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                boolean assigned = ViewDataBinding.safeUnbox(Boolean.valueOf(statusAssigned));
                statusCompleted = ViewDataBinding.safeUnbox(Boolean.valueOf(statusIsThree));
                // Start follows the tracking status's start flag, not the status number.
                startVisibility = ((taskStarted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x24L) != 0) {
                    if(assigned) {
                            dirtyFlags |= 0x200000L | 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L | 0x400000L;
                    }
                }
                if((dirtyFlags & 0x24L) != 0) {
                    if(statusCompleted) {
                            dirtyFlags |= 0x2000000L | 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L | 0x40000000L;
                    }
                }
                // read Task.routePoints.size + separator
                stoppagesText = routePointsCountText != null ? routePointsCountText.concat(stoppagesSeparator) : null;
                // tvStatus2 gets the assigned label and color for status 1 and the in-progress
                // pair for any other status. It is gone from status 3 up, so in practice this
                // covers statuses 0 and 2.
                status2Text = tvStatus2.getResources().getString(assigned ? R.string.assigned : R.string.inprogress);
                status2Color = getColorFromResource(tvStatus2, assigned ? R.color.task_assigned : R.color.task_in_progress);
            }
            else {
                // When only vehicle bits are dirty the task values are placeholders, because the
                // task views are pushed only under 0x24.
                stoppagesText = null;
                status = 0;
                completedCountText = null;
                status2Text = null;
                status2Color = 0;
                statusAboveTwo = false;
                endHoldVisibility = 0;
                statusCompleted = false;
                status2Visibility = 0;
                timeWindowVisibility = 0;
                taskName = null;
                timeWindowName = null;
                trackingStatus = null;
                note = null;
                startVisibility = 0;
                completedCountVisibility = 0;
                noteNull = false;
                statusVisibility = 0;
                statusAssigned = false;
            }

            // read Task.vehicle
            Vehicle vehicle = task != null ? task.getVehicle() : null;
            // Observes the current vehicle as local field 0 and drops the earlier registration
            // when the object differs. A swapped task or a null vehicle therefore stops updates
            // from the old vehicle.
            updateRegistration(0, vehicle);
            // read Task.vehicle.vehicleNo
            vehicleNo = vehicle != null ? vehicle.getVehicleNo() : null;
            // A null number does not count as empty, so tvVehicle stays visible with empty text;
            // only an empty string hides it.
            boolean vehicleNoEmpty = vehicleNo != null ? vehicleNo.isEmpty() : false;
            if((dirtyFlags & 0x35L) != 0) {
                if(vehicleNoEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            vehicleNoNull = vehicleNo == null;
            if((dirtyFlags & 0x35L) != 0) {
                if(vehicleNoNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read Task.vehicle.vehicleNo.empty ? View.GONE : View.VISIBLE
            vehicleVisibility = ((vehicleNoEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        else {
            timeWindowVisibility = 0;
            statusVisibility = 0;
            stoppagesText = null;
            timeWindowName = null;
            completedCountText = null;
            status2Text = null;
            completedCountVisibility = 0;
            startVisibility = 0;
            statusAboveTwo = false;
            endHoldVisibility = 0;
            statusCompleted = false;
            status2Visibility = 0;
            vehicleNo = null;
            status = 0;
            vehicleNoNull = false;
            trackingStatus = null;
            note = null;
            vehicleVisibility = 0;
            status2Color = 0;
            noteNull = false;
            taskName = null;
            statusAssigned = false;
        }

        // A null vehicle number displays as an empty string. Outside a vehicle, task or full
        // rebind this value goes unused.
        String vehicleText = (dirtyFlags & 0x35L) != 0 ? (vehicleNoNull ? "" : vehicleNo) : null;
        String taskOn;
        boolean statusBelowFive;
        String modifiedOn;
        boolean statusCancelled;
        int statusColor;
        // This mask gathers the branch bits that need further reads: assigned (taskOn), not
        // assigned (modifiedOn), not completed (cancel check and color) and status above 2 (the
        // below-five check).
        if ((dirtyFlags & 0xc041000080L) != 0) {
            // The creation time is read only for an assigned task; every other status uses the
            // tracking status's modified time.
            taskOn = (dirtyFlags & 0x8000000000L) != 0 && task != null ? task.getTaskOn() : null;
            if ((dirtyFlags & 0x4041000080L) != 0) {
                if (task != null) {
                    trackingStatus = task.getTrackingStatus();
                }
                if ((dirtyFlags & 0x41000080L) != 0) {
                    if (trackingStatus != null) {
                        status = trackingStatus.getStatus();
                    }
                    if ((dirtyFlags & 0x41000000L) != 0) {
                        // Status 4 counts as cancelled. The result is recorded in 0x800000000 or
                        // 0x400000000 for the label and in 0x80000000000 or 0x40000000000 for the
                        // color.
                        statusCancelled = ViewDataBinding.safeUnbox(Boolean.valueOf(status == 4));
                        if((dirtyFlags & 0x1000000L) != 0) {
                            if(statusCancelled) {
                                    dirtyFlags |= 0x800000000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000000L;
                            }
                        }
                        if((dirtyFlags & 0x40000000L) != 0) {
                            if(statusCancelled) {
                                    dirtyFlags |= 0x80000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000000000L;
                            }
                        }
                        if ((dirtyFlags & 0x40000000L) != 0) {
                            // For a task that is not completed, the tint is the cancelled color
                            // for status 4 and the on-hold color for every other status, including
                            // 1 and 2 where tvStatus is hidden anyway.
                            statusColor = getColorFromResource(tvStatus, statusCancelled ? R.color.task_cancelled : R.color.task_on_hold);
                        }
                        else {
                            statusColor = 0;
                        }
                    }
                    else {
                        statusColor = 0;
                        statusCancelled = false;
                    }
                    if ((dirtyFlags & 0x80L) != 0) {
                        // Computed only when status is above 2. For example, status 5 gives false
                        // and keeps the route point container visible.
                        statusBelowFive = status < 5;
                    }
                    else {
                        statusBelowFive = false;
                    }
                }
                else {
                    statusBelowFive = false;
                    statusColor = 0;
                    statusCancelled = false;
                }
                if ((dirtyFlags & 0x4000000000L) != 0 && trackingStatus != null) {
                    modifiedOn = trackingStatus.getModifiedOn();
                }
                else {
                    modifiedOn = null;
                }
            }
            else {
                statusColor = 0;
                statusBelowFive = false;
                statusCancelled = false;
                modifiedOn = null;
            }
        }
        else {
            statusColor = 0;
            statusBelowFive = false;
            statusCancelled = false;
            modifiedOn = null;
            taskOn = null;
        }

        long taskDirty = dirtyFlags & 0x24L;
        String descriptionText;
        if (taskDirty != 0) {
            // A missing note shows " - ", so a visible description never appears blank.
            descriptionText = noteNull ? " - " : note;
        }
        else {
            descriptionText = null;
        }
        int routePointsVisibility;
        String taskTime;
        if (taskDirty != 0) {
            // status 3 or 4 hides the route points
            if (!statusAboveTwo) {
                // For status 2 or below the result is forced false, so the route points stay
                // visible there.
                statusBelowFive = false;
            }
            if (statusCompleted) {
                // Completed overrides the tint, which would otherwise be 0 because the
                // not-completed bit is clear.
                statusColor = getColorFromResource(tvStatus, R.color.task_completed);
            }
            String taskDate = statusAssigned ? taskOn : modifiedOn;
            boolean hideRoutePoints = ViewDataBinding.safeUnbox(Boolean.valueOf(statusBelowFive));
            // For example, an assigned task formats its taskOn value with "hh:mm a", and any other
            // status formats the tracking status's modifiedOn value the same way.
            taskTime = DateUtils.getConvertedDate(taskDate, "hh:mm a");
            if (taskDirty != 0) {
                if(hideRoutePoints) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            routePointsVisibility = !hideRoutePoints ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
            routePointsVisibility = 0;
            taskTime = null;
            statusColor = 0;
        }

        // Bit 0x400000000 is set only for a task that is neither completed nor cancelled. It picks
        // on hold for status 5 and the reassigned label for any other such status.
        long statusNotCancelledDirty = dirtyFlags & 0x400000000L;
        String statusText;
        if (statusNotCancelledDirty != 0) {
            boolean statusOnHold = ViewDataBinding.safeUnbox(Boolean.valueOf(status == 5));
            if (statusNotCancelledDirty != 0) {
                if(statusOnHold) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            Resources resources;
            int statusTextRes;
            if (statusOnHold) {
                resources = tvStatus.getResources();
                statusTextRes = R.string.on_hold;
            }
            else {
                resources = tvStatus.getResources();
                statusTextRes = R.string.reassigned;
            }
            statusText = resources.getString(statusTextRes);
        }
        else {
            statusText = null;
        }
        // For a task that is not completed, a cancelled status replaces the text. For a completed
        // task the not-completed bit is clear, so the text resets to null before the completed
        // label is applied below.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (statusCancelled) {
                statusText = tvStatus.getResources().getString(R.string.cancelled);
            }
        }
        else {
            statusText = null;
        }
        // Only the completed case sets the final text here. Without a task change or full rebind
        // the text is discarded, which matches the skipped view updates.
        long bindDirty = dirtyFlags & 0x24L;
        if (bindDirty != 0) {
            if (statusCompleted) {
                statusText = tvStatus.getResources().getString(R.string.completed);
            }
        }
        else {
            statusText = null;
        }

        // Listeners attach only on a full rebind. They read the index and listener at click time,
        // so later setter calls need no reattaching.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnCancelTask.setOnClickListener(mCallback2);
            this.btnEndTask.setOnClickListener(mCallback4);
            this.btnHoldTask.setOnClickListener(mCallback5);
            this.btnReAssign.setOnClickListener(mCallback3);
            this.btnStartTask.setOnClickListener(mCallback6);
            this.cardView.setOnClickListener(mCallback1);
        }
        // Task-derived views are all pushed together on a task change or full rebind. Cancel and
        // reassign keep whatever visibility the layout gives them.
        if (bindDirty != 0) {
            this.btnEndTask.setVisibility(endHoldVisibility);
            this.btnHoldTask.setVisibility(endHoldVisibility);
            this.btnStartTask.setVisibility(startVisibility);
            TextViewBindingAdapter.setText(this.mboundView10, completedCountText);
            this.mboundView10.setVisibility(completedCountVisibility);
            this.mboundView11.setVisibility(routePointsVisibility);
            this.mboundView4.setVisibility(timeWindowVisibility);
            TextViewBindingAdapter.setText(this.tvDescription, descriptionText);
            this.tvDescription.setVisibility(statusVisibility);
            TextViewBindingAdapter.setText(this.tvStatus, statusText);
            this.tvStatus.setVisibility(statusVisibility);
            TextViewBindingAdapter.setText(this.tvStatus2, status2Text);
            this.tvStatus2.setVisibility(status2Visibility);
            TextViewBindingAdapter.setText(this.tvStoppages, stoppagesText);
            TextViewBindingAdapter.setText(this.tvTaskTime, taskTime);
            TextViewBindingAdapter.setText(this.tvTimeWindow, timeWindowName);
            TextViewBindingAdapter.setText(this.tvTitle, taskName);
            // Background tint lists need API 21, so on older devices neither label color is
            // applied.
            if(getBuildSdkInt() >= 21) {
                this.tvStatus.setBackgroundTintList(Converters.convertColorToColorStateList(statusColor));
                this.tvStatus2.setBackgroundTintList(Converters.convertColorToColorStateList(status2Color));
            }
        }
        // The vehicle text and visibility refresh on any vehicle change, task change or full
        // rebind.
        if ((dirtyFlags & 0x35L) != 0) {
            TextViewBindingAdapter.setText(this.tvVehicle, vehicleText);
            this.tvVehicle.setVisibility(vehicleVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Index
        int Index = 0;
        // item click != null
        boolean ItemClickJavaLangObjectNull = false;
        // item click
        com.oblavia.lastmile_driver.interfaces.OnItemClickListener ItemClick = null;



        // All six sources run the same steps: they read the listener and index into locals, then
        // pass the clicked view so the listener can tell the buttons apart. With no listener set,
        // a click does nothing.
        switch(sourceId) {
            // Source 1 is the card itself.
            case 1: {
                // Task itemClick OnItemClick(callbackArg_0, index)
                // index value
                Index = mIndex;
                // item click
                ItemClick = mItemClick;
                // item click != null
                ItemClickJavaLangObjectNull = (ItemClick) != (null);


                if(ItemClickJavaLangObjectNull) {


                    ItemClick.setOnItemClick(callbackArg_0, Index);
                }
                break;
            }
            // Source 2 is the cancel button.
            case 2: {
                // Task itemClick OnItemClick(callbackArg_0, index)
                // index value
                Index = mIndex;
                // item click
                ItemClick = mItemClick;
                // item click != null
                ItemClickJavaLangObjectNull = (ItemClick) != (null);


                if(ItemClickJavaLangObjectNull) {


                    ItemClick.setOnItemClick(callbackArg_0, Index);
                }
                break;
            }
            // Source 3 is the reassign button.
            case 3: {
                // Task itemClick OnItemClick(callbackArg_0, index)
                // index value
                Index = mIndex;
                // item click
                ItemClick = mItemClick;
                // item click != null
                ItemClickJavaLangObjectNull = (ItemClick) != (null);


                if(ItemClickJavaLangObjectNull) {


                    ItemClick.setOnItemClick(callbackArg_0, Index);
                }
                break;
            }
            // Source 4 is the end button.
            case 4: {
                // Task itemClick OnItemClick(callbackArg_0, index)
                // index value
                Index = mIndex;
                // item click
                ItemClick = mItemClick;
                // item click != null
                ItemClickJavaLangObjectNull = (ItemClick) != (null);


                if(ItemClickJavaLangObjectNull) {


                    ItemClick.setOnItemClick(callbackArg_0, Index);
                }
                break;
            }
            // Source 5 is the hold button.
            case 5: {
                // Task itemClick OnItemClick(callbackArg_0, index)
                // index value
                Index = mIndex;
                // item click
                ItemClick = mItemClick;
                // item click != null
                ItemClickJavaLangObjectNull = (ItemClick) != (null);


                if(ItemClickJavaLangObjectNull) {


                    ItemClick.setOnItemClick(callbackArg_0, Index);
                }
                break;
            }
            // Source 6 is the start button.
            case 6: {
                // Task itemClick OnItemClick(callbackArg_0, index)
                // index value
                Index = mIndex;
                // item click
                ItemClick = mItemClick;
                // item click != null
                ItemClickJavaLangObjectNull = (ItemClick) != (null);


                if(ItemClickJavaLangObjectNull) {


                    ItemClick.setOnItemClick(callbackArg_0, Index);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
