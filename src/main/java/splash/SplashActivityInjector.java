/*
 * Lets a component inject SplashActivity's members through one call.
 */
package splash;

import com.landara.tellme.ui.splash.SplashActivity;

public interface SplashActivityInjector {

  void injectSplashActivity(SplashActivity activity);
}
