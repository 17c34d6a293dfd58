/*
 * Keeps one shared Context and pushes it to listeners: setContext stores it and calls every
 * registered listener, addListener replays any current value, and clearContext drops it without
 * notifying anyone.
 */
package app.context;

import android.content.Context;

import androidx.activity.j_2;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextProvider {

	private final Set<ChallengeOverviewSections> listeners =
		new CopyOnWriteArraySet<ChallengeOverviewSections>();

	private volatile Context context = null;

	public void addListener(final ChallengeOverviewSections listener) {

		// The field is read once, so the null check and the callback see the same value even if
		// another thread writes the field meanwhile.
		final Context localCoreContext = context;

		// A listener added after the context is set is told at once.
		if (localCoreContext != null) {

			listener.onContextChanged(localCoreContext);
		}

		listeners.add(listener);
	}

	public void clearContext() {

		this.context = null;
	}

	public void setContext(
		final j_2 context
	) {
		this.context = context;

		for (final ChallengeOverviewSections listener : listeners) {

			listener.onContextChanged(context);
		}
	}
}
