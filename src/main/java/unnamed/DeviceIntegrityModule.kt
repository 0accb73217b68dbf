/*
 * Exposes a native module function that inspects the device and returns a map saying whether
 * mock-location apps, root traces, hooking frameworks or emulator traits were found. The
 * installed-package list is read once and passed to both mock-location checks. The root and hook
 * checks look up known package names one at a time, and the emulator check reads only build
 * properties and files. Each collector returns a de-duplicated list of readable signals, and a
 * check passes exactly when its list is empty. Most probes catch their own failures, so an error
 * counts as no signal.
 */
package unnamed

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

import com.facebook.react.bridge.ReactApplicationContext

import expo.modules.kotlin.modules.Module
import unnamed.ModuleDefinition

import java.io.File

/**
 * Cihaz güvenliği denetimi: sahte konum, kanca, kök ve emülatör.
 */
class DeviceIntegrityModule : Module() {

    override fun definition() = ModuleDefinition {
        Name("KonumGuvenlik")

        Function("denetle") {
            // If the React context is missing or of another type, the function returns an empty
            // map, so the caller gets no pass flags at all.
            val ctx = appContext.reactContext as? ReactApplicationContext
                ?: return@Function emptyMap<String, Any?>()
            val pm = ctx.packageManager

            // GET_PERMISSIONS is needed so that requestedPermissions is filled in for each
            // package. If listing fails, the list is empty and both mock-location checks report
            // nothing.
            val paketler: List<PackageInfo> = try {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    pm.getInstalledPackages(
                        android.content.pm.PackageManager.PackageInfoFlags.of(
                            PackageManager.GET_PERMISSIONS.toLong()
                        )
                    )
                } else {
                    @Suppress("DEPRECATION")
                    pm.getInstalledPackages(PackageManager.GET_PERMISSIONS)
                }
            } catch (e: Throwable) { emptyList() }

            val sahteUygulama = findMockLocationApp(ctx, paketler)
            val rootIpuclari = collectRootSignals(pm)
            val kancaIpuclari = collectHookingSignals(pm)
            val emulatorIpuclari = collectEmulatorSignals()
            val sahteKonumUygulamalari = filterMockLocationApps(ctx, paketler)

            // The spoof check passes only when no app has the AppOps mock-location mode allowed
            // and the filtered app list is also empty.
            mapOf(
                "spoofedPassed" to (sahteUygulama == null && sahteKonumUygulamalari.isEmpty()),
                "emulatorPassed" to emulatorIpuclari.isEmpty(),
                "rootedPassed" to rootIpuclari.isEmpty(),
                "tamperedPassed" to kancaIpuclari.isEmpty(),
                "mockLocationApp" to sahteUygulama,
                "mockLocationApps" to sahteKonumUygulamalari,
                "rootSignals" to rootIpuclari,
                "hookSignals" to kancaIpuclari,
                "emulatorSignals" to emulatorIpuclari,
            )
        }
    }

    private val mockLocationPermission = "android.permission.ACCESS_MOCK_LOCATION"

    // Bilinen sahte GPS uygulamaları
    private val mockLocationApps = listOf(
        "com.lexa.fakegps", "com.incorporateapps.fakegps.fre", "com.blogspot.newapphorizons.fakegps",
        "com.theappninjas.fakegpsjoystick", "com.theappninjas.gpsjoystick", "com.evezzon.fgl",
        "ru.gavrikov.mocklocations", "com.rosteam.gpsemulator", "com.hola.gpslocation",
        "org.hola.gpslocation", "fr.dvilleneuve.lockito", "com.gsmartstudio.fakegps",
        "com.marlon.floating.fake.location", "com.fakegps.mock", "com.divi.fakeGPS",
        "com.usefullapps.fakegpslocationpro", "com.pe.fakegps", "com.tim.apps.mockgps",
        "com.just4funtools.fakegpslocationprofessional", "com.locationchanger",
        "com.dreams.fakegps", "com.fakegps.joystick", "com.xdoapp.virtualphonenavigation",
    )

    /** Sahte konum işlemine AppOps üzerinden izin verilmiş ilk uygulamanın etiketini döndür. */
    private fun findMockLocationApp(ctx: ReactApplicationContext, paketler: List<PackageInfo>): String? {
        // The AppOps service is cast directly rather than through runCatching, so only the
        // per-package mode lookup below is guarded.
        val appOps = ctx.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        for (pkg in paketler) {
            // The app's own package is skipped so that it never flags itself.
            if (pkg.packageName == ctx.packageName) continue
            val izinler = pkg.requestedPermissions
            // AppOps is queried only for packages that declare the mock-location permission, which
            // keeps the lookups to a few packages.
            if (izinler == null || !izinler.contains(mockLocationPermission)) continue
            val appInfo = pkg.applicationInfo ?: continue
            val uid = appInfo.uid
            // A failed lookup yields null, which never equals MODE_ALLOWED, so that package is
            // treated as not selected.
            val mod = runCatching {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    // From Android Q the unsafe variant is used because the plain checkOpNoThrow
                    // is deprecated there. Both variants return a mode instead of throwing on
                    // denial.
                    appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_MOCK_LOCATION, uid, pkg.packageName)
                } else {
                    @Suppress("DEPRECATION")
                    appOps.checkOpNoThrow(AppOpsManager.OPSTR_MOCK_LOCATION, uid, pkg.packageName)
                }
            }.getOrNull()
            if (mod == AppOpsManager.MODE_ALLOWED) {
                // The search stops at the first allowed package in installed-list order, so at
                // most one app is reported here.
                return getAppLabel(ctx.packageManager, pkg)
            }
        }
        return null
    }

    /** Bilinen sahte GPS uygulamalarını ve sahte konum izni isteyen kullanıcı uygulamalarını döndür. */
    private fun filterMockLocationApps(ctx: ReactApplicationContext, paketler: List<PackageInfo>): List<String> {
        return paketler
            .filter { pkg ->
                if (pkg.packageName == ctx.packageName) return@filter false
                // Package names from the known list are reported even when they are system apps.
                if (mockLocationApps.contains(pkg.packageName)) return@filter true
                val izinler = pkg.requestedPermissions
                if (izinler != null && izinler.contains(mockLocationPermission)) {
                    // Sistem uygulamalarını atla
                    val isUser = ((pkg.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_SYSTEM) == 0
                    if (!isUser) return@filter false
                    return@filter true
                }
                false
            }
            .map { getAppLabel(ctx.packageManager, it) }
            .distinct()
            .take(8)
    }

    private fun collectRootSignals(pm: PackageManager): List<String> {
        val out = mutableListOf<String>()
        // Each PATH entry gets "/su" appended. For example, PATH "/sbin:/foo" adds "/sbin/su" and
        // "/foo/su", and the first of these repeats a fixed path. A missing PATH becomes "", which
        // splits into one blank entry that the filter drops.
        val paths = listOf(
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/data/local/su",
            "/system/sd/xbin/su", "/system/bin/failsafe/su", "/vendor/bin/su",
            "/product/bin/su", "/debug_ramdisk/su", "/system/app/Superuser.apk",
        ) + System.getenv("PATH").orEmpty().split(':').filter { it.isNotBlank() }.map { "$it/su" }

        // Only the first existing path is reported, so this adds at most one "su:" signal. An
        // exists() call that throws counts as absent.
        paths.distinct().firstOrNull { runCatching { File(it).exists() }.getOrDefault(false) }?.let {
            out += "su: $it"
        }

        val paketler = mapOf(
            "com.topjohnwu.magisk" to "Magisk",
            "io.github.vvb2060.magisk" to "Magisk Alpha",
            "io.github.huskydg.magisk" to "Kitsune Magisk",
            "eu.chainfire.supersu" to "SuperSU",
            "me.weishu.kernelsu" to "KernelSU",
            "com.rifsxd.ksunext" to "KernelSU Next",
            "me.bmax.apatch" to "APatch",
            "com.koushikdutta.superuser" to "Superuser",
            "com.noshufou.android.su" to "Superuser",
            "com.kingroot.kinguser" to "KingRoot",
            "com.kingo.root" to "Kingo Root",
        )
        paketler.forEach { (paket, etiket) ->
            if (isPackageInstalled(pm, paket)) out += etiket
        }
        // Two package names share the label "Superuser", so distinct keeps it only once when both
        // are installed.
        return out.distinct()
    }

    private fun collectHookingSignals(pm: PackageManager): List<String> {
        val out = mutableListOf<String>()
        val paketler = mapOf(
            "de.robv.android.xposed.installer" to "Xposed",
            "org.lsposed.manager" to "LSPosed",
            "org.meowcat.edxposed.manager" to "EdXposed",
            "com.solohsu.android.edxp.manager" to "EdXposed",
            "top.canyie.dreamland.manager" to "Dreamland",
            "org.lsposed.lspatch" to "LSPatch",
        )
        paketler.forEach { (paket, etiket) ->
            if (isPackageInstalled(pm, paket)) out += etiket
        }

        val bridgeYuklu = runCatching {
            // The class is looked up without initializing it (false), through the system class
            // loader. Any throwable means it is absent.
            Class.forName("de.robv.android.xposed.XposedBridge", false, ClassLoader.getSystemClassLoader())
            true
        }.getOrDefault(false)
        if (bridgeYuklu) out += "XposedBridge yüklü"

        // Çağrı yığınında kanca sınıflarını ara
        for (elem in Throwable().stackTrace) {
            if (elem.className.contains("de.robv.android.xposed") || elem.className.contains("LSPHooker")) {
                out += "kanca çalışıyor"
                break
            }
        }

        // /proc/self/maps içinde kanca kitaplıklarını ara
        runCatching {
            // This process's memory map is scanned line by line for the listed substrings.
            // useLines closes the file, and a read error is swallowed by the enclosing
            // runCatching.
            java.io.File("/proc/self/maps").useLines { lines ->
                for (line in lines) {
                    if (line.contains("XposedBridge") || line.contains("liblspd") ||
                        line.contains("lspatch") || line.contains("edxp")) {
                        out += "bu uygulamaya kanca yüklü"; break
                    }
                }
            }
        }
        // The two manager packages mapped to the same label collapse into one entry here.
        return out.distinct()
    }

    /** Emülatör ipuçları. */
    private fun collectEmulatorSignals(): List<String> {
        val out = mutableListOf<String>()
        // Matching is done on lowercased copies, but the messages quote the raw values. The
        // fingerprint is cut to its first 40 characters.
        val fingerprint = android.os.Build.FINGERPRINT.lowercase()
        val hardware = android.os.Build.HARDWARE.lowercase()
        val product = android.os.Build.PRODUCT.lowercase()
        val model = android.os.Build.MODEL.lowercase()

        if (fingerprint.startsWith("generic") || fingerprint.startsWith("unknown") ||
            fingerprint.contains("emulator") || fingerprint.contains("vbox")) {
            out += "parmak izi: ${android.os.Build.FINGERPRINT.take(40)}"
        }
        if (hardware in listOf("goldfish", "ranchu", "vbox86", "nox", "ttvm_x86") ||
            hardware.contains("bluestacks")) {
            out += "donanım: ${android.os.Build.HARDWARE}"
        }
        if (product == "sdk" || product.startsWith("sdk_") || product.contains("sdk_gphone") ||
            product.contains("vbox86p") || product.contains("emulator") ||
            product.contains("simulator") || product.contains("nox")) {
            out += "ürün: ${android.os.Build.PRODUCT}"
        }
        if (model.contains("google_sdk") || model.contains("android sdk built for") ||
            model.contains("emulator")) {
            out += "model: ${android.os.Build.MODEL}"
        }
        if (android.os.Build.MANUFACTURER.contains("Genymotion", ignoreCase = true)) {
            out += "Genymotion"
        }
        // Emülatörlere özgü dosyalar
        val dosyalar = listOf(
            "/mnt/windows/BstSharedFolder", "/system/bin/androVM-prop",
            "/dev/qemu_pipe", "/dev/socket/qemud",
        )
        // Any one existing file adds a single generic signal, without naming which path matched.
        if (dosyalar.any { runCatching { File(it).exists() }.getOrDefault(false) }) {
            out += "emülatör dosyası"
        }
        return out.distinct()
    }

    private fun getAppLabel(pm: PackageManager, pkg: PackageInfo): String {
        val etiket = runCatching {
            pkg.applicationInfo?.loadLabel(pm)?.toString()?.trim()
        }.getOrNull().takeUnless { it.isNullOrEmpty() || it == pkg.packageName }
        return if (etiket != null) "$etiket (${pkg.packageName})" else pkg.packageName
    }

    private fun isPackageInstalled(pm: PackageManager, paket: String): Boolean {
        // getPackageInfo throws when the package is not found, and runCatching turns that into
        // false. From Tiramisu the flags-object overload replaces the deprecated int one.
        return runCatching {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                pm.getPackageInfo(paket, android.content.pm.PackageManager.PackageInfoFlags.of(0))
            } else {
                @Suppress("DEPRECATION")
                pm.getPackageInfo(paket, 0)
            }
            true
        }.getOrDefault(false)
    }
}
