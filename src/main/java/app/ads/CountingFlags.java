/*
 * Mutable holder of counters and flags; only accumulate changes them here.
 */
package app.ads;

import com.google.android.gms.internal.ads.ar1;

public final class CountingFlags {
    public Object source;
    public int level;
    public int count;
    public int offset;
    public boolean dirty;
    public boolean locked;
    public boolean flag;

    public CountingFlags(ar1 source) {
        this.source = source;
    }

    public final void accumulate(int value) {
        // flag ends true only when the OR is exactly 1: false with 1 gives true, and any value
        // other than 0 or 1 gives false.
        this.flag = ((this.flag ? 1 : 0) | value) == 1;
        this.count += value;
    }

    public CountingFlags() {
    }
}
