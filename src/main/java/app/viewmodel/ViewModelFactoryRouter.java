package app.viewmodel;

import androidx.lifecycle.o1_2;
import androidx.lifecycle.p1_2;
import androidx.lifecycle.r1_2;

import extras.ViewModelExtras;

import factories.ViewModelComponentBuilder;

import java.util.Set;

/**
 * Classes named in hiltClassNames go to hiltFactory and all others to defaultFactory. Matching is
 * by fully qualified name.
 */
public final class ViewModelFactoryRouter implements r1_2 {
    public final r1_2 defaultFactory;
    public final ColorResource hiltFactory;
    public final Set<String> hiltClassNames;

    /**
     * Key of the creation callback in the extras.
     */
    public static final p1_2 defaultFactoryKey = new p1_2();

    public ViewModelFactoryRouter(Set<String> hiltClassNames,
                                  r1_2 defaultFactory,
                                  ViewModelComponentBuilder assistedFactory) {
        this.hiltClassNames = hiltClassNames;
        this.defaultFactory = defaultFactory;
        // Kind 0 selects the view model branch in ColorResource.n.
        this.hiltFactory = new ColorResource(this, 0, assistedFactory);
    }

    @Override
    public final o1_2 d(Class modelClass) {
        if (hiltClassNames.contains(modelClass.getName())) {
            // Listed classes cannot be built without extras; this path always throws.
            hiltFactory.d(modelClass);
            throw null;
        }
        return defaultFactory.d(modelClass);
    }

    @Override
    public final o1_2 n(Class modelClass, ViewModelExtras extras) {
        if (hiltClassNames.contains(modelClass.getName())) {
            return hiltFactory.n(modelClass, extras);
        }
        return defaultFactory.n(modelClass, extras);
    }
}
