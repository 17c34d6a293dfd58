/*
 * Decides whether the root view being inflated from an AttributeSet came from an include tag.
 * Parsers seen at depth 1 are kept on a stack of weak references across calls. The newest
 * still-usable parser below the current one is checked for an include start tag.
 */
package app.layout2;

import android.util.AttributeSet;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Deque;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class IncludeTagDetector {
    private final Deque<WeakReference<XmlPullParser>> mXmlParserStack = new ArrayDeque();

    /**
     * Returns false, and leaves the stack as it is, for any AttributeSet that is not an
     * XmlPullParser or is not at depth 1.
     */
    public final boolean isIncludeTag(AttributeSet attributeSet) {
        XmlPullParser previousParser;
        boolean isParser = attributeSet instanceof XmlPullParser;
        boolean isInclude = false;
        if (!isParser) {
            return false;
        }
        XmlPullParser xmlPullParser = (XmlPullParser) attributeSet;
        if (xmlPullParser.getDepth() != 1) {
            return false;
        }
        Deque<WeakReference<XmlPullParser>> deque = this.mXmlParserStack;
        // Drop parsers that are gone or already at END_TAG (3) / END_DOCUMENT (1)
        while (true) {
            // A parser whose getEventType throws is popped as well. The loop stops at the first
            // usable entry and leaves it on the stack.
            if (deque.isEmpty()) {
                previousParser = null;
                break;
            }
            previousParser = (XmlPullParser) deque.peek().get();
            if (previousParser != null) {
                try {
                    if (previousParser.getEventType() != 3 && previousParser.getEventType() != 1) {
                        break;
                    }
                } catch (XmlPullParserException e) {}
            }
            deque.pop();
        }
        // The current parser is pushed on every depth-1 call, so a later nested inflation can find
        // it underneath.
        this.mXmlParserStack.push(new WeakReference(xmlPullParser));
        // An empty stack, or the same parser seen again, never counts as an include.
        if (previousParser == null || xmlPullParser == previousParser) {
            return false;
        }
        try {
            // START_TAG (2) of an <include> in the enclosing layout
            if (previousParser.getEventType() == 2) {
                isInclude = "include".equals(previousParser.getName());
            }
        } catch (XmlPullParserException e2) {}
        if (isInclude) {
            return true;
        }
        return isInclude;
    }
}
