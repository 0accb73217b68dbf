/*
 * Tests view helpers on Robolectric: a delegate that wraps a TextView's transformation method and
 * appends an input filter, a finder that looks up views in a fragment's root view, popup dismissal
 * and touch-modal setting, and a listener that passes the animation duration scale on.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewPartsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void togglingAddsOrRemovesEmojiFilterAndWrapping() {
        TextView view = new TextView(context);
        view.setSingleLine();
        TransformationMethod singleLine = view.getTransformationMethod();
        InputFilter length = new InputFilter.LengthFilter(10);
        view.setFilters(new InputFilter[] {length});
        TransformationMethodDelegate delegate = new TransformationMethodDelegate(view);
        delegate.setTransformationEnabled(true);
        // Enabling twice must wrap and append once only: the wrapper's original stays the
        // single-line method and the filter array has two entries.
        delegate.setTransformationEnabled(true);
        assertSame(singleLine, ((WrappingTransformationMethod) view.getTransformationMethod()).original);
        assertArrayEquals(new InputFilter[] {length, delegate.inputFilter}, view.getFilters());
        delegate.setTransformationEnabled(false);
        // Disabling puts back the very same single-line method and drops only the delegate's
        // filter, keeping the length filter.
        assertSame(singleLine, view.getTransformationMethod());
        assertArrayEquals(new InputFilter[] {length}, view.getFilters());
        view.setTransformationMethod(PasswordTransformationMethod.getInstance());
        delegate.setTransformationEnabled(true);
        // A password transformation is left unwrapped when enabling.
        assertSame(PasswordTransformationMethod.getInstance(), view.getTransformationMethod());
    }

    @Test
    public void viewHelpersFindDismissScaleAndSetTouchModal() {
        HostFragment fragment = new HostFragment();
        FragmentViewFinder finder = new FragmentViewFinder(fragment);
        assertFalse(finder.hasView());
        // Without a root view, hasView is false and findView throws rather than returning null.
        assertThrows(IllegalStateException.class, () -> finder.findView(7));
        FrameLayout root = new FrameLayout(context);
        View child = new View(context);
        child.setId(7);
        root.addView(child);
        fragment.rootView = root;
        assertTrue(finder.hasView());
        assertSame(child, finder.findView(7));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] dismissals = {0};
        PopupWindow popup = new PopupWindow(new View(activity), 10, 10);
        popup.setOnDismissListener(new DismissListener(() -> dismissals[0]++));
        PopupWindowHelper.setPopupTouchModal(popup, false);
        assertFalse(popup.isTouchModal());
        // Shown from a set-up activity's window first, because PopupWindow.dismiss does nothing
        // and calls no listener while the popup is not showing.
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        popup.dismiss();
        assertEquals(1, dismissals[0]);

        AnimatorHost host = new AnimatorHost();
        new DurationScaleListener(host).onChanged(0.5f);
        // A delta of 0 requires the exact value.
        assertEquals(0.5f, host.scaleState.durationScale, 0f);
    }
}
