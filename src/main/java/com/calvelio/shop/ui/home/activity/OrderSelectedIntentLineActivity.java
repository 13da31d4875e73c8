/*
 * Collects a line's name, address and phone for an order, offering the customer's saved lines as
 * suggestions while the name is typed. Editing the name asks the presenter for the list, and its
 * success shows the suggestions; picking one fills all three fields. Submitting posts the entered
 * values as a LogisticsCompanySelectedEvent and asks the presenter to save them, and the page
 * closes when the save succeeds. The isChange flag lets one programmatic name change pass without
 * a query. Name and address line counts drive manual resizing of the fields and the outer card.
 */
package com.calvelio.shop.ui.home.activity;

import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.home.adapter.IntentLineAdapter;
import com.calvelio.shop.ui.home.bean.IntentLineBean;
import com.calvelio.shop.ui.home.bean.LogisticsCompanyListBean;
import com.calvelio.shop.ui.home.bean.LogisticsCompanyVoBean;
import com.calvelio.shop.ui.home.contract.IntentLineSelectedContract;
import com.calvelio.shop.ui.home.event.LogisticsCompanySelectedEvent;
import com.calvelio.shop.ui.home.presenter.IntentLineSelectedPresenter;
import com.calvelio.shop.util.UIUtil;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 填写指定专线信息
 */
public class OrderSelectedIntentLineActivity extends BaseActivity<IntentLineSelectedPresenter> implements IntentLineSelectedContract.View {
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_address)
    EditText editAddress;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.commit_oeder_tv)
    TextView commitOederTv;
    @BindView(R.id.rc_logistics)
    RecyclerView logisticsCompanyRc;
    @BindView(R.id.ll_layout)
    LinearLayout outLinearLayout;

    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    private IntentLineAdapter intentLineAdapter;
    private List<LogisticsCompanyListBean.LogisticsCompanyVOListBean> logisticsCompanyVOList = new ArrayList<>();
    /**
     * Prefilled or picked line; null until one is chosen, reset to null when the name is emptied,
     * created on submit if still null.
     */
    private LogisticsCompanyListBean.LogisticsCompanyVOListBean logisticsInfoVO;
    /**
     * Last seen line counts of the name and address fields; both start at 0, and
     * changeOutLayoutHeight raises a 0 to 1.
     */
    private int nameLine;
    private int addressLine;
    /**
     * 键盘是否打开
     */
    public boolean isKeyBoardOpen = false;

    /**
     * 为false时下一次名称变化不触发查询
     */
    private boolean isChange = true;

    /**
     * 店铺名称
     */
    private String mStoreName = "";

    @Override
    protected IntentLineSelectedPresenter getPresenter() {
        return new IntentLineSelectedPresenter(this);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_order_selected_intent_line;
    }

    /**
     * A height ratio below 0.85 counts as open; for example, a 2000 px decor with a 1200 px
     * visible frame gives 0.6, so the keyboard is open, while 1900 px gives 0.95 and it is closed.
     */
    private void addOnSoftKeyBoardVisibleListener() {
        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                // Dividing by a Double keeps the ratio fractional, since integer division would
                // give 0 or 1.
                double keyBoardHeight = (rect.bottom - rect.top) / Double.valueOf(decorView.getHeight());
                isKeyBoardOpen = keyBoardHeight < 0.85;
            }
        });
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        addOnSoftKeyBoardVisibleListener();
        editName.requestFocus();
        editName.setCursorVisible(true);//再次点击显示光标
        searchSet();
        logisticsCompanyRc.setLayoutManager(new LinearLayoutManager(this));
        intentLineAdapter = new IntentLineAdapter(this);
        logisticsCompanyRc.setAdapter(intentLineAdapter);
        logisticsInfoVO = (LogisticsCompanyListBean.LogisticsCompanyVOListBean) getIntent().getSerializableExtra("logisticsCompanySelectedBean");
        mStoreName = getIntent().getStringExtra("mStoreName");
        // isChange is cleared before setText so that filling the prefilled name does not start a
        // suggestion query; the flag is then used up by that one change.
        if (logisticsInfoVO != null) {
            isChange = false;
            editName.setText(logisticsInfoVO.getLogisticsName());
            editName.setSelection(logisticsInfoVO.getLogisticsName().length());
            editAddress.setText(logisticsInfoVO.getLogisticsAddress());
            editPhone.setText(logisticsInfoVO.getLogisticsPhone());
            // Read before the fields may have been laid out, in which case getLineCount returns 0.
            nameLine = editName.getLineCount();
            addressLine = editAddress.getLineCount();
        }
        // Choosing a suggestion fills all three fields without a new query, hides the list and
        // puts the cursor after the name.
        intentLineAdapter.setOnRvItemLister(new BaseRecyclerViewAdapter.OnRvItemLister<List<LogisticsCompanyListBean.LogisticsCompanyVOListBean>>() {
            @Override
            public void setOnRvItem(View view, List<LogisticsCompanyListBean.LogisticsCompanyVOListBean> data, int position) {
                isChange = false;
                logisticsInfoVO = data.get(position);
                editName.setText(logisticsInfoVO.getLogisticsName());
                editAddress.setText(logisticsInfoVO.getLogisticsAddress());
                editPhone.setText(logisticsInfoVO.getLogisticsPhone());
                logisticsCompanyRc.setVisibility(View.GONE);
                editName.setSelection(logisticsInfoVO.getLogisticsName().length());
            }
        });
        // Moving focus off the name field hides the suggestion list.
        editName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    logisticsCompanyRc.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void initData() {
        tvActionBarCenter.setText("填写指定专线信息");
    }

    @OnClick({R.id.iv_actionBar_leftBack, R.id.commit_oeder_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            case R.id.commit_oeder_tv:
                // Each field is checked after trimming, in the order name, address, phone; the
                // first blank one shows a toast and stops the submit. The values sent later are
                // the untrimmed text.
                if (editName.getText().toString().trim().length() == 0) {
                    showToast("请输入指定专线名称");
                    return;
                }
                if (editAddress.getText().toString().trim().length() == 0) {
                    showToast("请输入指定专线地址");
                    return;
                }
                if (editPhone.getText().toString().trim().length() == 0) {
                    showToast("请输入指定专线联系电话");
                    return;
                }
                // The request carries the current customer as creator.
                IntentLineBean companyVOList = new IntentLineBean();
                companyVOList.setCreatePerson(XiYaYaApplicationLike.userBean.getCustomerId());
                // A non-empty id from the chosen line is copied into the request.
                if (logisticsInfoVO != null && !TextUtils.isEmpty(logisticsInfoVO.getId())) {
                    companyVOList.setId(logisticsInfoVO.getId());
                }
                // A fresh bean is created here when nothing was picked, so the event below always
                // carries a non-null line.
                if (logisticsInfoVO == null) {
                    logisticsInfoVO = new LogisticsCompanyListBean.LogisticsCompanyVOListBean();
                }
                String name = editName.getText().toString();
                String address = editAddress.getText().toString();
                String phone = editPhone.getText().toString();
                companyVOList.setLogisticsName(name);
                companyVOList.setLogisticsAddress(address);
                companyVOList.setLogisticsPhone(phone);


                logisticsInfoVO.setFinalStoreName(name);
                logisticsInfoVO.setLogisticsName(name);
                logisticsInfoVO.setLogisticsAddress(address);
                logisticsInfoVO.setLogisticsPhone(phone);
                // The display text joins the values with no separators; for example "A", "123" and
                // "B St" give "A123B St".
                logisticsInfoVO.setShowLogisticsName(name + phone + address);

                // The event is posted before the save is requested, so subscribers receive the
                // values whatever the save's outcome.
                EventBus.getDefault().post(new LogisticsCompanySelectedEvent(logisticsInfoVO, name, mStoreName));
                getPresenter().updateIntentLine(companyVOList);
                break;
        }
    }

    private void searchSet() {
        // onTextChanged decides whether to query; afterTextChanged handles resizing when the line
        // count changes.
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // When isChange is false this change is skipped and the flag is re-armed, so the
                // following edit queries again.
                if (isChange) {
                    changeName(text.toString());
                } else {
                    isChange = true;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Resizing runs only when the line count changes, for example when the name wraps
                // from 1 line to 2.
                if (editName.getLineCount() != nameLine) {
                    nameLine = editName.getLineCount();
                    // changeOutLayoutHeight runs first because it raises a 0 line count to 1
                    // before changeName uses it.
                    changeOutLayoutHeight();
                    changeName();
                }
            }
        });
        editAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editAddress.getLineCount() != addressLine) {
                    addressLine = editAddress.getLineCount();
                    changeOutLayoutHeight();
                    changeAddress();
                }
            }
        });
    }

    /**
     * The container is 75 dp plus 26 dp per extra line, and the field is 26 dp per line; with 3
     * lines that gives 127 dp and 78 dp, plus 8 dp side margins.
     */
    private void changeName() {
        int termHeight = (int) (UIUtil.dp2px(this, 75) + UIUtil.dp2px(this, 26 * (nameLine - 1)));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                termHeight);
        llName.setLayoutParams(layoutParams);

        int editHeight = (int) UIUtil.dp2px(this, 26 * (nameLine));
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                editHeight);
        layoutParams2.leftMargin = (int) UIUtil.dp2px(this, 8);
        layoutParams2.rightMargin = (int) UIUtil.dp2px(this, 8);
        editName.setLayoutParams(layoutParams2);
    }

    /**
     * Same sizing as changeName, applied to the address container and field using addressLine.
     */
    private void changeAddress() {
        int addressHeight = (int) (UIUtil.dp2px(this, 75) + UIUtil.dp2px(this, 26 * (addressLine - 1)));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                addressHeight);
        llAddress.setLayoutParams(layoutParams);

        int addressEditHeight = (int) UIUtil.dp2px(this, 26 * addressLine);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                addressEditHeight);
        layoutParams2.leftMargin = (int) UIUtil.dp2px(this, 8);
        layoutParams2.rightMargin = (int) UIUtil.dp2px(this, 8);
        editAddress.setLayoutParams(layoutParams2);
    }

    /**
     * These params replace the card's existing ones, so the margins and the BELOW rule must be set
     * again each time.
     */
    private void changeOutLayoutHeight() {
        if (addressLine == 0) {
            addressLine = 1;
        }
        if (nameLine == 0) {
            nameLine = 1;
        }
        // 220 dp plus 30 dp for each line beyond one per field; for example, 2 name lines and 3
        // address lines give 220 + 30 × 3 = 310 dp.
        int termHeight = (int) (UIUtil.dp2px(this, 220) + UIUtil.dp2px(this, 30 * (addressLine + nameLine - 2)));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                termHeight);
        layoutParams.setMargins((int) UIUtil.dp2px(this, 10),(int) UIUtil.dp2px(this, 10),(int) UIUtil.dp2px(this, 10),(int) UIUtil.dp2px(this, 10));
        layoutParams.addRule(RelativeLayout.BELOW, R.id.textView);
        outLinearLayout.setLayoutParams(layoutParams);
    }

    /**
     * An empty name drops the selection, hides the list and clears phone and address, and clearing
     * the address can start its own resize.
     */
    private void changeName(String text) {
        if (TextUtils.isEmpty(text)) {
            logisticsInfoVO = null;
            logisticsCompanyRc.setVisibility(View.GONE);
            editPhone.setText("");
            editAddress.setText("");
        } else {
            // The request carries only the customer id, so the result is the customer's full saved
            // list, not a list filtered by the typed text.
            getPresenter().getIntentLineInfo(XiYaYaApplicationLike.userBean.getCustomerId());
        }
    }

    @Override
    public void getIntentLineInfoSuccess(BaseResCallBack<LogisticsCompanyListBean> result) {
        // With no payload or no list, the adapter keeps the previous list and the list's
        // visibility is left as it is.
        if (result.getContext() == null || result.getContext().getLogisticsCompanyVOList() == null) {
            intentLineAdapter.setDataList(logisticsCompanyVOList);
            return;
        }
        // A fresh list replaces the old one, and the suggestions show only when it is non-empty.
        logisticsCompanyVOList = result.getContext().getLogisticsCompanyVOList();
        intentLineAdapter.setDataList(logisticsCompanyVOList);
        if (logisticsCompanyVOList.size() == 0) {
            logisticsCompanyRc.setVisibility(View.GONE);
        } else {
            logisticsCompanyRc.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getIntentLineInfoFailed(BaseResCallBack<LogisticsCompanyListBean> result) {
        showToast(result.getMessage());
    }

    /**
     * The page closes only once the server confirms the save; a failure shows the server message
     * and keeps it open.
     */
    @Override
    public void updateIntentLineInfoSuccess(BaseResCallBack<LogisticsCompanyVoBean> result) {
        finish();
    }

    @Override
    public void updateIntentLineInfoFailed(BaseResCallBack<LogisticsCompanyVoBean> result) {
        showToast(result.getMessage());
    }

    @Override
    protected void onDestroy() {
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(null);
        super.onDestroy();
    }
}
