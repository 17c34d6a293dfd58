/*
 * Builds two lookup tables that turn enum ordinals into small case numbers. ProgressTaskType maps
 * Steps to 1 and MinutesOfActivity to 2. MyPathProgressRange maps Monthly to 1, Weekly to 2 and
 * Yearly to 3. Both tables are sized by values().length and filled once when the class loads, so
 * any constant without an entry reads 0.
 */
package app.progress.action;

import com.hc360.entities.MyPathProgressRange;
import com.hc360.entities.ProgressTaskType;

public abstract class MyPathEnumMapping {
    public static final int[] $SwitchMap$com$hc360$entities$ProgressTaskType;
    public static final int[] $SwitchMap$com$hc360$entities$MyPathProgressRange;

    static {
        int[] taskTypeMap = new int[ProgressTaskType.values().length];
        // Each assignment catches NoSuchFieldError, so a constant missing at run time leaves its
        // slot at 0 instead of stopping the class from loading.
        try {
            taskTypeMap[ProgressTaskType.Steps.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            taskTypeMap[ProgressTaskType.MinutesOfActivity.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hc360$entities$ProgressTaskType = taskTypeMap;
        int[] rangeMap = new int[MyPathProgressRange.values().length];
        try {
            rangeMap[MyPathProgressRange.Monthly.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            rangeMap[MyPathProgressRange.Weekly.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            rangeMap[MyPathProgressRange.Yearly.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hc360$entities$MyPathProgressRange = rangeMap;
    }
}
