/*
 * A foreground service that, once it has an address, runs GarsonServiceTask with kind 1 on one
 * background thread, three seconds after each previous run, and posts high-importance
 * notifications for new orders and calls through handleStatus. onStartCommand dispatches on the
 * intent action: DURDUR stops everything, DENEME schedules a single GarsonServiceTask with kind 0
 * on the main thread, and any other action starts polling. The static fields isRunning,
 * connectionStatus and inFront are shared with the module functions in ConstantBody, which read
 * the status and set inFront. Each task is handed this instance.
 */
package expo.modules.garsonservis;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.GarsonServiceTask;

/**
 * Keeps the waiter informed while the app is in the background: polls the register (kasa) for
 * new orders and calls and posts a notification for each.
 */
public final class GarsonServisi extends Service {
    /**
     * Channel ids: changing one creates a new channel, and settings the user made on the old
     * channel do not carry over.
     */
    public static final String CHANNEL_URGENT = "garson_acil_v2";
    public static final String CHANNEL_STATUS = "garson_durum";
    /**
     * Id of the ongoing foreground notification; automatically numbered notifications start just
     * above it so they do not replace it.
     */
    public static final int STATUS_NOTIFICATION = 7101;

    /**
     * volatile because the module functions, the main thread and the poll thread read and write
     * these static flags from different threads.
     */
    public static volatile boolean isRunning;
    public static volatile String connectionStatus = "";
    /** Set by onde: while the app is in front, new events post no notification. */
    public static volatile boolean inFront;

    public volatile String baseUrl;
    public volatile long lastEventId;
    /** Whether a reply has set lastEventId yet: the first one only syncs it. */
    public volatile boolean synced;
    public volatile long userId;
    public volatile int failureCount;
    private ScheduledExecutorService poller;
    /**
     * Touched only inside synchronized (this) in showNotification, because the poll thread and the
     * main thread may both post.
     */
    private int nextNotificationId = STATUS_NOTIFICATION + 1;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started and stopped.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Creating a channel that already exists keeps the user's settings for it, so this can run
        // on every create.
        NotificationChannel urgent = new NotificationChannel(CHANNEL_URGENT, "Sipari\u015fler ve \u00e7a\u011fr\u0131lar", NotificationManager.IMPORTANCE_HIGH);
        NotificationChannel status = new NotificationChannel(CHANNEL_STATUS, "Servis durumu", NotificationManager.IMPORTANCE_LOW);
        getSystemService(NotificationManager.class).createNotificationChannel(urgent);
        getSystemService(NotificationManager.class).createNotificationChannel(status);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Restarted by the system after being killed, the service comes back without an intent.
        String action = intent == null ? "expo.modules.garsonservis.BASLAT" : intent.getAction();
        // DURDUR is handled before any address lookup, so stopping works even when no address is
        // stored.
        if ("expo.modules.garsonservis.DURDUR".equals(action)) {
            onSessionClosed();
            return START_NOT_STICKY;
        }
        if ("expo.modules.garsonservis.DENEME".equals(action)) {
            // Runs GarsonServiceTask with kind 0 once on the main looper after the sn extra in
            // seconds, defaulting to 1; for example, sn 5 posts it 5000 ms later.
            new Handler(getMainLooper()).postDelayed(new GarsonServiceTask(this, 0), intent.getIntExtra("sn", 1) * 1000L);
            // A DENEME start does not start polling; it asks to be sticky only while polling is
            // already running.
            return isRunning ? START_STICKY : START_NOT_STICKY;
        }
        SharedPreferences preferences = getSharedPreferences("garson_servis", MODE_PRIVATE);
        String address = intent == null ? null : intent.getStringExtra("adres");
        if (address != null) {
            // A given address is saved so that a restart with a null intent, which is treated as a
            // normal start, finds it again.
            preferences.edit().putString("adres", address).apply();
        } else {
            address = preferences.getString("adres", null);
        }
        // With neither a new nor a saved address there is nothing to poll, so the service stops
        // without going to the foreground.
        if (address == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        baseUrl = address;
        // Every start, repeated ones included, refreshes the same status notification under
        // STATUS_NOTIFICATION.
        startForeground(STATUS_NOTIFICATION, buildStatusNotification("Sipari\u015fler ve \u00e7a\u011fr\u0131lar bildirilir."));
        isRunning = true;
        // Only one poller is created per service instance; a repeated start only replaces baseUrl.
        if (poller == null) {
            // The poll does network I/O, so it runs off the main thread.
            poller = Executors.newSingleThreadScheduledExecutor();
            poller.scheduleWithFixedDelay(new GarsonServiceTask(this, 1), 0, 3, TimeUnit.SECONDS);
        }
        // START_STICKY asks the system to restart the service after it is killed, which produces
        // the null-intent case handled above.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Also shuts the poller down when the service is destroyed by some other path, such as the
        // system.
        stopPolling();
        super.onDestroy();
    }

    public Notification buildStatusNotification(String text) {
        return new Notification.Builder(this, CHANNEL_STATUS)
                .setSmallIcon(android.R.drawable.stat_notify_sync)
                .setContentTitle("Garson servisi")
                .setContentText(text)
                .setOngoing(true)
                .build();
    }

    /**
     * Posts a notification; without an id it takes the next free one. With sound off, it is
     * posted silently.
     */
    public void showNotification(String channel, String title, String text, Integer id, boolean sound) {
        Notification notification = new Notification.Builder(this, channel)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setSilent(!sound)
                .build();
        synchronized (this) {
            // An explicit id replaces any notification already shown under it; otherwise the ids
            // run 7102, 7103 and so on.
            getSystemService(NotificationManager.class).notify(id != null ? id : nextNotificationId++, notification);
        }
    }

    /**
     * Posts one notification for each new order (Siparisler) and call (Cagrilar) in the
     * register's reply, but none while the app is in front, and none for the waiter's own.
     */
    public void handleStatus(JSONObject status) {
        // The whole reply is skipped, so events that arrive while inFront is true are not notified
        // by this call.
        if (inFront) {
            return;
        }
        String[][] kinds = {{"Siparisler", "Yeni sipari\u015f"}, {"Cagrilar", "Garson \u00e7a\u011fr\u0131s\u0131"}};
        for (String[] kind : kinds) {
            JSONArray events = status.optJSONArray(kind[0]);
            // optJSONArray returns null for a missing or non-array key, and that kind is then
            // skipped.
            for (int i = 0; events != null && i < events.length(); i++) {
                JSONObject event = events.optJSONObject(i);
                // A userId of 0 disables this filter and every event is notified; entries that are
                // not objects are always skipped.
                if (event == null || (userId != 0 && event.optLong("KullaniciId") == userId)) {
                    continue;
                }
                // The title is the kind's label, a dash and the Masa value; a missing Masa or
                // Aciklama becomes an empty string through optString.
                showNotification(CHANNEL_URGENT, kind[1] + " \u2014 Masa " + event.optString("Masa"), event.optString("Aciklama"), null, true);
            }
        }
    }

    /** Stops polling and the service; what the register's closed session and durdur both end in. */
    public void onSessionClosed() {
        // Polling stops first, so no poll runs after the status notification is removed;
        // stopForeground with STOP_FOREGROUND_REMOVE takes that notification down before stopSelf.
        stopPolling();
        stopForeground(STOP_FOREGROUND_REMOVE);
        stopSelf();
    }

    private void stopPolling() {
        // isRunning goes false before the shutdown, so the status function reports the stop at
        // once.
        isRunning = false;
        if (poller != null) {
            // shutdownNow interrupts a poll in progress and drops the scheduled runs; setting the
            // field to null lets a later start create a new poller.
            poller.shutdownNow();
            poller = null;
        }
    }
}
