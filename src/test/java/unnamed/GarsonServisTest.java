/*
 * Loads ServiceModule through ExpoHost on Robolectric, calls its functions by name, and uses Kasa
 * instances on local ports as registers. It checks discovery, the service that baslat starts and
 * that durdur or a closed session stops, event notifications, failures and reconnection, a delayed
 * test notification, permission and battery checks, and settings screens. GarsonServisi keeps
 * static state, so tearDown closes every register, destroys the service, and resets inFront and
 * connectionStatus.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.PowerManager;
import android.service.notification.StatusBarNotification;

import expo.modules.garsonservis.GarsonServisi;
import expo.modules.kotlin.exception.InvalidArgsNumberException;
import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kasa.Kasa;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class GarsonServisTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every test reaches the module only through this object, by function name.
     */
    private final JSDecoratorsBridgingObject js = ExpoHost.load(new ServiceModule(), app);
    /**
     * Registers created by register are kept here so tearDown can close them even when a test
     * fails partway through.
     */
    private final List<Kasa> registers = new ArrayList<>();
    private ServiceController<GarsonServisi> service;

    @After
    public void tearDown() {
        registers.forEach(Kasa::close);
        if (service != null) {
            service.destroy();
        }
        // These statics outlive the service instance, so a test left in front or with a failure
        // status would otherwise affect the next test.
        GarsonServisi.inFront = false;
        GarsonServisi.connectionStatus = "";
    }

    /**
     * Numeric arguments are always passed as doubles, and the module converts them, as
     * functionsConvertArgumentsAndRefuseWrongCount checks.
     */
    private Object call(String name, Object... args) {
        return js.call(name, args);
    }

    private Kasa register(String address, Integer port, Boolean networkShare) throws Exception {
        Kasa kasa = new Kasa(address, "Lokanta " + address, "KASA", port, networkShare, 7);
        registers.add(kasa);
        return kasa;
    }

    private ServiceController<GarsonServisi> startService() {
        // getNextStartedService consumes the intent that baslat started, so the service is built
        // with exactly that intent and then receives its first start command, with start id 1.
        return Robolectric.buildService(GarsonServisi.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
    }

    private List<String> posted() {
        List<String> texts = new ArrayList<>();
        for (StatusBarNotification posted : app.getSystemService(NotificationManager.class).getActiveNotifications()) {
            texts.add(posted.getId() + " " + posted.getNotification().extras.getString(Notification.EXTRA_TITLE)
                    + ": " + posted.getNotification().extras.getString(Notification.EXTRA_TEXT));
        }
        return texts;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 150 times, 100 ms apart, idling the main looper each round so posted work
        // runs; after about 15 seconds the final assertTrue fails.
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void kasaBulListsRegistersThatAnswerWithPort() throws Exception {
        // Discovery is aimed at the local machine through this property and the faked Wi-Fi DHCP
        // info below.
        System.setProperty("kasa.kesif.hedef", "127.0.0.1");
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = 127 | 2 << 24;
        dhcp.netmask = -1;
        shadowOf(app.getSystemService(WifiManager.class)).setDhcpInfo(dhcp);
        // The first register shares its network and the second leaves that unset, so the JSON must
        // show true and null.
        Kasa first = register("127.0.0.1", 0, true);
        Kasa second = register("127.0.0.2", 0, null);
        long start = System.currentTimeMillis();
        JSONArray found = new JSONArray((String) call("kasaBul", 100.0));
        // Even with 100 passed, discovery must take at least 300 ms before it answers.
        assertTrue(System.currentTimeMillis() - start >= 300);
        assertEquals(2, found.length());
        // The order of the answer is not fixed, so the entry for the first register is found by
        // its adres field.
        JSONObject byFirst = found.getJSONObject(found.getJSONObject(0).getString("adres").equals("127.0.0.1") ? 0 : 1);
        assertEquals("{\"adres\":\"127.0.0.1\",\"firma\":\"Lokanta 127.0.0.1\",\"makine\":\"KASA\",\"port\":" + first.port()
                + ",\"agPaylasimi\":true}", byFirst.toString());
        // getJSONObject returns the stored object, so == tells which slot byFirst came from.
        JSONObject bySecond = found.getJSONObject(byFirst == found.get(0) ? 1 : 0);
        assertEquals(second.port(), bySecond.getInt("port"));
        assertTrue(bySecond.isNull("agPaylasimi"));

        // The second register is replaced by one without a port, and discovery must leave it out.
        second.close();
        register("127.0.0.2", null, true);
        found = new JSONArray((String) call("kasaBul", 300.0));
        assertEquals(1, found.length());
        assertEquals("127.0.0.1", found.getJSONObject(0).getString("adres"));
    }

    @Test
    public void baslatNotifiesNewEventsOnlyWhileInBackground() throws Exception {
        Kasa kasa = register("127.0.0.1", 0, null);
        // This event exists before baslat is called, yet it still brings lastEventId to 1 once the
        // service first syncs.
        kasa.addEvent("Siparisler", "1", "dünkü", 0);
        call("baslat", "http://127.0.0.1:" + kasa.port());
        // peek leaves the intent queued for startService, which consumes it.
        assertEquals("expo.modules.garsonservis.BASLAT", shadowOf(app).peekNextStartedService().getAction());
        service = startService();
        GarsonServisi garson = service.get();
        // lastEventId follows the register's event sequence rather than the second addEvent
        // argument: it reads 1 here, then 3, then 4.
        await(() -> garson.lastEventId == 1);
        assertEquals(Map.of("calisiyor", true, "durum", ""), call("durum"));
        assertEquals(1, posted().size());

        kasa.addEvent("Siparisler", "3", "iki çorba", 0);
        // Two more events raise lastEventId by two, yet only two notifications are active
        // afterwards, and one of them is 7102 for Masa 3.
        kasa.addEvent("Siparisler", "4", "kendi siparişim", 7);
        await(() -> garson.lastEventId == 3);
        assertTrue(posted().toString(), posted().contains("7102 Yeni sipariş — Masa 3: iki çorba"));
        assertEquals(2, posted().size());

        // onde(true) marks the app as in front, the state that tearDown clears through inFront;
        // the next event advances lastEventId but adds no notification.
        assertNull(call("onde", true));
        kasa.addEvent("Cagrilar", "5", "Garson isteniyor", 0);
        await(() -> garson.lastEventId == 4);
        assertEquals(2, posted().size());
        // The address given to baslat is kept in these preferences, and
        // closedSessionStopsServiceAndForgetsAddress expects it to be removed.
        assertEquals("http://127.0.0.1:" + kasa.port(), app.getSharedPreferences("garson_servis", 0).getString("adres", null));
    }

    @Test
    public void threeFailuresPostUnreachableThenReconnected() throws Exception {
        Kasa kasa = register("127.0.0.1", 0, null);
        int port = kasa.port();
        call("baslat", "http://127.0.0.1:" + port);
        service = startService();
        GarsonServisi garson = service.get();
        // Waits for a first successful sync, so that the later failures come from closing the
        // register and not from start-up.
        await(() -> garson.synced);
        kasa.close();
        // At three failures, both the static status and notification 7101 report that the register
        // cannot be reached.
        await(() -> garson.failureCount == 3);
        assertEquals("kasaya ulaşılamıyor", GarsonServisi.connectionStatus);
        assertTrue(posted().get(0), posted().get(0).startsWith("7101 Garson servisi: Ana kasaya ulaşılamıyor"));
        // A new register on the same port lets the next poll succeed, which resets failureCount to
        // 0, clears the status and rewrites notification 7101.
        register("127.0.0.1", port, null);
        await(() -> garson.failureCount == 0);
        assertTrue(posted().get(0).startsWith("7101 Garson servisi: Ana kasaya yeniden bağlandı"));
        assertEquals("", GarsonServisi.connectionStatus);
    }

    @Test
    public void closedSessionStopsServiceAndForgetsAddress() throws Exception {
        Kasa kasa = register("127.0.0.1", 0, null);
        call("baslat", "http://127.0.0.1:" + kasa.port());
        service = startService();
        // Once the session is closed, the service must stop itself, mark isRunning false, post a
        // closing notice and drop the saved address.
        kasa.closeSession();
        await(() -> shadowOf(service.get()).isStoppedBySelf());
        assertFalse(GarsonServisi.isRunning);
        assertTrue(posted().toString(), posted().get(0).endsWith("Garson oturumu kapandı: Yeniden giriş yapın; o zamana kadar bildirim gelmez."));
        assertNull(app.getSharedPreferences("garson_servis", 0).getString("adres", null));
    }

    @Test
    public void durdurStopsOnlyARunningService() throws Exception {
        // With no service running, durdur returns null and starts no service intent.
        assertNull(call("durdur"));
        assertNull(shadowOf(app).getNextStartedService());

        Kasa kasa = register("127.0.0.1", 0, null);
        call("baslat", "http://127.0.0.1:" + kasa.port());
        service = startService();
        call("durdur");
        Intent stop = shadowOf(app).getNextStartedService();
        assertEquals("expo.modules.garsonservis.DURDUR", stop.getAction());
        // The recorded stop intent is delivered by hand as the second start command.
        service.withIntent(stop).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertEquals(false, ((Map<?, ?>) call("durum")).get("calisiyor"));
    }

    @Test
    public void bildirimDenemesiNotifiesAfterClampedDelayAndStops() {
        // 0 seconds is raised to 1, the lowest delay that the sn extra carries.
        call("bildirimDenemesi", 0.0);
        assertEquals(1, shadowOf(app).peekNextStartedService().getIntExtra("sn", -1));
        service = startService();
        // Idling 999 ms posts nothing; the extra 1 ms reaches the full second, when the test
        // notification appears on channel garson_acil_v2 and the service stops itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertTrue(posted().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        StatusBarNotification posted = app.getSystemService(NotificationManager.class).getActiveNotifications()[0];
        assertEquals("garson_acil_v2", posted.getNotification().getChannelId());
        assertEquals("Bildirim denemesi", posted.getNotification().extras.getString(Notification.EXTRA_TITLE));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void permissionBatteryAndMaker() {
        // Robolectric starts without POST_NOTIFICATIONS granted and without the battery exemption,
        // so both checks read false until the shadows change them.
        assertEquals(false, call("bildirimIzniVar"));
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        assertEquals(true, call("bildirimIzniVar"));
        assertEquals(false, call("pilKisitlamasiYok"));
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        assertEquals(true, call("pilKisitlamasiYok"));
        ShadowBuild.setManufacturer("Xiaomi");
        assertEquals("Xiaomi", call("marka"));
    }

    @Test
    public void settingsScreens() {
        // For this manufacturer, otomatikBaslatmaAyari returns false and starts nothing until the
        // package manager knows the listed activity; after that it starts that component and
        // returns true.
        ShadowBuild.setManufacturer("HUAWEI");
        assertEquals(false, call("otomatikBaslatmaAyari"));
        assertNull(shadowOf(app).getNextStartedActivity());
        ComponentName second = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(second);
        assertEquals(true, call("otomatikBaslatmaAyari"));
        assertEquals(second, shadowOf(app).getNextStartedActivity().getComponent());

        call("bildirimAyari");
        Intent notifications = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", notifications.getAction());
        assertEquals(app.getPackageName(), notifications.getStringExtra("android.provider.extra.APP_PACKAGE"));

        // pilKisitlamasiniKaldir first asks with a package: data URI for this app.
        call("pilKisitlamasiniKaldir");
        assertEquals("package:" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());
        List<String> tried = new ArrayList<>();
        // This context returns itself as the application context, so the module's startActivity
        // calls reach the override, which records each action and refuses any intent that carries
        // data.
        JSDecoratorsBridgingObject refusing = ExpoHost.load(new ServiceModule(), new ContextWrapper(app) {
            @Override
            public Context getApplicationContext() {
                return this;
            }

            @Override
            public void startActivity(Intent intent) {
                tried.add(intent.getAction());
                if (intent.getData() != null) {
                    throw new SecurityException("refused");
                }
            }
        });
        refusing.call("pilKisitlamasiniKaldir", new Object[0]);
        // After the refusal, the call falls back to the battery-optimization settings action,
        // which carries no data.
        assertEquals(List.of("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", "android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"), tried);
    }

    @Test
    public void functionsConvertArgumentsAndRefuseWrongCount() {
        // 45 seconds is lowered to 30, the highest sn accepted, and the double argument reaches
        // the intent as an int.
        call("bildirimDenemesi", 45.0);
        assertEquals(30, shadowOf(app).getNextStartedService().getIntExtra("sn", -1));
        try {
            // Two arguments where one is expected throw InvalidArgsNumberException, and no service
            // is started.
            call("bildirimDenemesi", 5.0, 6.0);
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof InvalidArgsNumberException);
        }
        assertNull(shadowOf(app).getNextStartedService());
    }
}
