// Stand-in for android.arch.lifecycle (Android Architecture Components 1.x), which no registry here serves:
// only the type that the support library's SupportActivity names, so that Glide 3 can test an Activity for it.
package android.arch.lifecycle;

public interface LifecycleOwner {
}
