/*
 * Turns one RoutePoint, a DeliveryProof, a click listener and two adapters into the route-info
 * screen. Each tracked setter stores its value, ORs its own dirty bit, notifies observers and
 * requests a rebind. executeBindings then swaps the flags to zero under the lock and runs only the
 * blocks whose mask meets a set bit. Bit 0x20, set by invalidateAll, is in every mask, so a full
 * refresh redraws every block. Values are first computed into locals and then written to views, so
 * a null route or proof yields defined defaults instead of exceptions.
 */
package com.oblavia.lastmile_driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.oblavia.lastmile_driver.R;
import com.oblavia.lastmile_driver.model.Contact;
import com.oblavia.lastmile_driver.model.Order;
import com.oblavia.lastmile_driver.model.ProofSetting;
import com.oblavia.lastmile_driver.model.RoutePointInfo;
import com.oblavia.lastmile_driver.utils.DateUtils;

/**
 * Shows the route point's contact, address, order, payment mode, note and times, the Start or
 * Complete button by its status, and the proof rows the delivery proof enables. Every clickable
 * view gets the clickListener variable.
 */
public class FragmentTaskRouteInfoBindingImpl extends FragmentTaskRouteInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDeliveryMode, 28);
        sViewsWithIds.put(R.id.ivPhoto, 29);
        // These three views have ids but no expressions, so they are located by id into slots 28
        // to 30; every other bound view is found by its binding tag.
        sViewsWithIds.put(R.id.llAttachmentPhotos, 30);
    }
    /**
     * Bits 0x1 route, 0x2 clickListener, 0x4 adapter, 0x8 deliveryProof and 0x10 orderItemAdapter
     * mark changed variables; 0x20 means rebind everything. task and isLast feed no view.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView25;

    public FragmentTaskRouteInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots, indices 0 to 30. The private constructor casts each slot to the view type its
        // field expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentTaskRouteInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[24]
            );
        // Each setTag(null) clears the binding tag through which mapBindings located that view.
        this.btnRoutePoint.setTag(null);
        this.cvPhotoAdded.setTag(null);
        this.ivCall.setTag(null);
        this.ivCamera.setTag(null);
        this.ivEditPaymentMode.setTag(null);
        this.ivGallary.setTag(null);
        this.ivLocation.setTag(null);
        this.ivNavigation.setTag(null);
        this.ivNote.setTag(null);
        this.ivSignatureClick.setTag(null);
        this.ivWhatsUp.setTag(null);
        // The root ScrollView and the four LinearLayout proof rows stay private, because only
        // their visibility is bound.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.rvItems.setTag(null);
        this.spDeliveryMode.setTag(null);
        this.tvAttachment.setTag(null);
        this.tvContactName.setTag(null);
        this.tvContactNo.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvLocation.setTag(null);
        this.tvOrderId.setTag(null);
        this.tvPaymentMode.setTag(null);
        this.tvStartTime.setTag(null);
        this.viewAttachment.setTag(null);
        this.viewNote.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill every view even if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone suffices: every block in executeBindings tests it, so all of them run
                // on the next pass.
                mDirtyFlags = 0x20L;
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
        // Ids 44, 5, 1, 10 and 37 match the ids the matching setters pass to
        // notifyPropertyChanged; 52 and 23 reach setters that notify nothing.
        if (44 == variableId) {
            setRoute((com.oblavia.lastmile_driver.model.RoutePoint) variable);
        }
        else if (52 == variableId) {
            setTask((com.oblavia.lastmile_driver.model.Task) variable);
        }
        else if (23 == variableId) {
            // The cast unboxes the value: null throws NullPointerException, and a non-Boolean
            // throws ClassCastException.
            setIsLast((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setAdapter((android.widget.ArrayAdapter<com.oblavia.lastmile_driver.model.DeliveryMode>) variable);
        }
        else if (10 == variableId) {
            setDeliveryProof((com.oblavia.lastmile_driver.model.DeliveryProof) variable);
        }
        else if (37 == variableId) {
            setOrderItemAdapter((com.oblavia.lastmile_driver.task.adapter.OrderItemsAdapter) variable);
        }
        else {
            // Unknown ids change nothing and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoute(@Nullable com.oblavia.lastmile_driver.model.RoutePoint Route) {
        this.mRoute = Route;
        synchronized(this) {
            // ORing keeps other pending bits, so several setters called before one frame share a
            // single pass. Example: setRoute then setDeliveryProof leaves 0x9, and both the route
            // and proof blocks run once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setTask(@Nullable com.oblavia.lastmile_driver.model.Task Task) {
        // Sets no dirty bit and requests no rebind, so the views stay as they were; getTask still
        // returns the new value.
        this.mTask = Task;
    }
    @Override
    public void setIsLast(boolean IsLast) {
        // Stored only, exactly like setTask, with no rebind.
        this.mIsLast = IsLast;
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // This bit reruns only the listener block, mask 0x22.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable android.widget.ArrayAdapter<com.oblavia.lastmile_driver.model.DeliveryMode> Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // This bit reruns only the spinner block, mask 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setDeliveryProof(@Nullable com.oblavia.lastmile_driver.model.DeliveryProof DeliveryProof) {
        this.mDeliveryProof = DeliveryProof;
        synchronized(this) {
            // This bit recomputes and writes the four proof visibilities, mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setOrderItemAdapter(@Nullable com.oblavia.lastmile_driver.task.adapter.OrderItemsAdapter OrderItemAdapter) {
        this.mOrderItemAdapter = OrderItemAdapter;
        synchronized(this) {
            // This bit reruns only the rvItems block, mask 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a setter that runs after this point sets a
            // fresh bit, which the next pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works on one consistent set of values.
        com.oblavia.lastmile_driver.model.RoutePoint route = mRoute;
        android.view.View.OnClickListener clickListener = mClickListener;
        android.widget.ArrayAdapter<com.oblavia.lastmile_driver.model.DeliveryMode> adapter = mAdapter;
        com.oblavia.lastmile_driver.model.DeliveryProof deliveryProof = mDeliveryProof;
        com.oblavia.lastmile_driver.task.adapter.OrderItemsAdapter orderItemAdapter = mOrderItemAdapter;
        java.lang.String contactName = null;
        java.lang.String contactMobileNo = null;
        java.lang.String poiName = null;
        java.lang.String orderIdText = null;
        java.lang.String paymentModeText = null;
        java.lang.String startTimeText = null;
        java.lang.String endTimeText = null;
        java.lang.String driverNote = null;
        java.lang.String buttonText = null;
        // The 0 defaults equal View.VISIBLE, but each one is written to a view only in the block
        // where it was computed.
        int buttonVisibility = 0;
        int photoAddedVisibility = 0;
        int photoVisibility = 0;
        int signatureVisibility = 0;
        int noteVisibility = 0;
        int locationVisibility = 0;

        // Runs for a route change (0x1) or a full refresh (0x20); for example 0x20 & 0x21 is 0x20,
        // which is nonzero.
        if ((dirtyFlags & 0x21L) != 0) {
            RoutePointInfo routePointInfo = null;
            java.lang.String actualStartTime = null;
            java.lang.String actualEndTime = null;
            int routePointStatus = 0;
            boolean hasPhoto = false;
            // With a null route the status stays 0 and the start time stays null, so the button
            // shows start_task and stays visible, and the photo card is gone.
            if (route != null) {
                routePointInfo = route.getRoutePointInfo();
                poiName = route.getPOIName();
                actualStartTime = route.getActualStartTime();
                actualEndTime = route.getActualEndTime();
                routePointStatus = route.getRoutePointStatus();
                driverNote = route.getDriverNote();
                hasPhoto = route.getPhoto() != null;
            }
            // A missing info, contact or order leaves the matching texts null instead of throwing.
            Contact contact = routePointInfo != null ? routePointInfo.getContact() : null;
            Order order = routePointInfo != null ? routePointInfo.getOrder() : null;
            if (contact != null) {
                contactName = contact.getName();
                contactMobileNo = contact.getMobileNo();
            }
            java.lang.String orderId = order != null ? order.getOrderID() : null;
            java.lang.String paymentMode = order != null ? order.getPaymentMode() : null;
            // A null order id still yields the label, " - " and a single space, so the line is
            // never just the label. The payment mode line follows the same rule.
            orderIdText = tvOrderId.getResources().getString(R.string.orderid) + " - " + (orderId == null ? " " : orderId);
            paymentModeText = tvPaymentMode.getResources().getString(R.string.payment_mode) + " - " + (paymentMode == null ? " " : paymentMode);
            // With no actual start time the line is empty rather than a bare label. Otherwise it
            // reads the start_task label, " - " and the time that DateUtils converts with the
            // pattern "hh:mm a". The end time follows the same rule.
            startTimeText = actualStartTime == null ? "" : tvStartTime.getResources().getString(R.string.start_task) + " - " + DateUtils.getConvertedDate(actualStartTime, "hh:mm a");
            endTimeText = actualEndTime == null ? "" : tvEndTime.getResources().getString(R.string.end_task) + " - " + DateUtils.getConvertedDate(actualEndTime, "hh:mm a");
            // The button starts a point that is new or has no start time, completes it otherwise,
            // and is gone once the point is completed (2).
            boolean notStarted = routePointStatus == 0 || actualStartTime == null;
            // Example: status 1 with a start time gives complete; status 0, or status 1 without a
            // start time, gives start_task. Status 2 still computes a text, but the next line
            // hides the button.
            buttonText = btnRoutePoint.getResources().getString(notStarted ? R.string.start_task : R.string.complete);
            buttonVisibility = routePointStatus == 2 ? View.GONE : View.VISIBLE;
            // The card shows whenever the route holds any non-null photo.
            photoAddedVisibility = hasPhoto ? View.VISIBLE : View.GONE;
        }
        // A row shows only when the portal's delivery proof enables that proof.
        if ((dirtyFlags & 0x28L) != 0) {
            ProofSetting photoProof = null;
            ProofSetting signatureProof = null;
            ProofSetting noteProof = null;
            ProofSetting locationProof = null;
            // A null deliveryProof leaves all four settings null, which hides every proof row.
            if (deliveryProof != null) {
                photoProof = deliveryProof.getPhotoProof();
                signatureProof = deliveryProof.getSignatureProof();
                noteProof = deliveryProof.getNoteProof();
                locationProof = deliveryProof.getDriverLocationProof();
            }
            // A row needs its setting both present and enabled; a present but disabled setting
            // hides it as well.
            photoVisibility = photoProof != null && photoProof.isEnabled() ? View.VISIBLE : View.GONE;
            signatureVisibility = signatureProof != null && signatureProof.isEnabled() ? View.VISIBLE : View.GONE;
            noteVisibility = noteProof != null && noteProof.isEnabled() ? View.VISIBLE : View.GONE;
            locationVisibility = locationProof != null && locationProof.isEnabled() ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Route-derived values are written under the same mask that computed them, so stale
            // defaults never reach the views.
            TextViewBindingAdapter.setText(this.btnRoutePoint, buttonText);
            this.btnRoutePoint.setVisibility(buttonVisibility);
            this.cvPhotoAdded.setVisibility(photoAddedVisibility);
            TextViewBindingAdapter.setText(this.tvContactName, contactName);
            TextViewBindingAdapter.setText(this.tvContactNo, contactMobileNo);
            TextViewBindingAdapter.setText(this.tvEndTime, endTimeText);
            TextViewBindingAdapter.setText(this.tvLocation, poiName);
            TextViewBindingAdapter.setText(this.tvOrderId, orderIdText);
            TextViewBindingAdapter.setText(this.tvPaymentMode, paymentModeText);
            TextViewBindingAdapter.setText(this.tvStartTime, startTimeText);
            TextViewBindingAdapter.setText(this.viewNote, driverNote);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // All fourteen views share one listener, so it can act differently per view only by
            // inspecting the View it receives.
            this.btnRoutePoint.setOnClickListener(clickListener);
            this.cvPhotoAdded.setOnClickListener(clickListener);
            this.ivCall.setOnClickListener(clickListener);
            this.ivCamera.setOnClickListener(clickListener);
            this.ivEditPaymentMode.setOnClickListener(clickListener);
            this.ivGallary.setOnClickListener(clickListener);
            this.ivLocation.setOnClickListener(clickListener);
            this.ivNavigation.setOnClickListener(clickListener);
            this.ivNote.setOnClickListener(clickListener);
            this.ivSignatureClick.setOnClickListener(clickListener);
            this.ivWhatsUp.setOnClickListener(clickListener);
            this.tvAttachment.setOnClickListener(clickListener);
            this.viewAttachment.setOnClickListener(clickListener);
            this.viewNote.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Reached only when the adapter was replaced (0x4) or on a full refresh.
            this.spDeliveryMode.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // mboundView14 follows the photo setting, mboundView20 the signature, mboundView22 the
            // note and mboundView25 the location.
            this.mboundView14.setVisibility(photoVisibility);
            this.mboundView20.setVisibility(signatureVisibility);
            this.mboundView22.setVisibility(noteVisibility);
            this.mboundView25.setVisibility(locationVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Reached only when the order-item adapter was replaced (0x10) or on a full refresh.
            this.rvItems.setAdapter(orderItemAdapter);
        }
    }

}
