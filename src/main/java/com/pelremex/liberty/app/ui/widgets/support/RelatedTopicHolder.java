/*
 * Wraps an inflated image-and-text binding to show one related question title. The companion's
 * build inflates the binding from a context and wraps it. bind puts the title into the text view,
 * and getView hands back the root for the caller to place in a container.
 */
package com.pelremex.liberty.app.ui.widgets.support;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.pelremex.liberty.app.model.entities.support.SupportQuestionTitle;

import app.ui.binding.ImageTextBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RelatedTopicHolder {
    private final ImageTextBinding binding;

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    public RelatedTopicHolder(ImageTextBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bind(SupportQuestionTitle questionTitle) {
        // A null title fails this Kotlin null check with an exception instead of being skipped.
        Intrinsics.checkNotNullParameter(questionTitle, "questionTitle");
        binding.text.setText(questionTitle.getTitle());
    }

    public final RelativeLayout getView() {
        RelativeLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    public static final RelatedTopicHolder build(Context context) {
        return Companion.build(context);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final RelatedTopicHolder build(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Inflated with no parent, so layout params come from whatever container the root is
            // later added to.
            ImageTextBinding inflate = ImageTextBinding.inflate(LayoutInflater.from(context));
            Intrinsics.checkNotNullExpressionValue(inflate, "let(...)");
            return new RelatedTopicHolder(inflate);
        }
    }
}
