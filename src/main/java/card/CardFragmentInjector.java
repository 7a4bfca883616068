package card;

/**
 * Marks the fragment component as this fragment's injector.
 */
public interface CardFragmentInjector {
}
