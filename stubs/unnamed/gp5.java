package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** Stand-in for expo-ui's modifier registry. */
public final class gp5 {
    public static final LinkedHashMap a = new LinkedHashMap();

    /** The modifier built from the props' modifier list: here the list's elements, in order. */
    public static Object a(List modifiers, Object c, Object b, Object d, Composer composer, int flags) {
        return new ArrayList(modifiers);
    }
}
