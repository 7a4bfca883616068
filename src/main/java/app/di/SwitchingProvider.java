/*
 * Builds one of five application-wide dependencies, chosen by the id fixed at construction, and is
 * used behind a caching wrapper in SingletonCImpl. Ids 1 and 2 need the application context from
 * the container's module and fail fast when it is null. Id 4 wires a database manager to the root
 * references of the default Firebase database and storage.
 */
package app.di;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ktx.DatabaseKt;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.ktx.StorageKt;

import control.SplashControl;

import data.FirebaseDatabaseManager;
import data.FirebaseAnalyticsManager;
import data.FirebaseRemoteConfigManager;

import javax.inject.Provider;

import storage.PreferenceManager;

public final class SwitchingProvider implements Provider {

  public final int switchingProviderId;

  public final SingletonCImpl singletonImpl;

  public SwitchingProvider(SingletonCImpl singletonImpl,
       int switchingProviderId) {
    this.singletonImpl = singletonImpl;
    this.switchingProviderId = switchingProviderId;
  }

  @Override
  public final Object get() {
    // Each get builds a new object; sharing comes only from the wrapper around this provider.
    switch (switchingProviderId) {
      case 0:
      return new FirebaseRemoteConfigManager();

      case 1: {
        Context context = singletonImpl.applicationModule.applicationContext;
        // A null context throws here instead of reaching the SplashControl constructor.
        if (context == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new SplashControl(context);
      }

      case 2: {
        Context context = singletonImpl.applicationModule.applicationContext;
        if (context == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new PreferenceManager(context);
      }

      case 3:
      return new FirebaseAnalyticsManager();

      case 4: {
        FirebaseDatabaseManager manager = new FirebaseDatabaseManager();
        Firebase firebase = Firebase.INSTANCE;
        // getReference() with no path gives the database root. The not-null check turns a null
        // return into an exception that names the call.
        DatabaseReference databaseReference = DatabaseKt.getDatabase(firebase).getReference();
        Intrinsics.checkNotNullExpressionValue(databaseReference, "getReference(...)");
        manager.databaseReference = databaseReference;
        StorageReference storageReference = StorageKt.getStorage(firebase).getReference();
        Intrinsics.checkNotNullExpressionValue(storageReference, "getReference(...)");
        manager.storageReference = storageReference;
        return manager;
      }

      // Any id outside 0 to 4 stops with the id as the error message.
      default: throw new AssertionError(switchingProviderId);
    }
  }
}
