/*
 * Wraps the one Fetcher, which takes an interval and a request.
 */
package unnamed;

/**
 * What a PollingTask fetches through.
 */
public final class ModuleContext {
    public final Fetcher fetcher;

    public ModuleContext(Fetcher fetcher) {
        this.fetcher = fetcher;
    }

    public interface Fetcher {
        void fetch(float interval, RequestData request);
    }
}
