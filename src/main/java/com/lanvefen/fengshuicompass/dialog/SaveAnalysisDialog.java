/*
 * Saves a new analysis record under a name the user types. The orientation, house flag and image
 * given to the constructor are copied into a fresh FSAnalysis along with a generated id. The
 * record is stored through the repository, and the saved-data screen is opened with a flag set
 * before the dialog closes. Empty or already-used names show a toast and leave the dialog open.
 */
package com.lanvefen.fengshuicompass.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.lanvefen.fengshuicompass.R;
import com.lanvefen.fengshuicompass.bean.FSAnalysis;
import com.lanvefen.fengshuicompass.mysunlp.LocalSaveDataActivity;
import com.lanvefen.fengshuicompass.pay.AnalysisRepository;
import com.lanvefen.fengshuicompass.util.IdUtil;
import com.lanvefen.fengshuicompass.widget.ToastUtil2;

import mehdi.sakout.fancybuttons.FancyButton;

public class SaveAnalysisDialog extends Dialog implements View.OnClickListener {

    private FancyButton cancelButton;

    private FancyButton saveButton;

    private EditText nameInput;

    private Context context;

    /**
     * Orientation, house flag and image are kept until save, when they are copied onto the record.
     */
    private String orientation;

    private boolean house;

    private String image;

    private AnalysisRepository repository;

    private FSAnalysis analysis;

    public SaveAnalysisDialog(@NonNull Context context, String orientation, boolean house, String image) {
        super(context, R.style.DefaultDialog);
        this.context = context;
        this.orientation = orientation;
        this.house = house;
        this.image = image;
    }

    private void initData() {
        repository = new AnalysisRepository(context);
        // One record object per onCreate; it is filled only when a valid name is saved.
        analysis = new FSAnalysis();
    }

    private void initViews() {
        nameInput = findViewById(R.id.dialog_recurd_title);
        cancelButton = findViewById(R.id.dialog_recurd_right);
        saveButton = findViewById(R.id.line1);

        cancelButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_recurd_right:
                dismiss();
                break;
            case R.id.line1:
                if (nameInput.getText().toString().equals("")) {
                    ToastUtil2.show(context, "请输入住宅名称");
                } else if (!repository.existsByName(nameInput.getText().toString())) {
                    // A new id is requested only once the name has passed both checks.
                    analysis.setId(IdUtil.newId(context));
                    analysis.setName(nameInput.getText().toString());
                    analysis.setOrientation(orientation);
                    analysis.setHouse(house);
                    analysis.setImage(image);

                    // The record is saved first; the activity start and dismiss follow only after
                    // this call returns.
                    repository.save(analysis);
                    Intent intent = new Intent(context, LocalSaveDataActivity.class);
                    // Boolean extra under this key, always true from this dialog.
                    intent.putExtra("is_show_to_score_dialog", true);
                    context.startActivity(intent);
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
        setContentView(R.layout.activity_your_stars);

        initData();
        initViews();
    }
}
