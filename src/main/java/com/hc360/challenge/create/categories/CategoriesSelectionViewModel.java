/*
 * Holds category-selection state: the constructor sorts the bundle's categories once and publishes
 * them in a state flow. Readers observe viewState, which is the same flow object as _viewState
 * under a read-only type. The static accessors let other code reach minRequired, the sorted list
 * and the mutable flow directly. No method here changes state after construction.
 */
package com.hc360.challenge.create.categories;

import Ca.t_2;

import app.categories.CategoriesViewState;

import androidx.lifecycle.ViewModel;

import com.hc360.entities.ContentCategoryEditable;
import com.hc360.entities.bundles.CategoriesBundle;

import app.convert.l_2;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CategoriesSelectionViewModel extends ViewModel {
    private final CategoriesBundle categoriesBundle;
    /**
     * Not final: it is set to the empty list, then replaced in the constructor by the sorted
     * result, which is also the list the state holds.
     */
    private List<ContentCategoryEditable> categoriesInitial;
    private final int minRequired;
    private final MutableStateFlow<CategoriesViewState> _viewState;
    private final StateFlow<CategoriesViewState> viewState;

    public CategoriesSelectionViewModel(int minRequired, CategoriesBundle categoriesBundle) {
        super();
        this.minRequired = minRequired;
        this.categoriesBundle = categoriesBundle;
        List emptyCategories = EmptyList.INSTANCE;
        // The flow starts with an empty list and false, so it holds a value before sorting runs;
        // this placeholder is overwritten later in the constructor.
        this._viewState = StateFlowKt.MutableStateFlow(new CategoriesViewState(emptyCategories, false));
        this.viewState = this._viewState;
        this.categoriesInitial = emptyCategories;
        // The bundle's categories are sorted by the two sort selectors before being published.
        this.categoriesInitial = t_2.t0(categoriesBundle.getCategories(), l_2.u(CategoriesViewModel$sort$1.INSTANCE, CategoriesViewModel$sort$2.INSTANCE));
        MutableStateFlow stateFlow = this._viewState;
        // The current value is read first so withCategories is applied to it, not to a newly built
        // state.
        CategoriesViewState currentState = (CategoriesViewState)stateFlow.getValue();
        stateFlow.setValue(CategoriesViewState.withCategories(currentState, this.categoriesInitial));
    }

    public static final int getMinRequired(CategoriesSelectionViewModel categoriesSelectionViewModel) {
        return categoriesSelectionViewModel.minRequired;
    }

    public static final List getCategoriesInitial(CategoriesSelectionViewModel categoriesSelectionViewModel) {
        return categoriesSelectionViewModel.categoriesInitial;
    }

    /**
     * Hands out the mutable flow, so callers can set states that viewState subscribers then see.
     */
    public static final MutableStateFlow getMutableViewState(CategoriesSelectionViewModel categoriesSelectionViewModel) {
        return categoriesSelectionViewModel._viewState;
    }

    public final StateFlow getViewState() {
        return this.viewState;
    }
}
