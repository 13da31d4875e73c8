/*
 * Top bar for a two-tab cart screen. It inflates its layout into itself and, when a title or count
 * is tapped, moves a bound ViewPager to page 0 (cart) or page 1 (stock list). It reports back,
 * edit and tab changes to a single OnShopCarTopBarClick listener. Title styling, leaving edit mode
 * and sliding the underline happen only through clickTabShopCar and clickTabStock, not through the
 * taps themselves. It also picks and formats the delivery address line, filling missing region
 * names from the application's static province, city and area lists.
 */
package com.calvelio.shop.ui.shopcar.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.ui.info_set.Activity.AddressListActivity;
import com.calvelio.shop.ui.info_set.Bean.GetAddressBean;
import com.calvelio.shop.ui.info_set.Bean.JsonAddressBean;
import com.calvelio.shop.ui.shopcar.TabShopCarFragment;

import java.util.List;

public class ShopCarTopbarWidget extends RelativeLayout {

    @BindView(R.id.tv_shopcar_count_title)
    TextView tvShopcarCountTitle;
    @BindView(R.id.tv_stock_count_title)
    TextView tvStockCountTitle;
    @BindView(R.id.tv_stock_count)
    TextView tvStockCount;
    @BindView(R.id.back_iv)
    ImageView imgBack;
    @BindView(R.id.tv_shopcar_count)
    TextView tvShopCarCount;
    @BindView(R.id.shopcar_selected_address)
    TextView tvShopCarSelectedAddress;
    @BindView(R.id.tv_shopcar_edit)
    TextView tvShopCarEdit;
    @BindView(R.id.mode_line_view)
    View modeLineView;

    /**
     * Which tab the underline sits under: 1 for cart, 2 for stock list. Starting at 1 means an
     * initial clickTabShopCar animates nothing; only a switch to 2 moves the line.
     */
    private int curredMode = 1;//1购物车,2备货单
    /**
     * Toggled by the edit label and reset to false when a tab is selected while a listener is set;
     * read through isEditMode().
     */
    private boolean isEditMode = false;
    /**
     * Horizontal pixel distance between the two title centres, recomputed in modeLineAnim on every
     * tab switch.
     */
    private float xWidth ;
    private Context context;
    /**
     * Null until bindViewPager is called; while unset, tab taps do nothing.
     */
    private ViewPager viewPager;
    /**
     * Last non-null bean passed to setAddressBean, possibly with region names filled in there.
     */
    private GetAddressBean addressBean;

    public ShopCarTopbarWidget(Context context) {
        this(context,null);
    }

    public ShopCarTopbarWidget(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Both shorter constructors end here, so the layout is inflated and the views are bound
     * whichever constructor is used.
     */
    public ShopCarTopbarWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init(){
        LayoutInflater inflate = LayoutInflater.from(context);
        // With this as root and attach on, the layout's children go straight into this
        // RelativeLayout and the returned view is the widget itself, so binding against it finds
        // the ids.
        View rootView  = inflate.inflate(R.layout.layout_shopcar_topbar,this);
        ButterKnife.bind(this,rootView);
    }

    public void isShowEdit(boolean isShow){
        tvShopCarEdit.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * One click handler for all seven clickable views, dispatched by view id; modeLineView has no
     * click binding.
     */
    @OnClick({R.id.back_iv, R.id.tv_shopcar_count, R.id.tv_shopcar_edit, R.id.tv_stock_count, R.id.tv_shopcar_count_title, R.id.tv_stock_count_title, R.id.shopcar_selected_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv://返回
                if(listener != null){
                    listener.onBackClick();
                }
                break;
            case R.id.shopcar_selected_address://选择地址
                // Opens the address list with the fixed extras startMode 1 and changeWareId "1".
                // The chosen address is not read back here; the text changes only through
                // setAddressBean or setAddressStr.
                Intent intent = new Intent(context, AddressListActivity.class);
                intent.putExtra("startMode", 1);
                intent.putExtra("changeWareId", "1");
                context.startActivity(intent);
                break;
            case R.id.tv_shopcar_count://购物车
            case R.id.tv_shopcar_count_title:
                // Only moves the pager; the title styling and the underline stay as they are until
                // clickTabShopCar or clickTabStock runs.
                if(viewPager != null){
                    viewPager.setCurrentItem(0);
                }

                break;
            case R.id.tv_shopcar_edit://编辑
                // The flip comes first so the label and the callback follow the new state:
                // entering edit mode shows 完成 and calls onEditClick, and leaving shows 编辑 and
                // calls onEditDoneClick. The flip happens even with no listener.
                isEditMode = !isEditMode;
                tvShopCarEdit.setText(isEditMode ? "完成" : "编辑");
                if(listener != null){
                    if(isEditMode){
                        listener.onEditClick();
                    }else{
                        listener.onEditDoneClick();
                    }
                }
                break;
            case R.id.tv_stock_count://备货单
            case R.id.tv_stock_count_title:
                if(viewPager != null){

                    viewPager.setCurrentItem(1);

                }
                break;
        }
    }

    /**
     * Stores the pager used by tab taps but registers no page listener, so swiping pages does not
     * update this bar by itself.
     */
    public void bindViewPager(ViewPager viewPager){
        this.viewPager = viewPager;
    }

    /**
     * 选择了购物车页面
     */
    public void clickTabShopCar(){
        // The selected title becomes 21 and bold and the other 18 and regular; setTextSize with a
        // plain number uses sp.
        tvShopcarCountTitle.setTextSize(21);
        tvStockCountTitle.setTextSize(18);
        tvShopcarCountTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvStockCountTitle.setTypeface(Typeface.DEFAULT);
        // Edit mode is reset and onChangeMode(false) sent only when a listener is set; with none,
        // isEditMode keeps its old value.
        if(listener != null){
            isEditMode = false;
            tvShopCarEdit.setText("编辑");
            listener.onChangeMode(false);
        }

        // Called even if the cart tab is already shown; modeLineAnim returns early when the
        // underline is already there.
        modeLineAnim(1);
    }

    /**
     * 选择了备货单页面
     */
    public void clickTabStock(){
        // Mirror of clickTabShopCar with the stock title emphasised and onChangeMode(true) sent.
        tvStockCountTitle.setTextSize(21);
        tvShopcarCountTitle.setTextSize(18);
        tvStockCountTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvShopcarCountTitle.setTypeface(Typeface.DEFAULT);
        if(listener != null){
            isEditMode = false;
            tvShopCarEdit.setText("编辑");
            listener.onChangeMode(true);
        }
        modeLineAnim(2);
    }


    /**
     * 下面的mode动画
     * @param mode 1为选择购物车后，2为选择备货单
     */
    private void modeLineAnim(int mode){
        // Keeps a repeated selection of the same tab from replaying the slide.
        if(curredMode == mode){
            return;
        }
        // Screen positions and widths come from the laid-out views; before layout both widths read
        // 0.
        int[] location_left = new int[2];
        tvShopcarCountTitle.getLocationOnScreen(location_left);
        int[] location_right = new int[2];
        tvStockCountTitle.getLocationOnScreen(location_right);
        int btlw = tvShopcarCountTitle.getWidth(); //按钮宽度
        int bbrw = tvStockCountTitle.getWidth();
        int p1b = location_right[0] + bbrw;
        // Each title's centre is (left + right) / 2 with integer division. Example: cart title at
        // x 100 with width 80 gives centre 140, stock title at x 300 with width 60 gives 330, so
        // xWidth is 190.
        int p1 = (p1b + location_right[0])/2; //在globe中的x坐标

        int p2a = location_left[0] + btlw;
        int p2 = (p2a + location_left[0])/2 ;

        xWidth = p1 - p2;

        ObjectAnimator objectAnimator;
        // The mode is recorded before the slide starts, so a repeat call for the same mode during
        // the 400 ms animation returns early.
        curredMode = mode;
        if(mode == 1){
            // translationX is relative to the line's layout position, so 0 is under the cart title
            // and xWidth under the stock title. Each slide starts from the far end, not from
            // wherever the line currently is.
            objectAnimator = ObjectAnimator.ofFloat(modeLineView, "translationX", xWidth, 0);
            objectAnimator.setDuration(400);
            objectAnimator.start();

        }else{
            objectAnimator = ObjectAnimator.ofFloat(modeLineView, "translationX", 0, xWidth);
            objectAnimator.setDuration(400);
            objectAnimator.start();

        }
    }

    public void showBack(boolean isShow){
        imgBack.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * The count is shown in parentheses, so 3 becomes "(3)".
     */
    public void setShopCarCount(int count){
        tvShopCarCount.setText("(" + count + ")");
    }

    public void setStockCount(int count){
        tvStockCount.setText("(" + count + ")");
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    /**
     * Sets the line text directly and leaves the stored addressBean unchanged.
     */
    public void setAddressStr(String str){
        tvShopCarSelectedAddress.setText(str);
    }

    //默认地址
    public void setAddressBean(List<GetAddressBean> addressBeans){
        // Picks the first bean with chooseFlag 1, or else the first in the list, then shows it and
        // stores it in the static TabShopCarFragment.nowSelctedAddressBean. An empty list reaches
        // get(0) and throws.
        GetAddressBean selectedBean = null;
        for(GetAddressBean getAddressBean : addressBeans){
            if(getAddressBean.getChooseFlag() == 1){
                selectedBean = getAddressBean;
                break;
            }
        }
        if(selectedBean == null){
            selectedBean = addressBeans.get(0);
        }
        setAddressBean(selectedBean);
        TabShopCarFragment.nowSelctedAddressBean = selectedBean;
    }

    public void setAddressBean(GetAddressBean addressBean){
        // Null is ignored, so the stored bean and the text stay as they were.
        if(addressBean != null){
            this.addressBean = addressBean;
            // If any of the three names is missing, all three lookups run and may overwrite names
            // already present. Each scans its whole list, comparing entry codes to the bean's ids,
            // so the last matching entry wins.
            if( addressBean.getProvinceName() == null  ||  addressBean.getCityName() == null ||  addressBean.getAreaName() == null){
                if( XiYaYaApplicationLike.provinceList != null ){
                    for(JsonAddressBean provinceBean : XiYaYaApplicationLike.provinceList){
                        if(provinceBean.getCode().equals(addressBean.getProvinceId())){
                            addressBean.setProvinceName(provinceBean.getName());
                        }
                    }
                }
                if( XiYaYaApplicationLike.cityList != null ){
                    for(JsonAddressBean cityBean : XiYaYaApplicationLike.cityList){
                        if(cityBean.getCode().equals(addressBean.getCityId())){
                            addressBean.setCityName(cityBean.getName());
                        }
                    }
                }
                if( XiYaYaApplicationLike.areaList != null ){
                    for(JsonAddressBean areaBean : XiYaYaApplicationLike.areaList){
                        if(areaBean.getCode().equals(addressBean.getAreaId())){
                            addressBean.setAreaName(areaBean.getName());
                        }
                    }
                }
            }
            // Province and city default to empty so the equals checks below never run on null.
            if(addressBean.getCityName() == null){
                addressBean.setCityName("");
            }
            if(addressBean.getProvinceName() == null){
                addressBean.setProvinceName("");
            }
            // The town is appended only when present. When the province and city names match, the
            // province is dropped so the name appears once. For example, province A, city A and
            // area B give "配送至：AB" followed by the street address.
            if(addressBean.getTwonName() != null){
                if(addressBean.getProvinceName().equals(addressBean.getCityName())){
                    tvShopCarSelectedAddress.setText("配送至：" + addressBean.getCityName() + addressBean.getAreaName() + addressBean.getTwonName() + addressBean.getDeliveryAddress());
                }else{
                    tvShopCarSelectedAddress.setText("配送至：" + addressBean.getProvinceName() + addressBean.getCityName() + addressBean.getAreaName() + addressBean.getTwonName() + addressBean.getDeliveryAddress());
                }
            }else{
                if(addressBean.getProvinceName().equals(addressBean.getCityName())){
                    tvShopCarSelectedAddress.setText("配送至：" + addressBean.getCityName() + addressBean.getAreaName() + addressBean.getDeliveryAddress());
                }else{
                    tvShopCarSelectedAddress.setText("配送至：" + addressBean.getProvinceName() + addressBean.getCityName() + addressBean.getAreaName() + addressBean.getDeliveryAddress());
                }
            }

        }

    }

    /**
     * Null until a non-null bean has been set; text set through setAddressStr is not reflected
     * here.
     */
    public GetAddressBean getAddressBean() {
        return addressBean;
    }

    ///////////////////////////////////
    // 监听器
    ///////////////////////////////////
    private OnShopCarTopBarClick listener;

    /**
     * Holds one listener; a new call replaces the old one, and null turns off all callbacks.
     */
    public void setListener(OnShopCarTopBarClick listener) {
        this.listener = listener;
    }

    /**
     * Callbacks to the bar's owner; each is invoked only when a listener is set.
     */
    public interface OnShopCarTopBarClick{
        /**
         * 返回按钮
         */
        void onBackClick();

        /**
         * 进入编辑模式
         */
        void onEditClick();

        /**
         * 取消编辑模式，点击完成
         */
        void onEditDoneClick();

        /**
         * is备货模式
         * @param isStock
         */
        void onChangeMode(boolean isStock);
    }

}
