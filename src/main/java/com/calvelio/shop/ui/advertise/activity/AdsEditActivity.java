package com.calvelio.shop.ui.advertise.activity;

import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.net.retrofit.SubscriberWrap;
import com.calvelio.shop.ui.advertise.AdvertiseManager;
import com.calvelio.shop.ui.advertise.bean.ActUpdateRequest;
import com.selsatra.common_ui.model.response.ResultCodeHelper;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;
import com.selsatra.common_ui.model.response.base.trans.UITransformer;

import io.reactivex.Observable;

/**
 * Base of the screens that change a booked ad (extra "ads_id"): the new picture or goods is saved
 * on the ad, and the screen closes once the server takes it.
 */
public abstract class AdsEditActivity extends BaseActivity {

    /**
     * One manager per screen, shared by the subclasses.
     */
    protected final AdvertiseManager mAdvertiseManager = new AdvertiseManager();

    /** A request's answer; a failed request shows its message. */
    protected abstract class ShowsError<T> extends SubscriberWrap<T> {
        @Override
        public void onError(Throwable e) {
            // Only shows the message. The screen stays open so the user can retry.
            showToast(e.getMessage());
        }
    }

    /** Runs then once the server accepts the call; a refusal shows the server's message. */
    protected void whenAccepted(Observable<BaseResCallBack> call, Runnable then) {
        call.compose(new UITransformer<>())
                .subscribe(new ShowsError<BaseResCallBack>() {
                    @Override
                    public void onNext(BaseResCallBack back) {
                        // A response that arrives but is not a success counts as a refusal, and
                        // then never runs.
                        if (ResultCodeHelper.success(back)) {
                            then.run();
                        } else {
                            showToast(back.getMessage());
                        }
                    }
                });
    }

    /** Saves the change on the ad, then closes the screen. */
    protected void saveOnAd(ActUpdateRequest request) {
        // The ad id is read from the intent at save time and overwrites any id the subclass set.
        request.setId(getIntent().getStringExtra("ads_id"));
        // The screen closes only after the server accepts, so a refusal leaves the edit in place.
        whenAccepted(mAdvertiseManager.updateAdsById(request), this::finish);
    }
}
