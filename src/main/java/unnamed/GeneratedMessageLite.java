/*
 * Base for messages whose operations all run through invokeMethod by number. Default instances sit
 * in one map that all classes share, keyed by class.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated messages. invokeMethod(n, ...) answers by number: 1 whether initialized,
 * 3 the message info, 4 a new message, 5 a builder, 6 the default instance.
 */
public abstract class GeneratedMessageLite {
    /**
     * A concurrent map, so registration from several threads works; registering the same class
     * again replaces the earlier instance.
     */
    private static final Map<Class, GeneratedMessageLite> DEFAULT_INSTANCES = new ConcurrentHashMap<>();
    public UnknownFieldSet unknownFields = new UnknownFieldSet();

    public static void registerDefaultInstance(Class type, GeneratedMessageLite defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    public abstract Object invokeMethod(int methodId, GeneratedMessageLite message);

    /**
     * Passes null as the message argument.
     */
    public final Object dynamicMethod(int methodId) {
        return invokeMethod(methodId, null);
    }

    /**
     * A new message of this type.
     */
    public final GeneratedMessageLite newMutableInstance() {
        // Method 4 must return a GeneratedMessageLite, or the cast throws.
        return (GeneratedMessageLite) invokeMethod(4, null);
    }
}
