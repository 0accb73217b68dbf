/*
 * Tests small value types' equality, hashing and cloning, a flag set, a thread factory, release
 * guards, and node and text-range matchers, each through its public calls alone.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kotlin.Unit;
import org.junit.Test;

public class SmallValuesTest {
    @Test
    public void valuesCompareByTheirFields() {
        BidiRun run = new BidiRun(1, 4, true);
        assertEquals(new BidiRun(1, 4, true), run);
        assertEquals(new BidiRun(1, 4, true).hashCode(), run.hashCode());
        assertNotEquals(new BidiRun(1, 4, false), run);
        assertEquals("BidiRun(start=1, end=4, isRtl=true)", run.toString());

        FallbackCallback fallback = new FallbackCallback() {};
        ResultContract contract = new ResultContract() {};
        CallbacksAndContract callbacks = new CallbacksAndContract(fallback, null, contract);
        assertEquals(new CallbacksAndContract(fallback, null, contract), callbacks);
        // The null middle field counts as 0, so the hash is (fallback * 31 + 0) * 31 + contract.
        assertEquals(fallback.hashCode() * 31 * 31 + contract.hashCode(), callbacks.hashCode());
        assertNotEquals(new CallbacksAndContract(fallback, new MainCallback() {}, contract), callbacks);

        ValueWrapper wrapper = new ValueWrapper();
        wrapper.value = new ValueType() {};
        ValueWrapper copy = wrapper.clone();
        assertEquals(wrapper, copy);
        assertEquals(wrapper.value.hashCode(), copy.hashCode());
        // Nulling the copy's value leaves the original unchanged, so clone gives a separate
        // object; its hash then drops to 0.
        copy.value = null;
        assertNotEquals(wrapper, copy);
        assertEquals(0, copy.hashCode());
    }

    @Test
    public void flagsThreadsAndGuards() {
        BitFlagState state = new BitFlagState() {};
        state.addFlag(1);
        state.addFlag(3);
        assertFalse(state.hasFlag(2));
        state.addFlag(6);
        // Adding 1 and 3 does not report 2, though 1 | 3 contains the bit worth 2, while adding 6
        // does, so hasFlag(2) is no plain test of that bit against the ORed values.
        assertTrue(state.hasFlag(2));

        Thread thread = new PriorityThreadFactory("worker").newThread(() -> {});
        assertEquals("worker", thread.getName());
        assertEquals(Thread.MAX_PRIORITY, thread.getPriority());

        ReleaseGuard guard = new ReleaseGuard();
        guard.checkNotReleased();
        guard.isReleased = true;
        assertThrows(IllegalStateException.class, guard::checkNotReleased);
        assertThrows(IllegalStateException.class, () -> new UnitVisitorFailure(0, null).visitUnit(new ConstructorNode(), Unit.INSTANCE));
    }

    @Test
    public void matchers() {
        SvgContainer parent = new SvgContainer();
        SvgElementBase child = new SvgElementBase();
        // Setting parent alone does not put the child into the parent's children; only the add
        // below does.
        child.parent = parent;
        NodeMatcher empty = new NodeMatcher(0);
        assertTrue(empty.matches(child));
        assertTrue(empty.matches(parent));
        parent.getChildren().add(child);
        assertFalse(empty.matches(parent));
        // The matcher's number is expected to equal the node's child count, the plain element
        // counting as zero.
        assertTrue(new NodeMatcher(1).matches(parent));
        assertFalse(new NodeMatcher(1).matches(child));
        assertFalse(new NodeMatcher(2).matches(child));
        assertFalse(new NamedNeverMatchFilter("never").matches(null));

        RangeMatcher range = new RangeMatcher(5);
        assertTrue(range.handleEmoji("text", 0, 5, null));
        // The range 0..5 ends at offset 5 and lets the search go on, 5..8 holds it and stops it,
        // and 9..12 leaves the recorded 5..8 as it is.
        assertFalse(range.handleEmoji("text", 5, 8, null));
        assertFalse(range.handleEmoji("text", 9, 12, null));
        assertEquals(5, range.matchStart);
        assertEquals(8, range.matchEnd);
        assertSame(range, range.getResult());
    }
}
