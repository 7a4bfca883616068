package details;

/**
 * Marks the fragment component as this fragment's injector.
 */
public interface CategoryDetailFragmentInjector {
}
