/*
 * Holds the invitation rules as one string, which is null until set.
 */
package com.calvelio.shop.ui.mine.Bean;

public class InvitationRulesBean {
    private String rules;
    public String getRules() { return rules; }
    public void setRules(String rules) { this.rules = rules; }
}
