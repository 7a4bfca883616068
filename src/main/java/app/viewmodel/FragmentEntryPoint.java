/*
 * The same CompositeFactory lookup, reached from a fragment's component.
 */
package app.viewmodel;

import common.CompositeFactory;

public interface FragmentEntryPoint {

  CompositeFactory getHiltInternalFactoryFactory();
}
