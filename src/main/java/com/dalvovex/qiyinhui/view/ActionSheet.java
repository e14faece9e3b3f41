/*
 * Bottom-anchored dialog fragment that lists the titles given to its Builder as a vertical stack
 * of buttons, followed by a cancel button. Builder puts the titles, the cancel title and the
 * touch-outside flag in the arguments Bundle, which the fragment framework restores on recreation,
 * while the listener is kept only in a field. onCreateDialog reads the theme's ActionSheet style
 * for backgrounds, colors, text size and spacing, builds the panel in code and places it in a
 * transparent, full-width window at the bottom. A tap on an option dismisses the sheet and then
 * reports the option's zero-based index; cancel only dismisses.
 */
package com.dalvovex.qiyinhui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dalvovex.qiyinhui.R;

/**
 * 仿iOS底部操作菜单：若干选项按钮 + 取消按钮，样式取自主题的ActionSheet属性
 */
public class ActionSheet extends DialogFragment {
    /**
     * Keys of the arguments Bundle: Builder writes them and onCreateDialog reads them back.
     */
    private static final String ARG_CANCEL_BUTTON_TITLE = "cancel_button_title";
    private static final String ARG_OTHER_BUTTON_TITLES = "other_button_titles";
    private static final String ARG_CANCELABLE_ONTOUCHOUTSIDE = "cancelable_ontouchoutside";

    /**
     * Set only by Builder.show and not saved in the arguments, so after the system recreates the
     * fragment it is null and option taps only dismiss.
     */
    private ActionSheetListener mListener;

    public interface ActionSheetListener {
        void onOtherButtonClick(ActionSheet actionSheet, int index);
    }

    public static Builder createBuilder(Context context, FragmentManager fragmentManager) {
        return new Builder(fragmentManager);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        Bundle args = requireArguments();
        // No XML attributes are passed, so every value comes from the style that the theme's
        // actionSheetStyle attribute points to, or from the defaults given below.
        TypedArray a = context.getTheme().obtainStyledAttributes(null, R.styleable.ActionSheet, R.attr.actionSheetStyle, 0);
        // Falls back to 16sp converted to pixels, for example 48px when the scaled density is 3.
        // createButton applies the value with COMPLEX_UNIT_PX so it isn't scaled a second time.
        float textSize = a.getDimension(R.styleable.ActionSheet_actionSheetTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics()));
        int spacing = a.getDimensionPixelSize(R.styleable.ActionSheet_otherButtonSpacing, 0);

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackground(a.getDrawable(R.styleable.ActionSheet_actionSheetBackground));
        int padding = a.getDimensionPixelSize(R.styleable.ActionSheet_actionSheetPadding, 0);
        panel.setPadding(padding, padding, padding, padding);

        // setOtherButtonTitles must have been called, because without it this array is null when
        // the loop reads its length; an empty array yields only the cancel button.
        String[] titles = args.getStringArray(ARG_OTHER_BUTTON_TITLES);
        for (int i = 0; i < titles.length; i++) {
            // Chooses the background by position: a lone title gets the single background, and
            // with three titles index 0 gets top, 1 middle and 2 bottom; two titles have no middle
            // button.
            int background = titles.length == 1 ? R.styleable.ActionSheet_otherButtonSingleBackground
                    : i == 0 ? R.styleable.ActionSheet_otherButtonTopBackground
                    : i == titles.length - 1 ? R.styleable.ActionSheet_otherButtonBottomBackground
                    : R.styleable.ActionSheet_otherButtonMiddleBackground;
            Button button = createButton(context, a, titles[i], background, R.styleable.ActionSheet_otherButtonTextColor, textSize);
            // Copied into an effectively final local because the lambda can't capture the changing
            // loop variable i.
            int index = i;
            button.setOnClickListener(v -> {
                // Dismissal comes before the callback, so the sheet is already closing when the
                // listener runs.
                dismiss();
                if (mListener != null) {
                    mListener.onOtherButtonClick(this, index);
                }
            });
            // The first option gets no top margin, and each later one is pushed down by spacing.
            panel.addView(button, buttonParams(i > 0 ? spacing : 0));
        }
        Button cancel = createButton(context, a, args.getString(ARG_CANCEL_BUTTON_TITLE),
                R.styleable.ActionSheet_cancelButtonBackground, R.styleable.ActionSheet_cancelButtonTextColor, textSize);
        cancel.setOnClickListener(v -> dismiss());
        // Cancel goes below all options, separated by cancelButtonMarginTop, which is 0 when the
        // style doesn't set it.
        panel.addView(cancel, buttonParams(a.getDimensionPixelSize(R.styleable.ActionSheet_cancelButtonMarginTop, 0)));
        // Must stay after the cancel button is built, because createButton still reads drawables
        // and colors from this TypedArray.
        a.recycle();

        Dialog dialog = new Dialog(context);
        // Window features must be requested before setContentView adds content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(panel);
        // If setCancelableOnTouchOutside was never called, the key is missing and getBoolean
        // returns false.
        dialog.setCanceledOnTouchOutside(args.getBoolean(ARG_CANCELABLE_ONTOUCHOUTSIDE));
        Window window = dialog.getWindow();
        // Replaces the dialog's default framed background, so only the panel's own drawable and
        // padding are visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /**
     * Takes the color as a ColorStateList so pressed and disabled states from the style apply; the
     * size is in pixels because textSize already holds pixels.
     */
    private static Button createButton(Context context, TypedArray a, String title, int backgroundIndex, int colorIndex, float textSize) {
        Button button = new Button(context);
        button.setText(title);
        button.setBackground(a.getDrawable(backgroundIndex));
        button.setTextColor(a.getColorStateList(colorIndex));
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        return button;
    }

    private static LinearLayout.LayoutParams buttonParams(int topMargin) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = topMargin;
        return params;
    }

    /**
     * Setters return this for chaining and only fill args or the listener; nothing is created or
     * shown until show is called.
     */
    public static class Builder {
        private final FragmentManager fragmentManager;
        private final Bundle args = new Bundle();
        private ActionSheetListener listener;

        /**
         * Private, so createBuilder is the only way to get a builder.
         */
        private Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            args.putBoolean(ARG_CANCELABLE_ONTOUCHOUTSIDE, cancelable);
            return this;
        }

        public Builder setCancelButtonTitle(String title) {
            args.putString(ARG_CANCEL_BUTTON_TITLE, title);
            return this;
        }

        public Builder setOtherButtonTitles(String... titles) {
            args.putStringArray(ARG_OTHER_BUTTON_TITLES, titles);
            return this;
        }

        public Builder setListener(ActionSheetListener listener) {
            this.listener = listener;
            return this;
        }

        public ActionSheet show() {
            ActionSheet actionSheet = new ActionSheet();
            actionSheet.setArguments(args);
            actionSheet.mListener = listener;
            // DialogFragment.show commits its transaction asynchronously under the fixed tag
            // actionSheet, so onCreateDialog runs after this method returns.
            actionSheet.show(fragmentManager, "actionSheet");
            return actionSheet;
        }
    }
}
