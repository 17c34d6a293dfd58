/*
 * Collapses repeating blocks of frames in a stack trace, keeping at most 10 consecutive copies of
 * a block. When a frame recurs, the span since its earlier index is checked for repeating
 * immediately after, and a matched block is copied or skipped as a whole.
 */
package trace.trim;

import java.util.HashMap;

public final class RepeatStackTrimmer implements StackTrimStrategy {
    private final int maxRepetitions = 10;

    @Override // trace.trim.StackTrimStrategy
    public final StackTraceElement[] trim(StackTraceElement[] st) {
        int maxRepetitions = this.maxRepetitions;
        // frameMap records the index where each frame was last processed. newArray is sized to the
        // input because the output can never grow.
        HashMap<StackTraceElement, Integer> frameMap = new HashMap<>();
        StackTraceElement[] newArray = new StackTraceElement[st.length];
        int destPos = 0;
        int repetitionCount = 1;
        int i = 0;
        while (i < st.length) {
            StackTraceElement e = st[i];
            Integer prev = frameMap.get(e);
            int lastIndex = i;
            boolean match = false;
            if (prev != null) {
                int len = i - prev.intValue();
                if (i + len <= st.length) {
                    // the frames since the previous occurrence of this frame repeat from here on
                    match = true;
                    for (int k = 0; k < len; k++) {
                        // Example: for A,B,A,B,C at i=2, A was last seen at 0, so len is 2;
                        // st[0..1] equals st[2..3], and i then jumps to 4.
                        if (!st[prev.intValue() + k].equals(st[i + k])) {
                            match = false;
                            break;
                        }
                    }
                    if (match) {
                        int endIndex = i - prev.intValue();
                        // repetitionCount counts the original plus the copies and is reset by any
                        // unmatched frame. Once ten copies are kept, later blocks are skipped, but
                        // lastIndex still advances past them.
                        if (repetitionCount < maxRepetitions) {
                            System.arraycopy(st, i, newArray, destPos, endIndex);
                            destPos += endIndex;
                            repetitionCount++;
                        }
                        lastIndex = i + endIndex - 1;
                    }
                }
            }
            if (!match) {
                newArray[destPos] = st[i];
                destPos++;
                repetitionCount = 1;
            }
            frameMap.put(e, Integer.valueOf(i));
            i = lastIndex + 1;
        }
        StackTraceElement[] newArrayClamped = new StackTraceElement[destPos];
        System.arraycopy(newArray, 0, newArrayClamped, 0, destPos);
        // When nothing was removed, the input array itself is returned instead of the copy.
        return destPos < st.length ? newArrayClamped : st;
    }
}
