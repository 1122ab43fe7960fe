/*
 * Runs as a foreground service that receives fused location fixes and keeps only those that moved
 * more than 7 whole metres from the last kept fix. While the saved trip status is Running, it
 * turns each kept fix into a location record. Records accumulate as a JSON array in local storage
 * and are posted to the server as one batch once the array reaches its configured size, with
 * isBatchSending keeping one request in flight. Binding starts updates when live tracking is
 * enabled, clients reach the instance through LocalBinder, and the notification's cancel action
 * stops updates. oldLocation, lastLocation, address and isEngineOn are shared between the
 * callback, the send path and the notification.
 */
package com.oblavia.lastmile_driver.services;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.oblavia.lastmile_driver.R;
import com.oblavia.lastmile_driver.apiServices.ResponseListener;
import com.oblavia.lastmile_driver.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.lastmile_driver.enums.TripStatusEnum;
import com.oblavia.lastmile_driver.helpers.Constants;
import com.oblavia.lastmile_driver.helpers.LocalHelper;
import com.oblavia.lastmile_driver.main.MainActivity;
import com.oblavia.lastmile_driver.managers.PortalSettingsManager;
import com.oblavia.lastmile_driver.managers.SettingManager;
import com.oblavia.lastmile_driver.managers.TripRunningPreference;
import com.oblavia.lastmile_driver.managers.UserInfoManager;
import com.oblavia.lastmile_driver.map_utils.MapUtils;
import com.oblavia.lastmile_driver.model.Driver;
import com.oblavia.lastmile_driver.model.FleetrootResponse;
import com.oblavia.lastmile_driver.model.LocationRecord;
import com.oblavia.lastmile_driver.model.PortalSettings;
import com.oblavia.lastmile_driver.model.UserInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocationUpdatesService extends Service {
    private static final String TAG = LocationUpdatesService.class.getSimpleName();

    /**
     * Set on each delivered location and on each send while the trip runs. It is cleared by the
     * final send after the trip ends and by removeLocationUpdates, and its value goes out as
     * IsEngineOn.
     */
    boolean isEngineOn;
    /**
     * Action of the local broadcast sent for every location result, with the fix under
     * EXTRA_LOCATION.
     */
    static final String ACTION_BROADCAST = "com.google.android.gms.location.sample.locationupdatesforegroundservice.broadcast";

    static final String EXTRA_LOCATION = "com.google.android.gms.location.sample.locationupdatesforegroundservice.location";

    /**
     * Marks the service intent behind the notification's cancel action; onStartCommand stops
     * updates when it is true.
     */
    private static final String EXTRA_STARTED_FROM_NOTIFICATION = "com.google.android.gms.location.sample.locationupdatesforegroundservice.started_from_notification";

    private final IBinder mBinder = new LocalBinder();

    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 4 * 1000;
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = 2000;
    /**
     * Using the same id in both startForeground calls makes the later notification replace the
     * earlier one rather than add a second.
     */
    private static final int NOTIFICATION_ID = 12345678;

    private static final String CHANNEL_ID = "channel_01";

    /**
     * True between a configuration change and the next bind or rebind, so the unbind caused by a
     * rotation does not push the service to the foreground.
     */
    private boolean mChangingConfiguration = false;
    private NotificationManager mNotificationManager;

    private LocationRequest mLocationRequest;

    private FusedLocationProviderClient mFusedLocationClient;

    private LocationCallback mLocationCallback;

    private Handler mServiceHandler;

    /**
     * Starts as the device's last known fix, then follows every kept fix; removeLocationUpdates
     * sends it one last time.
     */
    private Location lastLocation;
    private TelephonyManager telephonyManager;
    private Geocoder geocoder;
    private List<Address> addresses;
    /**
     * The last kept fix, against which the distance and bearing of the next fix are measured; it
     * is null until the first fix arrives.
     */
    private Location oldLocation;
    /**
     * The last address line given to the send path, or "" when none was found; when set, it is
     * used as the notification text.
     */
    private String address;
    private int oldAngle;
    private UserInfo userInfo;
    /**
     * Holds the driver's mobile number, read on each send while the trip runs; while it is null or
     * empty, setFinaldata sends nothing.
     */
    private String IMEI;
    private int newAngle;
    /**
     * True while a batch request is in flight; it blocks a second send of the same stored batch
     * until a callback clears it.
     */
    private boolean isBatchSending;

    @Override
    public void onCreate() {
        Log.i(TAG, "onCreate");
        userInfo = UserInfoManager.GetLoginDetails(this);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                // Any delivered result counts as the engine running, and login details are re-read
                // each time so a later login is picked up.
                isEngineOn = true;
                userInfo = UserInfoManager.GetLoginDetails(LocationUpdatesService.this);
                onNewLocation(locationResult.getLastLocation());
            }
        };

        createLocationRequest();
        // The last known fix arrives asynchronously, so lastLocation may still be null when the
        // first tracked fix comes in.
        getLastLocation();

        // Gives the service its own looper. onDestroy clears that looper's pending messages and quits it.
        HandlerThread handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        mServiceHandler = new Handler(handlerThread.getLooper());
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O on, and there a notification must name
        // one to be shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, "Driver Notification", NotificationManager.IMPORTANCE_DEFAULT);
            mNotificationManager.createNotificationChannel(mChannel);
        }
        // Going foreground in onCreate gives the service its ongoing notification as soon as it is
        // created, whether it was bound or started.
        startForeground(NOTIFICATION_ID, getNotification());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "Service started");
        boolean startedFromNotification = intent.getBooleanExtra(EXTRA_STARTED_FROM_NOTIFICATION, false);
        if (startedFromNotification) {
            removeLocationUpdates();
        }
        // START_NOT_STICKY means the system does not recreate the service after killing it unless
        // start intents are still pending.
        return START_NOT_STICKY;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mChangingConfiguration = true;
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.i(TAG, "in onBind()");
        mChangingConfiguration = false;
        // Updates start only when the live tracking setting is on; otherwise the client binds
        // without tracking.
        if (SettingManager.isLiveTrackingEnabled(this)) {/// for live tracking
            requestLocationUpdates();
        }
        return mBinder;
    }

    @Override
    public void onRebind(Intent intent) {
        Log.i(TAG, "in onRebind()");
        mChangingConfiguration = false;
        // A rebind never starts updates; it only stops them when live tracking was turned off
        // while no client was bound.
        if (!SettingManager.isLiveTrackingEnabled(this)) {
            removeLocationUpdates();
        }
        super.onRebind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.i(TAG, "Last client unbound from service");
        // The service is promoted only when the last client left for a reason other than a
        // configuration change and updates are still requested.
        if (!mChangingConfiguration && MapUtils.requestingLocationUpdates(this)) {
            Log.i(TAG, "Starting foreground service");
            startForeground(NOTIFICATION_ID, getNotification());
        }
        return true; // Ensures onRebind() is called when a client re-binds.
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing the callback keeps fixes from arriving after the service is destroyed.
        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        mServiceHandler.removeCallbacksAndMessages(null);
        mServiceHandler.getLooper().quit();
    }

    /**
     * Sets the requesting flag and starts the service so it outlives its bound clients, then
     * subscribes. If location permission is missing, the service stops and the flag is cleared
     * instead. Fixes are delivered on the calling thread's looper, not on mServiceHandler.
     */
    public void requestLocationUpdates() {
        Log.i(TAG, "Requesting location updates");
        MapUtils.setRequestingLocationUpdates(this, true);
        startService(new Intent(getApplicationContext(), LocationUpdatesService.class));
        try {
            // Both permissions must be denied for the service to stop; having coarse location
            // alone is enough to subscribe.
            if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                stopForeground(true);
                stopSelf();
                MapUtils.setRequestingLocationUpdates(this, false);
                return;
            }
            mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
        } catch (Exception e) {
            MapUtils.setRequestingLocationUpdates(this, false);
            Log.e(TAG, "Lost location permission. Could not request updates. " + e);
        }
    }

    public void removeLocationUpdates() {
        Log.i(TAG, "Removing location updates");

        try {
            // Turning the live tracking setting off means the next bind will not restart updates.
            SettingManager.setLiveTrackingEnabled(this, false);
            MapUtils.setRequestingLocationUpdates(this, false);
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
            // The flag is cleared after the final send, so after the trip has ended (-1) that send
            // records the engine-off fix.
            if (lastLocation != null) {
                sendLatLongToServer(lastLocation, 0);
            }
            isEngineOn = false;
            mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // cancelAll removes every notification this app has posted, not only this service's.
            mNotificationManager.cancelAll();
            stopSelf();
        } catch (Exception e) {
            // Any failure on the way still stops the service.
            stopSelf();
        }
    }


    private Notification getNotification() {
        Intent intent = new Intent(this, LocationUpdatesService.class);
        // The text prefers the last stored address, then the latest tracked fix, then the last
        // known fix.
        String text = address == null ? MapUtils.getLocationText(oldLocation == null ? lastLocation : oldLocation) : address;
        intent.putExtra(EXTRA_STARTED_FROM_NOTIFICATION, true);
        // FLAG_UPDATE_CURRENT keeps an existing matching PendingIntent but replaces its extras
        // with this intent's, so the stop flag is always set.
        PendingIntent stopServicePendingIntent = PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent launchAppPendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), 0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID).addAction(R.drawable.ic_outline_navigation_24, "Launch App", launchAppPendingIntent).addAction(R.drawable.ic_outline_cancel_schedule_send_24, getString(R.string.remove_location_updates), stopServicePendingIntent).setContentText(text).setContentTitle(MapUtils.getLocationTitle(this)).setOngoing(true).setSound(null).setStyle(new NotificationCompat.BigTextStyle().bigText(text)).setPriority(Notification.PRIORITY_HIGH).setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL).setSmallIcon(R.drawable.ic_outline_pin_drop_24).setTicker(text).setWhen(System.currentTimeMillis());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(CHANNEL_ID);
        }
        return builder.build();
    }

    private void getLastLocation() {
        try {
            // Only a successful, non-null result is stored; otherwise lastLocation keeps its
            // value.
            mFusedLocationClient.getLastLocation().addOnCompleteListener(task -> {
                if (task.isSuccessful() && task.getResult() != null) {
                    lastLocation = task.getResult();
                } else {
                    Log.w(TAG, "Failed to get location.");
                }
            });
        } catch (SecurityException unlikely) {
            Log.e(TAG, "Lost location permission." + unlikely);
        }
    }

    /**
     * A null fix skips the send path but is still broadcast, and the requesting flag is checked
     * for every result.
     */
    private void onNewLocation(Location newLocation) {
        Log.i(TAG, "New location: " + newLocation);
        Log.d(TAG, "Location changed");
        if (newLocation != null) {
            Log.d("LatLong", newLocation.getLatitude() + "," + newLocation.getLongitude());
            if (oldLocation != null) {
                boolean isAccurate = (int) (oldLocation.getAccuracy() - newLocation.getAccuracy()) <= 0;
                float[] distanceInMeter = new float[1];
                Location.distanceBetween(oldLocation.getLatitude(), oldLocation.getLongitude(), newLocation.getLatitude(), newLocation.getLongitude(), distanceInMeter);
                if (isAccurate) {
                    // The distance is truncated before the test, so a fix must be at least 8 m
                    // away: 7.9 m becomes 7 and is dropped, while 8.2 m becomes 8 and is kept.
                    // Dropped fixes do not move oldLocation, so slow drift adds up until it passes
                    // the threshold.
                    if ((int) distanceInMeter[0] > 7) {
                        calculateAngle(newLocation);
                    }
                } else {
                    if ((int) distanceInMeter[0] > 7) {
                        calculateAngle(newLocation);
                    }
                }
            } else {
                // The first fix is kept without a distance test, becomes the reference for later
                // fixes and is sent with angle 0.
                oldLocation = newLocation;
                lastLocation = newLocation;
                oldAngle = (int) lastLocation.bearingTo(newLocation);
                sendLatLongToServer(newLocation, 0);
            }
        }

        // If another component cleared the requesting flag, the next fix shuts tracking down.
        if (!MapUtils.requestingLocationUpdates(this)) {
            removeLocationUpdates();
        }

        Intent intent = new Intent(ACTION_BROADCAST);
        intent.putExtra(EXTRA_LOCATION, newLocation);

        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

    }

    /**
     * bearingTo gives degrees east of true north in the range -180 to 180, truncated to int;
     * moving due east gives about 90 and due west about -90.
     */
    private void calculateAngle(Location newLocation) {
        // The bearing from the previous tracked fix; the new fix then becomes the previous one.
        newAngle = (int) oldLocation.bearingTo(newLocation);
        oldLocation = newLocation;
        lastLocation = newLocation;
        sendLatLongToServer(newLocation, newAngle);
    }


    /**
     * Only the saved trip status decides whether a record goes out. While the status is Running,
     * each kept fix is sent with its bearing. Once the status is -1, only the first call after the
     * engine was on sends, with angle 0 and IsEngineOn false, because that call clears the flag.
     * Any other status sends nothing.
     */
    public void sendLatLongToServer(Location last_Lat_Long, int angle) {

        int runningStatus = TripRunningPreference.getRunningTrip(this);
        if (runningStatus == TripStatusEnum.Running) {
            isEngineOn = true;
            Driver driver = UserInfoManager.getDriverDetails(this);
            try {
                // A null driver throws here and the exception is only logged, so that fix is not
                // stored.
                IMEI = driver.getMobileNo();
                setFinaldata(last_Lat_Long, angle);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if ((runningStatus == -1) && isEngineOn) {
            isEngineOn = false;
            setFinaldata(last_Lat_Long, 0);
        }
    }

    private void setFinaldata(Location last_Lat_Long, int ang) {
        if (IMEI != null && !IMEI.isEmpty()) {
            // The first line of the first address found is used, or "" when no address is found.
            addresses = MapUtils.findAddress(this, last_Lat_Long);
            if (addresses != null && addresses.size() != 0) {
                if (userInfo != null) {
                    // getSpeed is in metres per second and is truncated, so 13.9 m/s is sent as
                    // 13.
                    finalLocationSendServer(last_Lat_Long, addresses.get(0).getAddressLine(0), ang, (int) last_Lat_Long.getSpeed());
                }
            } else {
                if (userInfo != null) {
                    finalLocationSendServer(last_Lat_Long, "", ang, (int) last_Lat_Long.getSpeed());
                }
            }
        }
    }

    private void finalLocationSendServer(Location last_Lat_Long, String currentLocation, int ang, int speed) {
        // Missing portal settings let the fix through; settings that are present with any
        // telematics mode other than 1 discard it before anything is stored.
        PortalSettings portalSetting = PortalSettingsManager.getPortalSettings(this);
        if (portalSetting != null) {
            if (portalSetting.getTelematicsMode() != 1) {
                return;
            }
        }
        // Saved before the batch work, so the stored address and lat,long follow every accepted
        // fix, whether or not a batch is sent.
        address = currentLocation;
        SettingManager.setAddress(this, currentLocation);
        SettingManager.setLatLong(this, last_Lat_Long.getLatitude() + "," + last_Lat_Long.getLongitude());
        LocationRecord lastloc = new LocationRecord();
        lastloc.setIMEINo(IMEI);

        // The timestamp is the device's local time when the record is built, not the time of the
        // fix; Locale.US keeps the digits ASCII.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        lastloc.setTimeStamp(format.format(new Date()));
        lastloc.setAngle(ang);
        lastloc.setSpeed(speed);
        lastloc.setLatitude(last_Lat_Long.getLatitude());
        lastloc.setLongitude(last_Lat_Long.getLongitude());
        lastloc.setEngineOn(isEngineOn);
        lastloc.setCurrentLocation(currentLocation);
        lastloc.setClientID(userInfo.getClientID());
        lastloc.setPartnerID(userInfo.getPartnerID());
        JSONArray mJsonArray;
        try {
            /*---------------------------Start Storing of Selected Vehicle location details -------------------------*/
            mJsonArray = new JSONArray();
            // The pending batch is kept as a JSON array string; an empty string means no batch is
            // stored.
            if (!LocalHelper.getSelectedLocationLatLong(getApplicationContext(), "").equalsIgnoreCase("")) {
                mJsonArray = new JSONArray(LocalHelper.getSelectedLocationLatLong(getApplicationContext(), ""));

            }

            /*---------------------------- Add the location while the batch (sending interval / frequency) is not full ---------*/
            if (mJsonArray.length() < LocalHelper.getSelectedLocationSending(getApplicationContext(), 1) / LocalHelper.getSelectedLocationFrequency(getApplicationContext(), 1)) {
                JSONObject object = new JSONObject();
                object.put("IMEINo", IMEI);
                object.put("TimeStamp", lastloc.getTimeStamp());
                object.put("VehicleID", lastloc.getVehicleID());
                object.put("VehicleName", lastloc.getVehicleName());
                object.put("VehicleType", lastloc.getVehicleType());
                object.put("TrackingStatus", lastloc.getTrackingStatus());
                object.put("CurrentLocation", lastloc.getCurrentLocation());
                object.put("InStatusFrom", lastloc.getInStatusFrom());
                object.put("PartnerID", lastloc.getPartnerID());
                object.put("ClientID", lastloc.getClientID());
                object.put("Latitude", lastloc.getLatitude());
                object.put("Longitude", lastloc.getLongitude());
                object.put("Angle", lastloc.getAngle());
                object.put("Speed", lastloc.getSpeed());
                object.put("IsEngineOn", lastloc.isEngineOn());
                mJsonArray.put(object);
            }

            /*--------------------------- Keep the stored locations, and send them once the batch is full and no send is pending ---------------------------*/
            LocalHelper.setSelectedLocationLatLong(getApplicationContext(), mJsonArray.toString());
            // Worked example with a batch size of 6: the sixth fix fills the array and starts the
            // send. While that send is in flight, a seventh fix is neither appended nor triggers
            // another send. After a failure, the next fix finds the array still full and resends
            // it.
            if (!isBatchSending && mJsonArray.length() == LocalHelper.getSelectedLocationSending(getApplicationContext(), 1) / LocalHelper.getSelectedLocationFrequency(getApplicationContext(), 1)) {
                ArrayList<LocationRecord> locationRecords = new ArrayList<>();
                // Records are rebuilt from the stored JSON; absent vehicle and status keys become
                // "".
                for (int i = 0; i < mJsonArray.length(); i++) {
                    JSONObject jsonObject = mJsonArray.getJSONObject(i);
                    LocationRecord locationRecord = new LocationRecord();
                    locationRecord.setIMEINo(jsonObject.getString("IMEINo"));
                    locationRecord.setTimeStamp(jsonObject.getString("TimeStamp"));
                    if (jsonObject.has("VehicleID")) {
                        locationRecord.setVehicleID(jsonObject.getString("VehicleID"));
                    } else {
                        locationRecord.setVehicleID("");
                    }
                    if (jsonObject.has("VehicleName")) {
                        locationRecord.setVehicleName(jsonObject.getString("VehicleName"));
                    } else {
                        locationRecord.setVehicleName("");
                    }
                    if (jsonObject.has("VehicleType")) {
                        locationRecord.setVehicleType(jsonObject.getString("VehicleType"));
                    } else {
                        locationRecord.setVehicleType("");
                    }
                    if (jsonObject.has("TrackingStatus")) {
                        locationRecord.setTrackingStatus(jsonObject.getString("TrackingStatus"));
                    } else {
                        locationRecord.setTrackingStatus("");
                    }
                    // put drops a null address or id, so those keys may be missing and read as "".
                    locationRecord.setCurrentLocation(jsonObject.optString("CurrentLocation"));
                    if (jsonObject.has("InStatusFrom")) {
                        locationRecord.setInStatusFrom(jsonObject.getString("InStatusFrom"));
                    } else {
                        locationRecord.setInStatusFrom("");
                    }
                    locationRecord.setPartnerID(jsonObject.optString("PartnerID"));
                    locationRecord.setClientID(jsonObject.optString("ClientID"));
                    // getDouble, getInt and getBoolean throw JSONException for a missing or
                    // unconvertible value, which abandons this send and leaves the stored batch as
                    // it is.
                    locationRecord.setLatitude(jsonObject.getDouble("Latitude"));
                    locationRecord.setLongitude(jsonObject.getDouble("Longitude"));
                    locationRecord.setAngle(jsonObject.getInt("Angle"));
                    locationRecord.setSpeed(jsonObject.getInt("Speed"));
                    locationRecord.setEngineOn(jsonObject.getBoolean("IsEngineOn"));
                    locationRecords.add(locationRecord);
                }
                // Set before the call so fixes arriving before the response cannot start a second
                // send of the same batch.
                isBatchSending = true;
                ApiCallWrapper.InsertLocationData(this, locationRecords, new ResponseListener<FleetrootResponse>() {
                    @Override
                    public void onResponse(FleetrootResponse response) {
                        // Cleared in both callbacks, so a rejected or failed batch is retried by
                        // the next fix.
                        isBatchSending = false;

                        if (response != null && response.isValid())
                        {
                            Log.d("Location", "Data send to server successfully");
                            // The stored batch is cleared only on a valid response. On failure or
                            // error it stays stored. No fix is added to a full batch, so none is lost here.
                            LocalHelper.setSelectedLocationLatLong(getApplicationContext(), "");
                        } else {
                            Log.d("Location", "unable to send data to server");
                        }
                    }

                    @Override
                    public void onError(String error) {
                        isBatchSending = false;
                        Log.d("Location", "error");
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        /*---------------------------Finish Storing of Selected Vehicle location details -------------------------*/

    }


    /**
     * Intervals come from Constants; balanced power priority trades some accuracy for battery
     * life.
     */
    private void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(Constants.LOCATION_INTERVAL);
        mLocationRequest.setFastestInterval(Constants.FASTEST_LOCATION_INTERVAL);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * Looks for this class among the running services and reports whether it is in the foreground.
     * On newer Android versions the list holds only the app's own services, which still covers
     * this one.
     */
    public boolean serviceIsRunningInForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (getClass().getName().equals(service.service.getClassName())) {
                if (service.foreground) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Lets clients bound in the same process get this instance and call requestLocationUpdates or
     * removeLocationUpdates directly.
     */
    public class LocalBinder extends Binder {
        public LocationUpdatesService getService() {
            return LocationUpdatesService.this;
        }
    }

}
