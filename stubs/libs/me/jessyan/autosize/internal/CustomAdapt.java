// Stand-in for AndroidAutoSize (JessYanCoding), which no registry serves; a plain replacement.
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    boolean isBaseOnWidth();

    float getSizeInDp();
}
