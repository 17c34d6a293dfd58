/*
 * Routes each ViewModel request by class name. If the name is in the Hilt key set, a
 * HiltViewModelFactory built from the component builder creates the instance; otherwise the
 * delegate factory does. Both creation overloads follow the same rule.
 */
package app.viewmodel.hilt;

import app.extras.CreationArguments;

import androidx.lifecycle.Z_2;
import androidx.lifecycle.e0_2;

import java.util.Set;

public final class DelegatingViewModelFactory implements e0_2 {
    private final Set<String> hiltViewModelKeys;
    private final androidx.lifecycle.a_2 hiltViewModelFactory;
    private final e0_2 delegateFactory;

    public DelegatingViewModelFactory(Set set, e0_2 delegate, da.a_2 viewModelComponentBuilder) {
        this.hiltViewModelKeys = set;
        this.delegateFactory = delegate;
        // Created once per delegating factory and shared by every later request.
        this.hiltViewModelFactory = new HiltViewModelFactory(viewModelComponentBuilder);
    }

    @Override
    public final Z_2 a(Class cls) {
        return this.hiltViewModelKeys.contains(cls.getName()) ? this.hiltViewModelFactory.a(cls) : this.delegateFactory.a(cls);
    }

    @Override
    public final Z_2 b(Class cls, CreationArguments extras) {
        return this.hiltViewModelKeys.contains(cls.getName()) ? this.hiltViewModelFactory.b(cls, extras) : this.delegateFactory.b(cls, extras);
    }
}
