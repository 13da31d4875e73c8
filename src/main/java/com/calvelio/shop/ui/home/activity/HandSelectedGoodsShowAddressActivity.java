/*
 * Shows a city picker as the whole content of this screen. A chosen city is matched by name, first
 * against the application's city list and then against its area list. The codes found go into
 * RetrofitClient's temporary ids, and the presenter then asks the server for the warehouse serving
 * that city. Only getWareIdSuccess copies the temporary ids into the active ones, updates and
 * saves the warehouse ids, posts refresh events and finishes. Users who are not logged in are sent
 * to login instead, and closing the picker closes the activity.
 */
package com.calvelio.shop.ui.home.activity;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.common.XiYaYaPreferencesManage;
import com.calvelio.shop.net.retrofit.RetrofitClient;
import com.calvelio.shop.ui.home.bean.RequestGetWareIdBean;
import com.calvelio.shop.ui.home.bean.WareIdBean;
import com.calvelio.shop.ui.home.contract.GetWareIdContract;
import com.calvelio.shop.ui.home.event.HomeAddressSelectedEvent;
import com.calvelio.shop.ui.home.event.RefreshHomeDataEvent;
import com.calvelio.shop.ui.home.event.WareIdChangeEvent;
import com.calvelio.shop.ui.home.presenter.GetWareIdPresenter;
import com.calvelio.shop.ui.info_set.Bean.JsonAddressBean;
import com.calvelio.shop.ui.info_set.event.AddressInitSDKEvent;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.util.MMKVUtils;
import com.calvelio.shop.util.PermissionXUtil;
import com.calvelio.shop.util.T;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;
import com.zaaach.citypicker.model.SearchRecordCity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择地址
 */
public class HandSelectedGoodsShowAddressActivity extends BaseActivity<GetWareIdPresenter> implements GetWareIdContract.View {

    /**
     * The presenter gets this activity as its view, so getWareId results come back through
     * getWareIdSuccess and getWareIdFailed below.
     */
    @Override
    protected GetWareIdPresenter getPresenter() {
        return new GetWareIdPresenter(this);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_test_address;
    }

    @Override
    protected void initData() {
        String name = getIntent().getStringExtra("cityName");
        String code = getIntent().getStringExtra("cityCode");
        LocatedCity mLocatedCity = null;
        // A located entry is preset only for a non-empty name, and the extras carry no province,
        // so that slot is left empty. Otherwise null is passed and the picker shows no located
        // city.
        if (name != null && name.length() > 0) {
            mLocatedCity = new LocatedCity(name, "", code);
        }

        List<HotCity> hotCities = new ArrayList<>();

        HotCity hotCity1 = new HotCity("长沙市", "湖南", "430100");
        HotCity hotCity2 = new HotCity("南昌市", "江西", "360100");
        HotCity hotCity3 = new HotCity("郑州市", "河南", "410100");
        HotCity hotCity4 = new HotCity("武汉市", "湖北", "420100");
        HotCity hotCity5 = new HotCity("成都市", "四川", "510100");
        HotCity hotCity6 = new HotCity("重庆市", "重庆", "500100");
        HotCity hotCity7 = new HotCity("贵阳市", "贵州", "520100");
        HotCity hotCity8 = new HotCity("西安市", "陕西", "610100");
        HotCity hotCity9 = new HotCity("济南市", "山东", "370100");

        hotCities.add(hotCity1);
        hotCities.add(hotCity2);
        hotCities.add(hotCity3);
        hotCities.add(hotCity4);
        hotCities.add(hotCity5);
        hotCities.add(hotCity6);
        hotCities.add(hotCity7);
        hotCities.add(hotCity8);
        hotCities.add(hotCity9);

        List<SearchRecordCity> recordCity = new ArrayList<>();
        // Past selections saved as City objects under this MMKV key become the picker's search
        // records, in their stored order.
        List<City> array = MMKVUtils.getArray("homeAddressSelectedName2", City.class);
        for (int i = 0; i < array.size(); i++) {
            City city = array.get(i);
            recordCity.add(new SearchRecordCity(city.getName(), city.getProvince(), city.getCode()));
        }

        // mLocatedCity is reassigned above, so it is not effectively final and the anonymous
        // listeners cannot capture it. This copy can be captured, and onLocate reuses it as its
        // fallback located city.
        LocatedCity finalMLocatedCity = mLocatedCity;
        CityPicker.from(this)
                .enableAnimation(true)
                .setLocatedCity(mLocatedCity)
                .setHotCities(hotCities)
                .setSearchRecordCityList(recordCity)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data) {
                        // The picker's own code is cleared so that only a code found in the
                        // application's lists is sent. If no match is found below, the code stays
                        // empty.
                        data.setCode("");
                        selectedCityData = data;
                        if (XiYaYaApplicationLike.userBean != null) {
                            boolean isSelectedRight = false;
                            //遍历集合找名称相同的并拿到code
                            for (JsonAddressBean bean : XiYaYaApplicationLike.cityList) {
                                if (bean.getName().contains(data.getName())) {
                                    data.setCode(bean.getCode());
                                    data.setPcode(bean.getParent_code());
                                    isSelectedRight = true;
                                    break;
                                }
                            }
                            if (!isSelectedRight) {
                                // This fallback covers names found only among areas. The area's
                                // parent code is used as both the code and the parent code, so the
                                // request is made for the city that contains the area.
                                for (JsonAddressBean bean : XiYaYaApplicationLike.areaList) {
                                    if (bean.getName().contains(data.getName())) {
                                        data.setCode(bean.getParent_code());
                                        data.setPcode(bean.getParent_code());
                                        isSelectedRight = true;
                                        break;
                                    }
                                }
                            }
                            if (isSelectedRight) {
                                RequestGetWareIdBean request = new RequestGetWareIdBean();
                                request.setCityCode(data.getCode());
                                request.setShowLoad(true);
                                // Only the temporary ids are set here. The active cityId and
                                // provinceId stay unchanged until the server returns a warehouse,
                                // so a failed request does not switch the app's region.
                                RetrofitClient.tmpCityId = data.getCode();
                                RetrofitClient.tmpProvinceId = data.getPcode();
                                mPresenter.getWareId(request);
                            } else {
                                T.showCenterShort("当前区域不支持销售！");
                            }
                        } else {
                            // Without a logged-in user, no lookup or request is made and the login
                            // screen is opened instead.
                            startAct(PasswordLoginActivity.class);
                        }
                    }

                    @Override
                    public void onLocate() {
                        PermissionXUtil.requestPermissionActivity(HandSelectedGoodsShowAddressActivity.this, "地址功能", new PermissionXUtil.RequestSuccessListener() {
                            @Override
                            public void isSuccessListener(boolean is) {
                                if (is) {
                                    //允许定位权限后 重新初始化百度定位sdk
                                    EventBus.getDefault().post(new AddressInitSDKEvent());
                                    T.showCenterShort("已重新定位成功");

                                    // bdLocation is read after a fixed three-second timer rather
                                    // than at once, and the result is delivered on the main thread
                                    // so the picker can be updated. A location that arrives after
                                    // the timer is not seen by this check.
                                    Observable.timer(3, TimeUnit.SECONDS)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Observer<Long>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {
                                                }

                                                @Override
                                                public void onNext(Long aLong) {

                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                }

                                                @Override
                                                public void onComplete() {
                                                    // The bdLocation result is used only when it has a
                                                    // city name. Its city, province and city code fill
                                                    // the picker's located entry.
                                                    if (XiYaYaApplicationLike.bdLocation != null && XiYaYaApplicationLike.bdLocation.getCity() != null) {
                                                        String cityCode = XiYaYaApplicationLike.bdLocation.getCity();
                                                        String provinceCode = XiYaYaApplicationLike.bdLocation.getProvince();
                                                        //定位城市
                                                        CityPicker.from(HandSelectedGoodsShowAddressActivity.this).locateComplete(new LocatedCity(cityCode, provinceCode, XiYaYaApplicationLike.bdLocation.getCityCode()), 132);
                                                    } else {
                                                        // With no located city, the GPS provider state only
                                                        // decides whether a hint is shown. Both branches
                                                        // fall back to the city from the intent, which may
                                                        // be null.
                                                        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                                                        boolean isOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                                                        if (isOpen) {
                                                            CityPicker.from(HandSelectedGoodsShowAddressActivity.this).locateComplete(finalMLocatedCity, 321);
                                                        } else {
                                                            T.showCenterShort("请开启手机定位服务");
                                                            CityPicker.from(HandSelectedGoodsShowAddressActivity.this).locateComplete(finalMLocatedCity, 321);
                                                        }
                                                    }
                                                }
                                            });
                                } else {
                                    showToast("定位权限被拒绝,请再次申请");
                                }
                            }
                        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void dismiss() {
                        // The activity exists only to host the picker, so dismissing the picker
                        // also ends the activity.
                        finish();
                    }
                })
                .show();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void getWareIdSuccess(BaseResCallBack<WareIdBean> req) {
        // A response without a warehouse is ignored: no ids change, nothing is posted and the
        // screen stays open.
        if (req.getContext() != null && req.getContext().getWareHouseVO() != null) {
            RetrofitClient.cityId = RetrofitClient.tmpCityId;
            RetrofitClient.provinceId = RetrofitClient.tmpProvinceId;
            RetrofitClient.BULK_WARE_ID = req.getContext().getWareHouseVO().getBulkWareId();
            XiYaYaPreferencesManage.getInstance().setBulkWareId(RetrofitClient.BULK_WARE_ID);
            // A new warehouse id is assigned before WareIdChangeEvent is posted and is saved
            // afterwards. An unchanged id only posts RefreshHomeDataEvent, so listeners get
            // exactly one of the two events.
            if (!RetrofitClient.WARE_ID.equals(req.getContext().getWareHouseVO().getWareId())) {
                RetrofitClient.WARE_ID = req.getContext().getWareHouseVO().getWareId();
                EventBus.getDefault().post(new WareIdChangeEvent());
                XiYaYaPreferencesManage.getInstance().setWareId(RetrofitClient.WARE_ID);
            } else {
                EventBus.getDefault().post(new RefreshHomeDataEvent());
            }
            showToast("您的定位已切换，商品已更新");
            // Listeners receive the picked City carrying the code and parent code found in onPick.
            EventBus.getDefault().post(new HomeAddressSelectedEvent(selectedCityData));
            finish();
        }
    }

    @Override
    public void getWareIdFailed(BaseResCallBack<WareIdBean> baseResCallBack) {
        // Only the server message is shown. The temporary ids from onPick stay set, and the active
        // ids keep their old values.
        showToast(baseResCallBack.getMessage());
    }

    /**
     * Set in onPick before the request is sent and read in getWareIdSuccess. It stays null until a
     * city is picked.
     */
    private City selectedCityData;

}
