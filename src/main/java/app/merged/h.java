/*
 * Gathers unrelated static helpers: null and range checks that build exception messages,
 * Guava-style index checks, Parcel writers that frame each field with a header, mapping of errors
 * to string resources, parsing of push payloads with Moshi into FcmNotification objects, and small
 * conversions such as height to feet and inches, int packing, font weight and map inversion. The
 * null checks o, p, r, s, t, n and b0 pass each new exception to X, which strips this class's
 * frames so the reported top frame is the caller; z walks the live stack for the same reason when
 * naming the method. The Parcel writers for variable-length values must call n0 before writing a
 * payload and o0 right after it, because o0 back-fills the length slot that n0 reserved.
 */
package app.merged;

import app.account.ActivityEndSoon;
import app.account.ActivityGatekeeperDue;
import app.account.ActivityProofAccept;
import app.account.ActivityProofDecline;
import app.account.ActivityStartsToday;
import app.account.CashRequestAccept;
import app.account.ChallengeLose;
import app.account.ChallengeStartsToday;
import app.account.ChallengeWin;
import app.account.ContentStartsToday;
import app.account.FcmNotification;
import app.account.LevelChange;
import app.account.PathwayStartsToday;
import app.account.ProgramEndSoon;
import app.account.ProgramEndToday;
import app.account.ProgramStartToday;
import app.account.TrackingMetric;


import app.account.UnknownNotice;
import com.google.common.base.Strings;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.math.MathKt;
import kotlin.random.Random;
import okio.FileSystem;
import okio.Path;
import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;





import com.hc360.core.DateUtils;
import com.hc360.core.exceptions.CensusGeneralException;
import com.hc360.core.exceptions.CensusUserConflictException;
import com.hc360.core.exceptions.CensusUserNotFoundException;
import com.hc360.core.exceptions.CoachingAppointmentConflictException;
import com.hc360.core.exceptions.CompanyCodeNotFoundException;
import com.hc360.core.exceptions.InternalServerErrorException;
import com.hc360.core.exceptions.InvalidMFAException;
import com.hc360.core.exceptions.NoConnectException;
import com.hc360.core.exceptions.NoConnectivityException;
import com.hc360.core.exceptions.ServiceUnavailableException;
import com.hc360.core.exceptions.SessionExpiredException;
import com.hc360.core.exceptions.UserNotConnectedHealthCheckException;
import com.hc360.core.exceptions.UserNotFoundException;
import com.hc360.core.exceptions.UsernameConflictException;
import com.hc360.core.exceptions.WrongCredentialsException;
import com.hc360.entities.ChallengeParticipant;
import com.hc360.entities.FCMChannel;
import com.hc360.entities.FCMNotificationType;
import com.hc360.entities.UserRole;
import com.hc360.entities.UserStatus;
import com.hc360.openapi.data.AggregatedTrackingMetricDTO;
import com.hc360.openapi.data.FirebaseExtrasActivityDueDTO;
import com.hc360.openapi.data.FirebaseExtrasActivityGatekeeperDueDTO;
import com.hc360.openapi.data.FirebaseExtrasActivityProofAcceptDTO;
import com.hc360.openapi.data.FirebaseExtrasActivityProofDeclineDTO;
import com.hc360.openapi.data.FirebaseExtrasCashRequestAcceptDTO;
import com.hc360.openapi.data.FirebaseExtrasChallengeLoseDTO;
import com.hc360.openapi.data.FirebaseExtrasChallengeWinDTO;
import com.hc360.openapi.data.FirebaseExtrasLevelChangeDTO;
import com.hc360.openapi.data.FirebaseExtrasNewActivityDTO;
import com.hc360.openapi.data.FirebaseExtrasNewChallengeDTO;
import com.hc360.openapi.data.FirebaseExtrasNewPathwayDTO;
import com.hc360.openapi.data.FirebaseExtrasProgramEndSoonDTO;
import com.hc360.openapi.data.FirebaseExtrasProgramEndTodayDTO;
import com.hc360.openapi.data.FirebaseExtrasProgramStartTodayDTO;
import com.hc360.openapi.data.FirebasePushTargetDTO;













import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.time.Instant;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.UninitializedPropertyAccessException;
import com.hc360.myhealth.R;












/**
 * Holds only static members; being abstract, it is not instantiated directly.
 */
public abstract class h {

    /**
     * Deletes everything beneath fileOrDirectory, depth first, but leaves fileOrDirectory itself
     * in place. A missing directory is a silent no-op. Every child is attempted even after a
     * failure, and only the first IOException seen is thrown once the loop ends.
     */
    public static final void A(FileSystem $this$deleteRecursively, Path fileOrDirectory) {
        IOException exception;
        try {
            List children;
            exception = null;
            try {
                // FileNotFoundException here means the path is absent, so there is nothing to
                // delete and the method returns normally.
                children = $this$deleteRecursively.list(fileOrDirectory);
            } catch (FileNotFoundException e) {
                return;
            }

            Iterator iterator = children.iterator();
            while (iterator.hasNext()) {
                Path child = (Path) iterator.next();
                try {
                    // Recursing before the delete below empties a subdirectory first, so deleting
                    // it can succeed.
                    if ($this$deleteRecursively.metadata(child).isDirectory()) {
                        A($this$deleteRecursively, child);
                    }
                    // Runs for plain files and for directories just emptied by the recursive call.
                    $this$deleteRecursively.delete(child);
                } catch (IOException ex) {
                    // Only the first failure is kept; later failures are dropped, and the loop
                    // goes on with the remaining children.
                    if (exception == null) {
                        exception = ex;
                    }
                }
            }

            if (exception != null) {
                throw exception;
            }
        } catch (Throwable ex) {
            // rethrow$ throws the caught Throwable unchanged, so a checked IOException reaches the
            // caller as itself and is not wrapped.
            throw rethrow$(ex);
        }
    }

    /**
     * Converts centimetres to a (feet, inches) pair by splitting the foot count into whole and
     * fractional parts. For 180 cm: 180 / 30.48 = 5.9055, so feet is 5 and 0.9055 * 12 = 10.87
     * rounds to 11, giving (5, 11).
     */
    public static final Pair G(int heightCm) {
        // Uses 30.48 cm per foot; the result is a fractional count of feet.
        double totalFeet = heightCm / 30.48;
        int feet = (int) totalFeet;
        // Turns the fractional foot into inches and rounds it to the nearest whole inch, which can
        // reach 12.
        Integer inches = MathKt.roundToInt((totalFeet - feet) * 12);
        // Rounding up to a whole foot carries over
        if (inches == 12) {
            // For 182 cm: 5.971 feet gives 0.971 * 12 = 11.65, which rounds to 12, so the pair
            // becomes (6, 0) rather than (5, 12).
            feet++;
            inches = 0;
        }
        return new Pair(feet, inches);
    }

    /**
     * Finds a cursor column by name, first as given and then wrapped in backticks, so "id" is also
     * tried as "`id`". When neither is found it throws IllegalArgumentException listing every
     * available column.
     */
    public static final int H(Cursor $this$getColumnIndexOrThrow, String name) {
        s($this$getColumnIndexOrThrow, "c");

        int index = $this$getColumnIndexOrThrow.getColumnIndex(name);
        if (index < 0) {
            index = $this$getColumnIndexOrThrow.getColumnIndex("`" + name + "`");
            if (index < 0) {
                // Normalises any negative lookup result to -1, so the check below only needs to
                // test the sign.
                index = -1;
            }
        }

        if (index >= 0) {
            return index;
        } else {
            String columnNames;
            try {
                String[] names = $this$getColumnIndexOrThrow.getColumnNames();
                r(names, "c.columnNames");
                StringBuilder builder = new StringBuilder();
                // A limit of -1 means no truncation, so every column name is joined with ", " and
                // the "..." marker is not used.
                ArraysKt.joinTo(names, builder, ", ", "", "", -1, "...", null);
                columnNames = builder.toString();
                r(columnNames, "toString(...)");
            } catch (Exception e) {
                Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e);
                columnNames = "unknown";
            }

            throw new IllegalArgumentException("column '" + name + "' does not exist. Available columns: " + columnNames);
        }
    }

    /**
     * Reads the platform emoji consistency set through reflection and returns it only if every
     * element is an int[]. If any element has another type, the result is the empty set. Any
     * failure, including a missing class or method, also gives an empty set, so the result is
     * never null.
     */
    public static Set J() {
        Set empty;
        try {
            // Reflection makes a missing class or method show up as an exception caught below, not
            // as a failure when this class is loaded.
            Class cls = Class.forName("android.text.EmojiConsistency");
            Method m = cls.getMethod("getEmojiConsistencySet");
            Object obj = m.invoke(null);

            // A null result from the static call is treated the same as an empty set.
            if (obj == null) {
                empty = Collections.emptySet();
                return empty;
            }

            empty = (Set) obj;
            Iterator iter = empty.iterator();

            // Checks elements one by one; the first element that is not an int[] stops the loop
            // and yields an empty set, never a partial one. When all elements pass, the same set
            // object is returned.
            while (true) {
                if (!iter.hasNext()) {
                    return (Set) empty;
                }

                Object item = iter.next();
                if (!(item instanceof int[])) {
                    empty = Collections.emptySet();
                    break;
                }
            }

            return empty;
        } catch (Throwable t) {
            return Collections.emptySet();
        }
    }

    /**
     * Builds a ChallengeParticipant with a fresh random UUID, a status picked at random from all
     * UserStatus constants, fixed name strings, role USER and false for the boolean flag. Two
     * calls differ in id and may differ in status.
     */
    public static ChallengeParticipant K() {
        UUID randomUuid = UUID.randomUUID();
        r(randomUuid, "randomUUID()");

        UserStatus[] statusList = UserStatus.values();
        Random source = Random.Default;
        UserStatus status = (UserStatus) ArraysKt.random(statusList, source);

        return new ChallengeParticipant(randomUuid, false, "First", "Lastname", "m", UserRole.USER, status);
    }

    /**
     * Reads a 5-bit field that starts at bit index. For bitField 352 (binary 1_0110_0000) and
     * index 5: 352 >> 5 = 11, and 11 & 31 = 11.
     */
    public static final int M(int $this$bitField, int index) {
        return ($this$bitField >> index) & 31;
    }

    /**
     * True on every device at or above SDK level 13.
     */
    public static final boolean N() {
        return Build.VERSION.SDK_INT >= 13;
    }

    /**
     * Returns a copy of typeface whose weight is shifted by the configuration's
     * fontWeightAdjustment, clamped to the range 1 to 1000, keeping italic as it was. It returns
     * null, not the input typeface, when the SDK is below 31 or no adjustment applies, so callers
     * must handle null.
     */
    public static Typeface O(Configuration $this$applyFontWeightAdjustment, Typeface typeface) {
        // Integer.MAX_VALUE is the platform value for an undefined adjustment, and 0 would leave
        // the weight unchanged; both lead to null.
        if (Build.VERSION.SDK_INT >= 31 && $this$applyFontWeightAdjustment.fontWeightAdjustment != Integer.MAX_VALUE && $this$applyFontWeightAdjustment.fontWeightAdjustment != 0) {
            int base = typeface.getWeight();
            int adjusted = $this$applyFontWeightAdjustment.fontWeightAdjustment + base;

            int newWeight;
            // Clamping keeps the weight in Typeface's valid range: weight 400 with adjustment +300
            // gives 700, while 900 with +300 gives 1200, which is clamped to 1000.
            if (adjusted < 1) {
                newWeight = 1;
            } else if (adjusted > 1000) {
                newWeight = 1000;
            } else {
                newWeight = adjusted;
            }

            return Typeface.create(typeface, newWeight, typeface.isItalic());
        }

        return null;
    }

    /**
     * Checks that the receiver lies in the inclusive range [min, max] by calling T and then U, so
     * a value equal to either bound passes. The lower bound is checked first: 5 against [1, 3]
     * fails only the upper check and gives "x must not be more than 3, currently 5." for name "x".
     */
    public static final void R(Comparable $this$checkInRange, Comparable min, Comparable max, String name) {
        s($this$checkInRange, "<this>");
        s(min, "min");
        s(max, "max");

        T($this$checkInRange, min, name);
        U($this$checkInRange, max, name);
    }

    /**
     * The negated comparison also rejects NaN, because NaN >= 0.0 is false; -0.0 passes.
     */
    public static final void S(double $this$checkNotNegative, String name) {
        if (!($this$checkNotNegative >= 0.0)) {
            throw new IllegalArgumentException(name.concat(" must not be negative").toString());
        }
    }

    /**
     * Throws when the receiver compares below other; equal values pass. For name "age", other 18
     * and a receiver of 16 the message is "age must not be less than 18, currently 16.".
     */
    public static final void T(Comparable $this$checkNotLessThan, Comparable other, String name) {
        s($this$checkNotLessThan, "<this>");
        s(other, "other");

        if ($this$checkNotLessThan.compareTo(other) < 0) {
            throw new IllegalArgumentException((name + " must not be less than " + other + ", currently " + $this$checkNotLessThan + ".").toString());
        }
    }

    /**
     * Mirror of T: throws only when the receiver compares above other, so equal values pass.
     */
    public static final void U(Comparable $this$checkNotGreaterThan, Comparable other, String name) {
        s($this$checkNotGreaterThan, "<this>");
        s(other, "other");

        if ($this$checkNotGreaterThan.compareTo(other) > 0) {
            throw new IllegalArgumentException((name + " must not be more than " + other + ", currently " + $this$checkNotGreaterThan + ".").toString());
        }
    }

    /**
     * Inverts a map whose values are Numbers: each value's int becomes a key and the original key
     * becomes its value, so {"a"=1, "b"=2} gives {1="a", 2="b"}. When two entries share an int
     * value, the later one overwrites the earlier one's value, but the key stays where it was
     * first inserted. A value that is not a Number throws ClassCastException.
     */
    public static final Map V(Map iMap2Attr) {
        LinkedHashMap result;

        Iterable entrySet = iMap2Attr.entrySet();
        // Sizes the result from the entry count, with a floor of 16, so filling it does not force
        // a rehash.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entrySet, 10));

        if (capacity < 16) {
            capacity = 16;
        }

        result = new LinkedHashMap(capacity);

        Iterator iterator = entrySet.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            result.put(((Number) entry.getValue()).intValue(), entry.getKey());
        }
        return result;
    }

    /**
     * Strips from the throwable's stack every frame up to and including the last one whose class
     * name equals className, so the trace starts at the code that called into that class. With
     * frames [h, h, Caller, Main] and className h, the trace becomes [Caller, Main]. If no frame
     * matches, index stays -1 and the whole stack is kept.
     */
    public static void X(RuntimeException throwable, String className) {
        StackTraceElement[] stack = throwable.getStackTrace();

        int start = 0;
        int end = stack.length;
        int index = -1;

        // Scans the whole stack and keeps the last match, so nested calls inside the named class
        // are all removed, not just the first frame.
        for (int i = start; i < end; i++) {
            StackTraceElement element = stack[i];
            if (className.equals(element.getClassName())) {
                index = i;
            }
        }

        int fromIndex = index + 1;
        throwable.setStackTrace((StackTraceElement[]) Arrays.copyOfRange(stack, fromIndex, end));
    }

    /**
     * Plain string concatenation, so a null receiver yields prefix followed by "null".
     */
    public static String Z(Object $this$prefixWith, String prefix) {
        return prefix + $this$prefixWith;
    }

    /**
     * Packs high into the upper 32 bits and low into the lower 32. Masking low stops a negative
     * value from sign-extending over the high half: a(1, -1) gives 0x00000001FFFFFFFF, not -1.
     */
    public static final long a(int high, int low) {
        return ((long) high << 32) | ((long) low & 0xFFFFFFFFL);
    }

    /**
     * Always throws; it is a body for calls that are only valid when inlined.
     */
    public static void a0() {
        throw new UnsupportedOperationException(
                "This function has a reified type parameter and thus can only be inlined at compilation time, not called directly."
        );
    }

    /**
     * Throws UninitializedPropertyAccessException naming the property, after trimming this class's
     * frames so the trace points at the code that read the property.
     */
    public static void b0(String name) {
        String message = "lateinit property " + name + " has not been initialized";
        UninitializedPropertyAccessException exception = new UninitializedPropertyAccessException(message);
        X(exception, h.class.getName());
        throw exception;
    }

    /**
     * Returns true if the two sets share at least one element. It iterates the set that is not
     * strictly smaller and calls contains on the other; on equal sizes it iterates samples. For
     * {1, 2} and {2, 3, 4} it iterates {1, 2} and finds 2.
     */
    public static final boolean c(Set $this$containsAnyElement, Set samples) {
        if ($this$containsAnyElement.size() < samples.size()) {
            Iterable iterable = (Iterable) $this$containsAnyElement;

            // An empty iterated set skips the loop and falls through to the final return false.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator iterator = iterable.iterator();

                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (samples.contains(item)) {
                        return true;
                    }
                }

                return false;
            }
        } else {
            Iterable iterable = (Iterable) samples;

            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator iterator = iterable.iterator();

                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if ($this$containsAnyElement.contains(item)) {
                        return true;
                    }
                }

                return false;
            }
        }

        return false;
    }

    /**
     * Null-safe equality: two nulls are equal, a null and a non-null are not, and otherwise the
     * receiver's equals decides.
     */
    public static boolean d(Object $this$equalsNullSafe, Object other) {
        return $this$equalsNullSafe == null
                ? other == null
                : $this$equalsNullSafe.equals(other);
    }

    /**
     * Chooses the reload string for NoConnectException or NoConnectivityException, and the generic
     * error-toast title for any other throwable.
     */
    public static final int e(Throwable $this$connectivityErrorRes) {
        boolean isConnectivity;
        if ($this$connectivityErrorRes instanceof NoConnectException) {
            isConnectivity = true;
        } else {
            isConnectivity = $this$connectivityErrorRes instanceof NoConnectivityException;
        }

        return isConnectivity ? R.string.web_reload : R.string.app_generic_error_toast_title;
    }

    /**
     * Maps a throwable to a string resource; checks run top to bottom and the first match wins, so
     * a throwable matching several types gets the earliest branch.
     */
    public static final int f(Throwable $this$errorMessageRes) {
        int resId;

        if ($this$errorMessageRes instanceof NoConnectException ||
                $this$errorMessageRes instanceof NoConnectivityException) {
            resId = R.string.no_internet_connection;
        } else if ($this$errorMessageRes instanceof SessionExpiredException) {
            resId = R.string.session_expired;
        } else if ($this$errorMessageRes instanceof UserNotConnectedHealthCheckException) {
            resId = R.string.user_not_connected_health_check;
        } else if (!($this$errorMessageRes instanceof ServiceUnavailableException) &&
                !($this$errorMessageRes instanceof InternalServerErrorException)) {
            resId = R.string.generic_error_message;
        } else {
            resId = R.string.service_unavailable;
        }

        return resId;
    }

    /**
     * Splits the receiver into its high and low 32-bit ints and packs them as the width and
     * height of a Size.
     */
    public static final long f0(long $this$unpackToSize) {
        // Reverses the packing in a: the arithmetic shift takes the high int and the mask takes
        // the low int, so a(3, 7) unpacks to width 3 and height 7.
        int width = (int) ($this$unpackToSize >> 32);
        int height = (int) ($this$unpackToSize & 0xFFFFFFFFL);
        return androidx.compose.ui.geometry.SizeKt.Size(width, height);
    }

    /**
     * Maps each push target constant to its notification type; the activity-due target maps to
     * ACTIVITY_END_SOON. A constant with no case throws NoWhenBranchMatchedException, and a null
     * receiver throws NullPointerException from the enum switch.
     */
    public static final FCMNotificationType g(FirebasePushTargetDTO $this$toFcmNotificationType) {
        FCMNotificationType type;

        switch ($this$toFcmNotificationType) {
            case FirebasePushTargetActivityDue:
                type = FCMNotificationType.ACTIVITY_END_SOON;
                break;
            case FirebasePushTargetActivityStarts:
                type = FCMNotificationType.ACTIVITY_STARTS_TODAY;
                break;
            case FirebasePushTargetActivityProofAccept:
                type = FCMNotificationType.ACTIVITY_PROOF_ACCEPT;
                break;
            case FirebasePushTargetActivityProofDecline:
                type = FCMNotificationType.ACTIVITY_PROOF_DECLINE;
                break;
            case FirebasePushTargetActivityGatekeeperDue:
                type = FCMNotificationType.ACTIVITY_GATEKEEPER_DUE;
                break;
            case FirebasePushTargetChallengeWin:
                type = FCMNotificationType.CHALLENGE_WIN;
                break;
            case FirebasePushTargetChallengeLose:
                type = FCMNotificationType.CHALLENGE_LOSE;
                break;
            case FirebasePushTargetChallengeStarts:
                type = FCMNotificationType.CHALLENGE_STARTS_TODAY;
                break;
            case FirebasePushTargetProgramEndSoon:
                type = FCMNotificationType.PROGRAM_END_SOON;
                break;
            case FirebasePushTargetProgramEndToday:
                type = FCMNotificationType.PROGRAM_END_TODAY;
                break;
            case FirebasePushTargetProgramStartToday:
                type = FCMNotificationType.PROGRAM_START_TODAY;
                break;
            case FirebasePushTargetCashRequestAccept:
                type = FCMNotificationType.CASH_REQUEST_ACCEPT;
                break;
            case FirebasePushTargetLevelChange:
                type = FCMNotificationType.LEVEL_CHANGE;
                break;
            case FirebasePushTargetHealthTrackerDisconnected:
                type = FCMNotificationType.HEALTH_TRACKER_DISCONNECTED;
                break;
            case FirebasePushTargetPathwayStarts:
                type = FCMNotificationType.PATHWAY_STARTS_TODAY;
                break;
            case FirebasePushTargetContentStarts:
                type = FCMNotificationType.CONTENT_STARTS_TODAY;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return type;
    }

    /**
     * Writes a Bundle as a framed field. A null Bundle writes nothing, so the field is absent from
     * the parcel rather than encoded as empty.
     */
    public static void g0(Parcel $this$write, int field, Bundle parcelable) {
        if (parcelable == null) {
            return;
        }

        // n0 writes the header and a length placeholder, the Bundle follows, and o0 fills in the
        // real byte length.
        int position = n0($this$write, field);
        $this$write.writeBundle(parcelable);
        o0($this$write, position);
    }

    /**
     * Converts an aggregated metric DTO into a TrackingMetric, turning both dates into Instants
     * through DateUtils and copying the value unchanged.
     */
    public static final TrackingMetric h(AggregatedTrackingMetricDTO $this$toTrackingMetric) {
        s($this$toTrackingMetric, "<this>");

        return new TrackingMetric(
                DateUtils.toInstant($this$toTrackingMetric.getStartDate()),
                DateUtils.toInstant($this$toTrackingMetric.getEndDate()),
                $this$toTrackingMetric.getValue()
        );
    }

    /**
     * Writes a float with a fixed-size header instead of a back-filled length, because the payload
     * is always 4 bytes. For field 2 the header int is 2 | (4 << 16) = 0x00040002; a null value
     * writes nothing.
     */
    public static void h0(Parcel $this$write, int field, Float value) {
        if (value == null) {
            return;
        }

        p0($this$write, field, 4);
        $this$write.writeFloat(value.floatValue());
    }

    /**
     * Turns a push message into an FcmNotification: the receiver string selects the notification
     * type, extras holds the JSON payload for that type, and activityId is passed through for
     * three of the types. An unmatched receiver yields a general-channel notification of type
     * UNKNOWN, and Moshi parse errors propagate to the caller.
     */
    public static final FcmNotification i(String $this$parseFcmNotification, Moshi moshi, String extras, String activityId) throws IOException {
        s($this$parseFcmNotification, "<this>");
        s(moshi, "moshi");

        FCMNotificationType type = null;
        try {
            // Scans every push target constant, comparing its value's string form with the
            // receiver through d; the first match is mapped by g, and no match leaves type null.
            FirebasePushTargetDTO[] values = FirebasePushTargetDTO.values();
            int length = values.length;
            int i = 0;

            while (true) {
                FirebasePushTargetDTO item;
                if (i >= length) {
                    item = null;
                } else {
                    item = values[i];
                    String targetStr = item.getValue().toString();
                    if (!d(targetStr, $this$parseFcmNotification)) {
                        i++;
                        continue;
                    }
                }

                if (item != null) {
                    type = g(item);
                }
                break;
            }
        } catch (IllegalArgumentException ignored) {

        }

        // Built before the switch and returned for every type that has no case below, with the
        // general channel, an UnknownNotice and an empty Bundle.
        FcmNotification unknown = new FcmNotification(null, FCMNotificationType.UNKNOWN, FCMChannel.GENERAL_ID.name(), UnknownNotice.INSTANCE, null, null, null, true, null, new Bundle(), null);

        // A null type is switched as UNKNOWN, which reaches the default branch and returns the
        // unknown notification.
        switch (type == null ? FCMNotificationType.UNKNOWN : type) {
            case ACTIVITY_END_SOON: {
                String channelId = FCMChannel.PROGRAM_ID.name();
                ActivityEndSoon info;

                // Empty extras skip parsing and use placeholder values; the notification is still
                // produced with its real type and channel.
                if (extras.length() == 0) {
                    info = new ActivityEndSoon("", new UUID(0L, 0L), "");
                } else {
                    JsonAdapter adapter = moshi.adapter(FirebaseExtrasActivityDueDTO.class);
                    // Parses extras with the adapter for this type's DTO; if fromJson returns
                    // null, the else branch uses the same placeholders as empty extras. Each case
                    // below follows this pattern and differs only in DTO class, channel and fields
                    // copied.
                    FirebaseExtrasActivityDueDTO dto = (FirebaseExtrasActivityDueDTO) adapter.fromJson(extras);
                    if (dto != null) {
                        String activityKey = dto.getActivityName();
                        UUID activityIdUuid = dto.getActivityId();
                        // The due date is copied as a string into the third field; it is not
                        // parsed here.
                        String activityTarget = dto.getDueDate();
                        info = new ActivityEndSoon(activityKey, activityIdUuid, activityTarget);
                    } else {
                        info = new ActivityEndSoon("", new UUID(0L, 0L), "");
                    }
                }

                return new FcmNotification(null, type, channelId, info, null, null, null, true, null, new Bundle(), null);
            }
            case ACTIVITY_STARTS_TODAY: {
                // Activity-start notices use the activity channel, while the other activity cases
                // use the program channel.
                String channelId = FCMChannel.ACTIVITY_ID.name();
                ActivityStartsToday info;

                if (extras.length() == 0) {
                    info = new ActivityStartsToday(new UUID(0L, 0L), "");
                } else {
                    // The new-activity DTO exposes id and name, unlike the proof and due DTOs,
                    // which use activityId and activityName.
                    JsonAdapter adapter = moshi.adapter(FirebaseExtrasNewActivityDTO.class);
                    FirebaseExtrasNewActivityDTO dto = (FirebaseExtrasNewActivityDTO) adapter.fromJson(extras);
                    if (dto != null) {
                        UUID activityKey = dto.getId();
                        String activityName = dto.getName();
                        info = new ActivityStartsToday(activityKey, activityName);
                    } else {
                        info = new ActivityStartsToday(new UUID(0L, 0L), "");
                    }
                }

                // Only ACTIVITY_STARTS_TODAY, CHALLENGE_STARTS_TODAY and PATHWAY_STARTS_TODAY pass
                // activityId through as the targetId. Every other case passes null.
                return new FcmNotification(null, type, channelId, info, null, null, null, true, null, new Bundle(), activityId);
            }
            case ACTIVITY_PROOF_ACCEPT: {
                String channelId = FCMChannel.PROGRAM_ID.name();
                ActivityProofAccept info;

                if (extras.length() == 0) {
                    info = new ActivityProofAccept(new UUID(0L, 0L), "");
                } else {
                    JsonAdapter adapter = moshi.adapter(FirebaseExtrasActivityProofAcceptDTO.class);
                    FirebaseExtrasActivityProofAcceptDTO dto = (FirebaseExtrasActivityProofAcceptDTO) adapter.fromJson(extras);
                    if (dto != null) {
                        UUID activityKey = dto.getActivityId();
                        String activityName = dto.getActivityName();
                        info = new ActivityProofAccept(activityKey, activityName);
                    } else {
                        info = new ActivityProofAccept(new UUID(0L, 0L), "");
                    }
                }

                return new FcmNotification(null, type, channelId, info, null, null, null, true, null, new Bundle(), null);
            }
            case ACTIVITY_PROOF_DECLINE: {
                String channelId = FCMChannel.PROGRAM_ID.name();
                ActivityProofDecline info;

                if (extras.length() == 0) {
                    info = new ActivityProofDecline(new UUID(0L, 0L), "");
                } else {
                    JsonAdapter adapter = moshi.adapter(FirebaseExtrasActivityProofDeclineDTO.class);
                    FirebaseExtrasActivityProofDeclineDTO dto = (FirebaseExtrasActivityProofDeclineDTO) adapter.fromJson(extras);
                    if (dto != null) {
                        UUID activityKey = dto.getActivityId();
                        String activityName = dto.getActivityName();
                        info = new ActivityProofDecline(activityKey, activityName);
                    } else {
                        info = new ActivityProofDecline(new UUID(0L, 0L), "");
                    }
                }

                return new FcmNotification(null, type, channelId, info, null, null, null, true, null, new Bundle(), null);
            }
            case ACTIVITY_GATEKEEPER_DUE: {
                String channelId = FCMChannel.PROGRAM_ID.name();
                ActivityGatekeeperDue info;

                if (extras.length() == 0) {
                    info = new ActivityGatekeeperDue(new UUID(0L, 0L), "", "");
                } else {
                    // Copies three fields: the activity id, its name and a due date kept as a
                    // string.
                    JsonAdapter adapter = moshi.adapter(FirebaseExtrasActivityGatekeeperDueDTO.class);
                    FirebaseExtrasActivityGatekeeperDueDTO dto = (FirebaseExtrasActivityGatekeeperDueDTO) adapter.fromJson(extras);
                    if (dto != null) {
                        UUID activityKey = dto.getActivityId();
                        String activityName = dto.getActivityName();
                        String dueDate = dto.getDueDate();
                        info = new ActivityGatekeeperDue(activityKey, activityName, dueDate);
                    } else {
                        info = new ActivityGatekeeperDue(new UUID(0L, 0L), "", "");
                    }
                }

                return new FcmNotification(null, type, channelId, info, null, null, null, true, null, new Bundle(), null);
            }
            case CHALLENGE_WIN: {
                // Win, lose and start notices for challenges all go to the challenges channel.
                String channelId = FCMChannel.CHALLENGES_ID.name();
                ChallengeWin info;

                if (extras.length() == 0) {
                    info = new ChallengeWin(new UUID(0L, 0L), "");
                } else {
                    JsonAdapter adapter = moshi.adapter(FirebaseExtrasChallengeWinDTO.class);
                    FirebaseExtrasChallengeWinDTO dto = (FirebaseExtrasChallengeWinDTO) adapter.fromJson(extras);
                    if (dto != null) {
                        UUID challengeId = dto.getChallengeId();
                        String challengeName = dto.getChallengeName();
                        info = new ChallengeWin(challengeId, challengeName);
                    } else {
                        info = new ChallengeWin(new UUID(0L, 0L), "");
                    }
                }

                return new FcmNotification(null, type, channelId, info, null, null, null, true, null, new Bundle(), null);
            }
            case CHALLENGE_LOSE: {
                String channelId = FCMChannel.CHALLENGES_ID.name();
                ChallengeLose info;

                if (extras.length() == 0) {
                    info = new ChallengeLose(new UUID(0L, 0L), "");
                } else {
                    JsonAdapter adapter = moshi.adapter(FirebaseExtrasChallengeLoseDTO.class);
                    FirebaseExtrasChallengeLoseDTO dto = (FirebaseExtrasChallengeLoseDTO) adapter.fromJson(extras);
                    if (dto != null) {
                        UUID challengeId = dto.getChallengeId();
                        String challengeName = dto.getChallengeName();
                        info = new ChallengeLose(challengeId, challengeName);
                    } else {
                        info = new ChallengeLose(new UUID(0L, 0L), "");
                    }
                }

                return new FcmNotification(null, type, channelId, info, null, null, null, true, null, new Bundle(), null);
            }
            case CHALLENGE_STARTS_TODAY: {
                String channelId = FCMChannel.CHALLENGES_ID.name();
                ChallengeStartsToday info;

                if (extras.length() == 0) {
                    info = new ChallengeStartsToday(new UUID(0L, 0L), "");
                } else {
                    // Challenge start reads the new-challenge DTO's id and name and, like activity
                    // and pathway starts, also forwards activityId.
                    JsonAdapter adapter = moshi.adapter(FirebaseExtrasNewChallengeDTO.class);
                    FirebaseExtrasNewChallengeDTO dto = (FirebaseExtrasNewChallengeDTO) adapter.fromJson(extras);
                    if (dto != null) {
                        UUID challengeId = dto.getId();
                        String challengeName = dto.getName();
                        info = new ChallengeStartsToday(challengeId, challengeName);
                    } else {
                        info = new ChallengeStartsToday(new UUID(0L, 0L), "");
                    }
                }

                return new FcmNotification(null, type, channelId, info, null, null, null, true, null, new Bundle(), activityId);
            }
            case PROGRAM_END_SOON: {
                String channelId = FCMChannel.PROGRAM_ID.name();
                ProgramEndSoon info;

                if (extras.length() == 0) {
                    info = new ProgramEndSoon(new UUID(0L, 0L), "", "");
                } else {
                    JsonAdapter adapter = moshi.adapter(FirebaseExtrasProgramEndSoonDTO.class);
                    FirebaseExtrasProgramEndSoonDTO dto = (FirebaseExtrasProgramEndSoonDTO) adapter.fromJson(extras);
                    if (dto != null) {
                        UUID programId = dto.getProgramId();
                        String programName = dto.getProgramName();
                        // The day count is carried as the DTO's string, unconverted.
                        String days = dto.getDays();
                        info = new ProgramEndSoon(programId, programName, days);
                    } else {
                        info = new ProgramEndSoon(new UUID(0L, 0L), "", "");
                    }
                }

                return new FcmNotification(null, type, channelId, info, null, null, null, true, null, new Bundle(), null);
            }
            case PROGRAM_END_TODAY: {
                String channelId = FCMChannel.PROGRAM_ID.name();
                ProgramEndToday info;

                if (extras.length() == 0) {
                    info = new ProgramEndToday(new UUID(0L, 0L), "");
                } else {
                    JsonAdapter adapter = moshi.adapter(FirebaseExtrasProgramEndTodayDTO.class);
                    FirebaseExtrasProgramEndTodayDTO dto = (FirebaseExtrasProgramEndTodayDTO) adapter.fromJson(extras);
                    if (dto != null) {
                        UUID programId = dto.getProgramId();
                        String programName = dto.getProgramName();
                        info = new ProgramEndToday(programId, programName);
                    } else {
                        info = new ProgramEndToday(new UUID(0L, 0L), "");
                    }
                }

                return new FcmNotification(null, type, channelId, info, null, null, null, true, null, new Bundle(), null);
            }
            case PROGRAM_START_TODAY: {
                String channelId = FCMChannel.PROGRAM_ID.name();
                ProgramStartToday info;

                if (extras.length() == 0) {
                    info = new ProgramStartToday(new UUID(0L, 0L), "");
                } else {
                    JsonAdapter adapter = moshi.adapter(FirebaseExtrasProgramStartTodayDTO.class);
                    FirebaseExtrasProgramStartTodayDTO dto = (FirebaseExtrasProgramStartTodayDTO) adapter.fromJson(extras);
                    if (dto != null) {
                        UUID programId = dto.getProgramId();
                        String programName = dto.getProgramName();
                        info = new ProgramStartToday(programId, programName);
                    } else {
                        info = new ProgramStartToday(new UUID(0L, 0L), "");
                    }
                }

                return new FcmNotification(null, type, channelId, info, null, null, null, true, null, new Bundle(), null);
            }
            case CASH_REQUEST_ACCEPT: {
                // Cash request acceptance uses the general channel and carries only the request
                // id.
                String channelId = FCMChannel.GENERAL_ID.name();
                CashRequestAccept info;

                if (extras.length() == 0) {
                    info = new CashRequestAccept(new UUID(0L, 0L));
                } else {
                    JsonAdapter adapter = moshi.adapter(FirebaseExtrasCashRequestAcceptDTO.class);
                    FirebaseExtrasCashRequestAcceptDTO dto = (FirebaseExtrasCashRequestAcceptDTO) adapter.fromJson(extras);
                    if (dto != null) {
                        UUID requestId = dto.getRequestId();
                        info = new CashRequestAccept(requestId);
                    } else {
                        info = new CashRequestAccept(new UUID(0L, 0L));
                    }
                }

                return new FcmNotification(null, type, channelId, info, null, null, null, true, null, new Bundle(), null);
            }
            case LEVEL_CHANGE: {
                String channelId = FCMChannel.PROGRAM_ID.name();
                LevelChange info;

                if (extras.length() == 0) {
                    // Level change carries two ids, the level and its program, so both
                    // placeholders are needed when extras are empty or parse to null.
                    info = new LevelChange(new UUID(0L, 0L), "", new UUID(0L, 0L));
                } else {
                    JsonAdapter adapter = moshi.adapter(FirebaseExtrasLevelChangeDTO.class);
                    FirebaseExtrasLevelChangeDTO dto = (FirebaseExtrasLevelChangeDTO) adapter.fromJson(extras);
                    if (dto != null) {
                        UUID levelId = dto.getLevelId();
                        String levelName = dto.getLevelName();
                        UUID programId = dto.getProgramId();
                        info = new LevelChange(levelId, levelName, programId);
                    } else {
                        info = new LevelChange(new UUID(0L, 0L), "", new UUID(0L, 0L));
                    }
                }

                return new FcmNotification(null, type, channelId, info, null, null, null, true, null, new Bundle(), null);
            }
            case PATHWAY_STARTS_TODAY: {
                // Pathway start notices use their own pathway channel.
                String channelId = FCMChannel.PATHWAY_ID.name();
                PathwayStartsToday info;

                if (extras.length() == 0) {
                    info = new PathwayStartsToday(new UUID(0L, 0L), "");
                } else {
                    JsonAdapter adapter = moshi.adapter(FirebaseExtrasNewPathwayDTO.class);
                    FirebaseExtrasNewPathwayDTO dto = (FirebaseExtrasNewPathwayDTO) adapter.fromJson(extras);
                    if (dto != null) {
                        UUID pathwayId = dto.getId();
                        String pathwayName = dto.getName();
                        info = new PathwayStartsToday(pathwayId, pathwayName);
                    } else {
                        info = new PathwayStartsToday(new UUID(0L, 0L), "");
                    }
                }

                return new FcmNotification(null, type, channelId, info, null, null, null, true, null, new Bundle(), activityId);
            }
            // Content start ignores extras entirely and always sends placeholder info on the
            // general channel, even when a payload is present.
            case CONTENT_STARTS_TODAY: {
                ContentStartsToday info;
                String channelId;

                channelId = FCMChannel.GENERAL_ID.name();
                info = new ContentStartsToday(new UUID(0L, 0L), "");

                return new FcmNotification(null, type, channelId, info, null, null, null, true, null, new Bundle(), null);
            }
            // Covers UNKNOWN and any other type without its own case, such as
            // HEALTH_TRACKER_DISCONNECTED, which g can produce.
            default:
                break;
        }

        // The result reports type UNKNOWN even when the receiver matched a known target that has
        // no case above.
        return unknown;
    }

    /**
     * Writes a binder as a framed field; a null binder writes nothing at all.
     */
    public static void i0(Parcel $this$write, int field, IBinder binder) {
        if (binder == null) {
            return;
        }

        int position = n0($this$write, field);
        $this$write.writeStrongBinder(binder);
        o0($this$write, position);
    }

    /**
     * Maps a throwable to a message for user-facing flows, with more specific cases than f; for
     * example, session expiry uses a different string here. The first matching branch wins, and
     * anything unmatched falls back to the generic message.
     */
    public static final int j(Throwable $this$userErrorMessageRes) {
        int resId;

        if ($this$userErrorMessageRes instanceof NoConnectException ||
                $this$userErrorMessageRes instanceof NoConnectivityException) {
            resId = R.string.no_internet_connection;
        } else if ($this$userErrorMessageRes instanceof SessionExpiredException) {
            resId = R.string.session_expired_user;
        } else if ($this$userErrorMessageRes instanceof UserNotFoundException) {
            resId = R.string.user_not_found;
        } else if ($this$userErrorMessageRes instanceof UserNotConnectedHealthCheckException) {
            resId = R.string.user_not_connected_health_check;
        } else if ($this$userErrorMessageRes instanceof WrongCredentialsException) {
            resId = R.string.wrong_credentials;
        } else if ($this$userErrorMessageRes instanceof CoachingAppointmentConflictException) {
            resId = R.string.coaching_appointment_conflict;
        } else if ($this$userErrorMessageRes instanceof CensusUserConflictException) {
            resId = R.string.member_already_exists;
        } else if ($this$userErrorMessageRes instanceof CensusUserNotFoundException) {
            resId = R.string.census_user_not_found;
        } else if ($this$userErrorMessageRes instanceof CensusGeneralException) {
            resId = R.string.census_general_error;
        } else if ($this$userErrorMessageRes instanceof CompanyCodeNotFoundException) {
            resId = R.string.invalid_company_code_error;
        } else if ($this$userErrorMessageRes instanceof UsernameConflictException) {
            resId = R.string.username_conflict;
        } else if ($this$userErrorMessageRes instanceof ServiceUnavailableException ||
                $this$userErrorMessageRes instanceof InternalServerErrorException) {
            resId = R.string.service_unavailable;
        } else if ($this$userErrorMessageRes instanceof InvalidMFAException) {
            resId = R.string.mfa_invalid_code;
        } else {
            resId = R.string.generic_error_message;
        }

        return resId;
    }

    /**
     * Lets the Parcelable write its own contents inside a framed field, passing mode through; null
     * writes nothing.
     */
    public static void j0(Parcel $this$write, int field, Parcelable parcelable, int mode) {
        if (parcelable == null) {
            return;
        }

        int position = n0($this$write, field);
        parcelable.writeToParcel($this$write, mode);
        o0($this$write, position);
    }

    /**
     * Auth-screen variant with four outcomes: no connection, session expired, invalid MFA code,
     * and a common auth error for everything else.
     */
    public static final int k(Throwable $this$authErrorMessageRes) {
        int resId;
        if ($this$authErrorMessageRes instanceof NoConnectException ||
                $this$authErrorMessageRes instanceof NoConnectivityException) {
            resId = R.string.no_internet_connection_auth;
        } else if ($this$authErrorMessageRes instanceof SessionExpiredException) {
            resId = R.string.session_expired_auth;
        } else if ($this$authErrorMessageRes instanceof InvalidMFAException) {
            resId = R.string.mfa_invalid_code_auth;
        } else {
            resId = R.string.common_error_auth;
        }
        return resId;
    }

    /**
     * Writes a string as a framed field; a null string writes nothing, so it cannot be told apart
     * from an absent field.
     */
    public static void k0(Parcel $this$write, int field, String value) {
        if (value == null) {
            return;
        }

        int position = n0($this$write, field);
        $this$write.writeString(value);
        o0($this$write, position);
    }

    /**
     * Builds an index error message without throwing, except for a negative size when index is not
     * negative. For l(7, 5, "index") the message is "index (7) must not be greater than size (5)",
     * and for l(-1, 5, "index") it is "index (-1) must not be negative".
     */
    public static String l(int index, int size, String desc) {
        String message;

        if (index < 0) {
            message = Strings.lenientFormat("%s (%s) must not be negative", desc, index);
        } else if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        } else {
            message = Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
        }

        return message;
    }

    /**
     * Writes an array of Parcelables as one framed field: first the element count, then for each
     * element either a single 0 for null or a length int followed by the element's bytes.
     */
    public static void l0(Parcel $this$write, int field, Parcelable[] value, int mode) {
        if (value == null) {
            return;
        }

        int position = n0($this$write, field);
        int len = value.length;
        $this$write.writeInt(len);

        for (int i = 0; i < len; i++) {
            Parcelable parcelable = value[i];
            if (parcelable == null) {
                $this$write.writeInt(0);
            } else {
                int oldPos = $this$write.dataPosition();
                // Reserves a slot holding 1 that is overwritten below with the element's byte
                // length.
                $this$write.writeInt(1);

                int contentPos = $this$write.dataPosition();
                parcelable.writeToParcel($this$write, mode);

                int endPos = $this$write.dataPosition();
                // Seeks back to the slot, writes the length, then returns to the end. An element
                // that writes 12 bytes leaves 12 in its slot.
                $this$write.setDataPosition(oldPos);
                $this$write.writeInt(endPos - contentPos);
                $this$write.setDataPosition(endPos);
            }
        }

        o0($this$write, position);
    }

    /**
     * Checks an element index, so index must be in [0, size); index == size fails. A negative
     * index is reported first; a negative size with a non-negative index throws
     * IllegalArgumentException instead of IndexOutOfBoundsException.
     */
    public static void m(int index, int size) {
        String message;

        boolean valid = index >= 0 && index < size;
        if (!valid) {
            if (index < 0) {
                message = Strings.lenientFormat("%s (%s) must not be negative", "index", index);
            } else if (size < 0) {
                throw new IllegalArgumentException("negative size: " + size);
            } else {
                message = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
            }

            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Same layout as l0 but for a List, always passing 0 as the write mode; each element is cast
     * to Parcelable, so any other type throws ClassCastException.
     */
    public static void m0(Parcel $this$write, int field, List value) {
        if (value == null) {
            return;
        }

        int position = n0($this$write, field);
        int size = value.size();
        $this$write.writeInt(size);

        for (int i = 0; i < size; i++) {
            Parcelable parcelable = (Parcelable) value.get(i);
            if (parcelable == null) {
                $this$write.writeInt(0);
            } else {
                int oldPos = $this$write.dataPosition();
                $this$write.writeInt(1);

                int contentPos = $this$write.dataPosition();
                parcelable.writeToParcel($this$write, 0);

                int endPos = $this$write.dataPosition();
                $this$write.setDataPosition(oldPos);
                $this$write.writeInt(endPos - contentPos);
                $this$write.setDataPosition(endPos);
            }
        }

        o0($this$write, position);
    }

    /**
     * Throws IllegalStateException for a null value, appending " must not be null" to the message
     * and trimming this class's frames.
     */
    public static void n(Object value, String message) {
        if (value == null) {
            IllegalStateException exception = new IllegalStateException(message.concat(" must not be null"));
            X(exception, h.class.getName());
            throw exception;
        }
    }

    /**
     * Because the cast to T is erased, the original throwable, checked or not, is thrown
     * unchanged. Declaring a RuntimeException return lets callers write throw rethrow$(ex) without
     * a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }

    // Writes a field header with a placeholder length and returns the payload start
    public static int n0(Parcel $this$write, int field) {
        // The header keeps field in the low 16 bits and sets all upper 16 bits; for field 3 it is
        // 0xFFFF0003. The zero after it is the length slot.
        $this$write.writeInt(field | 0xffff0000);
        $this$write.writeInt(0);
        // The returned position is just past the length slot, which is why o0 seeks to position -
        // 4.
        return $this$write.dataPosition();
    }

    /**
     * Throws a message-less NullPointerException for null, trimmed so the trace starts at the
     * caller.
     */
    public static void o(Object value) {
        if (value == null) {
            NullPointerException exception = new NullPointerException();
            X(exception, h.class.getName());
            throw exception;
        }
    }

    // Back-fills the payload length written by n0
    public static void o0(Parcel $this$write, int position) {
        // With position 100 and the payload ending at 124, writes 24 at offset 96, then restores
        // the position to 124 so later writes continue after the payload.
        int end = $this$write.dataPosition();
        $this$write.setDataPosition(position - 4);
        int size = end - position;
        $this$write.writeInt(size);
        $this$write.setDataPosition(end);
    }

    /**
     * Throws NullPointerException with the message exactly as given, trimmed to start at the
     * caller.
     */
    public static void p(Object value, String message) {
        if (value == null) {
            NullPointerException exception = new NullPointerException(message);
            X(exception, h.class.getName());
            throw exception;
        }
    }

    /**
     * Writes a header whose upper 16 bits hold the fixed payload size and whose low bits hold the
     * field; for field 5 and size 4 that is 0x00040005. No length slot follows.
     */
    public static void p0(Parcel $this$write, int field, int bitsToShift) {
        $this$write.writeInt(field | (bitsToShift << 16));
    }

    /**
     * Throws NullPointerException with the given message but, unlike p, leaves the stack trace
     * untrimmed.
     */
    public static void q(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Throws NullPointerException whose message is the given text followed by " must not be null",
     * trimmed to start at the caller.
     */
    public static void r(Object value, String message) {
        if (value == null) {
            NullPointerException exception = new NullPointerException(message.concat(" must not be null"));
            X(exception, h.class.getName());
            throw exception;
        }
    }

    /**
     * Throws NullPointerException with a message from z naming the calling method and the
     * parameter, so the report points at the method that received the null.
     */
    public static void s(Object value, String message) {
        if (value == null) {
            NullPointerException exception = new NullPointerException(z(message));
            X(exception, h.class.getName());
            throw exception;
        }
    }

    /**
     * Like s but throws IllegalArgumentException, for parameters where null is treated as a bad
     * argument.
     */
    public static void t(Object value, String message) {
        if (value == null) {
            IllegalArgumentException exception = new IllegalArgumentException(z(message));
            X(exception, h.class.getName());
            throw exception;
        }
    }

    /**
     * Checks a position index, so index == size is allowed, unlike m; 5 with size 5 passes and 6
     * fails with the message from l.
     */
    public static void u(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(l(index, size, "index"));
        }
    }

    /**
     * Checks that [start, end] lies within [0, size]. Messages are chosen in order: start out of
     * range, then end out of range, then end before start. start 2, end 1, size 5 gives "end index
     * (1) must not be less than start index (2)".
     */
    public static void v(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            String message;
            if (start < 0 || start > size) {
                message = l(start, size, "start index");
            } else if (end < 0 || end > size) {
                message = l(end, size, "end index");
            } else {
                message = Strings.lenientFormat(
                        "end index (%s) must not be less than start index (%s)", end, start);
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Throws IllegalStateException when condition is false, filling the first %s in message with
     * arg through Guava's lenient formatting.
     */
    public static void w(boolean condition, String message, Object arg) {
        if (!condition) {
            throw new IllegalStateException(Strings.lenientFormat(message, arg));
        }
    }

    /**
     * Compares with branches rather than lhs - rhs, which would overflow for inputs such as
     * Integer.MIN_VALUE and 1 and return the wrong sign.
     */
    public static int x(int lhs, int rhs) {
        return lhs < rhs ? -1 : (lhs == rhs ? 0 : 1);
    }

    /**
     * Names the method outside this class that triggered a null check by walking the current
     * thread's stack. The result looks like "Parameter specified as non-null is null: method
     * pkg.Caller.run, parameter moshi".
     */
    public static String z(String paramName) {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        String className = h.class.getName();

        int index;
        // Skips the frames above this class's code, such as the getStackTrace frame itself, until
        // the first frame of this class.
        for (index = 0; !stack[index].getClassName().equals(className); index++) {
        }

        // Then skips every consecutive frame of this class, z and the check that called it, so
        // index lands on the first outside caller.
        while (stack[index].getClassName().equals(className)) {
            index++;
        }

        StackTraceElement element = stack[index];
        return "Parameter specified as non-null is null: method "
                + element.getClassName()
                + "."
                + element.getMethodName()
                + ", parameter "
                + paramName;
    }
}
