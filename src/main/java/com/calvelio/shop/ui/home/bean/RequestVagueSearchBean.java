/*
 * Request body for a fuzzy search, carrying only the associational word typed so far, null until
 * set.
 */
package com.calvelio.shop.ui.home.bean;

public class RequestVagueSearchBean {
  private String associationalWord;

  public String getAssociationalWord() {
    return associationalWord;
  }

  public void setAssociationalWord(String associationalWord) {
    this.associationalWord = associationalWord;
  }
}
