/*
 * Shows a panel over an Activity's window next to an anchor view, sliding it in from one side
 * while a background view fades in. The chained setters (gravity, radius, width, height, color,
 * content view) only store values, and showWithView reads them, so they must be called before it.
 * showWithView puts the container into a root layout inflated once, adds that root to the window's
 * decor view and starts the enter animations. The flags isAnimation and isShowing are set only by
 * the animation listeners, and showWithView and dismiss check them, so a show or hide requested
 * while an animation runs is ignored. Hiding runs the reverse animations, and their end listener
 * detaches the root; forceClose detaches it at once with no animation.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calvelio.shop.R;
import com.calvelio.shop.util.UIUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 显示自定义拉出菜单
 *
 */
public class CustomLinearLayoutPopupView {

    /**
     * Read both when the translate animations are built and when the panel is positioned; only
     * LEFT, TOP, RIGHT and BOTTOM get their own branches.
     */
    private int gravity = Gravity.TOP;
    /**
     * 0 means square corners; if both radius and color are 0, no background is drawn and the
     * content view keeps its own.
     */
    private float radius;
    /**
     * 0 means the measured width is used; the result only feeds contentWidth, which the RIGHT
     * branch uses for its left margin.
     */
    private int width;
    /**
     * 0 means the measured height is used; the result only feeds contentHeight, which the BOTTOM
     * branch uses for its top margin.
     */
    private int height;
    /**
     * 0 is treated as unset and replaced with the white color resource, so a value of 0 can never
     * be the background.
     */
    private int color;
    /**
     * Must be set through setContentView or setLayoutRes before showWithView, which calls methods
     * on it straight away.
     */
    private View containerView;
    /**
     * The view_bg child of rootView; it fades in and out with the panel and dismisses the panel
     * when tapped.
     */
    private View bgView;
    /**
     * Inflated once in the constructor and reused for every show; a non-null parent means it is
     * currently attached to the window.
     */
    private ViewGroup rootView;
    /**
     * Recomputed on every showWithView from the measured size or the height override.
     */
    private int contentHeight;
    private int contentWidth;
    private Activity activity;

    //动画的状态
    private boolean isAnimation;
    /**
     * Becomes true only when the show translation ends, and false when the hide translation ends
     * or forceClose runs.
     */
    private boolean isShowing;
    /**
     * Changes at the same listener points as isShowing and is exposed through hasShow().
     */
    private boolean hasShow = false;

    /**
     * Created once, on the first show, from the gravity at that time; changing gravity later does
     * not rebuild them.
     */
    private TranslateAnimation showTranslateAnimation;
    private TranslateAnimation hideTranslateAnimation;
    private AlphaAnimation showAlphaAnimation;
    private AlphaAnimation hideAlphaAnimation;

    /**
     * Optional callbacks for the show animation's start and end; null is allowed and skipped.
     */
    public ShowPopViewStatus showPopViewStatus;

    public HidePopViewStatus hidePopViewStatus;

    /**
     * The root layout is inflated here, so the activity is needed at construction time.
     */
    public CustomLinearLayoutPopupView(Activity context) {
        this.activity = context;
        initView();
    }

    /**
     * Combined values such as TOP|LEFT, and START/END, match no case and fall through to the
     * default branches.
     */
    public CustomLinearLayoutPopupView gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /**
     * 设置圆角
     *
     * @param radius
     */
    public CustomLinearLayoutPopupView radius(float radius) {
        this.radius = radius;
        return this;
    }

    /**
     * 宽度
     *
     * @param width
     * @return
     */
    public CustomLinearLayoutPopupView width(int width) {
        this.width = width;
        return this;
    }

    /**
     * 高度
     *
     * @param height
     * @return
     */
    public CustomLinearLayoutPopupView height(int height) {
        this.height = height;
        return this;
    }

    /**
     * 背景色
     *
     * @param color
     * @return
     */
    public CustomLinearLayoutPopupView color(int color) {
        this.color = color;
        return this;
    }

    public CustomLinearLayoutPopupView setContentView(View view) {
        this.containerView = view;
        return this;
    }

    /**
     * Inflating with no parent means the layout's own root layout_ attributes are not applied;
     * most gravity branches of showWithView replace the layout params anyway.
     */
    public CustomLinearLayoutPopupView setLayoutRes(int layoutId) {
        containerView = LayoutInflater.from(activity).inflate(layoutId, null);
        return this;
    }

    /**
     * 创建PopupView对象
     *
     */
    private void initView() {
        this.rootView = (ViewGroup) LayoutInflater.from(activity)
            .inflate(R.layout.layout_popup_view, null);
        this.bgView = rootView.findViewById(R.id.view_bg);

        // Goes through dismiss, so a tap while an animation runs, or before the panel has finished
        // appearing, does nothing.
        rootView.findViewById(R.id.view_bg).setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 初始动画
     */
    private void initAnimation() {
        //根据弹窗的位置设置平移动画。
        if (showTranslateAnimation == null && hideTranslateAnimation == null) {
            // RELATIVE_TO_PARENT values are fractions of the parent's size: -1.0 on x means one
            // full parent width to the left, so LEFT slides in from fully off-screen to its place.
            switch (gravity) {
                case Gravity.LEFT:
                    showTranslateAnimation = new TranslateAnimation(
                            Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                            Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f
                    );

                    hideTranslateAnimation = new TranslateAnimation(
                            Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -1.0f,
                            Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f
                    );
                    break;
                case Gravity.TOP:
                    // TOP slides down from one parent height above its place, and the hide
                    // animation moves it back up by the same amount.
                    showTranslateAnimation = new TranslateAnimation(
                            Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                            Animation.RELATIVE_TO_PARENT, -1f, Animation.RELATIVE_TO_PARENT, 0.0f
                    );
                    hideTranslateAnimation = new TranslateAnimation(
                            Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0.0f,
                            Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -1.0f
                    );
                    break;
                case Gravity.RIGHT:
                    // RIGHT enters from one parent width to the right and leaves the same way.
                    showTranslateAnimation = new TranslateAnimation(
                            Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                            Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f
                    );
                    hideTranslateAnimation = new TranslateAnimation(
                            Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 1.0f,
                            Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0.0f
                    );
                    break;
                case Gravity.BOTTOM:
                    // BOTTOM enters from one parent height below and leaves downward.
                    showTranslateAnimation = new TranslateAnimation(
                            Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                            Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f
                    );
                    hideTranslateAnimation = new TranslateAnimation(
                            Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0.0f,
                            Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 1.0f
                    );
                    break;
                default:
                    // A zero-distance translation still lasts the full duration, so the listeners
                    // below still fire and keep the flags and callbacks working for other
                    // gravities.
                    showTranslateAnimation = new TranslateAnimation(0, 0, 0, 0);
                    hideTranslateAnimation = new TranslateAnimation(0, 0, 0, 0);
                    break;
            }
        }
        showTranslateAnimation.setDuration(getDuration());
        // Listeners are reattached on every show; they replace the previous ones on the same
        // animation objects.
        showTranslateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Set at start so that showWithView and dismiss refuse to act until the animation
                // ends.
                isAnimation = true;
                if (showPopViewStatus != null) {
                    showPopViewStatus.animationStart();
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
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


        hideTranslateAnimation.setDuration(getDuration());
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
                // The root is removed before the hide callback runs, so the callback already sees
                // the panel detached.
                isAnimation = false;
                isShowing = false;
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

        // The fades are created once and reused; unlike the translations, they do not depend on
        // gravity.
        if (showAlphaAnimation == null) {
            showAlphaAnimation = new AlphaAnimation(0f, 1f);
        }
        showAlphaAnimation.setDuration(getDuration());
        if (hideAlphaAnimation == null) {
            hideAlphaAnimation = new AlphaAnimation(1f, 0f);
        }
        hideAlphaAnimation.setDuration(getDuration());

    }

    /**
     * 动画的时间是300
     * @return
     */
    public int getDuration() {
        // Duration in milliseconds, applied to all four animations.
        return 300;
    }

    /**
     * 使用动画隐藏弹窗
     */
    private void hideView() {
        // Both animations start together, but only the translation has a listener, so its end
        // drives detaching and the state flags. Reached only through dismiss once isShowing is
        // true, and only the show listener sets that, so the animations already exist.
        this.containerView.startAnimation(hideTranslateAnimation);
        this.bgView.startAnimation(hideAlphaAnimation);
    }

    /**
     * 使用动画显示弹窗
     */
    private void showView() {
        this.containerView.startAnimation(showTranslateAnimation);
        this.bgView.startAnimation(showAlphaAnimation);
    }

    //弹出框布局参数
    RelativeLayout.LayoutParams contentLayoutParams;

    //容器父布局参数
    LinearLayout.LayoutParams rootLayoutParams;

    /**
     * 显示PopupView
     *
     * @param v
     */
    public void showWithView(View v){
        // Each guard returns silently: no activity, an animation in progress, already shown, or
        // the root still attached from an earlier show.
        if (activity == null){
            return;
        }
        if (isAnimation){
            return;
        }
        if (isShowing){
            return;
        }
        if (rootView.getParent() != null){
            return;
        }
        //初始化动画效果
        initAnimation();
        //获取Activity的根视图
        ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView();

        //获取点击View的位置信息
        int [] location = new int[2];

        /**
         * getLocationOnScreen：获取View左上角在屏幕中的坐标位置
         */
        v.getLocationOnScreen(location);


        //这里要先测量下当前弹出布局的高度和宽度
        this.contentHeight = containerView.getMeasuredHeight();
        this.contentWidth = containerView.getMeasuredWidth();

        //如果没有获取到高度和宽度的话，我们手动的测量一下宽高
        if (contentHeight == 0 || contentWidth == 0){
            // A measure spec of 0 is UNSPECIFIED with size 0, so the view reports the size its
            // content wants.
            containerView.measure(0,0);
            this.contentHeight = containerView.getMeasuredHeight();
            this.contentWidth = containerView.getMeasuredWidth();
        }

        //如果设置了宽高就使用设置的宽高
        this.contentHeight = (height == 0 ? contentHeight:height);
        // Example: height 0 with a measured height of 600 gives 600; height 800 gives 800 whatever
        // was measured.
        this.contentWidth = (width == 0 ? contentWidth:width);

        //设置圆角和背景色
        GradientDrawable gradientDrawable = new GradientDrawable();

        //设置弹出框的位置
        switch (gravity){
            // The root takes the anchor's width and sits just below it: an anchor at y=200 that is
            // 100 tall gives a top margin of 300. The params are only created once, so a later
            // show from a moved anchor keeps the first position.
            case Gravity.TOP:

                //容器的父布局
                /**
                 * View.getWidth()：要返回这个view的水平（x轴方向）方向的长度，包括paddingleft 和 paddingright在内；
                 */
                if (rootLayoutParams == null){
                    rootLayoutParams = new LinearLayout.LayoutParams(
                            v.getWidth(),
                            LinearLayout.LayoutParams.MATCH_PARENT
                    );

                    rootLayoutParams.setMargins(0,location[1]+ v.getHeight(),0,0);
                }

                //设置样式
                if (contentLayoutParams == null){
                    contentLayoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);

                }

                if (radius != 0){
                    // Radii come in x,y pairs for top-left, top-right, bottom-right and
                    // bottom-left, so only the two bottom corners are rounded here.
                    gradientDrawable.setCornerRadii(new float[]{0,0,0,0,radius,radius,radius,radius});
                    containerView.setBackground(gradientDrawable);
                }
                gradientDrawable.setColor(color == 0 ? activity.getResources().getColor(R.color.white):color);
                //绘制1. 判断圆角 2. 背景色
                if (radius != 0 || color != 0){
                    gradientDrawable.setCornerRadii(new float[] { 0, 0, 0, 0, radius, radius, radius, radius });
                    gradientDrawable.setColor(color == 0 ? activity.getResources().getColor(R.color.white):color);
                    containerView.setBackground(gradientDrawable);
                }

                containerView.setLayoutParams(contentLayoutParams);

                break;
            // The root spans the full width at the anchor's height and top, and is rebuilt on
            // every show.
            case Gravity.RIGHT:

                /**
                 * 初始化布局
                 */

                //设置容器的父布局
                rootLayoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        v.getHeight() //在竖直（y轴方向）要求的距离
                );
                rootLayoutParams.setMargins(0,location[1],0,0);
                if (contentLayoutParams == null){
                    contentLayoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT
                    );
                    // Pushes the panel against the right edge: with a screen width of 1080 and a
                    // content width of 400, the left margin is 680.
                    contentLayoutParams.setMargins(UIUtil.getScreenWidth(activity) - contentWidth,0,0,0);
                }

                //设置了圆角或者背景色时，重新绘制背景
                if (radius != 0 || color != 0){
                    // Rounds the top-left and bottom-left corners, the side facing into the
                    // screen.
                    gradientDrawable.setCornerRadii(new float[]{
                            radius,radius,0,0,0,0,radius,radius
                    });

                    int bgColor = color;
                    gradientDrawable.setColor(bgColor == 0 ? activity.getResources().getColor(R.color.white):bgColor);
                    containerView.setBackground(gradientDrawable);
                }

                containerView.setLayoutParams(contentLayoutParams);

                break;
            // The root is as tall as the anchor's top y, so it covers the area above the anchor;
            // it has no top margin.
            case Gravity.BOTTOM:
                //设置容器的区域
                if(rootLayoutParams == null){
                    rootLayoutParams = new LinearLayout.LayoutParams(
                            v.getWidth(),
                            location[1]
                    );
                }

                //设置弹出布局的位置
                if (contentLayoutParams == null){
                    contentLayoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT
                    );
                    // Places the panel's bottom at the anchor's top: with the anchor at y=1500 and
                    // a content height of 600, the margin is 900.
                    contentLayoutParams.setMargins(0,location[1] - contentHeight,0,0);
                }

                //设置圆角或者颜色
                if (radius != 0){
                    // Rounds only the top-left and top-right corners.
                    gradientDrawable.setCornerRadii(new float[]{radius,radius,radius,radius,0,0,0,0});
                    containerView.setBackground(gradientDrawable);
                }
                gradientDrawable.setColor(color == 0 ? activity.getResources().getColor(R.color.white):color);

                //绘制1. 判断圆角 2. 背景色
                if (radius != 0 || color != 0){
                    gradientDrawable.setCornerRadii(new float[]{radius,radius,radius,radius,0,0,0,0});
                    gradientDrawable.setColor(color == 0 ? activity.getResources().getColor(R.color.white):color);
                    containerView.setBackground(gradientDrawable);
                }

                containerView.setLayoutParams(contentLayoutParams);

                break;
            // The root starts at the anchor's right edge (x plus width) and matches the anchor's
            // top and height. contentLayoutParams is not applied here, so the container keeps
            // whatever layout params it already has.
            case Gravity.LEFT:

                //设置父布局
                rootLayoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        //高度与点击的View一致
                        v.getHeight()
                );
                //距离左侧的位置
                rootLayoutParams.setMargins(location[0] + v.getWidth(),location[1],0,0);

                //判断圆角和颜色
                if (radius != 0 || color != 0){
                    // Rounds the top-right and bottom-right corners, the side away from the
                    // anchor.
                    gradientDrawable.setCornerRadii(
                            new float[]{0,0, radius, radius, radius, radius,0,0}
                    );

                    //背景颜色，未设置时使用白色
                    int colorBackground = color;
                    gradientDrawable.setColor(colorBackground == 0 ?
                            activity.getResources().getColor(R.color.white):colorBackground);

                    containerView.setBackground(gradientDrawable);
                }

                break;
            default:
                // Other gravity values fill the whole window, with animations that do not move.
                rootLayoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                );
                break;
        }

        // Applies the params built by whichever gravity branch ran, before the root is added to
        // the decor view.
        rootView.setLayoutParams(rootLayoutParams);

        //判断是否有父布局
        if (containerView.getParent() == null){
            // The container is added only once; hidePopupView detaches only the root, so later
            // shows find the container already in place.
            rootView.addView(containerView);
        }

        viewGroup.addView(rootView);

        //开始动画
        showView();
    }

    /**
     * Skips the guards and the hide animation: it detaches the root, resets both flags and still
     * calls the hide end callback, even if the panel was not showing.
     */
    public void forceClose() {
        isAnimation = false;
        isShowing = false;
        hidePopupView();
        if (hidePopViewStatus != null) {
            hidePopViewStatus.animationEnd();
        }
        hasShow = false;
    }
    /**
     * 隐藏弹窗
     */
    public void dismiss() {
        // A dismiss during the show animation, or when nothing is showing, does nothing; the root
        // is only removed later by the hide listener.
        if (isAnimation) {
            return;
        }
        if (!isShowing) {
            return;
        }
        hideView();
    }

    /**
     * Does nothing if the root is already detached, so forceClose after a normal hide causes no
     * error.
     */
    private void hidePopupView() {
        if (rootView.getParent() == null) {
            return;
        }
        ViewGroup mParent = (ViewGroup) rootView.getParent();
        mParent.removeView(rootView);
    }

    public boolean isShowing() {
        return this.isShowing;
    }

    /**
     * Changes together with isShowing: true after the show animation ends, false after a hide or
     * forceClose.
     */
    public boolean hasShow() {
        return this.hasShow;
    }

    public void setShowPopViewStatus(ShowPopViewStatus showPopViewStatus) {
        this.showPopViewStatus = showPopViewStatus;
    }

    public void setHidePopViewStatus(HidePopViewStatus hidePopViewStatus) {
        this.hidePopViewStatus = hidePopViewStatus;
    }

    /**
     * Both methods are called from the show translation's listener: at its start and at its end.
     */
    public interface ShowPopViewStatus {
        void animationStart();

        void animationEnd();
    }

    /**
     * animationEnd runs after the root has been removed, either when the hide animation ends or
     * from forceClose.
     */
    public interface HidePopViewStatus {
        void animationStart();

        void animationEnd();
    }

}
