/*
 * Voucher list callbacks, where a tap also passes an int check state.
 */
package com.valnenex.recycler.listener;

// 优惠券点击监听
public interface OnVoucherItemClickListener {
    void onClick(int position,int isChecked);  // position：对应item,isChecked：item中radbutton状态

    void onLongClick(int position);
}
