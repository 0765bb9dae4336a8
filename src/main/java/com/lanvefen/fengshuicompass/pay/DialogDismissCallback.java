/*
 * Handles the result of a purchase started from a VipBackDialog. A cancelled payment reopens the
 * offer as a fallback purchase dialog with the same payment-method choice. Any other result closes
 * the dialog and, in VIPActivity once the user is VIP, recreates the activity.
 */
package com.lanvefen.fengshuicompass.pay;

import android.app.Dialog;

import com.lanvefen.fengshuicompass.mysunlp.VIPActivity;
import com.wm.commonlib.dialog.VipBackDialog;

class DialogDismissCallback implements VipPayHelper.PayCallback<Boolean> {
    final DialogEventHandler handler;
    final VipBackDialog dialog;
    /**
     * The payment-method flag from the dialog, passed on as isWeixin to the fallback dialog.
     */
    final boolean selected;

    DialogDismissCallback(DialogEventHandler handler, VipBackDialog dialog, boolean selected) {
        this.handler = handler;
        this.dialog = dialog;
        this.selected = selected;
    }

    @Override
    public void cancel() {
        VipPayHelper.showVipPurchaseDialog(handler.activity, handler.priceOrder, selected);
    }

    /**
     * The Boolean is ignored, so a false result from checkAndPay (no network, failed login,
     * already a permanent member) also closes the dialog.
     */
    @Override
    public void accept(Boolean aVoid) {
        Dialog shownDialog = dialog;
        if (shownDialog != null && shownDialog.isShowing()) {
            dialog.dismiss();
        }
        if (handler.activity instanceof VIPActivity) {
            if (VipPayHelper.isVip2()) {
                handler.activity.recreate();
            }
        }
    }
}
