/*
 * Resolves twenty-two required children of a detail card rooted in a LinearLayout, among them a
 * blur target and blur view, two rating bars, a price view and several text, image and layout
 * views. bind is the only way to build an instance. It walks a fixed chain of ID lookups, each
 * guarded by the one before. It either returns a binding with every field non-null or throws,
 * naming the first missing ID. There is no inflate here, so the caller inflates the layout itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelremex.liberty.app.ui.widgets.CustomRatingBar;
import com.pelremex.liberty.app.ui.widgets.service.PriceViewType2White;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

import resources.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class DetailBlurBinding {
    private final LinearLayout rootView;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * The blur target and blur view are resolved separately. This class only holds them and does
     * not connect the blur view to its target.
     */
    public final BlurTarget blurTarget;
    public final BlurView blurView;
    /**
     * Filled from the view with ViewIds.headerText, not from a price-specific ID. The same ID
     * constant also fills WebViewBinding3.descriptionText.
     */
    public final TextView priceText;
    public final TextView oldPriceText;
    public final ImageView iconImage;
    public final ImageView logoImage;
    public final LinearLayout infoLayout;
    public final LinearLayout reviewLayout;
	public final LinearLayout footerLayout;
	public final ConstraintLayout contentLayout;
	public final PriceViewType2White priceView;
    public final CustomRatingBar ratingBar;
    public final CustomRatingBar secondRatingBar;
    public final ImageView badgeImage;
    public final TextView captionText;
    public final TextView nameText;
    public final TextView detailText;
    public final TextView summaryText;
    public final TextView extraText;
	public final TextView footnoteText;

    /**
     * The parameter order matches bind's lookup order. Many parameters share a type (ten
     * TextViews, three ImageViews, three LinearLayouts), so swapped arguments would still compile
     * and bind the wrong view to a field.
     */
    private DetailBlurBinding
	(
       LinearLayout paramLinearLayout,
       TextView paramTextView1,
       TextView paramTextView2,
       BlurTarget paramBlurTarget,
       BlurView paramBlurView,
       TextView paramTextView3,
       TextView paramTextView4,
       ImageView paramImageView1,
       ImageView paramImageView2,
       LinearLayout paramLinearLayout1,
       LinearLayout paramLinearLayout2,
       LinearLayout paramLinearLayout3,
	   ConstraintLayout paramConstraintLayout,
	   PriceViewType2White paramPriceViewType2White,
	   CustomRatingBar paramCustomRatingBar1,
       CustomRatingBar paramCustomRatingBar2,
       ImageView paramImageView3,
       TextView paramTextView5,
       TextView paramTextView6,
       TextView paramTextView7,
       TextView paramTextView8,
       TextView paramTextView9,
	   TextView paramTextView10)
	   {
        this.rootView = paramLinearLayout;
        this.titleText = paramTextView1;
        this.subtitleText = paramTextView2;
        this.blurTarget = paramBlurTarget;
        this.blurView = paramBlurView;
        this.priceText = paramTextView3;
        this.oldPriceText = paramTextView4;
        this.iconImage = paramImageView1;
        this.logoImage = paramImageView2;
        this.infoLayout = paramLinearLayout1;
        this.reviewLayout = paramLinearLayout2;
        this.footerLayout = paramLinearLayout3;
        this.contentLayout = paramConstraintLayout;
        this.priceView = paramPriceViewType2White;
        this.ratingBar = paramCustomRatingBar1;
        this.secondRatingBar = paramCustomRatingBar2;
        this.badgeImage = paramImageView3;
        this.captionText = paramTextView5;
        this.nameText = paramTextView6;
        this.detailText = paramTextView7;
        this.summaryText = paramTextView8;
        this.extraText = paramTextView9;
        this.footnoteText = paramTextView10;
    }

    /**
     * Lookups run in the constructor's parameter order, from the title down to the footnote text.
     * Each assignment to res comes before its lookup, so when the chain stops, res is the ID that
     * failed. For example, if the second rating bar is absent, res is
     * ViewIds.detailSecondRatingBar, the fourteen views found before it are dropped, and the seven
     * after it are never searched.
     */
    public static DetailBlurBinding bind(View paramView) {
        int res;
        res = ViewIds.detailTitleText;
        TextView textView1 = (TextView) ViewBindings.findChildViewById(paramView, res);
        if (textView1 != null) {
            res = ViewIds.detailSubtitleText;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(paramView, res);
            if (textView2 != null) {
                res = ViewIds.blurTarget;
                BlurTarget blurTarget = (BlurTarget) ViewBindings.findChildViewById(paramView, res);
                if (blurTarget != null) {
                    res = ViewIds.blurView;
                    BlurView blurView = (BlurView) ViewBindings.findChildViewById(paramView, res);
                    if (blurView != null) {
                        res = ViewIds.headerText;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(paramView, res);
                        if (textView3 != null) {
                            res = ViewIds.detailOldPriceText;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(paramView, res);
                            if (textView4 != null) {
                                res = ViewIds.detailIconImage;
                                ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(paramView, res);
                                if (imageView1 != null) {
                                    res = ViewIds.detailLogoImage;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(paramView, res);
                                    if (imageView2 != null) {
                                        res = ViewIds.detailInfoLayout;
                                        LinearLayout linearLayout1 = (LinearLayout) ViewBindings.findChildViewById(paramView, res);
                                        if (linearLayout1 != null) {
                                            res = ViewIds.detailReviewLayout;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(paramView, res);
                                            if (linearLayout2 != null) {
                                                res = ViewIds.detailFooterLayout;
                                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(paramView, res);
                                                if (linearLayout3 != null) {
                                                    res = ViewIds.detailContentLayout;
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(paramView, res);
                                                    if (constraintLayout != null) {
														res = ViewIds.detailPriceView;
														// The view with this ID must be a
														// PriceViewType2White. Any other type fails with
														// ClassCastException at this line instead of the
														// missing-view error.
														PriceViewType2White priceViewType2White = (PriceViewType2White) ViewBindings.findChildViewById(paramView, res);
														if (priceViewType2White != null) {
															res =ViewIds.detailRatingBar;
															// The two rating bars come from separate IDs and go
															// into ratingBar and secondRatingBar in that order.
															// They share a type, so mixing up the IDs would not
															// be caught at compile time.
															CustomRatingBar customRatingBar1 = (CustomRatingBar) ViewBindings.findChildViewById(paramView, res);
															if (customRatingBar1 != null) {
																res = ViewIds.detailSecondRatingBar;
																CustomRatingBar customRatingBar2 = (CustomRatingBar) ViewBindings.findChildViewById(paramView, res);
																if (customRatingBar2 != null) {
																	res = ViewIds.detailBadgeImage;
																	ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(paramView, res);
																	if (imageView3 != null) {
																		res = ViewIds.detailCaptionText;
																		TextView textView5 = (TextView) ViewBindings.findChildViewById(paramView, res);
																		if (textView5 != null) {
																			res = ViewIds.detailNameText;
																			TextView textView6 = (TextView) ViewBindings.findChildViewById(paramView, res);
																			if (textView6 != null) {
																				res = ViewIds.detailText;
																				TextView textView7 = (TextView) ViewBindings.findChildViewById(paramView, res);
																				if (textView7 != null) {
																					res = ViewIds.detailSummaryText;
																					TextView textView8 = (TextView) ViewBindings.findChildViewById(paramView, res);
																					if (textView8 != null) {
																						res = ViewIds.detailExtraText;
																						TextView textView9 = (TextView) ViewBindings.findChildViewById(paramView, res);
																						if (textView9 != null) {
																							res = ViewIds.detailFootnoteText;
																							TextView textView10 = (TextView) ViewBindings.findChildViewById(paramView, res);
																							// This is the innermost check. Only when all
																							// twenty-two lookups succeed is the root cast to
																							// LinearLayout and the binding built, so a returned
																							// binding never holds a null child.
																							if (textView10 != null)
																								return
																										new DetailBlurBinding
																										((LinearLayout) paramView, textView1, textView2, blurTarget, blurView, textView3, textView4, imageView1, imageView2, linearLayout1, linearLayout2, linearLayout3, constraintLayout, priceViewType2White, customRatingBar1, customRatingBar2, imageView3, textView5, textView6, textView7, textView8, textView9, textView10);
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
												    }
											    }
										    }
								        }
							        }
						        }
					        }
				        }
			        }
		        }
	        }
        }
        // Every failed check falls through the closing braces to here. getResourceName turns the
        // stored ID into a readable name. If the resources do not know that ID, it throws
        // Resources.NotFoundException instead.
        String str = paramView.getResources().getResourceName(res);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
