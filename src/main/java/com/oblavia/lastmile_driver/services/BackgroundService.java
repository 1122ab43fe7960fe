/*
 * Short-lived foreground service that binds to LocationUpdatesService, asks it to start location
 * updates when the live-tracking setting is on, then unbinds and stops. onStartCommand posts the
 * notification a foreground service needs and binds; the connection callback does the remaining
 * work. The service therefore lives only until the binding connects.
 */
package com.oblavia.lastmile_driver.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.oblavia.lastmile_driver.R;
import com.oblavia.lastmile_driver.managers.SettingManager;

/** Foreground service MainActivity starts; it has LocationUpdatesService request updates while live tracking is on, then stops. */
public class BackgroundService extends Service {
    /**
     * Notification channel id; the channel is created in onStartCommand on Android 8 and later.
     */
    private static final String CHANNEL_ID = "channel_01";
    /**
     * Id passed to startForeground; the notification with this id is removed by
     * stopForeground(true).
     */
    private static final int NOTIFICATION_ID = 12345679;

    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // requestLocationUpdates also starts LocationUpdatesService, so it outlives this binding.
            if (SettingManager.isLiveTrackingEnabled(BackgroundService.this)) {
                ((LocationUpdatesService.LocalBinder) service).getService().requestLocationUpdates();
            }
            // Tears down in order: unbind, leave the foreground state and remove the notification,
            // then stop.
            unbindService(this);
            stopForeground(true);
            stopSelf();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Notification channels exist only from API 26. Creating a channel that already exists
        // does not duplicate it, so repeated starts do not pile up channels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Driver Notification", NotificationManager.IMPORTANCE_DEFAULT);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        // startForeground has to come soon after a foreground start or the system ends the app, so
        // it runs before the bind.
        startForeground(NOTIFICATION_ID, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(getString(R.string.app_name))
                .setSmallIcon(R.drawable.ic_outline_pin_drop_24)
                .build());
        // BIND_AUTO_CREATE creates LocationUpdatesService if it is not running, so
        // onServiceConnected is reached either way.
        bindService(new Intent(this, LocationUpdatesService.class), mServiceConnection, BIND_AUTO_CREATE);
        // If the process is killed, the service is not restarted.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started only; binding to it returns no interface.
        return null;
    }
}
