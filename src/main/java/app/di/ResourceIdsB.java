/*
 * Holds a second set of named integers, built the same way as ResourceIdsA. Its literal groups
 * reuse the names resA to resZ and resLowerA to resLowerZ, but each group has only suffixes 0 and
 * 1 and holds different numbers. Like those in ResourceIdsA, these fields can be reassigned. The
 * final fields below copy R.layout entries when the class initializes, some under names that
 * differ from the entry they read.
 */
package app.di;

import com.pelremex.liberty.app.R;

/**
 * Abstract and static-only like ResourceIdsA. Both classes in this package declare resA, container
 * and other names, so code must say which class it means: ResourceIdsA.resA is 2131361941 while
 * ResourceIdsB.resA is 2131558464. With static imports of both classes, using the bare name does
 * not compile because the reference is ambiguous.
 */
public abstract class ResourceIdsB {

	/**
	 * Each letter group has its bare name plus suffixes 0 and 1 only, so resA2, which exists in
	 * ResourceIdsA, has no counterpart here. Within a group the values rise in order: resA
	 * 2131558464, resA0 2131558559, resA1 2131558671.
	 */
	public static int resA		=	2131558464;
	public static int resA0		=	2131558559;
	public static int resA1		=	2131558671;

	public static int resB		=	2131558465;
	public static int resB0		=	2131558560;
	public static int resB1		=	2131558673;

	public static int resC		=	2131558467;
	public static int resC0		=	2131558561;
	public static int resC1		=	2131558674;

	public static int resD		=	2131558468;
	public static int resD0		=	2131558567;
	public static int resD1		=	2131558675;

	public static int resE		=	2131558469;
	public static int resE0		=	2131558568;
	public static int resE1		=	2131558678;

	public static int resF		=	2131558475;
	public static int resF0		=	2131558569;
	public static int resF1		=	2131558679;

	public static int resG		=	2131558476;
	public static int resG0		=	2131558570;
	public static int resG1		=	2131558680;

	public static int resH		=	2131558497;
	public static int resH0		=	2131558572;
	public static int resH1		=	2131558681;

	public static int resI		=	2131558498;
	public static int resI0		=	2131558573;
	public static int resI1		=	2131558682;

	public static int resJ		=	2131558499;
	public static int resJ0		=	2131558574;
	public static int resJ1		=	2131558683;

	public static int resK		=	2131558500;
	public static int resK0		=	2131558575;
	public static int resK1		=	2131558684;

	public static int resL		=	2131558503;
	public static int resL0		=	2131558576;
	public static int resL1		=	2131558690;

	public static int resM		=	2131558507;
	public static int resM0		=	2131558577;
	public static int resM1		=	2131558692;

	public static int resN		=	2131558508;
	public static int resN0		=	2131558578;
	public static int resN1		=	2131558693;

	public static int resO		=	2131558509;
	public static int resO0		=	2131558579;
	public static int resO1		=	2131558694;

	public static int resP		=	2131558510;
	public static int resP0		=	2131558581;
	public static int resP1		=	2131558696;

	public static int resQ		=	2131558511;
	public static int resQ0		=	2131558582;
	public static int resQ1		=	2131558697;

	public static int resR		=	2131558512;
	public static int resR0		=	2131558583;
	public static int resR1		=	2131558698;

	public static int resS		=	2131558514;
	public static int resS0		=	2131558584;
	public static int resS1		=	2131558700;

	public static int resT		=	2131558515;
	public static int resT0		=	2131558585;
	public static int resT1		=	2131558704;

	public static int resU		=	2131558516;
	public static int resU0		=	2131558586;
	public static int resU1		=	2131558706;

	public static int resV		=	2131558517;
	public static int resV0		=	2131558587;
	public static int resV1		=	2131558707;

	public static int resW		=	2131558521;
	public static int resW0		=	2131558588;
	public static int resW1		=	2131558710;

	public static int resX		=	2131558522;
	public static int resX0		=	2131558589;
	public static int resX1		=	2131558711;

	/**
	 * resY1 at 2131558785 jumps far past resX1 at 2131558711, another case where a neighbour's
	 * value cannot be worked out from the next.
	 */
	public static int resY		=	2131558523;
	public static int resY0		=	2131558590;
	public static int resY1		=	2131558785;

	public static int resZ		=	2131558524;
	public static int resZ0		=	2131558591;
	public static int resZ1		=	2131558787;

	/**
	 * As in ResourceIdsA, every bare lower-case value lies below every bare upper-case one.
	 * resLowerZ is 2131558463 and resA, the lowest upper-case value, is 2131558464.
	 */
	public static int resLowerA		=	2131558433;
	public static int resLowerA0	=	2131558525;
	public static int resLowerA1	=	2131558592;

	public static int resLowerB		=	2131558435;
	public static int resLowerB0	=	2131558526;
	public static int resLowerB1	=	2131558593;

	public static int resLowerC		=	2131558436;
	public static int resLowerC0	=	2131558527;
	public static int resLowerC1	=	2131558596;

	public static int resLowerD		=	2131558437;
	public static int resLowerD0	=	2131558528;
	public static int resLowerD1	=	2131558597;

	public static int resLowerE		=	2131558438;
	public static int resLowerE0	=	2131558529;
	public static int resLowerE1	=	2131558599;

	public static int resLowerF		=	2131558439;
	public static int resLowerF0	=	2131558533;
	public static int resLowerF1	=	2131558600;

	public static int resLowerG		=	2131558440;
	public static int resLowerG0	=	2131558534;
	public static int resLowerG1	=	2131558601;

	public static int resLowerH		=	2131558441;
	public static int resLowerH0	=	2131558535;
	public static int resLowerH1	=	2131558602;

	public static int resLowerI		=	2131558443;
	public static int resLowerI0	=	2131558536;
	public static int resLowerI1	=	2131558603;

	public static int resLowerJ		=	2131558444;
	public static int resLowerJ0	=	2131558537;
	public static int resLowerJ1	=	2131558604;

	public static int resLowerK		=	2131558445;
	public static int resLowerK0	=	2131558538;
	public static int resLowerK1	=	2131558605;

	public static int resLowerL		=	2131558446;
	public static int resLowerL0	=	2131558539;
	public static int resLowerL1	=	2131558607;

	public static int resLowerM		=	2131558447;
	public static int resLowerM0	=	2131558541;
	public static int resLowerM1	=	2131558608;

	public static int resLowerN		=	2131558448;
	public static int resLowerN0	=	2131558543;
	public static int resLowerN1	=	2131558610;

	public static int resLowerO		=	2131558449;
	public static int resLowerO0	=	2131558547;
	public static int resLowerO1	=	2131558611;

	public static int resLowerP		=	2131558450;
	public static int resLowerP0	=	2131558548;
	public static int resLowerP1	=	2131558614;

	public static int resLowerQ		=	2131558451;
	public static int resLowerQ0	=	2131558549;
	public static int resLowerQ1	=	2131558615;

	public static int resLowerR		=	2131558452;
	public static int resLowerR0	=	2131558550;
	public static int resLowerR1	=	2131558624;

	public static int resLowerS		=	2131558453;
	public static int resLowerS0	=	2131558551;
	public static int resLowerS1	=	2131558626;

	public static int resLowerT		=	2131558454;
	public static int resLowerT0	=	2131558552;
	public static int resLowerT1	=	2131558630;

	public static int resLowerU		=	2131558455;
	public static int resLowerU0	=	2131558553;
	public static int resLowerU1	=	2131558655;

	public static int resLowerV		=	2131558459;
	public static int resLowerV0	=	2131558554;
	public static int resLowerV1	=	2131558662;

	public static int resLowerW		=	2131558460;
	public static int resLowerW0	=	2131558555;
	public static int resLowerW1	=	2131558666;

	public static int resLowerX		=	2131558461;
	public static int resLowerX0	=	2131558556;
	public static int resLowerX1	=	2131558667;

	public static int resLowerY		=	2131558462;
	public static int resLowerY0	=	2131558557;
	public static int resLowerY1	=	2131558668;

	public static int resLowerZ 	=	2131558463;
	public static int resLowerZ0	=	2131558558;
	public static int resLowerZ1	=	2131558669;

	/**
	 * Final fields copied from R.layout, sorted by field name with case ignored. The camelCase
	 * fields read the snake_case entry they mirror, and two also drop a word: recyclerList reads
	 * recycler_list_search and refreshList reads refresh_list_empty. To find where a layout entry
	 * is used, search for the R.layout name, not only the field name.
	 */
	public static final int activityUploadPhoto = R.layout.activity_upload_photo;
	public static final int agreementViewLayout = R.layout.agreement_view_layout;
	public static final int blank_account_info = R.layout.blank_account_info;
	/**
	 * This container reads R.layout.container, while ResourceIdsA.container reads R.id.container.
	 * The two share a name but come from different R tables, and both are plain int, so using one
	 * where the other is meant still compiles.
	 */
	public static final int container = R.layout.container;
	public static final int cornerViewLayout = R.layout.corner_view_layout;
	public static final int form = R.layout.form;
	public static final int price_view_type1 = R.layout.price_view_type1;
	public static final int price_view_type2 = R.layout.price_view_type2;
	/**
	 * price_view_type2_white sorts right after price_view_type2 because it extends that name,
	 * which keeps the type numbers in sequence.
	 */
	public static final int price_view_type2_white = R.layout.price_view_type2_white;
	public static final int price_view_type3 = R.layout.price_view_type3;
	public static final int price_view_type4 = R.layout.price_view_type4;
	public static final int price_view_type5 = R.layout.price_view_type5;
	public static final int progressStats = R.layout.progress_stats;
	public static final int ratingBarLayout = R.layout.rating_bar_layout;
	public static final int recyclerList = R.layout.recycler_list_search;
	public static final int refreshList = R.layout.refresh_list_empty;
	public static final int round_price_view = R.layout.round_price_view;
	public static final int round_price_view_light = R.layout.round_price_view_light;
	public static final int supportList = R.layout.support_list;
	public static final int videoLoadingProgress = R.layout.video_loading_progress;
}
