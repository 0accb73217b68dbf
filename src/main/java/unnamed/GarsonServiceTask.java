/*
 * Runs one of three jobs for a GarsonServisi, chosen by action. Action 0 posts a test
 * notification. Action 1 polls the server's status endpoint once: it updates the service's user
 * id, last event id and failure count and the shared connectionStatus, and passes new state to
 * handleStatus. Any other action calls onSessionClosed. The poll schedules that as action 2 on the
 * main looper when the server answers 401.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.webkit.CookieManager;

import expo.modules.garsonservis.GarsonServisi;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;

import org.json.JSONObject;

public final class GarsonServiceTask implements Runnable {
    public final int action;
    public final GarsonServisi service;

    public GarsonServiceTask(GarsonServisi service, int action) {
        this.action = action;
        this.service = service;
    }

    // 0: test notification, 1: poll the status endpoint, otherwise: session closed handling
    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                GarsonServisi service = this.service;
                service.showNotification("garson_acil_v2", "Bildirim denemesi", "Bu bildirimi sesiyle ald\u0131ysan\u0131z telefon kilitliyken de sipari\u015f ve \u00e7a\u011fr\u0131 bildirimi gelir.", null, true);
                if (!GarsonServisi.isRunning) {
                    service.stopSelf();
                    return;
                }
                return;
            case 1:
                GarsonServisi service2 = this.service;
                try {
                    // The query carries lastEventId; for example, 42 gives
                    // "/garson/api/durum?son=42". The id advances only after a successful parse.
                    URLConnection openConnection = new URL(service2.baseUrl + "/garson/api/durum?son=" + service2.lastEventId).openConnection();
                    openConnection.getClass();
                    HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
                    // The connection waits up to 5 s to connect and up to 8 s to read, so a
                    // stalled server ends up as a counted failure rather than holding this task.
                    httpURLConnection.setConnectTimeout(5000);
                    httpURLConnection.setReadTimeout(8000);
                    httpURLConnection.setUseCaches(false);
                    // Cookies that CookieManager holds for baseUrl + "/garson" are sent with the
                    // request, so the poll uses that stored session.
                    String cookie = CookieManager.getInstance().getCookie(service2.baseUrl + "/garson");
                    if (cookie != null) {
                        httpURLConnection.setRequestProperty("Cookie", cookie);
                    }
                    int responseCode = httpURLConnection.getResponseCode();
                    // On 401 the saved "adres" preference is removed and onSessionClosed is posted
                    // as action 2 to the main looper, so it runs on the main thread.
                    if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        httpURLConnection.disconnect();
                        service2.showNotification("garson_acil_v2", "Garson oturumu kapand\u0131", "Yeniden giri\u015f yap\u0131n; o zamana kadar bildirim gelmez.", null, false);
                        service2.getSharedPreferences("garson_servis", Context.MODE_PRIVATE).edit().remove("adres").apply();
                        GarsonServisi.connectionStatus = "oturum kapand\u0131";
                        new Handler(service2.getMainLooper()).post(new GarsonServiceTask(service2, 2));
                        return;
                    } else if (responseCode != HttpURLConnection.HTTP_OK) {
                        httpURLConnection.disconnect();
                        throw new Exception("HTTP " + responseCode);
                    } else {
                        InputStream inputStream = httpURLConnection.getInputStream();
                        inputStream.getClass();
                        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, Charsets.UTF_8);
                        BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                        String textToRead;
                        try {
                            textToRead = TextStreamsKt.readText(bufferedReader);
                        } catch (Throwable th) {
                            // The read error is rethrown after closeFinally closes the reader with
                            // that error attached, so it ends up in the outer catch.
                            try {
                                throw th;
                            } catch (Throwable th2) {
                                CloseableKt.closeFinally(bufferedReader, th);
                                throw th2;
                            }
                        }

                        try {
                            bufferedReader.close();
                            JSONObject object = new JSONObject(textToRead);
                            // If the KullaniciId or SonId keys are missing, the optLong defaults
                            // keep the current values.
                            service2.userId = object.optLong("KullaniciId", service2.userId);
                            long newestEventId = object.optLong("SonId", service2.lastEventId);
                            // The first successful poll only records the newest event id and skips
                            // handleStatus, so events that predate this sync are not reported.
                            boolean isFirstRun = !service2.synced;
                            service2.synced = true;
                            service2.lastEventId = newestEventId;
                            // A failureCount of 3 or more means the unreachable notice was shown,
                            // so a success replaces it with a reconnected status notice before the
                            // count resets.
                            if (service2.failureCount >= 3) {
                                Object systemService = service2.getSystemService("notification");
                                systemService.getClass();
                                ((NotificationManager) systemService).notify(GarsonServisi.STATUS_NOTIFICATION, service2.buildStatusNotification("Ana kasaya yeniden ba\u011fland\u0131. Sipari\u015fler ve \u00e7a\u011fr\u0131lar bildirilir."));
                            }
                            service2.failureCount = 0;
                            GarsonServisi.connectionStatus = "";
                            if (!isFirstRun) {
                                service2.handleStatus(object);
                            }
                            return;
                        } catch (Exception e) {
                            service2.failureCount++;
                            GarsonServisi.connectionStatus = "kasaya ula\u015f\u0131lam\u0131yor";
                            // The notice fires only when the count reaches exactly 3. Failures 1
                            // and 2 are silent, the third notifies, and later ones stay silent
                            // until a success resets the count.
                            if (service2.failureCount == 3) {
                                Object systemService2 = service2.getSystemService("notification");
                                systemService2.getClass();
                                ((NotificationManager) systemService2).notify(GarsonServisi.STATUS_NOTIFICATION, service2.buildStatusNotification("Ana kasaya ula\u015f\u0131lam\u0131yor \u2014 Wi-Fi'a ba\u011fl\u0131 m\u0131s\u0131n\u0131z? Ba\u011flan\u0131nca kendili\u011finden s\u00fcrer."));
                                return;
                            }
                            return;
                        }
                    }
                } catch (Exception e2) {
                    // This applies the same failure handling as the inner catch, for connection,
                    // HTTP status and read errors.
                    service2.failureCount++;
                    GarsonServisi.connectionStatus = "kasaya ula\u015f\u0131lam\u0131yor";
                    if (service2.failureCount == 3) {
                        Object systemService3 = service2.getSystemService("notification");
                        systemService3.getClass();
                        ((NotificationManager) systemService3).notify(GarsonServisi.STATUS_NOTIFICATION, service2.buildStatusNotification("Ana kasaya ula\u015f\u0131lam\u0131yor \u2014 Wi-Fi'a ba\u011fl\u0131 m\u0131s\u0131n\u0131z? Ba\u011flan\u0131nca kendili\u011finden s\u00fcrer."));
                        return;
                    }
                    return;
                }
            default:
                this.service.onSessionClosed();
                return;
        }
    }
}
