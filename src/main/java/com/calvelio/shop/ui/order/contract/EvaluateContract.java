/*
 * Contract for posting an evaluation: the presenter sends an EvaluateBean. The view receives a
 * BaseNewResCallBack on success or failure, unlike the BaseResCallBack used across the rest of
 * this package.
 */
package com.calvelio.shop.ui.order.contract;

import com.calvelio.shop.base.entity.BaseNewResCallBack;
import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.mine.Bean.EvaluateBean;

public interface EvaluateContract {


    interface View extends BaseView {
        void evaluateSuccess(BaseNewResCallBack baseResCallBack);
        void evaluateFailed(BaseNewResCallBack baseResCallBack);
    }

    interface Presenter {
        void evaluate(EvaluateBean addEvaluateBean);
    }
}
