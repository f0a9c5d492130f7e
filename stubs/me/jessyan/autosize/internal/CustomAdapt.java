// Stand-in for AndroidAutoSize's CustomAdapt (not served): a screen names the design size its layout is scaled to.
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    boolean isBaseOnWidth();

    float getSizeInDp();
}
