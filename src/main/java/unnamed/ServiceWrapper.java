/*
 * Implements ServiceProvider by holding one ServiceHandle, which is fixed at construction.
 */
package unnamed;

public final class ServiceWrapper implements ServiceProvider {
    public final ServiceHandle service;

    public ServiceWrapper(ServiceHandle service) {
        this.service = service;
    }
}
