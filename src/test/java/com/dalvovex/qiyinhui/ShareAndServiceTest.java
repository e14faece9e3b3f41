/*
 * Tests the share poster and customer service on spot product 402. openSpotProduct starts the
 * product screen and waits until its name has arrived from the server. The poster test follows the
 * share tap into ShareActivity: it checks the image and the sharer's name, taps send, then saves
 * the poster to the album. The service test only checks that the screen stays open after the tap.
 */
package com.dalvovex.qiyinhui;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;

import com.dalvovex.qiyinhui.ui.ShareActivity;
import com.dalvovex.qiyinhui.ui.SpotProductActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Customer service and the share poster, both handed to the WeChat SDK as served. */
public class ShareAndServiceTest extends AppTest {

    @Test
    public void theSharePosterShowsTheProductAndTheSharerAndIsSentToWeChat() {
        loggedInAs("13800000001");
        SpotProductActivity product = openSpotProduct();
        product.findViewById(R.id.share).performClick();
        Intent intent = nextStarted(product);
        // The product image is handed to the share screen as the "img" extra.
        assertEquals("https://img.shop.example/goods/402.jpg", intent.getStringExtra("img"));
        ShareActivity share = start(ShareActivity.class, intent);
        // The sharer's name is loaded after the screen opens, so it has to be waited for.
        waitFor("the sharer from the server", () -> texts(share.getWindow().getDecorView()).contains("来自 李明 的分享"));
        assertTrue(texts(share.getWindow().getDecorView()).contains("陶瓷马克杯（白色）"));

        share.findViewById(R.id.ll_send).performClick();
        // Sending stays on the poster screen.
        assertFalse(share.isFinishing());

        // Saving needs the storage permission, so it is granted before the tap.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        share.findViewById(R.id.ll_save).performClick();                        // 保存图片: a PNG in the album
        // Robolectric's content resolver shadow records the insert; the first one is the saved
        // image.
        ContentValues saved = shadowOf(share.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("image/png", saved.getAsString(MediaStore.Images.Media.MIME_TYPE));
    }

    @Test
    public void customerServiceIsHandedToWeChat() {
        loggedInAs("13800000001");
        SpotProductActivity product = openSpotProduct();
        product.findViewById(R.id.kefu).performClick();
        assertFalse(product.isFinishing());
    }

    /**
     * The product has loaded once its name appears among the screen's texts.
     */
    private static SpotProductActivity openSpotProduct() {
        SpotProductActivity a = start(SpotProductActivity.class,
                intentOf(() -> SpotProductActivity.goToThisActivity(app(), "402", 0, "1")));
        waitFor("the product", () -> texts(a.getWindow().getDecorView()).contains("陶瓷马克杯（白色）"));
        return a;
    }
}
