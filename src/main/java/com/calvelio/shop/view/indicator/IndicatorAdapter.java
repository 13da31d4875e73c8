package com.calvelio.shop.view.indicator;

import android.view.View;
import android.view.ViewGroup;

/**
 * Indicator数据适配器
 */
public abstract class IndicatorAdapter<T extends View> {

    /**
     * 获取数据的总量
     * @return  数据总量
     */
    public abstract int getCount();

    /**
     * 获取对应position的view，注意只需要加载即可，不需要在此方法内容设置点击事件
     * @param position  位置
     * @param parent    父容器用于加载对应的View
     * @return 对应position对应的View
     */
    public abstract T getView(int position, ViewGroup parent);

    /**
     * 设置选中后Indicator的样式，可根据项目需求重写
     * @param view  Indicator的View
     */
    public void selectedIndicatorView(T view) {
        //可自定义被选中时indicator的样式
    }

    /**
     * 设置未选中Indicator的样式，可根据项目需求重写
     * @param view  Indicator的View
     */
    public void normalIndicatorView(T view) {
        //可自定义未选中时indicator的样式
    }

    /**
     * 获取底部的一个线条view，可根据需求重写
     * @param parent    父容器用于加载对应的View
     * @return 底部线条View,无需显示则返回null值
     */
    public View getBottomTrackView(ViewGroup parent) {
        // Returning null is the default and means no bottom track is shown; subclasses override
        // this only when they want a line under the tabs.
        return null;
    }
}
