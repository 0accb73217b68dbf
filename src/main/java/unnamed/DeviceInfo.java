/*
 * An immutable record of one discovered register's address, names and port; networkShare is a
 * nullable Boolean, so it may be null as well as true or false.
 */
package unnamed;

/**
 * A register (kasa) that answered the discovery probe.
 */
public final class DeviceInfo {
    public final String address;
    public final String company;
    public final String machine;
    public final int port;
    public final Boolean networkShare;

    public DeviceInfo(String address, String company, String machine, int port, Boolean networkShare) {
        this.address = address;
        this.company = company;
        this.machine = machine;
        this.port = port;
        this.networkShare = networkShare;
    }
}
