// Stands in for app.rive.runtime.kotlin.RiveAnimationView (Rive Android runtime, whose native
// renderer cannot load on the JVM): a plain view that keeps the Rive resource it is given and
// draws nothing.
package app.rive.runtime.kotlin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RiveAnimationView extends View {

    private int riveResource;

    public RiveAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRiveResource(int resId) {
        riveResource = resId;
    }
}
