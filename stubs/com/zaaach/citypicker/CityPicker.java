// Stand-in for CityPicker (library not served): a full-screen dialog listing the located city, the search-record cities and the hot cities; a tap picks one.
package com.zaaach.citypicker;

import android.app.Dialog;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;
import com.zaaach.citypicker.model.SearchRecordCity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Chained setters collect cities and a listener, then show() builds a full-screen dialog of text
 * rows: a city tap dismisses it and reports the pick, a failed location row asks the listener to
 * locate, and locateComplete refreshes the last shown picker through a static weak reference.
 */
public class CityPicker {
    private static final int LOCATE_SUCCESS = 132;
    private static WeakReference<CityPicker> shown;

    private final FragmentActivity activity;
    private LocatedCity locatedCity;
    private List<HotCity> hotCities = new ArrayList<>();
    private List<SearchRecordCity> recordCities = new ArrayList<>();
    private OnPickListener listener;
    private TextView locatedRow;
    private Dialog dialog;

    private CityPicker(FragmentActivity activity) {
        this.activity = activity;
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity);
    }

    /**
     * The flag is ignored here; the library's picker uses it to switch its animation on or off.
     */
    public CityPicker enableAnimation(boolean enable) {
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity city) {
        locatedCity = city;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> cities) {
        hotCities = cities;
        return this;
    }

    public CityPicker setSearchRecordCityList(List<SearchRecordCity> cities) {
        recordCities = cities;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        list.addView(header("当前定位"));
        locatedRow = row("", 0, null);
        list.addView(locatedRow);
        showLocated();
        list.addView(header("最近访问"));
        for (int i = 0; i < recordCities.size(); i++) {
            list.addView(row(recordCities.get(i).getName(), i, recordCities.get(i)));
        }
        list.addView(header("热门城市"));
        for (int i = 0; i < hotCities.size(); i++) {
            list.addView(row(hotCities.get(i).getName(), i, hotCities.get(i)));
        }
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(list);
        dialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        dialog.setContentView(scroll, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setOnCancelListener(d -> {
            listener.onCancel();
            listener.dismiss();
        });
        dialog.show();
        shown = new WeakReference<>(this);
    }

    /** Reports the result of locating again to the picker on screen. */
    public void locateComplete(LocatedCity city, int state) {
        CityPicker picker = shown == null ? null : shown.get();
        if (picker != null && picker.locatedRow != null) {
            picker.locatedCity = state == LOCATE_SUCCESS ? city : null;
            picker.showLocated();
        }
    }

    private void showLocated() {
        locatedRow.setText(locatedCity != null ? locatedCity.getName() : "定位失败，点击重新定位");
        locatedRow.setOnClickListener(v -> {
            if (locatedCity != null) {
                pick(0, locatedCity);
            } else {
                listener.onLocate();
            }
        });
    }

    private TextView header(String text) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextColor(Color.GRAY);
        tv.setPadding(30, 24, 30, 8);
        return tv;
    }

    private TextView row(String text, int position, City city) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextColor(Color.BLACK);
        tv.setPadding(30, 24, 30, 24);
        if (city != null) {
            tv.setOnClickListener(v -> pick(position, city));
        }
        return tv;
    }

    private void pick(int position, City city) {
        dialog.dismiss();
        listener.onPick(position, city);
    }
}
