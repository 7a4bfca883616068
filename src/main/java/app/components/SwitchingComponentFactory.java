/*
 * Turns one ComponentFactory object into one of two ways of making a Firebase component, chosen by
 * the integer id given at construction. Id 0 builds a library version component from tag and the
 * version extractor held in $me. Any other id runs the wrapped Component's own factory inside a
 * trace section named by tag.
 */
package app.components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;
import com.google.firebase.tracing.FirebaseTrace;

public final class SwitchingComponentFactory implements ComponentFactory {
  public final int $componentFactoryId;
  public final Object $me;
  public final String tag;

  public SwitchingComponentFactory(String tag, int componentFactoryId, Object me) {
    this.$componentFactoryId = componentFactoryId;
    this.tag = tag;
    this.$me = me;
  }

  @Override
  public final Object create(ComponentContainer container) {
      switch($componentFactoryId) {
      case 0:
      return LibraryVersionComponent.fromContext(tag, (LibraryVersionComponent.VersionExtractor) $me).getFactory().create(container);
      default:
      // The finally block pops the trace even when the wrapped factory throws, so each push is
      // matched by a pop.
      FirebaseTrace.pushTrace(tag);
      try {
      return ((Component) $me).getFactory().create(container);
      } finally {
      FirebaseTrace.popTrace();
      }
      }
  }
}
