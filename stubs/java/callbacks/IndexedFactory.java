// Stand-in for the merged pool factory that app.viewmodel.ColorResource's pool role hands to
// Glide's FactoryPools: each create() makes a new pooled object for its owner.
package callbacks;

import com.bumptech.glide.util.pool.FactoryPools;

public final class IndexedFactory implements FactoryPools.Factory<Object> {
  public final int kind;
  public final Object owner;

  public IndexedFactory(int kind, Object owner) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public Object create() {
    return new Object();
  }
}
