/*
 * Builds a lookup table from the YouTube player library's PlayerState ordinals to case numbers 1
 * to 7, ENDED through UNKNOWN in that order, so callers can switch on a player state through this
 * int array.
 */
package app.player;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

public abstract class PlayerStateMapping {
    // Maps each PlayerState ordinal to its case number in switch statements.
    public static final int[] $SwitchMap$com$pierfrancescosoffritti$androidyoutubeplayer$core$player$PlayerConstants$PlayerState;

    static {
        // The length follows the library's enum at runtime, and a state without an entry below
        // maps to 0, which no case uses.
        int[] mapping = new int[PlayerConstants.PlayerState.values().length];
        // Each store is guarded on its own. If the runtime enum lacks a constant, the
        // NoSuchFieldError is swallowed and only that entry stays 0.
        try {
            mapping[PlayerConstants.PlayerState.ENDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[PlayerConstants.PlayerState.PAUSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[PlayerConstants.PlayerState.PLAYING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[PlayerConstants.PlayerState.UNSTARTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[PlayerConstants.PlayerState.VIDEO_CUED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[PlayerConstants.PlayerState.BUFFERING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            // UNKNOWN gets its own case number, 7, like every other listed state.
            mapping[PlayerConstants.PlayerState.UNKNOWN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$pierfrancescosoffritti$androidyoutubeplayer$core$player$PlayerConstants$PlayerState = mapping;
    }
}
