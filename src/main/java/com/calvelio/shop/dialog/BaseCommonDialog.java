/*
 * Builds and wraps an Android Dialog whose content sits inside a rounded, solid-colored
 * LinearLayout, with the window sized and placed by a gravity value. Callers set options on the
 * nested Builder and then call builder(), which passes the Builder to the constructor. The
 * constructor reads each option once, so later changes to the Builder do not reach a dialog that
 * is already built. It first styles the wrapper and attaches the content view, then sets the
 * window's size and gravity through its layout attributes. The other methods forward to the
 * wrapped Dialog for showing, dismissing and listeners.
 */
package com.calvelio.shop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.calvelio.shop.R;

public class BaseCommonDialog {
    /**
     * Created in the constructor for both theme cases, so it is non-null for the life of this
     * object.
     */
    private Dialog dialog;
    /**
     * A width, height, theme, color or animation style of 0 counts as unset, and a default is used
     * in its place.
     */
    public BaseCommonDialog(Builder builder) {
        if (builder.theme == 0){
            dialog = new Dialog(builder.context);
        }else {
            dialog = new Dialog(builder.context,builder.theme);
        }
        // Android requires window features to be requested before any content is set, so this call
        // must stay ahead of setContentView below.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        dialog.setCancelable(builder.cancelable);
        // Wrapper that carries the rounded background; the content view is added into it rather
        // than set directly on the dialog.
        LinearLayout linearLayout = new LinearLayout(builder.context);
        GradientDrawable drawable = new GradientDrawable();
        // Chooses the wrapper's size, which corners are rounded and how the content fills it. Any
        // gravity other than the five handled, including the Builder's default of 0, takes the
        // default branch.
        switch (builder.gravity){
            case Gravity.CENTER:
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
                // GradientDrawable takes eight values, an x and a y radius for each corner in the
                // order top-left, top-right, bottom-right, bottom-left. Here all four corners use
                // borderRadio, in pixels.
                drawable.setCornerRadii(new float[]{builder.borderRadio, builder.borderRadio, builder.borderRadio, builder.borderRadio, builder.borderRadio, builder.borderRadio, builder.borderRadio, builder.borderRadio});
                // A color of 0 counts as unset and gives the white color resource, so a fully
                // transparent ARGB 0 background cannot be requested through setColor.
                if (builder.color==0){
                    drawable.setColor(builder.context.getResources().getColor(R.color.white));;//颜色可修改
                }else {
                    drawable.setColor(builder.color);;//颜色可修改
                }
                linearLayout.setBackground(drawable);
                if (builder.contentView != null){
                    linearLayout.addView(builder.contentView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
                }
                break;
            // A bottom sheet spans the full width and grows only as tall as its content, unless a
            // height is set.
            case Gravity.BOTTOM:
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                // Only the two top corners are rounded; the bottom pair is 0 because the sheet is
                // placed against the bottom.
                drawable.setCornerRadii(new float[]{builder.borderRadio, builder.borderRadio, builder.borderRadio, builder.borderRadio, 0, 0, 0, 0});
                if (builder.color==0){
                    drawable.setColor(builder.context.getResources().getColor(R.color.white));
                }else {
                    drawable.setColor(builder.color);//颜色可修改
                }
                linearLayout.setBackground(drawable);
                if (builder.contentView != null){
                    // With no fixed height the content wraps its own height. With a fixed height,
                    // the window gets that height below and the content fills it.
                    if (builder.height == 0){
                        linearLayout.addView(builder.contentView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                    }else {
                        linearLayout.addView(builder.contentView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
                    }

                }
                break;
            case Gravity.TOP:
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                // Mirror of the bottom case: only the two bottom corners are rounded.
                drawable.setCornerRadii(new float[]{0, 0, 0, 0, builder.borderRadio, builder.borderRadio, builder.borderRadio, builder.borderRadio});
                if (builder.color==0) {
                    drawable.setColor(builder.context.getResources().getColor(R.color.white));
                } else {
                    drawable.setColor(builder.color);//颜色可修改
                }
                linearLayout.setBackground(drawable);
                if (builder.contentView != null){
                    if (builder.height == 0){
                        linearLayout.addView(builder.contentView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                    }else {
                        linearLayout.addView(builder.contentView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
                    }

                }
                break;
            case Gravity.LEFT:
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT));
                // Side panels are full height and wrap their width. Only the top-right and
                // bottom-right corners, the ones away from the left side, are rounded.
                drawable.setCornerRadii(new float[]{0, 0, builder.borderRadio, builder.borderRadio, builder.borderRadio, builder.borderRadio, 0, 0});
                if (builder.color == 0){
                    drawable.setColor(builder.context.getResources().getColor(R.color.white));
                }else {
                    drawable.setColor(builder.color);//颜色可修改
                }
                linearLayout.setBackground(drawable);
                if (builder.contentView != null){
                    // The vertical cases' rule, applied to width: a width of 0 lets the content
                    // size itself, and a set width makes it fill the window.
                    if (builder.width == 0){
                        linearLayout.addView(builder.contentView,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT);
                    }else {
                        linearLayout.addView(builder.contentView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
                    }

                }
                break;
            case Gravity.RIGHT:
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT));
                // Mirror of LEFT: the top-left and bottom-left corners are rounded.
                drawable.setCornerRadii(new float[]{builder.borderRadio, builder.borderRadio, 0, 0, 0, 0, builder.borderRadio, builder.borderRadio});
                if (builder.color==0){
                    drawable.setColor(builder.context.getResources().getColor(R.color.white));
                }else {
                    drawable.setColor(builder.color);//颜色可修改
                }
                linearLayout.setBackground(drawable);
                if (builder.contentView != null){
                    if (builder.width == 0){
                        linearLayout.addView(builder.contentView,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT);
                    }else {
                        linearLayout.addView(builder.contentView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
                    }

                }
                break;
            default:
                // Used for gravity 0 and any unlisted value, including combined flags. Both axes
                // wrap content and all corners are rounded.
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                drawable.setCornerRadii(new float[]{builder.borderRadio, builder.borderRadio, builder.borderRadio, builder.borderRadio, builder.borderRadio, builder.borderRadio, builder.borderRadio, builder.borderRadio});
                if (builder.color == 0){
                    drawable.setColor(builder.context.getResources().getColor(R.color.white));;//颜色可修改
                }else {
                    drawable.setColor(builder.color);;//颜色可修改
                }
                linearLayout.setBackground(drawable);
                if (builder.contentView != null){
                    linearLayout.addView(builder.contentView,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                break;
        }
        dialog.setContentView(linearLayout);
        Window dialogWindow = dialog.getWindow();
        // lp is the window's attribute object; edits to it are applied when it is passed back
        // through setAttributes at the end.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // A non-zero Builder width or height is used as given, in pixels. Otherwise the axis along
        // the placement edge fills the parent and the other axis wraps.
        switch (builder.gravity){
            case Gravity.CENTER:
                // Example: CommonCenterDialog passes a pixel width and no height, so lp.width is
                // that pixel value and lp.height is WRAP_CONTENT.
                lp.width = builder.width != 0 ? builder.width : ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = builder.height != 0 ? builder.height : ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.CENTER;
                break;
            case Gravity.TOP:
                lp.gravity = Gravity.TOP;
                lp.width = builder.width != 0 ? builder.width : ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = builder.height != 0 ? builder.height : ViewGroup.LayoutParams.WRAP_CONTENT;
                break;
            case Gravity.BOTTOM:
                lp.gravity = Gravity.BOTTOM;
                lp.width = builder.width != 0 ? builder.width : ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = builder.height != 0 ? builder.height : ViewGroup.LayoutParams.WRAP_CONTENT;
                break;
            case Gravity.LEFT:
                lp.gravity = Gravity.LEFT;
                lp.width = builder.width != 0 ? builder.width : ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.height = builder.height != 0 ? builder.height : ViewGroup.LayoutParams.MATCH_PARENT;
                break;
            case Gravity.RIGHT:
                lp.gravity = Gravity.RIGHT;
                lp.width = builder.width != 0 ? builder.width : ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.height = builder.height != 0 ? builder.height : ViewGroup.LayoutParams.MATCH_PARENT;
                break;
            // No lp.gravity is written here, so the window keeps the gravity it already has from
            // its theme or defaults.
            default:
                lp.width = builder.width == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : builder.width;
                lp.height = builder.height != 0 ? builder.height : ViewGroup.LayoutParams.WRAP_CONTENT;
                break;
        }
        // With 0, the theme's window animation stays in place.
        if (builder.animationStyle != 0){
            dialogWindow.setWindowAnimations(builder.animationStyle);
        }
        // The listener fires on every dismissal of the dialog, including the one triggered by
        // cancel() below.
        if (builder.dismissListener != null){
            dialog.setOnDismissListener(builder.dismissListener);
        }
        // Makes the window's own background transparent so only the wrapper's rounded drawable
        // shows around the content.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Applies the size and gravity chosen in the switch above.
        dialogWindow.setAttributes(lp);
    }

    public void setOnShowListener(DialogInterface.OnShowListener listener){
        if (dialog !=null){
            dialog.setOnShowListener(listener);
        }
    }

    /**
     * Replaces the animation style chosen at build time, for transitions after this call.
     */
    public void setWindowAnimations(int resId){
        if (dialog !=null){
            if (dialog.getWindow() != null){
                dialog.getWindow().setWindowAnimations(resId);
            }
        }
    }

    public void show(){
        // Showing an already visible dialog does nothing.
        if (!dialog.isShowing()){
            dialog.show();
        }
    }

    /**
     * Dismisses rather than cancels, so a Dialog OnCancelListener is not called, but the Builder's
     * dismiss listener is. Does nothing when the dialog is not showing.
     */
    public void cancel(){
        if (dialog != null && dialog.isShowing()){
            dialog.dismiss();;
        }
    }

    public boolean isShowing(){
        if (dialog != null){
            return dialog.isShowing();
        }
        return false;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        if (dialog != null){
            dialog.setCanceledOnTouchOutside(cancel);
        }
    }


    /**
     * Gives access to the wrapped Dialog for settings this class does not forward. Changes made
     * there bypass the Builder's options.
     */
    public Dialog getDialog(){
        return dialog;
    }

    /**
     * Every setter returns the Builder for chaining, and builder() creates the dialog. Setters may
     * come in any order, but setContentView(int) inflates at once using the Builder's context.
     */
    public static class Builder{
        private View contentView;
        private int animationStyle;
        private int gravity;
        private int width;
        private int height;
        private int theme;
        private Context context;
        /**
         * Both cancel options default to true, so the dialog closes on back press and on outside
         * touch unless turned off.
         */
        private boolean canceledOnTouchOutside = true;
        private boolean cancelable = true;
        private int borderRadio;
        private DialogInterface.OnDismissListener dismissListener;
        private int color = 0;

        public Builder(Context context){
            this.context = context;
        }

        /**
         * 设置主题样式
         */
        public Builder setTheme(int theme){
            this.theme = theme;
            return this;
        }

        /**
         * 设置外部可取消
         */
        public Builder setCancelable(boolean cancelable){
            this.cancelable = cancelable;
            return this;
        }

        /**
         * 设置外部可点击
         */
        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside){
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * 设置内容
         */
        public Builder setContentView(View contentView){
            this.contentView = contentView;
            return this;
        }
        /**
         * 设置内容
         */
        public Builder setContentView(int contentView){
            // Inflating with a null parent means the layout root's layout_ attributes are not
            // applied. The constructor supplies sizes through addView instead.
            this.contentView = View.inflate(context,contentView,null);
            return this;
        }
        /**
         *设置宽度
         */
        public Builder setWidth(int width){
            this.width = width;
            return this;
        }
        /**
         *设置高度
         */
        public Builder setHeight(int height){
            this.height = height;
            return this;
        }
        /**
         * 设置对话框显示动画
         * @param animationStyle 动画style
         */
        public Builder setAnimationStyle(int animationStyle){
            this.animationStyle = animationStyle;
            return this;
        }

        /**
         * 设置圆角半径
         * @param borderRadio 半径
         */
        public Builder setBorderRadio(int borderRadio){
            // Radius in pixels for the rounded corners; 0 gives square corners.
            this.borderRadio = borderRadio;
            return this;
        }

        /**
         * 设置对话框位置
         * @param gravity Gravity.BOTTOM Gravity.TOP Gravity.CENTER Gravity.LEFT Gravity.RIGHT
         */
        public Builder setGravity(int gravity){
            // Only BOTTOM, TOP, CENTER, LEFT and RIGHT get their own layout. Combined flags such
            // as TOP|LEFT fall to the default layout.
            this.gravity = gravity;
            return this;
        }

        /**
         * 设置背景颜色
         */
        public Builder setColor(int color){
            this.color = color;
            return this;
        }

        /**
         * 设置消失监听
         */
        public Builder setDismissListener(DialogInterface.OnDismissListener dismissListener){
            this.dismissListener = dismissListener;
            return this;
        }


        /**
         * 创建Dialog
         */
        public BaseCommonDialog builder(){
            // Each call builds a new dialog. A View can have only one parent, so building twice
            // with the same content View fails on the second addView.
            return new BaseCommonDialog(this);
        }
    }
}
