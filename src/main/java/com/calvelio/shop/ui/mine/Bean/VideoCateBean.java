/*
 * Holds the video category names as a list of strings, which is null until set.
 */
package com.calvelio.shop.ui.mine.Bean;

import java.util.List;

public class VideoCateBean {
    private List<String> cates;
    public List<String> getCates() { return cates; }
    public void setCates(List<String> cates) { this.cates = cates; }
}
