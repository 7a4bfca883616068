// Stands in for the merged pool factory that app.viewmodel.ColorResource's pool role hands to
// Glide's FactoryPools: each create() makes a new poolable object for the pool.
package callbacks;

import androidx.annotation.NonNull;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

public final class IndexedFactory implements FactoryPools.Factory<FactoryPools.Poolable> {
  public IndexedFactory(int kind, Object owner) {
  }

  @Override
  public FactoryPools.Poolable create() {
    StateVerifier verifier = StateVerifier.newInstance();
    return new FactoryPools.Poolable() {
      @NonNull
      @Override
      public StateVerifier getVerifier() {
        return verifier;
      }
    };
  }
}
