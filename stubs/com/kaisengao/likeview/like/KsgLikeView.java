// Stand-in for KsgLikeView of com.kaisengao.likeview (library not served): holds the images of the like animation.
package com.kaisengao.likeview.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class KsgLikeView extends FrameLayout {
    private final List<Integer> likeImages = new ArrayList<>();

    public KsgLikeView(Context context) {
        super(context);
    }

    public KsgLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addLikeImages(Integer... images) {
        likeImages.addAll(Arrays.asList(images));
    }
}
