package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for expo-ui's modifier registry. */
public final class ModifierRegistry {
    /** The modifier built from the props' modifier list: here the list's elements, in order. */
    public static Object applyModifiers(List modifiers, Object c, Object b, Object d, Composer composer, int flags) {
        return new ArrayList(modifiers);
    }
}
