/*
 * Markdown plugin that wires Coil-backed image loading into text rendering. configure installs a
 * CoilDrawableLoader, and configureSpans gives ImageNode elements a span factory. Before new text
 * is set, the view's scheduled drawables are unscheduled. After text is set, each drawable span
 * gets a callback bound to the TextView. A tag holding the hash of the last processed text stops
 * this work from repeating for unchanged text.
 */
package imageloading;

import app.measurement.DefaultCoilStore;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import drawables.DrawableCallback;
import drawables.DrawableScheduler;
import drawables.DrawableSpan;
import drawables.LoadableDrawable;
import drawables.TextViewInvalidator;

import listeners.TextViewAttachListener;

import markdown.BasePlugin;
import markdown.ConfigurationBuilder;
import markdown.SpanRegistry;

import nodes.ImageNode;

import spans.NodeSpanFactory;

public final class CoilSpanPlugin extends BasePlugin {
    private final CoilDrawableLoader coilAsyncDrawableLoader;

    public CoilSpanPlugin(DefaultCoilStore coilStore, coil.b_2 imageLoader) {
        this.coilAsyncDrawableLoader = new CoilDrawableLoader(coilStore, imageLoader);
    }

    @Override
    public final void afterSetText(TextView textView) {
        // The tag holds the hash of the last processed text. If it is absent or differs from the
        // current text's hash, the text's spans still need callbacks.
        Integer num = (Integer) textView.getTag(R.id.amp_text);
        int hashCode = textView.getText().hashCode();
        // skip text whose drawables were already scheduled
        if (num == null || num.intValue() != hashCode) {
            textView.setTag(R.id.amp_text, Integer.valueOf(hashCode));
            DrawableSpan[] spans = DrawableScheduler.extractSpans(textView);
            if (spans != null && spans.length > 0) {
                // The attach-state listener is added at most once per TextView. It is tracked
                // through its own tag, so repeated text changes do not stack listeners.
                if (textView.getTag(R.id.amp_text_watcher) == null) {
                    TextViewAttachListener listener = new TextViewAttachListener(textView, 1);
                    textView.addOnAttachStateChangeListener(listener);
                    textView.setTag(R.id.amp_text_watcher, listener);
                }
                // One invalidator is shared by every span of this text. Each callback also
                // receives the drawable's bounds as they are at this moment.
                TextViewInvalidator invalidator = new TextViewInvalidator(textView);
                for (DrawableSpan span : spans) {
                    LoadableDrawable drawable = span.getDrawable();
                    drawable.attachCallback(new DrawableCallback(textView, invalidator, drawable.getBounds()));
                }
            }
        }
    }

    @Override
    public final void beforeSetText(TextView textView, SpannableStringBuilder spannableStringBuilder) {
        // Runs before the new text is applied, so the previous text's drawables are unscheduled
        // first.
        DrawableScheduler.unschedule(textView);
    }

    @Override
    public final void configure(ConfigurationBuilder builder) {
        builder.setDrawableLoader(this.coilAsyncDrawableLoader);
    }

    @Override
    public final void configureSpans(SpanRegistry registry) {
        registry.setFactory(ImageNode.class, new NodeSpanFactory(10));
    }
}
