/*
 * A strategy that derives one float value from a given rectangle.
 */
package unnamed;

import android.graphics.RectF;

public interface RectValueProvider {
    float computeValue(RectF rect);
}
