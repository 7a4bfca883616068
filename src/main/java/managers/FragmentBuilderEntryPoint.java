/*
 * An entry point whose one method returns the fragment component implementation, FragmentCImpl.
 */
package managers;

import app.di.FragmentCImpl;

public interface FragmentBuilderEntryPoint {

  FragmentCImpl fragmentComponent();
}
