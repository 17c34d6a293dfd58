/*
 * Holds the set of Hilt ViewModel class names and the component builder, and wraps a caller's
 * delegate factory in a DelegatingViewModelFactory that uses both.
 */
package app.viewmodel.hilt;

import app.di.ViewModelCBuilder;

import androidx.lifecycle.e0_2;

import com.google.common.collect.ImmutableSet;

import java.util.Objects;
import java.util.Set;

public final class HiltViewModelFactoryProvider {
    private final Set<String> keySet;
    private final da.a_2 viewModelComponentBuilder;

    public HiltViewModelFactoryProvider(ImmutableSet immutableSet, ViewModelCBuilder builder) {
        this.keySet = immutableSet;
        this.viewModelComponentBuilder = builder;
    }

    public final DelegatingViewModelFactory create(e0_2 delegateFactory) {
        // A null delegate fails here with NullPointerException rather than later, on the first
        // non-Hilt request.
        return new DelegatingViewModelFactory(this.keySet, (e0_2) Objects.requireNonNull(delegateFactory), this.viewModelComponentBuilder);
    }
}
