/*
 * Stateless top-level helpers that convert between representations used across the app: two floats
 * packed into one Long, pointer changes into in-bounds and press-state checks, UTF-8 byte
 * sequences into UTF-16 chars, mask-driven default arguments into animation specs, and server DTO
 * enums into entity enums and back. Sockets and input streams are wrapped into timed, buffered
 * sources and sinks. Packed sizes keep width in the high 32 bits and height in the low 32 bits,
 * and the readers here follow that layout. The only function that changes shared state is
 * moveGroup, which edits two group writers together and expects the target writer's cursor to sit
 * where the group should land.
 */
package app.convert

import android.graphics.Bitmap
import android.net.NetworkRequest
import android.view.ViewGroup
import androidx.compose.animation.core.RepeatMode
import androidx.compose.foundation.gestures.Orientation
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.health.platform.client.proto.s1_2
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import animation.DurationSpec
import animation.Easings
import animation.EasingCurve
import animation.KeyframesAnimationSpec
import animation.KeyframesBuilder
import animation.RepeatableSpec
import animation.SpringConfig
import animation.TweenConfig
import arrays.ArrayCopies
import coil.size.ViewSizeResolver
import com.hc360.entities.ChallengeParticipant
import com.hc360.entities.ContentReferenceType
import com.hc360.entities.ProgressTaskType
import com.hc360.entities.Task
import com.hc360.entities.TaskType
import com.hc360.openapi.data.ContentTypeDTO
import com.hc360.openapi.data.EnumChallengeTypeDTO
import com.hc360.openapi.data.EnumEventTypeDTO
import com.hc360.openapi.data.EnumGoalTypeDTO
import com.hc360.openapi.data.EnumTrackingTypeDTO
import com.hc360.uicommons.users.UserView
import comparing.SelectorComparator
import composition.ComposerScope
import composition.GroupAnchor
import composition.GroupArrays
import composition.GroupWriter
import drawing.DrawingDefaults
import geometry.OffsetValue
import geometry.RectValue
import geometry.SizeValue
import geometryutil.OffsetFactory
import health.TimeRangeSpec
import java.io.IOException
import java.io.InputStream
import java.net.Socket
import lazylist.ListLayoutInfo
import logging.AppLogger
import modifiers.UiModifier
import networkrequest.NetworkRequestHolder
import nodeutil.NodeCoordinators
import pointer.PointerChange
import pointer.PointerKind
import sizing.DimensionSpec
import sizing.PixelDimension
import sizing.SizeSpec
import sizing.UndefinedDimension
import streams.BufferingSink
import streams.BufferingSource
import streams.DataSink
import streams.DataSource
import streams.SocketTimeout
import streams.StreamSink
import streams.StreamSource
import streams.StreamTimeout
import streams.TimedSink
import streams.TimedSource
import textlayout.LayoutResult
import uinodes.NodeHandle
import units.DensityScope
import v0.H_2

/**
 * Halves each packed dimension to get the center offset, e.g. a 100 x 40 size gives the offset
 * (50, 20).
 */
fun getSizeCenter(size: Long): Long {
    return OffsetFactory.offsetOf(SizeValue.width(size) / 2.0f, SizeValue.height(size) / 2.0f)
}

/**
 * Picks one axis of a view's size. WRAP_CONTENT gives an undefined dimension. Otherwise the
 * layout-param size minus padding is used if positive, then the measured view size minus padding,
 * and null means neither is usable yet. Example: param 200 with padding 16 + 16 gives 168; a
 * MATCH_PARENT param (-1) is never positive, so it falls back to the view's own size.
 */
fun dimensionFor(paramSize: Int, viewSize: Int, paddingSize: Int): DimensionSpec? {
    if (paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
        return UndefinedDimension
    }
    val insetParamSize = paramSize - paddingSize
    if (insetParamSize > 0) {
        return PixelDimension(insetParamSize)
    }
    val insetViewSize = viewSize - paddingSize
    if (insetViewSize > 0) {
        return PixelDimension(insetViewSize)
    }
    return null
}

fun handleHorizontalPosition(
    layoutResult: LayoutResult,
    offset: Int,
    isStartHandle: Boolean,
    areHandlesCrossed: Boolean
): Float {
    // The direction is taken from the character the handle is attached to
    val directionOffset =
        if (isStartHandle && !areHandlesCrossed || !isStartHandle && areHandlesCrossed) offset
        else Math.max(offset - 1, 0)
    // The boolean tells the layout whether the character's bidi run goes the same way as the
    // paragraph. The end handle reads the character before the offset, clamped to 0 so offset 0
    // does not index -1.
    return layoutResult.horizontalPosition(
        offset,
        layoutResult.paragraphDirection(directionOffset) == layoutResult.bidiRunDirection(directionOffset)
    )
}

/**
 * The viewport size is packed with width in the high word and height in the low word. A vertical
 * list therefore scrolls along the low word (height) and a horizontal one along the high word
 * (width).
 */
fun viewportMainAxisSize(layoutInfo: ListLayoutInfo): Int {
    return (if (layoutInfo.orientation == Orientation.Vertical) layoutInfo.viewportSize and 0xffffffffL
    else layoutInfo.viewportSize shr 32).toInt()
}

fun secondDrawingMode(): Int {
    return DrawingDefaults.secondMode()
}

fun thirdDrawingMode(): Int {
    return DrawingDefaults.thirdMode()
}

/**
 * Builds a size from both axes of the resolver's view, returning null as soon as either axis has
 * no usable dimension. A missing LayoutParams is read as -1, so that axis falls back to the
 * measured view size.
 */
fun resolveSize(resolver: ViewSizeResolver<*>): SizeSpec? {
    val layoutParams = resolver.view.layoutParams
    val paramWidth = layoutParams?.width ?: -1
    val viewWidth = resolver.view.width
    // Padding is subtracted only when the resolver asks for it; otherwise 0 is passed, and the
    // layout-param size is used as is.
    val horizontalPadding = if (resolver.subtractPadding) {
        val paddingLeft = resolver.view.paddingLeft
        resolver.view.paddingRight + paddingLeft
    } else {
        0
    }
    // The width is resolved first, so a null width returns before the height is looked at.
    val width = dimensionFor(paramWidth, viewWidth, horizontalPadding) ?: return null
    val heightLayoutParams = resolver.view.layoutParams
    val height = dimensionFor(
        heightLayoutParams?.height ?: -1,
        resolver.view.height,
        if (resolver.subtractPadding) resolver.view.paddingTop + resolver.view.paddingBottom else 0
    ) ?: return null
    return SizeSpec(width, height)
}

/**
 * The when is exhaustive over ProgressTaskType, so adding an entry there will not compile until it
 * gets a string resource here.
 */
fun progressLabelRes(type: ProgressTaskType): Int {
    return when (type) {
        ProgressTaskType.Steps -> 2131952776
        ProgressTaskType.MinutesOfActivity -> 2131952341
    }
}

fun taskTitle(task: Task, composer: ComposerScope): String {
    // The cast throws ClassCastException if the composer is any other implementation. The calls
    // before and after the title lookup come as a matched pair and must stay that way.
    val composerImpl = composer as androidx.compose.runtime.d_2
    composerImpl.E0(388515048)
    val title = kotlin.jvm.internal.g_2.G(task.type, task.target, null, composerImpl, 2)
    composerImpl.J(false)
    return title
}

/**
 * Bits in mask choose defaults, in the style of default arguments: bit 2 forces RepeatMode.Restart
 * and bit 4 forces a zero start offset. Example: mask 6 gives Restart with offset 0 whatever was
 * passed.
 */
fun infiniteRepeatable(
    animation: DurationSpec,
    repeatMode: RepeatMode,
    initialStartOffset: Long,
    mask: Int
): RepeatableSpec {
    var mode = repeatMode
    if ((mask and 2) != 0) {
        mode = RepeatMode.Restart
    }
    val startOffset = if ((mask and 4) != 0) 0L else initialStartOffset
    return RepeatableSpec(animation, mode, startOffset)
}

fun invalidateNodeLayer(node: NodeHandle) {
    // The cast throws if the handle is not that node type. The layer is invalidated only when the
    // check on the node passes.
    if ((node as androidx.compose.ui.c_2).D0().I0()) {
        NodeCoordinators.requireCoordinator(node, 1).invalidateLayer()
    }
}

/**
 * True only when the error has a cause and its message contains the exact, case-sensitive text
 * "getsockname failed". A null message counts as no match.
 */
fun isSocketNameFailure(error: AssertionError): Boolean {
    val cause = error.cause
    var result = false
    if (cause != null) {
        val message = error.message
        if (message?.contains("getsockname failed", false) ?: false) {
            result = true
        }
    }
    return result
}

/**
 * UTF-8 continuation bytes are 0x80..0xBF, which as signed bytes are -128..-65. Any byte above -65
 * is therefore not a continuation byte.
 */
fun isNotTrailingByte(value: Byte): Boolean {
    return value > -65
}

/**
 * The bounds are inclusive: with a 100 x 50 size, x = 100 is inside and x = 100.5 is outside.
 * Width comes from the high word of size and height from the low word.
 */
fun isOutOfBounds(change: PointerChange, size: Long): Boolean {
    val position = change.position
    val x = OffsetValue.x(position)
    val y = OffsetValue.y(position)
    return x < 0.0f || x > (size shr 32).toInt() || y < 0.0f || y > (size and 0xffffffffL).toInt()
}

/**
 * For touch input the accepted box grows by the padding on every side. Example: a 100-wide size
 * with 8 of horizontal padding accepts x from -8 to 108.
 */
fun isOutOfBoundsWithMargin(change: PointerChange, size: Long, extendedTouchPadding: Long): Boolean {
    // The extra touch padding only applies to touch input
    if (!PointerKind.same(change.type, PointerKind.touch())) {
        return isOutOfBounds(change, size)
    }
    val position = change.position
    val x = OffsetValue.x(position)
    val y = OffsetValue.y(position)
    val minX = -SizeValue.width(extendedTouchPadding)
    val maxX = SizeValue.width(extendedTouchPadding) + (size shr 32).toInt()
    val minY = -SizeValue.height(extendedTouchPadding)
    val maxY = SizeValue.height(extendedTouchPadding) + (size and 0xffffffffL).toInt()
    return x < minX || x > maxX || y < minY || y > maxY
}

/**
 * The init block runs once, on a fresh builder, before the spec is made from it, so keyframes
 * added later do not reach this spec.
 */
fun buildScope(init: (KeyframesBuilder) -> Unit): KeyframesAnimationSpec {
    val builder = KeyframesBuilder()
    init.invoke(builder)
    return KeyframesAnimationSpec(builder)
}

/**
 * Strips padding from a frame payload length. Example: length 10 with bit 8 set and padding 3
 * leaves 9 after the padding-length byte and returns 6. Padding larger than what remains throws
 * IOException rather than returning a negative length.
 */
@Throws(IOException::class)
fun unpadLength(length: Int, flags: Int, padding: Int): Int {
    var remaining = length
    // The padded flag means one byte of the frame holds the padding length
    if ((flags and 8) != 0) {
        remaining--
    }
    if (padding > remaining) {
        throw IOException("PROTOCOL_ERROR padding $padding > remaining length $remaining")
    }
    return remaining - padding
}

/**
 * On a tie a is returned, so equal values keep the first argument.
 */
fun <T : Comparable<T>> minOf(a: T, b: T): T {
    return if (a.compareTo(b) > 0) b else a
}

/**
 * Moves the group at [fromIndex] of [fromWriter], with its slots and anchors, to the current
 * position of [toWriter]. Every group takes five ints in the groups array.
 */
fun moveGroup(
    fromWriter: GroupWriter,
    fromIndex: Int,
    toWriter: GroupWriter,
    updateFromCursor: Boolean,
    updateToCursor: Boolean,
    removeSourceGroup: Boolean
): List<GroupAnchor> {
    // The group count includes all descendants, because groups are stored in preorder and a
    // subtree is one contiguous run.
    val groupsToMove = fromWriter.groupSize(fromIndex)
    val sourceGroupsEnd = fromIndex + groupsToMove
    val sourceSlotsStart = fromWriter.dataIndex(fromIndex)
    val sourceSlotsEnd = fromWriter.dataIndex(sourceGroupsEnd)
    val slotsToMove = sourceSlotsEnd - sourceSlotsStart
    val hasMarks = GroupWriter.containsAnyGroupMarks(fromWriter, fromIndex)
    // Room is made in the target first, so the cursor's current group and current slot become the
    // start of the copied run.
    toWriter.insertGroups(groupsToMove)
    toWriter.insertSlots(slotsToMove, toWriter.currentGroup())
    // Moving the source gaps past the moved range makes its group ints and slots contiguous, so
    // each can be copied in a single range copy.
    if (GroupWriter.groupGapStart(fromWriter) < sourceGroupsEnd) {
        fromWriter.moveGroupGapTo(sourceGroupsEnd)
    }
    if (GroupWriter.slotsGapStart(fromWriter) < sourceSlotsEnd) {
        fromWriter.moveSlotGapTo(sourceSlotsEnd, sourceGroupsEnd)
    }
    val groups = GroupWriter.groups(toWriter)
    val currentGroup = toWriter.currentGroup()
    val sourceGroups = GroupWriter.groups(fromWriter)
    // Each group takes five ints, so group g starts at g * 5; offset 2 of a group holds its parent
    // and offset 4 holds its data anchor.
    val groupOffset = currentGroup * 5
    ArrayCopies.copyInts(groupOffset, fromIndex * 5, sourceGroupsEnd * 5, sourceGroups, groups)
    val slots = GroupWriter.slots(toWriter)
    val currentSlot = GroupWriter.currentSlot(toWriter)
    ArrayCopies.copyObjects(currentSlot, sourceSlotsStart, sourceSlotsEnd, GroupWriter.slots(fromWriter), slots)
    val parent = toWriter.currentParent()
    // The moved root now hangs under the target's current parent instead of its old one.
    groups[groupOffset + 2] = parent
    // Parents are absolute group indexes, so every other moved group shifts its parent by how far
    // the run moved. Example: fromIndex 10 and currentGroup 3 give a delta of -7, and a child
    // whose parent was 10 now points at 3.
    val parentDelta = currentGroup - fromIndex
    val moveEnd = currentGroup + groupsToMove
    // The copied root still holds its source data index. This delta moves every copied data index
    // onto the target's slot positions.
    val dataIndexDelta = currentSlot - toWriter.dataIndexIn(groups, currentGroup)
    var slotsGapOwner = GroupWriter.slotsGapOwner(toWriter)
    val slotsGapLen = GroupWriter.slotsGapLen(toWriter)
    val slotsSize = slots.size
    for (groupAddress in currentGroup until moveEnd) {
        if (groupAddress != currentGroup) {
            groups[groupAddress * 5 + 2] += parentDelta
        }
        val newDataIndex = toWriter.dataIndexIn(groups, groupAddress) + dataIndexDelta
        // The data anchor is encoded against the target's slot gap. The gap start is used only for
        // groups not past the gap owner, and the owner advances as the loop passes it so later
        // groups in the run are compared the same way.
        val gapStart = if (slotsGapOwner >= groupAddress) GroupWriter.slotsGapStart(toWriter) else 0
        groups[groupAddress * 5 + 4] =
            GroupWriter.dataIndexToDataAnchor(newDataIndex, gapStart, slotsGapLen, slotsSize)
        if (groupAddress == slotsGapOwner) {
            slotsGapOwner++
        }
    }
    GroupWriter.setSlotsGapOwner(toWriter, slotsGapOwner)
    // The anchors inside [fromIndex, sourceGroupsEnd) are found by location in the source anchor
    // list. They are moved as objects, with their locations shifted by the same delta as the
    // groups.
    val startAnchors = GroupArrays.anchorLocation(GroupWriter.anchors(fromWriter), fromIndex, fromWriter.size())
    val endAnchors = GroupArrays.anchorLocation(GroupWriter.anchors(fromWriter), sourceGroupsEnd, fromWriter.size())
    val anchors: List<GroupAnchor> = if (startAnchors < endAnchors) {
        val sourceAnchors = GroupWriter.anchors(fromWriter)
        val movedAnchors = ArrayList<GroupAnchor>(endAnchors - startAnchors)
        for (anchorIndex in startAnchors until endAnchors) {
            val anchor = sourceAnchors[anchorIndex]
            anchor.location = anchor.location + parentDelta
            movedAnchors.add(anchor)
        }
        val insertLocation =
            GroupArrays.anchorLocation(GroupWriter.anchors(toWriter), toWriter.currentGroup(), toWriter.size())
        // Moved anchors are inserted at the target position, then cleared from the source list, so
        // each anchor lives in exactly one writer.
        GroupWriter.anchors(toWriter).addAll(insertLocation, movedAnchors)
        sourceAnchors.subList(startAnchors, endAnchors).clear()
        movedAnchors
    } else {
        emptyList()
    }
    val parentGroup = fromWriter.parentOf(fromIndex)
    var anchorsRemoved = false
    if (removeSourceGroup) {
        // The cursor path enters the parent group and then removes the group at fromIndex, so the
        // writer keeps its bookkeeping. The skip and end calls then close the groups this path
        // opened.
        if (updateFromCursor) {
            val needsStartGroups = parentGroup >= 0
            if (needsStartGroups) {
                fromWriter.startGroup()
                fromWriter.advanceBy(parentGroup - fromWriter.currentGroup())
                fromWriter.startGroup()
            }
            fromWriter.advanceBy(fromIndex - fromWriter.currentGroup())
            val removed = fromWriter.removeGroup()
            if (needsStartGroups) {
                fromWriter.skipToGroupEnd()
                fromWriter.endGroup()
                fromWriter.skipToGroupEnd()
                fromWriter.endGroup()
            }
            anchorsRemoved = removed
        } else {
            // Without cursor updates, the groups are removed by index, and the slots are removed
            // on behalf of the group before fromIndex.
            anchorsRemoved = fromWriter.removeGroups(fromIndex, groupsToMove)
            fromWriter.removeSlots(sourceSlotsStart, slotsToMove, fromIndex - 1)
        }
    }
    // The anchors in the moved range were already taken out of the source list. A removal that
    // still reports removed anchors is the case this message marks as unexpected.
    if (anchorsRemoved) {
        androidx.compose.runtime.e_2.h("Unexpectedly removed anchors")
    }
    // A root group that is a node adds one to the target's node count; otherwise it adds the node
    // count stored for that group.
    GroupWriter.setNodeCount(
        toWriter,
        GroupWriter.nodeCount(toWriter) +
            if (!GroupArrays.isNode(groups, currentGroup)) GroupArrays.nodeCount(groups, currentGroup) else 1
    )
    // Only when asked does the target cursor step past the inserted groups and slots. Otherwise it
    // stays on the moved root.
    if (updateToCursor) {
        GroupWriter.setCurrentGroup(toWriter, moveEnd)
        GroupWriter.setCurrentSlot(toWriter, currentSlot + slotsToMove)
    }
    // The mark flag is recomputed on the new parent only if the moved subtree held marks.
    if (hasMarks) {
        toWriter.updateContainsMark(parent)
    }
    return anchors
}

/**
 * Returns how far the pointer moved since the last event. A consumed change reports a zero offset
 * unless ignoreConsumed is set.
 */
fun positionChange(change: PointerChange, ignoreConsumed: Boolean): Long {
    val previousPosition = change.previousPosition
    val offset = OffsetValue.minus(change.position, previousPosition)
    return if (!ignoreConsumed && change.isConsumed) OffsetValue.zero() else offset
}

@Throws(IOException::class)
fun newSocketSink(socket: Socket): TimedSink {
    // The same timeout object is given both to the stream wrapper and to the returned sink, so a
    // deadline set on the sink applies to the socket writes. getOutputStream throws IOException if
    // the socket is closed or not connected.
    val timeout = SocketTimeout(socket)
    val outputStream = socket.getOutputStream()
    val sink = StreamSink(outputStream, timeout)
    return TimedSink(timeout, sink)
}

@Throws(IOException::class)
fun newSocketSource(socket: Socket): TimedSource {
    // This mirrors newSocketSink on the input side: one SocketTimeout is shared by the stream
    // source and the timed wrapper.
    val timeout = SocketTimeout(socket)
    val inputStream = socket.getInputStream()
    val source = StreamSource(inputStream, timeout)
    return TimedSource(timeout, source)
}

/**
 * A plain input stream gets a fresh timeout that is not tied to any socket.
 */
fun newSource(inputStream: InputStream): StreamSource {
    return StreamSource(inputStream, StreamTimeout())
}

/**
 * The mask bits pick defaults: bit 1 gives damping ratio 1.0, bit 2 gives stiffness 1500, and bit
 * 4 gives a null visibility threshold. Example: mask 5 keeps the passed stiffness and takes the
 * other two defaults.
 */
fun springSpec(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringConfig {
    val ratio = if ((mask and 1) != 0) 1.0f else dampingRatio
    val springStiffness = if ((mask and 2) != 0) 1500.0f else stiffness
    val threshold = if ((mask and 4) != 0) null else visibilityThreshold
    return SpringConfig(ratio, springStiffness, threshold)
}

/**
 * Only the non-null fields of the range are written. Instants go in as epoch milliseconds and
 * local date-times as their toString text, so an all-null range gives an empty message.
 */
fun toProto(timeRange: TimeRangeSpec): s1_2 {
    val builder = s1_2.w()
    val startTime = timeRange.startTime
    if (startTime != null) {
        val startMillis = startTime.toEpochMilli()
        builder.c()
        s1_2.s(builder.a as s1_2, startMillis)
    }
    val endTime = timeRange.endTime
    if (endTime != null) {
        val endMillis = endTime.toEpochMilli()
        builder.c()
        s1_2.t(builder.a as s1_2, endMillis)
    }
    val localStartTime = timeRange.localStartTime
    if (localStartTime != null) {
        val text = localStartTime.toString()
        builder.c()
        s1_2.u(builder.a as s1_2, text)
    }
    val localEndTime = timeRange.localEndTime
    if (localEndTime != null) {
        val text = localEndTime.toString()
        builder.c()
        s1_2.v(builder.a as s1_2, text)
    }
    return builder.a() as s1_2
}

/**
 * Holds the three values as passed, with no defaults applied.
 */
fun tween(durationMillis: Int, delayMillis: Int, easing: EasingCurve): TweenConfig {
    return TweenConfig(durationMillis, delayMillis, easing)
}

/**
 * The mask bits pick defaults: bit 1 gives 300 ms duration, bit 2 gives zero delay, and bit 4
 * gives the default easing. If bit 4 is clear, easing must be non-null or the !! throws
 * NullPointerException.
 */
fun tween(durationMillis: Int, delayMillis: Int, easing: EasingCurve?, mask: Int): TweenConfig {
    return tween(
        if ((mask and 1) != 0) 300 else durationMillis,
        if ((mask and 2) != 0) 0 else delayMillis,
        if ((mask and 4) != 0) Easings.defaultEasing() else easing!!
    )
}

/**
 * The first float's bits go in the high word. The second is masked to its low 32 bits first,
 * because a negative float's bits would otherwise sign-extend and overwrite the high word, e.g.
 * -1.0f would become 0xFFFFFFFFBF800000.
 */
fun packTwoFloats(first: Float, second: Float): Long {
    val high = java.lang.Float.floatToIntBits(first).toLong()
    return (java.lang.Float.floatToIntBits(second).toLong() and 0xffffffffL) or (high shl 32)
}

/**
 * This uses the same layout as packTwoFloats: the x-like first value goes high and the second goes
 * low.
 */
fun packOffset(first: Float, second: Float): Long {
    val high = java.lang.Float.floatToIntBits(first).toLong()
    return (java.lang.Float.floatToIntBits(second).toLong() and 0xffffffffL) or (high shl 32)
}

/**
 * Width goes in the high word and height in the low word, matching how isOutOfBounds and
 * viewportMainAxisSize unpack sizes.
 */
fun packSize(width: Float, height: Float): Long {
    val high = java.lang.Float.floatToIntBits(width).toLong()
    return (java.lang.Float.floatToIntBits(height).toLong() and 0xffffffffL) or (high shl 32)
}

// Decodes a four-byte UTF-8 sequence into a surrogate pair
@Throws(InvalidProtocolBufferException::class)
fun decodeFourBytes(byte1: Byte, byte2: Byte, byte3: Byte, byte4: Byte, chars: CharArray, index: Int) {
    // Rejects the sequence if any byte after the lead is not a continuation byte. The arithmetic
    // on byte1 and byte2 rejects code points below U+10000, which would be overlong, and above
    // U+10FFFF.
    if (isNotTrailingByte(byte2) ||
        ((byte2 + 112 + (byte1.toInt() shl 28)) shr 30) != 0 ||
        isNotTrailingByte(byte3) ||
        isNotTrailingByte(byte4)
    ) {
        throw InvalidProtocolBufferException.a()
    }
    // Three bits come from the lead byte and six from each continuation byte. Example: F0 9F 98 80
    // gives 0x1F600.
    val codePoint = ((byte1.toInt() and 7) shl 18) or
        ((byte2.toInt() and 0x3f) shl 12) or
        ((byte3.toInt() and 0x3f) shl 6) or
        (byte4.toInt() and 0x3f)
    // Writes a surrogate pair, so index + 1 must also be inside chars. Example: 0x1F600 gives the
    // high unit 0x7D + 0xD7C0 = 0xD83D and the low unit 0x200 + 0xDC00 = 0xDE00.
    chars[index] = ((codePoint ushr 10) + 55232).toChar()
    chars[index + 1] = ((codePoint and 0x3ff) + 56320).toChar()
}

/**
 * ASCII bytes 0..127 are exactly the non-negative signed bytes.
 */
fun isOneByte(value: Byte): Boolean {
    return value >= 0
}

@Throws(InvalidProtocolBufferException::class)
fun decodeTwoBytes(byte1: Byte, byte2: Byte, chars: CharArray, index: Int) {
    // Lead bytes 0xC0 and 0xC1 (-64 and -63) would give overlong two-byte forms, so leads below
    // -62 are refused.
    if (byte1 < -62 || isNotTrailingByte(byte2)) {
        throw InvalidProtocolBufferException.a()
    }
    // Example: C3 A9 gives (3 shl 6) or 0x29 = 0xE9.
    chars[index] = (((byte1.toInt() and 0x1f) shl 6) or (byte2.toInt() and 0x3f)).toChar()
}

@Throws(InvalidProtocolBufferException::class)
fun decodeThreeBytes(byte1: Byte, byte2: Byte, byte3: Byte, chars: CharArray, index: Int) {
    // A lead of 0xE0 with a second byte below 0xA0 would be overlong. A lead of 0xED with a second
    // byte of 0xA0 or more would encode a surrogate. Both throw.
    if (isNotTrailingByte(byte2) ||
        byte1.toInt() == -32 && byte2 < -96 ||
        byte1.toInt() == -19 && byte2 >= -96 ||
        isNotTrailingByte(byte3)
    ) {
        throw InvalidProtocolBufferException.a()
    }
    // Example: E2 82 AC gives 0x2000 or 0x80 or 0x2C = 0x20AC.
    chars[index] = (((byte1.toInt() and 0xf) shl 12) or
        ((byte2.toInt() and 0x3f) shl 6) or
        (byte3.toInt() and 0x3f)).toChar()
}

fun computeSelectionOffset(
    density: DensityScope,
    offset: Int,
    transformedText: H_2,
    layoutResult: LayoutResult?,
    isRtl: Boolean,
    textFieldWidth: Int
): RectValue {
    // With no layout yet the cursor rect is zero, so the result is a thin rect at the field's
    // start or, in RTL, its end.
    val cursorRect = if (layoutResult != null) {
        layoutResult.cursorRect(transformedText.a().b(offset))
    } else {
        RectValue.zero()
    }
    val thickness = density.roundToPx(androidx.compose.foundation.text.i_2.b())
    // RTL mirrors the cursor across the field width. Example: width 300, left 40 and thickness 2
    // give 40..42 in LTR and 258..260 in RTL.
    return RectValue.withHorizontal(
        cursorRect,
        if (isRtl) textFieldWidth - cursorRect.left() - thickness else cursorRect.left(),
        if (isRtl) textFieldWidth - cursorRect.left() else thickness + cursorRect.left()
    )
}

fun withAlpha(modifier: UiModifier, alpha: Float): UiModifier {
    // Exactly 1.0 returns the same modifier. Every other value, including values above 1, goes
    // through the wrapping call.
    return if (alpha != 1.0f) {
        androidx.compose.ui.graphics.b_2.b(modifier, 0.0f, 0.0f, alpha, 0.0f, null, true, 126971)
    } else {
        modifier
    }
}

/**
 * This is a one-to-one mapping, and some names differ, e.g. Reward maps to REWARD_HISTORY and
 * Redemption to REDEEM_REWARD. The when is exhaustive, so a new DTO value fails to compile until
 * it is mapped here.
 */
fun toContentReferenceType(dto: ContentTypeDTO): ContentReferenceType {
    return when (dto) {
        ContentTypeDTO.ContentTypeActivity -> ContentReferenceType.ACTIVITY
        ContentTypeDTO.ContentTypePathway -> ContentReferenceType.PATHWAY
        ContentTypeDTO.ContentTypeChallengeLeaderboard -> ContentReferenceType.CHALLENGE_LEADERBOARD
        ContentTypeDTO.ContentTypeChallengeTarget -> ContentReferenceType.CHALLENGE_TARGET
        ContentTypeDTO.ContentTypeChallengeMapRace -> ContentReferenceType.CHALLENGE_MAP_RACE
        ContentTypeDTO.ContentTypeChallengeRelayRace -> ContentReferenceType.CHALLENGE_RELAY_RACE
        ContentTypeDTO.ContentTypeReward -> ContentReferenceType.REWARD_HISTORY
        ContentTypeDTO.ContentTypeHRA -> ContentReferenceType.HRA
        ContentTypeDTO.ContentTypeBeldaZa -> ContentReferenceType.BIOSCREENING
        ContentTypeDTO.ContentTypeCoaching -> ContentReferenceType.COACHING
        ContentTypeDTO.ContentTypePlatformActivity -> ContentReferenceType.PLATFORM_ACTIVITY
        ContentTypeDTO.ContentTypeRedemption -> ContentReferenceType.REDEEM_REWARD
        ContentTypeDTO.ContentTypeNicotineAttestation -> ContentReferenceType.NICOTINE
        ContentTypeDTO.ContentTypeHealthOutcomeBiometric -> ContentReferenceType.HEALTH_OUTCOME_BIOMETRIC
        ContentTypeDTO.ContentTypeHealthOutcomeIncentiveTier -> ContentReferenceType.HEALTH_OUTCOME_INCENTIVE_TIER
    }
}

/**
 * Each challenge type maps to the TaskType of the same activity, except SecondsActivity, which
 * maps to ACTIVITY_TIME.
 */
fun toChallengeTaskType(dto: EnumChallengeTypeDTO): TaskType {
    return when (dto) {
        EnumChallengeTypeDTO.ChallengeTypeYogaTime -> TaskType.YOGA_TIME
        EnumChallengeTypeDTO.ChallengeTypeWaterDrinkingVolume -> TaskType.WATER_DRINKING_VOLUME
        EnumChallengeTypeDTO.ChallengeTypeWheelchairTime -> TaskType.WHEELCHAIR_TIME
        EnumChallengeTypeDTO.ChallengeTypeWeightliftingTime -> TaskType.WEIGHTLIFTING_TIME
        EnumChallengeTypeDTO.ChallengeTypeTeamSportsTime -> TaskType.TEAM_SPORTS_TIME
        EnumChallengeTypeDTO.ChallengeTypeSwimmingTime -> TaskType.SWIMMING_TIME
        EnumChallengeTypeDTO.ChallengeTypeSteps -> TaskType.STEPS
        EnumChallengeTypeDTO.ChallengeTypeSleepTime -> TaskType.SLEEP_TIME
        EnumChallengeTypeDTO.ChallengeTypeJoggingDistance -> TaskType.JOGGING_DISTANCE
        EnumChallengeTypeDTO.ChallengeTypeJoggingTime -> TaskType.JOGGING_TIME
        EnumChallengeTypeDTO.ChallengeTypeRowingTime -> TaskType.ROWING_TIME
        EnumChallengeTypeDTO.ChallengeTypePilatesTime -> TaskType.PILATES_TIME
        EnumChallengeTypeDTO.ChallengeTypeFitnessTime -> TaskType.FITNESS_TIME
        EnumChallengeTypeDTO.ChallengeTypeMeditationTime -> TaskType.MEDITATION_TIME
        EnumChallengeTypeDTO.ChallengeTypeHouseworkTime -> TaskType.HOUSEWORK_TIME
        EnumChallengeTypeDTO.ChallengeTypeHikingDistance -> TaskType.HIKING_DISTANCE
        EnumChallengeTypeDTO.ChallengeTypeHikingTime -> TaskType.HIKING_TIME
        EnumChallengeTypeDTO.ChallengeTypeGymnasticsTime -> TaskType.GYMNASTICS_TIME
        EnumChallengeTypeDTO.ChallengeTypeGolfTime -> TaskType.GOLF_TIME
        EnumChallengeTypeDTO.ChallengeTypeGardeningTime -> TaskType.GARDENING_TIME
        EnumChallengeTypeDTO.ChallengeTypeErgometerTime -> TaskType.ERGOMETER_TIME
        EnumChallengeTypeDTO.ChallengeTypeDancingTime -> TaskType.DANCING_TIME
        EnumChallengeTypeDTO.ChallengeTypeHandbikingTime -> TaskType.HANDBIKING_TIME
        EnumChallengeTypeDTO.ChallengeTypeBikingDistance -> TaskType.BIKING_DISTANCE
        EnumChallengeTypeDTO.ChallengeTypeBikingTime -> TaskType.BIKING_TIME
        EnumChallengeTypeDTO.ChallengeTypeSecondsActivity -> TaskType.ACTIVITY_TIME
    }
}

/**
 * This covers all the challenge mappings plus the event-only types. SecondsOrSteps maps to COMBO,
 * which toGoalTypeDto and toTrackingTypeDto both refuse.
 */
fun toEventTaskType(dto: EnumEventTypeDTO): TaskType {
    return when (dto) {
        EnumEventTypeDTO.EventTypeYogaTime -> TaskType.YOGA_TIME
        EnumEventTypeDTO.EventTypeWaterDrinkingVolume -> TaskType.WATER_DRINKING_VOLUME
        EnumEventTypeDTO.EventTypeWheelchairTime -> TaskType.WHEELCHAIR_TIME
        EnumEventTypeDTO.EventTypeWeightliftingTime -> TaskType.WEIGHTLIFTING_TIME
        EnumEventTypeDTO.EventTypeTeamSportsTime -> TaskType.TEAM_SPORTS_TIME
        EnumEventTypeDTO.EventTypeSwimmingTime -> TaskType.SWIMMING_TIME
        EnumEventTypeDTO.EventTypeSteps -> TaskType.STEPS
        EnumEventTypeDTO.EventTypeSleepTime -> TaskType.SLEEP_TIME
        EnumEventTypeDTO.EventTypeJoggingDistance -> TaskType.JOGGING_DISTANCE
        EnumEventTypeDTO.EventTypeJoggingTime -> TaskType.JOGGING_TIME
        EnumEventTypeDTO.EventTypeRowingTime -> TaskType.ROWING_TIME
        EnumEventTypeDTO.EventTypePilatesTime -> TaskType.PILATES_TIME
        EnumEventTypeDTO.EventTypeFitnessTime -> TaskType.FITNESS_TIME
        EnumEventTypeDTO.EventTypeMeditationTime -> TaskType.MEDITATION_TIME
        EnumEventTypeDTO.EventTypeHouseworkTime -> TaskType.HOUSEWORK_TIME
        EnumEventTypeDTO.EventTypeHikingDistance -> TaskType.HIKING_DISTANCE
        EnumEventTypeDTO.EventTypeHikingTime -> TaskType.HIKING_TIME
        EnumEventTypeDTO.EventTypeGymnasticsTime -> TaskType.GYMNASTICS_TIME
        EnumEventTypeDTO.EventTypeGolfTime -> TaskType.GOLF_TIME
        EnumEventTypeDTO.EventTypeGardeningTime -> TaskType.GARDENING_TIME
        EnumEventTypeDTO.EventTypeErgometerTime -> TaskType.ERGOMETER_TIME
        EnumEventTypeDTO.EventTypeDancingTime -> TaskType.DANCING_TIME
        EnumEventTypeDTO.EventTypeHandbikingTime -> TaskType.HANDBIKING_TIME
        EnumEventTypeDTO.EventTypeBikingDistance -> TaskType.BIKING_DISTANCE
        EnumEventTypeDTO.EventTypeBikingTime -> TaskType.BIKING_TIME
        EnumEventTypeDTO.EventTypeCalorieIntake -> TaskType.CALORIE_INTAKE
        EnumEventTypeDTO.EventTypeWeight -> TaskType.WEIGHT
        EnumEventTypeDTO.EventTypeMood -> TaskType.MOOD
        EnumEventTypeDTO.EventTypeNicotineUse -> TaskType.NICOTINE_USE
        EnumEventTypeDTO.EventTypeHeartRate -> TaskType.HEART_RATE
        EnumEventTypeDTO.EventTypeSecondsOrSteps -> TaskType.COMBO
        EnumEventTypeDTO.EventTypeSecondsActivity -> TaskType.ACTIVITY_TIME
    }
}

/**
 * COMBO, HEART_RATE and NICOTINE_USE throw IllegalStateException. Callers must keep those types
 * away from goal requests.
 */
fun toGoalTypeDto(type: TaskType): EnumGoalTypeDTO {
    return when (type) {
        TaskType.YOGA_TIME -> EnumGoalTypeDTO.GoalTypeYogaTime
        TaskType.WATER_DRINKING_VOLUME -> EnumGoalTypeDTO.GoalTypeWaterDrinkingVolume
        TaskType.WHEELCHAIR_TIME -> EnumGoalTypeDTO.GoalTypeWheelchairTime
        TaskType.WEIGHTLIFTING_TIME -> EnumGoalTypeDTO.GoalTypeWeightliftingTime
        TaskType.TEAM_SPORTS_TIME -> EnumGoalTypeDTO.GoalTypeTeamSportsTime
        TaskType.SWIMMING_TIME -> EnumGoalTypeDTO.GoalTypeSwimmingTime
        TaskType.STEPS -> EnumGoalTypeDTO.GoalTypeSteps
        TaskType.SLEEP_TIME -> EnumGoalTypeDTO.GoalTypeSleepTime
        TaskType.JOGGING_DISTANCE -> EnumGoalTypeDTO.GoalTypeJoggingDistance
        TaskType.JOGGING_TIME -> EnumGoalTypeDTO.GoalTypeJoggingTime
        TaskType.ROWING_TIME -> EnumGoalTypeDTO.GoalTypeRowingTime
        TaskType.PILATES_TIME -> EnumGoalTypeDTO.GoalTypePilatesTime
        TaskType.FITNESS_TIME -> EnumGoalTypeDTO.GoalTypeFitnessTime
        TaskType.MEDITATION_TIME -> EnumGoalTypeDTO.GoalTypeMeditationTime
        TaskType.HOUSEWORK_TIME -> EnumGoalTypeDTO.GoalTypeHouseworkTime
        TaskType.HIKING_DISTANCE -> EnumGoalTypeDTO.GoalTypeHikingDistance
        TaskType.HIKING_TIME -> EnumGoalTypeDTO.GoalTypeHikingTime
        TaskType.GYMNASTICS_TIME -> EnumGoalTypeDTO.GoalTypeGymnasticsTime
        TaskType.GOLF_TIME -> EnumGoalTypeDTO.GoalTypeGolfTime
        TaskType.GARDENING_TIME -> EnumGoalTypeDTO.GoalTypeGardeningTime
        TaskType.ERGOMETER_TIME -> EnumGoalTypeDTO.GoalTypeErgometerTime
        TaskType.DANCING_TIME -> EnumGoalTypeDTO.GoalTypeDancingTime
        TaskType.HANDBIKING_TIME -> EnumGoalTypeDTO.GoalTypeHandbikingTime
        TaskType.BIKING_DISTANCE -> EnumGoalTypeDTO.GoalTypeBikingDistance
        TaskType.BIKING_TIME -> EnumGoalTypeDTO.GoalTypeBikingTime
        TaskType.ACTIVITY_TIME -> EnumGoalTypeDTO.GoalTypeSecondsActivity
        TaskType.WEIGHT -> EnumGoalTypeDTO.GoalTypeWeight
        TaskType.COMBO, TaskType.HEART_RATE, TaskType.NICOTINE_USE ->
            throw IllegalStateException("Backend does not support $type as ab EnumGoalTypeDTO")
        TaskType.CALORIE_INTAKE -> EnumGoalTypeDTO.GoalTypeCalorieIntake
        TaskType.MOOD -> EnumGoalTypeDTO.GoalTypeMood
    }
}

/**
 * Only COMBO throws here; heart rate and nicotine use do have tracking types.
 */
fun toTrackingTypeDto(type: TaskType): EnumTrackingTypeDTO {
    return when (type) {
        TaskType.YOGA_TIME -> EnumTrackingTypeDTO.TrackingTypeYogaTime
        TaskType.WATER_DRINKING_VOLUME -> EnumTrackingTypeDTO.TrackingTypeWaterDrinkingVolume
        TaskType.WHEELCHAIR_TIME -> EnumTrackingTypeDTO.TrackingTypeWheelchairTime
        TaskType.WEIGHTLIFTING_TIME -> EnumTrackingTypeDTO.TrackingTypeWeightliftingTime
        TaskType.TEAM_SPORTS_TIME -> EnumTrackingTypeDTO.TrackingTypeTeamSportsTime
        TaskType.SWIMMING_TIME -> EnumTrackingTypeDTO.TrackingTypeSwimmingTime
        TaskType.STEPS -> EnumTrackingTypeDTO.TrackingTypeSteps
        TaskType.SLEEP_TIME -> EnumTrackingTypeDTO.TrackingTypeSleepTime
        TaskType.JOGGING_DISTANCE -> EnumTrackingTypeDTO.TrackingTypeJoggingDistance
        TaskType.JOGGING_TIME -> EnumTrackingTypeDTO.TrackingTypeJoggingTime
        TaskType.ROWING_TIME -> EnumTrackingTypeDTO.TrackingTypeRowingTime
        TaskType.PILATES_TIME -> EnumTrackingTypeDTO.TrackingTypePilatesTime
        TaskType.FITNESS_TIME -> EnumTrackingTypeDTO.TrackingTypeFitnessTime
        TaskType.MEDITATION_TIME -> EnumTrackingTypeDTO.TrackingTypeMeditationTime
        TaskType.HOUSEWORK_TIME -> EnumTrackingTypeDTO.TrackingTypeHouseworkTime
        TaskType.HIKING_DISTANCE -> EnumTrackingTypeDTO.TrackingTypeHikingDistance
        TaskType.HIKING_TIME -> EnumTrackingTypeDTO.TrackingTypeHikingTime
        TaskType.GYMNASTICS_TIME -> EnumTrackingTypeDTO.TrackingTypeGymnasticsTime
        TaskType.GOLF_TIME -> EnumTrackingTypeDTO.TrackingTypeGolfTime
        TaskType.GARDENING_TIME -> EnumTrackingTypeDTO.TrackingTypeGardeningTime
        TaskType.ERGOMETER_TIME -> EnumTrackingTypeDTO.TrackingTypeErgometerTime
        TaskType.DANCING_TIME -> EnumTrackingTypeDTO.TrackingTypeDancingTime
        TaskType.HANDBIKING_TIME -> EnumTrackingTypeDTO.TrackingTypeHandbikingTime
        TaskType.BIKING_DISTANCE -> EnumTrackingTypeDTO.TrackingTypeBikingDistance
        TaskType.BIKING_TIME -> EnumTrackingTypeDTO.TrackingTypeBikingTime
        TaskType.ACTIVITY_TIME -> EnumTrackingTypeDTO.TrackingTypeSecondsActivity
        TaskType.WEIGHT -> EnumTrackingTypeDTO.TrackingTypeWeight
        TaskType.COMBO -> throw IllegalStateException("Backend does not support COMBO as ab EnumTrackingTypeDTO")
        TaskType.HEART_RATE -> EnumTrackingTypeDTO.TrackingTypeHeartRate
        TaskType.NICOTINE_USE -> EnumTrackingTypeDTO.TrackingTypeNicotineUse
        TaskType.CALORIE_INTAKE -> EnumTrackingTypeDTO.TrackingTypeCalorieIntake
        TaskType.MOOD -> EnumTrackingTypeDTO.TrackingTypeMood
    }
}

/**
 * The fields are passed by position, so their order must match the UserView constructor.
 */
fun toUserView(participant: ChallengeParticipant): UserView {
    return UserView(
        participant.id,
        participant.firstName,
        participant.lastName,
        participant.photoUrl,
        participant.isCurrentUser
    )
}

/**
 * Adds buffering over any data source without changing what it reads.
 */
fun wrapSource(source: DataSource): BufferingSource {
    return BufferingSource(source)
}

fun wrapSink(sink: DataSink): BufferingSink {
    return BufferingSink(sink)
}

/**
 * True on the press-to-release edge, whether or not the change was consumed.
 */
fun changedToUpIgnoreConsumed(change: PointerChange): Boolean {
    return !change.pressed && change.previousPressed
}

/**
 * True on the release-to-press edge, but only if no one has consumed the change yet.
 */
fun changedToDown(change: PointerChange): Boolean {
    return !change.isConsumed && change.pressed && !change.previousPressed
}

fun changedToDownIgnoreConsumed(change: PointerChange): Boolean {
    return change.pressed && !change.previousPressed
}

/**
 * An empty selector list fails require with IllegalArgumentException. The selectors are handed to
 * the comparator in the order given.
 */
fun <T> combineRules(vararg rules: (T) -> Comparable<*>?): SelectorComparator {
    require(rules.isNotEmpty())
    return SelectorComparator(3, rules)
}

/**
 * Nulls sort first, and the same reference, including two nulls, compares equal. The cast throws
 * ClassCastException if a and b are not comparable with each other.
 */
fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int {
    if (a === b) {
        return 0
    }
    if (a == null) {
        return -1
    }
    if (b == null) {
        return 1
    }
    @Suppress("UNCHECKED_CAST")
    return (a as Comparable<Any>).compareTo(b)
}

fun buildNetworkRequest(capabilities: IntArray, transports: IntArray): NetworkRequestHolder {
    val builder = NetworkRequest.Builder()
    // Each capability the builder refuses is logged and skipped, so the request is still built
    // with the rest. Transports get no such guard.
    for (capability in capabilities) {
        try {
            builder.addCapability(capability)
        } catch (e: IllegalArgumentException) {
            AppLogger.get().warning(
                NetworkRequestHolder.tag(),
                "Ignoring adding capability '$capability'",
                e
            )
        }
    }
    for (transport in transports) {
        builder.addTransportType(transport)
    }
    val request = builder.build()
    return NetworkRequestHolder(request)
}

fun findNavController(fragment: Fragment): NavController {
    var current: Fragment? = fragment
    // Climbs from the fragment through its parents. At each level the fragment itself is tested
    // first, then the primary navigation fragment it exposes.
    while (current != null) {
        if (current is NavHostFragment) {
            return NavHostFragment.k0(current) as NavController
        }
        val primaryNavigationFragment = current.o().c
        if (primaryNavigationFragment is NavHostFragment) {
            return NavHostFragment.k0(primaryNavigationFragment) as NavController
        }
        current = current.N_3
    }
    // If no ancestor is a nav host, the controller is looked up from the fragment's own view.
    val view = fragment.W
    if (view != null) {
        return androidx.navigation.a_2.a(view)
    }
    // A dialog fragment may have no view of its own; use its dialog window instead
    val dialogFragment = if (fragment is DialogFragment) fragment else null
    // This throws IllegalStateException only when the fragment has no view and is not a dialog
    // with a window.
    val decorView = dialogFragment?.p0()?.window?.decorView
        ?: throw IllegalStateException("Fragment $fragment does not have a NavController set")
    return androidx.navigation.a_2.a(decorView)
}

fun allocationByteCountCompat(bitmap: Bitmap): Int {
    // A recycled bitmap fails check with IllegalStateException. The message includes its size and
    // config to help tell which bitmap it was.
    check(!bitmap.isRecycled) {
        "Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}"
    }
    return try {
        bitmap.allocationByteCount
    } catch (e: Exception) {
        // If allocationByteCount throws, the size is estimated as width * height * bytes per pixel
        // for the config. Example: 100 x 50 in ARGB_8888 (the else branch, 4 bytes) gives 20000.
        val width = bitmap.width
        val pixelCount = bitmap.height * width
        val config = bitmap.config
        val bytesPerPixel = when (config) {
            Bitmap.Config.ALPHA_8 -> 1
            Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
            Bitmap.Config.RGBA_F16 -> 8
            else -> 4
        }
        bytesPerPixel * pixelCount
    }
}

/**
 * Passes through the defaults' first mode unchanged, like the second and third variants above.
 */
fun firstDrawingMode(): Int {
    return DrawingDefaults.firstMode()
}
