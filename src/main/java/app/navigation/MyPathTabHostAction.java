/*
 * Navigation step to the my-path tab host that carries one int, initialPage, as its argument;
 * equality and hashing go by that number.
 */
package app.navigation;

import android.os.Bundle;

import app.util.StringUtil;
import com.hc360.myhealth.R;

import androidx.navigation.NavDirections;

public final class MyPathTabHostAction implements NavDirections {
    private final int initialPage;
    private final int actionId = R.id.action_myPathTabHostFragment;

    /**
     * Accepts any int, negatives included, without checking it against a page count.
     */
    public MyPathTabHostAction(int initialPage) {
        this.initialPage = initialPage;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyPathTabHostAction)) {
            return false;
        }
        return this.initialPage == ((MyPathTabHostAction) obj).initialPage;
    }

    @Override
    public final Bundle getArguments() {
        // Builds a new Bundle on each call; page 2, for example, is stored as the int 2 under the
        // key "initialPage".
        Bundle bundle = new Bundle();
        bundle.putInt("initialPage", this.initialPage);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so page 2 hashes to 2.
        return Integer.hashCode(this.initialPage);
    }

    @Override
    public final String toString() {
        return StringUtil.wrapInt(this.initialPage, "ActionMyPathTabHostFragment(initialPage=", ")");
    }
}
