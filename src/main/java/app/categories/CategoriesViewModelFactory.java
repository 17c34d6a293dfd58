/*
 * Lets a ViewModelProvider build a CategoriesViewModel from the category id and bundle given to
 * the constructor. The scope is kept but is only checked for null when a model is created.
 */
package app.categories;

import app.di.CategoriesFragmentFactory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.hc360.challenge.create.categories.CategoriesViewModel;
import com.hc360.entities.bundles.CategoriesBundle;

public final class CategoriesViewModelFactory implements ViewModelProvider.Factory {

    public final CategoriesFragmentFactory scope;
    public final int categoryId;
    public final CategoriesBundle bundle;

    public CategoriesViewModelFactory(CategoriesFragmentFactory scope, int categoryId, CategoriesBundle bundle) {
        this.scope = scope;
        this.categoryId = categoryId;
        this.bundle = bundle;
    }

    /**
     * Builds a CategoriesViewModel whatever modelClass is asked for. The getClass call
     * only checks scope, throwing NullPointerException if it is null.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        this.scope.getClass();
        CategoriesBundle bundle = this.bundle;
        // The cast is unchecked, so asking for any other ViewModel class fails with
        // ClassCastException where the caller uses the result, not here.
        return (T) new CategoriesViewModel(this.categoryId, bundle);
    }

}
