package com.calvelio.shop.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.db.DBHelper;
import com.calvelio.shop.db.DatabaseManager;
import com.calvelio.shop.db.ImgDetectDBO;
import com.calvelio.shop.ui.home.activity.InputQrCodeActivity;
import com.calvelio.shop.ui.home.activity.ScanPicRecodeActivity;
import com.calvelio.shop.ui.home.bean.ImgDetectBean;
import com.calvelio.shop.ui.home.activity.ScanSearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Job 68: a typed (or scanned) code, or a saved photo search, comes back to the scan screen, which searches the goods for it. */
public class ScanTest extends HomeScreenTest {

    @Test
    public void job68_typedCodeIsHandedBackOnlyWhenNotEmpty() {
        Activity activity = Robolectric.buildActivity(InputQrCodeActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        // With the field empty, the tap hands nothing back and the screen keeps running.
        activity.findViewById(R.id.tv_search).performClick();
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.ed_search)).setText(" 6900000000011 ");
        // The text was typed with spaces around it, so this also checks that it comes back
        // trimmed: " 6900000000011 " is returned as "6900000000011".
        activity.findViewById(R.id.tv_search).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("6900000000011", shadow.getResultIntent().getStringExtra("ARG_QR_CODE"));
    }

    @Test
    public void job68_scannedCodeSearchesTheGoods() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanSearchActivity.class);
        intent.putExtra(ScanSearchActivity.ARG_KEYWORD, "6900000000011");
        // Marks the keyword as a scanned code rather than typed words.
        intent.putExtra(ScanSearchActivity.ARG_QR_DETECT, true);
        Activity activity = Robolectric.buildActivity(ScanSearchActivity.class, intent).setup().get();

        LocalBackend.Request sent = awaitRequest("/goods/spus");
        assertNotNull(sent);
        assertTrue(sent.body, sent.body.contains("\"keywords\":\"6900000000011\""));
        assertTrue(await(() -> shows(activity.getWindow().getDecorView(), "矿泉水 550ml*24")));

        // Clears the recorded requests, so the assertNull below sees only what the second screen
        // sent.
        LocalBackend.reset();
        // With no keyword extra, the screen shows its empty view and sends no goods search.
        Activity empty = Robolectric.buildActivity(ScanSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanSearchActivity.class)).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.empty_view).getVisibility());
        assertNull(LocalBackend.last("/goods/spus"));
    }

    @Test
    public void job68_savedPhotoSearchIsListedAndATapHandsBackItsNameAndPicture() {
        // the scan screen that opens the records opens the database first
        DatabaseManager.initializeInstance(new DBHelper(RuntimeEnvironment.getApplication(), "xiyaya_dbs.db", null, 1));
        // The record is inserted before the screen is built, because the screen lists what the
        // database holds when it opens.
        ImgDetectBean saved = new ImgDetectBean();
        saved.setProductName("纯牛奶");
        saved.setImgLocalPath("/sdcard/milk.jpg");
        saved.setImgDetectTime(1700000000000L);
        ImgDetectDBO.getInstance().insertVO(saved);
        Activity activity = Robolectric.buildActivity(ScanPicRecodeActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertTrue(await(() -> list.getChildCount() == 1));

        // Tapping the row ends the screen and hands back the record's name and local path under
        // the two ARG_ keys.
        list.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
        assertEquals("纯牛奶", shadowOf(activity).getResultIntent().getStringExtra(ScanPicRecodeActivity.ARG_GOODS_NAME));
        assertEquals("/sdcard/milk.jpg", shadowOf(activity).getResultIntent().getStringExtra(ScanPicRecodeActivity.ARG_IMG_PATH));
    }
}
