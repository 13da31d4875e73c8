/*
 * Wraps one follow flag, which is false until setFollow(true) is called.
 */
package com.calvelio.shop.ui.mine.Bean;

public class FollowStatusBean {
    private boolean follow;
    public boolean isFollow() { return follow; }
    public void setFollow(boolean follow) { this.follow = follow; }
}
