package counter;

/**
 * Marks the fragment component as this fragment's injector.
 */
public interface CounterFragmentInjector {
}
