/*
 * Creates one Hilt ViewModel per request. It gives the component builder the saved-state handle
 * and a new ListenerOwner, then builds a component and finds the provider registered under the
 * model's class name. The provider makes the instance, and a ViewModelCloseable wrapping the same
 * owner is attached to it.
 */
package app.viewmodel.hilt;

import app.di.ViewModelCBuilder;
import app.di.ViewModelCImpl;
import app.entrypoints.EntryPointLookup;
import app.inject.InstanceProvider;

import androidx.lifecycle.Q_2;
import androidx.lifecycle.Z_2;

public final class HiltViewModelFactory extends androidx.lifecycle.a_2 {
    public final da.a_2 viewModelComponentBuilder;

    public HiltViewModelFactory(da.a_2 viewModelComponentBuilder) {
        this.viewModelComponentBuilder = viewModelComponentBuilder;
    }

    @Override
    public final Z_2 d(String key, Class modelClass, Q_2 savedStateHandle) {
        // A fresh owner for each ViewModel, so clearing one ViewModel's owner never touches
        // another's.
        ListenerOwner listenerOwner = new ListenerOwner();
        ViewModelCBuilder builder = (ViewModelCBuilder) this.viewModelComponentBuilder;
        builder.savedStateHandle(savedStateHandle);
        builder.viewModelLifecycle(listenerOwner);
        // Providers are keyed by the fully qualified class name, which is the same key the
        // delegating factory checks.
        InstanceProvider provider = (InstanceProvider) ((ViewModelCImpl) (ViewModelEntryPoint) EntryPointLookup.get(ViewModelEntryPoint.class, builder.build())).getViewModelProviders().get(modelClass.getName());
        // A class whose name passes the key check but has no provider fails here with
        // IllegalStateException instead of returning null.
        if (provider == null) {
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + modelClass.getName()
                    + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
        }
        Z_2 viewModel = (Z_2) provider.get();
        // The closeable holds the same owner that was given to the component, so closing it clears
        // that component's lifecycle.
        viewModel.a(new ViewModelCloseable(listenerOwner));
        return viewModel;
    }
}
