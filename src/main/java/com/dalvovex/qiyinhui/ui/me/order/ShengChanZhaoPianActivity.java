/*
 * Shows an order's production photos in a three-column grid. The photos come from a
 * comma-separated string extra, with empty pieces dropped. A missing extra leaves the grid empty.
 * Tapping any child view of a cell opens the full-screen preview of the whole list at that
 * position.
 */
package com.dalvovex.qiyinhui.ui.me.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.order.FuKuanPingZhengAdapter;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.view.TitleView;

import java.util.ArrayList;

/**
 * 生产照片
 */
public class ShengChanZhaoPianActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sheng_chan_zhai_pian);
        TitleView titlebar = findViewById(R.id.titlebar);
        titlebar.setTitle("生产照片");
        titlebar.setTitleTextColor(getResources().getColor(R.color.black));
        setLBackground(R.mipmap.right);
        titlebar.findViewById(R.id.left_button).setRotation(180);
        setLButtonOnClickListener(v -> AppManager.getAppManager().finishActivity(mActivity));

        ArrayList<String> list = new ArrayList<>();
        String finishImg = getIntent().getStringExtra("finishImg");
        // A null extra is skipped, giving an empty list and an empty grid rather than a crash.
        if (finishImg != null) {
            for (String s : finishImg.split(",")) {
                if (!TextUtils.isEmpty(s)) {
                    list.add(s);
                }
            }
        }
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        FuKuanPingZhengAdapter adapter = new FuKuanPingZhengAdapter(mContext);
        rv.setAdapter(adapter);
        adapter.setNewData(list);
        // Every child click opens the preview, whichever child view was tapped.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> ImagePreviewActivity.goToThisActivity(mContext, list, position));
    }

    public static void goToThisActivity(Context context, String finishImg) {
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, ShengChanZhaoPianActivity.class);
        intent.putExtra("finishImg", finishImg);
        context.startActivity(intent);
    }
}
