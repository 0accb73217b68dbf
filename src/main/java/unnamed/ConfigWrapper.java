/*
 * Holds one ConfigData reference, set once at construction.
 */
package unnamed;

public final class ConfigWrapper {
    public final ConfigData config;

    public ConfigWrapper(ConfigData config) {
        this.config = config;
    }
}
