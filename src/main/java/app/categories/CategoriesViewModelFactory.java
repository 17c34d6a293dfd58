package app.categories;

import app.di.CategoriesFragmentFactory;

import androidx.lifecycle.Z_2;
import androidx.lifecycle.e0_2;

import com.hc360.challenge.create.categories.CategoriesSelectionViewModel;
import com.hc360.entities.bundles.CategoriesBundle;

public final class CategoriesViewModelFactory implements e0_2 {

    public final CategoriesFragmentFactory scope;
    public final int categoryId;
    public final CategoriesBundle bundle;

    public CategoriesViewModelFactory(CategoriesFragmentFactory scope, int categoryId, CategoriesBundle bundle) {
        this.scope = scope;
        this.categoryId = categoryId;
        this.bundle = bundle;
    }

    /**
     * Builds a CategoriesSelectionViewModel whatever modelClass is asked for. The getClass call
     * only checks scope, throwing NullPointerException if it is null.
     */
    @Override
    public final Z_2 a(Class modelClass) {
        this.scope.getClass();
        CategoriesBundle bundle = this.bundle;
        return new CategoriesSelectionViewModel(this.categoryId, bundle);
    }

}
