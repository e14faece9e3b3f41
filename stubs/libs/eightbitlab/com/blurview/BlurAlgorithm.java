// Stand-in for BlurView (Dimezis, eightbitlab), which no registry serves; a plain replacement.
package eightbitlab.com.blurview;

/** The renderer a BlurView is set up with; the stand-ins draw no blur. */
public interface BlurAlgorithm {
}
