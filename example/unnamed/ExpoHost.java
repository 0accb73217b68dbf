/*
 * Runs one Expo module function from the command line inside a Robolectric test, so Android
 * classes behave as they would on a device. main packs the arguments into a system property and
 * runs the nested Run test with JUnit, because the runner, not main, sets up the Robolectric
 * application. Run.run parses the arguments, picks a module, loads it with load, calls the named
 * function through the bridging object and prints the result. If that call asked Android to start
 * a service, runService drives GarsonServisi on Robolectric's main looper for the given seconds
 * and prints each new or changed notification.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import com.facebook.react.bridge.ReactApplicationContext;

import expo.modules.garsonservis.GarsonServisi;
import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;
import expo.modules.kotlin.modules.Module;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The Expo host's part, and no more: on a Robolectric application wrapped in React's context, it
 * makes the named module, builds its definition, registers its functions on the bridging object
 * through their own registerFunction, calls one as JavaScript would and prints what JavaScript
 * receives. When the call starts GarsonServisi, the service runs as Android would run it, for the
 * seconds given after --sure (30 by default), and each notification it posts is printed.
 * Arguments: MODULE FUNCTION [ARGUMENT...] [--sure SECONDS]; numbers and true/false go in as
 * JavaScript numbers and booleans.
 */
public final class ExpoHost {
    public static void main(String[] args) {
        // The arguments are joined with newlines because a system property holds one string;
        // Run.run splits them on the same character, since JUnit creates the test class and passes
        // it no arguments.
        System.setProperty("expo.host.args", String.join("\n", args));
        Result result = new JUnitCore().run(Run.class);
        for (Failure failure : result.getFailures()) {
            failure.getException().printStackTrace();
        }
        // The exit status is 0 only when the test passed; a function call that throws is printed
        // and returns normally, so it still exits 0.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static final class Run {
        @Test
        public void run() throws Exception {
            // Copied into an ArrayList because the list from Arrays.asList is fixed-size, and the
            // --sure pair is removed from it below.
            List<String> args = new ArrayList<>(Arrays.asList(System.getProperty("expo.host.args").split("\n")));
            int seconds = 30;
            int option = args.indexOf("--sure");
            if (option >= 0) {
                seconds = Integer.parseInt(args.get(option + 1));
                // Removing --sure and its value keeps the module name at 0 and the function at 1
                // wherever the option appears; for example, M F --sure 5 A leaves [M, F, A] with
                // seconds 5.
                args.subList(option, option + 2).clear();
            }
            Application application = RuntimeEnvironment.getApplication();
            // Only the exact name KonumGuvenlik selects DeviceIntegrityModule; any other name gets
            // ServiceModule.
            Module module = args.get(0).equals("KonumGuvenlik") ? new DeviceIntegrityModule() : new ServiceModule();
            JSDecoratorsBridgingObject bridgingObject = load(module, application);
            // Everything after the function name becomes a JavaScript argument; for example, 3
            // becomes the Double 3.0, true becomes a Boolean and abc stays a String.
            Object[] jsArgs = args.subList(2, args.size()).stream().map(ExpoHost::jsValue).toArray();
            try {
                Object result = bridgingObject.call(args.get(1), jsArgs);
                // A null result prints as undefined; anything else goes through JSONObject.wrap,
                // so maps and lists print as JSON.
                System.out.println(args.get(1) + " -> " + (result == null ? "undefined" : JSONObject.wrap(result)));
            } catch (Exception e) {
                System.out.println(args.get(1) + " -> " + e);
                // When the call throws, no service is run.
                return;
            }
            // Robolectric records startService calls instead of running them, so the next recorded
            // intent is the one the function started; only the first one is run.
            Intent started = shadowOf(application).getNextStartedService();
            if (started != null) {
                runService(application, started, seconds);
            }
        }

        private static void runService(Application application, Intent intent, int seconds) throws InterruptedException {
            // create then startCommand(0, 1) calls onCreate and then onStartCommand with flags 0
            // and start id 1, as on a first start.
            ServiceController<GarsonServisi> service = Robolectric.buildService(GarsonServisi.class, intent).create().startCommand(0, 1);
            // Holds the last text printed for each notification id, so a notification is printed
            // again only when its title or text changes.
            Map<Integer, String> shown = new HashMap<>();
            // The loop is bounded by wall-clock time; seconds * 1000L is computed as a long, so a
            // large second count does not overflow int.
            for (long end = System.currentTimeMillis() + seconds * 1000L; System.currentTimeMillis() < end; ) {
                Thread.sleep(250);
                // Each pass sleeps 250 ms of real time so the poll thread can work, then advances
                // the paused main looper by the same 250 ms so delayed handler posts, such as the
                // DENEME one, come due.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
                for (StatusBarNotification posted : application.getSystemService(NotificationManager.class).getActiveNotifications()) {
                    Notification notification = posted.getNotification();
                    String text = notification.extras.getString(Notification.EXTRA_TITLE) + ": " + notification.extras.getString(Notification.EXTRA_TEXT);
                    // Map.put returns the previous text, or null for an id not seen before, so the
                    // test is true for a new id or a changed text.
                    if (!text.equals(shown.put(posted.getId(), text))) {
                        System.out.println("[bildirim " + posted.getId() + "] " + text);
                    }
                }
                // Ends early once the service has called stopSelf, for example when no address is
                // stored or onSessionClosed has run.
                if (shadowOf(service.get()).isStoppedBySelf()) {
                    System.out.println("GarsonServisi durdu");
                    break;
                }
            }
            // destroy runs onDestroy, which shuts the poller down so its thread does not outlive
            // the run.
            service.destroy();
        }
    }

    /** Loads a module as the host does: its context, its definition, its functions registered. */
    public static JSDecoratorsBridgingObject load(Module module, Context context) {
        module.setAppContext(new AppContext(new ReactApplicationContext(context)));
        ModuleHolder holder = new ModuleHolder(module);
        JSDecoratorsBridgingObject bridgingObject = new JSDecoratorsBridgingObject();
        // Every function in the definition registers itself on the one bridging object under the
        // module's name, so the later call finds it by the function name alone.
        for (FunctionComponent function : holder.getDefinition().getFunctions().values()) {
            function.registerFunction(holder, bridgingObject, holder.getDefinition().getName());
        }
        return bridgingObject;
    }

    private static Object jsValue(String arg) {
        // Only the exact lowercase words true and false become booleans; TRUE stays a string.
        if (arg.equals("true") || arg.equals("false")) {
            return Boolean.valueOf(arg);
        }
        try {
            // Double.valueOf also accepts forms such as 1e3, NaN and Infinity, which become
            // numbers.
            return Double.valueOf(arg);
        } catch (NumberFormatException e) {
            return arg;
        }
    }
}
