package app.tracks;

/**
 * Holds three private int constants, numbered 0 through 2, each labelling a field position.
 */
public abstract class TrackConstants {

    private static final int FIELD_GROUP_INDEX = 0;

    private static final int FIELD_TRACKS = 1;

    private static final int FIELD_TRACK_TYPE = 2;
}
