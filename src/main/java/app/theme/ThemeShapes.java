/*
 * Builds one shared AppShapes at class load from 0, 4, 8 and 16, each run through
 * SizeConverter.convert, and returns it from a getter.
 */
package app.theme;

import shapes.SizeConverter;

public abstract class ThemeShapes {
    private static final AppShapes shapesDefault = new AppShapes(
        SizeConverter.convert(0),
        SizeConverter.convert(4),
        SizeConverter.convert(8),
        SizeConverter.convert(16)
    );

    public static AppShapes getShapesDefault() {
        return shapesDefault;
    }
}
