/*
 * Collects free-text article feedback in an AlertDialog built from a layout resource. On each text
 * change, the submit button is enabled or disabled depending on whether the input holds at least
 * 10 characters. On submit, the text goes to the BaseResultFragment result listener as the
 * ARTICLE_FEEDBACK extra of an Intent, and then the dialog closes.
 */
package dialogs;

import app.di.LayoutIds;
import app.di.ViewIds;

import app.ui.dialogs.BaseResultFragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

public class ArticleFeedbackDialog extends BaseResultFragment {
    private Button submitButton;
    private EditText feedbackInput;

    /**
     * Looks up the submit button, the cancel button and the input in the inflated layout and wires
     * each of them. submitButton is null-checked both here and inside the watcher.
     */
    private void bindViews(View view) {
        Button button = (Button) view.findViewById(ViewIds.submitButton);
        this.submitButton = button;
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view2) {
                    ArticleFeedbackDialog.this.onSubmitClicked(view2);
                }
            });
        }
        view.findViewById(ViewIds.cancelButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                ArticleFeedbackDialog.this.onCancelClicked(view2);
            }
        });
        EditText editText = (EditText) view.findViewById(ViewIds.feedbackInput);
        this.feedbackInput = editText;
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                if (ArticleFeedbackDialog.this.submitButton != null) {
                    // The threshold is inclusive: 9 characters disable submit and 10 enable it.
                    // The raw length is used, so spaces count.
                    ArticleFeedbackDialog.this.submitButton.setEnabled(charSequence.length() >= 10);
                }
            }
        });
    }

    private void onSubmitClicked(View view) {
        // Feedback is sent before dismiss(). Without a result listener nothing is sent, but dismiss()
        // still runs.
        sendFeedback();
        dismiss();
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    private void sendFeedback() {
        BaseResultFragment.ResultListener resultListener = getResultListener();
        if (resultListener != null) {
            Intent intent = new Intent();
            // The text is read from feedbackInput when feedback is sent, not when it was typed.
            intent.putExtra("ARTICLE_FEEDBACK", this.feedbackInput.getText().toString());
            resultListener.onResult(intent);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Uses getActivity() as the context. setCancelable(true) lets the back key close the
        // dialog without calling onCancelClicked.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(true);
        View inflate = LayoutInflater.from(getActivity()).inflate(LayoutIds.articleFeedbackDialog, null);
        // bindViews runs before setView, so every listener is in place before the dialog is
        // created and shown.
        bindViews(inflate);
        builder.setView(inflate);
        return builder.create();
    }
}
