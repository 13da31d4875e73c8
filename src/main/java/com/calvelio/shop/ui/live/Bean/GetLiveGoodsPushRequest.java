package com.calvelio.shop.ui.live.Bean;

/** The shop window's goods request: a live room and a page, as in PageParamsRequestBean. */
public class GetLiveGoodsPushRequest extends PageParamsRequestBean {
}
