/*
 * List row that inflates the questions list layout into itself and shows a help item's title in
 * its caption.
 */
package com.pelremex.liberty.app.ui.widgets.support;

import res.Layouts;
import res.ViewIds;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelremex.liberty.app.model.entities.support.interfaces.HelpItem;

public class SupportQuestionsListItem extends RelativeLayout {

    private final TextView mCaption;

    public SupportQuestionsListItem(Context context) {

        super(context);

        View inflated = View.inflate(context, Layouts.supportQuestionsListItem, this);

        // View.inflate with this as the root returns this, so the lookup searches the freshly
        // inflated children.
        mCaption = inflated.findViewById(ViewIds.caption);

    }

    public void bind(HelpItem item) {

        mCaption.setText(item.getTitle());

    }

}
