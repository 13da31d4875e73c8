// Stand-in for China Merchants Bank pay's CMBConstants (not served; a payment service): the log tag.
package cmbapi;

public class CMBConstants {
    public static final String TAG = "CMBAPI";
}
