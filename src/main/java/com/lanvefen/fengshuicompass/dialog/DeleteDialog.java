/*
 * Confirms a deletion: the cancel button only closes the dialog, while the delete button posts a
 * DialogEvent for the given parent id on the default EventBus and then closes it.
 */
package com.lanvefen.fengshuicompass.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.lanvefen.fengshuicompass.R;
import com.lanvefen.fengshuicompass.model.DialogEvent;

import org.greenrobot.eventbus.EventBus;

import mehdi.sakout.fancybuttons.FancyButton;

public class DeleteDialog extends Dialog implements View.OnClickListener {

    private FancyButton cancelButton;

    private FancyButton deleteButton;

    /**
     * Id of the item to delete; it is sent unchanged in the event.
     */
    private int parentId;

    public DeleteDialog(@NonNull Context context, int parentId) {
        super(context);
        this.parentId = parentId;
    }

    private void initViews() {
        cancelButton = findViewById(R.id.dialog_recurd_right);
        deleteButton = findViewById(R.id.line1);

        cancelButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_recurd_right:
                dismiss();
                break;
            case R.id.line1:
                // Action code 2 carries only the parent id; the text slot stays empty.
                EventBus.getDefault().post(new DialogEvent(2, parentId, ""));
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mail);
        // Listeners are attached here, after setContentView, because the buttons can only be found
        // once the layout is inflated.
        initViews();
    }
}
