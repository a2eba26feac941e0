/*
 * Card that shows an optional service: a logo loaded over the network, plus, for SERVICE items, an
 * HTML caption, a card background colour, a bonus line and a price. The single constructor
 * inflates the card layout into the card itself and caches its children. bind then requests the
 * logo and fills the other views.
 */
package com.pelremex.liberty.app.ui.widgets.service;

import coil3.DrawableImage;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.target.ImageViewTarget;

import app.di.AppColors;
import app.di.AppIcons;
import res.Layouts;
import app.di.StringRes;
import res.ViewIds;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.pelremex.liberty.app.model.entities.services.OptionalService;
import com.pelremex.liberty.app.model.entities.services.OptionalServiceItemType;

import config.ApiConfig;

public class AvailableOptionalServiceCardView2 extends CardView {
    private TextView tvCaption;
    private ImageView ivLogo;
    private PriceViewBase tvPrice;
    private TextView tvBonuses;

    public AvailableOptionalServiceCardView2(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        // The layout is attached to this card, so v is the card itself and the lookups search its
        // new children.
        View v = View.inflate(context, Layouts.availableOptionalServiceCard, this);
        tvCaption = v.findViewById(ViewIds.caption);
        ivLogo = v.findViewById(ViewIds.logo);
        tvPrice = v.findViewById(ViewIds.price);
        tvBonuses = v.findViewById(ViewIds.bonuses);
    }

    private void showBonuses(final OptionalService service) {
        String bonuses = service.getBonusesToAdd();
        if (bonuses == null) {
            tvBonuses.setVisibility(View.GONE);
            return;
        }
        // A positive value shows "+ ", then the raw bonus string, then the unit, so "15" gives "+
        // 15 " followed by the unit text. Zero or a negative value clears the label and hides it.
        if (Double.parseDouble(service.getBonusesToAdd()) > 0) {
            tvBonuses.setVisibility(View.VISIBLE);
            tvBonuses.setText(String.format("+ %s " + getContext().getString(
                    StringRes.bonusesUnit
            ), bonuses));
        } else {
            tvBonuses.setText(null);
            tvBonuses.setVisibility(View.GONE);
        }
    }

    private void showCaption(final OptionalService service) {
        String name = service.getName();
        if (name != null) {
            // The name is parsed as HTML, so markup in it is rendered and not shown as text; a
            // null name clears the caption.
            tvCaption.setText(Html.fromHtml(name));
        } else tvCaption.setText(null);
    }

    public void bind(OptionalService service, int optionalServiceItem) {
        bind(service, optionalServiceItem, false);
    }

    public ImageView getIvLogo() {
        return ivLogo;
    }

    public void bind(OptionalService service, int optionalServiceItem, boolean isMediaPlan) {
        if (service != null) {
            OptionalServiceItemType itemType = OptionalServiceItemType.fromInt(
                    optionalServiceItem);
            Context context = getContext();
            Drawable placeholderDrawable = context.getDrawable(AppIcons.logoPlaceholder);
            DrawableImage placeholder = new DrawableImage(
                    placeholderDrawable,
                    true
            );
            ImageLoader imageLoader = SingletonImageLoader.get(context);
            // The URL is ApiConfig.baseUrl followed by the service's image path. The same
            // placeholder is shown while the image loads and if the load fails, and the loader
            // delivers the result into ivLogo asynchronously.
            ImageRequest request = new ImageRequest.Builder(context).
                    data(ApiConfig.baseUrl + service.getImageURL()).
                    placeholder(placeholder).error(placeholder).target(new ImageViewTarget(ivLogo)).
                    build();
            imageLoader.enqueue(request);

            // The logo is requested for every item type, but only SERVICE items get the caption,
            // background, bonuses and price. For other types those views keep what they last held.
            if (OptionalServiceItemType.SERVICE.equals(itemType)) {
                showCaption(service);
                setBackgroundColor(getResources().getColor(AppColors.cardBackground));
                showBonuses(service);
                tvPrice.bind(service);
            }

        }
    }
}
