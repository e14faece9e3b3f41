// Stand-in for BlurView (Dimezis, eightbitlab), which no registry serves; a plain replacement.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur implements BlurAlgorithm {

    public RenderScriptBlur(Context context) {
    }
}
