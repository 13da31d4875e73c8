// Stand-in for China Merchants Bank pay's CMBRequest (not served; a payment service): what the app asks the bank to do.
package cmbapi;

public class CMBRequest {
    public String requestData;
    public String CMBJumpAppUrl;
    public String CMBH5Url;
    public String method;
    public boolean isShowNavigationBar;
}
