/*
 * Looks up a title text, a type text, a nested RecyclerView and the ll_1 container once, when the
 * holder is created. A binding adapter can then reuse these views without calling findViewById on
 * each bind. The class is package-private, so only this package can use it.
 */
package com.dalvovex.qiyinhui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovex.qiyinhui.R;

class Holder extends RecyclerView.ViewHolder {

    TextView tv_title;
    TextView tv_type1;
    RecyclerView recyclerview;
    LinearLayout ll_1;

    public Holder(final View view) {
        super(view);
        tv_title = ( TextView ) view.findViewById(R.id.tv_title);
        tv_type1 = ( TextView ) view.findViewById(R.id.tv_type1);
        recyclerview = ( RecyclerView ) view.findViewById(R.id.recyclerview);
        ll_1 = ( LinearLayout ) view.findViewById(R.id.ll_1);
    }
}
