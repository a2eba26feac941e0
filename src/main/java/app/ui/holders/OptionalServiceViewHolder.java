package app.ui.holders;

import G2.D_2;
import G2.o_2;
import G2.s_2;
import G2.v_2;

import I8.q_2;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelremex.liberty.app.model.entities.services.OptionalService;
import com.pelremex.liberty.app.model.entities.services.OptionalServiceItemType;

import config.ApiConfig;

import app.ui.binding.PriceCardBinding;

import java.util.Arrays;

import app.di.AppIcons;
import app.di.StringRes;

import t1.b_2;

import z8.Q_2;
import z8.k_2;
import z8.t_2;

/**
 * Binds an OptionalService row of the SERVICE view type: logo, name, bonuses and price.
 */
public final class OptionalServiceViewHolder extends RecyclerView.ViewHolder {
    public static final OptionalServiceFactory Companion = new OptionalServiceFactory(null);
    public static final int stableBits;
    private final PriceCardBinding binding;

    static {
        stableBits = 8;
    }

    /**
     * The super call must come first, so a null binding fails at getRoot before the t_2.f check.
     */
    public OptionalServiceViewHolder(PriceCardBinding binding) {
        super(binding.getRoot());
        t_2.f(binding, "binding");
        this.binding = binding;
    }

    public static final OptionalServiceViewHolder create(ViewGroup parent) {
        return Companion.create(parent);
    }

    private final void bindName(OptionalService item) {
        TextView textView = binding.subtitleView;
        String name;
        Spanned spanned;
        // A null item or name clears the subtitle.
        if (item != null && (name = item.getName()) != null) {
            spanned = b_2.a(name, 0);
        } else {
            spanned = null;
        }
        textView.setText(spanned);
    }

    private final void bindBonuses(OptionalService item) {
        Integer parsed;
        String bonuses = item.getBonusesToAdd();
        // Unparsable or null bonuses leave titleView as it was, which may be a recycled row's
        // text. A value of zero or less clears it.
        if (bonuses != null && (parsed = q_2.q(bonuses)) != null) {
            TextView textView = binding.titleView;
            String formatted;
            if (parsed > 0) {
                Q_2 stringCompanion = Q_2.a;
                // The resource text becomes part of the format pattern, so it must not contain
                // '%'. Example: 5 gives "+ 5 " followed by the resource text.
                formatted = String.format("+ %s " + itemView.getContext().getString(StringRes.bonuses), Arrays.copyOf(new Object[]{parsed}, 1));
                t_2.e(formatted, "format(...)");
            } else {
                formatted = null;
            }
            textView.setText(formatted);
        }
    }

    public final void bind(OptionalService item, int viewType) {
        // Other view types and null items leave every view unchanged.
        if (item == null || OptionalServiceItemType.fromInt(viewType) != OptionalServiceItemType.SERVICE) {
            return;
        }
        PriceCardBinding views = binding;
        View contentLayout = views.contentLayout;
        t_2.e(contentLayout, "contentLayout");
        // 0 is View.VISIBLE and 8 is View.GONE.
        contentLayout.setVisibility(0);
        View tvDescription = views.tvDescription;
        t_2.e(tvDescription, "tvDescription");
        tvDescription.setVisibility(8);
        Drawable placeHolder = i.a_2.b(views.ivLogo.getContext(), AppIcons.servicePlaceholder);
        // Null when no placeholder drawable is obtained. The same value goes to both builder
        // calls.
        o_2 imageLoaderPlaceHolder = placeHolder != null ? v_2.c(placeHolder) : null;
        ImageView ivLogo = views.ivLogo;
        t_2.e(ivLogo, "ivLogo");
        // A null image URL is concatenated as the text "null".
        String url = ApiConfig.baseUrl + item.getImageURL();
        s_2 imageLoader = D_2.a(ivLogo.getContext());
        V2.h_2.a_2 requestBuilder = V2.l_2.s(new V2.h_2.a_2(ivLogo.getContext()).e(url), ivLogo);
        requestBuilder.j(imageLoaderPlaceHolder);
        requestBuilder.g(imageLoaderPlaceHolder);
        imageLoader.c(requestBuilder.c());
        bindName(item);
        bindBonuses(item);
        views.priceView.bind(item);
    }

    public static final class OptionalServiceFactory {
        private OptionalServiceFactory() {
        }

        public OptionalServiceFactory(k_2 defaultConstructorMarker) {
            this();
        }

        /**
         * Inflated without attaching, because RecyclerView adds the item view itself.
         */
        public final OptionalServiceViewHolder create(ViewGroup parent) {
            t_2.f(parent, "parent");
            PriceCardBinding itemBinding = PriceCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            t_2.e(itemBinding, "let(...)");
            return new OptionalServiceViewHolder(itemBinding);
        }
    }
}
