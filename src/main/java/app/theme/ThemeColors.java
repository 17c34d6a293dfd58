/*
 * Creates one AppColors when the class loads and exposes it under three names: default, light and
 * dark all hold the same instance. Two ColorPalette objects are then built from that instance's
 * colors with identical arguments, so the light and dark palettes are separate objects carrying
 * the same values.
 */
package app.theme;

import palette.ColorPalette;

public abstract class ThemeColors {
    private static final AppColors colorsDefault = new AppColors();
    /**
     * appLightColors and appDarkColors are assignments of colorsDefault rather than new AppColors
     * objects, so all three getters return the same reference and == between them is true.
     */
    private static final AppColors appLightColors = colorsDefault;
    private static final AppColors appDarkColors = colorsDefault;

    public static AppColors getAppDarkColors() {
        return appDarkColors;
    }

    public static AppColors getAppLightColors() {
        return appLightColors;
    }

    public static AppColors getColorsDefault() {
        return colorsDefault;
    }

    /**
     * Static fields initialize in textual order, so this must stay below appDarkColors. Placed
     * above it, appDarkColors would still be null and the getter calls would throw
     * NullPointerException during class loading.
     */
    private static final ColorPalette LightColorPalette = new ColorPalette(
            appDarkColors.getPrimaryHCNavy100(),
            appDarkColors.getPrimaryHCNavy50(),
            appDarkColors.getSecondarySeaFoam100(),
            appDarkColors.getSecondarySeaFoam40(),
            appDarkColors.getWhite(),
            appDarkColors.getWhite(),
            appDarkColors.getErrorRed(),
            appDarkColors.getWhite(),
            appDarkColors.getWhite(),
            appDarkColors.getPrimaryHCNavy100(),
            appDarkColors.getPrimaryHCNavy100(),
            appDarkColors.getWhite(),
            true
    );

    private static final ColorPalette DarkColorPalette = new ColorPalette(
            appDarkColors.getPrimaryHCNavy100(),
            appDarkColors.getPrimaryHCNavy50(),
            appDarkColors.getSecondarySeaFoam100(),
            appDarkColors.getSecondarySeaFoam40(),
            appDarkColors.getWhite(),
            appDarkColors.getWhite(),
            appDarkColors.getErrorRed(),
            appDarkColors.getWhite(),
            appDarkColors.getWhite(),
            appDarkColors.getPrimaryHCNavy100(),
            appDarkColors.getPrimaryHCNavy100(),
            appDarkColors.getWhite(),
            true
    );

    public static ColorPalette getDarkColorPalette() {
        return DarkColorPalette;
    }

    public static ColorPalette getLightColorPalette() {
        return LightColorPalette;
    }
}
