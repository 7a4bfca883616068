/*
 * Lets activity code fetch the CompositeFactory from its component.
 */
package app.viewmodel;

import common.CompositeFactory;

public interface ActivityEntryPoint {

  CompositeFactory getHiltInternalFactoryFactory();
}
