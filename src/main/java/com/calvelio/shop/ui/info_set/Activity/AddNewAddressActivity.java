/*
 * A form screen that collects a consignee, a phone number, a three-level region and an optional
 * street, then sends one save or edit request through the presenter. initUi binds the views and
 * reads the mode; in edit mode it also reads the existing address, which initData copies into the
 * form and the region id fields. The region and street pickers build list dialogs from the
 * application's static address lists, filtered by parent code, and record the chosen codes in the
 * same id fields that save later reads. Success callbacks close the screen, and failure callbacks
 * show the response's message.
 */
package com.calvelio.shop.ui.info_set.Activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.info_set.Bean.FourAddressBean;
import com.calvelio.shop.ui.info_set.Bean.GetAddressBean;
import com.calvelio.shop.ui.info_set.Bean.JsonAddressBean;
import com.calvelio.shop.ui.info_set.Bean.RequestSaveAddressBean;
import com.calvelio.shop.ui.info_set.contract.SaveAddressContract;
import com.calvelio.shop.ui.info_set.presenter.SaveAddressPresenter;
import com.calvelio.shop.util.ActivityUtil;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds a delivery address, or edits one (extra "mode" 1 with the address as "data"): consignee,
 * phone, province/city/district and street chosen from the app's address lists, detail, default.
 */
public class AddNewAddressActivity extends BaseActivity<SaveAddressPresenter> implements SaveAddressContract.View {
    /**
     * These fields are bound by ButterKnife.bind in initUi; none of them may be read before that
     * call.
     */
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_right)
    TextView tvActionBarRight;
    @BindView(R.id.iv_actionBar_right)
    ImageView ivActionBarRight;
    @BindView(R.id.rl_actionbar)
    RelativeLayout rlActionbar;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.textView3)
    TextView textView3;
    /**
     * A TextView, not an EditText: its text is set only by the region picker or from the edited
     * address.
     */
    @BindView(R.id.et_address)
    TextView etAddress;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.et_detailed_address)
    EditText etDetailedAddress;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.selected_default_address_sb)
    SwitchButton selectedDefaultAddressSb;
    @BindView(R.id.save_address_tv)
    TextView saveAddressTv;
    @BindView(R.id.stret_address_tv)
    TextView stretAddressTv;
    @BindView(R.id.et_stress_address)
    EditText et_stress_address;
    @BindView(R.id.stret_address_iv)
    ImageView stret_address_iv;
    @BindView(R.id.iv_actionBar_bottom_line)
    View ivActionBarBottomLine;
    @BindView(R.id.top_show_view)
    View topShowView;

    /**
     * 1 means edit mode. Any other value, including the default 0 when the extra is absent, means
     * add mode.
     */
    private int mode;
    /**
     * The address being edited. It stays null in add mode, and also in edit mode when the data
     * extra is missing.
     */
    private GetAddressBean editBean;
    /**
     * Region codes of the current choice. The street picker and save both treat a non-null areaId
     * as a chosen region, and twonId stays null when no street has been picked.
     */
    private String provinceId;
    private String cityId;
    private String areaId;
    private String twonId;

    @Override
    protected int initContentLayout() {
        return R.layout.act_add_new_address;
    }

    @Override
    protected SaveAddressPresenter getPresenter() {
        return new SaveAddressPresenter(this);
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Binding comes before the title is set below, because tvActionBarCenter is a bound field.
        ButterKnife.bind(this);
        mode = getIntent().getIntExtra("mode", 0);
        tvActionBarCenter.setText(mode == 1 ? "编辑收货地址" : "新增收货地址");
        if (mode == 1) {
            // The data extra must be a GetAddressBean, or this cast throws ClassCastException.
            editBean = (GetAddressBean) getIntent().getSerializableExtra("data");
        }
    }

    @Override
    protected void initData() {
        // Add mode stops here, since initUi sets editBean only when mode is 1.
        if (editBean == null) {
            return;
        }
        etName.setText(editBean.getConsigneeName());
        etPhone.setText(editBean.getConsigneeNumber());
        // Copying the stored ids lets an unchanged address be saved with the same region codes
        // without reopening the pickers.
        provinceId = editBean.getProvinceId();
        cityId = editBean.getCityId();
        areaId = editBean.getAreaId();
        twonId = editBean.getTwonId();
        // The region names are joined with no separator, and any null name is skipped.
        etAddress.setText(join(editBean.getProvinceName(), editBean.getCityName(), editBean.getAreaName()));
        stretAddressTv.setText(editBean.getTwonName());
        etDetailedAddress.setText(editBean.getDeliveryAddress());
        // The stored default flag is an int, and only the value 1 turns the switch on.
        selectedDefaultAddressSb.setChecked(editBean.getIsDefaltAddress() == 1);
    }

    /**
     * Concatenates the non-null names in order. For example, join("A", null, "C") returns "AC",
     * and input that is all null returns an empty string.
     */
    private static String join(String... names) {
        StringBuilder sb = new StringBuilder();
        for (String name : names) {
            if (name != null) {
                sb.append(name);
            }
        }
        return sb.toString();
    }

    /**
     * Routes clicks by view id; any id other than the four handled here is ignored.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_actionBar_leftBack) {
            finish();
        } else if (id == R.id.et_address) {
            // Chains three dialogs: all provinces, then the cities whose parent code is the chosen
            // province's code, then the areas under the chosen city. The ids are assigned only
            // after an area is picked, so dismissing an earlier dialog keeps the previous
            // selection.
            pick(XiYaYaApplicationLike.provinceList, null, province ->
                    pick(XiYaYaApplicationLike.cityList, province.getCode(), city ->
                            pick(XiYaYaApplicationLike.areaList, city.getCode(), area -> {
                                provinceId = province.getCode();
                                cityId = city.getCode();
                                areaId = area.getCode();
                                // Clears the street, because it belonged to the previously chosen
                                // area; the street text is cleared to match.
                                twonId = null;
                                etAddress.setText(province.getName() + city.getName() + area.getName());
                                stretAddressTv.setText("");
                            })));
        } else if (id == R.id.stret_address_tv) {
            // Streets are listed under an area code, so without one there is nothing to filter by.
            if (areaId == null) {
                showToast("请先选择所在地区");
                return;
            }
            pick(XiYaYaApplicationLike.streetList, areaId, street -> {
                twonId = street.getCode();
                stretAddressTv.setText(street.getName());
            });
        } else if (id == R.id.save_address_tv) {
            save();
        }
    }

    /**
     * Callback that receives the entry the user tapped.
     */
    private interface OnPicked {
        void picked(JsonAddressBean bean);
    }

    /**
     * A list dialog of the entries under parentCode (all entries when null).
     */
    private void pick(List<JsonAddressBean> all, String parentCode, OnPicked onPicked) {
        // Keeps the entries whose parent code equals parentCode. An entry with a null parent code
        // never matches a non-null parentCode, and an empty result opens a dialog with no rows.
        List<JsonAddressBean> items = new ArrayList<>();
        for (JsonAddressBean bean : all) {
            if (parentCode == null || parentCode.equals(bean.getParent_code())) {
                items.add(bean);
            }
        }
        // names[i] is taken from items.get(i), so the index the dialog reports maps straight back
        // to the matching bean.
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).getName();
        }
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> onPicked.picked(items.get(which))).show();
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast: name, phone, region,
     * then detail. The street is optional, so twonId can be sent as null.
     */
    private void save() {
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String detail = etDetailedAddress.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入收货人姓名");
            return;
        }
        // The phone is rejected whenever ActivityUtil.checkPhone returns false.
        if (!ActivityUtil.checkPhone(phone)) {
            showToast("请输入正确的手机号");
            return;
        }
        // Only areaId is tested; in the picker it is set together with provinceId and cityId.
        if (areaId == null) {
            showToast("请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(detail)) {
            showToast("请输入详细地址");
            return;
        }
        RequestSaveAddressBean bean = new RequestSaveAddressBean();
        bean.setConsigneeName(name);
        bean.setConsigneeNumber(phone);
        bean.setProvinceId(provinceId);
        bean.setCityId(cityId);
        bean.setAreaId(areaId);
        bean.setTwonId(twonId);
        bean.setDeliveryAddress(detail);
        // Maps the switch to 1 when checked and 0 otherwise, the same encoding that initData reads
        // back.
        bean.setIsDefaltAddress(selectedDefaultAddressSb.isChecked() ? 1 : 0);
        // The edit request is sent only when editBean exists. Mode 1 without data falls through to
        // the save request for a new address.
        if (mode == 1 && editBean != null) {
            // Carries the edited address's id into the edit request.
            bean.setDeliveryAddressId(editBean.getDeliveryAddressId());
            mPresenter.editAddress(bean);
        } else {
            mPresenter.saveAddress(bean);
        }
    }

    @Override
    public void saveAddressSuccess(BaseResCallBack back) {
        // Both success paths show a toast and then close the screen.
        showToast("保存成功");
        finish();
    }

    @Override
    public void saveAddressFailed(BaseResCallBack back) {
        // Shows the message from the response, and the form stays open so the user can try again.
        showToast(back.getMessage());
    }

    @Override
    public void editAddressSuccess(BaseResCallBack back) {
        showToast("保存成功");
        finish();
    }

    @Override
    public void editAddressFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }

    /**
     * Left empty: this screen does nothing with the results of the four-level name query.
     */
    @Override
    public void queryAddressFourNameSuccess(BaseResCallBack<List<FourAddressBean>> back) {
    }

    @Override
    public void queryAddressFourNameFailed(BaseResCallBack<List<FourAddressBean>> back) {
    }
}
