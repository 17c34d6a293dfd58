/*
 * Five shared BiometricOutcomesAction instances that name load phases. They have no fields and no
 * equals override, so they compare by reference identity.
 */
package app.form;

public final class DownloadIdle extends BiometricOutcomesAction {
    public static final DownloadIdle Idle = new DownloadIdle();
    public static final DownloadIdle Loading = new DownloadIdle();
    public static final DownloadIdle Loaded = new DownloadIdle();
    public static final DownloadIdle Failed = new DownloadIdle();
    public static final DownloadIdle Empty = new DownloadIdle();
}
