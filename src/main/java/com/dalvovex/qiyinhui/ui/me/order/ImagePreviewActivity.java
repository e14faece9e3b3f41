/*
 * Full-screen image viewer: it builds one ImageView per image path, loads each with Glide, and
 * pages through them with a ViewPager. A counter shows the current page as one-based "n/total",
 * both for the starting position and on each page change. Tapping any image closes the screen.
 */
package com.dalvovex.qiyinhui.ui.me.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.order.PreviewPagerAdapter;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看大图
 */
public class ImagePreviewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        ArrayList<String> list = getIntent().getStringArrayListExtra("list");
        int position = getIntent().getIntExtra("position", 0);

        List<View> views = new ArrayList<>();
        // Glide loads each path asynchronously into its view, so all pages are created up front
        // and fill in as the loads finish.
        for (String path : list) {
            ImageView iv = new ImageView(this);
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(this).load(path).into(iv);
            iv.setOnClickListener(v -> AppManager.getAppManager().finishActivity(mActivity));
            views.add(iv);
        }
        TextView tvNum = findViewById(R.id.tv_num);
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new PreviewPagerAdapter(views));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // Page indices are zero-based, hence the +1. Page 0 of 3 shows "1/3".
                tvNum.setText((i + 1) + "/" + views.size());
            }
        });
        // The counter is also set by hand, because onPageSelected is not called when the requested
        // item is already current, as with position 0. For example, position 1 of 3 shows "2/3".
        viewPager.setCurrentItem(position);
        tvNum.setText((position + 1) + "/" + views.size());
    }

    /**
     * position is the zero-based index of the image to show first within list.
     */
    public static void goToThisActivity(Context context, ArrayList<String> list, int position) {
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, ImagePreviewActivity.class);
        intent.putStringArrayListExtra("list", list);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }
}
