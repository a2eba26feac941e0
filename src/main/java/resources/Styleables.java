/*
 * The int[] fields are attribute sets for obtainStyledAttributes, and each int field is an index
 * into one set. The navigationMenuItem fields go with navigationMenuItem; backgroundAttr,
 * contentLayoutAttr and iconAttr go with cornerStyleable; ratingAttr and useOrangeStarsAttr go
 * with ratingBarStyleable. An index used with the wrong set reads another attribute.
 */
package resources;

import com.pelremex.liberty.app.R;

public final class Styleables {
    public static final int[] navigationMenuItem = R.styleable.navigationMenuItem;
    public static final int navigationMenuItemDividerVisible = R.styleable.navigationMenuItem_navigationMenuItemDividerVisible;
    public static final int navigationMenuItemIcon = R.styleable.navigationMenuItem_navigationMenuItemIcon;
    public static final int navigationMenuItemText = R.styleable.navigationMenuItem_navigationMenuItemText;
    public static final int backgroundAttr = R.styleable.cornerStyleable_backgroundAttr;
    public static final int contentLayoutAttr = R.styleable.cornerStyleable_contentLayoutAttr;
    public static final int[] cornerStyleable = R.styleable.cornerStyleable;
    public static final int iconAttr = R.styleable.cornerStyleable_iconAttr;
    public static final int ratingAttr = R.styleable.ratingBarStyleable_ratingAttr;
    public static final int[] ratingBarStyleable = R.styleable.ratingBarStyleable;
    public static final int useOrangeStarsAttr = R.styleable.ratingBarStyleable_useOrangeStarsAttr;
}
