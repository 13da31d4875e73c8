// Stand-in for AutoSize's Subunits (library not served): the subunit that layouts are adapted in.
package me.jessyan.autosize.unit;

public enum Subunits {
    /**
     * AutoSize also has NONE, PT and IN.
     */
    MM
}
