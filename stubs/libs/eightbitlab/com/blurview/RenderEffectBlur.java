// Stand-in for BlurView (Dimezis, eightbitlab), which no registry serves; a plain replacement.
package eightbitlab.com.blurview;

public class RenderEffectBlur implements BlurAlgorithm {
}
