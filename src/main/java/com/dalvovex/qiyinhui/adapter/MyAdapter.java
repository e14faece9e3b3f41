/*
 * Shows liked-product beans in item_main rows, with an optional header view at position 0.
 * Whenever mHeaderView is set, getItemViewType, getItemCount and getRealPosition all shift data
 * rows by one, so these three must stay in step. addDatas replaces the list. Taps on a row or its
 * ll_star container reach the registered OnItemClickListener with the data index and bean.
 * Detaching from the RecyclerView drops the header.
 */
package com.dalvovex.qiyinhui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.constant.Constant;
import com.dalvovex.qiyinhui.model.MainBean;

import java.util.ArrayList;
import java.util.List;

public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;
    private View mHeaderView;
    private OnItemClickListener mListener;
    /**
     * Starts empty, so the adapter shows no rows (or just the header) until addDatas runs.
     */
    private ArrayList<MainBean.DataBean.LikeInfoBean> mDatas = new ArrayList<>();
    private Context context;

    public MyAdapter(Context context) {
        this.context = context;
    }

    //定义接口
    public interface OnItemClickListener {
        /**
         * pos is the index into the data list with the header already subtracted, not the adapter
         * position.
         */
        void onItemClick(int pos, MainBean.DataBean.LikeInfoBean data);

        void onImageViewClick(View view, int pos, MainBean.DataBean.LikeInfoBean data);
    }

    //设置监听器的方法
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Notifying an insertion at 0 makes the RecyclerView shift existing rows down, which matches
     * the extra count getItemCount adds for the header.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    /**
     * Replaces the items rather than appending to them: the old list is discarded and every row is
     * rebound. A null argument throws from addAll.
     */
    public void addDatas(List<MainBean.DataBean.LikeInfoBean> data) {
        mDatas = new ArrayList<>();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Without a header, every position, including 0, is a data row.
        if (mHeaderView == null) return TYPE_NORMAL;
        if (position == 0) return TYPE_HEADER;
        return TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header holder wraps the supplied view itself, and Holder's constructor skips its
        // view lookups for it.
        if (mHeaderView != null && viewType == TYPE_HEADER) return new Holder(mHeaderView);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main, parent, false);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header row has no data to bind, and its Holder fields are all null.
        if (getItemViewType(position) == TYPE_HEADER) return;
        // The data index comes from the holder's layout position, not the position argument. For
        // example, with a header set, layout position 3 maps to data index 2.
        final int pos = getRealPosition(holder);
        final MainBean.DataBean.LikeInfoBean data = mDatas.get(pos);
        if (holder instanceof Holder) {
            ((Holder) holder).text.setText(data.getStoreName());

            Glide.with(context).load(data.getImage()).into(((Holder) holder).imageView);

            if (data.getPrice() != null && !TextUtils.isEmpty(data.getPrice()) && !data.getPrice().equals("0.00")) {
                ((Holder) holder).tvPrice.setText("¥" + data.getPrice());
            } else {
                ((Holder) holder).tvPrice.setText("定制后计价");

            }
            if (data.getIsCollect() == 1) {
                ((Holder) holder).ivStar.setBackgroundResource(R.mipmap.star1);
            } else {
                ((Holder) holder).ivStar.setBackgroundResource(R.mipmap.star);
            }

            switch (data.getQiliGoodsTypeId()) {
                case 2:
                    ((Holder) holder).tvLab.setText("定制");
                    break;
                case 3:
                    ((Holder) holder).tvLab.setText("常用");
                    break;
                case 4:
                    ((Holder) holder).tvLab.setText("标品");
                    break;
                case 5:
                    ((Holder) holder).tvLab.setText("现货");
                    break;
                default:
                    break;
            }


            ((Holder) holder).ll_star.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onImageViewClick(view, pos, data);
                    }
                }
            });


            // With no listener at bind time, binding stops here. The row click handler is then
            // never attached and Constant.getGoddsType is not called. A listener set later only
            // affects rows as they are rebound.
            if (mListener == null) {
                return;
            }
            //holder.itemView 这个RecyclerView的每个Item布局
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // pos and data are captured at bind time, so a tap reports the row as it was
                    // when it was bound.
                    mListener.onItemClick(pos, data);
                }
            });

            // Reached only when a listener exists; it receives the goods type id and tvLab after
            // the switch above has already set the label.
            Constant.getGoddsType(data.getQiliGoodsTypeId(), ((Holder) holder).tvLab);

        }
    }

    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        // This must subtract exactly when getItemCount adds one for the header, otherwise every
        // data index would be off by one.
        return mHeaderView == null ? position : position - 1;
    }

    @Override
    public int getItemCount() {
        return mHeaderView == null ? mDatas.size() : mDatas.size() + 1;
    }

    /**
     * Serves both the header and the data rows. For the header view, the constructor returns
     * before any lookup, so all fields stay null.
     */
    class Holder extends RecyclerView.ViewHolder {
        TextView text, tvPrice;
        ImageView imageView, ivStar;

        LinearLayout ll_star;

        TextView tvLab;

        public Holder(View itemView) {
            super(itemView);
            if (itemView == mHeaderView) {
                return;
            }
            text = (TextView) itemView.findViewById(R.id.tv);
            imageView = (ImageView) itemView.findViewById(R.id.iv);
            ivStar = (ImageView) itemView.findViewById(R.id.iv_star);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvLab = itemView.findViewById(R.id.tv_lab);

            ll_star = itemView.findViewById(R.id.ll_star);

        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // After this, getItemCount and getRealPosition treat the list as headerless until
        // setHeaderView is called again.
        mHeaderView = null;
    }

}
