/*
 * Extends the AppCompat button with two hooks. The first setLayoutParams call passes the params
 * through ViewAdapt.Adaptation before they are applied. setTypeface swaps in the font named by
 * ViewAdaptation.currTTF whenever that value is non-empty.
 */
package com.dalvovex.qiyinhui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;

/**
 * 自适应按钮
 *
 */
public class MyButton extends AppCompatButton {
    /**
     * Guards adapt so each button's params are adapted only once; later setLayoutParams calls pass
     * straight through.
     */
    private boolean isScale = false;

    public MyButton(Context context) {
        super(context);
    }

    public MyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Runs before super, so any change Adaptation makes to params is part of what gets
        // applied.
        adapt(params);
        super.setLayoutParams(params);
    }

    private void adapt(ViewGroup.LayoutParams params) {
        if (!isScale) {
            isScale = true;
            ViewAdapt.Adaptation(this, params);
        }
    }

    @Override
    public void setTypeface(Typeface tf, int style) {
        try {
            // A non-empty currTTF is treated as an asset path. The requested style is dropped, and
            // the font is loaded from assets again on every call.
            if (ViewAdaptation.currTTF != null && ViewAdaptation.currTTF.length() > 0) {
                Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), ViewAdaptation.currTTF);

                super.setTypeface(typeface);
            } else {
                super.setTypeface(tf, style);
            }
        } catch (Exception e) {
            e.printStackTrace();
            super.setTypeface(tf, style);
        }
    }

}
