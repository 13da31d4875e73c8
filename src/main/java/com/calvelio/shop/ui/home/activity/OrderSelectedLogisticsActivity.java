/*
 * Lets the user pick or type a consignment point (name, address, phone) for an order and hands the
 * choice back as an EventBus LogisticsCompanySelectedEvent. Typing in the name field asks the
 * presenter for matching companies for the store and company type taken from the intent and shows
 * them in a list. A tapped row fills all three fields, and the isChange flag keeps such
 * programmatic fills from starting another search. On commit, an unchanged selected entry is
 * posted at once, while a new or edited entry is first saved through addLogistics and posted from
 * addLogisticsListSuccess. Text watchers also grow the name and address rows and their container
 * as the fields wrap onto more lines.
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
import com.calvelio.shop.ui.home.adapter.LogisticsCompanyAdapter;
import com.calvelio.shop.ui.home.bean.IntentLineBean;
import com.calvelio.shop.ui.home.bean.LogisticsBaseInfoBean;
import com.calvelio.shop.ui.home.bean.LogisticsCompanyBean;
import com.calvelio.shop.ui.home.bean.LogisticsCompanyListBean;
import com.calvelio.shop.ui.home.bean.LogisticsCompanyVoBean;
import com.calvelio.shop.ui.home.bean.RequestLogisticsCompanyListBean;
import com.calvelio.shop.ui.home.contract.LogisticsSelectedContract;
import com.calvelio.shop.ui.home.event.LogisticsCompanySelectedEvent;
import com.calvelio.shop.ui.home.presenter.LogisticsSelectedPresenter;
import com.calvelio.shop.ui.order.contract.NewLogisticsSelectedConstract;
import com.calvelio.shop.ui.order.presenter.NewLogisticsSelectedPresenter;
import com.calvelio.shop.util.UIUtil;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 填写托运部
 */
public class OrderSelectedLogisticsActivity extends BaseActivity<LogisticsSelectedPresenter> implements
        LogisticsSelectedContract.View, NewLogisticsSelectedConstract.View {


    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.commit_oeder_tv)
    TextView commitOederTv;
    @BindView(R.id.rc_logistics)
    RecyclerView logisticsCompanyRc;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_address)
    EditText editAddress;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.ll_layout)
    LinearLayout outLinearLayout;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    /**
     * Created in initUi; its item listener writes into the edit fields and hides the list.
     */
    private LogisticsCompanyAdapter logisticsCompanyAdapter;
    /**
     * Replaced as a whole by each successful list response rather than appended to.
     */
    private List<LogisticsCompanyListBean.LogisticsCompanyVOListBean> logisticsCompanyVOList = new ArrayList<>();
    /**
     * Last seen line counts of the address and name fields; both start at 0, so the first text
     * change that lays out a line always triggers a resize.
     */
    private int addressLine;
    private int nameLine;
    /**
     * The currently selected entry, which comes from the intent, a tapped row or the last-used
     * lookup; null means a commit must create a new entry.
     */
    private LogisticsCompanyListBean.LogisticsCompanyVOListBean logisticsInfoVO;
    private LogisticsCompanyListBean.LogisticsCompanyVOListBean logisticsInfoVO_4List;
    /**
     * Assigned as a side effect of getPresenter, so initData relies on getPresenter having run
     * before it.
     */
    private NewLogisticsSelectedPresenter newLogisticsSelectedPresenter;


    private int mode;
    public boolean isKeyBoardOpen = false;

    @Override
    protected LogisticsSelectedPresenter getPresenter() {
        newLogisticsSelectedPresenter = new NewLogisticsSelectedPresenter(this);
        return new LogisticsSelectedPresenter(this);
    }

    private void addOnSoftKeyBoardVisibleListener() {
        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Recomputed on every global layout pass: a 2000 px decor view with a 1200 px
                // visible frame gives 0.6, below 0.85, so the keyboard counts as open, while a
                // full 2000 px frame gives 1.0 and counts as closed.
                Rect rect = new Rect();
                //获取当前界面可视部分
                decorView.getWindowVisibleDisplayFrame(rect);
                //获取屏幕的高度
                int screenHeight = decorView.getHeight();
                //判断decorView 的可见高度占据总高度的85%是认为软件盘显现了
                isKeyBoardOpen = ((double) (rect.bottom - rect.top) / screenHeight) < 0.85;
            }
        });
    }

    private int mStoreId;
    private int companyType;
    private String mStoreName = "";

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        addOnSoftKeyBoardVisibleListener();
        editName.requestFocus();
        editName.setCursorVisible(true);
        searchSet();
        logisticsCompanyRc.setLayoutManager(new LinearLayoutManager(this));
        logisticsCompanyAdapter = new LogisticsCompanyAdapter(this);
        logisticsCompanyRc.setAdapter(logisticsCompanyAdapter);
        // A previously chosen entry may be passed in; the store id defaults to 0 and the company
        // type to -1 when missing, and mStoreName becomes null when its extra is absent.
        logisticsInfoVO = (LogisticsCompanyListBean.LogisticsCompanyVOListBean) getIntent().getSerializableExtra("logisticsCompanySelectedBean");
        mStoreName = getIntent().getStringExtra("mStoreName");
        mStoreId = getIntent().getIntExtra("mStoreId", 0);
        companyType = getIntent().getIntExtra("mCompanyType", -1);
        // isChange is cleared before editName.setText so the watcher skips the search for this
        // fill and re-arms itself; setSelection then puts the cursor after the name.
        if (logisticsInfoVO != null) {
            isChange = false;
            editName.setText(logisticsInfoVO.getLogisticsName());
            editName.setSelection(logisticsInfoVO.getLogisticsName().length());
            editAddress.setText(logisticsInfoVO.getLogisticsAddress());
            editPhone.setText(logisticsInfoVO.getLogisticsPhone());
        }
        // A tapped row becomes the selection; the same isChange step suppresses a search for the
        // new name, and the list is hidden because the choice is made.
        logisticsCompanyAdapter.setOnRvItemLister(new BaseRecyclerViewAdapter.OnRvItemLister<List<LogisticsCompanyListBean.LogisticsCompanyVOListBean>>() {
            @Override
            public void setOnRvItem(View view, List<LogisticsCompanyListBean.LogisticsCompanyVOListBean> logisticsCompanyVOList, int position) {
                isChange = false;
                logisticsInfoVO = logisticsCompanyVOList.get(position);
                editName.setText(logisticsInfoVO.getLogisticsName());
                editAddress.setText(logisticsInfoVO.getLogisticsAddress());
                editPhone.setText(logisticsInfoVO.getLogisticsPhone());
                logisticsCompanyRc.setVisibility(View.GONE);
                editName.setSelection(logisticsInfoVO.getLogisticsName().length());
            }
        });
        // Leaving the name field hides the suggestion list; gaining focus does not reopen it,
        // since only a new search result sets it visible.
        editName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
               if(!hasFocus){
                   logisticsCompanyRc.setVisibility(View.GONE);
               }
            }
        });
    }

    /**
     * search text change
     */
    private void searchSet() {
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each user edit starts a search; a programmatic setText that arrives with
                // isChange false is skipped once and turns searching back on for the next edit.
                if (isChange) {
                    changeName(s.toString());
                } else {
                    isChange = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Resizing runs only when the wrapped line count changes, for example from 1 to 2
                // lines, not on every keystroke.
                if (editName.getLineCount() != nameLine) {
                    nameLine = editName.getLineCount();
                    // The outer container is resized first because changeOutLayoutHeight raises a
                    // zero line count to 1, which keeps the nameLine - 1 term in changeName from
                    // going negative.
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

    private void changeName() {
        // The row is 75dp plus 26dp per extra line and the field is 26dp per line: at 3 lines the
        // row is 75 + 52 = 127dp and the field 78dp. The new params replace the old ones, so the
        // 8dp side margins are set again here.
        int llHeight = (int) (UIUtil.dp2px(this, 75) + UIUtil.dp2px(this, 26 * (nameLine - 1)));
        LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                llHeight
        );
        llName.setLayoutParams(llParams);

        int editHeight = (int) (UIUtil.dp2px(this, 26 * nameLine));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                editHeight);
        params.leftMargin = (int) UIUtil.dp2px(this, 8);
        params.rightMargin = (int) UIUtil.dp2px(this, 8);
        editName.setLayoutParams(params);
    }

    private void changeAddress() {
        // Same sizing as changeName, applied to the address row: 2 lines give a 101dp row and a
        // 52dp field.
        int llHeight = (int) (UIUtil.dp2px(this, 75) + UIUtil.dp2px(this, 26 * (addressLine - 1)));
        LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                llHeight
        );
        llAddress.setLayoutParams(llParams);

        int editHeight = (int) (UIUtil.dp2px(this, 26 * addressLine));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                editHeight);
        params.leftMargin = (int) UIUtil.dp2px(this, 8);
        params.rightMargin = (int) UIUtil.dp2px(this, 8);
        editAddress.setLayoutParams(params);
    }

    /**
     * A zero count, as reported before the field has been laid out, is treated as one line and
     * written back to the field.
     */
    private void changeOutLayoutHeight() {
        if (addressLine == 0)
            addressLine = 1;
        if (nameLine == 0)
            nameLine = 1;
        // The container is 220dp tall with one line in each field and grows 30dp per extra line in
        // either: 2 name lines and 3 address lines give h = 3 and 220 + 90 = 310dp.
        int h = addressLine + nameLine - 2;
        int height = (int) (UIUtil.dp2px(this, 220) + UIUtil.dp2px(this, 30 * h));
        RelativeLayout.LayoutParams outParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                height
        );
        int margin = (int) UIUtil.dp2px(this, 10);
        // Fresh RelativeLayout params carry none of the layout's own rules, so the 10dp margins
        // and the placement below textView are set again here.
        outParams.setMargins(margin, margin, margin, margin);
        outParams.addRule(RelativeLayout.BELOW, R.id.textView);
        outLinearLayout.setLayoutParams(outParams);
    }

    /**
     * True means the next name change came from the user and should search; it is set false right
     * before each programmatic editName.setText.
     */
    private boolean isChange = true;

    private void changeName(String logisticsName) {
        // An emptied name drops the selection, so a later commit creates a new entry, and clears
        // the address and phone that belonged to it.
        if (TextUtils.isEmpty(logisticsName)) {
            this.logisticsInfoVO = null;
            logisticsCompanyRc.setVisibility(View.GONE);
            editPhone.setText("");
            editAddress.setText("");
        } else {
            // 请求接口
            RequestLogisticsCompanyListBean requestLogisticsCompanyListBean = new RequestLogisticsCompanyListBean();
            // Results arrive asynchronously in getLogisticscompanyListSuccess, which refills the
            // suggestion list; the request is scoped to the intent's store id and company type and
            // the logged-in customer.
            requestLogisticsCompanyListBean.setMatchWareHouseFlag(true);
            requestLogisticsCompanyListBean.setLogisticsName(logisticsName);
            requestLogisticsCompanyListBean.setStoreId(mStoreId);
            requestLogisticsCompanyListBean.setCompanyType(companyType);
            requestLogisticsCompanyListBean.setCreatePerson(XiYaYaApplicationLike.userBean.getCustomerId());
            mPresenter.getLogisticscompanyList(requestLogisticsCompanyListBean);
        }
    }

    @Override
    protected void initData() {
        tvActionBarCenter.setText("填写托运部信息");
        // Uses the store id and company type already read from the intent in initUi, so initUi
        // must run first.
        newLogisticsSelectedPresenter.getNewLogisticsBaseInfo(mStoreId, companyType);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_order_selected_logistics;
    }


    @OnClick({R.id.iv_actionBar_leftBack, R.id.commit_oeder_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_actionBar_leftBack:
                this.finish();
                break;
            case R.id.commit_oeder_tv:
                // Fields are checked in the order name, address, phone on trimmed text, and the
                // first empty one stops the commit with a toast; the values sent on are untrimmed.
                if (TextUtils.isEmpty(editName.getText().toString().trim())) {
                    showToast("请选择或输入托运部名称");
                } else if (TextUtils.isEmpty(editAddress.getText().toString().trim())) {
                    showToast("请选择或输入托运部地址");
                } else if (TextUtils.isEmpty(editPhone.getText().toString().trim())) {
                    showToast("请选择或输入托运部联系电话");
                } else {
                    IntentLineBean logisticsCompanyBean = new IntentLineBean();
                    logisticsCompanyBean.setCreatePerson(XiYaYaApplicationLike.userBean.getCustomerId());
                    String name = editName.getText().toString();
                    String address = editAddress.getText().toString();
                    String phone = editPhone.getText().toString();
                    logisticsCompanyBean.setLogisticsName(name);
                    logisticsCompanyBean.setLogisticsAddress(address);
                    logisticsCompanyBean.setLogisticsPhone(phone);
                    // With no selection, the typed values are always saved as a new entry before
                    // being returned.
                    if (logisticsInfoVO == null) {
                        getPresenter().addLogistics(logisticsCompanyBean);
                    } else {
                        // Any difference forces a save: a changed name, or an address or phone
                        // that differs or was empty on the selected entry. Picking an entry with
                        // no phone and typing one sets isFlag.
                        boolean isFlag = !logisticsInfoVO.getLogisticsName().equals(name);
                        if (TextUtils.isEmpty(logisticsInfoVO.getLogisticsAddress()) || !logisticsInfoVO.getLogisticsAddress().equals(address)) {
                            isFlag = true;
                        }
                        if (TextUtils.isEmpty(logisticsInfoVO.getLogisticsPhone()) || !logisticsInfoVO.getLogisticsPhone().equals(phone)) {
                            isFlag = true;
                        }
                        if (isFlag) {
                            getPresenter().addLogistics(logisticsCompanyBean);
                        } else {
                            // An unchanged selection is returned as it is, with no server call,
                            // and the screen closes.
                            EventBus.getDefault().post(new LogisticsCompanySelectedEvent(logisticsInfoVO, name,mStoreName));
                            finish();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void getNewLogisticsBaseInfoSuccess(BaseResCallBack<LogisticsBaseInfoBean> newLogisticsBaseInfo) {
        if (newLogisticsBaseInfo.getContext() != null) {
            List<LogisticsBaseInfoBean.HomeDeliveryVOListBean> homeDeliveryVOList = newLogisticsBaseInfo.getContext().getHomeDeliveryVOList();
            for(LogisticsBaseInfoBean.HomeDeliveryVOListBean homeDeliveryVOListBean: homeDeliveryVOList){
                homeDeliveryVOListBean.getLogisticsContent();
            }
        }
    }

    @Override
    public void getNewLogisticsBaseInfoFailed(BaseResCallBack<LogisticsBaseInfoBean> newLogisticsBaseInfo) {
        showToast(newLogisticsBaseInfo.getMessage());
    }

    @Override
    public void getLastLogisticsCompanyInfoSuccess(BaseResCallBack<LogisticsCompanyBean> logisticsCompanyInfo) {
        // Fills the fields from the last-used entry only when nothing is selected yet, so an entry
        // passed in the intent or already tapped is kept. isChange is not cleared first, so this
        // editName.setText also starts a name search.
        if (logisticsCompanyInfo.getContext() != null
                && logisticsCompanyInfo.getContext().getLogisticsInfoVO() != null
                && logisticsInfoVO == null) {
            logisticsInfoVO = logisticsCompanyInfo.getContext().getLogisticsInfoVO();
            editName.setText(logisticsInfoVO.getLogisticsName());
            editAddress.setText(logisticsInfoVO.getLogisticsAddress());
            editPhone.setText(logisticsInfoVO.getLogisticsPhone());
        }
    }

    @Override
    public void getLastLogisticsCompanyInfoFailed(BaseResCallBack<LogisticsCompanyBean> logisticsCompanyInfo) {
        showToast(logisticsCompanyInfo.getMessage());
    }

    @Override
    public void getLogisticscompanyListSuccess(BaseResCallBack<LogisticsCompanyListBean> logisticsCompanyInfo) {
        // A missing context or list leaves the previous suggestions as they were; an empty list
        // hides the view.
        if ((logisticsCompanyInfo.getContext() != null) && (logisticsCompanyInfo.getContext().getLogisticsCompanyVOList() != null)) {
            logisticsCompanyVOList = logisticsCompanyInfo.getContext().getLogisticsCompanyVOList();
            logisticsCompanyAdapter.setDataList(logisticsCompanyVOList);
            if (logisticsCompanyVOList.size() == 0) {
                logisticsCompanyRc.setVisibility(View.GONE);
            } else {
                logisticsCompanyRc.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getLogisticscompanyListFailed(BaseResCallBack<LogisticsCompanyListBean> logisticsCompanyInfo) {
        showToast(logisticsCompanyInfo.getMessage());
    }


    @Override
    public void addLogisticsListSuccess(BaseResCallBack<LogisticsCompanyVoBean> rsp) {
        // The new entry is rebuilt locally from the returned id and the current field text. Its
        // display name joins name, phone and address with no separator, so name A, phone 1 and
        // address B give A1B.
        if (rsp.getContext() != null) {
            LogisticsCompanyVoBean logisticsCompanyVoBean = rsp.getContext();
            if (logisticsCompanyVoBean != null) {
                LogisticsCompanyVoBean.LogisticsCompanyVOListBean logisticsCompanyVOListBean = logisticsCompanyVoBean.getLogisticsCompanyVO();
                if (logisticsCompanyVOListBean != null) {
                    String logisticsCompanyId = logisticsCompanyVOListBean.getId();
                    if (!TextUtils.isEmpty(logisticsCompanyId)) {
                        LogisticsCompanyListBean.LogisticsCompanyVOListBean logisticsCompanyVOListBeanList = new LogisticsCompanyListBean.LogisticsCompanyVOListBean();
                        logisticsCompanyVOListBeanList.setId(logisticsCompanyId);
                        String name = editName.getText().toString();
                        String phone = editPhone.getText().toString();
                        String address = editAddress.getText().toString();
                        logisticsCompanyVOListBeanList.setLogisticsName(name);
                        logisticsCompanyVOListBeanList.setLogisticsPhone(phone);
                        logisticsCompanyVOListBeanList.setLogisticsAddress(address);

                        logisticsCompanyVOListBeanList.setShowLogisticsName(name + (TextUtils.isEmpty(phone) ? "" : phone) + (TextUtils.isEmpty(address) ? "" : address));
                        EventBus.getDefault().post(new LogisticsCompanySelectedEvent(logisticsCompanyVOListBeanList, name,mStoreName));
                    }
                }
            }

        }
        // Runs even when the response carries no id, in which case the screen closes without
        // posting a selection.
        finish();
    }

    @Override
    public void addLogisticsFailed(BaseResCallBack<LogisticsCompanyVoBean> rsp) {
        showToast(rsp.getMessage());
    }


    @Override
    public void updateLogisticsSuccess(BaseResCallBack<LogisticsCompanyVoBean> rsp) {
        // Closes the screen without posting any selection event.
        finish();
    }

    @Override
    public void updateLogisticsFailed(BaseResCallBack<LogisticsCompanyVoBean> rsp) {
        showToast(rsp.getMessage());
    }


    @Override
    public void getLastLogisticsCompanyInfoSuccess2(BaseResCallBack<LogisticsCompanyBean> logisticsCompanyInfo) {

    }

    @Override
    public void getLastLogisticsCompanyInfoFailed2(BaseResCallBack<LogisticsCompanyBean> logisticsCompanyInfo) {
        showToast(logisticsCompanyInfo.getMessage());
    }

    /**
     * Same as getLogisticscompanyListSuccess, except that a response without a list re-sets the
     * adapter with the current list.
     */
    @Override
    public void getLogisticscompanyListSuccess2(BaseResCallBack<LogisticsCompanyListBean> logisticsCompanyInfo) {
        if ((logisticsCompanyInfo.getContext() != null) && (logisticsCompanyInfo.getContext().getLogisticsCompanyVOList() != null)) {
            logisticsCompanyVOList = logisticsCompanyInfo.getContext().getLogisticsCompanyVOList();
            logisticsCompanyAdapter.setDataList(logisticsCompanyVOList);
            if (logisticsCompanyVOList.size() == 0) {
                logisticsCompanyRc.setVisibility(View.GONE);
            } else {
                logisticsCompanyRc.setVisibility(View.VISIBLE);
            }
        } else {
            logisticsCompanyAdapter.setDataList(logisticsCompanyVOList);
        }
    }

    @Override
    public void getLogisticscompanyListFailed2(BaseResCallBack<LogisticsCompanyListBean> logisticsCompanyInfo) {
        showToast(logisticsCompanyInfo.getMessage());
    }

    @Override
    public void getLogisticsBaseInfoSuccess(BaseResCallBack<LogisticsBaseInfoBean> logisticsBaseInfo) {

    }

    @Override
    public void getLogisticsBaseInfoFailed(BaseResCallBack<LogisticsBaseInfoBean> logisticsBaseInfo) {

    }

    @Override
    protected void onDestroy() {
        getWindow().getDecorView().getViewTreeObserver()
                .addOnGlobalLayoutListener(null);
        super.onDestroy();

    }
}
