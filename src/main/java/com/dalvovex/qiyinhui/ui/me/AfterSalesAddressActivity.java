/*
 * Shows a return address made of a name, phone and address passed in through intent extras, and
 * copies all three to the clipboard on request. goToThisActivity packs the three strings under
 * fixed keys, and onCreate reads them back under the same keys. The title bar's left button is set
 * up as a back button that finishes this screen.
 */
package com.dalvovex.qiyinhui.ui.me;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.view.TitleView;

/**
 * 售后退货地址
 */
public class AfterSalesAddressActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sales_address);
        TitleView titlebar = findViewById(R.id.titlebar);
        titlebar.setTitle("退货地址");
        titlebar.setTitleTextColor(getResources().getColor(R.color.black));
        // The right-pointing arrow image, turned by 180 degrees on the next line, serves as the
        // back arrow.
        setLBackground(R.mipmap.right);
        titlebar.findViewById(R.id.left_button).setRotation(180);
        setLButtonOnClickListener(v -> AppManager.getAppManager().finishActivity(mActivity));

        String name = getIntent().getStringExtra("name");
        String phone = getIntent().getStringExtra("phone");
        String address = getIntent().getStringExtra("address");
        ((TextView) findViewById(R.id.tv_name)).setText(name);
        ((TextView) findViewById(R.id.tv_phone)).setText(phone);
        ((TextView) findViewById(R.id.tv_address)).setText(address);
        // The copied text joins the three values with single spaces. For example, the values A,
        // 123 and B St give "A 123 B St". The clip label is null.
        findViewById(R.id.tv_copy).setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText(null, name + " " + phone + " " + address));
            ToastManager.showToast("已复制");
        });
    }

    /**
     * The extra keys written here must match the ones onCreate reads. Outside an Activity the
     * NEW_TASK flag is added because startActivity requires it.
     */
    public static void goToThisActivity(Context context, String name, String phone, String address) {
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, AfterSalesAddressActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("phone", phone);
        intent.putExtra("address", address);
        context.startActivity(intent);
    }
}
