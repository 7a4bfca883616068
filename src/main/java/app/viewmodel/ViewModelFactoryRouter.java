/*
 * Splits view model creation between two factories by class name. Names in hiltClassNames go to a
 * ColorResource in its view model role, and every other class goes to defaultFactory. The
 * ColorResource is built once per router with kind 0 and the given builder, so every routed
 * request goes through that one builder.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;

import factories.ViewModelComponentBuilder;

import java.util.Set;

public final class ViewModelFactoryRouter implements ViewModelProvider.Factory {
    public final ViewModelProvider.Factory defaultFactory;
    public final ColorResource hiltFactory;
    public final Set<String> hiltClassNames;

    /**
     * Key of the creation callback in the extras.
     */
    public static final CreationExtras.Key<Object> defaultFactoryKey = new CreationExtras.Key<Object>() {};

    /**
     * The names must be fully qualified, as Class.getName returns them, because both create
     * methods compare against that string.
     */
    public ViewModelFactoryRouter(Set<String> hiltClassNames,
                                  ViewModelProvider.Factory defaultFactory,
                                  ViewModelComponentBuilder assistedFactory) {
        this.hiltClassNames = hiltClassNames;
        this.defaultFactory = defaultFactory;
        // Kind 0 selects the view model branch in ColorResource.create.
        this.hiltFactory = new ColorResource(this, 0, assistedFactory);
    }

    @Override
    public final ViewModel create(Class modelClass) {
        if (hiltClassNames.contains(modelClass.getName())) {
            hiltFactory.create(modelClass);
            throw null;
        }
        return defaultFactory.create(modelClass);
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        // This overload passes the extras on, which the view model branch needs both for the saved
        // state handle and for the callback lookup.
        if (hiltClassNames.contains(modelClass.getName())) {
            return hiltFactory.create(modelClass, extras);
        }
        return defaultFactory.create(modelClass, extras);
    }
}
