/*
 * Holds two LiveData holders for the home screen: the list of categories for the tab indicator and
 * the currently selected category. Views that share this ViewModel observe and post to the same
 * objects.
 */
package com.calvelio.shop.ui.home.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvelio.shop.ui.home.bean.HomeMainTableDto;

import java.util.List;

public class HomeMainViewModel extends ViewModel {

    private MutableLiveData<List<HomeMainTableDto.CatDto>> homeTableIndicatorLiveData;
    private MutableLiveData<HomeMainTableDto.CatDto> selectedCategoryDto;

    /**
     * Created on first request and then reused, so every caller gets the same holder. Its value
     * stays null until someone posts one.
     */
    public MutableLiveData<HomeMainTableDto.CatDto> getSelectedCategory() {
        if (null == selectedCategoryDto) {
            selectedCategoryDto = new MutableLiveData<>();
        }
        return selectedCategoryDto;
    }


    public MutableLiveData<List<HomeMainTableDto.CatDto>> getTableIndicatorLiveData() {
        if (null == homeTableIndicatorLiveData) {
            homeTableIndicatorLiveData = new MutableLiveData<>();
        }
        return homeTableIndicatorLiveData;
    }

}
