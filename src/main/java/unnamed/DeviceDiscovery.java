/*
 * Finds responders on the local network by broadcasting a fixed UTF-8 probe and turning their JSON
 * replies into DeviceInfo records. A single loop alternates resends with 300 ms receives until the
 * deadline. When a Wi-Fi multicast lock can be created, it is held for the whole scan. On both
 * normal return and any thrown error, the lock is released and the socket closed.
 */
package unnamed;

import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import com.facebook.react.bridge.ReactApplicationContext;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;

import org.json.JSONObject;

/**
 * Sends a discovery probe over UDP port 5948 to the limited broadcast address (or the address in
 * the system property kasa.kesif.hedef) and the Wi-Fi subnet
 * broadcast, resending every 700 ms until timeoutMs elapses. Replies with a positive port are
 * kept, one per sender address.
 */
public abstract class DeviceDiscovery {
    /**
     * Blocks for about timeoutMs, plus at most one 300 ms receive. A non-positive timeoutMs sends
     * nothing and returns an empty list, because the deadline is checked before the first send.
     */
    public static List discoverDevices(ReactApplicationContext context, int timeoutMs) throws IOException {
        WifiManager wifiManager;
        // Without a WifiManager, no lock is taken and the subnet broadcast target is never added.
        Object systemService = context.getApplicationContext().getSystemService("wifi");
        if (systemService instanceof WifiManager) {
            wifiManager = (WifiManager) systemService;
        } else {
            wifiManager = null;
        }
        WifiManager.MulticastLock lock = null;
        WifiManager.MulticastLock multicastLock;
        if (wifiManager != null && (multicastLock = wifiManager.createMulticastLock("examplesoft-restoran-kesif")) != null) {
            // The lock is not reference counted, so the single release undoes the acquire. A
            // failed acquire is ignored, and the lock is still stored and released later.
            multicastLock.setReferenceCounted(false);
            try {
                multicastLock.acquire();
            } catch (Exception ignored) {
            }
            lock = multicastLock;
        }
        // A later valid reply from the same host replaces its DeviceInfo but keeps that host's
        // first-seen position.
        LinkedHashMap devices = new LinkedHashMap();
        try {
            DatagramSocket datagramSocket = new DatagramSocket();
            try {
                datagramSocket.setBroadcast(true);
                datagramSocket.setSoTimeout(300);
                byte[] bytes = "EXAMPLESOFT-RESTORAN-KESIF".getBytes(Charsets.UTF_8);
                Collection<String> targets = new LinkedHashSet<>();
                targets.add(System.getProperty("kasa.kesif.hedef", "255.255.255.255"));
                String subnetBroadcast = null;
                if (wifiManager != null) {
                    DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
                    if (dhcpInfo != null && dhcpInfo.ipAddress != 0) {
                        int netmask = dhcpInfo.netmask;
                        if (netmask == 0) {
                            netmask = 16777215;
                        }
                        // Broadcast address of the Wi-Fi subnet, formatted lowest byte first
                        int hostBits = ~netmask;
                        int network = dhcpInfo.ipAddress & netmask;
                        int broadcast = hostBits | network;
                        subnetBroadcast = String.format("%d.%d.%d.%d", broadcast & 255, (broadcast >> 8) & 255,
                                (broadcast >> 16) & 255, (broadcast >> 24) & 255);
                    }
                }
                if (subnetBroadcast != null) {
                    targets.add(subnetBroadcast);
                }
                long deadline = System.currentTimeMillis() + ((long) timeoutMs);
                // Zero makes the first pass send at once.
                long lastSent = 0;
                byte[] buffer = new byte[4096];
                while (true) {
                    if (System.currentTimeMillis() >= deadline) {
                        break;
                    }
                    if (System.currentTimeMillis() - lastSent > 700) {
                        // A failed send to one target, such as a name that cannot be resolved, is
                        // swallowed so the remaining targets still get the probe.
                        for (String target : targets) {
                            try {
                                datagramSocket.send(new DatagramPacket(bytes, bytes.length, InetAddress.getByName(target), 5948));
                            } catch (Exception ignored) {
                            }
                        }
                        lastSent = System.currentTimeMillis();
                    }
                    // A fresh packet is made each pass because receive shrinks a packet's length
                    // to the datagram it got, which would cut later replies short.
                    DatagramPacket datagramPacket = new DatagramPacket(buffer, 4096);
                    try {
                        // Any IOException other than a timeout leaves the loop and propagates
                        // after the socket is closed and the lock released.
                        datagramSocket.receive(datagramPacket);
                    } catch (SocketTimeoutException timeout) {
                        continue;
                    }
                    InetAddress address = datagramPacket.getAddress();
                    if (address == null) {
                        continue;
                    }
                    String hostAddress = address.getHostAddress();
                    if (hostAddress != null) {
                        byte[] data = datagramPacket.getData();
                        try {
                            // Only the received length is decoded. Malformed JSON or any other
                            // error in this block drops that reply silently.
                            JSONObject json = new JSONObject(new String(data, 0, datagramPacket.getLength(), Charsets.UTF_8));
                            String companyName = json.optString("FirmaAdi", json.optString("firmaAdi", ""));
                            String machineName = json.optString("MakineAdi", json.optString("makineAdi", ""));
                            // Port is used whenever that key exists. A non-numeric value there
                            // yields 0, and the reply is then dropped.
                            int port = json.has("Port") ? json.optInt("Port", 0) : json.optInt("port", 0);
                            // null unless AgPaylasimi or agPaylasimi holds a non-null value, with
                            // AgPaylasimi tried first. A non-boolean value reads as false.
                            Boolean networkSharing = (!json.has("AgPaylasimi") || json.isNull("AgPaylasimi")) ? (!json.has("agPaylasimi") || json.isNull("agPaylasimi")) ? null : Boolean.valueOf(json.optBoolean("agPaylasimi")) : Boolean.valueOf(json.optBoolean("AgPaylasimi"));
                            if (port > 0) {
                                devices.put(hostAddress, new DeviceInfo(hostAddress, companyName, machineName, port, networkSharing));
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
            } catch (Throwable cause) {
                CloseableKt.closeFinally(datagramSocket, cause);
                throw cause;
            }
            datagramSocket.close();
        } catch (Throwable error) {
            if (lock != null) {
                try {
                    lock.release();
                } catch (Exception ignored) {
                }
            }
            throw error;
        }
        if (lock != null) {
            try {
                lock.release();
            } catch (Exception ignored) {
            }
        }
        return CollectionsKt.toList(devices.values());
    }
}
