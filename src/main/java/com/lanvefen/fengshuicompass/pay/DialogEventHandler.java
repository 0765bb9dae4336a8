/*
 * Adapts VipBackDialog events to the purchase flow for one activity and price order. Close goes to
 * the optional DialogListener. Buy starts checkAndPay with the dialog's payment-method flag and a
 * DialogDismissCallback that reads this handler's activity and price order. The protocol link
 * opens the membership service notes in BaseWebViewActivity.
 */
package com.lanvefen.fengshuicompass.pay;

import android.app.Activity;
import android.content.Intent;

import com.lanvefen.fengshuicompass.mysunlp.BaseWebViewActivity;
import com.wm.commonlib.dialog.VipBackDialog;

class DialogEventHandler implements VipBackDialog.VipBackDialogListener {
    final VipPayHelper.DialogListener listener;
    final Activity activity;
    final VipPayHelper.PriceOrder priceOrder;

    DialogEventHandler(VipPayHelper.DialogListener listener, Activity activity, VipPayHelper.PriceOrder priceOrder) {
        this.listener = listener;
        this.activity = activity;
        this.priceOrder = priceOrder;
    }

    @Override
    public void onClose() {
        if (listener != null) {
            listener.onClose();
        }
    }

    @Override
    public void onBuy(final VipBackDialog dialog, boolean selected) {
        VipPayHelper.checkAndPay(activity, selected, priceOrder.payInfo, new DialogDismissCallback(this, dialog, selected));
    }

    @Override
    public void onProtocol() {
        // VipPayHelper's CancelPayDialog listener builds the same intent with the same three
        // extras, so change both together.
        Intent intent = new Intent(activity, BaseWebViewActivity.class);
        intent.putExtra("webUrl", "https://www.vendor.example/moreapps/privacy_policy/" + "compass/subscription_instructions.html");
        intent.putExtra("title", "会员服务说明");
        intent.putExtra("type", "0");
        activity.startActivity(intent);
    }
}
