/*
 * An entry point whose one method returns the activity component implementation.
 */
package managers;

import app.di.ActivityComponentImpl;

public interface ActivityBuilderEntryPoint {

  ActivityComponentImpl activityComponent();
}
