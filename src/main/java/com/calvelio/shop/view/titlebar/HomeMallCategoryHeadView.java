/*
 * Inflates a home header holding a five-column category grid and an empty-state block.
 * setCategoryData fills the grid's adapter, and each item binds a name, an image and an optional
 * animated GIF badge through Glide. A tapped item is passed, with its position, to the registered
 * OnCategoryHandListener. showEmptyView sizes the empty block from the screen height minus a fixed
 * offset and the height of the grid rows, so it depends on the adapter's current item count.
 */
package com.calvelio.shop.view.titlebar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.bean.HomeMallCatDto;
import com.calvelio.shop.util.CollectionVerify;
import com.selsatra.common.utils.ScreenUtil;
import com.calvelio.shop.util.UIUtil;
import com.selsatra.common_ui.adapter.BaseAdapter;

import java.util.List;

/**
 * 首页频道
 */

public class HomeMallCategoryHeadView extends LinearLayout {

    /**
     * Shared by init and by the inner adapter when it inflates items and loads images.
     */
    private Context context;
    private RecyclerView rv_category;
    private RelativeLayout reEmptyView;
    private HomeMallCategoryAdapter categoryAdapter;
    private OnCategoryHandListener handListener;

    public HomeMallCategoryHeadView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * Every constructor calls init, so the views and adapter are also set up when built from XML.
     */
    public HomeMallCategoryHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public HomeMallCategoryHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init(){
        View headView = LayoutInflater.from(context).inflate(R.layout.layout_home_mall_category_head,this);

        rv_category = headView.findViewById(R.id.rv_category);
        reEmptyView = headView.findViewById(R.id.re_empty_view);

        // 分类一行放5个
        GridLayoutManager layoutManager = new GridLayoutManager(context,5);
        // The grid has no nested scrolling, so it does not dispatch nested scroll events to a
        // scrolling parent.
        rv_category.setLayoutManager(layoutManager);
        categoryAdapter = new HomeMallCategoryAdapter(context);
        rv_category.setAdapter(categoryAdapter);
        rv_category.setNestedScrollingEnabled(false);

        categoryAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The listener may be set after init, so it is read at click time and skipped
                // while null.
                if (handListener != null) {
                    handListener.onClickItem(categoryAdapter.getItem(position), position);
                }
            }
        });
    }

    public void showEmptyView(){
        // The height is recomputed on every call, so it reflects how many category rows exist at
        // that moment.
        calHeight();
        reEmptyView.setVisibility(VISIBLE);
    }

    public void hideEmptyView(){
        reEmptyView.setVisibility(GONE);
    }

    private void calHeight() {
        int deviceHeight = UIUtil.getScreenHeight(context);
        int countLin;
        // This is a ceiling division by 5 columns: 12 items gives 2 full rows plus 1, so 3 rows,
        // and 0 items gives 0 rows.
        if (categoryAdapter.getItemCount() % 5 == 0) {
            countLin = categoryAdapter.getItemCount() / 5;
        } else {
            countLin = categoryAdapter.getItemCount() / 5 + 1;
        }
        // 屏幕高度减去180dp和分类行高（每行75dp）
        int popHeight = (int) (deviceHeight - UIUtil.dp2px(context, 180) - UIUtil.dp2px(context, countLin * 75));

        // With 3 rows, the block height is the screen height minus 180dp and minus 225dp.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, popHeight);
        reEmptyView.setLayoutParams(layoutParams);

    }

    public void setCategoryData(List<HomeMallCatDto> categoryList) {
        // The data is replaced only when the adapter exists and CollectionVerify.isEffective
        // accepts the list; otherwise the grid keeps its previous items.
        if (!(null == categoryAdapter || !CollectionVerify.isEffective(categoryList))) {
            categoryAdapter.setData(categoryList);
            categoryAdapter.notifyDataSetChanged();
        }
    }

    public boolean hasCategoryData() {
        // Returns true only when the adapter holds a non-null list with at least one element.
        if (categoryAdapter.getData() != null && categoryAdapter.getData().size() > 0) {
            return true;
        }
        return false;
    }


    /**
     * This is an inner, non-static class, so it uses the enclosing view's context for inflating
     * and for Glide.
     */
    public class HomeMallCategoryAdapter extends BaseAdapter<HomeMallCatDto> {

        public HomeMallCategoryAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_home_mall_category,parent,false);
            return new HomeMallCategoryViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            HomeMallCatDto homeMallCatDto = getItem(position);
            HomeMallCategoryViewHolder homecategoryHolder = (HomeMallCategoryViewHolder) holder;
            homecategoryHolder.iv_title.setText(homeMallCatDto.getCateName());
            Glide.with(context).load(homeMallCatDto.getCateImg()).into(homecategoryHolder.iv_image);
            // Views are recycled, so pop_img is cleared when there is no pop image and an
            // earlier item's GIF does not stay on the view.
            if(!TextUtils.isEmpty(homeMallCatDto.getCateImgPop())){
                Glide.with(context).asGif().load(homeMallCatDto.getCateImgPop()).into(homecategoryHolder.pop_img);
                // Both badge sizes must be non-null and positive before new layout params are
                // applied. Otherwise the view keeps the params it already had.
                if(homeMallCatDto.getCateImgPopWidth()!=null&&homeMallCatDto.getCateImgPopLength()!=null
                        && homeMallCatDto.getCateImgPopWidth()>0&& homeMallCatDto.getCateImgPopLength()>0) {
                    // Sizes are converted from dp and pinned to the top-right corner; these rules
                    // only take effect if pop_img's parent is a RelativeLayout.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ScreenUtil.dp2px(
                            context, homeMallCatDto.getCateImgPopWidth()),ScreenUtil.dp2px(context
                            , homeMallCatDto.getCateImgPopLength()));
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    homecategoryHolder.pop_img.setLayoutParams(layoutParams);
                }
            } else {
                Glide.with(context).clear(homecategoryHolder.pop_img);
            }
        }

    }

    /**
     * Looks up the three item views once per item view, so binding does not search the view tree
     * again.
     */
    public class HomeMallCategoryViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_image;
        TextView iv_title;
        ImageView pop_img;

        public HomeMallCategoryViewHolder(View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
            iv_title = itemView.findViewById(R.id.iv_title);
            pop_img = itemView.findViewById(R.id.pop_img);
        }
    }


    public void setOnCategoryHandListener(OnCategoryHandListener listener) {
        this.handListener = listener;
    }

    /**
     * The callback receives the adapter's item at the clicked position along with that position.
     */
    public interface OnCategoryHandListener {
        void onClickItem(HomeMallCatDto engItem, int position);
    }
}
