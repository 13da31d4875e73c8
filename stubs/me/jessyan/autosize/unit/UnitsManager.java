// Stand-in for AutoSize's UnitsManager (library not served): which units AutoSizeCompat adapts.
package me.jessyan.autosize.unit;

/**
 * Holds the DP flag and subunit AutoSizeCompat reads; subunits start null.
 */
public class UnitsManager {
    private boolean supportDP = true;
    private Subunits subunits;

    public UnitsManager setSupportDP(boolean supportDP) {
        this.supportDP = supportDP;
        return this;
    }

    public UnitsManager setSupportSubunits(Subunits subunits) {
        this.subunits = subunits;
        return this;
    }

    public boolean isSupportDP() {
        return supportDP;
    }

    public Subunits getSupportSubunits() {
        return subunits;
    }
}
