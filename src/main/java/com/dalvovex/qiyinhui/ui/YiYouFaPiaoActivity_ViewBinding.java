/*
 * Finds eight views of a YiYouFaPiaoActivity by resource id and stores them in its fields, then
 * clears those fields on unbind. The two-argument constructor does the lookups under a given root
 * view. The one-argument constructor uses the activity window's decor view as that root.
 */
package com.dalvovex.qiyinhui.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.view.TitleView;

public class YiYouFaPiaoActivity_ViewBinding implements Unbinder {
  private YiYouFaPiaoActivity target;

  public YiYouFaPiaoActivity_ViewBinding(YiYouFaPiaoActivity target) {
    // The decor view is only a useful search root once the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public YiYouFaPiaoActivity_ViewBinding(YiYouFaPiaoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.llTianjiaxinfapiao = Utils.findRequiredViewAsType(source, R.id.ll_tianjiaxinfapiao, "field 'llTianjiaxinfapiao'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The field name differs from the layout id it is bound to.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    YiYouFaPiaoActivity target = this.target;
    // A second call throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping references to its views after unbinding.
    target.titlebar = null;
    target.tvAdd = null;
    target.tvSure = null;
    target.llTianjiaxinfapiao = null;
    target.llBottom = null;
    target.view1 = null;
    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
