/*
 * Binds the views of an OrderCheckListActivity to its fields and later clears them, using
 * ButterKnife's Unbinder contract. A constructor looks up each view by resource id under a root
 * view and assigns it, cast to the field's type, onto the activity. unbind() drops the activity
 * reference and nulls the same fields again. The binding must be created after the activity's
 * content view exists, and unbind() may run only once.
 */
package com.dalvovex.qiyinhui.ui.me.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovex.qiyinhui.R;

public class OrderCheckListActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; it is set to null by unbind(), which is how a second
   * unbind() call is detected.
   */
  private OrderCheckListActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found; calling this before the content view is set makes the required lookups below fail.
   */
  public OrderCheckListActivity_ViewBinding(OrderCheckListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws if the id is missing under source or the view is not
   * of the given class, and the quoted text names the field in that error. Assignments run in
   * order, so if, say, R.id.ll_up is absent, the fields bound before llUp are already set when the
   * exception leaves.
   */
  public OrderCheckListActivity_ViewBinding(OrderCheckListActivity target, View source) {
    this.target = target;

    target.tvZhekou = Utils.findRequiredViewAsType(source, R.id.tv_zhekou, "field 'tvZhekou'", TextView.class);
    target.llZhekou = Utils.findRequiredViewAsType(source, R.id.ll_zhekou, "field 'llZhekou'", LinearLayout.class);
    target.ivDiamond = Utils.findRequiredViewAsType(source, R.id.iv_diamond, "field 'ivDiamond'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    target.tvDengji = Utils.findRequiredViewAsType(source, R.id.tv_dengji, "field 'tvDengji'", TextView.class);
    target.tvZhehoujine = Utils.findRequiredViewAsType(source, R.id.tv_zhehoujine, "field 'tvZhehoujine'", TextView.class);
    target.llDengji = Utils.findRequiredViewAsType(source, R.id.ll_dengji, "field 'llDengji'", LinearLayout.class);
    target.tvJineTitle = Utils.findRequiredViewAsType(source, R.id.tv_jine_title, "field 'tvJineTitle'", TextView.class);
    target.tvJine = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'tvJine'", TextView.class);
    target.llYuanjia = Utils.findRequiredViewAsType(source, R.id.ll_yuanjia, "field 'llYuanjia'", LinearLayout.class);
    target.llUp = Utils.findRequiredViewAsType(source, R.id.ll_up, "field 'llUp'", LinearLayout.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.tvHuoqiName = Utils.findRequiredViewAsType(source, R.id.tv_huoqi_name, "field 'tvHuoqiName'", TextView.class);
    target.tvShengchanhuoqi = Utils.findRequiredViewAsType(source, R.id.tv_shengchanhuoqi, "field 'tvShengchanhuoqi'", TextView.class);
    target.tvYujifahuoshijian = Utils.findRequiredViewAsType(source, R.id.tv_yujifahuoshijian, "field 'tvYujifahuoshijian'", TextView.class);
    target.llYujifahuoshijian = Utils.findRequiredViewAsType(source, R.id.ll_yujifahuoshijian, "field 'llYujifahuoshijian'", LinearLayout.class);
    target.llShengchanhuoqi = Utils.findRequiredViewAsType(source, R.id.ll_shengchanhuoqi, "field 'llShengchanhuoqi'", LinearLayout.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  /**
   * Clearing this.target before nulling the fields means a repeated call hits the null check and
   * throws instead of silently doing nothing.
   */
  @Override
  public void unbind() {
    OrderCheckListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is set back to null here, so any view added to one list
    // must be added to the other; activity code running after unbind() sees null in these fields.
    target.tvZhekou = null;
    target.llZhekou = null;
    target.ivDiamond = null;
    target.tvTitle = null;
    target.iv = null;
    target.llTitle = null;
    target.tvDengji = null;
    target.tvZhehoujine = null;
    target.llDengji = null;
    target.tvJineTitle = null;
    target.tvJine = null;
    target.llYuanjia = null;
    target.llUp = null;
    target.tvSave = null;
    target.rv1 = null;
    target.tvHuoqiName = null;
    target.tvShengchanhuoqi = null;
    target.tvYujifahuoshijian = null;
    target.llYujifahuoshijian = null;
    target.llShengchanhuoqi = null;
    target.rv2 = null;
    target.llContent = null;
    target.tvName = null;
  }
}
