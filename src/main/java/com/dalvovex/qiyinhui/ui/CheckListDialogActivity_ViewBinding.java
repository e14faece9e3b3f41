/*
 * Copies each view that CheckListDialogActivity needs from a view hierarchy into the activity's
 * fields, and clears them again later. The constructor looks up every id under the source view and
 * casts it to the field's type. unbind then nulls those fields and drops the target, so one
 * binding is meant to be created, used and unbound once. Utils.findRequiredViewAsType throws
 * IllegalStateException, naming the field, when an id is missing or the view has another type, so
 * a layout that lacks any of these ids fails at construction.
 */
package com.dalvovex.qiyinhui.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovex.qiyinhui.R;

public class CheckListDialogActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, and that is how a repeated
   * unbind is detected.
   */
  private CheckListDialogActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set
   * before this runs; otherwise the lookups find nothing and throw.
   */
  public CheckListDialogActivity_ViewBinding(CheckListDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The quoted field descriptions appear only in the exception message when a lookup fails.
   * Lookups run in order, so the first missing id stops binding and every later field stays
   * unassigned.
   */
  public CheckListDialogActivity_ViewBinding(CheckListDialogActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvJineTitle = Utils.findRequiredViewAsType(source, R.id.tv_jine_title, "field 'tvJineTitle'", TextView.class);
    target.tvJine = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'tvJine'", TextView.class);
    target.tvDengji = Utils.findRequiredViewAsType(source, R.id.tv_dengji, "field 'tvDengji'", TextView.class);
    target.tvZhehoujine = Utils.findRequiredViewAsType(source, R.id.tv_zhehoujine, "field 'tvZhehoujine'", TextView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'recyclerView2'", RecyclerView.class);
    target.tvShengchanhuoqi = Utils.findRequiredViewAsType(source, R.id.tv_shengchanhuoqi, "field 'tvShengchanhuoqi'", TextView.class);
    target.llShengchanhuoqi = Utils.findRequiredViewAsType(source, R.id.ll_shengchanhuoqi, "field 'llShengchanhuoqi'", LinearLayout.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvZhekou = Utils.findRequiredViewAsType(source, R.id.tv_zhekou, "field 'tvZhekou'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    target.llDengji = Utils.findRequiredViewAsType(source, R.id.ll_dengji, "field 'llDengji'", LinearLayout.class);
    target.llYuanjia = Utils.findRequiredViewAsType(source, R.id.ll_yuanjia, "field 'llYuanjia'", LinearLayout.class);
    target.llZhekou = Utils.findRequiredViewAsType(source, R.id.ll_zhekou, "field 'llZhekou'", LinearLayout.class);
    target.ivDiamond = Utils.findRequiredViewAsType(source, R.id.iv_diamond, "field 'ivDiamond'", ImageView.class);
    target.tvHuoqiName = Utils.findRequiredViewAsType(source, R.id.tv_huoqi_name, "field 'tvHuoqiName'", TextView.class);
    target.tvYujifahuoshijian = Utils.findRequiredViewAsType(source, R.id.tv_yujifahuoshijian, "field 'tvYujifahuoshijian'", TextView.class);
    target.llYujifahuoshijian = Utils.findRequiredViewAsType(source, R.id.ll_yujifahuoshijian, "field 'llYujifahuoshijian'", LinearLayout.class);
    target.llUp = Utils.findRequiredViewAsType(source, R.id.ll_up, "field 'llUp'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  /**
   * Drops the target reference and then nulls each bound field, so the activity no longer holds
   * views from this layout through these fields.
   */
  @Override
  public void unbind() {
    CheckListDialogActivity target = this.target;
    // A second call ends here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.iv = null;
    target.tvJineTitle = null;
    target.tvJine = null;
    target.tvDengji = null;
    target.tvZhehoujine = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.tvShengchanhuoqi = null;
    target.llShengchanhuoqi = null;
    target.tvSave = null;
    target.tvZhekou = null;
    target.llTitle = null;
    target.llDengji = null;
    target.llYuanjia = null;
    target.llZhekou = null;
    target.ivDiamond = null;
    target.tvHuoqiName = null;
    target.tvYujifahuoshijian = null;
    target.llYujifahuoshijian = null;
    target.llUp = null;
    target.llContent = null;
    target.tvName = null;
    target.nestedScrollView = null;
  }
}
