/*
 * Binds a vehicle-details screen to four variables through the Android data binding library: an
 * on/off-duty setting flag, a vehicle, portal settings and an on-duty flag. The setters and the
 * observable change callbacks OR bits into one shared dirty mask under the instance lock, then
 * request a rebind. executeBindings takes and clears that mask, computes only the display values
 * whose bits are set, and writes them to their views. The vehicle is observed as local field 1 and
 * its registration as local field 0, so a property change on either refreshes only the affected
 * views. Bit 0x2000, set by invalidateAll, is part of every mask, so a full refresh recomputes
 * everything.
 */
package com.oblavia.lastmile_driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblavia.lastmile_driver.R;

/**
 * Holds references to the views addressed by slot number and owns the dirty mask. The four
 * variable fields it reads (mVehicle and the rest) are inherited from
 * FragmentVehicleDetailsBinding and are only read back in executeBindings.
 */
public class FragmentVehicleDetailsBindingImpl extends FragmentVehicleDetailsBinding  {

    /**
     * Null because the layout declares no included layouts, so mapBindings gets no include table
     * to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the three views that mapBindings finds by view id rather than by binding tag, placing
     * them in slots 27, 28 and 29. These slots supply the card view, the vehicle image and the
     * colour view to the super constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 27);
        sViewsWithIds.put(R.id.viewCarColor, 28);
        sViewsWithIds.put(R.id.ivVehicle, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN is bindings[N]. For example, mboundView10 shows the group name, 11 the
     * odometer, 12 and 13 the engine and chassis numbers, 14 the fuel level and 15 the tank
     * capacity.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Slots 18 and 19 show the registration start and expiry dates, and slots 22 and 23 show the
     * insurance start and expiry dates, all formatted dd/MM/yyyy.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * Container for both temperature rows. It is VISIBLE when at least one portal sensor name is
     * non-null and GONE otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Row for temperature sensor 1: mboundView5 is its label and mboundView6 its reading. The row
     * is hidden when the portal setting's first sensor name is null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Row for temperature sensor 2: mboundView8 is its label and mboundView9 its reading. It
     * follows the same rule as sensor 1, using the second name.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree once and fills a 30-slot array (indices 0 to 29) with
     * the tagged views plus the three id-mapped ones. The private constructor then only casts
     * slots.
     */
    public FragmentVehicleDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super reserves two observable local fields: index 0 for the vehicle's
     * registration and index 1 for the vehicle. Each cast must match the view type at that slot in
     * the layout, or inflation fails with a ClassCastException.
     */
    private FragmentVehicleDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[27]
            , (com.oblavia.lastmile_driver.custom.CircleImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.Switch) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[28]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate each view, leaving the view's tag
        // free once the slots are filled.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Views held by the base class get the same tag clearing. Slots 27 to 29 are not cleared
        // here because they were found by id, not by tag.
        this.rvOnDuty.setTag(null);
        this.swOnOff.setTag(null);
        this.tvInsViewDoc.setTag(null);
        this.tvInsuranceL.setTag(null);
        this.tvOnOffDuty.setTag(null);
        this.tvRegViewDoc.setTag(null);
        this.tvRegistrationL.setTag(null);
        this.tvVehicleModel.setTag(null);
        this.tvVehicleNumber.setTag(null);
        // Attaches this binding to the root view so the library can look the binding up again from
        // that view.
        setRootTag(root);
        // Schedules the first full bind. mDirtyFlags already starts as all ones; invalidateAll
        // replaces that with the single bit 0x2000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x2000 alone reaches every block: for example, 0x2000 &
        // 0x2102 is non-zero, so the group text is recomputed.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true whenever any bit remains, including the all-ones start value before the
        // first executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes variable ids 49, 54, 39 and 25 to their typed setters. Any other id returns false
        // to tell the caller that this layout has no such variable. A wrongly typed object for a
        // known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (49 == variableId) {
            setSettingOnOffDutyEnabled((java.lang.Boolean) variable);
        }
        else if (54 == variableId) {
            setVehicle((com.oblavia.lastmile_driver.model.Vehicle) variable);
        }
        else if (39 == variableId) {
            setPortalSetting((com.oblavia.lastmile_driver.model.PortalSettings) variable);
        }
        else if (25 == variableId) {
            setIsOnDuty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingOnOffDutyEnabled(@Nullable java.lang.Boolean SettingOnOffDutyEnabled) {
        // Each setter stores the value, sets its own dirty bit under the lock, notifies property
        // listeners, then requests a rebind. Bit 0x4 feeds only the rvOnDuty visibility (mask
        // 0x2004).
        this.mSettingOnOffDutyEnabled = SettingOnOffDutyEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setVehicle(@Nullable com.oblavia.lastmile_driver.model.Vehicle Vehicle) {
        // Moves observer slot 1 from the previous vehicle to this one, or drops it for null, so
        // later property changes on the new vehicle reach onFieldChange. Bit 0x2 is in every
        // vehicle-derived mask, so replacing the vehicle recomputes all of its texts.
        updateRegistration(1, Vehicle);
        this.mVehicle = Vehicle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setPortalSetting(@Nullable com.oblavia.lastmile_driver.model.PortalSettings PortalSetting) {
        this.mPortalSetting = PortalSetting;
        synchronized(this) {
            // Bit 0x8 feeds only the temperature sensor labels and visibilities (mask 0x2008).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setIsOnDuty(@Nullable java.lang.Boolean IsOnDuty) {
        this.mIsOnDuty = IsOnDuty;
        synchronized(this) {
            // Bit 0x10 feeds only the switch state and the on/off-duty label (mask 0x2010).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the registration registered inside executeBindings, and 1 is the
        // vehicle registered in setVehicle. Returning true makes the base class request a rebind;
        // false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVehicleRegistration((com.oblavia.lastmile_driver.model.Registration) object, fieldId);
            case 1 :
                return onChangeVehicle((com.oblavia.lastmile_driver.model.Vehicle) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 on the registration is handled. It sets bit 0x1, which reruns the
     * registration block (mask 0x2003) and its four views; every other id returns false.
     */
    private boolean onChangeVehicleRegistration(com.oblavia.lastmile_driver.model.Registration VehicleRegistration, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVehicle(com.oblavia.lastmile_driver.model.Vehicle Vehicle, int fieldId) {
        // Maps each watched vehicle property id to a bit that reaches only the views depending on
        // it. For example, id 56 sets 0x100, which appears only in mask 0x2102, so only the group
        // text is refreshed. Id 0 sets 0x2, the same bit as replacing the whole vehicle.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // 0x20 appears only in mask 0x2022, so this refreshes the vehicle number text alone.
            case 59: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // Ids 58 and 62 set 0x40 and 0x80, both covered by mask 0x20c2, which recomputes the
            // model text and, when the model name is null, the year fallback.
            case 58: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 62: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 56: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // 0x200 is in mask 0x2202 only, which is the odometer text.
            case 36: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // 0x400 is in mask 0x2402, which recomputes both the engine and chassis texts
            // together.
            case 2: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            // 0x800 (fuel level, mask 0x2802) and 0x1000 (tank capacity, mask 0x3002) refresh one
            // text each.
            case 17: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 16: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 42: {
                synchronized(this) {
                        // Sets 0x01, the bit used by onChangeVehicleRegistration, so the
                        // registration block (mask 0x2003) runs again and re-reads
                        // vehicle.getRegistration().
                        mDirtyFlags |= 0x01L;
                }
                return true;
            }
        }
        // Other ids return false. Insurance data and temperature readings sit under mask 0x2002,
        // so they refresh only when bit 0x2 or 0x2000 is set.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Computes display values in blocks guarded by masks, then writes them to views in a
        // second pass guarded by the same masks.
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setter that runs during this pass
        // sets fresh bits instead of losing them, and its own requestRebind triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once, so every value in this pass comes from the same snapshot even
        // if a setter changes the fields meanwhile.
        java.lang.Boolean settingOnOffDutyEnabled = mSettingOnOffDutyEnabled;
        com.oblavia.lastmile_driver.model.Vehicle vehicle = mVehicle;
        com.oblavia.lastmile_driver.model.PortalSettings portalSetting = mPortalSetting;
        java.lang.Boolean isOnDuty = mIsOnDuty;
        // A local keeps its default only when its compute block is skipped. In that case its write
        // is skipped too, because each write uses the same mask as the value it applies.
        int rvOnDutyVisibility = 0;
        java.lang.String vehicleVehicleNo = null;
        java.lang.String vehicleAdditionalInfoEngineNumberSimpStringWithHifen = null;
        java.lang.String vehicleAdditionalInfoChassisNumberSimpStringWithHifen = null;
        java.lang.String vehicleModelName = null;
        boolean vehicleModelNameIsNull = false;
        java.lang.String vehicleOdometerSpaceAndroidStringKms = null;
        java.lang.String vehicleFuelTankCapacityLitr = null;
        java.lang.String vehicleTemperatureSensor1String = null;
        java.lang.String vehicleTemperatureSensor2String = null;
        java.lang.String convertedDateVehicleInsuranceStartDateDDMMYYYY = null;
        java.lang.String convertedDateVehicleInsuranceExpiryDateDDMMYYYY = null;
        java.lang.String tvInsuranceLVehicleInsuranceReferenceNo = null;
        int vehicleInsuranceAttachmentDataVisibility = 0;
        java.lang.String convertedDateVehicleRegistrationStartDateDDMMYYYY = null;
        java.lang.String convertedDateVehicleRegistrationExpiryDateDDMMYYYY = null;
        java.lang.String tvRegistrationLVehicleRegistrationReferenceNo = null;
        int vehicleRegistrationAttachmentDataVisibility = 0;
        java.lang.String vehicleFuelLevel = null;
        java.lang.String vehicleGroupName = null;
        boolean vehicleGroupNameIsNull = false;
        java.lang.String portalSettingTemperatureSensor1 = null;
        java.lang.String portalSettingTemperatureSensor2 = null;
        boolean portalSettingTemperatureSensor1NotNull = false;
        boolean portalSettingTemperatureSensor1IsNull = false;
        boolean portalSettingTemperatureSensor2IsNull = false;
        boolean portalSettingTemperatureSensor2NotNull = false;
        int temperatureSensor1Visibility = 0;
        int temperatureSensor2Visibility = 0;
        // Starts true so that a non-null sensor 1 name alone decides the result, without looking
        // at sensor 2.
        boolean anyTemperatureSensor = true;
        java.lang.String temperatureSensor1Label = null;
        java.lang.String temperatureSensor2Label = null;
        int temperatureSensorsVisibility = 0;
        boolean isOnDutyUnboxed = false;
        java.lang.String isOnDutyAndroidStringOnDutyAndroidStringOffDuty = null;
        java.lang.String vehicleYearText = null;
        java.lang.String vehicleGroupText = null;
        java.lang.String vehicleModelText = null;

        // safeUnbox turns a null setting into false, so an unset flag hides rvOnDuty with GONE.
        if ((dirtyFlags & 0x2004L) != 0) {
                // read settingOnOffDutyEnabled
                boolean settingOnOffDutyEnabledUnboxed = ViewDataBinding.safeUnbox(settingOnOffDutyEnabled);
            if((dirtyFlags & 0x2004L) != 0) {
                if(settingOnOffDutyEnabledUnboxed) {
                        // Branch bits from 0x4000 upward are ORed only into the local dirtyFlags
                        // copy, never into mDirtyFlags, so they last for this pass only.
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read settingOnOffDutyEnabled ? View.VISIBLE : View.GONE
                rvOnDutyVisibility = ((settingOnOffDutyEnabledUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x3fe3 is the union of every vehicle-derived mask (0x1, 0x2, 0x20 through 0x1000, and
        // 0x2000). For example, a bare 0x10 change from setIsOnDuty skips this whole section.
        if ((dirtyFlags & 0x3fe3L) != 0) {

                if ((dirtyFlags & 0x2022L) != 0) {
                        // A null vehicle leaves the number null, and the number view is then given
                        // null text.
                        if (vehicle != null) {
                            // read vehicle.vehicleNo
                            vehicleVehicleNo = vehicle.getVehicleNo();
                        }
                }

                if ((dirtyFlags & 0x2402L) != 0) {
                        com.oblavia.lastmile_driver.model.AdditionalInfo vehicleAdditionalInfo = null;
                        java.lang.String vehicleAdditionalInfoEngineNumber = null;
                        java.lang.String vehicleAdditionalInfoChassisNumber = null;
                        // A missing vehicle or additionalInfo leaves both numbers null.
                        // SafeParser.parseStringWithHifen then receives that null and decides what
                        // text to show.
                        if (vehicle != null) {
                            // read vehicle.additionalInfo
                            vehicleAdditionalInfo = vehicle.getAdditionalInfo();
                        }
                        if (vehicleAdditionalInfo != null) {
                            // read vehicle.additionalInfo.engineNumber
                            vehicleAdditionalInfoEngineNumber = vehicleAdditionalInfo.getEngineNumber();
                            // read vehicle.additionalInfo.chassisNumber
                            vehicleAdditionalInfoChassisNumber = vehicleAdditionalInfo.getChassisNumber();
                        }

                        vehicleAdditionalInfoEngineNumberSimpStringWithHifen = com.oblavia.lastmile_driver.helpers.SafeParser.parseStringWithHifen(vehicleAdditionalInfoEngineNumber);
                        vehicleAdditionalInfoChassisNumberSimpStringWithHifen = com.oblavia.lastmile_driver.helpers.SafeParser.parseStringWithHifen(vehicleAdditionalInfoChassisNumber);
                }

                if ((dirtyFlags & 0x20c2L) != 0) {
                        com.oblavia.lastmile_driver.model.VehicleModel vehicleModel = null;
                        // A missing vehicle or model leaves the name null, which selects the year
                        // fallback below through bit 0x80000.
                        if (vehicle != null) {
                            // read vehicle.vehicleModel
                            vehicleModel = vehicle.getVehicleModel();
                        }
                        if (vehicleModel != null) {
                            // read vehicle.vehicleModel.name
                            vehicleModelName = vehicleModel.getName();
                        }

                        vehicleModelNameIsNull = (vehicleModelName) == (null);
                    if((dirtyFlags & 0x20c2L) != 0) {
                        // 0x80000 marks that the model year has to be read
                        if(vehicleModelNameIsNull) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                }

                if ((dirtyFlags & 0x2202L) != 0) {
                        // read vehicle.odometer + " " + @string/kms
                        java.lang.String vehicleOdometerSpace = (vehicle != null ? vehicle.getOdometer() : 0) + " ";
                        vehicleOdometerSpaceAndroidStringKms = vehicleOdometerSpace + mboundView11.getResources().getString(com.oblavia.lastmile_driver.R.string.kms);
                }

                if ((dirtyFlags & 0x3002L) != 0) {
                        // read vehicle.fuelTankCapacity + " litr"
                        vehicleFuelTankCapacityLitr = java.lang.String.valueOf(vehicle != null ? vehicle.getFuelTankCapacity() : 0) + " litr";
                }

                // Runs only on vehicle replacement or a full refresh. Besides the insurance
                // values, it produces both temperature readings, and a null vehicle shows each as
                // "0.0" from String.valueOf(double).
                if ((dirtyFlags & 0x2002L) != 0) {
                        com.oblavia.lastmile_driver.model.Insurance vehicleInsurance = null;
                        double vehicleTemperatureSensor2 = 0.0;
                        double vehicleTemperatureSensor1 = 0.0;
                        java.lang.String vehicleInsuranceExpiryDate = null;
                        java.lang.String vehicleInsuranceStartDate = null;
                        java.lang.String vehicleInsuranceReferenceNo = null;
                        com.oblavia.lastmile_driver.model.Attachment vehicleInsuranceAttachment = null;
                        java.lang.String vehicleInsuranceAttachmentAttachmentData = null;
                        if (vehicle != null) {
                            // read vehicle.insurance
                            vehicleInsurance = vehicle.getInsurance();
                            // read vehicle.temperatureSensor2
                            vehicleTemperatureSensor2 = vehicle.getTemperatureSensor2();
                            // read vehicle.temperatureSensor1
                            vehicleTemperatureSensor1 = vehicle.getTemperatureSensor1();
                        }
                        if (vehicleInsurance != null) {
                            // read vehicle.insurance.expiryDate
                            vehicleInsuranceExpiryDate = vehicleInsurance.getExpiryDate();
                            // read vehicle.insurance.attachment
                            vehicleInsuranceAttachment = vehicleInsurance.getAttachment();
                            // read vehicle.insurance.referenceNo
                            vehicleInsuranceReferenceNo = vehicleInsurance.getReferenceNo();
                            // read vehicle.insurance.startDate
                            vehicleInsuranceStartDate = vehicleInsurance.getStartDate();
                        }

                        vehicleTemperatureSensor2String = java.lang.String.valueOf(vehicleTemperatureSensor2);
                        vehicleTemperatureSensor1String = java.lang.String.valueOf(vehicleTemperatureSensor1);
                        // Both insurance dates pass through DateUtils.getConvertedDate with
                        // dd/MM/yyyy, receiving null when the vehicle or its insurance is missing.
                        convertedDateVehicleInsuranceExpiryDateDDMMYYYY = com.oblavia.lastmile_driver.utils.DateUtils.getConvertedDate(vehicleInsuranceExpiryDate, "dd/MM/yyyy");
                        // The insurance label uses the no string resource as its prefix, unlike
                        // the registration label below, which uses a literal "No. - ".
                        java.lang.String vehicleInsuranceReferenceNoSimpString = com.oblavia.lastmile_driver.helpers.SafeParser.parseString(vehicleInsuranceReferenceNo);
                        convertedDateVehicleInsuranceStartDateDDMMYYYY = com.oblavia.lastmile_driver.utils.DateUtils.getConvertedDate(vehicleInsuranceStartDate, "dd/MM/yyyy");
                        if (vehicleInsuranceAttachment != null) {
                            // read vehicle.insurance.attachment.attachmentData
                            vehicleInsuranceAttachmentAttachmentData = vehicleInsuranceAttachment.getAttachmentData();
                        }

                        // read tvInsuranceL.getResources().getString(R.string.no) + " - " + SimpString(VehicleInsuranceReferenceNo)
                        tvInsuranceLVehicleInsuranceReferenceNo = tvInsuranceL.getResources().getString(com.oblavia.lastmile_driver.R.string.no) + " - " + vehicleInsuranceReferenceNoSimpString;
                        // The view-document link tvInsViewDoc is GONE when there is no attachment
                        // or no attachment data, and VISIBLE otherwise.
                        boolean isVehicleInsuranceAttachmentAttachmentDataNull = (vehicleInsuranceAttachmentAttachmentData) == (null);
                    if((dirtyFlags & 0x2002L) != 0) {
                        if(isVehicleInsuranceAttachmentAttachmentDataNull) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }

                        // read VehicleInsuranceAttachmentAttachmentDataIsNull ? View.GONE : View.VISIBLE
                        vehicleInsuranceAttachmentDataVisibility = ((isVehicleInsuranceAttachmentAttachmentDataNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                // Mask 0x2003 adds bit 0x1, which comes from a registration change notification or
                // from vehicle property id 42.
                if ((dirtyFlags & 0x2003L) != 0) {
                        com.oblavia.lastmile_driver.model.Registration vehicleVehicleRegistration = null;
                        java.lang.String vehicleRegistrationReferenceNo = null;
                        java.lang.String vehicleRegistrationStartDate = null;
                        java.lang.String vehicleRegistrationExpiryDate = null;
                        com.oblavia.lastmile_driver.model.Attachment vehicleRegistrationAttachment = null;
                        if (vehicle != null) {
                            // read vehicle.registration
                            vehicleVehicleRegistration = vehicle.getRegistration();
                        }
                    // Re-points observer slot 0 to whichever registration the vehicle holds now,
                    // or unregisters it when null. Running it on each pass of this block keeps a
                    // replaced registration observed.
                    updateRegistration(0, vehicleVehicleRegistration);

                        if (vehicleVehicleRegistration != null) {
                            // read vehicle.registration.referenceNo
                            vehicleRegistrationReferenceNo = vehicleVehicleRegistration.getReferenceNo();
                            // read vehicle.registration.startDate
                            vehicleRegistrationStartDate = vehicleVehicleRegistration.getStartDate();
                            // read vehicle.registration.expiryDate
                            vehicleRegistrationExpiryDate = vehicleVehicleRegistration.getExpiryDate();
                            // read vehicle.registration.attachment
                            vehicleRegistrationAttachment = vehicleVehicleRegistration.getAttachment();
                        }

                        // A null reference number is handed to SafeParser.parseString unchanged,
                        // and the label then appends that helper's result after "No. - ".
                        java.lang.String vehicleRegistrationReferenceNoSimpString = com.oblavia.lastmile_driver.helpers.SafeParser.parseString(vehicleRegistrationReferenceNo);
                        convertedDateVehicleRegistrationStartDateDDMMYYYY = com.oblavia.lastmile_driver.utils.DateUtils.getConvertedDate(vehicleRegistrationStartDate, "dd/MM/yyyy");
                        convertedDateVehicleRegistrationExpiryDateDDMMYYYY = com.oblavia.lastmile_driver.utils.DateUtils.getConvertedDate(vehicleRegistrationExpiryDate, "dd/MM/yyyy");
                        // read vehicle.registration.attachment.attachmentData
                        java.lang.String vehicleRegistrationAttachmentAttachmentData = vehicleRegistrationAttachment != null ? vehicleRegistrationAttachment.getAttachmentData() : null;

                        // read "No. - " + SimpString(VehicleRegistrationReferenceNo)
                        tvRegistrationLVehicleRegistrationReferenceNo = "No. - " + vehicleRegistrationReferenceNoSimpString;
                        // Same rule as insurance: tvRegViewDoc is hidden unless the attachment
                        // data is non-null.
                        boolean isVehicleRegistrationAttachmentAttachmentDataNull = (vehicleRegistrationAttachmentAttachmentData) == (null);
                    if((dirtyFlags & 0x2003L) != 0) {
                        if(isVehicleRegistrationAttachmentAttachmentDataNull) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }

                        // read VehicleRegistrationAttachmentAttachmentDataIsNull ? View.GONE : View.VISIBLE
                        vehicleRegistrationAttachmentDataVisibility = ((isVehicleRegistrationAttachmentAttachmentDataNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                if ((dirtyFlags & 0x2802L) != 0) {
                        // read DataManagers.getFuelLevel(vehicle.fuelType)
                        vehicleFuelLevel = com.oblavia.lastmile_driver.helpers.DataManagers.getFuelLevel(vehicle != null ? vehicle.getFuelType() : 0);
                }

                // A null vehicle, group or group name leaves vehicleGroupNameIsNull true, which
                // later shows " - " in place of the name.
                if ((dirtyFlags & 0x2102L) != 0) {
                        com.oblavia.lastmile_driver.model.VehicleGroup vehicleVehicleGroup = null;
                        if (vehicle != null) {
                            // read vehicle.vehicleGroup
                            vehicleVehicleGroup = vehicle.getVehicleGroup();
                        }
                        if (vehicleVehicleGroup != null) {
                            // read vehicle.vehicleGroup.name
                            vehicleGroupName = vehicleVehicleGroup.getName();
                        }

                        vehicleGroupNameIsNull = (vehicleGroupName) == (null);
                    if((dirtyFlags & 0x2102L) != 0) {
                        if(vehicleGroupNameIsNull) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                }
        }
        if ((dirtyFlags & 0x2008L) != 0) {
                // A null portalSetting leaves both names null, so both rows are hidden and both
                // labels fall back to string resources.
                if (portalSetting != null) {
                    // read portalSetting.temperatureSensor1
                    portalSettingTemperatureSensor1 = portalSetting.getTemperatureSensor1();
                    // read portalSetting.temperatureSensor2
                    portalSettingTemperatureSensor2 = portalSetting.getTemperatureSensor2();
                }

                portalSettingTemperatureSensor1NotNull = (portalSettingTemperatureSensor1) != (null);
                portalSettingTemperatureSensor1IsNull = (portalSettingTemperatureSensor1) == (null);
                portalSettingTemperatureSensor2IsNull = (portalSettingTemperatureSensor2) == (null);
                portalSettingTemperatureSensor2NotNull = (portalSettingTemperatureSensor2) != (null);
            if((dirtyFlags & 0x2008L) != 0) {
                if(portalSettingTemperatureSensor1NotNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x2008L) != 0) {
                if(portalSettingTemperatureSensor1IsNull) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x2008L) != 0) {
                if(portalSettingTemperatureSensor2IsNull) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
                // Boxing a primitive and then unboxing it with safeUnbox returns the same boolean,
                // so these equal the NotNull flags above.
                boolean portalSettingTemperatureSensor1NotNullUnboxed = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(portalSettingTemperatureSensor1NotNull));
                boolean portalSettingTemperatureSensor2NotNullUnboxed = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(portalSettingTemperatureSensor2NotNull));
            if((dirtyFlags & 0x2008L) != 0) {
                if(portalSettingTemperatureSensor1NotNullUnboxed) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x2008L) != 0) {
                if(portalSettingTemperatureSensor2NotNullUnboxed) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }

                // read PortalSettingTemperatureSensor2 != null ? View.VISIBLE : View.GONE
                temperatureSensor2Visibility = ((portalSettingTemperatureSensor2NotNullUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read PortalSettingTemperatureSensor1 != null ? View.VISIBLE : View.GONE
                temperatureSensor1Visibility = ((portalSettingTemperatureSensor1NotNullUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2010L) != 0) {
                // read isOnDuty
                isOnDutyUnboxed = ViewDataBinding.safeUnbox(isOnDuty);
            if((dirtyFlags & 0x2010L) != 0) {
                if(isOnDutyUnboxed) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read isOnDuty ? @string/on_duty : @string/off_duty
                isOnDutyAndroidStringOnDutyAndroidStringOffDuty = tvOnOffDuty.getResources().getString(isOnDutyUnboxed ? com.oblavia.lastmile_driver.R.string.on_duty : com.oblavia.lastmile_driver.R.string.off_duty);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
                // the sensor block is shown when at least one sensor is configured
                if (!portalSettingTemperatureSensor1NotNull) {
                    // Together with the true start value, this computes sensor1 != null || sensor2
                    // != null. For example, sensor 1 null and sensor 2 "Freezer" gives true: the
                    // container is VISIBLE, row 1 is GONE with the temperature1 label, and row 2
                    // is VISIBLE with "Freezer".
                    anyTemperatureSensor = portalSettingTemperatureSensor2NotNull;
                }
                // read PortalSettingTemperatureSensor1IsNull ? @string/temperature1 : PortalSettingTemperatureSensor1
                temperatureSensor1Label = ((portalSettingTemperatureSensor1IsNull) ? (mboundView5.getResources().getString(com.oblavia.lastmile_driver.R.string.temperature1)) : (portalSettingTemperatureSensor1));
                // read PortalSettingTemperatureSensor2IsNull ? @string/temperature2 : PortalSettingTemperatureSensor2
                temperatureSensor2Label = ((portalSettingTemperatureSensor2IsNull) ? (mboundView8.getResources().getString(com.oblavia.lastmile_driver.R.string.temperature2)) : (portalSettingTemperatureSensor2));
                boolean anyTemperatureSensorUnboxed = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(anyTemperatureSensor));
            if((dirtyFlags & 0x2008L) != 0) {
                if(anyTemperatureSensorUnboxed) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
                temperatureSensorsVisibility = ((anyTemperatureSensorUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Runs only when the model block found a null name. A null vehicle or null year gives " -
        // null", by Java string concatenation.
        if ((dirtyFlags & 0x80000L) != 0) {
                java.lang.String vehicleYear = null;
                if (vehicle != null) {
                    // read vehicle.year
                    vehicleYear = vehicle.getYear();
                }
                vehicleYearText = " - " + vehicleYear;
        }

        if ((dirtyFlags & 0x2102L) != 0) {
                // read (VehicleGroupName == null) ? " - " : VehicleGroupName
                vehicleGroupText = ((vehicleGroupNameIsNull) ? (" - ") : (vehicleGroupName));
        }
        if ((dirtyFlags & 0x20c2L) != 0) {
                // read (VehicleModelName == null) ? " - " + vehicle.year : VehicleModelName
                vehicleModelText = ((vehicleModelNameIsNull) ? (vehicleYearText) : (vehicleModelName));
        }
        // batch finished
        if ((dirtyFlags & 0x2102L) != 0) {
            // The write pass starts here. Views whose inputs did not change keep their current
            // text or visibility, because each write checks its own mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vehicleGroupText);
        }
        if ((dirtyFlags & 0x2202L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vehicleOdometerSpaceAndroidStringKms);
        }
        if ((dirtyFlags & 0x2402L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vehicleAdditionalInfoEngineNumberSimpStringWithHifen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vehicleAdditionalInfoChassisNumberSimpStringWithHifen);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vehicleFuelLevel);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, vehicleFuelTankCapacityLitr);
        }
        if ((dirtyFlags & 0x2003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, convertedDateVehicleRegistrationStartDateDDMMYYYY);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, convertedDateVehicleRegistrationExpiryDateDDMMYYYY);
            // Visibility of the registration document link comes from the null check on the
            // attachment data.
            this.tvRegViewDoc.setVisibility(vehicleRegistrationAttachmentDataVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegistrationL, tvRegistrationLVehicleRegistrationReferenceNo);
        }
        if ((dirtyFlags & 0x2002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, convertedDateVehicleInsuranceStartDateDDMMYYYY);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, convertedDateVehicleInsuranceExpiryDateDDMMYYYY);
            // The temperature readings are written under the insurance mask 0x2002 because they
            // are computed in that same block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vehicleTemperatureSensor1String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vehicleTemperatureSensor2String);
            this.tvInsViewDoc.setVisibility(vehicleInsuranceAttachmentDataVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInsuranceL, tvInsuranceLVehicleInsuranceReferenceNo);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            // Sets the container first, then each row and label. A row inside a GONE container
            // stays hidden whatever its own visibility.
            this.mboundView3.setVisibility(temperatureSensorsVisibility);
            this.mboundView4.setVisibility(temperatureSensor1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, temperatureSensor1Label);
            this.mboundView7.setVisibility(temperatureSensor2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, temperatureSensor2Label);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            // Only setSettingOnOffDutyEnabled or a full refresh reaches this write.
            this.rvOnDuty.setVisibility(rvOnDutyVisibility);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            // Only the checked state is pushed to the switch. No listener is registered in this
            // class, so user toggles are not written back to isOnDuty.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swOnOff, isOnDutyUnboxed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOnOffDuty, isOnDutyAndroidStringOnDutyAndroidStringOffDuty);
        }
        if ((dirtyFlags & 0x20c2L) != 0) {
            // Shows either the model name or the year fallback.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVehicleModel, vehicleModelText);
        }
        if ((dirtyFlags & 0x2022L) != 0) {
            // Refreshed on vehicle replacement, a full refresh, or a change to vehicle property id
            // 59.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVehicleNumber, vehicleVehicleNo);
        }
    }
}
