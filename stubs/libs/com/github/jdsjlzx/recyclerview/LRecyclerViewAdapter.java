// Stand-in for LRecyclerView (jdsjlzx), which no registry serves; a plain replacement.
// The app only declares a field of this type.
package com.github.jdsjlzx.recyclerview;

/**
 * Unlike LRecyclerView's class, this is not a RecyclerView.Adapter and wraps nothing.
 */
public class LRecyclerViewAdapter {
}
