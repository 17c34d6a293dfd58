/*
 * Fills three lookup tables at class load, indexed by the ordinals of QuizStatusDTO,
 * ContentStatusDTO and MediaProviderDTO. Each maps its listed constants to case numbers from 1 and
 * leaves every other slot at 0. Each table is built in a local array and stored in its field once
 * filled, and every entry sits in its own try block, so one missing constant does not stop the
 * rest.
 */
package app.enums;

import com.hc360.openapi.data.ContentStatusDTO;
import com.hc360.openapi.data.MediaProviderDTO;
import com.hc360.openapi.data.QuizStatusDTO;

/**
 * Helper class, mapping enum ordinals to case indices for use in switch statements
 */
public abstract class QuizSwitchMaps {
    public static final int[] $SwitchMap$com$hc360$openapi$data$QuizStatusDTO;
    public static final int[] $SwitchMap$com$hc360$openapi$data$ContentStatusDTO;
    public static final int[] $SwitchMap$com$hc360$openapi$data$MediaProviderDTO;

    static {
        int[] quizStatuses = new int[QuizStatusDTO.values().length];
        try {
            // QuizStatusNone gets 1, not 0, because 0 is what an unlisted or missing constant
            // reads.
            quizStatuses[QuizStatusDTO.QuizStatusNone.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            quizStatuses[QuizStatusDTO.QuizStatusPending.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            quizStatuses[QuizStatusDTO.QuizStatusCompleted.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hc360$openapi$data$QuizStatusDTO = quizStatuses;
        int[] contentStatuses = new int[ContentStatusDTO.values().length];
        try {
            contentStatuses[ContentStatusDTO.ContentStatusActive.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            contentStatuses[ContentStatusDTO.ContentStatusAvailable.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            contentStatuses[ContentStatusDTO.ContentStatusCompleted.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hc360$openapi$data$ContentStatusDTO = contentStatuses;
        // Only MediaProviderImage is listed, so this table holds a single 1 and every other
        // MediaProviderDTO constant reads 0.
        int[] mediaProviders = new int[MediaProviderDTO.values().length];
        try {
            mediaProviders[MediaProviderDTO.MediaProviderImage.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hc360$openapi$data$MediaProviderDTO = mediaProviders;
    }
}
