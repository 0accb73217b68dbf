// Stand-in for the restaurant's register (kasa) program that the waiter app talks to, written from
// the app's calls: it answers the discovery probe on UDP 5948 from its settings and serves
// GET /garson/api/durum?son=N over HTTP from the orders and calls it is given, with 401 once its
// session is closed. Run it with its settings as arguments (see README.md); each line on standard
// input adds an order or a call, or closes the session.
package kasa;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Kasa implements Closeable {
    private final String company;
    private final String machine;
    private final Boolean networkShare;
    private final long userId;
    private final DatagramSocket discovery;
    private final HttpServer http;
    private final List<JSONObject> events = new ArrayList<>();
    private volatile boolean sessionClosed;

    /**
     * Listens on address; without a port it answers the probe but serves no HTTP, and its reply
     * names no port.
     */
    public Kasa(String address, String company, String machine, Integer port, Boolean networkShare, long userId) throws IOException {
        this.company = company;
        this.machine = machine;
        this.networkShare = networkShare;
        this.userId = userId;
        InetAddress host = InetAddress.getByName(address);
        discovery = new DatagramSocket(new InetSocketAddress(host, 5948));
        if (port != null) {
            http = HttpServer.create(new InetSocketAddress(host, port), 0);
            http.createContext("/garson/api/durum", this::serveStatus);
            http.start();
        } else {
            http = null;
        }
        Thread answering = new Thread(this::answerProbes, "kasa-kesif");
        answering.setDaemon(true);
        answering.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Adds an order (Siparisler) or a call (Cagrilar) for a table; byUser is who entered it, 0 for the table itself. */
    public synchronized long addEvent(String kind, String table, String text, long byUser) {
        long id = events.size() + 1;
        try {
            events.add(new JSONObject().put("Id", id).put("Tur", kind).put("Masa", table).put("Aciklama", text).put("KullaniciId", byUser));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return id;
    }

    public void closeSession() {
        sessionClosed = true;
    }

    /** The status reply: the session's user, the newest event id under SonId, and the events after the given id. */
    public synchronized JSONObject status(long after) throws JSONException {
        Map<String, JSONArray> byKind = new HashMap<>();
        byKind.put("Siparisler", new JSONArray());
        byKind.put("Cagrilar", new JSONArray());
        for (JSONObject event : events) {
            if (event.getLong("Id") > after) {
                byKind.get(event.getString("Tur")).put(event);
            }
        }
        return new JSONObject(byKind).put("KullaniciId", userId).put("SonId", events.size());
    }

    private void serveStatus(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        long after = query != null && query.startsWith("son=") ? Long.parseLong(query.substring(4)) : 0;
        byte[] body = new byte[0];
        try {
            if (!sessionClosed) {
                body = status(after).toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        exchange.sendResponseHeaders(sessionClosed ? 401 : 200, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private void answerProbes() {
        byte[] buffer = new byte[512];
        while (!discovery.isClosed()) {
            DatagramPacket probe = new DatagramPacket(buffer, buffer.length);
            try {
                discovery.receive(probe);
                if (!new String(probe.getData(), 0, probe.getLength(), StandardCharsets.UTF_8).equals("EXAMPLESOFT-RESTORAN-KESIF")) {
                    continue;
                }
                JSONObject reply = new JSONObject().put("FirmaAdi", company).put("MakineAdi", machine);
                if (http != null) {
                    reply.put("Port", port());
                }
                if (networkShare != null) {
                    reply.put("AgPaylasimi", networkShare);
                }
                byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
                discovery.send(new DatagramPacket(bytes, bytes.length, probe.getSocketAddress()));
            } catch (IOException | JSONException e) {
                if (discovery.isClosed()) {
                    return;
                }
            }
        }
    }

    @Override
    public void close() {
        discovery.close();
        if (http != null) {
            http.stop(0);
        }
    }

    /**
     * Settings as name=value arguments: adres, firma, makine, port, agPaylasimi, kullanici.
     * Input lines: "siparis MASA TEXT...", "cagri MASA", "kapat".
     */
    public static void main(String[] args) throws IOException {
        Map<String, String> settings = new HashMap<>();
        for (String arg : args) {
            int equals = arg.indexOf('=');
            settings.put(arg.substring(0, equals), arg.substring(equals + 1));
        }
        String port = settings.get("port");
        String networkShare = settings.get("agPaylasimi");
        Kasa kasa = new Kasa(settings.getOrDefault("adres", "127.0.0.1"), settings.getOrDefault("firma", "Örnek Lokanta"),
                settings.getOrDefault("makine", "KASA-1"), port == null ? null : Integer.valueOf(port),
                networkShare == null ? null : Boolean.valueOf(networkShare), Long.parseLong(settings.getOrDefault("kullanici", "1")));
        System.out.println("kasa: " + settings.getOrDefault("adres", "127.0.0.1") + (port == null ? "" : " port " + kasa.port()));
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = input.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+", 3);
            if (words[0].equals("kapat")) {
                kasa.closeSession();
                System.out.println("oturum kapandı");
            } else if (words.length >= 2 && (words[0].equals("siparis") || words[0].equals("cagri"))) {
                boolean order = words[0].equals("siparis");
                long id = kasa.addEvent(order ? "Siparisler" : "Cagrilar", words[1], words.length > 2 ? words[2] : order ? "" : "Garson isteniyor", 0);
                System.out.println("olay " + id);
            } else {
                System.out.println("siparis MASA METIN | cagri MASA | kapat");
            }
        }
        kasa.close();
    }
}
