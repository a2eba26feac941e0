/*
 * A RelativeLayout card for one special offer. The constructor inflates the card's layout into
 * this view and caches its child views. bind then fills in the name and description, loads the
 * offer image with Coil, passes the offer to the round price view and wires the get-offer button
 * to a callback. The other public methods switch visibility between the button, the progress bar,
 * the result text and a message text, so a caller can show progress while the offer request runs
 * and then show its outcome.
 */
package com.pelremex.liberty.app.ui.widgets.service;

import coil.Coil;
import coil.request.ImageRequest;
import coil.target.ImageViewTarget;

import resources.Layouts;
import resources.ViewIds;

import app.ui.base.ProgressView;
import callback.ActionCallback;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelremex.liberty.app.model.entities.services.SpecialOffer;

import config.ApiConfig;

public class SpecialOfferView extends RelativeLayout implements ProgressView {

    private RoundPriceView mRoundPriceView;
    private TextView mName;
    private TextView mDescription;
    private ImageView mIcon;
    private ImageView mGreenTriangle;
    private Button mGetOfferButton;
    private TextView resultTextView;
    private ProgressBar progressBar;
    private TextView tvMsgResult;
    private ViewGroup mLlMain;

    public SpecialOfferView(Context context) {
        super(context);
        initViews(context);
    }

    /**
     * Inflating with this as the root attaches the layout as children of this view, so each
     * findViewById below looks up this card's own children. Every field is set here, once, before
     * bind or the state methods can run.
     */
    private void initViews(Context context) {
        View view = inflate(context, Layouts.specialOfferView, this);

        mRoundPriceView = view.findViewById(ViewIds.roundPriceView);
        mIcon = view.findViewById(ViewIds.icon);
        mGreenTriangle = view.findViewById(ViewIds.greenTriangle);
        mName = view.findViewById(ViewIds.name);
        mDescription = view.findViewById(ViewIds.description);
        mGetOfferButton = view.findViewById(ViewIds.getOfferButton);
        progressBar = view.findViewById(ViewIds.progressBar);
        resultTextView = view.findViewById(ViewIds.resultTextView);
        mLlMain = view.findViewById(ViewIds.llMain);
        tvMsgResult = view.findViewById(ViewIds.tvMsgResult);
    }

    /**
     * A null offer does nothing, so the card keeps whatever it showed before.
     */
    public void bind(SpecialOffer specialOffer, ActionCallback addSpecialOffer) {
        if (specialOffer != null) {
            if (specialOffer.isComesWithinService())
                mGreenTriangle.setVisibility(View.VISIBLE);
            else
                mGreenTriangle.setVisibility(INVISIBLE);

            mName.setText(specialOffer.getName());
            mDescription.setText(specialOffer.getShortDescription());

            // Coil loads the image asynchronously into mIcon. The URL is ApiConfig.BASE_URL with
            // the offer's image path appended directly, with no separator added.
            Coil.imageLoader(getContext()).enqueue(new ImageRequest.Builder(getContext())
                    .data(ApiConfig.BASE_URL + specialOffer.getImageURL())
                    .target(new ImageViewTarget(mIcon))
                    .build());

            mRoundPriceView.bind(specialOffer);

            // Each bind replaces the click listener. The callback receives the offer that was
            // bound most recently.
            mGetOfferButton.setOnClickListener(view -> addSpecialOffer.accept(specialOffer));
        }
    }

    public void hideProgress() {
        progressBar.setVisibility(INVISIBLE);
    }

    /**
     * Ends the progress state by hiding the spinner and making the button clickable again.
     */
    public void showButton() {
        hideProgress();
        mGetOfferButton.setVisibility(VISIBLE);
    }

    /**
     * GONE takes the main block and the button out of the layout entirely, and the message text is
     * shown where they were.
     */
    public void showMessage(final String message) {
        mLlMain.setVisibility(GONE);
        mGetOfferButton.setVisibility(GONE);
        tvMsgResult.setVisibility(VISIBLE);
        tvMsgResult.setText(message);
    }

    /**
     * Uses INVISIBLE rather than GONE, so the hidden button and result text keep their space while
     * the progress bar shows.
     */
    @Override
    public void showProgress() {
        mGetOfferButton.setVisibility(INVISIBLE);
        resultTextView.setVisibility(INVISIBLE);
        progressBar.setVisibility(VISIBLE);
    }

    @Deprecated
    public void showResult(String result) {
        resultTextView.setText(result);
        mGetOfferButton.setVisibility(INVISIBLE);
        resultTextView.setVisibility(VISIBLE);
    }
}
