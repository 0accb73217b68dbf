/*
 * Contract for converting argument values within a JniCallContext and reporting an ExpectedType.
 */
package unnamed;

import expo.modules.kotlin.jni.ExpectedType;

public interface JniArgumentConverter {
    Object convert(Object value, JniCallContext context, boolean flag);

    boolean hasDefault();

    ExpectedType getExpectedType();
}
