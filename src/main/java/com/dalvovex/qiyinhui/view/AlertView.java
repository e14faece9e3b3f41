/*
 * Builds an update or confirmation popup as an AlertView dialog from an inflated alertview_dialog
 * layout. Callers chain the Builder setters, which only store values, then call create() or
 * create(int, int, int) to inflate the layout, fill it in and get back an unshown dialog. Both
 * create methods choose between two panels: the layout1 panel for a forced update, or the layout
 * panel for an ordinary title, message and two-button alert. Every wired button first cancels the
 * dialog and then calls the stored DialogInterface.OnClickListener with the matching
 * BUTTON_POSITIVE or BUTTON_NEGATIVE code.
 */
package com.dalvovex.qiyinhui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.utils.ResUtil;

import java.util.Locale;

/**
 * 自定义弹窗
 */
public class AlertView extends Dialog {

    /**
     * Uses the context's default dialog theme; the Builder does not call this constructor.
     */
    public AlertView(Context context) {
        super(context);
    }

    /**
     * Used by both create methods, which pass R.style.ios_dialog_style as the theme.
     */
    public AlertView(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Setters only record values and return this for chaining, so they can be called in any order
     * and repeated calls overwrite earlier ones. Nothing touches views until a create method runs,
     * and each create call inflates a new layout and builds a new dialog.
     */
    public static class Builder {
        private Context context;
        private String title;
        private String message;
        /**
         * Passed to TextView.setTextSize(float), so the unit is scaled pixels; 16 applies when
         * setMsgSize is never called.
         */
        private int msgSize = 16;
        /**
         * Label for the update button, read only when forceUpdate is true.
         */
        private String updateTxt;
        private String cancel_btnText;
        private String confirm_btnText;
        private String version;
        private String fileSize;
        /**
         * A listener is attached only when its button text is non-null, so a listener with no text
         * has no effect.
         */
        private OnClickListener cancel_btnClickListener;
        private OnClickListener confirm_btnClickListener;
        /**
         * Controls both back-key cancelling and cancelling on an outside touch; the create methods
         * never set the two separately.
         */
        private boolean isCancelable = true;
        /**
         * When true, both create methods fill only the layout1 panel. The message, contentView and
         * both button texts are then ignored.
         */
        private boolean forceUpdate = false;
        /**
         * Shown only when message is null or empty, because the message check comes first in
         * create.
         */
        private View contentView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        public Builder setFileSize(String fileSize) {
            this.fileSize = fileSize;
            return this;
        }

        public Builder setForceUpdate(boolean f) {
            this.forceUpdate = f;
            return this;
        }

        public Builder setMsgSize(int size) {
            this.msgSize = size;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        /**
         * Loads the text through Context.getText by resource id, then stores it like the String
         * overload.
         */
        public Builder setMessage(int message) {
            this.message = (String) context.getText(message);
            return this;
        }

        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }


        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * Writes the same listener field as setPositiveButton, so whichever of the two runs last
         * sets the listener for both the update button and the confirm button.
         */
        public Builder setUpdateTxt(String txt, OnClickListener listener) {
            this.updateTxt = txt;
            this.confirm_btnClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(int m, OnClickListener listener) {
            this.confirm_btnText = (String) context.getText(m);
            this.confirm_btnClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String m, OnClickListener listener) {
            this.confirm_btnText = m;
            this.confirm_btnClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(int m, OnClickListener listener) {
            this.cancel_btnText = (String) context.getText(m);
            this.cancel_btnClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String m, OnClickListener listener) {
            this.cancel_btnText = m;
            this.cancel_btnClickListener = listener;
            return this;
        }

        /**
         * Inflates the layout, picks a panel from forceUpdate, binds text and listeners, then
         * applies the cancel flags. The dialog is not shown, so the caller still has to call
         * show().
         */
        public AlertView create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final AlertView dialog = new AlertView(context, R.style.ios_dialog_style);
            // Inflated with a null parent, so the root view's XML layout params are not applied
            // here; the params passed to addContentView on the next line set the size instead.
            View layout = inflater.inflate(R.layout.alertview_dialog, null);

            // Attaches the layout with full width and wrapped height.
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout mlayout = layout
                    .findViewById(R.id.layout);
            LinearLayout mlayout1 = layout
                    .findViewById(R.id.layout1);
            // Only the chosen panel is made visible. The visibility of the other panel comes from
            // the XML.
            if (forceUpdate) {
                mlayout1.setVisibility(View.VISIBLE);
                ((TextView) layout.findViewById(R.id.title1)).setText(title);
                ((TextView) layout.findViewById(R.id.title1)).getPaint()
                        .setFakeBoldText(true);
                // Each version line is filled only when its value is non-empty. For example,
                // version "2.1.0" gives "最新版本：v2.1.0".
                if (!TextUtils.isEmpty(version)) {
                    ((TextView) layout.findViewById(R.id.version1)).
                            setText(String.format(Locale.getDefault(), "最新版本：v%s", version));
                    ((TextView) layout.findViewById(R.id.version1)).getPaint()
                            .setFakeBoldText(true);
                }
                if (!TextUtils.isEmpty(fileSize)) {
                    ((TextView) layout.findViewById(R.id.filesize1)).
                            setText(String.format(Locale.getDefault(), "最新版本大小：%s", fileSize));
                    ((TextView) layout.findViewById(R.id.filesize1)).getPaint()
                            .setFakeBoldText(true);
                }
                ((Button) layout.findViewById(R.id.update))
                        .setText(updateTxt);
                // Without a listener the update button keeps whatever click behavior the XML gives
                // it, and the dialog is not closed.
                if (confirm_btnClickListener != null) {
                    layout.findViewById(R.id.update).setOnClickListener(
                            new View.OnClickListener() {
                                public void onClick(View v) {
                                    // cancel() runs before the callback, so the listener sees a
                                    // dialog that is already closing and does not need to dismiss
                                    // it.
                                    dialog.cancel();
                                    confirm_btnClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                // Each optional part below is hidden or shown by its own check, so a title-only
                // dialog with one button is valid.
                mlayout.setVisibility(View.VISIBLE);
                // set the dialog title
                if (TextUtils.isEmpty(title)) {
                    // A null or empty title removes the title view with GONE, so it takes no
                    // space.
                    layout.findViewById(R.id.title).setVisibility(View.GONE);
                } else {
                    ((TextView) layout.findViewById(R.id.title)).setText(title);
                    ((TextView) layout.findViewById(R.id.title)).getPaint()
                            .setFakeBoldText(true);
                }
                // set the confirm button
                if (confirm_btnText != null) {
                    ((Button) layout.findViewById(R.id.confirm_btn))
                            .setText(confirm_btnText);
                    // A confirm text with a null listener shows the button but does not bind a
                    // click handler.
                    if (confirm_btnClickListener != null) {
                        layout.findViewById(R.id.confirm_btn).setOnClickListener(
                                new View.OnClickListener() {
                                    public void onClick(View v) {
                                        dialog.cancel();
                                        confirm_btnClickListener.onClick(dialog,
                                                DialogInterface.BUTTON_POSITIVE);
                                    }
                                });
                    }
                } else {
                    // if no confirm button just set the visibility to
                    // GONE
                    layout.findViewById(R.id.confirm_btn).setVisibility(
                            View.GONE);
                }
                // set the cancel button
                if (cancel_btnText != null) {
                    ((Button) layout.findViewById(R.id.cancel_btn))
                            .setText(cancel_btnText);
                    // Works like the confirm button but reports BUTTON_NEGATIVE, so a listener
                    // shared by both buttons can tell them apart by the second argument.
                    if (cancel_btnClickListener != null) {
                        layout.findViewById(R.id.cancel_btn).setOnClickListener(
                                new View.OnClickListener() {
                                    public void onClick(View v) {
                                        dialog.cancel();
                                        cancel_btnClickListener.onClick(dialog,
                                                DialogInterface.BUTTON_NEGATIVE);
                                    }
                                });
                    }
                } else {
                    // if no cancel button just set the visibility to
                    // GONE
                    layout.findViewById(R.id.cancel_btn).setVisibility(
                            View.GONE);
                }
                // set the content message
                if (!TextUtils.isEmpty(message)) {
                    ((TextView) layout.findViewById(R.id.message)).setVisibility(View.VISIBLE);
                    ((TextView) layout.findViewById(R.id.message)).setText(message);
                    ((TextView) layout.findViewById(R.id.message)).setTextSize(msgSize);
                    ((TextView) layout.findViewById(R.id.message)).getPaint()
                            .setFakeBoldText(true);
                } else if (contentView != null) {
                    // indexOfChild returns the message view's position, so contentView is inserted
                    // in that slot and the message view moves down one place. If message is not a
                    // direct child of mlayout, the index is -1 and addView appends at the end.
                    mlayout.addView(contentView, mlayout.indexOfChild(layout.findViewById(R.id.message)));
                }
                // Builds the same text as the forced panel by string concatenation instead of
                // String.format, and also switches the view to VISIBLE.
                if (!TextUtils.isEmpty(version)) {
                    ((TextView) layout.findViewById(R.id.version)).setVisibility(View.VISIBLE);
                    ((TextView) layout.findViewById(R.id.version)).setText("最新版本：v" + version);
                    ((TextView) layout.findViewById(R.id.version)).getPaint()
                            .setFakeBoldText(true);
                }
                if (!TextUtils.isEmpty(fileSize)) {
                    ((TextView) layout.findViewById(R.id.filesize)).setVisibility(View.VISIBLE);
                    ((TextView) layout.findViewById(R.id.filesize)).setText("最新版本大小：" + fileSize);
                    ((TextView) layout.findViewById(R.id.filesize)).getPaint()
                            .setFakeBoldText(true);
                }
            }
            // Cancelable and cancel-on-outside-touch always take the same value from the single
            // isCancelable flag.
            if (isCancelable) {
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
            } else {
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
            }
            // Sets the filled-in layout as the dialog's content before the dialog is returned.
            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Same flow as create(), but also applies text colors. confirmColor and cancel are raw
         * color ints, while messageColor is a color resource id.
         */
        public AlertView create(int confirmColor, int cancel,
                                int messageColor) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final AlertView dialog = new AlertView(context,
                    R.style.ios_dialog_style);
            // Each call inflates a new view tree, so a contentView added by an earlier create call
            // already has a parent.
            View layout = inflater.inflate(R.layout.alertview_dialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout mlayout = layout
                    .findViewById(R.id.layout);
            LinearLayout mlayout1 = layout
                    .findViewById(R.id.layout1);
            // The forced-update panel ignores all three color arguments.
            if (forceUpdate) {
                mlayout1.setVisibility(View.VISIBLE);
                ((TextView) layout.findViewById(R.id.title1)).setText(title);
                ((TextView) layout.findViewById(R.id.title1)).getPaint()
                        .setFakeBoldText(true);
                if (!TextUtils.isEmpty(version)) {
                    ((TextView) layout.findViewById(R.id.version1)).
                            setText(String.format(Locale.getDefault(), "最新版本：v%s", version));
                    ((TextView) layout.findViewById(R.id.version1)).getPaint()
                            .setFakeBoldText(true);
                }
                if (!TextUtils.isEmpty(fileSize)) {
                    ((TextView) layout.findViewById(R.id.filesize1)).
                            setText(String.format(Locale.getDefault(), "最新版本大小：%s", fileSize));
                    ((TextView) layout.findViewById(R.id.filesize1)).getPaint()
                            .setFakeBoldText(true);

                }
                ((Button) layout.findViewById(R.id.update))
                        .setText(updateTxt);
                if (confirm_btnClickListener != null) {
                    layout.findViewById(R.id.update).setOnClickListener(
                            new View.OnClickListener() {
                                public void onClick(View v) {
                                    dialog.cancel();
                                    confirm_btnClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                mlayout.setVisibility(View.VISIBLE);
                // set the dialog title
                if (TextUtils.isEmpty(title)) {
                    layout.findViewById(R.id.title).setVisibility(View.GONE);
                } else {
                    ((TextView) layout.findViewById(R.id.title)).setText(title);
                    ((TextView) layout.findViewById(R.id.title)).getPaint()
                            .setFakeBoldText(true);
                }
                // set the confirm button
                if (confirm_btnText != null) {
                    ((Button) layout.findViewById(R.id.confirm_btn))
                            .setText(confirm_btnText);
                    // A value of 0 keeps the XML color. Because 0 is also fully transparent black,
                    // a transparent button text cannot be requested here.
                    if (confirmColor != 0) {
                        ((Button) layout.findViewById(R.id.confirm_btn))
                                .setTextColor(confirmColor);
                    }
                    if (confirm_btnClickListener != null) {
                        layout.findViewById(R.id.confirm_btn).setOnClickListener(
                                new View.OnClickListener() {
                                    public void onClick(View v) {
                                        dialog.cancel();
                                        confirm_btnClickListener.onClick(dialog,
                                                DialogInterface.BUTTON_POSITIVE);
                                    }
                                });
                    }
                } else {
                    // if no confirm button just set the visibility to
                    // GONE
                    layout.findViewById(R.id.confirm_btn).setVisibility(
                            View.GONE);
                }
                // set the cancel button
                if (cancel_btnText != null) {
                    ((Button) layout.findViewById(R.id.cancel_btn))
                            .setText(cancel_btnText);
                    // Uses the same 0-means-unchanged rule as confirmColor, for the cancel button.
                    if (cancel != 0) {
                        ((Button) layout.findViewById(R.id.cancel_btn))
                                .setTextColor(cancel);
                    }
                    if (cancel_btnClickListener != null) {
                        layout.findViewById(R.id.cancel_btn).setOnClickListener(
                                new View.OnClickListener() {
                                    public void onClick(View v) {
                                        dialog.cancel();
                                        cancel_btnClickListener.onClick(dialog,
                                                DialogInterface.BUTTON_NEGATIVE);
                                    }
                                });
                    }

                } else {
                    // if no cancel button just set the visibility to
                    // GONE
                    layout.findViewById(R.id.cancel_btn).setVisibility(
                            View.GONE);
                }
                // set the content message
                if (!TextUtils.isEmpty(message)) {
                    // Treated as a resource id and resolved through ResUtil. A raw ARGB int with
                    // full alpha, such as 0xFFFF0000, is negative as an int, so it fails the > 0
                    // test and the message keeps its XML color.
                    if (messageColor > 0) {
                        ((TextView) layout.findViewById(R.id.message)).setTextColor(ResUtil
                                .getResources().getColor(messageColor));
                    }
                    ((TextView) layout.findViewById(R.id.message)).setVisibility(View.VISIBLE);
                    ((TextView) layout.findViewById(R.id.message)).setText(message);
                    ((TextView) layout.findViewById(R.id.message)).setTextSize(msgSize);
                    ((TextView) layout.findViewById(R.id.message)).getPaint()
                            .setFakeBoldText(true);
                } else if (contentView != null) {
                    // Same slot rule as in create(): contentView takes the message view's index,
                    // or is appended when that index is -1.
                    mlayout.addView(contentView, mlayout.indexOfChild(layout.findViewById(R.id.message)));
                }

                if (!TextUtils.isEmpty(version)) {
                    ((TextView) layout.findViewById(R.id.version)).setVisibility(View.VISIBLE);
                    ((TextView) layout.findViewById(R.id.version)).setText("最新版本：v" + version);
                    ((TextView) layout.findViewById(R.id.version)).getPaint()
                            .setFakeBoldText(true);
                }
                if (!TextUtils.isEmpty(fileSize)) {
                    ((TextView) layout.findViewById(R.id.filesize)).setVisibility(View.VISIBLE);
                    ((TextView) layout.findViewById(R.id.filesize)).setText("最新版本大小：" + fileSize);
                    ((TextView) layout.findViewById(R.id.filesize)).getPaint()
                            .setFakeBoldText(true);
                }
            }


            // Like create(), applies the cancel flags after all views are bound.
            if (isCancelable) {
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
            } else {
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
            }
            // The caller still has to call show() on the returned dialog.
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
