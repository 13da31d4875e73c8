/*
 * Measures a MaxHeightRecyclerView built with the maxHeightRv attribute and filled with
 * fixed-height rows, then checks the height it settles on. Each measure uses an exact width and an
 * unbounded height, so any limit on the height can only come from the view's own cap.
 */
package com.calvelio.shop.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The list that the app's layouts cap with app:maxHeightRv: a long list stops at the cap, a short one keeps its height. */
@RunWith(RobolectricTestRunner.class)
public class MaxHeightRecyclerViewTest {

    /**
     * Builds a new activity and list on each call, so the two measures share no state; cap is the
     * raw attribute text, such as "200px".
     */
    private int measuredHeight(int rows, String cap) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.maxHeightRv, cap).build();
        MaxHeightRecyclerView list = new MaxHeightRecyclerView(activity, attrs);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                // Every row is 50 px high, so the uncapped height is rows × 50.
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("row " + position);
            }

            @Override
            public int getItemCount() {
                return rows;
            }
        });
        // An UNSPECIFIED height lets the list ask for all of its rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return list.getMeasuredHeight();
    }

    @Test
    public void capsALongListAndKeepsAShortOne() {
        // 20 rows × 50 = 1000 px, over the 200 px cap, so the measure stops at 200.
        assertEquals(200, measuredHeight(20, "200px"));
        // 2 rows × 50 = 100 px, under the cap, so the list keeps that height.
        assertEquals(100, measuredHeight(2, "200px"));
    }
}
