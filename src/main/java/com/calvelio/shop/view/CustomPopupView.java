/*
 * Shows a content view as an overlay on the activity's decor view, placed against an anchor view.
 * The content slides in from the chosen side while a dimming background fades in. Callers chain
 * the setters, supply content through setContentView or setLayoutRes, then call showWithView.
 * Tapping the background or calling dismiss plays the reverse animations, and the hide listener
 * detaches the overlay when they finish. The flags isAnimation and isShowing are changed only by
 * the animation listeners and forceClose, and they make a second show or dismiss during a
 * transition do nothing. Optional listeners report the start and end of each transition.
 */
package com.calvelio.shop.view;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.calvelio.shop.R;
import com.calvelio.shop.util.UIUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CustomPopupView {
    //活动
    private Activity activity;
    //动画时长
    private static final int DURATION_ANIM = 300;
    //显示位置
    private int gravity = Gravity.TOP;
    // tuoyuanjiao
    private float radius;
    //宽度
    private int width;
    // 高度
    private int height;
    //颜色
    private int color;

    //内容高度
    private int contentHeight;
    //内容宽度
    private int contentWidth;
    //是否在执行动画
    private boolean isAnimation;
    //是否展示
    private boolean isShowing;
    private boolean hasShow = false;

    //根视图
    private ViewGroup rootView;
    //遮盖页
    private View bgView;
    //内容页
    private View containerView;
    /**
     * Layout params for the overlay root. TOP and BOTTOM build them only when null, so later shows
     * reuse the position computed on the first show; LEFT, RIGHT and the default rebuild them on
     * every show.
     */
    RelativeLayout.LayoutParams rootLayoutParams;
    /**
     * Layout params for the content inside the root. RIGHT takes them from the content view on
     * each show, while TOP and BOTTOM create them once.
     */
    RelativeLayout.LayoutParams contentLayoutParams;

    /**
     * Slide animations built once by initAnimation from the gravity in effect at that moment;
     * their listeners drive the state flags.
     */
    private TranslateAnimation showTranslateAnimation;
    private TranslateAnimation hideTranslateAnimation;
    private AlphaAnimation showAlphaAnimation;
    private AlphaAnimation hideAlphaAnimation;

    /**
     * Optional callbacks, assignable directly or through the setters, and checked for null before
     * each call.
     */
    public ShowPopViewStatus showPopViewStatus;
    public HidePopViewStatus hidePopViewStatus;

    //初始化方法
    public CustomPopupView(Activity activity) {
        this.activity = activity;
        // The overlay root is inflated once here and reused on every show, so the background click
        // listener is set only once.
        initView();
    }

    //设置方位 发现只支持左右上下方位 如果其它方位则为全屏
    public CustomPopupView gravity(int gravity) {
        // Any value other than LEFT, TOP, RIGHT or BOTTOM, including combined flags, takes the
        // full-screen default with no slide. The slide direction is fixed on the first show, so a
        // later gravity change moves the layout but keeps the first slide.
        this.gravity = gravity;
        return this;
    }

    //设置每个角的弧度
    public CustomPopupView radius(float radius) {
        // Zero leaves the corners square. If the colour is also unset, the content background is
        // left untouched for every gravity.
        this.radius = radius;
        return this;
    }

    //设置宽度
    public CustomPopupView width(int width) {
        // Zero means unset, and showWithView then uses the measured width. The value only feeds
        // the RIGHT margin calculation and does not resize the content.
        this.width = width;
        return this;
    }

    //设置高度
    public CustomPopupView height(int height) {
        // Zero means unset, and the measured height is used instead. The value only feeds the
        // BOTTOM top margin and does not resize the content.
        this.height = height;
        return this;
    }

    //设置颜色
    public CustomPopupView color(int color) {
        // Zero means unset; whenever a background drawable is built, zero falls back to
        // R.color.white.
        this.color = color;
        return this;
    }

    //设置内容view
    public CustomPopupView setContentView(View contentView) {
        // This or setLayoutRes must run before showWithView, which uses the content view without a
        // null check.
        this.containerView = contentView;
        return this;
    }

    //设置内容layoutinflate
    public CustomPopupView setLayoutRes(int contentRes) {
        // The layout is inflated without a parent, so the view has no layout params; showWithView
        // creates them for TOP, RIGHT and BOTTOM.
        containerView = LayoutInflater.from(activity).inflate(contentRes, null);
        return this;
    }

    /**
     * 初始化控件
     */
    private void initView() {
        //设置根布局
        rootView = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.layout_popup_view, null);
        bgView = rootView.findViewById(R.id.view_bg);
        // Clicking the dim background dismisses the popup, then reports the click to the Sensors
        // Data auto-track helper.
        rootView.findViewById(R.id.view_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 实例化动画
     */
    private void initAnimation() {
        // Built only once; on later shows only the duration and listeners are reassigned. Only the
        // four side gravities slide; any
        // other gravity gets animations that do not move, for the full-screen fallback.
        if (showTranslateAnimation == null && hideTranslateAnimation == null) {
            // Offsets are fractions of the parent size. LEFT starts one parent width to the left
            // (-1) and ends in place (0), and RIGHT starts one width to the right. TOP and BOTTOM
            // do the same vertically, and each hide animation is the reverse of its show.
            switch (gravity) {
                case Gravity.LEFT:
                    showTranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1,
                            Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                            Animation.RELATIVE_TO_PARENT, 0);
                    hideTranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
                            Animation.RELATIVE_TO_PARENT, -1, Animation.RELATIVE_TO_PARENT, 0,
                            Animation.RELATIVE_TO_PARENT, 0);
                    break;
                case Gravity.TOP:
                    showTranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
                            Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -1,
                            Animation.RELATIVE_TO_PARENT, 0);
                    hideTranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
                            Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                            Animation.RELATIVE_TO_PARENT, -1);
                    break;
                case Gravity.RIGHT:
                    showTranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1,
                            Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                            Animation.RELATIVE_TO_PARENT, 0);
                    hideTranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
                            Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0,
                            Animation.RELATIVE_TO_PARENT, 0);
                    break;
                case Gravity.BOTTOM:
                    showTranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
                            Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 1,
                            Animation.RELATIVE_TO_PARENT, 0);
                    hideTranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
                            Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                            Animation.RELATIVE_TO_PARENT, 1);
                    break;
                default:
                    showTranslateAnimation = new TranslateAnimation(0, 0, 0, 0);
                    hideTranslateAnimation = new TranslateAnimation(0, 0, 0, 0);
                    break;
            }
        }
        // Durations and listeners are reassigned on every show, replacing the ones from the
        // previous call.
        showTranslateAnimation.setDuration(DURATION_ANIM);
        showTranslateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Marks a transition in progress, so showWithView and dismiss return early until
                // it ends.
                isAnimation = true;
                if (showPopViewStatus != null) {
                    showPopViewStatus.animationStart();
                }

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The popup counts as showing only after the slide finishes, so a dismiss during
                // the show animation does nothing.
                isAnimation = false;
                isShowing = true;
                if (showPopViewStatus != null) {
                    showPopViewStatus.animationEnd();
                }
                hasShow = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        hideTranslateAnimation.setDuration(DURATION_ANIM);
        hideTranslateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isAnimation = true;
                if (hidePopViewStatus != null) {
                    hidePopViewStatus.animationStart();
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isAnimation = false;
                isShowing = false;
                // The overlay is removed only once the hide slide ends, so the content stays
                // visible while it slides out.
                hidePopupView();
                if (hidePopViewStatus != null) {
                    hidePopViewStatus.animationEnd();
                }
                hasShow = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // The background fades from transparent to opaque on show and back on hide, for the same
        // 300 ms as the slides.
        if (showAlphaAnimation == null) {
            showAlphaAnimation = new AlphaAnimation(0f, 1f);
        }
        showAlphaAnimation.setDuration(DURATION_ANIM);
        if (hideAlphaAnimation == null) {
            hideAlphaAnimation = new AlphaAnimation(1f, 0f);
        }
        hideAlphaAnimation.setDuration(DURATION_ANIM);
    }

    /**
     * 自定义隐藏View动画
     */
    private void hideView() {
        // Plays the hide slide and fades out the background; detaching the overlay is left to the
        // hide listener.
        containerView.startAnimation(hideTranslateAnimation);
        bgView.startAnimation(hideAlphaAnimation);
    }

    //开始动画
    private void showView() {
        containerView.startAnimation(showTranslateAnimation);
        bgView.startAnimation(showAlphaAnimation);
    }

    /**
     * 显示
     */
    public void showWithView(View showView) {
        // Each guard turns a repeated call into a no-op: no activity, a transition running,
        // already showing, or the root still attached to a parent.
        if (activity == null) return;
        if (isAnimation) return;
        if (isShowing) return;
        if (rootView.getParent() != null) return;
        // The animations must exist before showView runs at the end of this method.
        initAnimation();

        //找到decorView
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        //获取锚点视图的坐标
        int[] location = new int[2];
        // Screen coordinates of the anchor; location[0] is x and location[1] is y, and both are
        // used as margins below.
        showView.getLocationOnScreen(location);
        //获取要显示内容的宽高
        contentHeight = containerView.getMeasuredHeight();
        contentWidth = containerView.getMeasuredWidth();

        //如果内容宽高为0 则要先调用measure进行测量
        if (contentHeight == 0 || contentWidth == 0) {
            // A freshly inflated view reports 0 by 0 until it is measured. UNSPECIFIED specs let
            // it take its own preferred size.
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            containerView.measure(w,h);
            contentHeight = containerView.getMeasuredHeight();
            contentWidth = containerView.getMeasuredWidth();
        }

        //如果设置高度 则以设置的高度为准
        contentHeight = height == 0 ? contentHeight : height;
        contentWidth = width == 0 ? contentWidth : width;
        // A new drawable is made on each show. It is attached only when the branch's condition
        // holds; otherwise the content keeps its existing background.
        GradientDrawable gd = new GradientDrawable();
        switch (gravity) {
            case Gravity.LEFT:
                // The root starts at the anchor's right edge and top and is as tall as the anchor.
                // For example, an anchor at x 0, y 300 and 200 wide gives a left margin of 200 and
                // a top margin of 300.
                rootLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, showView.getHeight());
                rootLayoutParams.setMargins(location[0] + showView.getWidth(), location[1], 0, 0);
                //设置圆角
                if (radius != 0 || color != 0) {
                    // Corner pairs run top-left, top-right, bottom-right, bottom-left, so this
                    // rounds the two right corners.
                    gd.setCornerRadii(new float[]{0, 0, radius, radius, radius, radius, 0, 0});
                    int colors = color == 0 ? activity.getResources().getColor(R.color.white) : color;
                    gd.setColor(colors);
                    containerView.setBackground(gd);
                }
                break;
            case Gravity.TOP:
                if (rootLayoutParams == null) {
                    // The root is as wide as the anchor and starts just below it. For example,
                    // anchor y 150 and height 120 give a top margin of 270.
                    rootLayoutParams = new RelativeLayout.LayoutParams(showView.getWidth(), RelativeLayout.LayoutParams.MATCH_PARENT);
                    rootLayoutParams.setMargins(0, location[1] + showView.getHeight(), 0, 0);
                }

                if (contentLayoutParams == null) {
                    contentLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                }
                //设置圆角
                if (radius != 0) {
                    // Rounds the two bottom corners.
                    gd.setCornerRadii(new float[]{0, 0, 0, 0, radius, radius, radius, radius});
                    containerView.setBackground(gd);
                }
                int colors = color == 0 ? activity.getResources().getColor(R.color.white) : color;
                gd.setColor(colors);
                // With radius zero and colour unset, the drawable is never attached, so the
                // earlier setColor has no visible effect.
                if (radius != 0 || color != 0) {
                    gd.setCornerRadii(new float[]{0, 0, 0, 0, radius, radius, radius, radius});
                    int color2 = color == 0 ? activity.getResources().getColor(R.color.white) : color;
                    gd.setColor(color2);
                    containerView.setBackground(gd);
                }
                containerView.setLayoutParams(contentLayoutParams);
                break;
            case Gravity.RIGHT:
                // The root covers the anchor's vertical band across the full width; horizontal
                // placement comes from the content margin below.
                rootLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, showView.getHeight());
                rootLayoutParams.setMargins(0, location[1], 0, 0);

                // Reuses the content's own params, which must be RelativeLayout params for this
                // cast, so the margin set below stays on the view.
                contentLayoutParams = (RelativeLayout.LayoutParams) containerView.getLayoutParams();
                if (contentLayoutParams == null) {
                    contentLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                }
                // Left margin pushes the content to the right screen edge, e.g. a 1080 px screen
                // and 300 px content give a margin of 780. Content without params gets
                // wrap-content RelativeLayout params.
                contentLayoutParams.setMargins(UIUtil.getScreenWidth(activity) - contentWidth, 0, 0, 0);

                if (radius != 0 || color != 0) {
                    // Rounds the two left corners.
                    gd.setCornerRadii(new float[]{radius, radius, 0, 0, 0, 0, radius, radius});
                    int color2 = color == 0 ? activity.getResources().getColor(R.color.white) : color;
                    gd.setColor(color2);
                    containerView.setBackground(gd);
                }
                containerView.setLayoutParams(contentLayoutParams);
                break;
            case Gravity.BOTTOM:
                if (rootLayoutParams == null) {
                    // The root runs from the screen top down to the anchor's top edge and is as
                    // wide as the anchor.
                    rootLayoutParams = new RelativeLayout.LayoutParams(showView.getWidth(), location[1]);
                }

                if (contentLayoutParams == null) {
                    contentLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    // Places the content so its bottom meets the anchor's top. For example, anchor
                    // y 1500 and content height 400 give a top margin of 1100.
                    contentLayoutParams.setMargins(0, location[1] - contentHeight, 0, 0);
                }
                //设置圆角
                if (radius != 0) {
                    // Rounds the two top corners.
                    gd.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
                    containerView.setBackground(gd);
                }
                int bgColor = color == 0 ? activity.getResources().getColor(R.color.white) : color;
                gd.setColor(bgColor);
                if (radius != 0 || color != 0) {
                    gd.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
                    int color2 = color == 0 ? activity.getResources().getColor(R.color.white) : color;
                    gd.setColor(color2);
                    containerView.setBackground(gd);
                }
                containerView.setLayoutParams(contentLayoutParams);
                break;
            default:
                //其它方位则全屏显示
                rootLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                break;
        }
        rootView.setLayoutParams(rootLayoutParams);
        // Hiding removes only the root, so the content stays inside it between shows and is added
        // only the first time.
        if (containerView.getParent() == null) {
            rootView.addView(containerView);
        }
        // Adding the root to the decor view puts the overlay above the activity's content, and the
        // show animations start right after.
        decorView.addView(rootView);
        showView();
    }

    //强制关闭
    public void forceClose() {
        // Hides at once without starting the hide animations. It resets the same state the hide
        // listener resets and fires only the hide end callback.
        isAnimation = false;
        isShowing = false;
        hidePopupView();
        if (hidePopViewStatus != null) {
            hidePopViewStatus.animationEnd();
        }
        hasShow = false;
    }

    //隐藏自身
    public void dismiss() {
        //如果正在执行动画或已经隐藏则返回
        if (isAnimation) return;
        if (!isShowing) return;
        hideView();
    }

    private void hidePopupView() {
        // Returns without change when the overlay is not attached, so a forceClose after a
        // finished hide does nothing here.
        if (rootView.getParent() == null) return;
        ViewGroup viewGroup = (ViewGroup) rootView.getParent();
        viewGroup.removeView(rootView);
    }

    //是否显示
    public boolean isShowing() {
        return isShowing;
    }

    //是否已经显示过
    public boolean hasShow() {
        return hasShow;
    }

    /**
     * Duration in milliseconds shared by all four animations.
     */
    public int getDuration() {
        return DURATION_ANIM;
    }

    public void setShowPopViewStatus(ShowPopViewStatus showPopViewStatus) {
        this.showPopViewStatus = showPopViewStatus;
    }

    public void setHidePopViewStatus(HidePopViewStatus hidePopViewStatus) {
        this.hidePopViewStatus = hidePopViewStatus;
    }

    /**
     * Start fires when the show slide begins; end fires when it finishes and the popup counts as
     * showing.
     */
    public interface ShowPopViewStatus {
        void animationStart();

        void animationEnd();
    }

    /**
     * End fires after the overlay has been removed, either by the hide slide or by forceClose.
     */
    public interface HidePopViewStatus {
        void animationStart();

        void animationEnd();
    }
}
