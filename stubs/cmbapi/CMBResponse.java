// Stand-in for China Merchants Bank pay's CMBResponse (not served; a payment service): the bank's answer (0 paid, 1 signed, else failed or cancelled).
package cmbapi;

public class CMBResponse {
    public int respCode;
    public String respMsg;
}
