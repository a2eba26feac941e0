/*
 * Binds a screen whose root is a SwipeRefreshLayout. Its content spans a header, a form with two
 * input layouts, a list section, an info row, a status row, two further lists with titles, a
 * banner pager, two buttons and a promo block. inflate builds the swipeRefreshScreen layout and
 * passes its root to bind, which checks thirty-one required child ids one after another and throws
 * a NullPointerException naming the first absent one. Once all are found, the views go by position
 * to the private constructor, which stores most of them under field names that differ from their
 * ids.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.pelremex.liberty.app.ui.widgets.banner.BannerViewPager;
import com.pelremex.liberty.app.ui.widgets.button.CustomButton;

import app.di.ResourceIds.ResourceIdsA;
import app.di.ResourceIds.ResourceIdsB;

public final class SwipeRefreshScreenBinding {
    /**
     * The view passed to bind, cast to SwipeRefreshLayout only after every child lookup has
     * succeeded, and returned by getRoot.
     */
    private final SwipeRefreshLayout root;

    /**
     * icon is found by headerIcon and title by headerTitle; bonusesHeader below is found by
     * headerLayout.
     */
    public final ImageView icon;

    public final TextView title;

    public final ConstraintLayout bonusesHeader;

    /**
     * Found by the formLayout id. It is a ConstraintLayout, like bonusesHeader and content, so
     * swapping any two of those three ids in the layout still binds without error.
     */
    public final ConstraintLayout actionRow;

    /**
     * phoneLayout is found by primaryInputLayout and passwordLayout by secondaryInputLayout;
     * emailLayout further down is the third TextInputLayout, found by promoInputLayout.
     */
    public final TextInputLayout phoneLayout;

    public final TextInputLayout passwordLayout;

    /**
     * Found by listLayout; hint, errorText, secondaryList and emptyText after it are found by
     * listTitle, listSubtitle, listRecycler and listEmptyText.
     */
    public final ConstraintLayout content;

    public final TextView hint;

    public final TextView errorText;

    /**
     * secondaryList holds the listRecycler view, while list holds secondaryRecycler and grid holds
     * primaryRecycler, so code that picks a list by field name gets these ids.
     */
    public final RecyclerView secondaryList;

    public final TextView emptyText;

    /**
     * priceText is found by infoTitle and buttonRow, a LinearLayout, by infoLayout; infoIcon and
     * infoText keep their id names.
     */
    public final TextView priceText;

    public final ImageView infoIcon;

    public final LinearLayout buttonRow;

    public final TextView infoText;

    /**
     * footerRow is found by statusLayout and footnote by statusText.
     */
    public final LinearLayout footerRow;

    public final TextView footnote;

    public final RecyclerView grid;

    /**
     * primaryRecyclerTitle and secondaryRecyclerTitle are found by ids of the same names, unlike
     * the RecyclerViews they follow in the lookup order.
     */
    public final TextView primaryRecyclerTitle;

    public final RecyclerView list;

    public final TextView secondaryRecyclerTitle;

    /**
     * The only BannerViewPager lookup; a view of another class under the bannerPager id fails with
     * ClassCastException at assignment.
     */
    public final BannerViewPager bannerPager;

    /**
     * secondaryButton is found by actionButton and primaryButton by promoButton; both are
     * CustomButtons, so their ids can be swapped in the layout without an error.
     */
    public final CustomButton secondaryButton;

    /**
     * footer is found by promoLayout and note by promoContent; together with buttonRow and
     * footerRow these are four LinearLayouts whose ids are interchangeable by type.
     */
    public final LinearLayout footer;

    public final CustomButton primaryButton;

    /**
     * caption is found by promoTitle; promoMessage, promoIcon and promoDescription keep their id
     * names.
     */
    public final TextView caption;

    public final TextInputLayout emailLayout;

    public final TextView promoMessage;

    public final ImageView promoIcon;

    public final LinearLayout note;

    public final TextView promoDescription;

    /**
     * Parameters are named after the ids and assigned to fields with other names. Twelve of the
     * thirty-one are TextViews, so an argument list reordered among the same types still compiles
     * and binds the wrong views.
     */
    private SwipeRefreshScreenBinding(final SwipeRefreshLayout root, final ImageView headerIcon,
            final TextView headerTitle, final ConstraintLayout headerLayout, final ConstraintLayout formLayout,
            final TextInputLayout primaryInputLayout, final TextInputLayout secondaryInputLayout,
            final ConstraintLayout listLayout, final TextView listTitle, final TextView listSubtitle,
            final RecyclerView listRecycler, final TextView listEmptyText, final TextView infoTitle,
            final ImageView infoIcon, final LinearLayout infoLayout, final TextView infoText,
            final LinearLayout statusLayout, final TextView statusText, final RecyclerView primaryRecycler,
            final TextView primaryRecyclerTitle, final RecyclerView secondaryRecycler,
            final TextView secondaryRecyclerTitle, final BannerViewPager bannerPager,
            final CustomButton actionButton, final LinearLayout promoLayout, final CustomButton promoButton,
            final TextView promoTitle, final TextInputLayout promoInputLayout, final TextView promoMessage,
            final ImageView promoIcon, final LinearLayout promoContent, final TextView promoDescription) {
        // Each assignment maps an id-named parameter to a role-named field, for example
        // listRecycler into secondaryList, so renaming a field or an id means checking this block.
        this.root = root;
        this.icon = headerIcon;
        this.title = headerTitle;
        this.bonusesHeader = headerLayout;
        this.actionRow = formLayout;
        this.phoneLayout = primaryInputLayout;
        this.passwordLayout = secondaryInputLayout;
        this.content = listLayout;
        this.hint = listTitle;
        this.errorText = listSubtitle;
        this.secondaryList = listRecycler;
        this.emptyText = listEmptyText;
        this.priceText = infoTitle;
        this.infoIcon = infoIcon;
        this.buttonRow = infoLayout;
        this.infoText = infoText;
        this.footerRow = statusLayout;
        this.footnote = statusText;
        this.grid = primaryRecycler;
        this.primaryRecyclerTitle = primaryRecyclerTitle;
        this.list = secondaryRecycler;
        this.secondaryRecyclerTitle = secondaryRecyclerTitle;
        this.bannerPager = bannerPager;
        this.secondaryButton = actionButton;
        this.footer = promoLayout;
        this.primaryButton = promoButton;
        this.caption = promoTitle;
        this.emailLayout = promoInputLayout;
        this.promoMessage = promoMessage;
        this.promoIcon = promoIcon;
        this.note = promoContent;
        this.promoDescription = promoDescription;
    }

    /**
     * Each lookup runs only when every earlier one succeeded, so the order of the checks decides
     * which id is reported when several are missing. For example, with both headerTitle and
     * promoDescription absent, the message names headerTitle.
     */
    public static SwipeRefreshScreenBinding bind(final View view) {
        // id is overwritten before every lookup and left untouched on failure, so the report at
        // the end reads the id of the lookup that returned null.
        int id = ResourceIdsA.headerIcon;
        ImageView headerIcon = ViewBindings.findChildViewById(view, id);
        if (headerIcon != null) {
            id = ResourceIdsA.headerTitle;
            TextView headerTitle = ViewBindings.findChildViewById(view, id);
            if (headerTitle != null) {
                id = ResourceIdsA.headerLayout;
                ConstraintLayout headerLayout = ViewBindings.findChildViewById(view, id);
                if (headerLayout != null) {
                    id = ResourceIdsA.formLayout;
                    ConstraintLayout formLayout = ViewBindings.findChildViewById(view, id);
                    if (formLayout != null) {
                        // Two TextInputLayout lookups in a row; findChildViewById matches only the
                        // id, so the class check comes from the assignment to the declared
                        // variable type.
                        id = ResourceIdsA.primaryInputLayout;
                        TextInputLayout primaryInputLayout = ViewBindings.findChildViewById(view, id);
                        if (primaryInputLayout != null) {
                            id = ResourceIdsA.secondaryInputLayout;
                            TextInputLayout secondaryInputLayout = ViewBindings.findChildViewById(view, id);
                            if (secondaryInputLayout != null) {
                                id = ResourceIdsA.listLayout;
                                ConstraintLayout listLayout = ViewBindings.findChildViewById(view, id);
                                if (listLayout != null) {
                                    id = ResourceIdsA.listTitle;
                                    TextView listTitle = ViewBindings.findChildViewById(view, id);
                                    if (listTitle != null) {
                                        id = ResourceIdsA.listSubtitle;
                                        TextView listSubtitle = ViewBindings.findChildViewById(view, id);
                                        if (listSubtitle != null) {
                                            // listRecycler is the first of three RecyclerView
                                            // lookups; primaryRecycler and secondaryRecycler
                                            // follow later, each before its title view.
                                            id = ResourceIdsA.listRecycler;
                                            RecyclerView listRecycler = ViewBindings.findChildViewById(view, id);
                                            if (listRecycler != null) {
                                                id = ResourceIdsA.listEmptyText;
                                                TextView listEmptyText = ViewBindings.findChildViewById(view, id);
                                                if (listEmptyText != null) {
                                                    id = ResourceIdsA.infoTitle;
                                                    TextView infoTitle = ViewBindings.findChildViewById(view, id);
                                                    if (infoTitle != null) {
                                                        id = ResourceIdsA.infoIcon;
                                                        ImageView infoIcon = ViewBindings.findChildViewById(view, id);
                                                        if (infoIcon != null) {
                                                            id = ResourceIdsA.infoLayout;
                                                            LinearLayout infoLayout = ViewBindings.findChildViewById(view, id);
                                                            if (infoLayout != null) {
                                                                id = ResourceIdsA.infoText;
                                                                TextView infoText = ViewBindings.findChildViewById(view, id);
                                                                if (infoText != null) {
                                                                    id = ResourceIdsA.statusLayout;
                                                                    LinearLayout statusLayout = ViewBindings.findChildViewById(view, id);
                                                                    if (statusLayout != null) {
                                                                        id = ResourceIdsA.statusText;
                                                                        TextView statusText = ViewBindings.findChildViewById(view, id);
                                                                        if (statusText != null) {
                                                                            id = ResourceIdsA.primaryRecycler;
                                                                            RecyclerView primaryRecycler = ViewBindings.findChildViewById(view, id);
                                                                            if (primaryRecycler != null) {
                                                                                id = ResourceIdsA.primaryRecyclerTitle;
                                                                                TextView primaryRecyclerTitle = ViewBindings.findChildViewById(view, id);
                                                                                if (primaryRecyclerTitle != null) {
                                                                                    id = ResourceIdsA.secondaryRecycler;
                                                                                    RecyclerView secondaryRecycler = ViewBindings.findChildViewById(view, id);
                                                                                    if (secondaryRecycler != null) {
                                                                                        id = ResourceIdsA.secondaryRecyclerTitle;
                                                                                        TextView secondaryRecyclerTitle = ViewBindings.findChildViewById(view, id);
                                                                                        if (secondaryRecyclerTitle != null) {
                                                                                            id = ResourceIdsA.bannerPager;
                                                                                            BannerViewPager bannerPager = ViewBindings.findChildViewById(view, id);
                                                                                            if (bannerPager != null) {
                                                                                                id = ResourceIdsA.actionButton;
                                                                                                CustomButton actionButton = ViewBindings.findChildViewById(view, id);
                                                                                                if (actionButton != null) {
                                                                                                    // The last eight lookups form the promo block:
                                                                                                    // promoLayout, promoButton, promoTitle,
                                                                                                    // promoInputLayout, promoMessage, promoIcon,
                                                                                                    // promoContent and promoDescription.
                                                                                                    id = ResourceIdsA.promoLayout;
                                                                                                    LinearLayout promoLayout = ViewBindings.findChildViewById(view, id);
                                                                                                    if (promoLayout != null) {
                                                                                                        id = ResourceIdsA.promoButton;
                                                                                                        CustomButton promoButton = ViewBindings.findChildViewById(view, id);
                                                                                                        if (promoButton != null) {
                                                                                                            id = ResourceIdsA.promoTitle;
                                                                                                            TextView promoTitle = ViewBindings.findChildViewById(view, id);
                                                                                                            if (promoTitle != null) {
                                                                                                                id = ResourceIdsA.promoInputLayout;
                                                                                                                TextInputLayout promoInputLayout = ViewBindings.findChildViewById(view, id);
                                                                                                                if (promoInputLayout != null) {
                                                                                                                    id = ResourceIdsA.promoMessage;
                                                                                                                    TextView promoMessage = ViewBindings.findChildViewById(view, id);
                                                                                                                    if (promoMessage != null) {
                                                                                                                        id = ResourceIdsA.promoIcon;
                                                                                                                        ImageView promoIcon = ViewBindings.findChildViewById(view, id);
                                                                                                                        if (promoIcon != null) {
                                                                                                                            id = ResourceIdsA.promoContent;
                                                                                                                            LinearLayout promoContent = ViewBindings.findChildViewById(view, id);
                                                                                                                            if (promoContent != null) {
                                                                                                                                id = ResourceIdsA.promoDescription;
                                                                                                                                TextView promoDescription = ViewBindings.findChildViewById(view, id);
                                                                                                                                if (promoDescription != null) {
                                                                                                                                    // Reached only with all thirty-one children
                                                                                                                                    // non-null. The arguments follow the lookup order,
                                                                                                                                    // which matches the constructor's parameter order.
                                                                                                                                    return new SwipeRefreshScreenBinding((SwipeRefreshLayout) view, headerIcon, headerTitle, headerLayout, formLayout, primaryInputLayout, secondaryInputLayout, listLayout, listTitle, listSubtitle, listRecycler, listEmptyText, infoTitle, infoIcon, infoLayout, infoText, statusLayout, statusText, primaryRecycler, primaryRecyclerTitle, secondaryRecycler, secondaryRecyclerTitle, bannerPager, actionButton, promoLayout, promoButton, promoTitle, promoInputLayout, promoMessage, promoIcon, promoContent, promoDescription);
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
        // A failure on any lookup, from headerIcon to promoDescription, ends here. getResourceName
        // gives the package:type/entry form and throws Resources.NotFoundException for an id these
        // Resources do not know.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SwipeRefreshScreenBinding inflate(final LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the root's layout_ attributes get no
        // parent LayoutParams; the caller adds getRoot to a hierarchy.
        return inflate(inflater, null, false);
    }

    public static SwipeRefreshScreenBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root even when parent is
        // given, which is what bind needs; attaching is done afterwards by addView.
        final View root = inflater.inflate(ResourceIdsB.swipeRefreshScreen, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the SwipeRefreshLayout root, the view to add to a hierarchy or set as content.
     */
    public SwipeRefreshLayout getRoot() {
        return root;
    }
}
