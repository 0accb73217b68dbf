/*
 * A global list of registered structures, plus a helper that pairs a value with its level index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Registers the nested type structures the registries build when they load.
 */
public abstract class Reflect {
    /**
     * Every structure registered so far, in order.
     */
    public static final List<Object> registered = Collections.synchronizedList(new ArrayList<>());

    public static void register(Object structure) {
        // Adds duplicates too. Code that iterates this synchronized list must lock on the list
        // itself.
        registered.add(structure);
    }

    /**
     * The value tagged with the index of its nesting level.
     */
    public static Map.Entry<Object, Integer> withIndex(Object value, int index) {
        // Map.entry throws NullPointerException for a null value.
        return Map.entry(value, index);
    }
}
