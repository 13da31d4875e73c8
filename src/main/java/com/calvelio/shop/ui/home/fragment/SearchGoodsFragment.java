/*
 * Shows goods in a two-column staggered grid with fixed spacing per column. Tapping a card opens
 * the detail page for its main SKU. The cart button on a card sends the SKU to either the stock
 * presenter or the shop-car presenter, chosen by its pile flag, and both presenters answer through
 * the toast callbacks here. A floating cart icon hides while the list is dragged and comes back
 * when scrolling stops.
 */
package com.calvelio.shop.ui.home.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.entity.ServerErrorEntity;
import com.calvelio.shop.base.fragment.BaseFragment;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.common.ShopCarGoodsCountBean;
import com.calvelio.shop.ui.home.activity.GoodsDetailActivity;
import com.calvelio.shop.ui.home.adapter.HomeNativeChildGoodsAdapter;
import com.calvelio.shop.ui.home.bean.AllSearchBean;
import com.calvelio.shop.ui.home.contract.GetSearchAllContract;
import com.calvelio.shop.ui.home.contract.NewEnjoyShopCarContract;
import com.calvelio.shop.ui.home.contract.NewEnjoyStockContract;
import com.calvelio.shop.ui.home.presenter.GetSearchAllPresenter;
import com.calvelio.shop.ui.home.presenter.GetShopcarGoodsCountPresenter;
import com.calvelio.shop.ui.home.presenter.NewEnjoyShopCarPresenter;
import com.calvelio.shop.ui.home.presenter.NewEnjoyStockPresenter;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.util.UIUtil;
import com.calvelio.shop.view.BigShopCarImageView;
import com.calvelio.shop.view.FloatAnimWidget;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

import retrofit2.HttpException;

public class SearchGoodsFragment extends BaseFragment<GetSearchAllPresenter> implements GetSearchAllContract.View, NewEnjoyShopCarContract.View, NewEnjoyStockContract.View {

    @BindView(R.id.empty_iv)
    ImageView emptyIv;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    @BindView(R.id.search_goods_rc)
    RecyclerView searchGoodsRc;
    @BindView(R.id.float_shop_car)
    FloatAnimWidget floatShopCar;
    @BindView(R.id.shopcar_image)
    BigShopCarImageView shopcarImage;
    /**
     * This field and the count presenter are never assigned here; the cart branches below use only
     * the two enjoy presenters, which getPresenter builds.
     */
    private GetSearchAllPresenter getSearchAllPresenter;
    private String keyWord;
    private HomeNativeChildGoodsAdapter sortGoodsListAdapter;
    private NewEnjoyStockPresenter newEnjoyStockPresenter;
    private NewEnjoyShopCarPresenter newEnjoyShopCarPresenter;
    private GetShopcarGoodsCountPresenter getShopcarGoodsCountPresenter;
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    /**
     * Outer edge gap of 10dp, converted to pixels once in initView; the int cast drops any
     * fraction.
     */
    private int leftDevi1;
    /**
     * Inner gap of 5dp placed on each side of the boundary between columns.
     */
    private int centerDevi1;
    private int centerDevi;

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_search_store;
    }


    @Override
    protected GetSearchAllPresenter getPresenter() {
        // The two cart presenters are created as a side effect of supplying the main presenter, so
        // they exist only after the base class has called this.
        newEnjoyShopCarPresenter = new NewEnjoyShopCarPresenter(this);
        newEnjoyStockPresenter = new NewEnjoyStockPresenter(this);
        return new GetSearchAllPresenter(this);
    }

    @Override
    public void getIndexSearchAllListForGoodsFailed(BaseResCallBack<AllSearchBean> back) {
    }

    @Override
    public void getIndexSearchAllListForGoodsSuccess(BaseResCallBack<AllSearchBean> back) {
    }

    @Override
    public void getSearchAllListFailed(BaseResCallBack<AllSearchBean> back) {
    }

    @Override
    public void getSearchAllListSuccess(BaseResCallBack<AllSearchBean> back) {
    }

    @Override
    public void singleEnjoyShopCarForPUTSuccess(BaseResCallBack<ShopCarGoodsCountBean> resCallBack2) {
        // PUT results show a toast: a fixed string on success, the server's message on failure.
        showToast(getString(R.string.app_add_goods_to_shopcar));
    }

    @Override
    public void singleEnjoyShopCarForPUTFailed(BaseResCallBack resCallBack2) {
        showToast(resCallBack2.getMessage());
    }

    @Override
    public void singleEnjoyStockForPUTSuccess(BaseResCallBack resCallBack2) {
        showToast(getString(R.string.app_add_goods_to_stock));
    }

    @Override
    public void singleEnjoyStockForPUTFailed(BaseResCallBack resCallBack2) {
        showToast(resCallBack2.getMessage());
    }

    @Override
    public void singleEnjoyShopCarForPOSTSuccess(BaseResCallBack resCallBack2) {
    }

    @Override
    public void singleEnjoyShopCarForPOSTFailed(BaseResCallBack resCallBack2) {
    }

    @Override
    public void moreShopEnjoyShopCarSuccess(BaseResCallBack resCallBack2) {
    }

    @Override
    public void moreShopEnjoyShopCarFailed(BaseResCallBack resCallBack2) {
    }

    @Override
    public void singleEnjoyStockForPOSTSuccess(BaseResCallBack resCallBack2) {
    }

    @Override
    public void singleEnjoyStockForPOSTFailed(BaseResCallBack resCallBack2) {
    }

    @Override
    public void moreShopEnjoyStockSuccess(BaseResCallBack resCallBack2) {
    }

    @Override
    public void moreShopEnjoyStockFailed(BaseResCallBack resCallBack2) {
    }


    @Override
    protected void initView(View view) {
        super.initView(view);
        leftDevi1 = (int) UIUtil.dp2px(getRContext(), 10);
        centerDevi1 = (int) UIUtil.dp2px(getRContext(), 5);
        //设置item间间距
        RecyclerView.ItemDecoration itemDecoration1 = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Offsets depend only on the span index. Span 0 gets 10dp on the outer left and
                // 5dp toward the middle. With the two spans set below, the index is 0 or 1, so the
                // right column falls to the last branch and gets 5dp on both sides.
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = layoutParams.getSpanIndex();
                if (spanIndex == 0) {
                    //左
                    outRect.left = leftDevi1;
                    outRect.right = centerDevi1;
                } else if (spanIndex == 2) {
                    outRect.left = centerDevi1;
                    outRect.right = leftDevi1;
                } else {
                    outRect.right = centerDevi1;
                    outRect.left = centerDevi1;
                }
            }
        };
        searchGoodsRc.addItemDecoration(itemDecoration1);
        //初始化adapter
        sortGoodsListAdapter = new HomeNativeChildGoodsAdapter(getActivity());
        //设置manager和适配器
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        searchGoodsRc.setLayoutManager(staggeredGridLayoutManager);
        searchGoodsRc.setAdapter(sortGoodsListAdapter);
        // With no gap handling, items are not moved between spans on their own; the idle-scroll
        // listener reassigns spans instead.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        //item跳转
        sortGoodsListAdapter.setOnRvItemLister(new BaseRecyclerViewAdapter.OnRvItemLister<List<GoodsListBean.EsGoodsBean.ContentBean>>() {
            @Override
            public void setOnRvItem(View view, List<GoodsListBean.EsGoodsBean.ContentBean> bean, int position) {
                // The first SKU decides availability: a status of 2 means off shelf, so a toast is
                // shown and nothing opens. The SKU list is assumed to be non-empty.
                List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean> goodsInfos = bean.get(position).getGoodsInfos();
                //商品下架
                if (goodsInfos.get(0).getGoodsStatus() == 2) {
                    showToast("商品已下架");
                    return;
                }
                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                // Picks the first SKU whose host flag is 1 and falls back to index 0; for flags
                // [0,1,1] it picks index 1.
                int dex = 0;
                for (int i = 0; i < bean.get(position).getGoodsInfos().size(); i++) {
                    if (1 == bean.get(position).getGoodsInfos().get(i).getHostSku()) {
                        dex = i;
                        break;
                    }
                }
                intent.putExtra("goodsId", bean.get(position).getGoodsInfos().get(dex).getGoodsId());
                intent.putExtra("goodsInfoId", bean.get(position).getGoodsInfos().get(dex).getGoodsInfoId());
                startActivity(intent);
            }
        });
        //加入购物车
        sortGoodsListAdapter.setRecycleViewItemChlidClickListener(new RecycleViewItemChlidClickListener<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean>() {
            @Override
            public void setChlidClickListener_1(View view, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean goodsInfosBean, int position) {
                // A null user bean means nobody is logged in, so the password login screen opens
                // instead.
                if (XiYaYaApplicationLike.userBean == null) {
                    startAct(PasswordLoginActivity.class);
                } else {
                    FollowGoods2ShopCarBean bean = new FollowGoods2ShopCarBean();
                    bean.setGoodsInfoId(goodsInfosBean.getGoodsInfoId());
                    // Quantity comes from the card's buy count; the warehouse id is fixed at 1 and
                    // warehouse matching is on.
                    bean.setGoodsNum(goodsInfosBean.getBuyCount());
                    bean.setMatchWareHouseFlag(true);
                    bean.setWareId(1);
                    //判断大库存商品或者是按仓储配配送的库存商品
                    if ("2".equals(goodsInfosBean.getPileFlag())) {//按库存购买
                        newEnjoyStockPresenter.singleEnjoyStockForPUT(bean);
                    } else if ("1".equals(goodsInfosBean.getPileFlag())) {//按仓储配
                        if(goodsInfosBean.isComputerStockIsStock()==2){
                            newEnjoyStockPresenter.singleEnjoyStockForPUT(bean);//按库存购买
                        }else {
                            newEnjoyShopCarPresenter.singleEnjoyShopCarForPUT(bean);
                        }
                    } else {//按距离配送
                        newEnjoyShopCarPresenter.singleEnjoyShopCarForPUT(bean);
                    }
                }
            }

            @Override
            public void setChlidClickListener_2(View view, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean goodsInfosBean, int position) {

            }

            @Override
            public void setChlidClickListener_3(View view, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean goodsInfosBean, int position) {

            }
        });
        //浮动图标
        searchGoodsRc.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the idle and dragging states act; settling leaves the floating icon as it
                // is.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        floatShopCar.showAnimation();
                        if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                            // 重新分配span并刷新item间距
                            ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).invalidateSpanAssignments();
                            recyclerView.invalidateItemDecorations();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        floatShopCar.hideAnimation();
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the two presenters built in getPresenter are released here, each after a null
        // check.
        if (newEnjoyShopCarPresenter != null) {
            newEnjoyShopCarPresenter.deathView();
        }
        if (newEnjoyStockPresenter != null) {
            newEnjoyStockPresenter.deathView();
        }
    }

    @Override
    public void onBaseServerError(HttpException exception, ServerErrorEntity errorInfo, String msgTip) {

    }


}
