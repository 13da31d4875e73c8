/*
 * Binds CategoryBrandWidget's list field and gives its confirm view a debouncing listener that
 * forwards to onViewClicked. unbind releases the target, the field and the listener, and throws on
 * a second call.
 */
package com.calvelio.shop.ui.home.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class CategoryBrandWidget_ViewBinding implements Unbinder {
    private CategoryBrandWidget target;

    /**
     * Kept so unbind can remove the listener it set.
     */
    private View viewEnterCondition;

    public CategoryBrandWidget_ViewBinding(CategoryBrandWidget target) {
        this(target, target);
    }

    public CategoryBrandWidget_ViewBinding(final CategoryBrandWidget target, View source) {
        this.target = target;

        View view;
        target.rememberRc = Utils.findRequiredViewAsType(source, R.id.remember_rc, "field 'rememberRc'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.enter_condition_tv, "method 'onViewClicked'");
        viewEnterCondition = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CategoryBrandWidget target = this.target;
        // A null target shows unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rememberRc = null;

        viewEnterCondition.setOnClickListener(null);
        viewEnterCondition = null;
    }
}
