/*
 * Request body carrying one token string for one-key login.
 */
package com.calvelio.shop.ui.login.Bean;

public class OneKeyLoginBody {
    private String token;
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
}
