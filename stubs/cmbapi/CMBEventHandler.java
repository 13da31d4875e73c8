// Stand-in for China Merchants Bank pay's CMBEventHandler (not served; a payment service): receives the bank's answer.
package cmbapi;

public interface CMBEventHandler {
    void onResp(CMBResponse response);
}
