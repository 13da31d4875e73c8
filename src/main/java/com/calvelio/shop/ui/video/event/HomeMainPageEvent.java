/*
 * Carries a main-page tab index; the constants number six tabs from Home = 1 to MineFUN = 6, and
 * the constructor stores any int without checking that range.
 */
package com.calvelio.shop.ui.video.event;

public class HomeMainPageEvent {

    //1首页，2分类，3发现，4消息，5购物车，6我的
    public int index;

    public final static int Home = 1;
    public final static int Category = 2;
    public final static int FindStore = 3;
    public final static int Message = 4;
    public final static int ShopCar = 5;
    public final static int MineFUN = 6;


    public HomeMainPageEvent(int index) {
        this.index = index;
    }
}
