/*
 * Event object that carries one phone number string in a public, mutable field.
 */
package com.calvelio.shop.ui.live.Bean;

public class OpenRegiestEvent {
    public String shareFriendPhoneNum;
    public OpenRegiestEvent(String shareFriendPhoneNum) {
        this.shareFriendPhoneNum=shareFriendPhoneNum;
    }
}
