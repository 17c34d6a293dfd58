/*
 * Builds one typeface family and one default AppTypography in a static initializer, and hands both
 * out through static getters.
 */
package app.theme;

import arrays.ArrayLists;
import fonts.FontEntry;
import fonts.StyleValues;
import fonts.TypefaceFamily;
import fonts.TypefaceList;
import fonts.WeightValues;
import mapper.ComposerChecks;

public abstract class ThemeTypography {
    private static final TypefaceFamily asapFamily;
    private static final AppTypography typographyDefault;

    static {
        // The four entries pair regular and semi-bold weights each with an upright style (0) and
        // with StyleValues.italic(); the last argument is 12 for each upright entry and 8 for each
        // italic one.
        FontEntry[] fontArray = new FontEntry[]{
                ComposerChecks.font(2131296256, WeightValues.regularWeight(), 0, 12),
                ComposerChecks.font(2131296257, WeightValues.regularWeight(), StyleValues.italic(), 8),
                ComposerChecks.font(2131296258, WeightValues.semiBoldWeight(), 0, 12),
                ComposerChecks.font(2131296259, WeightValues.semiBoldWeight(), StyleValues.italic(), 8),
        };

        asapFamily = new TypefaceList(ArrayLists.toList(fontArray));
        typographyDefault = new AppTypography();
    }

    public static TypefaceFamily getAsapFamily() {
        return asapFamily;
    }

    public static AppTypography getTypographyDefault() {
        return typographyDefault;
    }
}
