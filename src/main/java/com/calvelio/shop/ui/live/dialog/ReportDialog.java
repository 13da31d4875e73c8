/*
 * A report dialog that lets the user pick one of four rows and confirm or cancel. onCreate
 * inflates the layout, then wires the confirm and cancel buttons, a listener on each row and on
 * each row's check image, and sizes the window. A pick sets the tapped image to
 * R.drawable.xuanzhong and sets the previous pick back to R.drawable.weixuanzhong, so only the
 * latest pick shows as chosen. The flagTag and clickTagImg fields carry the selection state
 * between these listeners.
 */
package com.calvelio.shop.ui.live.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calvelio.shop.R;
import com.calvelio.shop.util.T;
import com.calvelio.shop.util.UIUtil;

public class ReportDialog extends Dialog {
    private Context context;
    /**
     * Becomes true on the first pick, and nothing in this class sets it back to false.
     */
    private boolean flagTag = false;

    public ReportDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.report_dialog, null);
        setContentView(view);

        ImageView oneImg = view.findViewById(R.id.check_one);
        ImageView twoImg = view.findViewById(R.id.check_two);
        ImageView threeImg = view.findViewById(R.id.check_three);
        ImageView fourImg = view.findViewById(R.id.check_four);
        LinearLayout oneLayout = view.findViewById(R.id.ll_one);
        LinearLayout twoLayout = view.findViewById(R.id.ll_two);
        LinearLayout threeLayout = view.findViewById(R.id.ll_three);
        LinearLayout fourLayout = view.findViewById(R.id.ll_four);

        view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm closes the dialog only after some row has been picked; otherwise it
                // passes a prompt to T and stays open.
                if (flagTag) {
                    T.showCenterShort("提交成功！");
                    cancel();
                } else {
                    T.showCenterShort("请选择举报的内容！");
                }


            }
        });
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });

        // Each row and each check image has its own listener with the same four steps, so a tap on
        // either one records the same choice.
        oneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flagTag = true;
                oneImg.setImageResource(R.drawable.xuanzhong);
                // The order matters: clickTagImg still points at the previous pick when
                // setUnSelectView runs, and only then is it replaced. If one is picked and then
                // three, oneImg is reverted and clickTagImg becomes threeImg. Swapping these two
                // lines would compare the new image with itself and leave the old one marked.
                setUnSelectView(oneImg);
                clickTagImg = oneImg;
            }
        });

        twoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flagTag = true;
                twoImg.setImageResource(R.drawable.xuanzhong);
                setUnSelectView(twoImg);
                clickTagImg = twoImg;
            }
        });
        threeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flagTag = true;
                threeImg.setImageResource(R.drawable.xuanzhong);
                setUnSelectView(threeImg);
                clickTagImg = threeImg;
            }
        });
        fourLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flagTag = true;
                fourImg.setImageResource(R.drawable.xuanzhong);
                setUnSelectView(fourImg);
                clickTagImg = fourImg;
            }
        });

        oneImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flagTag = true;
                oneImg.setImageResource(R.drawable.xuanzhong);
                setUnSelectView(oneImg);
                clickTagImg = oneImg;
            }
        });
        twoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flagTag = true;
                twoImg.setImageResource(R.drawable.xuanzhong);
                setUnSelectView(twoImg);
                clickTagImg = twoImg;
            }
        });
        threeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flagTag = true;
                threeImg.setImageResource(R.drawable.xuanzhong);
                setUnSelectView(threeImg);
                clickTagImg = threeImg;
            }
        });
        fourImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flagTag = true;
                fourImg.setImageResource(R.drawable.xuanzhong);
                setUnSelectView(fourImg);
                clickTagImg = fourImg;
            }
        });

        // The window size is set after setContentView, at 300 by 260 units passed through
        // UIUtil.dp2px.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = (int) UIUtil.dp2px(context, 300);
        params.height = (int)UIUtil.dp2px(context, 260);
        getWindow().setAttributes(params);
    }

    /**
     * The image of the latest pick, or null until the first pick.
     */
    private ImageView clickTagImg;

    private void setUnSelectView(ImageView imageView) {
        // Null means this is the first pick, so there is nothing to revert.
        if (clickTagImg != null) {
            // Tapping the current pick again leaves it selected instead of clearing it.
            if (clickTagImg != imageView) {
                clickTagImg.setImageResource(R.drawable.weixuanzhong);
            }
        }
    }
}
