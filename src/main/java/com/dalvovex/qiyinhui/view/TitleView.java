/*
 * Title bar that inflates the titleview layout into itself and applies XML attributes: backgrounds
 * for the left and right buttons, the title text and its left padding, and a style bitmask. Bit 1
 * shows the left button, bit 2 shows both right views, and the default style is 1. Public setters
 * later change text, backgrounds, visibility and listeners, and each left, right or middle
 * background or text setter also makes its view visible.
 */
package com.dalvovex.qiyinhui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalvovex.qiyinhui.R;

/**
 * 标题栏：左按钮、标题、右按钮(图标/文字)、中间图片
 * title_style：1 显示左按钮，2 显示右按钮，3 都显示，0 只有标题
 */
public class TitleView extends FrameLayout {
    private final View leftButton;
    private final TextView titleName;
    private final View rightButton;
    private final TextView rightName;
    /**
     * setTitleStyle never touches this view; setMiddleBackground is the only method here that
     * shows it.
     */
    private final View ivMiddle;

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.titleview, this, true);
        leftButton = findViewById(R.id.left_button);
        titleName = findViewById(R.id.title_name);
        rightButton = findViewById(R.id.right_button);
        rightName = findViewById(R.id.right_name);
        ivMiddle = findViewById(R.id.iv_middle);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        int leftBackground = a.getResourceId(R.styleable.TitleView_left_background, 0);
        // 0 means the attribute is absent, so the layout's own background is kept.
        if (leftBackground != 0) {
            leftButton.setBackgroundResource(leftBackground);
        }
        int rightBackground = a.getResourceId(R.styleable.TitleView_right_background, 0);
        if (rightBackground != 0) {
            rightButton.setBackgroundResource(rightBackground);
        }
        titleName.setText(a.getString(R.styleable.TitleView_title_name));
        // Defaults to the view's current left padding, so nothing changes when the attribute is
        // missing; the other three sides are always kept.
        int paddingLeft = a.getDimensionPixelSize(R.styleable.TitleView_title_padding_left, titleName.getPaddingLeft());
        titleName.setPadding(paddingLeft, titleName.getPaddingTop(), titleName.getPaddingRight(), titleName.getPaddingBottom());
        // Style 3 shows the left button and both right views, while 0 hides them all and leaves
        // only the title.
        setTitleStyle(a.getInt(R.styleable.TitleView_title_style, 1));
        a.recycle();
    }

    public void setTitle(String title) {
        titleName.setText(title);
    }

    public void setTitleTextColor(int color) {
        titleName.setTextColor(color);
    }

    public void setTitleStyle(int style) {
        // Read as bit flags, so larger values count only by these two bits: 5 acts as 1 and shows
        // only the left button.
        leftButton.setVisibility((style & 1) != 0 ? VISIBLE : GONE);
        rightButton.setVisibility((style & 2) != 0 ? VISIBLE : GONE);
        rightName.setVisibility((style & 2) != 0 ? VISIBLE : GONE);
    }

    public void setLButtonBackground(int res) {
        leftButton.setBackgroundResource(res);
        leftButton.setVisibility(VISIBLE);
    }

    /**
     * The left view is cast to TextView, so this throws ClassCastException if left_button in the
     * layout isn't a TextView or subclass.
     */
    public void setLButtonText(String text) {
        ((TextView) leftButton).setText(text);
        leftButton.setVisibility(VISIBLE);
    }

    public void setLButtonOnClickListener(OnClickListener listener) {
        leftButton.setOnClickListener(listener);
    }

    /**
     * Has the same effect as setLButtonOnClickListener: both attach the listener to the left
     * button.
     */
    public void setLLinearLayoutOnClickListener(OnClickListener listener) {
        leftButton.setOnClickListener(listener);
    }

    /**
     * The listener goes on both the icon and the text, so a tap on either triggers it.
     */
    public void setRButtonOnClickListener(OnClickListener listener) {
        rightButton.setOnClickListener(listener);
        rightName.setOnClickListener(listener);
    }

    public void setRTitleText(String text) {
        rightName.setText(text);
        rightName.setVisibility(VISIBLE);
    }

    public void setRBackground(int res) {
        rightButton.setBackgroundResource(res);
        rightButton.setVisibility(VISIBLE);
    }

    /**
     * Changes only the icon button; rightName keeps its own visibility.
     */
    public void setRButtonVisible(boolean visible) {
        rightButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRTextEnable(boolean enable) {
        rightName.setEnabled(enable);
    }

    public void setMiddleBackground(int res) {
        ivMiddle.setBackgroundResource(res);
        ivMiddle.setVisibility(VISIBLE);
    }
}
