// Stand-in for the GDT ad SDK, which no registry serves: it lets the app run and never has an ad.
package com.qq.e.ads;

public abstract class LiteAbstractAD {
    /** Whether a loaded ad can still be shown; the stand-in never loads one. */
    public boolean isValid() {
        return false;
    }
}
