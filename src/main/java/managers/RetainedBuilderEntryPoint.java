package managers;

/**
 * Marks the singleton component as the source of activity-retained components.
 */
public interface RetainedBuilderEntryPoint {
}
