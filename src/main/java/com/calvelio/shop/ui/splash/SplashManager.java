package com.calvelio.shop.ui.splash;

import com.calvelio.shop.ui.home.MainPageManager;
import com.calvelio.shop.ui.home.bean.RequestGetWareIdBean;
import com.calvelio.shop.ui.home.bean.WareIdBean;
import com.calvelio.shop.ui.login.Bean.BaseConfigBean;

import io.reactivex.Observable;

/**
 * The splash screen's requests: the app's base config (jump mode, icon) and the ware house of
 * the saved city.
 */
public class SplashManager {
    /**
     * Both splash requests go through MainPageManager.
     */
    private final MainPageManager mainPageManager = new MainPageManager();

    public Observable<BaseConfigBean> getAppSplashBaseConfig() {
        return mainPageManager.getBaseConfig();
    }

    public Observable<WareIdBean> getWareId(RequestGetWareIdBean bean) {
        return mainPageManager.getWareId(bean);
    }
}
