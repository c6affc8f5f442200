/*
 * Shows one card per PayType with its QR code bitmap, the amount due and a title styled per
 * wallet. CardAdapterHelper is called when each view is inflated and again on every bind,
 * receiving the position and total item count. The amount is fixed when the adapter is built and
 * is the same on every card.
 */
package com.pelvano.wangpay.ui.gathering.fragment;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.PayType;
import com.pelvano.wangpay.config.ExtraConstant;
import com.pelvano.wangpay.widget.CardAdapterHelper;

import java.util.ArrayList;
import java.util.List;

public class CardAdapter extends RecyclerView.Adapter<CardAdapter.ViewHolder> {
	private Context mContext;
	private List<PayType> mList = new ArrayList<>();
	private CardAdapterHelper mCardAdapterHelper = new CardAdapterHelper();
	/**
	 * Formatted into each card's amount line; it does not change after construction.
	 */
	private double mPayMoney;

	public CardAdapter( Context context, double payMoney, List<PayType> datas) {
		mContext = context;
		// The caller's list is kept as passed, replacing the empty initial list, so later changes
		// by the caller show up on the next bind.
		mList=datas;
		mPayMoney = payMoney;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.view_card_item, parent, false);
		mCardAdapterHelper.onCreateViewHolder(parent, view);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, final int position) {
		// Called on every bind, before the card content is set, with the card's position and the
		// current list size.
		mCardAdapterHelper.onBindViewHolder(holder.itemView, position, getItemCount());

		PayType payType = mList.get(position);
		// A card with no bitmap yet shows the loading image. Both branches set the image because
		// holders are reused, and otherwise another card's QR code would stay visible.
		if (payType.getQrCode() == null) {
			holder.mImageView.setImageResource(R.drawable.icon_image_loading);
		} else {
			holder.mImageView.setImageBitmap(payType.getQrCode());
		}

		// need_money is a format string filled with mPayMoney as its single argument, for example
		// 12.5.
		holder.needMoney.setText(mContext.getString(R.string.need_money, mPayMoney));
		holder.title.setText(payType.getName());

		// Only PAY_TYPE_ALIPAY and PAY_TYPE_WX restyle the title. Any other type leaves the
		// gravity, icon and color the reused holder last had.
		switch (payType.getPayInterfacePartyType()) {
			case ExtraConstant.PAY_TYPE_ALIPAY:
				holder.title.setGravity(Gravity.LEFT);
				holder.title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_ali_code, 0, 0, 0);
				holder.title.setTextColor(mContext.getResources().getColor(R.color.blue_108ee9));
				break;
			case ExtraConstant.PAY_TYPE_WX:
				holder.title.setGravity(Gravity.RIGHT);
				holder.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_wx_code, 0);
				holder.title.setTextColor(mContext.getResources().getColor(R.color.green_439057));
				break;
		}
	}

	@Override
	public int getItemCount() {
		return mList.size();
	}

	/**
	 * Looks up the three child views once per holder, so binding needs no findViewById calls.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {
		public final ImageView mImageView;
		public TextView title;
		public TextView needMoney;

		public ViewHolder(View view) {
			super(view);
			mImageView = view.findViewById(R.id.imageView);
			title = view.findViewById(R.id.textView2);
			needMoney = view.findViewById(R.id.tv_need_money);
		}
	}
}
