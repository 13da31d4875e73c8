/*
 * Carries one exists flag, read through isExists and false until set.
 */
package com.calvelio.shop.ui.login.Bean;

public class JobExistsBean {
    private boolean exists;
    public boolean isExists() { return exists; }
    public void setExists(boolean exists) { this.exists = exists; }
}
