package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for the Compose runtime's ComposerImpl: a slot list read in call order, groups that
 * open and close, the provided composition locals and a record of what was emitted.
 */
public final class ComposerImpl implements Composer {
    private final List<Object> slots = new ArrayList<>();
    public final List<Object> emitted = new ArrayList<>();
    public final Map<CompositionLocal, Object> locals = new HashMap<>();
    private final List<RestartScope> groups = new ArrayList<>();
    private int cursor;

    /** Starts a restart group. */
    public void startRestartGroup(int key) {
        groups.add(new RestartScope());
    }

    /** Starts a group keyed by data. */
    public void startMovableGroup(int key, Object data) {
        groups.add(null);
    }

    /** Ends the group last started. */
    public void end(boolean isNode) {
        groups.remove(groups.size() - 1);
    }

    /** Ends the restart group and gives its scope. */
    public RestartScope endRestartGroup() {
        // Always gives a fresh scope here, where Compose gives null if the group read no state.
        return groups.remove(groups.size() - 1);
    }

    /** Skips the rest of the group: the stand-in keeps no nested slots, so nothing moves. */
    public void skipToGroupEnd() {
    }

    /** Whether the group's body runs: when forced or when a parameter changed. */
    public boolean shouldExecute(int forced, boolean changed) {
        return forced != 0 || changed;
    }

    /** Stores value in the next slot; true when it differs (equals) from what was there. */
    public boolean changed(Object value) {
        Object old = rememberedValue();
        updateRememberedValue(value);
        return old == ComposerSentinels.EMPTY || !Intrinsics.areEqual(old, value);
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    /** As changed, comparing by reference. */
    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        updateRememberedValue(value);
        return old != value;
    }

    /** The next slot's value, ComposerSentinels.EMPTY when it was never written. */
    public Object rememberedValue() {
        if (cursor == slots.size()) {
            slots.add(ComposerSentinels.EMPTY);
        }
        // The cursor never moves back, where Compose rereads a group's slots on recomposition.
        return slots.get(cursor++);
    }

    /** Writes the slot rememberedValue just read. */
    public void updateRememberedValue(Object value) {
        slots.set(cursor - 1, value);
    }

    /** The value provided for a composition local. */
    public Object consume(CompositionLocal local) {
        // A local that was never provided gives null here, where Compose gives the local's
        // default.
        return locals.get(local);
    }
}
