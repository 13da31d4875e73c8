/*
 * Binds each marketing-label row of the goods detail list. The base adapter calls onCreateView to
 * inflate item_goods_active, then onBindView for each item. onBindView maps the numeric marketing
 * type to a short label and builds the description text. That text comes from the label's
 * description list when there is one, else from its single description, and only the text before a
 * full-width '（' is kept. GoodsDetailActivity.isPackagePayGoods is read at bind time and decides
 * whether the 跨单品 prefix is stripped.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.activity.GoodsDetailActivity;
import com.calvelio.shop.ui.home.bean.GoodsDetailBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

import java.util.List;

public class GoodsActiveAdapter extends BaseRecyclerViewAdapter<GoodsDetailBean.GoodsInfosBean.MarketingLabelsBean> {


    public GoodsActiveAdapter(Context context) {
        super(context);
    }

    private int mode;

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_active, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, GoodsDetailBean.GoodsInfosBean.MarketingLabelsBean marketingLabelsBean, int position) {
        TextView activeTypeTv = (TextView) holder.getView(R.id.active_type_tv);
        TextView activeOtherTv = (TextView) holder.getView(R.id.active_other_tv);
        TextView activeInfoTv = (TextView) holder.getView(R.id.active_info_tv);
        LinearLayout image_ll = (LinearLayout) holder.getView(R.id.image_ll);

        image_ll.setVisibility(View.VISIBLE);

        // Types 0, 1, 2, 4 and 7 each get their own label; any other value falls through to the
        // last label.
        if (marketingLabelsBean.getMarketingType() == 0) {
            activeTypeTv.setText("满减");
        } else if (marketingLabelsBean.getMarketingType() == 1) {
            activeTypeTv.setText("满折");
        } else if (marketingLabelsBean.getMarketingType() == 2) {
            activeTypeTv.setText("满赠");
        } else if (marketingLabelsBean.getMarketingType() == 4) {
            activeTypeTv.setText("赠券");
        } else if (marketingLabelsBean.getMarketingType() == 7) {
            activeTypeTv.setText("返鲸币");
        } else {
            activeTypeTv.setText("秒杀");
        }
        // getMarketingDesc must not be null. Splitting on the full-width '（' turns 'A（B）' into
        // ['A', 'B）'], so the extra-info view shows, while a plain 'A' hides it. Part 0 is the
        // text used when there is no description list.
        String[] infos = marketingLabelsBean.getMarketingDesc().split("（");
        if (infos.length > 1) {
            activeOtherTv.setVisibility(View.VISIBLE);
        } else {
            activeOtherTv.setVisibility(View.GONE);
        }

        List<String> list = marketingLabelsBean.getMarketingDescList();
        if (list != null) {
            StringBuilder stringBuilder = new StringBuilder("");
            // Each entry adds its text before the first '（' plus a space, so ['X（y）', 'Z'] becomes
            // 'X Z ' with a trailing space. An entry that is only '（' splits to an empty array and
            // is skipped by the length check.
            for (int i = 0; i < list.size(); i++) {
                String[] str = list.get(i).split("（");
                if (str.length > 0) {
                    stringBuilder.append(str[0]);
                    stringBuilder.append(" ");
                }
            }
            // Only the start of the joined text is tested, so the first entry decides.
            // String.replace then removes every occurrence of 跨单品, not just the leading one.
            if (GoodsDetailActivity.isPackagePayGoods) {
                if (stringBuilder.toString().startsWith("跨单品")) {
                    activeInfoTv.setText(stringBuilder.toString().replace("跨单品", ""));
                } else {
                    activeInfoTv.setText(stringBuilder.toString());
                }
            } else {
                activeInfoTv.setText(stringBuilder.toString());
            }
        } else {
            if (GoodsDetailActivity.isPackagePayGoods) {
                if (infos[0].startsWith("跨单品")) {
                    infos[0] = infos[0].replace("跨单品", "");
                }
            }
            activeInfoTv.setText(infos[0]);
        }

    }

    public void setMode(int mode) {
        this.mode = mode;
    }

}
