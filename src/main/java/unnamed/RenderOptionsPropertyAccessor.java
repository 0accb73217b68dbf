/*
 * Describes the four properties of RenderToImageOptions and reads and writes them by index. A
 * static PropertyDescriptor lists each property with its name, Field annotation, converter kind
 * and index. The get and set methods switch on that same index, so the descriptor's order and the
 * branches must stay in step.
 */
package unnamed;

import expo.modules.font.RenderToImageOptions;
import expo.modules.kotlin.records.Field;

public final class RenderOptionsPropertyAccessor implements PropertyAccessor {
    public static final PropertyDescriptor descriptor;

    static {
        // One accessor instance is shared by all four definitions as the object that reads and
        // writes them.
        RenderOptionsPropertyAccessor renderOptionsPropertyAccessor = new RenderOptionsPropertyAccessor();
        PropertyDefinition[] propDefs = new PropertyDefinition[4];
        AnnotationInfo[] classAnnotations = {new AnnotationInfo(6, RecordAnnotation.class)};
        AnnotationInfo[] fontFamilyAnnotations = {new AnnotationInfo(6, Field.class)};
        propDefs[0] = new PropertyDefinition("fontFamily", fontFamilyAnnotations, ConverterKind.STRING, 0, renderOptionsPropertyAccessor);
        AnnotationInfo[] sizeAnnotations = {new AnnotationInfo(6, Field.class)};
        propDefs[1] = new PropertyDefinition("size", sizeAnnotations, ConverterKind.FLOAT, 1, renderOptionsPropertyAccessor);
        AnnotationInfo[] lineHeightAnnotations = {new AnnotationInfo(6, Field.class)};
        // lineHeight is the only optional property; size uses plain FLOAT.
        propDefs[2] = new PropertyDefinition("lineHeight", lineHeightAnnotations, ConverterKind.OPTIONAL_FLOAT, 2, renderOptionsPropertyAccessor);
        AnnotationInfo[] colorAnnotations = {new AnnotationInfo(6, Field.class)};
        propDefs[3] = new PropertyDefinition("color", colorAnnotations, ConverterKind.INTEGER, 3, renderOptionsPropertyAccessor);
        ConstantArgument[] constantArguments = {new ConstantArgument(20), new ConstantArgument(20), new ConstantArgument(20), new ConstantArgument(20), new ConstantArgument(20), new ConstantArgument(20), new ConstantArgument(20), new ConstantArgument(20)};

        descriptor = new PropertyDescriptor(RenderToImageOptions.class, classAnnotations, propDefs, constantArguments);
    }

    @Override
    public final Object __pika$PropertyGet(Object _this, int i) {
        if (i == 0) {
            // Calling getClass on a null _this throws NullPointerException before the cast, so
            // null is rejected at once.
            _this.getClass();
            return ((RenderToImageOptions) _this).getFontFamily();
        }
        if (i == 1) {
            _this.getClass();
            return ((RenderToImageOptions) _this).getSize();
        }
        if (i == 2) {
            _this.getClass();
            return ((RenderToImageOptions) _this).getLineHeight();
        }
        // Indexes outside 0 to 3 go to Errors.invalidIndex with the index as text; null is
        // returned only if that call comes back.
        if (i != 3) {
            Errors.invalidIndex(String.valueOf(i));
            return null;
        }
        _this.getClass();
        return ((RenderToImageOptions) _this).getColor();
    }

    @Override
    public final void __pika$PropertySet(Object _this, int i, Object value) {
        // Casts value to String, Float, Float or Integer by index, so a mismatched value throws
        // ClassCastException. Unlike the getter, there is no getClass check.
        if (i == 0) {
            ((RenderToImageOptions) _this).fontFamily = (String) value;
            return;
        }
        if (i == 1) {
            ((RenderToImageOptions) _this).size = (Float) value;
            return;
        }
        if (i == 2) {
            ((RenderToImageOptions) _this).lineHeight = (Float) value;
        } else if (i != 3) {
            Errors.invalidIndex(String.valueOf(i));
        } else {
            ((RenderToImageOptions) _this).color = (Integer) value;
        }
    }
}
