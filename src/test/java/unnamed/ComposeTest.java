/*
 * Calls composable helpers with a ComposerImpl that records emitted nodes and holds composition
 * locals, then inspects what was emitted or handed on. The tests cover dialog props, themed
 * shapes, ShowComposable, FrameAction, applyTransform, value equality and two text helpers.
 */
package unnamed;

import static org.junit.Assert.*;

import expo.modules.ui.BasicAlertDialogProps;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ComposeTest {
    private final ComposerImpl composer = new ComposerImpl();
    /**
     * An empty content whose identity the tests check wherever it is passed along.
     */
    private final ComposableContent content = new ComposableContent() {};

    @Test
    public void dialogTakesDismissOptionsFromProps() {
        List modifiers = Arrays.asList("padding");
        // The flags true, false, false, true must land in dismissOnBackPress,
        // dismissOnClickOutside, usePlatformDefaultWidth and decorFitsSystemWindows, in that
        // order, so a swapped pair fails below.
        BasicAlertDialogProps props = new BasicAlertDialogProps(modifiers, new BasicAlertDialogProps.Properties(true, false, false, true));
        AlertDialogViews.BasicAlertDialogView(new ComposableScope(null, null, null), props, content, composer, 0);
        BasicAlertDialog dialog = (BasicAlertDialog) composer.emitted.get(0);
        DialogProperties options = dialog.properties;
        assertArrayEquals(new boolean[] {true, false, false, true}, new boolean[] {options.dismissOnBackPress,
            options.dismissOnClickOutside, options.usePlatformDefaultWidth, options.decorFitsSystemWindows});
        assertEquals(modifiers, dialog.modifier);
        // onDismiss must be a DismissCallback that wraps this same content instance.
        assertSame(content, ((DismissCallback) dialog.onDismiss).content);
    }

    @Test
    public void themeShapeByIndex() {
        CornerBasedShape[] shapes = {new CornerBasedShape(), new CornerBasedShape(), new CornerBasedShape(), new CornerBasedShape(), new CornerBasedShape(), new CornerBasedShape()};
        // themeShapeByIndex gets its theme values only through the composer's locals.
        composer.locals.put(ThemeLocals.THEME_VALUES, new ThemeValues(new Shapes(shapes)));
        // shapeOfIndex[n] is the array slot expected for index[n]: 0 gives slot 5, 5 gives slot 0,
        // and 6 and -1 fall back to slot 5, as 0 does.
        int[] shapeOfIndex = {5, 2, 4, 3, 1, 0, 5, 5};
        int[] index = {0, 1, 2, 3, 4, 5, 6, -1};
        for (int n = 0; n < index.length; n++) {
            assertSame(shapes[shapeOfIndex[n]], ThemeShapes.themeShapeByIndex(composer, index[n]));
        }
    }

    @Test
    public void showComposableHandsContentToHolder() {
        StateHolder holder = new StateHolder(new DisabledStatus());
        ComposeStateHelper.ShowComposable(holder, true, content, composer, 0);
        // ShowComposable must store the very same content instance in the holder it was given.
        assertSame(content, holder.content);
    }

    @Test
    public void frameActionRendersItsArguments() {
        ViewModifier source = new EnabledModifier(true);
        new FrameAction("frame", source, true, false, null, true, "tag", null, 0).invoke(composer, null);
        // Invoking the action emits a FrameAction whose name, source, tag and two flags come from
        // the constructor arguments; the null and 0 arguments are not checked.
        FrameAction frame = (FrameAction) composer.emitted.get(0);
        assertEquals("frame", frame.name);
        assertSame(source, frame.source);
        assertFalse(frame.visible);
        assertTrue(frame.reverse);
        assertEquals("tag", frame.tag);
    }

    @Test
    public void applyTransformChainsTransformAfterModifier() {
        ViewModifier source = new EnabledModifier(false);
        // The result must be a Chain, as ViewModifier.then builds, with the given modifier first.
        ViewModifier.Chain chain = (ViewModifier.Chain) TextUtils.applyTransform(source);
        assertSame(source, chain.first);
        assertTrue(chain.next instanceof TransformElement);
    }

    @Test
    public void equalityAsDocumented() {
        assertEquals(new EnabledModifier(true), new EnabledModifier(true));
        assertEquals(new EnabledModifier(true).hashCode(), new EnabledModifier(true).hashCode());
        assertNotEquals(new EnabledModifier(true), new EnabledModifier(false));
        CornerSize radius = new CornerSize();
        // The same CornerSize instance gives equal modifiers, while a second new CornerSize does
        // not.
        assertEquals(new CornerRadiusModifier(radius), new CornerRadiusModifier(radius));
        assertNotEquals(new CornerRadiusModifier(radius), new CornerRadiusModifier(new CornerSize()));
        assertEquals(new ValueWithFlag(1.5f, true), new ValueWithFlag(1.5f, true));
        assertEquals(new ValueWithFlag(1.5f, true).hashCode(), new ValueWithFlag(1.5f, true).hashCode());
        // A different flag or a different float each make ValueWithFlag unequal.
        assertNotEquals(new ValueWithFlag(1.5f, true), new ValueWithFlag(1.5f, false));
        assertNotEquals(new ValueWithFlag(1.5f, true), new ValueWithFlag(2f, true));
        // createState copies both the float and the flag into the new state.
        FloatFlagState state = new ValueWithFlag(1.5f, true).createState();
        assertEquals(1.5f, state.value, 0f);
        assertTrue(state.flag);
    }

    @Test
    public void joinLines() {
        // Lines are joined with a newline and no trailing newline. An empty list gives an empty
        // string, and a null line throws NullPointerException.
        assertEquals("a\nb\nc", TextUtils.joinLines(new ArrayList<>(Arrays.asList("a", "b", "c"))));
        assertEquals("", TextUtils.joinLines(new ArrayList<>()));
        assertThrows(NullPointerException.class, () -> TextUtils.joinLines(new ArrayList<>(Arrays.asList("a", null))));
    }

    @Test
    public void continuationBytes() {
        // 0x80 and 0xBF are the lowest and highest UTF-8 continuation bytes, whose top two bits
        // are 10, and both helpers must agree on them.
        for (byte value : new byte[] {(byte) 0x80, (byte) 0xBF}) {
            assertFalse(ComposeStateHelper.isNotContinuationByte(value) || AlertDialogViews.isNotContinuationByte(value));
        }
        // 0xC0, an ASCII letter and a zero byte all have top bits other than 10, so both helpers
        // report them as not continuing a sequence.
        for (byte value : new byte[] {(byte) 0xC0, 'a', 0}) {
            assertTrue(ComposeStateHelper.isNotContinuationByte(value) && AlertDialogViews.isNotContinuationByte(value));
        }
    }
}
