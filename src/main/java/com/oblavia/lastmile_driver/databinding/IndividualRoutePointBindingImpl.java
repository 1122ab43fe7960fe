/*
 * Binds one route point card in a driver's route list. A RoutePoint, its Task, an item index, a
 * click listener and a last-task-completed flag come in through setters, and each setter marks a
 * dirty bit and requests a rebind. executeBindings later reads the held values and writes them
 * into the card's views. Low bits record inputs: 0x4 task, 0x8 route, 0x20 completed flag and 0x40
 * full refresh. Higher bits are set only on the local copy during one pass, to record which branch
 * each condition took so later steps know which values were computed. Route data fills the texts,
 * icon and status chip, the task's tracking status picks the card background, and card clicks are
 * forwarded with the current index.
 */
package com.oblavia.lastmile_driver.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.oblavia.lastmile_driver.R;
import com.oblavia.lastmile_driver.generated.callback.OnClickListener;
import com.oblavia.lastmile_driver.interfaces.OnItemClickListener;
import com.oblavia.lastmile_driver.model.Contact;
import com.oblavia.lastmile_driver.model.Order;
import com.oblavia.lastmile_driver.model.RoutePoint;
import com.oblavia.lastmile_driver.model.RoutePointInfo;
import com.oblavia.lastmile_driver.model.Task;
import com.oblavia.lastmile_driver.model.TaskTrackingStatus;
import com.oblavia.lastmile_driver.model.TimeWindow;
import com.oblavia.lastmile_driver.utils.DateUtils;

/**
 * Implements OnClickListener.Listener so that the card's click callback comes back into
 * _internalCallbackOnClick on this binding.
 */
public class IndividualRoutePointBindingImpl extends IndividualRoutePointBinding implements OnClickListener.Listener {

    /**
     * The layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ivLocation has an id but no expression, so mapBindings finds it by id and stores it in slot
     * 12 of the 13 binding slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivLocation, 12);
    }
    /**
     * These views carry expressions but have no id, so the base class has no field for them.
     * mboundView3 shows the start time when a time window name exists, mboundView4 shows the
     * window name or the time, and mboundView6 is the status chip.
     */
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView6;
    /**
     * Callback with source id 1, created once in the constructor and attached to the card only on
     * a full refresh.
     */
    private final View.OnClickListener mCallback9;

    public IndividualRoutePointBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 13-slot array with the inflated views, and slot 0 holds the root
        // CardView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private IndividualRoutePointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the count of observed local fields, which matches onFieldChange
        // never reporting a change.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[12]
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            );
        // Each view's tag was needed only so that mapBindings could locate it, and it is cleared
        // once the view is held.
        this.cardView.setTag(null);
        this.ivNote.setTag(null);
        this.ivRoutePoint.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvContactName.setTag(null);
        this.tvContactNo.setTag(null);
        this.tvLocation.setTag(null);
        this.tvNote.setTag(null);
        this.tvOrderId.setTag(null);
        this.tvSequenceNo.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        mCallback9 = new OnClickListener(this, 1);
        // Schedules the first full bind, because no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x40 alone marks every input dirty: each mask
                // tested in executeBindings includes 0x40. The field starts with all bits set and
                // is replaced here by the constructor's call.
                mDirtyFlags = 0x40L;
        }
        // Rebinding is deferred, and executeBindings runs on a later frame rather than inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, including the full-refresh bit, means the views do not yet reflect
            // the held values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each known variable id is routed to its typed setter, and unknown ids return false so
        // the caller can tell the variable does not belong to this layout.
        if (21 == variableId) {
            // A null Integer for id 21 or id 8 throws NullPointerException when it is unboxed into
            // the int parameter.
            setIndex((Integer) variable);
        }
        else if (5 == variableId) {
            setClickListener((OnItemClickListener) variable);
        }
        else if (52 == variableId) {
            setTask((Task) variable);
        }
        else if (44 == variableId) {
            setRoute((RoutePoint) variable);
        }
        else if (8 == variableId) {
            setCount((Integer) variable);
        }
        else if (24 == variableId) {
            setIsLastTaskCompleted((Boolean) variable);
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
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setClickListener(OnItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setTask(Task Task) {
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setRoute(RoutePoint Route) {
        this.mRoute = Route;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setCount(int Count) {
        this.mCount = Count;
    }
    @Override
    public void setIsLastTaskCompleted(Boolean IsLastTaskCompleted) {
        this.mIsLastTaskCompleted = IsLastTaskCompleted;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pending bits are copied and cleared under the same lock the setters use. A setter
        // that runs during this pass therefore marks fresh bits and triggers another pass instead
        // of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals so that every step of this pass sees the same values.
        Task task = mTask;
        RoutePoint route = mRoute;
        Boolean isLastTaskCompleted = mIsLastTaskCompleted;

        // The card is only highlighted once the task has moved past its initial states
        boolean taskStarted;
        int trackingStatusValue;
        TaskTrackingStatus trackingStatus;
        // Mask 0x4c covers a task change, a route change or a full refresh.
        if ((dirtyFlags & 0x4cL) != 0) {
            trackingStatus = task != null ? task.getTrackingStatus() : null;
            trackingStatusValue = trackingStatus != null ? trackingStatus.getStatus() : 0;
            // For example, tracking status 1 gives false and bit 0x200, so the card goes gray
            // later. Status 3 gives true and bit 0x400, so the card color then depends on route
            // completion, and a missing task counts as status 0.
            taskStarted = trackingStatusValue > 1;
            dirtyFlags |= taskStarted ? 0x400L : 0x200L;
        } else {
            trackingStatus = null;
            trackingStatusValue = 0;
            taskStarted = false;
        }
        int statusVisibility = View.GONE;
        RoutePointInfo routePointInfo;
        String sequenceText;
        Contact contact;
        Drawable routePointDrawable;
        boolean timeWindowNameNull;
        boolean timeWindowNameNotNull;
        String contactName;
        String contactNote;
        String contactMobileNo;
        String contactOrderId;
        boolean contactNameNull;
        boolean contactNoteNull;
        boolean contactMobileNoNull;
        boolean contactOrderIdNotNull;
        int routePointStatus;
        String poiName;
        int contactNoVisibility;
        boolean routePointCompleted;
        String timeWindowName;
        int noteVisibility;
        // Mask 0x6c adds the completed flag to task and route, because route completion decides
        // the chip text, tint and visibility.
        if ((dirtyFlags & 0x6cL) != 0) {
            // Mask 0x48 is a route change or a full refresh, the only cases in which route-derived
            // texts are rebuilt and written.
            if ((dirtyFlags & 0x48L) != 0) {
                int sequenceNo;
                TimeWindow timeWindow;
                int stopType;
                if (route != null) {
                    sequenceNo = route.getSequenceNo();
                    routePointInfo = route.getRoutePointInfo();
                    timeWindow = route.getTimeWindow();
                    poiName = route.getPOIName();
                    stopType = route.getStopType();
                } else {
                    // A null route yields sequence "0", the delivery icon and no contact data.
                    sequenceNo = 0;
                    routePointInfo = null;
                    stopType = 0;
                    timeWindow = null;
                    poiName = null;
                }
                // String concatenation turns, for example, sequence number 7 into "7".
                sequenceText = "" + sequenceNo;
                // Only stop type 1 selects the pickup icon, and every other value selects the
                // delivery icon.
                boolean isPickup = stopType == 1;
                dirtyFlags |= isPickup ? 0x100L : 0x80L;
                contact = routePointInfo != null ? routePointInfo.getContact() : null;
                timeWindowName = timeWindow != null ? timeWindow.getName() : null;
                routePointDrawable = AppCompatResources.getDrawable(ivRoutePoint.getContext(),
                        isPickup ? R.drawable.ic_pickup_routepoint : R.drawable.ic_delivery_routepoint);
                timeWindowNameNull = timeWindowName == null;
                timeWindowNameNotNull = timeWindowName != null;
                // These branch bits steer the time display. 0x1000 means the start time goes to
                // mboundView4, and 0x800000 means its color follows the route point status. With a
                // window name, 0x4000000 means the start time is shown in mboundView3.
                dirtyFlags |= timeWindowNameNull ? 0x1000L : 0x800L;
                dirtyFlags |= timeWindowNameNotNull ? (0x1000000L | 0x4000000L) : (0x800000L | 0x2000000L);
                if (contact != null) {
                    contactName = contact.getName();
                    contactNote = contact.getNote();
                    contactMobileNo = contact.getMobileNo();
                    contactOrderId = contact.getOrderID();
                } else {
                    contactName = null;
                    contactNote = null;
                    contactMobileNo = null;
                    contactOrderId = null;
                }
                contactNameNull = contactName == null;
                boolean contactNoteNotNull = contactNote != null;
                contactNoteNull = contactNote == null;
                contactMobileNoNull = contactMobileNo == null;
                boolean contactMobileNoNotNull = contactMobileNo != null;
                contactOrderIdNotNull = contactOrderId != null;
                // One bit of each pair records whether a contact field is null, and later steps
                // check these bits to choose placeholders and the order id source.
                dirtyFlags |= contactNameNull ? 0x10000000L : 0x8000000L;
                dirtyFlags |= contactNoteNotNull ? 0x400000000000L : 0x200000000000L;
                dirtyFlags |= contactNoteNull ? 0x40000000000L : 0x20000000000L;
                dirtyFlags |= contactMobileNoNull ? 0x10000L : 0x8000L;
                dirtyFlags |= contactMobileNoNotNull ? 0x40000000L : 0x20000000L;
                // 0x100000000 means the contact's own order id is used, while 0x80000000 makes the
                // code look up the Order from the route point info.
                dirtyFlags |= contactOrderIdNotNull ? 0x100000000L : 0x80000000L;
                // A missing note hides the note icon and the note text, and a missing mobile
                // number hides the number view.
                noteVisibility = contactNoteNotNull ? View.VISIBLE : View.GONE;
                contactNoVisibility = contactMobileNoNotNull ? View.VISIBLE : View.GONE;
            } else {
                // Only the task or the completed flag changed, so route-derived values are left
                // null and are never written because mask 0x48 is clear.
                sequenceText = null;
                routePointInfo = null;
                routePointDrawable = null;
                contact = null;
                timeWindowNameNull = false;
                timeWindowName = null;
                poiName = null;
                timeWindowNameNotNull = false;
                contactName = null;
                contactNote = null;
                contactMobileNo = null;
                contactOrderId = null;
                contactNameNull = false;
                noteVisibility = View.VISIBLE;
                contactNoteNull = false;
                contactMobileNoNull = false;
                contactNoVisibility = View.VISIBLE;
                contactOrderIdNotNull = false;
            }
            // Route point status 2 counts as completed and is read on any 0x6c pass, since the
            // chip depends on it even when only the completed flag changed.
            routePointStatus = route != null ? route.getRoutePointStatus() : 0;
            routePointCompleted = routePointStatus == 2;
            // Bit 0x400 exists only for a started task, where completion picks a white or gray
            // card.
            if ((dirtyFlags & 0x400L) != 0) {
                dirtyFlags |= routePointCompleted ? 0x4000L : 0x2000L;
            }
            // Bit 0x400000 (completed) sends the code on to check the tracking status for showing
            // the chip, while 0x200000 leaves the chip governed by the completed flag.
            if ((dirtyFlags & 0x6cL) != 0) {
                dirtyFlags |= routePointCompleted ? 0x400000L : 0x200000L;
            }
            // These bits choose the chip tint: green for completed, or bit 0x200000000, which
            // picks the tint from the last-task flag.
            if ((dirtyFlags & 0x68L) != 0) {
                dirtyFlags |= routePointCompleted ? 0x400000000L : 0x200000000L;
            }
            // Bit 0x800000000 marks a route point that is not completed, whose chip text is on
            // hold or in progress.
            if ((dirtyFlags & 0x48L) != 0) {
                dirtyFlags |= routePointCompleted ? 0x1000000000L : 0x800000000L;
            }
        } else {
            // Neither task, route, completed flag nor full refresh is dirty, so nothing on the
            // card is recomputed.
            routePointStatus = 0;
            routePointCompleted = false;
            sequenceText = null;
            routePointInfo = null;
            routePointDrawable = null;
            contact = null;
            timeWindowNameNull = false;
            timeWindowName = null;
            timeWindowNameNotNull = false;
            contactName = null;
            contactNote = null;
            contactMobileNo = null;
            contactOrderId = null;
            contactNameNull = false;
            contactNoteNull = false;
            contactMobileNoNull = false;
            contactOrderIdNotNull = false;
            poiName = null;
            noteVisibility = View.VISIBLE;
            contactNoVisibility = View.VISIBLE;
        }
        String contactNameText;
        String contactNoteText;
        String contactMobileNoText;
        if ((dirtyFlags & 0x48L) != 0) {
            // Each null contact field is replaced with "-".
            contactNameText = contactNameNull ? "-" : contactName;
            contactNoteText = contactNoteNull ? "-" : contactNote;
            contactMobileNoText = contactMobileNoNull ? "-" : contactMobileNo;
        } else {
            contactNameText = null;
            contactNoteText = null;
            contactMobileNoText = null;
        }
        String orderId;
        String actualStartTime;
        boolean actualStartTimeNull;
        int cardBackgroundColor;
        boolean routePointInProgress;
        // The union covers the order-id lookup, the start-time read, the card color and the
        // in-progress test.
        if ((dirtyFlags & 0x184801400L) != 0) {
            if ((dirtyFlags & 0x180000000L) != 0) {
                // Route info is fetched again here so the order lookup works from the current
                // route.
                if (route != null) {
                    routePointInfo = route.getRoutePointInfo();
                }
                if ((dirtyFlags & 0x80000000L) != 0) {
                    // The order's own id is read only when the contact gave none, as bit
                    // 0x80000000 records.
                    Order order = routePointInfo != null ? routePointInfo.getOrder() : null;
                    orderId = order != null ? order.getOrderID() : null;
                } else {
                    orderId = null;
                }
                if ((dirtyFlags & 0x100000000L) != 0) {
                    if (routePointInfo != null) {
                        contact = routePointInfo.getContact();
                    }
                    if (contact != null) {
                        contactOrderId = contact.getOrderID();
                    }
                }
            } else {
                orderId = null;
            }
            // Exactly one of 0x1000 and 0x4000000 is set on each route pass, so the actual start
            // time is read whenever the route is evaluated.
            if ((dirtyFlags & 0x4001000L) != 0) {
                actualStartTime = route != null ? route.getActualStartTime() : null;
                actualStartTimeNull = actualStartTime == null;
                // Bit 0x4000000000 means the route point has no actual start yet, so the expected
                // start is read further down.
                dirtyFlags |= actualStartTimeNull ? 0x4000000000L : 0x2000000000L;
            } else {
                actualStartTime = null;
                actualStartTimeNull = false;
            }
            // Status is read again for the card color (0x400) or for the time text color
            // (0x800000).
            if ((dirtyFlags & 0x800400L) != 0) {
                if (route != null) {
                    routePointStatus = route.getRoutePointStatus();
                }
                if ((dirtyFlags & 0x400L) != 0) {
                    routePointCompleted = routePointStatus == 2;
                    dirtyFlags |= routePointCompleted ? 0x4000L : 0x2000L;
                    if ((dirtyFlags & 0x6cL) != 0) {
                        dirtyFlags |= routePointCompleted ? 0x400000L : 0x200000L;
                    }
                    if ((dirtyFlags & 0x68L) != 0) {
                        dirtyFlags |= routePointCompleted ? 0x400000000L : 0x200000000L;
                    }
                    if ((dirtyFlags & 0x48L) != 0) {
                        dirtyFlags |= routePointCompleted ? 0x1000000000L : 0x800000000L;
                    }
                    // For a started task, a completed route point gives a white card and any other
                    // status gives gray_background.
                    cardBackgroundColor = getColorFromResource(cardView,
                            routePointCompleted ? R.color.white : R.color.gray_background);
                } else {
                    cardBackgroundColor = 0;
                }
                if ((dirtyFlags & 0x800000L) != 0) {
                    // Route point status 1 counts as in progress.
                    routePointInProgress = routePointStatus == 1;
                    dirtyFlags |= routePointInProgress ? 0x10000000000L : 0x8000000000L;
                } else {
                    routePointInProgress = false;
                }
            } else {
                cardBackgroundColor = 0;
                routePointInProgress = false;
            }
        } else {
            cardBackgroundColor = 0;
            actualStartTime = null;
            routePointInProgress = false;
            orderId = null;
            actualStartTimeNull = false;
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // A null task or tracking status at or below 1 always yields gray_background, whatever
            // the route point status.
            if (!taskStarted) {
                cardBackgroundColor = getColorFromResource(cardView, R.color.gray_background);
            }
        } else {
            cardBackgroundColor = 0;
        }
        // The contact's order id takes precedence over the order's own id
        boolean orderIdNull;
        if ((dirtyFlags & 0x48L) != 0) {
            if (contactOrderIdNotNull) {
                orderId = contactOrderId;
            }
            // orderIdNull holds only when neither the contact nor the order supplied an id.
            orderIdNull = orderId == null;
            dirtyFlags |= orderIdNull ? 0x40000L : 0x20000L;
        } else {
            orderIdNull = false;
            orderId = null;
        }
        if ((dirtyFlags & 0x8000000000L) != 0) {
            // Completion is recomputed from the status on the path where the route point is not in
            // progress, so the time-color check below sees it.
            routePointCompleted = routePointStatus == 2;
            if ((dirtyFlags & 0x400L) != 0) {
                dirtyFlags |= routePointCompleted ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x6cL) != 0) {
                dirtyFlags |= routePointCompleted ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                dirtyFlags |= routePointCompleted ? 0x400000000L : 0x200000000L;
            }
            if ((dirtyFlags & 0x48L) != 0) {
                dirtyFlags |= routePointCompleted ? 0x1000000000L : 0x800000000L;
            }
        }
        String orderIdText;
        if ((dirtyFlags & 0x48L) != 0) {
            // For example, id "A17" gives the orderid string followed by " - A17", and a missing
            // id leaves a single space after the dash.
            String shownOrderId = orderIdNull ? " " : orderId;
            orderIdText = tvOrderId.getResources().getString(R.string.orderid) + " - " + shownOrderId;
        } else {
            orderIdText = null;
        }
        // The expected start time is fetched only when there is no actual start.
        String expStartTime = (dirtyFlags & 0x4000000000L) != 0 && route != null ? route.getExpStartTime() : null;
        // Falls back to the expected start time until the route point has actually started
        String startTimeText;
        if ((dirtyFlags & 0x4001000L) != 0) {
            // The chosen time string goes to DateUtils.getConvertedDate with the pattern "hh:mm
            // a".
            startTimeText = DateUtils.getConvertedDate(actualStartTimeNull ? expStartTime : actualStartTime, "hh:mm a");
        } else {
            startTimeText = null;
        }
        int timeTextColor;
        if ((dirtyFlags & 0x800000L) != 0) {
            // The time text turns black_coal when the route point is in progress or completed, and
            // stays gray_400 otherwise.
            boolean highlightTime = routePointInProgress || routePointCompleted;
            dirtyFlags |= highlightTime ? 0x100000000000L : 0x80000000000L;
            timeTextColor = getColorFromResource(this.mboundView4,
                    highlightTime ? R.color.black_coal : R.color.gray_400);
        } else {
            timeTextColor = 0;
        }
        // Example: window name "Morning" shows "Morning" in black in mboundView4 and the formatted
        // time in mboundView3. With no name, mboundView3 is emptied and mboundView4 shows the
        // time.
        if ((dirtyFlags & 0x48L) != 0) {
            if (timeWindowNameNull) {
                timeWindowName = startTimeText;
            }
            if (timeWindowNameNotNull) {
                timeTextColor = getColorFromResource(this.mboundView4, R.color.black_coal);
            }
            if (!timeWindowNameNotNull) {
                startTimeText = "";
            }
        } else {
            startTimeText = null;
            timeTextColor = 0;
            timeWindowName = null;
        }
        boolean showStatus;
        if ((dirtyFlags & 0x400000L) != 0) {
            if (task != null) {
                trackingStatus = task.getTrackingStatus();
            }
            // Tracking status 4 hides the chip for a completed route point. With no task, the
            // earlier value 0 is used, so the chip is shown.
            showStatus = (trackingStatus != null ? trackingStatus.getStatus() : trackingStatusValue) != 4;
        } else {
            showStatus = false;
        }
        String pendingStatusText;
        if ((dirtyFlags & 0x800000000L) != 0) {
            // Route point status 4 shows the on_hold text, and any other status that is not
            // completed shows inprogress.
            boolean onHold = routePointStatus == 4;
            dirtyFlags |= onHold ? 0x4000000000000L : 0x2000000000000L;
            pendingStatusText = this.mboundView6.getResources().getString(onHold ? R.string.on_hold : R.string.inprogress);
        } else {
            pendingStatusText = null;
        }
        int statusTint;
        if ((dirtyFlags & 0x200000000L) != 0) {
            boolean lastTaskCompleted = ViewDataBinding.safeUnbox(isLastTaskCompleted);
            if ((dirtyFlags & 0x80000L) != 0) {
                dirtyFlags |= lastTaskCompleted ? 0x1000000000000L : 0x800000000000L;
            }
            if ((dirtyFlags & 0x200000000L) != 0) {
                dirtyFlags |= lastTaskCompleted ? 0x10000000000000L : 0x8000000000000L;
            }
            // When the route point is not completed, the chip is tinted light yellow if the last
            // task is completed and transparent otherwise.
            statusTint = getColorFromResource(this.mboundView6,
                    lastTaskCompleted ? R.color.light_thin_yellow : R.color.transperant);
        } else {
            statusTint = 0;
        }
        if ((dirtyFlags & 0x6cL) != 0) {
            // A route point that is not completed can never force the chip visible through this
            // path.
            if (!routePointCompleted) {
                showStatus = false;
            }
            dirtyFlags |= showStatus ? 0x100000L : 0x80000L;
        } else {
            showStatus = false;
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Completion overrides the tint with green_light.
            if (routePointCompleted) {
                statusTint = getColorFromResource(this.mboundView6, R.color.green_light);
            }
        } else {
            statusTint = 0;
        }
        String statusText = (dirtyFlags & 0x48L) != 0
                ? routePointCompleted ? this.mboundView6.getResources().getString(R.string.completed) : pendingStatusText : null;
        // Bit 0x80000 means showStatus is false, and then the chip stays visible only if the last
        // task is completed.
        if ((dirtyFlags & 0x80000L) != 0) {
            boolean lastTaskCompleted = ViewDataBinding.safeUnbox(isLastTaskCompleted);
            dirtyFlags |= lastTaskCompleted ? 0x1000000000000L : 0x800000000000L;
            if ((dirtyFlags & 0x200000000L) != 0) {
                dirtyFlags |= lastTaskCompleted ? 0x10000000000000L : 0x8000000000000L;
            }
            if (lastTaskCompleted) {
                statusVisibility = View.VISIBLE;
            }
        } else {
            statusVisibility = View.VISIBLE;
        }
        long statusVisibilityFlags = dirtyFlags & 0x6cL;
        // Example: a completed route point with tracking status 3 shows the chip. An in-progress
        // one, or a completed one with tracking status 4, shows it only when isLastTaskCompleted
        // is true, and is GONE otherwise.
        int statusTextVisibility = statusVisibilityFlags != 0 ? (showStatus ? View.VISIBLE : statusVisibility) : View.VISIBLE;

        if ((dirtyFlags & 0x40L) != 0) {
            // Attaching once is enough, because the callback reads the listener and index only
            // when the click happens.
            this.cardView.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // Card color is written only when the task or route changed, since only these decide
            // it.
            this.cardView.setCardBackgroundColor(cardBackgroundColor);
        }
        // Every route-derived text, icon and visibility is written together, only on a route
        // change or a full refresh.
        if ((dirtyFlags & 0x48L) != 0) {
            this.ivNote.setVisibility(noteVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.ivRoutePoint, routePointDrawable);
            TextViewBindingAdapter.setText(this.mboundView3, startTimeText);
            TextViewBindingAdapter.setText(this.mboundView4, timeWindowName);
            this.mboundView4.setTextColor(timeTextColor);
            TextViewBindingAdapter.setText(this.mboundView6, statusText);
            TextViewBindingAdapter.setText(this.tvContactName, contactNameText);
            TextViewBindingAdapter.setText(this.tvContactNo, contactMobileNoText);
            this.tvContactNo.setVisibility(contactNoVisibility);
            TextViewBindingAdapter.setText(this.tvLocation, poiName);
            TextViewBindingAdapter.setText(this.tvNote, contactNoteText);
            this.tvNote.setVisibility(noteVisibility);
            TextViewBindingAdapter.setText(this.tvOrderId, orderIdText);
            this.tvOrderId.setVisibility(noteVisibility);
            TextViewBindingAdapter.setText(this.tvSequenceNo, sequenceText);
        }
        // setBackgroundTintList exists only from API 21, so on older devices the chip keeps its
        // default background.
        if ((dirtyFlags & 0x68L) != 0 && getBuildSdkInt() >= 21) {
            this.mboundView6.setBackgroundTintList(Converters.convertColorToColorStateList(statusTint));
        }
        // Visibility is written on any 0x6c pass, including a change to the completed flag alone.
        if (statusVisibilityFlags != 0) {
            this.mboundView6.setVisibility(statusTextVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Values are read at click time, so the latest index and listener are used. A null
        // listener makes the click do nothing, and sourceId is ignored because the card is the
        // only source.
        OnItemClickListener clickListener = mClickListener;
        int index = mIndex;
        if (clickListener != null) {
            clickListener.setOnItemClick(callbackArg_0, index);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
