/*
 * On a back press, passes the held category list back as the fragment's result and then navigates
 * up. The previous destination thus receives the list in place of the default back behaviour.
 */
package app.categories;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.fragment.NavHostFragment;

import com.hc360.challenge.create.categories.CategoriesFragment;
import com.hc360.uicommons.extensions.FragmentExtensionsKt;


import java.util.List;

public final class CategoriesBackPressedCallback extends OnBackPressedCallback {

    public final CategoriesFragment fragment;
    public final List categories;

    public CategoriesBackPressedCallback(CategoriesFragment fragment, List categories) {
        // True registers the callback already enabled, so it intercepts back presses from the
        // moment it is added.
        super(true);
        this.fragment = fragment;
        this.categories = categories;
    }

    @Override
    public final void handleOnBackPressed() {
        FragmentExtensionsKt.setResult(this.fragment, this.categories);
        NavHostFragment.findNavController(this.fragment).navigateUp();
    }

}
