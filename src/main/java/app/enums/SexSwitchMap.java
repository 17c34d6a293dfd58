package app.enums;

import com.hc360.entities.Sex;

/**
 * Ordinal lookup table used by switch statements over sex values.
 */
public abstract class SexSwitchMap {
    public static final int[] $SwitchMap$com$hc360$entities$Sex;

    static {
        // M maps to 1 and F to 2; any other constant's slot stays 0.
        int[] sexMap = new int[Sex.values().length];
        try {
            sexMap[Sex.M.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sexMap[Sex.F.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hc360$entities$Sex = sexMap;
    }
}
