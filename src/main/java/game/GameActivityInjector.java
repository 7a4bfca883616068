/*
 * Lets a component inject GameActivity's members through one call.
 */
package game;

import com.landara.tellme.ui.game.GameActivity;

public interface GameActivityInjector {

  void injectGameActivity(GameActivity activity);
}
