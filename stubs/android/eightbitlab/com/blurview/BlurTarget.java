// Stands in for eightbitlab.com.blurview.BlurTarget of com.github.Dimezis:BlurView 3.x (JitPack
// only, not served here): the FrameLayout whose content a BlurView would blur; here a plain
// FrameLayout.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurTarget extends FrameLayout {
    public BlurTarget(Context context) {
        super(context);
    }

    public BlurTarget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
