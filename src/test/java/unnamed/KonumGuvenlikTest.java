/*
 * Runs the device-integrity module's "denetle" function through ExpoHost on a Robolectric
 * application and checks the map it returns. install puts fake packages into the shadow package
 * manager, each with a mock-location app-op mode under its uid, and ShadowBuild supplies an
 * emulator fingerprint and hardware name, all before the single call. With nothing planted every
 * check is expected to pass; with planted packages and build values each check is expected to fail
 * and name what it found.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class KonumGuvenlikTest {
    /**
     * Robolectric gives each test its own application, so packages installed by one test do not
     * reach the other.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The uid is built from the name length, so "com.lexa.fakegps" (16 characters) gets 10016, and
     * the app-op mode is set under that same uid and package.
     */
    private void install(String packageName, String label, boolean system, int appOpsMode, String... permissions) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.requestedPermissions = permissions;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        info.applicationInfo.uid = 10000 + packageName.length();
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MOCK_LOCATION, info.applicationInfo.uid, packageName, appOpsMode);
    }

    private Map<?, ?> denetle() {
        // Calls the function with no arguments, as JavaScript would through the host, and reads
        // the result as a map.
        return (Map<?, ?>) ExpoHost.load(new DeviceIntegrityModule(), app).call("denetle", new Object[0]);
    }

    @Test
    public void cleanDevicePasses() {
        Map<?, ?> result = denetle();
        assertEquals(true, result.get("spoofedPassed"));
        assertEquals(true, result.get("emulatorPassed"));
        assertEquals(true, result.get("tamperedPassed"));
        // List.of() equals any empty list, so only emptiness is required, not a list type.
        assertEquals(List.of(), result.get("mockLocationApps"));
        assertEquals(null, result.get("mockLocationApp"));
    }

    @Test
    public void flagsAndSignalsFromPackagesAppOpsAndBuild() {
        String mock = "android.permission.ACCESS_MOCK_LOCATION";
        // Of the packages requesting the permission, the system one is expected to be left out,
        // the MODE_ALLOWED one becomes the single mockLocationApp, and the one whose label equals
        // its package name is listed by name alone; Fake GPS requests nothing yet is expected too.
        install("com.android.system.mock", "Sistem", true, AppOpsManager.MODE_IGNORED, mock);
        install("com.lexa.fakegps", "Fake GPS", true, AppOpsManager.MODE_IGNORED);
        install("com.example.joystick", "Joystick", false, AppOpsManager.MODE_ALLOWED, mock);
        install("com.example.harita", "com.example.harita", false, AppOpsManager.MODE_IGNORED, mock);
        install("com.topjohnwu.magisk", "Magisk", false, AppOpsManager.MODE_IGNORED);
        install("com.noshufou.android.su", "su", false, AppOpsManager.MODE_IGNORED);
        install("com.koushikdutta.superuser", "su", false, AppOpsManager.MODE_IGNORED);
        install("org.lsposed.manager", "LSPosed", false, AppOpsManager.MODE_IGNORED);
        ShadowBuild.setFingerprint("generic/sdk_gphone64_x86_64/emu64x:15/AE3A.240806.005/12228598:userdebug/dev-keys");
        ShadowBuild.setHardware("ranchu");

        Map<?, ?> result = denetle();
        assertEquals(false, result.get("spoofedPassed"));
        assertEquals("Joystick (com.example.joystick)", result.get("mockLocationApp"));
        // Sorted first so the order the module lists apps in does not matter; uppercase sorts
        // before "com".
        assertEquals(List.of("Fake GPS (com.lexa.fakegps)", "Joystick (com.example.joystick)", "com.example.harita"),
                ((List<?>) result.get("mockLocationApps")).stream().sorted().collect(java.util.stream.Collectors.toList()));
        assertEquals(false, result.get("rootedPassed"));
        List<?> root = (List<?>) result.get("rootSignals");
        // Two packages are labelled "su"; at most one "Superuser" entry is allowed, and none also
        // passes, since indexOf and lastIndexOf then both give -1.
        assertTrue(root.toString(), root.contains("Magisk") && root.indexOf("Superuser") == root.lastIndexOf("Superuser"));
        assertEquals(false, result.get("tamperedPassed"));
        assertEquals(List.of("LSPosed"), result.get("hookSignals"));
        assertEquals(false, result.get("emulatorPassed"));
        // The fingerprint is expected cut to its first 40 characters, ending at "15/AE".
        assertEquals(List.of("parmak izi: generic/sdk_gphone64_x86_64/emu64x:15/AE", "donanım: ranchu"), result.get("emulatorSignals"));
    }
}
