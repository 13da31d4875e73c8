// Stand-in for CityPicker's OnPickListener (library not served): a picked city, a request to locate again, cancel, and the picker closing.
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {
    void onPick(int position, City data);

    void onLocate();

    void onCancel();

    void dismiss();
}
