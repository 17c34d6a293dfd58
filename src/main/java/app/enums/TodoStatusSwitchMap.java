package app.enums;

import com.hc360.openapi.data.TodoStatusDTO;

/**
 * Ordinal lookup table used by switch statements over todo statuses.
 */
public abstract class TodoStatusSwitchMap {
    public static final int[] $SwitchMap$com$hc360$openapi$data$TodoStatusDTO;

    static {
        int[] todoStatusMap = new int[TodoStatusDTO.values().length];
        try {
            // Each assignment has its own try, so a constant absent from the enum at run time
            // throws NoSuchFieldError, which is swallowed. That slot stays 0 and the remaining
            // slots still fill.
            todoStatusMap[TodoStatusDTO.TodoStatusActive.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            todoStatusMap[TodoStatusDTO.TodoStatusCompleted.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            todoStatusMap[TodoStatusDTO.TodoStatusCompletedForTheWeek.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            todoStatusMap[TodoStatusDTO.TodoStatusRewardLimitReached.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hc360$openapi$data$TodoStatusDTO = todoStatusMap;
    }
}
