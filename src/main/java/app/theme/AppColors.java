/*
 * Defines a fixed palette of 45 named theme colors. Each one is converted once, in the no-argument
 * constructor, into a long by ColorConverter, starting from a hex string, a decimal ARGB long, an
 * int or RGB components. The fields are final and set only there. Most have a plain getter, and
 * equals, hashCode and toString each visit all 45 in declaration order. Adding a color therefore
 * means touching the field list, the constructor and all three of those methods, plus a getter if
 * callers need one. Three risk colors copy other fields instead of being converted themselves.
 */
package app.theme;

import android.graphics.Color;

import app.convert.ColorConverter;
import builders.StringBuilderUtils;
import graphics.ColorValue;
import hashing.HashCombiner;
import strings.ToStringHelper;

public final class AppColors {
    /**
     * Each field holds the long that ColorConverter returned, not the int that Color.parseColor or
     * a literal supplied; equals compares these longs with ColorValue.areEqual, while hashCode
     * hashes the raw long.
     */
    private final long PrimaryHCNavy100;
    private final long PrimaryHCNavy50;
    private final long AvatarNoOpacityNavy50;
    private final long SecondarySeaFoam100;
    private final long SecondarySeaFoam40;
    private final long SecondarySeaFoam10;
    private final long OrangeSunset100;
    private final long OrangeSunset40;
    private final long OrangeSunset10;
    private final long YellowSunrise100;
    private final long YellowSunrise40;
    private final long YellowSunrise10;
    private final long BlueOcean100;
    private final long BlueOcean40;
    private final long BlueOcean10;
    /**
     * The three SlateGreen fields, PinkLace10 and the two SlateGradient fields have no getter in
     * this class, so here they are read only by equals, hashCode and toString.
     */
    private final long SlateGreen100;
    private final long SlateGreen40;
    private final long SlateGreen10;
    private final long PinkLace10;
    private final long Platinum100;
    private final long Platinum40;
    private final long White;
    private final long White90;
    private final long Transparent;
    private final long ErrorRed;
    private final long ErrorRed5;
    private final long WarningYellow;
    private final long WarningYellow10;
    private final long SuccessGreen;
    private final long SuccessGreen10;
    private final long InfoBlue;
    private final long InfoBlue10;
    /**
     * RiskUnknown, RiskIdeal and RiskCritical get no conversion of their own; the constructor
     * copies Platinum100, SuccessGreen and ErrorRed into them, so in every instance each holds
     * exactly its source's long.
     */
    private final long RiskUnknown;
    private final long RiskIdeal;
    private final long RiskLow;
    private final long RiskModerate;
    private final long RiskHigh;
    private final long RiskCritical;
    /**
     * These three come from fromRgb with decimal components that match other fields' hex strings:
     * 233, 170, 66 are E9, AA, 42 of YellowSunrise100; 27, 45, 59 are 1B, 2D, 3B of
     * PrimaryHCNavy100; and 133, 197, 174 are 85, C5, AE of SecondarySeaFoam100. They remain
     * separate fields built by a different converter.
     */
    private final long StepsYellow;
    private final long ActivityNavy;
    private final long SleepSeaFoam;
    private final long BlackGradient;
    private final long SlateGradient1;
    private final long SlateGradient2;
    private final long ShadowLight;

    /**
     * Converts every color into a local first and assigns the fields afterwards. Color.parseColor
     * throws IllegalArgumentException for a string it cannot parse, so a mistyped hex literal
     * makes construction fail. Since ThemeColors calls this constructor from a static field
     * initializer, that failure would surface as an ExceptionInInitializerError the first time
     * ThemeColors is loaded.
     */
    public AppColors() {
        // parseColor reads #RRGGBB, giving full opacity, or #AARRGGBB with alpha first, and
        // returns an Android int color that fromColorInt then converts.
        long primaryHCNavy100 = ColorConverter.fromColorInt(Color.parseColor("#1B2D3B"));
        // Every fromArgbLong argument in this constructor is above Integer.MAX_VALUE (2147483647),
        // for example 2149264699L here, so it has to be a long literal; the four fromColorInt
        // calls with bare numbers use values that fit in an int.
        long primaryHCNavy50 = ColorConverter.fromArgbLong(2149264699L);
        // This is the only eight-digit hex string here, so it is the only parsed color whose alpha
        // comes from the string rather than defaulting to opaque.
        long avatarNoOpacityNavy50 = ColorConverter.fromColorInt(Color.parseColor("#FF8D969D"));
        long secondarySeaFoam100 = ColorConverter.fromColorInt(Color.parseColor("#85c5ae"));
        long secondarySeaFoam40 = ColorConverter.fromColorInt(Color.parseColor("#D2EFE8"));
        long secondarySeaFoam10 = ColorConverter.fromColorInt(Color.parseColor("#F4FBF9"));
        long orangeSunset100 = ColorConverter.fromColorInt(Color.parseColor("#D87625"));
        long orangeSunset40 = ColorConverter.fromColorInt(Color.parseColor("#ECB78C"));
        long orangeSunset10 = ColorConverter.fromColorInt(Color.parseColor("#FFE2CB"));
        long yellowSunrise100 = ColorConverter.fromColorInt(Color.parseColor("#E9AA42"));
        long yellowSunrise40 = ColorConverter.fromColorInt(Color.parseColor("#FFE2A9"));
        long yellowSunrise10 = ColorConverter.fromColorInt(Color.parseColor("#FFF8E9"));
        long blueOcean100 = ColorConverter.fromColorInt(Color.parseColor("#1E6077"));
        long blueOcean40 = ColorConverter.fromColorInt(Color.parseColor("#588697"));
        long blueOcean10 = ColorConverter.fromColorInt(Color.parseColor("#B2CFDA"));
        long slateGreen100 = ColorConverter.fromColorInt(Color.parseColor("#677A4A"));
        long slateGreen40 = ColorConverter.fromColorInt(Color.parseColor("#9FAE89"));
        long slateGreen10 = ColorConverter.fromColorInt(Color.parseColor("#EDF2E2"));
        long pinkLace10 = ColorConverter.fromArgbLong(4294832121L);
        long platinum100 = ColorConverter.fromArgbLong(4293322470L);
        long platinum40 = ColorConverter.fromArgbLong(4294309365L);
        long white = ColorConverter.fromArgbLong(4294967295L);
        long white90 = ColorConverter.fromArgbLong(3875536895L);
        // Transparent is built from the int 16777215 through fromColorInt rather than from a long,
        // as are the two slate gradients and ShadowLight further down.
        long transparent = ColorConverter.fromColorInt(16777215);
        long errorRed = ColorConverter.fromArgbLong(4293591048L);
        long errorRed5 = ColorConverter.fromArgbLong(4294898419L);
        long warningYellow = ColorConverter.fromArgbLong(4294956638L);
        long warningYellow10 = ColorConverter.fromArgbLong(4294966255L);
        long successGreen = ColorConverter.fromArgbLong(4283418508L);
        long successGreen10 = ColorConverter.fromArgbLong(4293786099L);
        long infoBlue = ColorConverter.fromArgbLong(4282026237L);
        long infoBlue10 = ColorConverter.fromArgbLong(4293653503L);
        long riskLow = ColorConverter.fromArgbLong(4288010067L);
        long riskModerate = ColorConverter.fromArgbLong(4294952704L);
        long riskHigh = ColorConverter.fromArgbLong(4294937633L);
        long stepsYellow = ColorConverter.fromRgb(233, 170, 66);
        long activityNavy = ColorConverter.fromRgb(27, 45, 59);
        long sleepSeaFoam = ColorConverter.fromRgb(133, 197, 174);
        long blackGradient = ColorConverter.fromArgbLong(2149194009L);
        long slateGradient1 = ColorConverter.fromColorInt(638130921);
        long slateGradient2 = ColorConverter.fromColorInt(649641454);
        long shadowLight = ColorConverter.fromColorInt(268435456);

        // The fields are assigned after all conversions, in declaration order. The reuse lines
        // below must stay after their sources, because Java rejects reading a blank final such as
        // Platinum100 before it is definitely assigned; moving one above its source would not
        // compile.
        PrimaryHCNavy100 = primaryHCNavy100;
        PrimaryHCNavy50 = primaryHCNavy50;
        AvatarNoOpacityNavy50 = avatarNoOpacityNavy50;
        SecondarySeaFoam100 = secondarySeaFoam100;
        SecondarySeaFoam40 = secondarySeaFoam40;
        SecondarySeaFoam10 = secondarySeaFoam10;
        OrangeSunset100 = orangeSunset100;
        OrangeSunset40 = orangeSunset40;
        OrangeSunset10 = orangeSunset10;
        YellowSunrise100 = yellowSunrise100;
        YellowSunrise40 = yellowSunrise40;
        YellowSunrise10 = yellowSunrise10;
        BlueOcean100 = blueOcean100;
        BlueOcean40 = blueOcean40;
        BlueOcean10 = blueOcean10;
        SlateGreen100 = slateGreen100;
        SlateGreen40 = slateGreen40;
        SlateGreen10 = slateGreen10;
        PinkLace10 = pinkLace10;
        Platinum100 = platinum100;
        Platinum40 = platinum40;
        White = white;
        White90 = white90;
        Transparent = transparent;
        ErrorRed = errorRed;
        ErrorRed5 = errorRed5;
        WarningYellow = warningYellow;
        WarningYellow10 = warningYellow10;
        SuccessGreen = successGreen;
        SuccessGreen10 = successGreen10;
        InfoBlue = infoBlue;
        InfoBlue10 = infoBlue10;
        // Because RiskUnknown copies Platinum100, editing platinum100's literal changes both
        // colors; the same holds for RiskIdeal with SuccessGreen and for RiskCritical with
        // ErrorRed.
        RiskUnknown = Platinum100; // Reusing value
        RiskIdeal = SuccessGreen; // Reusing value
        RiskLow = riskLow;
        RiskModerate = riskModerate;
        RiskHigh = riskHigh;
        RiskCritical = ErrorRed; // Reusing value
        StepsYellow = stepsYellow;
        ActivityNavy = activityNavy;
        SleepSeaFoam = sleepSeaFoam;
        BlackGradient = blackGradient;
        SlateGradient1 = slateGradient1;
        SlateGradient2 = slateGradient2;
        ShadowLight = shadowLight;
    }

    /**
     * Every getter returns a final field, so repeated calls yield the same long for the life of
     * the instance; ShadowLight comes from fromColorInt(268435456).
     */
    public long getShadowLight() {
        return ShadowLight;
    }

    public long getSleepSeaFoam() {
        return SleepSeaFoam;
    }

    public long getStepsYellow() {
        return StepsYellow;
    }

    public long getSuccessGreen() {
        return SuccessGreen;
    }

    public long getSuccessGreen10() {
        return SuccessGreen10;
    }

    public long getTransparent() {
        return Transparent;
    }

    public long getWarningYellow() {
        return WarningYellow;
    }

    public long getWarningYellow10() {
        return WarningYellow10;
    }

    /**
     * ThemeColors passes this value as five of the arguments to each ColorPalette it builds, so
     * changing White changes five entries of both palettes.
     */
    public long getWhite() {
        return White;
    }

    public long getWhite90() {
        return White90;
    }

    public long getYellowSunrise10() {
        return YellowSunrise10;
    }

    public long getYellowSunrise100() {
        return YellowSunrise100;
    }

    public long getYellowSunrise40() {
        return YellowSunrise40;
    }

    public long getActivityNavy() {
        return ActivityNavy;
    }

    public long getAvatarNoOpacityNavy50() {
        return AvatarNoOpacityNavy50;
    }

    public long getBlackGradient() {
        return BlackGradient;
    }

    public long getBlueOcean10() {
        return BlueOcean10;
    }

    public long getBlueOcean100() {
        return BlueOcean100;
    }

    /**
     * Returns true for the same reference and false for null or any object that is not an
     * AppColors, since instanceof is false for null. Otherwise it compares the 45 field pairs with
     * ColorValue.areEqual in declaration order, and && stops at the first mismatch. Because the
     * risk aliases are compared too, Platinum100, SuccessGreen and ErrorRed are effectively
     * checked twice.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppColors)) return false;

        // The cast cannot throw here because the instanceof check above already passed.
        AppColors that = (AppColors) other;

        return ColorValue.areEqual(PrimaryHCNavy100, that.PrimaryHCNavy100)
                && ColorValue.areEqual(PrimaryHCNavy50, that.PrimaryHCNavy50)
                && ColorValue.areEqual(AvatarNoOpacityNavy50, that.AvatarNoOpacityNavy50)
                && ColorValue.areEqual(SecondarySeaFoam100, that.SecondarySeaFoam100)
                && ColorValue.areEqual(SecondarySeaFoam40, that.SecondarySeaFoam40)
                && ColorValue.areEqual(SecondarySeaFoam10, that.SecondarySeaFoam10)
                && ColorValue.areEqual(OrangeSunset100, that.OrangeSunset100)
                && ColorValue.areEqual(OrangeSunset40, that.OrangeSunset40)
                && ColorValue.areEqual(OrangeSunset10, that.OrangeSunset10)
                && ColorValue.areEqual(YellowSunrise100, that.YellowSunrise100)
                && ColorValue.areEqual(YellowSunrise40, that.YellowSunrise40)
                && ColorValue.areEqual(YellowSunrise10, that.YellowSunrise10)
                && ColorValue.areEqual(BlueOcean100, that.BlueOcean100)
                && ColorValue.areEqual(BlueOcean40, that.BlueOcean40)
                && ColorValue.areEqual(BlueOcean10, that.BlueOcean10)
                && ColorValue.areEqual(SlateGreen100, that.SlateGreen100)
                && ColorValue.areEqual(SlateGreen40, that.SlateGreen40)
                && ColorValue.areEqual(SlateGreen10, that.SlateGreen10)
                && ColorValue.areEqual(PinkLace10, that.PinkLace10)
                && ColorValue.areEqual(Platinum100, that.Platinum100)
                && ColorValue.areEqual(Platinum40, that.Platinum40)
                && ColorValue.areEqual(White, that.White)
                && ColorValue.areEqual(White90, that.White90)
                && ColorValue.areEqual(Transparent, that.Transparent)
                && ColorValue.areEqual(ErrorRed, that.ErrorRed)
                && ColorValue.areEqual(ErrorRed5, that.ErrorRed5)
                && ColorValue.areEqual(WarningYellow, that.WarningYellow)
                && ColorValue.areEqual(WarningYellow10, that.WarningYellow10)
                && ColorValue.areEqual(SuccessGreen, that.SuccessGreen)
                && ColorValue.areEqual(SuccessGreen10, that.SuccessGreen10)
                && ColorValue.areEqual(InfoBlue, that.InfoBlue)
                && ColorValue.areEqual(InfoBlue10, that.InfoBlue10)
                && ColorValue.areEqual(RiskUnknown, that.RiskUnknown)
                && ColorValue.areEqual(RiskIdeal, that.RiskIdeal)
                && ColorValue.areEqual(RiskLow, that.RiskLow)
                && ColorValue.areEqual(RiskModerate, that.RiskModerate)
                && ColorValue.areEqual(RiskHigh, that.RiskHigh)
                && ColorValue.areEqual(RiskCritical, that.RiskCritical)
                && ColorValue.areEqual(StepsYellow, that.StepsYellow)
                && ColorValue.areEqual(ActivityNavy, that.ActivityNavy)
                && ColorValue.areEqual(SleepSeaFoam, that.SleepSeaFoam)
                && ColorValue.areEqual(BlackGradient, that.BlackGradient)
                && ColorValue.areEqual(SlateGradient1, that.SlateGradient1)
                && ColorValue.areEqual(SlateGradient2, that.SlateGradient2)
                && ColorValue.areEqual(ShadowLight, that.ShadowLight);
    }

    public long getBlueOcean40() {
        return BlueOcean40;
    }

    public long getErrorRed() {
        return ErrorRed;
    }

    public long getErrorRed5() {
        return ErrorRed5;
    }

    /**
     * Folds all 45 fields into one int, in the same order as equals. The seed is
     * Long.hashCode(PrimaryHCNavy100) times 31, each middle field is merged by
     * HashCombiner.combine with 31, and ShadowLight's hash is added last with no multiply. int
     * multiplication wraps silently on overflow and never throws.
     */
    @Override
    public int hashCode() {
        int colorMarker = ColorValue.marker;
        // Long.hashCode(v) is (int)(v ^ (v >>> 32)); for a long below 2^32 the high half is zero,
        // so a value of 5 hashes to 5 and gives a seed of 155.
        int result = Long.hashCode(PrimaryHCNavy100) * 31;
        result = HashCombiner.combine(result, 31, PrimaryHCNavy50);
        result = HashCombiner.combine(result, 31, AvatarNoOpacityNavy50);
        result = HashCombiner.combine(result, 31, SecondarySeaFoam100);
        result = HashCombiner.combine(result, 31, SecondarySeaFoam40);
        result = HashCombiner.combine(result, 31, SecondarySeaFoam10);
        result = HashCombiner.combine(result, 31, OrangeSunset100);
        result = HashCombiner.combine(result, 31, OrangeSunset40);
        result = HashCombiner.combine(result, 31, OrangeSunset10);
        result = HashCombiner.combine(result, 31, YellowSunrise100);
        result = HashCombiner.combine(result, 31, YellowSunrise40);
        result = HashCombiner.combine(result, 31, YellowSunrise10);
        result = HashCombiner.combine(result, 31, BlueOcean100);
        result = HashCombiner.combine(result, 31, BlueOcean40);
        result = HashCombiner.combine(result, 31, BlueOcean10);
        result = HashCombiner.combine(result, 31, SlateGreen100);
        result = HashCombiner.combine(result, 31, SlateGreen40);
        result = HashCombiner.combine(result, 31, SlateGreen10);
        result = HashCombiner.combine(result, 31, PinkLace10);
        result = HashCombiner.combine(result, 31, Platinum100);
        result = HashCombiner.combine(result, 31, Platinum40);
        result = HashCombiner.combine(result, 31, White);
        result = HashCombiner.combine(result, 31, White90);
        result = HashCombiner.combine(result, 31, Transparent);
        // ErrorRed is mixed in inline: its hash is added to the running result and the sum is
        // multiplied by 31, so a result of 10 and a hash of 3 become 403.
        result = (Long.hashCode(ErrorRed) + result) * 31;
        result = HashCombiner.combine(result, 31, ErrorRed5);
        result = HashCombiner.combine(result, 31, WarningYellow);
        result = HashCombiner.combine(result, 31, WarningYellow10);
        result = HashCombiner.combine(result, 31, SuccessGreen);
        result = HashCombiner.combine(result, 31, SuccessGreen10);
        result = HashCombiner.combine(result, 31, InfoBlue);
        result = HashCombiner.combine(result, 31, InfoBlue10);
        result = HashCombiner.combine(result, 31, RiskUnknown);
        result = HashCombiner.combine(result, 31, RiskIdeal);
        result = HashCombiner.combine(result, 31, RiskLow);
        result = HashCombiner.combine(result, 31, RiskModerate);
        result = HashCombiner.combine(result, 31, RiskHigh);
        result = HashCombiner.combine(result, 31, RiskCritical);
        result = HashCombiner.combine(result, 31, StepsYellow);
        result = HashCombiner.combine(result, 31, ActivityNavy);
        result = HashCombiner.combine(result, 31, SleepSeaFoam);
        result = HashCombiner.combine(result, 31, BlackGradient);
        result = HashCombiner.combine(result, 31, SlateGradient1);
        result = HashCombiner.combine(result, 31, SlateGradient2);
        // ShadowLight's hash is only added, not multiplied: a running result of 100 and a hash of
        // 7 return 107.
        return Long.hashCode(ShadowLight) + result;
    }

    public long getInfoBlue() {
        return InfoBlue;
    }

    public long getInfoBlue10() {
        return InfoBlue10;
    }

    public long getOrangeSunset10() {
        return OrangeSunset10;
    }

    public long getOrangeSunset100() {
        return OrangeSunset100;
    }

    public long getOrangeSunset40() {
        return OrangeSunset40;
    }

    public long getPlatinum100() {
        return Platinum100;
    }

    public long getPlatinum40() {
        return Platinum40;
    }

    /**
     * Both palettes in ThemeColors use this value for their first, tenth and eleventh arguments.
     */
    public long getPrimaryHCNavy100() {
        return PrimaryHCNavy100;
    }

    public long getPrimaryHCNavy50() {
        return PrimaryHCNavy50;
    }

    /**
     * This is always the same long as getErrorRed, since the constructor copies ErrorRed into this
     * field.
     */
    public long getRiskCritical() {
        return RiskCritical;
    }

    public long getRiskHigh() {
        return RiskHigh;
    }

    /**
     * This always equals getSuccessGreen's value, copied from SuccessGreen in the constructor.
     */
    public long getRiskIdeal() {
        return RiskIdeal;
    }

    /**
     * Produces AppColors(PrimaryHCNavy100=…, PrimaryHCNavy50=…, …, ShadowLight=…) covering all 45
     * fields in declaration order, with each value rendered by ColorValue.describe. The arguments
     * are arranged so that, appended in order, every label string carries the separating comma and
     * the name of the value after it. startBuilder begins with the first two fields, each of the
     * 21 appendPairs calls adds the next two, and finish appends ShadowLight and the closing
     * parenthesis.
     */
    @Override
    public String toString() {
        StringBuilder builder = ToStringHelper.startBuilder("AppColors(PrimaryHCNavy100=",
                ColorValue.describe(PrimaryHCNavy100), ", PrimaryHCNavy50=",
                ColorValue.describe(PrimaryHCNavy50), ", AvatarNoOpacityNavy50=");
        StringBuilderUtils.appendPairs(builder, ColorValue.describe(AvatarNoOpacityNavy50), ", SecondarySeaFoam100=",
                ColorValue.describe(SecondarySeaFoam100), ", SecondarySeaFoam40=");
        StringBuilderUtils.appendPairs(builder, ColorValue.describe(SecondarySeaFoam40), ", SecondarySeaFoam10=",
                ColorValue.describe(SecondarySeaFoam10), ", OrangeSunset100=");
        StringBuilderUtils.appendPairs(builder, ColorValue.describe(OrangeSunset100), ", OrangeSunset40=",
                ColorValue.describe(OrangeSunset40), ", OrangeSunset10=");
        StringBuilderUtils.appendPairs(builder, ColorValue.describe(OrangeSunset10), ", YellowSunrise100=",
                ColorValue.describe(YellowSunrise100), ", YellowSunrise40=");
        StringBuilderUtils.appendPairs(builder, ColorValue.describe(YellowSunrise40), ", YellowSunrise10=",
                ColorValue.describe(YellowSunrise10), ", BlueOcean100=");
        StringBuilderUtils.appendPairs(builder, ColorValue.describe(BlueOcean100), ", BlueOcean40=",
                ColorValue.describe(BlueOcean40), ", BlueOcean10=");
        StringBuilderUtils.appendPairs(builder, ColorValue.describe(BlueOcean10), ", SlateGreen100=",
                ColorValue.describe(SlateGreen100), ", SlateGreen40=");
        StringBuilderUtils.appendPairs(builder, ColorValue.describe(SlateGreen40), ", SlateGreen10=",
                ColorValue.describe(SlateGreen10), ", PinkLace10=");
        StringBuilderUtils.appendPairs(builder, ColorValue.describe(PinkLace10), ", Platinum100=",
                ColorValue.describe(Platinum100), ", Platinum40=");
        StringBuilderUtils.appendPairs(builder, ColorValue.describe(Platinum40), ", White=",
                ColorValue.describe(White), ", White90=");
        StringBuilderUtils.appendPairs(builder, ColorValue.describe(White90), ", Transparent=",
                ColorValue.describe(Transparent), ", ErrorRed=");
        StringBuilderUtils.appendPairs(builder, ColorValue.describe(ErrorRed), ", ErrorRed5=",
                ColorValue.describe(ErrorRed5), ", WarningYellow=");
        StringBuilderUtils.appendPairs(builder, ColorValue.describe(WarningYellow), ", WarningYellow10=",
                ColorValue.describe(WarningYellow10), ", SuccessGreen=");
        StringBuilderUtils.appendPairs(builder, ColorValue.describe(SuccessGreen), ", SuccessGreen10=",
                ColorValue.describe(SuccessGreen10), ", InfoBlue=");
        StringBuilderUtils.appendPairs(builder, ColorValue.describe(InfoBlue), ", InfoBlue10=",
                ColorValue.describe(InfoBlue10), ", RiskUnknown=");
        StringBuilderUtils.appendPairs(builder, ColorValue.describe(RiskUnknown), ", RiskIdeal=",
                ColorValue.describe(RiskIdeal), ", RiskLow=");
        StringBuilderUtils.appendPairs(builder, ColorValue.describe(RiskLow), ", RiskModerate=",
                ColorValue.describe(RiskModerate), ", RiskHigh=");
        StringBuilderUtils.appendPairs(builder, ColorValue.describe(RiskHigh), ", RiskCritical=",
                ColorValue.describe(RiskCritical), ", StepsYellow=");
        StringBuilderUtils.appendPairs(builder, ColorValue.describe(StepsYellow), ", ActivityNavy=",
                ColorValue.describe(ActivityNavy), ", SleepSeaFoam=");
        StringBuilderUtils.appendPairs(builder, ColorValue.describe(SleepSeaFoam), ", BlackGradient=",
                ColorValue.describe(BlackGradient), ", SlateGradient1=");
        StringBuilderUtils.appendPairs(builder, ColorValue.describe(SlateGradient1), ", SlateGradient2=",
                ColorValue.describe(SlateGradient2), ", ShadowLight=");
        return StringBuilderUtils.finish(builder, ColorValue.describe(ShadowLight), ")");
    }

    /**
     * Unlike the other three risk colors, RiskLow, RiskModerate and RiskHigh come from their own
     * fromArgbLong values.
     */
    public long getRiskLow() {
        return RiskLow;
    }

    public long getRiskModerate() {
        return RiskModerate;
    }

    /**
     * This is always the same long as getPlatinum100, because the field is a copy made in the
     * constructor.
     */
    public long getRiskUnknown() {
        return RiskUnknown;
    }

    public long getSecondarySeaFoam10() {
        return SecondarySeaFoam10;
    }

    public long getSecondarySeaFoam100() {
        return SecondarySeaFoam100;
    }

    public long getSecondarySeaFoam40() {
        return SecondarySeaFoam40;
    }
}
