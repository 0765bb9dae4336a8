/*
 * Asks for a new name for the item with the given parent id. The entered text is checked against
 * the repository. An empty name, or one that already exists, shows a toast and keeps the dialog
 * open. A new name is posted as a DialogEvent on the default EventBus, and the dialog closes. The
 * repository is built in onCreate, so no click can reach it before then.
 */
package com.lanvefen.fengshuicompass.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.lanvefen.fengshuicompass.R;
import com.lanvefen.fengshuicompass.model.DialogEvent;
import com.lanvefen.fengshuicompass.pay.AnalysisRepository;
import com.lanvefen.fengshuicompass.widget.ToastUtil2;

import org.greenrobot.eventbus.EventBus;

import mehdi.sakout.fancybuttons.FancyButton;

public class RenameDialog extends Dialog implements View.OnClickListener {

    private FancyButton cancelButton;

    private FancyButton okButton;

    private EditText nameInput;

    private Context context;

    private int parentId;

    /**
     * Created in onCreate rather than in the constructor, and used only for the duplicate-name
     * lookup.
     */
    private AnalysisRepository repository;

    public RenameDialog(@NonNull Context context, int parentId) {
        super(context);
        this.context = context;
        this.parentId = parentId;
    }

    private void initRepository() {
        repository = new AnalysisRepository(context);
    }

    private void initViews() {
        nameInput = findViewById(R.id.dialog_recurd_title);
        cancelButton = findViewById(R.id.dialog_recurd_right);
        okButton = findViewById(R.id.line1);

        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_recurd_right:
                dismiss();
                break;
            case R.id.line1:
                // The text is compared as typed, without trimming, so only a truly empty field
                // takes this branch; a single space, for example, passes on to the duplicate
                // check.
                if (nameInput.getText().toString().equals("")) {
                    ToastUtil2.show(context, "请输入新的名称");
                } else if (!repository.existsByName(nameInput.getText().toString())) {
                    // Action 1 carries the parent id and the new name to EventBus;
                    // the dialog closes only after a valid name is given.
                    EventBus.getDefault().post(new DialogEvent(1, parentId, nameInput.getText().toString()));
                    dismiss();
                } else {
                    ToastUtil2.show(context, "该标题已经存在");
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_flag);
        // The repository is created before the views, so it exists once clicks are possible.
        initRepository();
        initViews();
    }
}
