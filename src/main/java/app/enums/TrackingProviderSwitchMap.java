/*
 * Builds four ordinal-indexed case-number tables while the class initializes: API then stored
 * tracking providers, followed by stored then API health tracker names. The two provider tables
 * number six providers 1 to 6 in the same order, and the two tracker-name tables number five names
 * 1 to 5, so entries in a pair line up by position. Each table is sized from its own enum's
 * values(), filled in a local array, and assigned to its field only once complete.
 */
package app.enums;

import com.hc360.entities.HealthTrackerNameEnum;
import com.hc360.entities.TrackingProvider;
import com.hc360.openapi.data.HealthTrackerNameEnumDTO;
import com.hc360.openapi.data.TrackingProviderDTO;

/**
 * Ordinal lookup tables used by switch statements over tracking providers
 * and health tracker names.
 */
public abstract class TrackingProviderSwitchMap {
    /**
     * Indexed by TrackingProviderDTO ordinal: Manual 1, GoogleFit 2, AppleHealth 3, Fitbit 4,
     * Garmin 5, AndroidHealth 6; unlisted constants read 0.
     */
    public static final int[] $SwitchMap$com$hc360$openapi$data$TrackingProviderDTO;
    /**
     * Uses the same numbering for the stored TrackingProvider enum, except that slot 6 is
     * HEALTH_CONNECT and the API table's number 6 is AndroidHealth.
     */
    public static final int[] $SwitchMap$com$hc360$entities$TrackingProvider;
    /**
     * Indexed by HealthTrackerNameEnum ordinal. APPLE_HEALTH is 1 here but 3 in the provider
     * tables, so a case number from one pair does not match the other pair.
     */
    public static final int[] $SwitchMap$com$hc360$entities$HealthTrackerNameEnum;
    /**
     * Mirrors the stored tracker-name table: AppleHealth 1, GoogleFit 2, Fitbit 3, Garmin 4,
     * UnknownApp 5, other constants 0.
     */
    public static final int[] $SwitchMap$com$hc360$openapi$data$HealthTrackerNameEnumDTO;

    static {
        // Sizing by values().length gives every ordinal a slot. A NoSuchFieldError caught below
        // leaves only that one slot at 0 and does not stop class initialization.
        int[] trackingProviderDtoMap = new int[TrackingProviderDTO.values().length];
        try {
            trackingProviderDtoMap[TrackingProviderDTO.TrackingProviderManual.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            trackingProviderDtoMap[TrackingProviderDTO.TrackingProviderGoogleFit.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            trackingProviderDtoMap[TrackingProviderDTO.TrackingProviderAppleHealth.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            trackingProviderDtoMap[TrackingProviderDTO.TrackingProviderFitbit.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            trackingProviderDtoMap[TrackingProviderDTO.TrackingProviderGarmin.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            trackingProviderDtoMap[TrackingProviderDTO.TrackingProviderAndroidHealth.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hc360$openapi$data$TrackingProviderDTO = trackingProviderDtoMap;
        int[] trackingProviderMap = new int[TrackingProvider.values().length];
        try {
            trackingProviderMap[TrackingProvider.MANUAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            trackingProviderMap[TrackingProvider.GOOGLE_FIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            trackingProviderMap[TrackingProvider.APPLE_HEALTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            trackingProviderMap[TrackingProvider.FITBIT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            trackingProviderMap[TrackingProvider.GARMIN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            trackingProviderMap[TrackingProvider.HEALTH_CONNECT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hc360$entities$TrackingProvider = trackingProviderMap;
        int[] trackerNameMap = new int[HealthTrackerNameEnum.values().length];
        try {
            // The tracker-name numbering starts over here with APPLE_HEALTH first, unlike the
            // provider order above, where MANUAL is 1.
            trackerNameMap[HealthTrackerNameEnum.APPLE_HEALTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            trackerNameMap[HealthTrackerNameEnum.GOOGLE_FIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            trackerNameMap[HealthTrackerNameEnum.FITBIT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            trackerNameMap[HealthTrackerNameEnum.GARMIN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            trackerNameMap[HealthTrackerNameEnum.UNKNOWN_APP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hc360$entities$HealthTrackerNameEnum = trackerNameMap;
        int[] trackerNameDtoMap = new int[HealthTrackerNameEnumDTO.values().length];
        try {
            trackerNameDtoMap[HealthTrackerNameEnumDTO.AppleHealth.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            trackerNameDtoMap[HealthTrackerNameEnumDTO.GoogleFit.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            trackerNameDtoMap[HealthTrackerNameEnumDTO.Fitbit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            trackerNameDtoMap[HealthTrackerNameEnumDTO.Garmin.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            trackerNameDtoMap[HealthTrackerNameEnumDTO.UnknownApp.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hc360$openapi$data$HealthTrackerNameEnumDTO = trackerNameDtoMap;
    }
}
