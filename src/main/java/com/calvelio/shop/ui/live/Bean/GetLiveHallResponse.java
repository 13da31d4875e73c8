/*
 * Holds one page of live hall entries, a separate main entry and a last flag, all set and read as
 * plain fields.
 */
package com.calvelio.shop.ui.live.Bean;

import java.util.List;

public class GetLiveHallResponse {
    /**
     * Stored by reference and not copied, so changes made through the list from getContent reach
     * this object.
     */
    private List<LiveHallBean> content;
    private LiveHallBean mainContent;
    private boolean last;

    public List<LiveHallBean> getContent() {
        return content;
    }

    public void setContent(List<LiveHallBean> content) {
        this.content = content;
    }

    public LiveHallBean getMainContent() {
        return mainContent;
    }

    public void setMainContent(LiveHallBean mainContent) {
        this.mainContent = mainContent;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }
}
