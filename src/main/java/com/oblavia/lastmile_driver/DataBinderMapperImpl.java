/*
 * Maps Android layout resource ids and view tags to a binding class for each of 25 layouts, and
 * maps binding-variable ids to their names. getDataBinder turns a resource id into a small private
 * code through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that code and checks the root view's
 * tag against the one tag string accepted for that layout before building the matching
 * *BindingImpl. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. The three tables
 * must stay in step: a layout added to one but not the others leads to null results or a rejected
 * tag.
 */
package com.oblavia.lastmile_driver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblavia.lastmile_driver.databinding.ActivityMainBindingImpl;
import com.oblavia.lastmile_driver.databinding.ActivitySettingBindingImpl;
import com.oblavia.lastmile_driver.databinding.ActivityTaskDetailNotificationBindingImpl;
import com.oblavia.lastmile_driver.databinding.ActivityTaskDetailsBindingImpl;
import com.oblavia.lastmile_driver.databinding.ActivityViewImageBindingImpl;
import com.oblavia.lastmile_driver.databinding.BottomSheetdetailsDialogBindingImpl;
import com.oblavia.lastmile_driver.databinding.DialogChangePasswordBindingImpl;
import com.oblavia.lastmile_driver.databinding.DialogEnterTextBindingImpl;
import com.oblavia.lastmile_driver.databinding.DialogSignatureBindingImpl;
import com.oblavia.lastmile_driver.databinding.DialogViewimageBindingImpl;
import com.oblavia.lastmile_driver.databinding.FragmentDriverProfileBindingImpl;
import com.oblavia.lastmile_driver.databinding.FragmentTaskDashboardBindingImpl;
import com.oblavia.lastmile_driver.databinding.FragmentTaskRouteInfoBindingImpl;
import com.oblavia.lastmile_driver.databinding.FragmentTaskRouteListBindingImpl;
import com.oblavia.lastmile_driver.databinding.FragmentVehicleDetailsBindingImpl;
import com.oblavia.lastmile_driver.databinding.IndividualNotificationBindingImpl;
import com.oblavia.lastmile_driver.databinding.IndividualNotificationRoutePointBindingImpl;
import com.oblavia.lastmile_driver.databinding.IndividualOrderItemsBindingImpl;
import com.oblavia.lastmile_driver.databinding.IndividualRoutePointBindingImpl;
import com.oblavia.lastmile_driver.databinding.IndividualTaskDetailNotificationBindingImpl;
import com.oblavia.lastmile_driver.databinding.IndividualTaskListBindingImpl;
import com.oblavia.lastmile_driver.databinding.IndividualTaskRouteBindingImpl;
import com.oblavia.lastmile_driver.databinding.LayoutAlertDialogBindingImpl;
import com.oblavia.lastmile_driver.databinding.LayoutInfowWindowBindingImpl;
import com.oblavia.lastmile_driver.databinding.LayoutRoutePointInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and filled once during class initialization, so instances have no fields of
 * their own and every caller shares the same tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private codes run from 1 to 25 with no gaps and no zero. Zero stays free because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder reads that as "not one of
   * these layouts". Any new code must be positive and distinct from the others.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSETTING = 2;

  private static final int LAYOUT_ACTIVITYTASKDETAILNOTIFICATION = 3;

  private static final int LAYOUT_ACTIVITYTASKDETAILS = 4;

  private static final int LAYOUT_ACTIVITYVIEWIMAGE = 5;

  private static final int LAYOUT_BOTTOMSHEETDETAILSDIALOG = 6;

  private static final int LAYOUT_DIALOGCHANGEPASSWORD = 7;

  private static final int LAYOUT_DIALOGENTERTEXT = 8;

  private static final int LAYOUT_DIALOGSIGNATURE = 9;

  private static final int LAYOUT_DIALOGVIEWIMAGE = 10;

  private static final int LAYOUT_FRAGMENTDRIVERPROFILE = 11;

  private static final int LAYOUT_FRAGMENTTASKDASHBOARD = 12;

  private static final int LAYOUT_FRAGMENTTASKROUTEINFO = 13;

  private static final int LAYOUT_FRAGMENTTASKROUTELIST = 14;

  private static final int LAYOUT_FRAGMENTVEHICLEDETAILS = 15;

  private static final int LAYOUT_INDIVIDUALNOTIFICATION = 16;

  private static final int LAYOUT_INDIVIDUALNOTIFICATIONROUTEPOINT = 17;

  private static final int LAYOUT_INDIVIDUALORDERITEMS = 18;

  private static final int LAYOUT_INDIVIDUALROUTEPOINT = 19;

  private static final int LAYOUT_INDIVIDUALTASKDETAILNOTIFICATION = 20;

  private static final int LAYOUT_INDIVIDUALTASKLIST = 21;

  private static final int LAYOUT_INDIVIDUALTASKROUTE = 22;

  private static final int LAYOUT_LAYOUTALERTDIALOG = 23;

  private static final int LAYOUT_LAYOUTINFOWWINDOW = 24;

  private static final int LAYOUT_LAYOUTROUTEPOINTINFO = 25;

  /**
   * Capacity 25 matches the number of entries put below. Keys are R.layout resource ids and values
   * are the private codes above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Each put pairs one R.layout id with its code. The switch in getDataBinder has a case for
    // each of the 25 codes stored here, so an entry added here without a matching case makes
    // getDataBinder fall out of the switch and return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_detail_notification, LAYOUT_ACTIVITYTASKDETAILNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_details, LAYOUT_ACTIVITYTASKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_image, LAYOUT_ACTIVITYVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheetdetails_dialog, LAYOUT_BOTTOMSHEETDETAILSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_password, LAYOUT_DIALOGCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_enter_text, LAYOUT_DIALOGENTERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_signature, LAYOUT_DIALOGSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_viewimage, LAYOUT_DIALOGVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_profile, LAYOUT_FRAGMENTDRIVERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_dashboard, LAYOUT_FRAGMENTTASKDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_route_info, LAYOUT_FRAGMENTTASKROUTEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_route_list, LAYOUT_FRAGMENTTASKROUTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_details, LAYOUT_FRAGMENTVEHICLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.individual_notification, LAYOUT_INDIVIDUALNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.individual_notification_route_point, LAYOUT_INDIVIDUALNOTIFICATIONROUTEPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.individual_order_items, LAYOUT_INDIVIDUALORDERITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.individual_route_point, LAYOUT_INDIVIDUALROUTEPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.individual_task_detail_notification, LAYOUT_INDIVIDUALTASKDETAILNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.individual_task_list, LAYOUT_INDIVIDUALTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.individual_task_route, LAYOUT_INDIVIDUALTASKROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_alert_dialog, LAYOUT_LAYOUTALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_infow_window, LAYOUT_LAYOUTINFOWWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_route_point_info, LAYOUT_LAYOUTROUTEPOINTINFO);
  }

  /**
   * Builds the binding for a single root view. For example, layoutId R.layout.activity_main looks
   * up code 1. The view's tag must then be exactly "layout/activity_main_0", and the result is a
   * new ActivityMainBindingImpl over that component and view. A tag of "layout/activity_main_1"
   * instead throws IllegalArgumentException, and the message names the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table yields 0, which skips the whole block and returns null
    // instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view of an unknown layout still
      // gives null rather than an exception.
      final Object tag = view.getTag();
      // A missing tag throws RuntimeException, while a wrong tag throws IllegalArgumentException,
      // which keeps the two failures apart.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. The check calls equals on the string literal, so
      // a tag that is not a String fails the match and reaches the throw instead of causing a cast
      // error.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKDETAILNOTIFICATION: {
          if ("layout/activity_task_detail_notification_0".equals(tag)) {
            return new ActivityTaskDetailNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_detail_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKDETAILS: {
          if ("layout/activity_task_details_0".equals(tag)) {
            return new ActivityTaskDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWIMAGE: {
          if ("layout/activity_view_image_0".equals(tag)) {
            return new ActivityViewImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_image is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDETAILSDIALOG: {
          if ("layout/bottom_sheetdetails_dialog_0".equals(tag)) {
            return new BottomSheetdetailsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheetdetails_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGEPASSWORD: {
          if ("layout/dialog_change_password_0".equals(tag)) {
            return new DialogChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGENTERTEXT: {
          if ("layout/dialog_enter_text_0".equals(tag)) {
            return new DialogEnterTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_enter_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNATURE: {
          if ("layout/dialog_signature_0".equals(tag)) {
            return new DialogSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIEWIMAGE: {
          if ("layout/dialog_viewimage_0".equals(tag)) {
            return new DialogViewimageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_viewimage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVERPROFILE: {
          if ("layout/fragment_driver_profile_0".equals(tag)) {
            return new FragmentDriverProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driver_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKDASHBOARD: {
          if ("layout/fragment_task_dashboard_0".equals(tag)) {
            return new FragmentTaskDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKROUTEINFO: {
          if ("layout/fragment_task_route_info_0".equals(tag)) {
            return new FragmentTaskRouteInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_route_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKROUTELIST: {
          if ("layout/fragment_task_route_list_0".equals(tag)) {
            return new FragmentTaskRouteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_route_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLEDETAILS: {
          if ("layout/fragment_vehicle_details_0".equals(tag)) {
            return new FragmentVehicleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_details is invalid. Received: " + tag);
        }
        case  LAYOUT_INDIVIDUALNOTIFICATION: {
          if ("layout/individual_notification_0".equals(tag)) {
            return new IndividualNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for individual_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_INDIVIDUALNOTIFICATIONROUTEPOINT: {
          if ("layout/individual_notification_route_point_0".equals(tag)) {
            return new IndividualNotificationRoutePointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for individual_notification_route_point is invalid. Received: " + tag);
        }
        case  LAYOUT_INDIVIDUALORDERITEMS: {
          if ("layout/individual_order_items_0".equals(tag)) {
            return new IndividualOrderItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for individual_order_items is invalid. Received: " + tag);
        }
        case  LAYOUT_INDIVIDUALROUTEPOINT: {
          if ("layout/individual_route_point_0".equals(tag)) {
            return new IndividualRoutePointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for individual_route_point is invalid. Received: " + tag);
        }
        case  LAYOUT_INDIVIDUALTASKDETAILNOTIFICATION: {
          if ("layout/individual_task_detail_notification_0".equals(tag)) {
            return new IndividualTaskDetailNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for individual_task_detail_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_INDIVIDUALTASKLIST: {
          if ("layout/individual_task_list_0".equals(tag)) {
            return new IndividualTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for individual_task_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INDIVIDUALTASKROUTE: {
          if ("layout/individual_task_route_0".equals(tag)) {
            return new IndividualTaskRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for individual_task_route is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTALERTDIALOG: {
          if ("layout/layout_alert_dialog_0".equals(tag)) {
            return new LayoutAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_alert_dialog is invalid. Received: " + tag);
        }
        // The name layout_infow_window is used exactly as spelled in the resource; the tag literal
        // here and the key in InnerLayoutIdLookup must match it character for character.
        case  LAYOUT_LAYOUTINFOWWINDOW: {
          if ("layout/layout_infow_window_0".equals(tag)) {
            return new LayoutInfowWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_infow_window is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTROUTEPOINTINFO: {
          if ("layout/layout_route_point_info_0".equals(tag)) {
            return new LayoutRoutePointInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_route_point_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside INTERNAL_LAYOUT_ID_LOOKUP, because each stored code has
    // a case that either returns or throws.
    return null;
  }

  /**
   * Handles a binding that spans several root views. A null or empty array returns null before any
   * lookup, and only views[0] supplies the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same rule as the single-view method, where 0 means an unknown
    // layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch holds no cases, so for any layout code that passes the tag check, control
      // reaches the final return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: a tag such as "layout/dialog_signature_0" maps to
   * R.layout.dialog_signature. A null tag and an unknown tag both give 0, so 0 means no match in
   * either case.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that holder's static initializer, so the
    // map is built on the first call and not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-variable name stored for localId; for example, 52 gives "task".
   * SparseArray.get returns null for a key it does not hold, such as anything outside 0 to 62, and
   * that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added. A new list and a new mapper instance are
    // created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because it shares the simple name DataBinderMapperImpl with the
    // declaring class, and importing it would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table. Being a static nested class, it is initialized on first use from
   * convertBrIdToString and not together with the outer class.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 63 equals the number of entries put below, which use keys 0 through 62 with no
     * gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(63);

    static {
      // Key 0 holds "_all". Keys 1 to 62 each hold one variable name, listed in character-code
      // order, so for example "rFID" comes before "registration".
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "additionalInfo");
      sKeys.put(3, "alerts");
      sKeys.put(4, "attachment");
      sKeys.put(5, "clickListener");
      sKeys.put(6, "clientID");
      sKeys.put(7, "color");
      sKeys.put(8, "count");
      sKeys.put(9, "countryOfOrigin");
      sKeys.put(10, "deliveryProof");
      sKeys.put(11, "driver");
      sKeys.put(12, "driverID");
      sKeys.put(13, "driverIdentification");
      sKeys.put(14, "driverName");
      sKeys.put(15, "fuelSensorType");
      sKeys.put(16, "fuelTankCapacity");
      sKeys.put(17, "fuelType");
      sKeys.put(18, "haltTime");
      sKeys.put(19, "horometer");
      sKeys.put(20, "iMEINo");
      sKeys.put(21, "index");
      sKeys.put(22, "isContact");
      sKeys.put(23, "isLast");
      sKeys.put(24, "isLastTaskCompleted");
      sKeys.put(25, "isOnDuty");
      sKeys.put(26, "isRecords");
      sKeys.put(27, "item");
      sKeys.put(28, "itemClick");
      sKeys.put(29, "kmsTime");
      sKeys.put(30, "latitude");
      sKeys.put(31, "longitude");
      sKeys.put(32, "mobileNo");
      sKeys.put(33, "model");
      sKeys.put(34, "name");
      sKeys.put(35, "notificationType");
      sKeys.put(36, "odometer");
      sKeys.put(37, "orderItemAdapter");
      sKeys.put(38, "partnerID");
      sKeys.put(39, "portalSetting");
      sKeys.put(40, "purchaseDate");
      sKeys.put(41, "rFID");
      sKeys.put(42, "registration");
      sKeys.put(43, "remoteImmobilization");
      sKeys.put(44, "route");
      sKeys.put(45, "route1");
      sKeys.put(46, "route2");
      sKeys.put(47, "routeCount");
      sKeys.put(48, "routeInfo");
      sKeys.put(49, "settingOnOffDutyEnabled");
      sKeys.put(50, "subscriptionExpiryOn");
      sKeys.put(51, "subscriptionType");
      sKeys.put(52, "task");
      sKeys.put(53, "tripTime");
      sKeys.put(54, "vehicle");
      sKeys.put(55, "vehicleDevice");
      sKeys.put(56, "vehicleGroup");
      sKeys.put(57, "vehicleID");
      sKeys.put(58, "vehicleModel");
      sKeys.put(59, "vehicleNo");
      sKeys.put(60, "vehicleType");
      sKeys.put(61, "viewModel");
      sKeys.put(62, "year");
    }
  }

  /**
   * Reverse table from tag string to R.layout id, also initialized lazily on first use. Its 25
   * keys are the same tag literals that getDataBinder compares against. Each value is the resource
   * id whose code in INTERNAL_LAYOUT_ID_LOOKUP selects that tag's case.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each key is "layout/" plus the resource name plus "_0". getLayoutId matches the whole
      // string, so "activity_main_0" without the prefix returns 0.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_task_detail_notification_0", R.layout.activity_task_detail_notification);
      sKeys.put("layout/activity_task_details_0", R.layout.activity_task_details);
      sKeys.put("layout/activity_view_image_0", R.layout.activity_view_image);
      sKeys.put("layout/bottom_sheetdetails_dialog_0", R.layout.bottom_sheetdetails_dialog);
      sKeys.put("layout/dialog_change_password_0", R.layout.dialog_change_password);
      sKeys.put("layout/dialog_enter_text_0", R.layout.dialog_enter_text);
      sKeys.put("layout/dialog_signature_0", R.layout.dialog_signature);
      sKeys.put("layout/dialog_viewimage_0", R.layout.dialog_viewimage);
      sKeys.put("layout/fragment_driver_profile_0", R.layout.fragment_driver_profile);
      sKeys.put("layout/fragment_task_dashboard_0", R.layout.fragment_task_dashboard);
      sKeys.put("layout/fragment_task_route_info_0", R.layout.fragment_task_route_info);
      sKeys.put("layout/fragment_task_route_list_0", R.layout.fragment_task_route_list);
      sKeys.put("layout/fragment_vehicle_details_0", R.layout.fragment_vehicle_details);
      sKeys.put("layout/individual_notification_0", R.layout.individual_notification);
      sKeys.put("layout/individual_notification_route_point_0", R.layout.individual_notification_route_point);
      sKeys.put("layout/individual_order_items_0", R.layout.individual_order_items);
      sKeys.put("layout/individual_route_point_0", R.layout.individual_route_point);
      sKeys.put("layout/individual_task_detail_notification_0", R.layout.individual_task_detail_notification);
      sKeys.put("layout/individual_task_list_0", R.layout.individual_task_list);
      sKeys.put("layout/individual_task_route_0", R.layout.individual_task_route);
      sKeys.put("layout/layout_alert_dialog_0", R.layout.layout_alert_dialog);
      sKeys.put("layout/layout_infow_window_0", R.layout.layout_infow_window);
      sKeys.put("layout/layout_route_point_info_0", R.layout.layout_route_point_info);
    }
  }
}
