package managers;

/**
 * Marks the activity-retained component as holder of the retained lifecycle.
 */
public interface RetainedLifecycleEntryPoint {
}
