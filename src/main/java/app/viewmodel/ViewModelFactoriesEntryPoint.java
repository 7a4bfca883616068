package app.viewmodel;

/**
 * Marks the view model component as the holder of the view model providers.
 */
public interface ViewModelFactoriesEntryPoint {
}
