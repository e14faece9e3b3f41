/*
 * Wires the views of a JieSuanActivity layout into the activity's fields and later clears them,
 * following the ButterKnife Unbinder contract. Construction finds each view by resource id under a
 * root view and stores it on the target. Unbind nulls the same fields in the same order. The
 * target reference is the only state the binding keeps, so unbind succeeds at most once per
 * instance.
 */
package com.dalvovex.qiyinhui.ui.car;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.view.TitleView;

import eightbitlab.com.blurview.BlurView;

public class JieSuanActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null afterwards marks the binding as cleared, which
   * unbind checks before touching any field.
   */
  private JieSuanActivity target;

  /**
   * Binds against the window's decor view, so the activity's content view should be set before
   * this runs, since each required lookup throws when its id is absent.
   */
  public JieSuanActivity_ViewBinding(JieSuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches the subtree of source for the id and casts the view to the given class.
   * ButterKnife's Utils throws IllegalStateException, naming the field from the quoted
   * description, when the view is missing or of another type. One bad id therefore aborts the
   * whole binding, with the fields before it already assigned.
   */
  public JieSuanActivity_ViewBinding(JieSuanActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.llShangpin = Utils.findRequiredViewAsType(source, R.id.ll_shangpin, "field 'llShangpin'", LinearLayout.class);
    target.llBeizhu = Utils.findRequiredViewAsType(source, R.id.ll_beizhu, "field 'llBeizhu'", LinearLayout.class);
    target.edit_beizhu = Utils.findRequiredViewAsType(source, R.id.edit_beizhu, "field 'edit_beizhu'", EditText.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.rbZhifubao = Utils.findRequiredViewAsType(source, R.id.rb_zhifubao, "field 'rbZhifubao'", RadioButton.class);
    target.rbWeixin = Utils.findRequiredViewAsType(source, R.id.rb_weixin, "field 'rbWeixin'", RadioButton.class);
    target.rbYinlian = Utils.findRequiredViewAsType(source, R.id.rb_yinlian, "field 'rbYinlian'", RadioButton.class);
    target.rbDuigong = Utils.findRequiredViewAsType(source, R.id.rb_duigong, "field 'rbDuigong'", RadioButton.class);
    target.tvQuankuan = Utils.findRequiredViewAsType(source, R.id.tv_quankuan, "field 'tvQuankuan'", TextView.class);
    target.llQuankuan = Utils.findRequiredViewAsType(source, R.id.ll_quankuan, "field 'llQuankuan'", LinearLayout.class);
    target.tvFenqi = Utils.findRequiredViewAsType(source, R.id.tv_fenqi, "field 'tvFenqi'", TextView.class);
    target.tvFenqi1 = Utils.findRequiredViewAsType(source, R.id.tv_fenqi1, "field 'tvFenqi1'", TextView.class);
    target.llFenqi = Utils.findRequiredViewAsType(source, R.id.ll_fenqi, "field 'llFenqi'", LinearLayout.class);
    target.llZhifufangshi = Utils.findRequiredViewAsType(source, R.id.ll_zhifufangshi, "field 'llZhifufangshi'", LinearLayout.class);
    // tvJine is bound as an EditText, so the layout view with this id must be an EditText or a
    // subclass.
    target.tvJine = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'tvJine'", EditText.class);
    target.tvDaifukuan = Utils.findRequiredViewAsType(source, R.id.tv_daifukuan, "field 'tvDaifukuan'", TextView.class);
    target.tvQuanbuzhifu = Utils.findRequiredViewAsType(source, R.id.tv_quanbuzhifu, "field 'tvQuanbuzhifu'", TextView.class);
    target.llZhifujine = Utils.findRequiredViewAsType(source, R.id.ll_zhifujine, "field 'llZhifujine'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvShoukuan = Utils.findRequiredViewAsType(source, R.id.tv_shoukuan, "field 'tvShoukuan'", TextView.class);
    target.ivFenpi = Utils.findRequiredViewAsType(source, R.id.iv_fenpi, "field 'ivFenpi'", ImageView.class);
    target.tvFenpi = Utils.findRequiredViewAsType(source, R.id.tv_fenpi, "field 'tvFenpi'", TextView.class);
    target.tvFenpi1 = Utils.findRequiredViewAsType(source, R.id.tv_fenpi1, "field 'tvFenpi1'", TextView.class);
    // These two ids are cast to TextView, so the layout must declare them as TextView or a
    // subclass, whatever the field names suggest.
    target.llHetong = Utils.findRequiredViewAsType(source, R.id.ll_hetong, "field 'llHetong'", TextView.class);
    target.llZhifu = Utils.findRequiredViewAsType(source, R.id.ll_zhifu, "field 'llZhifu'", TextView.class);
    target.tvFenqiTip = Utils.findRequiredViewAsType(source, R.id.tv_fenqi_tip, "field 'tvFenqiTip'", TextView.class);
    target.blurView = Utils.findRequiredViewAsType(source, R.id.blurView, "field 'blurView'", BlurView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and clearing the field before nulling the views makes a second
    // unbind call fail fast with the exception rather than repeat the work.
    JieSuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the views be garbage collected with the layout even while
    // the activity object itself is still referenced.
    target.titlebar = null;
    target.rv = null;
    target.llShangpin = null;
    target.llBeizhu = null;
    target.edit_beizhu = null;
    target.rg = null;
    target.rbZhifubao = null;
    target.rbWeixin = null;
    target.rbYinlian = null;
    target.rbDuigong = null;
    target.tvQuankuan = null;
    target.llQuankuan = null;
    target.tvFenqi = null;
    target.tvFenqi1 = null;
    target.llFenqi = null;
    target.llZhifufangshi = null;
    target.tvJine = null;
    target.tvDaifukuan = null;
    target.tvQuanbuzhifu = null;
    target.llZhifujine = null;
    target.tvPrice = null;
    target.tvShoukuan = null;
    target.ivFenpi = null;
    target.tvFenpi = null;
    target.tvFenpi1 = null;
    target.llHetong = null;
    target.llZhifu = null;
    target.tvFenqiTip = null;
    target.blurView = null;
    target.rlContent = null;
    target.scroll = null;
  }
}
