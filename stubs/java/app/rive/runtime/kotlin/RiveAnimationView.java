// Stands in for app.rive.runtime.kotlin.RiveAnimationView (Rive Android runtime, whose native
// renderer cannot load on the JVM): a plain view that draws nothing, whatever Rive resource it
// is given.
package app.rive.runtime.kotlin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RiveAnimationView extends View {

    public RiveAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRiveResource(int resId) {
    }
}
