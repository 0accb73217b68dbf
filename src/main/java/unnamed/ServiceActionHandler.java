/*
 * Runs one action, fixed at construction, against the service module's Context and returns its
 * result to the Kotlin caller. Actions 0 to 3 discover devices and start, test or stop
 * GarsonServisi through intents; 4 and 5 report whether notifications are allowed and whether
 * battery optimizations are ignored; 6 to 8 open vendor autostart screens, notification settings
 * or the battery-optimization request. Arguments arrive as an Object[], and any Throwable is
 * rethrown unchanged.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.webkit.CookieManager;

import expo.modules.garsonservis.GarsonServisi;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ServiceActionHandler implements Function1 {
    /**
     * Selects the branch in invoke; any value other than 0 to 7 takes the default
     * battery-optimization request.
     */
    public final int action;
    public final ServiceModule service;

    public ServiceActionHandler(ServiceModule serviceModule, int action) {
        this.action = action;
        this.service = serviceModule;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every Throwable from a branch goes through sneakyThrow, so checked exceptions leave
        // invoke even though Function1.invoke declares none.
        try {
            switch (this.action) {
                case 0: {
                    // Actions 0, 1 and 2 read their argument from the first element of an
                    // Object[]; another obj type fails with ClassCastException.
                    Object[] args = (Object[]) obj;
                    int timeoutMs = ((Number) args[0]).intValue();
                    JSONArray array = new JSONArray();
                    // The requested timeout is clamped to the bounds 300 and 6000 before
                    // scanning.
                    for (DeviceInfo device : (List<DeviceInfo>) DeviceDiscovery.discoverDevices(ServiceModule.getContext(this.service), RangesKt.coerceIn(timeoutMs, 300, 6000))) {
                        // Each device becomes a JSON object with the keys adres, firma, makine and
                        // port, and agPaylasimi is put last.
                        JSONObject object = new JSONObject().put("adres", device.address).put("firma", device.company)
                                .put("makine", device.machine).put("port", device.port);
                        Object share = device.networkShare;
                        // A null share is stored as JSONObject.NULL because JSONObject.put with a
                        // null value removes the key instead of writing it.
                        if (share == null) {
                            share = JSONObject.NULL;
                        }
                        array.put(object.put("agPaylasimi", share));
                    }
                    // The array is returned serialized, e.g. "[]" when no device is found.
                    return array.toString();
                }
                case 1: {
                    Object[] args = (Object[]) obj;
                    String address = (String) args[0];
                    // Pending cookies are written to persistent storage before the service is
                    // started.
                    CookieManager.getInstance().flush();
                    ServiceModule module = this.service;
                    Intent intent = new Intent(ServiceModule.getContext(module), GarsonServisi.class)
                            .setAction("expo.modules.garsonservis.BASLAT").putExtra("adres", address);
                    Context context = ServiceModule.getContext(module);
                    // From API 26 the service is launched with startForegroundService, otherwise
                    // with startService; the returned ComponentName is the result.
                    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? context.startForegroundService(intent) : context.startService(intent);
                }
                case 2: {
                    Object[] args = (Object[]) obj;
                    int seconds = ((Number) args[0]).intValue();
                    ServiceModule module = this.service;
                    // seconds is clamped to 1..30 before being sent as the extra sn, e.g. 45
                    // becomes 30 and 0 becomes 1.
                    return ServiceModule.getContext(module)
                            .startService(new Intent(ServiceModule.getContext(module), GarsonServisi.class)
                            .setAction("expo.modules.garsonservis.DENEME").putExtra("sn", RangesKt.coerceIn(seconds, 1, 30)));
                }
                case 3: {
                    // DURDUR is sent only while GarsonServisi.isRunning is true, because
                    // startService would otherwise create the service just to deliver it.
                    if (GarsonServisi.isRunning) {
                        ServiceModule.getContext(this.service)
                                .startService(new Intent(ServiceModule.getContext(this.service), GarsonServisi.class)
                                .setAction("expo.modules.garsonservis.DURDUR"));
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    // POST_NOTIFICATIONS is a runtime permission only from API 33; below that it
                    // is treated as granted.
                    return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                            || ServiceModule.getContext(this.service).checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
                }
                case 5: {
                    ServiceModule module = this.service;
                    Object systemService = ServiceModule.getContext(module).getSystemService("power");
                    // The "power" system service is a PowerManager; true means this package is
                    // exempt from battery optimizations.
                    return ((PowerManager) systemService).isIgnoringBatteryOptimizations(ServiceModule.getContext(module).getPackageName());
                }
                case 6: {
                    ServiceModule module = this.service;
                    String manufacturer = Build.MANUFACTURER;
                    // Vendor-specific autostart / background launch settings screens, as "package/activity"
                    List components;
                    // Manufacturer names are compared ignoring case; an unknown maker gets an
                    // empty list, so the loop is skipped and false is returned.
                    if (StringsKt.equals(manufacturer, "xiaomi", true) || StringsKt.equals(manufacturer, "redmi", true) || StringsKt.equals(manufacturer, "poco", true)) {
                        components = CollectionsKt.listOf("com.miui.securitycenter/com.miui.permcenter.autostart.AutoStartManagementActivity");
                    } else if (StringsKt.equals(manufacturer, "huawei", true) || StringsKt.equals(manufacturer, "honor", true)) {
                        components = CollectionsKt.listOf(new String[]{"com.huawei.systemmanager/com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity",
                                "com.huawei.systemmanager/com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity"});
                    } else if (StringsKt.equals(manufacturer, "oppo", true) || StringsKt.equals(manufacturer, "realme", true) || StringsKt.equals(manufacturer, "oneplus", true)) {
                        components = CollectionsKt.listOf(new String[]{"com.coloros.safecenter/com.coloros.safecenter.permission.startup.StartupAppListActivity",
                                "com.coloros.safecenter/com.coloros.safecenter.startupapp.StartupAppListActivity",
                                "com.oplus.battery/com.oplus.startupapp.view.StartupAppListActivity",
                                "com.oneplus.security/com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity"});
                    } else if (StringsKt.equals(manufacturer, "vivo", true) || StringsKt.equals(manufacturer, "iqoo", true)) {
                        components = CollectionsKt.listOf(new String[]{"com.vivo.permissionmanager/com.vivo.permissionmanager.activity.BgStartUpManagerActivity",
                                "com.iqoo.secure/com.iqoo.secure.ui.phoneoptimize.BgStartUpManager"});
                    } else if (StringsKt.equals(manufacturer, "samsung", true)) {
                        components = CollectionsKt.listOf(new String[]{"com.samsung.android.lool/com.samsung.android.sm.battery.ui.BatteryActivity",
                                "com.samsung.android.lool/com.samsung.android.sm.ui.battery.BatteryActivity"});
                    } else {
                        components = CollectionsKt.emptyList();
                    }
                    Iterator iterator = components.iterator();
                    while (iterator.hasNext()) {
                        // Each entry is split at "/" into a package name and an activity class
                        // name.
                        List parts = StringsKt.split((String) iterator.next(), new String[]{"/"}, false, 0);
                        String packageName = (String) parts.get(0);
                        String className = (String) parts.get(1);
                        // FLAG_ACTIVITY_NEW_TASK is needed when starting an activity from a
                        // non-Activity context.
                        Intent intent = new Intent().setComponent(new ComponentName(packageName, className)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Components that don't resolve on this device are skipped and a failed
                        // launch moves on to the next, so true comes from the first one that
                        // resolves and starts.
                        if (ServiceModule.getContext(module).getPackageManager().resolveActivity(intent, 0) == null) {
                            continue;
                        }
                        try {
                            ServiceModule.getContext(module).startActivity(intent);
                        } catch (Exception e) {
                            continue;
                        }
                        return true;
                    }
                    return false;
                }
                case 7: {
                    ServiceModule module = this.service;
                    Intent intent;
                    // From API 26 the app's own notification settings open; older versions open
                    // the app details screen through a package: URI.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                                .putExtra("android.provider.extra.APP_PACKAGE", ServiceModule.getContext(module).getPackageName());
                    } else {
                        intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                                Uri.parse("package:" + ServiceModule.getContext(module).getPackageName()));
                    }
                    // A failure to open settings is ignored, and the action returns Unit either
                    // way.
                    try {
                        ServiceModule.getContext(module).startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (Exception e) {
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    ServiceModule module = this.service;
                    // Asks directly to exempt this package from battery optimizations; if that
                    // activity can't start, the general battery-optimization list opens instead,
                    // and an exception from that second launch reaches the outer catch.
                    Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS",
                            Uri.parse("package:" + ServiceModule.getContext(module).getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        ServiceModule.getContext(module).startActivity(intent);
                    } catch (Exception e) {
                        ServiceModule.getContext(module).startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS")
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing and the original Throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
