/*
 * Builds an empty-state or error-state screen from empty_shop_layout and lets the caller switch it
 * between states. The constructor inflates the layout once and caches its child views, and getView
 * hands the root to the caller to place in its own hierarchy. Each reset or set method then
 * toggles the message text, image, button row, create button, and the root's background or
 * visibility. Later calls overwrite earlier ones rather than restoring anything. Text comes either
 * from string resources through the stored context or directly from the caller.
 */
package com.dalvovex.qiyinhui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalvovex.qiyinhui.R;

public class EmptyView {

    private Context mContext;

    private LayoutInflater inflater;
    private ViewGroup mNetworkAbnormalLayout;
    private TextView mNATransparent;
    private ImageView mNAImage;
    private TextView mNAText;
    private ImageButton mBtnCreate;
    private LinearLayout mNAButtons;
    private ImageView mNoNetworkRefresh;
    private LinearLayout mNoNetWorkLayout;
    private ImageView mNoNetWork;
    /**
     * The retry handler given at construction; setDoRetryListener replaces it.
     */
    private View.OnClickListener mRetryListener;

    public void setDoRetryListener(View.OnClickListener listener) {
        mRetryListener = listener;
        mNoNetworkRefresh.setOnClickListener(listener);
    }

    /**
     * Returns the same root instance on every call, so it can be attached to only one parent at a
     * time.
     */
    public ViewGroup getView() {
        return mNetworkAbnormalLayout;
    }

    /**
     * Inflation happens here, so the Context and LayoutInflater must already be usable when the
     * object is constructed.
     */
    public EmptyView(Context mContext, LayoutInflater inflater, View.OnClickListener mRetryListener) {
        this.mContext = mContext;
        this.inflater = inflater;
        this.mRetryListener = mRetryListener;
        initNetworkAbnormalLayouts();
    }

    private void initNetworkAbnormalLayouts() {
        // The cast requires the layout's root to be a ScrollView. Inflating with a null parent
        // drops the root's XML params, so the next line makes it match-parent in both directions.
        mNetworkAbnormalLayout = (ScrollView) inflater.inflate(R.layout.empty_shop_layout, null);
        mNetworkAbnormalLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        mNATransparent = (TextView) mNetworkAbnormalLayout.findViewById(R.id.network_abnormal_transparent);
        mNAImage = (ImageView) mNetworkAbnormalLayout.findViewById(R.id.network_abnormal_image_view);
        mNAText = (TextView) mNetworkAbnormalLayout.findViewById(R.id.network_abnormal_text);
        mBtnCreate = (ImageButton) mNetworkAbnormalLayout.findViewById(R.id.btn_create);
        mNAButtons = (LinearLayout) mNetworkAbnormalLayout.findViewById(R.id.network_abnormal_buttons);

        if (mNoNetworkRefresh != null) {
            mNoNetworkRefresh.setOnClickListener(mRetryListener);
        }
    }

    /**
     * No-data state: shows the default no-data string and the image, and hides the button row.
     */
    public void resetNA2NoData() {
        mNAText.setText(getString(R.string.network_no_data));
        mNAButtons.setVisibility(View.GONE);
        mNAImage.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the caller's text with neither the image nor the buttons.
     */
    public void resetNA2NODataByRecord(String msg) {
        mNAText.setText(msg);
        mNAButtons.setVisibility(View.GONE);
        mNAImage.setVisibility(View.GONE);
    }

    /**
     * Produces exactly the same state as resetNA2NoData.
     */
    public void resetNA2NoDataAndTerriblySorry() {
        mNAText.setText(getString(R.string.network_no_data));
        mNAButtons.setVisibility(View.GONE);
        mNAImage.setVisibility(View.VISIBLE);
    }

    /**
     * The no-network and error-data states show the button row and hide the image, the reverse of
     * the no-data states.
     */
    public void resetNA2NoNetwork() {
        mNAText.setText(getString(R.string.network_no_network));
        mNAButtons.setVisibility(View.VISIBLE);
        mNAImage.setVisibility(View.GONE);
    }

    /**
     * Looks up the string through the stored context; an unknown id throws
     * Resources.NotFoundException.
     */
    private CharSequence getString(int resId) {
        return mContext.getString(resId);
    }

    public void resetNA2ErrorData() {
        mNAText.setText(getString(R.string.network_error_data));
        mNAButtons.setVisibility(View.VISIBLE);
        mNAImage.setVisibility(View.GONE);
    }

    public void setTransparentOpaque() {
        mNATransparent.setVisibility(View.VISIBLE);
    }

    /**
     * The id is a string resource passed to TextView.setText(int), not a number to display.
     */
    public void setErrorResult(int id) {
        mNAText.setText(id);
        mNAButtons.setVisibility(View.GONE);
        mNAImage.setVisibility(View.GONE);
    }

    public void setErrorText(int id) {
        mNAText.setText(id);
    }

    public void setErrorText(Spanned text) {
        mNAText.setText(text);
    }

    /**
     * Besides swapping the image, it hides the text, the no-network layout and the create button,
     * so only the image remains.
     */
    public void setImageResource(int id) {
        mNAImage.setImageResource(id);
        mNoNetWorkLayout.setVisibility(View.GONE);
        mNAText.setVisibility(View.GONE);
        mBtnCreate.setVisibility(View.GONE);
    }

    /**
     * Does the same as setImageResource and also makes the root background fully transparent
     * (#00000000), so the host's background shows through.
     */
    public void setContactEmpty(int id) {
        setImageResource(id);
        mNoNetWorkLayout.setVisibility(View.GONE);
        mNetworkAbnormalLayout.setBackgroundColor(Color.parseColor("#00000000"));
    }

    /**
     * Shows the image together with a create button whose background is the drawable resource bt;
     * the text is hidden.
     */
    public void setEmptyOrCreate(int imag, int bt, View.OnClickListener listener) {
        mNAImage.setImageResource(imag);
        mNAText.setVisibility(View.GONE);
        mBtnCreate.setVisibility(View.VISIBLE);
        mNoNetWorkLayout.setVisibility(View.GONE);
        mBtnCreate.setBackgroundResource(bt);
        mBtnCreate.setOnClickListener(listener);
    }

    /**
     * 暂无评论
     */
    public void setEmptyComment() {
        // Hides the root itself, so nothing of this view is shown; none of the other methods set
        // the root back to VISIBLE.
        mNoNetWorkLayout.setVisibility(View.GONE);
        mNetworkAbnormalLayout.setVisibility(View.GONE);
        mNAImage.setVisibility(View.GONE);
        mNAText.setVisibility(View.GONE);
    }

    /**
     * Shows the no-network layout in place of the image, the text and the create button.
     */
    public void setNoNetWork() {
        mNAImage.setVisibility(View.GONE);
        mNAText.setVisibility(View.GONE);
        mBtnCreate.setVisibility(View.GONE);
        mNoNetWorkLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Does the same as setNoNetWork, plus the transparent root background used by setContactEmpty.
     */
    public void setContactNetWork() {
        mNAImage.setVisibility(View.GONE);
        mNAText.setVisibility(View.GONE);
        mBtnCreate.setVisibility(View.GONE);
        mNetworkAbnormalLayout.setBackgroundColor(Color.parseColor("#00000000"));
        mNoNetWorkLayout.setVisibility(View.VISIBLE);
    }

}
