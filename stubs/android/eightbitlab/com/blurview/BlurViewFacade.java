// Stands in for eightbitlab.com.blurview.BlurViewFacade of com.github.Dimezis:BlurView 3.x
// (JitPack only, not served here): the chained settings returned by BlurView.setupWith.
package eightbitlab.com.blurview;

public interface BlurViewFacade {
    BlurViewFacade setBlurAutoUpdate(boolean enabled);

    BlurViewFacade setBlurRadius(float radius);
}
