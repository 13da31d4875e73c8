package com.calvelio.shop.ui.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;

/**
 * Typing a goods code by hand on the scan page: the code goes back to the scanner as
 * ARG_QR_CODE (RESULT_OK), which saves and searches it like a scanned one.
 */
public class InputQrCodeActivity extends BaseActivity {
    private EditText edSearch;

    @Override
    protected int initContentLayout() {
        return R.layout.activity_input_qr_code;
    }

    @Override
    protected void initUi() {
        edSearch = findViewById(R.id.ed_search);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_search).setOnClickListener(v -> {
            // Trimmed first, so a code of only spaces counts as empty: a toast asks for a code and
            // the page stays open.
            String code = edSearch.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                showToast("请输入商品条码");
                return;
            }
            Intent data = new Intent();
            data.putExtra(ScanQrCodeRecodeActivity.ARG_QR_CODE, code);
            // The back button closes without setResult, so the caller gets RESULT_CANCELED and no
            // code.
            setResult(RESULT_OK, data);
            finish();
        });
    }

    @Override
    protected void initData() {
    }
}
