/*
 * Shows one clickable row whose three texts come from the constructor; tapping the row runs the
 * subclass's onSelected hook and then closes the dialog.
 */
package com.lanvefen.fengshuicompass.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanvefen.fengshuicompass.R;

public abstract class ActionItemDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Held from construction until onCreate binds them, since the views do not exist before
     * setContentView.
     */
    private String firstText, secondText, thirdText;

    private TextView rootView, firstLabel, secondLabel;

    public ActionItemDialog(Context context, String firstText, String secondText, String thirdText) {
        super(context);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    private void bindTexts() {
        firstLabel.setText(firstText);
        secondLabel.setText(secondText);
        rootView.setText(thirdText);
    }

    private void findViews() {
        rootView = findViewById(R.id.item_rit_root);
        firstLabel = findViewById(R.id.item_title_right);
        secondLabel = findViewById(R.id.item_title);

        // Only the row view gets this listener, so every onClick comes from it.
        rootView.setOnClickListener(this);
    }

    public abstract void onSelected();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_tools);

        // Views must be looked up before bindTexts, which writes into them.
        findViews();
        bindTexts();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.item_rit_root) {
            onSelected();
        }
        dismiss();
    }
}
