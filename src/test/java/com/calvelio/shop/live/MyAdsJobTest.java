/*
 * Follows the merchant's ad tab through two edits on the same list: a banner ad gets new material,
 * and a hot-goods ad gets new goods. The list, the material editor and the goods picker are
 * separate activities. Each one is built from the intent the screen before it started, so the
 * extras checked at each step are exactly what the next screen receives. The local back-end
 * supplies two ads, a1 and a2, and records the upload and both updates that are checked here.
 */
package com.calvelio.shop.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.Finger;
import com.calvelio.shop.R;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.ui.advertise.activity.AddAdsGoodsActivity;
import com.calvelio.shop.ui.advertise.activity.AddBannerMaterialActivity;
import com.calvelio.shop.ui.advertise.activity.AdsMainAddBannerActivity;
import com.calvelio.shop.ui.advertise.fragment.MyAdvertiseFragment;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;

/**
 * The "my ads" tab lists the merchant's running ads from /advertising/adActivity/queryListPage; a banner ad's
 * material change uploads the picked picture (/advertising/uploadFile) and saves its address on the ad; a hot-goods
 * ad's goods change saves the tapped goods on the ad.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAdsJobTest {

    @Before
    public void setUp() {
        LocalBackend.start();
        LocalBackend.reset();
        Finger.freshClicks();
    }

    @Test
    public void myAdsListsRunningAdsAndChangesTheirMaterialAndGoods() throws Exception {
        AdsMainAddBannerActivity ads = Robolectric.buildActivity(AdsMainAddBannerActivity.class).setup().get();
        View window = ads.getWindow().getDecorView();
        Finger.tap(window, "我的广告");
        LiveTestSupport.await(() -> LocalBackend.last("/advertising/adActivity/queryListPage") != null);
        String sent = LocalBackend.last("/advertising/adActivity/queryListPage").body;
        // The list asks for ads with activityState 31, and its paging starts at page 0.
        assertTrue(sent, sent.contains("\"activityState\":31") && sent.contains("\"pageNum\":0"));

        View page = null;
        // The tab's view is taken from its fragment; if no MyAdvertiseFragment was added, page
        // stays null and the next line throws.
        for (Fragment f : ads.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyAdvertiseFragment) page = f.getView();
        }
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // The back-end answer holds two ads, and row 0 is ad a1.
        LiveTestSupport.await(() -> list.getAdapter().getItemCount() == 2);
        View row = list.getChildAt(0);
        assertEquals("广告位抢占", ((TextView) row.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("已生效", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("100.00", ((TextView) row.findViewById(R.id.order_price)).getText().toString());

        Finger.tap(window, "更换广告");
        Intent next = shadowOf(ads).getNextStartedActivity();
        assertEquals(AddBannerMaterialActivity.class.getName(), next.getComponent().getClassName());
        // The change-material button belongs to the first ad, so its id a1 is passed on as ads_id.
        assertEquals("a1", next.getStringExtra("ads_id"));

        // the new material: picked in the gallery, uploaded, then saved on the ad
        AddBannerMaterialActivity material = Robolectric.buildActivity(AddBannerMaterialActivity.class, next).setup().get();
        material.findViewById(R.id.iv_material).performClick();
        // The click starts the gallery for a result, and that intent is kept so the picked picture
        // can be sent back to the same request.
        Intent gallery = shadowOf(material).getNextStartedActivityForResult().intent;
        // A real temporary file gives the upload a name to send, and that name is then checked in
        // the upload body.
        File picture = File.createTempFile("banner", ".png");
        picture.deleteOnExit();
        LocalMedia media = new LocalMedia();
        // Only the compressed path is set, and that path's file name is what shows up in the
        // upload body.
        media.setCompressPath(picture.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // receiveResult sends the selection back as the gallery would, with the list under the
        // picture selector's result key.
        shadowOf(material).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        LiveTestSupport.await(() -> LocalBackend.last("/advertising/uploadFile") != null);
        assertTrue(LocalBackend.last("/advertising/uploadFile").body.contains(picture.getName()));

        // the upload's answer sets the address that the save sends
        LiveTestSupport.await(() -> LiveTestSupport.field(material, "materialUrl") != null);
        material.findViewById(R.id.save_tv).performClick();
        // Saving ends the screen after the update is sent, so waiting for it to finish also waits
        // for the update request.
        LiveTestSupport.await(() -> material.isFinishing());
        String update = LocalBackend.last("/advertising/adActivity/update").body;
        // The saved address material.png comes from the upload's answer, not from the temporary
        // file's name.
        assertTrue(update, update.contains("\"id\":\"a1\"") && update.contains("material.png"));

        // a hot-goods ad gets other goods: the goods row of 更换商品 is tapped, checked with the server, saved on the ad
        shadowOf(ads).clearNextStartedActivities(); // the gallery
        list.scrollToPosition(1); // the user scrolls down to the second ad
        Finger.tap(window, "更换商品");
        // The goods change belongs to the second ad, and the goods screen is built from the intent
        // that tap started.
        Intent change = shadowOf(ads).getNextStartedActivity();
        assertEquals(AddAdsGoodsActivity.class.getName(), change.getComponent().getClassName());
        AddAdsGoodsActivity goods = Robolectric.buildActivity(AddAdsGoodsActivity.class, change).setup().get();
        Finger.tap(goods.getWindow().getDecorView(), "茶叶");
        LiveTestSupport.await(() -> goods.isFinishing());
        // The tapped row's spuId g1 is checked with the server before it is saved.
        assertTrue(LocalBackend.last("/advertising/queryActGoods").body.contains("\"spuId\":\"g1\""));
        String saved = LocalBackend.last("/advertising/adActivity/update").body;
        // The update carries ad a2 and the name of the tapped goods.
        assertTrue(saved, saved.contains("\"id\":\"a2\"") && saved.contains("\"spuName\":\"茶叶\""));
    }
}
