/*
 * Shows an order's design drafts in a centred, full-width, dialog-like window. It shows the order
 * name, the design text and a list of images taken from a comma-separated string extra. Tapping an
 * image opens a full preview at that position. Any other child click saves that image to the photo
 * album, after the storage permission is granted. If the permission is refused, a prompt can send
 * the user to this app's system settings page.
 */
package com.dalvovex.qiyinhui.ui.me.order;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.order.SheJiGaoAdapter;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.utils.AlertDialogUtil;
import com.dalvovex.qiyinhui.utils.ImageSaveUtil;

import java.util.ArrayList;

/**
 * 查看设计稿
 */
public class SheJiGaoDialogActivity extends BaseActivity {

    /**
     * Holds the image URLs in display order; the preview and download callbacks index into it with
     * the adapter position, so it must stay the same list the adapter was given.
     */
    ArrayList<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_she_ji_gao_dialog);
        // The window is made full width, content height, centred, with a transparent decor
        // background, so only the layout's own drawing shows and it looks like a dialog over the
        // previous screen.
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);

        // Empty pieces are dropped, so "a.png,,b.png," gives two entries, a.png and b.png.
        for (String s : getIntent().getStringExtra("designImg").split(",")) {
            if (!TextUtils.isEmpty(s)) {
                list.add(s);
            }
        }
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("orderName"));
        ((TextView) findViewById(R.id.tv_content)).setText(getIntent().getStringExtra("designContent"));
        findViewById(R.id.iv_close).setOnClickListener(v -> AppManager.getAppManager().finishActivity(mActivity));

        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        SheJiGaoAdapter adapter = new SheJiGaoAdapter(mContext);
        rv.setAdapter(adapter);
        adapter.setNewData(list);
        // Only a click on the child with id iv opens the preview; a click on any other child view
        // of the item downloads that item's URL.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.iv) {
                ImagePreviewActivity.goToThisActivity(mContext, list, position);
            } else {
                download(list.get(position));
            }
        });
    }

    private void download(String url) {
        // Each download first requests WRITE_EXTERNAL_STORAGE; the callback receives whether it
        // was granted.
        new RxPermissions(mActivity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                // Glide's get() blocks until the image is loaded, so the work runs on a new thread
                // rather than the main thread.
                new Thread(() -> {
                    try {
                        // SIZE_ORIGINAL for both sides loads the image at its full source
                        // resolution rather than scaled to a view.
                        Bitmap bitmap = Glide.with(mContext).load(url).asBitmap()
                                .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                        // The image is saved as PNG, where the quality value has no effect, and
                        // the bitmap is not recycled.
                        ImageSaveUtil.saveAlbum(mContext, bitmap, Bitmap.CompressFormat.PNG, 100, false);
                    } catch (Exception e) {
                        // A failed load or save is only printed; the user sees no message.
                        e.printStackTrace();
                    }
                }).start();
            } else {
                // The first button's listener does nothing; the second opens the system details
                // page for this package, where the permission can be granted.
                AlertDialogUtil.showSetting(mActivity, "", "为确保您正常使用APP,请允许相应权限", false,
                        (dialog, which) -> {
                        }, (dialog, which) -> {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivity(intent);
                        });
            }
        });
    }

    public static void goToThisActivity(Context context, String designImg, String orderName, String designContent) {
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, SheJiGaoDialogActivity.class);
        intent.putExtra("designImg", designImg);
        intent.putExtra("orderName", orderName);
        intent.putExtra("designContent", designContent);
        context.startActivity(intent);
    }
}
