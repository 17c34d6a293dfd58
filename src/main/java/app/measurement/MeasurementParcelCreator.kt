/*
 * Rebuilds measurement value objects from a Parcel, with kind choosing the type: 0 zzac, 1 zzas, 2
 * zzau, 3 zzlk, and any other value zzq. Each branch gets an end position from g_2.o0, then loops
 * while the parcel position is below it. On each pass it reads an int header whose low 16 bits
 * select the field, stores recognised fields into locals seeded with defaults, and hands unknown
 * ids to g_2.i0. After the loop it calls g_2.B with the end position and passes the locals to the
 * constructor. The companion writes zzau and zzlk the other way through h, using the same field
 * numbers that branches 2 and 3 read.
 */
package app.measurement

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.measurement.internal.zzac
import com.google.android.gms.measurement.internal.zzas
import com.google.android.gms.measurement.internal.zzau
import com.google.android.gms.measurement.internal.zzlk
import com.google.android.gms.measurement.internal.zzq
import kotlin.jvm.internal.g_2
import app.merged.h

/**
 * kind is fixed at construction and decides both the type createFromParcel returns and the element
 * type newArray allocates, so each kind's two branches must name the same class.
 */
class MeasurementParcelCreator(
    @JvmField val kind: Int,
) : Parcelable.Creator<Any> {

    /**
     * A field id absent from the parcel leaves its local at the initial value, and that default is
     * what the constructor receives. If an id repeats in one parcel, the last one read wins.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        0 -> {
            val parcelEnd = g_2.o0(parcel)
            var appId: String? = null
            var origin: String? = null
            var userProperty: zzlk? = null
            var triggerEventName: String? = null
            var timedOutEvent: zzau? = null
            var triggeredEvent: zzau? = null
            var lastEvent: zzau? = null
            var eventCreationTime = 0L
            var triggerTimeout = 0L
            var timeToLive = 0L
            var expiredEvent = false
            while (parcel.dataPosition() < parcelEnd) {
                val id = parcel.readInt()
                // The mask keeps only the low 16 bits. For example, a header of 524293 (8 shl 16
                // plus 5) selects field 5.
                when (65535 and id) {
                    2 -> appId = g_2.w(parcel, id)
                    3 -> origin = g_2.w(parcel, id)
                    // Nested objects are read with the target class's CREATOR and cast to the
                    // nullable type, so an absent field stays null.
                    4 -> userProperty = g_2.v(parcel, id, zzlk.CREATOR) as zzlk?
                    5 -> eventCreationTime = g_2.b0(parcel, id)
                    6 -> expiredEvent = g_2.V(parcel, id)
                    7 -> triggerEventName = g_2.w(parcel, id)
                    8 -> timedOutEvent = g_2.v(parcel, id, zzau.CREATOR) as zzau?
                    9 -> triggerTimeout = g_2.b0(parcel, id)
                    10 -> triggeredEvent = g_2.v(parcel, id, zzau.CREATOR) as zzau?
                    11 -> timeToLive = g_2.b0(parcel, id)
                    12 -> lastEvent = g_2.v(parcel, id, zzau.CREATOR) as zzau?
                    else -> g_2.i0(parcel, id)
                }
            }
            g_2.B(parcel, parcelEnd)
            // Arguments follow field ids 2 through 12 in order. A new field therefore needs an id
            // case, a local and a matching constructor position together.
            zzac(
                appId,
                origin,
                userProperty,
                eventCreationTime,
                expiredEvent,
                triggerEventName,
                timedOutEvent,
                triggerTimeout,
                triggeredEvent,
                timeToLive,
                lastEvent,
            )
        }
        1 -> {
            val parcelEnd = g_2.o0(parcel)
            var bundle: Bundle? = null
            while (parcel.dataPosition() < parcelEnd) {
                val id = parcel.readInt()
                when (65535 and id) {
                    // Only field 2 is kept, so a parcel without it yields a zzas holding a null
                    // bundle.
                    2 -> bundle = g_2.u(parcel, id)
                    else -> g_2.i0(parcel, id)
                }
            }
            g_2.B(parcel, parcelEnd)
            zzas(bundle)
        }
        2 -> {
            val parcelEnd = g_2.o0(parcel)
            var name: String? = null
            var params: zzas? = null
            var origin: String? = null
            var timestamp = 0L
            while (parcel.dataPosition() < parcelEnd) {
                val id = parcel.readInt()
                when (65535 and id) {
                    2 -> name = g_2.w(parcel, id)
                    3 -> params = g_2.v(parcel, id, zzas.CREATOR) as zzas?
                    4 -> origin = g_2.w(parcel, id)
                    5 -> timestamp = g_2.b0(parcel, id)
                    else -> g_2.i0(parcel, id)
                }
            }
            g_2.B(parcel, parcelEnd)
            // name, params and origin stay null, and timestamp stays 0, when their ids are absent.
            zzau(name, params, origin, timestamp)
        }
        3 -> {
            val parcelEnd = g_2.o0(parcel)
            var type = 0
            var name: String? = null
            var timestamp = 0L
            var longValue: Long? = null
            var floatValue: Float? = null
            var stringValue: String? = null
            var origin: String? = null
            var doubleValue: Double? = null
            while (parcel.dataPosition() < parcelEnd) {
                val id = parcel.readInt()
                when (65535 and id) {
                    1 -> type = g_2.a0(parcel, id)
                    2 -> name = g_2.w(parcel, id)
                    3 -> timestamp = g_2.b0(parcel, id)
                    4 -> {
                        val size = g_2.c0(parcel, id)
                        // A zero from g_2.c0 gives null. Any other value is passed with 8 to
                        // g_2.p0 before the Long is read, so absence is marked by that zero and
                        // not by a sentinel long. Field 8 below does the same for Double.
                        longValue = if (size == 0) null else {
                            g_2.p0(parcel, size, 8)
                            parcel.readLong()
                        }
                    }
                    5 -> floatValue = g_2.Y(parcel, id)
                    6 -> stringValue = g_2.w(parcel, id)
                    7 -> origin = g_2.w(parcel, id)
                    8 -> {
                        val size = g_2.c0(parcel, id)
                        doubleValue = if (size == 0) null else {
                            g_2.p0(parcel, size, 8)
                            parcel.readDouble()
                        }
                    }
                    else -> g_2.i0(parcel, id)
                }
            }
            g_2.B(parcel, parcelEnd)
            // Arguments follow ids 1 through 8 in order.
            zzlk(type, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue)
        }
        else -> {
            val parcelEnd = g_2.o0(parcel)
            var packageName: String? = null
            var appInstanceId: String? = null
            var gmpAppId: String? = null
            var appVersion: String? = null
            var gmpVersion = 0L
            var certHash = 0L
            var healthMonitor: String? = null
            // measurementEnabled and adIdReportingEnabled start true, unlike the other booleans,
            // so a parcel lacking id 9 or 16 reads as enabled. consentSettings and
            // deviceParameters start as empty strings rather than null.
            var measurementEnabled = true
            var firstOpenAfterInstall = false
            // This is Int.MIN_VALUE widened to Long, kept when id 11 is absent.
            var appVersionCode = -2147483648L
            var instanceId: String? = null
            var installTime = 0L
            var instantiationTime = 0L
            var appType = 0
            var adIdReportingEnabled = true
            var ssaidCollectionEnabled = false
            var adMobAppId: String? = null
            var adPersonalization: Boolean? = null
            var dynamiteVersion = 0L
            var safelistedEvents: ArrayList<String>? = null
            var gaAppId: String? = null
            var consentSettings: String? = ""
            var deviceParameters: String? = ""
            var sessionToken: String? = null
            var uploadEnabled = false
            var targetVersion = 0L
            while (parcel.dataPosition() < parcelEnd) {
                val id = parcel.readInt()
                when (65535 and id) {
                    2 -> packageName = g_2.w(parcel, id)
                    3 -> appInstanceId = g_2.w(parcel, id)
                    4 -> gmpAppId = g_2.w(parcel, id)
                    5 -> appVersion = g_2.w(parcel, id)
                    6 -> gmpVersion = g_2.b0(parcel, id)
                    7 -> certHash = g_2.b0(parcel, id)
                    8 -> healthMonitor = g_2.w(parcel, id)
                    9 -> measurementEnabled = g_2.V(parcel, id)
                    10 -> firstOpenAfterInstall = g_2.V(parcel, id)
                    11 -> appVersionCode = g_2.b0(parcel, id)
                    12 -> instanceId = g_2.w(parcel, id)
                    13 -> installTime = g_2.b0(parcel, id)
                    14 -> instantiationTime = g_2.b0(parcel, id)
                    15 -> appType = g_2.a0(parcel, id)
                    16 -> adIdReportingEnabled = g_2.V(parcel, id)
                    // No case handles ids 17 or 20, so they go to the else branch like any unknown
                    // id.
                    18 -> ssaidCollectionEnabled = g_2.V(parcel, id)
                    19 -> adMobAppId = g_2.w(parcel, id)
                    21 -> {
                        val size = g_2.c0(parcel, id)
                        // This is a nullable Boolean: a zero from c0 gives null, otherwise an int
                        // is read and any nonzero value becomes true.
                        adPersonalization = if (size == 0) null else {
                            g_2.p0(parcel, size, 4)
                            parcel.readInt() != 0
                        }
                    }
                    22 -> dynamiteVersion = g_2.b0(parcel, id)
                    23 -> {
                        val size = g_2.c0(parcel, id)
                        val outerStart = parcel.dataPosition()
                        if (size == 0) {
                            safelistedEvents = null
                        } else {
                            safelistedEvents = parcel.createStringArrayList()
                            // The position is reset to the field start plus size after the list is
                            // read, so the loop resumes at the next header however many bytes
                            // createStringArrayList consumed.
                            parcel.setDataPosition(outerStart + size)
                        }
                    }
                    24 -> gaAppId = g_2.w(parcel, id)
                    25 -> consentSettings = g_2.w(parcel, id)
                    26 -> deviceParameters = g_2.w(parcel, id)
                    27 -> sessionToken = g_2.w(parcel, id)
                    28 -> uploadEnabled = g_2.V(parcel, id)
                    29 -> targetVersion = g_2.b0(parcel, id)
                    else -> g_2.i0(parcel, id)
                }
            }
            g_2.B(parcel, parcelEnd)
            // Arguments follow ids 2 to 29 in order, skipping 17 and 20, and they are positional,
            // so they must stay aligned with zzq's constructor.
            zzq(
                packageName,
                appInstanceId,
                gmpAppId,
                appVersion,
                gmpVersion,
                certHash,
                healthMonitor,
                measurementEnabled,
                firstOpenAfterInstall,
                appVersionCode,
                instanceId,
                installTime,
                instantiationTime,
                appType,
                adIdReportingEnabled,
                ssaidCollectionEnabled,
                adMobAppId,
                adPersonalization,
                dynamiteVersion,
                safelistedEvents,
                gaAppId,
                consentSettings,
                deviceParameters,
                sessionToken,
                uploadEnabled,
                targetVersion,
            )
        }
    }

    /**
     * The cast is unchecked. The array keeps its real element type, so storing an object of
     * another class in it throws ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        0 -> arrayOfNulls<zzac>(size) as Array<Any?>
        1 -> arrayOfNulls<zzas>(size) as Array<Any?>
        2 -> arrayOfNulls<zzau>(size) as Array<Any?>
        3 -> arrayOfNulls<zzlk>(size) as Array<Any?>
        else -> arrayOfNulls<zzq>(size) as Array<Any?>
    }

    companion object {
        @JvmStatic
        fun writeEventToParcel(event: zzau, dest: Parcel, flags: Int) {
            // Fields 2 to 5 line up with what kind 2 reads: a goes to name, c to params, d to
            // origin and e to timestamp. flags are forwarded only for the nested field 3.
            val start = h.n0(dest, 20293)
            h.k0(dest, 2, event.a)
            h.j0(dest, 3, event.c, flags)
            h.k0(dest, 4, event.d)
            // The 8 here and the 4 used for ints equal the byte widths of the value written right
            // after.
            h.p0(dest, 5, 8)
            dest.writeLong(event.e)
            // start, returned by h.n0 before any field is written, goes back to h.o0 only after
            // the last field, bracketing every write for this object.
            h.o0(dest, start)
        }

        @JvmStatic
        fun writeUserPropertyToParcel(property: zzlk, dest: Parcel) {
            val start = h.n0(dest, 20293)
            // Field 1 carries a, which kind 3 reads as type.
            h.p0(dest, 1, 4)
            dest.writeInt(property.a)
            h.k0(dest, 2, property.c)
            h.p0(dest, 3, 8)
            dest.writeLong(property.d)
            // e is written only when non-null, so a null value leaves field 4 out and the reader's
            // longValue keeps its null default.
            property.e?.let { value ->
                h.p0(dest, 4, 8)
                dest.writeLong(value)
            }
            h.k0(dest, 6, property.g)
            h.k0(dest, 7, property.r)
            // x follows the same rule: when it is null, field 8 is absent and doubleValue reads
            // back as null.
            property.x?.let { value ->
                h.p0(dest, 8, 8)
                dest.writeDouble(value)
            }
            h.o0(dest, start)
        }
    }
}
