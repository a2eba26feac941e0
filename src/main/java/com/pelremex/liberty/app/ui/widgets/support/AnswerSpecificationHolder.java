/*
 * Wraps an inflated two-text binding to show one answer specification as a name and value row.
 * build inflates the binding from a context and returns a holder. bind writes the name into the
 * first text and the value into the second. getView returns the root layout for the caller to add
 * to a parent.
 */
package com.pelremex.liberty.app.ui.widgets.support;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.pelremex.liberty.app.model.entities.support.SupportAnswer;

import app.ui.binding.TwoTextBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AnswerSpecificationHolder {
    private final TwoTextBinding binding;

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    public AnswerSpecificationHolder(TwoTextBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bind(SupportAnswer.AnswerSpecification question) {
        // A null specification is skipped, leaving both texts showing whatever they held before.
        if (question == null) return;

        binding.firstText.setText(question.getName());
        binding.secondText.setText(question.getValue());
    }

    public final RelativeLayout getView() {
        RelativeLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    public static final AnswerSpecificationHolder build(Context context) {
        return Companion.build(context);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final AnswerSpecificationHolder build(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The binding is inflated without a parent, so the root gets layout params only when
            // the caller adds it to a container.
            TwoTextBinding inflate = TwoTextBinding.inflate(LayoutInflater.from(context));
            Intrinsics.checkNotNullExpressionValue(inflate, "let(...)");
            return new AnswerSpecificationHolder(inflate);
        }
    }
}
