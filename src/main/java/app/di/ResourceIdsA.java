/*
 * Gathers named integers in one static-only class that other code reads by name. The upper block
 * holds public static int fields set from literal numbers and grouped by letter: a bare upper-case
 * name such as resA with numbered siblings resA0 to resA7, then resLowerA to resLowerZ with their
 * own numbered siblings. These fields are not final, so any code in the program may reassign them,
 * and later reads return the new value. The lower block holds final fields, each copied from the
 * R.id entry of the same name when the class initializes.
 */
package app.di;

import com.pelremex.liberty.app.R;

/**
 * Declared abstract with no abstract methods, so it cannot be created with new. Every member is
 * static and is reached as ResourceIdsA.name. A subclass would only expose the same static fields
 * again; it would not get copies of its own.
 */
public abstract class ResourceIdsA {

	/**
	 * A literal group: resA first, then resA0 through resA7. Within this group the values rise in
	 * that order, for example resA 2131361941, resA0 2131362027 and resA7 2131362915, so the
	 * suffix does not step the value by one. Without final these fields are not compile-time
	 * constants. They cannot appear as case labels in a switch, and the compiler does not copy
	 * their values into callers, so each read fetches the field's current value.
	 */
	public static int resA	=	2131361941;
	public static int resA0	=	2131362027;
	public static int resA1	=	2131362163;
	public static int resA2	=	2131362305;
	public static int resA3	=	2131362453;
	public static int resA4	=	2131362574;
	public static int resA5	=	2131362690;
	public static int resA6	=	2131362816;
	public static int resA7	=	2131362915;

	/**
	 * Bare names in neighbouring groups sit close together but are not evenly spaced. resA is
	 * 2131361941 and resB is 2131361942, one apart, and resB0 is 2131362028, one above resA0. resK
	 * is 2131361951 but resL is 2131361953, so no value can be worked out from another by a fixed
	 * offset. Each must be read from its own field.
	 */
	public static int resB	=	2131361942;
	public static int resB0	=	2131362028;
	public static int resB1	=	2131362164;
	public static int resB2	=	2131362306;
	public static int resB3	=	2131362454;
	public static int resB4	=	2131362575;
	public static int resB5	=	2131362691;
	public static int resB6	=	2131362820;
	public static int resB7	=	2131362916;

	/**
	 * Steps along a suffix also vary between adjacent letters: resB3 is 2131362454 and resC3 is
	 * 2131362461, seven apart, while resB2 and resC2 differ by one.
	 */
	public static int resC	=	2131361943;
	public static int resC0	=	2131362029;
	public static int resC1	=	2131362165;
	public static int resC2	=	2131362307;
	public static int resC3	=	2131362461;
	public static int resC4	=	2131362576;
	public static int resC5	=	2131362692;
	public static int resC6	=	2131362822;
	public static int resC7	=	2131362922;

	public static int resD	=	2131361944;
	public static int resD0	=	2131362033;
	public static int resD1	=	2131362166;
	public static int resD2	=	2131362308;
	public static int resD3	=	2131362462;
	public static int resD4	=	2131362577;
	public static int resD5	=	2131362693;
	public static int resD6	=	2131362837;
	public static int resD7	=	2131362924;

	public static int resE	=	2131361945;
	public static int resE0	=	2131362034;
	public static int resE1	=	2131362167;
	public static int resE2	=	2131362309;
	public static int resE3	=	2131362464;
	public static int resE4	=	2131362578;
	public static int resE5	=	2131362694;
	public static int resE6	=	2131362838;
	public static int resE7	=	2131362925;

	public static int resF	=	2131361946;
	public static int resF0	=	2131362038;
	public static int resF1	=	2131362168;
	public static int resF2	=	2131362315;
	public static int resF3	=	2131362465;
	public static int resF4	=	2131362580;
	public static int resF5	=	2131362696;
	public static int resF6	=	2131362839;
	public static int resF7	=	2131362928;

	public static int resG	=	2131361947;
	public static int resG0	=	2131362039;
	public static int resG1	=	2131362170;
	public static int resG2	=	2131362316;
	public static int resG3	=	2131362466;
	public static int resG4	=	2131362581;
	public static int resG5	=	2131362697;
	public static int resG6	=	2131362840;
	public static int resG7	=	2131362929;

	public static int resH	=	2131361948;
	public static int resH0	=	2131362040;
	public static int resH1	=	2131362171;
	public static int resH2	=	2131362318;
	public static int resH3	=	2131362467;
	public static int resH4	=	2131362582;
	public static int resH5	=	2131362698;
	public static int resH6	=	2131362841;
	public static int resH7	=	2131362932;

	public static int resI	=	2131361949;
	public static int resI0	=	2131362041;
	public static int resI1	=	2131362172;
	public static int resI2	=	2131362326;
	public static int resI3	=	2131362468;
	public static int resI4	=	2131362584;
	public static int resI5	=	2131362699;
	public static int resI6	=	2131362842;
	public static int resI7	=	2131362933;

	public static int resJ	=	2131361950;
	public static int resJ0	=	2131362046;
	public static int resJ1	=	2131362178;
	public static int resJ2	=	2131362327;
	public static int resJ3	=	2131362469;
	public static int resJ4	=	2131362585;
	public static int resJ5	=	2131362700;
	public static int resJ6	=	2131362844;
	public static int resJ7	=	2131362934;

	public static int resK	=	2131361951;
	public static int resK0	=	2131362050;
	public static int resK1	=	2131362179;
	public static int resK2	=	2131362328;
	public static int resK3	=	2131362470;
	public static int resK4	=	2131362588;
	public static int resK5	=	2131362712;
	public static int resK6	=	2131362847;
	public static int resK7	=	2131362935;

	public static int resL	=	2131361953;
	public static int resL0	=	2131362052;
	public static int resL1	=	2131362180;
	public static int resL2	=	2131362329;
	public static int resL3	=	2131362471;
	public static int resL4	=	2131362589;
	public static int resL5	=	2131362716;
	public static int resL6	=	2131362848;
	public static int resL7	=	2131362937;

	public static int resM	=	2131361959;
	public static int resM0	=	2131362058;
	public static int resM1	=	2131362181;
	public static int resM2	=	2131362330;
	public static int resM3	=	2131362472;
	public static int resM4	=	2131362590;
	public static int resM5	=	2131362717;
	public static int resM6	=	2131362849;
	public static int resM7	=	2131362944;

	public static int resN	=	2131361960;
	public static int resN0	=	2131362062;
	public static int resN1	=	2131362182;
	public static int resN2	=	2131362331;
	public static int resN3	=	2131362473;
	public static int resN4	=	2131362591;
	public static int resN5	=	2131362718;
	public static int resN6	=	2131362851;
	public static int resN7	=	2131362945;

	public static int resO	=	2131361963;
	public static int resO0	=	2131362064;
	public static int resO1	=	2131362186;
	public static int resO2	=	2131362332;
	public static int resO3	=	2131362477;
	public static int resO4	=	2131362592;
	public static int resO5	=	2131362719;
	public static int resO6	=	2131362852;
	public static int resO7	=	2131362949;

	public static int resP	=	2131361964;
	public static int resP0	=	2131362066;
	public static int resP1	=	2131362193;
	public static int resP2	=	2131362334;
	public static int resP3	=	2131362478;
	public static int resP4	=	2131362593;
	public static int resP5	=	2131362728;
	public static int resP6	=	2131362853;
	public static int resP7	=	2131362950;

	public static int resQ	=	2131361965;
	public static int resQ0	=	2131362067;
	public static int resQ1	=	2131362194;
	public static int resQ2	=	2131362335;
	public static int resQ3	=	2131362479;
	public static int resQ4	=	2131362594;
	public static int resQ5	=	2131362729;
	public static int resQ6	=	2131362855;
	public static int resQ7	=	2131362955;

	public static int resR	=	2131361967;
	public static int resR0	=	2131362074;
	public static int resR1	=	2131362204;
	public static int resR2	=	2131362340;
	public static int resR3	=	2131362483;
	public static int resR4	=	2131362595;
	public static int resR5	=	2131362730;
	public static int resR6	=	2131362856;
	public static int resR7	=	2131362959;

	public static int resS	=	2131361968;
	public static int resS0	=	2131362075;
	public static int resS1	=	2131362212;
	public static int resS2	=	2131362342;
	public static int resS3	=	2131362484;
	public static int resS4	=	2131362596;
	public static int resS5	=	2131362731;
	public static int resS6	=	2131362858;
	public static int resS7	=	2131362966;

	public static int resT	=	2131361969;
	public static int resT0	=	2131362076;
	public static int resT1	=	2131362214;
	public static int resT2	=	2131362343;
	public static int resT3	=	2131362488;
	public static int resT4	=	2131362599;
	public static int resT5	=	2131362746;
	public static int resT6	=	2131362861;
	public static int resT7	=	2131362967;

	public static int resU	=	2131361970;
	public static int resU0	=	2131362077;
	public static int resU1	=	2131362218;
	public static int resU2	=	2131362350;
	public static int resU3	=	2131362492;
	public static int resU4	=	2131362600;
	public static int resU5	=	2131362749;
	public static int resU6	=	2131362862;
	public static int resU7	=	2131362969;

	public static int resV	=	2131361972;
	public static int resV0	=	2131362085;
	public static int resV1	=	2131362222;
	public static int resV2	=	2131362351;
	public static int resV3	=	2131362495;
	public static int resV4	=	2131362602;
	public static int resV5	=	2131362750;
	public static int resV6	=	2131362864;
	public static int resV7	=	2131362970;

	public static int resW	=	2131361973;
	public static int resW0	=	2131362088;
	public static int resW1	=	2131362223;
	public static int resW2	=	2131362355;
	public static int resW3	=	2131362496;
	public static int resW4	=	2131362603;
	public static int resW5	=	2131362754;
	public static int resW6	=	2131362867;
	public static int resW7	=	2131362971;

	public static int resX	=	2131361975;
	public static int resX0	=	2131362090;
	public static int resX1	=	2131362227;
	public static int resX2	=	2131362356;
	public static int resX3	=	2131362497;
	public static int resX4	=	2131362604;
	public static int resX5	=	2131362757;
	public static int resX6	=	2131362870;
	public static int resX7	=	2131362972;

	public static int resY	=	2131361976;
	public static int resY0	=	2131362091;
	public static int resY1	=	2131362228;
	public static int resY2	=	2131362357;
	public static int resY3	=	2131362498;
	public static int resY4	=	2131362605;
	public static int resY5	=	2131362758;
	public static int resY6	=	2131362871;
	public static int resY7	=	2131362973;

	/**
	 * Last upper-case group. Its suffix-7 value, resZ7 2131362974, is followed in value by
	 * resLowerA8 at 2131362975, one higher.
	 */
	public static int resZ	=	2131361977;
	public static int resZ0	=	2131362093;
	public static int resZ1	=	2131362230;
	public static int resZ2	=	2131362359;
	public static int resZ3	=	2131362499;
	public static int resZ4	=	2131362612;
	public static int resZ5	=	2131362759;
	public static int resZ6	=	2131362873;
	public static int resZ7	=	2131362974;

	/**
	 * Lower-case groups repeat the pattern under resLower names. resLowerA and resLowerB each
	 * carry nine numbered siblings, 0 through 8, so a reference such as resLowerC8 does not
	 * compile. Every bare lower-case value, from resLowerA 2131361848 up to resLowerZ 2131361940,
	 * lies below every bare upper-case value, the lowest of which is resA 2131361941.
	 */
	public static int resLowerA		=	2131361848;
	public static int resLowerA0	=	2131361978;
	public static int resLowerA1	=	2131362098;
	public static int resLowerA2	=	2131362231;
	public static int resLowerA3	=	2131362361;
	public static int resLowerA4	=	2131362500;
	public static int resLowerA5	=	2131362613;
	public static int resLowerA6	=	2131362760;
	public static int resLowerA7	=	2131362875;
	public static int resLowerA8	=	2131362975;

	public static int resLowerB		=	2131361850;
	public static int resLowerB0	=	2131361979;
	public static int resLowerB1	=	2131362099;
	public static int resLowerB2	=	2131362250;
	public static int resLowerB3	=	2131362363;
	public static int resLowerB4	=	2131362501;
	public static int resLowerB5	=	2131362614;
	public static int resLowerB6	=	2131362762;
	public static int resLowerB7	=	2131362876;
	public static int resLowerB8	=	2131362976;

	/**
	 * From here on each lower-case group has eight numbered siblings, 0 through 7, as the
	 * upper-case groups do.
	 */
	public static int resLowerC		=	2131361853;
	public static int resLowerC0	=	2131361980;
	public static int resLowerC1	=	2131362105;
	public static int resLowerC2	=	2131362253;
	public static int resLowerC3	=	2131362364;
	public static int resLowerC4	=	2131362521;
	public static int resLowerC5	=	2131362615;
	public static int resLowerC6	=	2131362766;
	public static int resLowerC7	=	2131362878;

	public static int resLowerD		=	2131361859;
	public static int resLowerD0	=	2131361981;
	public static int resLowerD1	=	2131362106;
	public static int resLowerD2	=	2131362259;
	public static int resLowerD3	=	2131362365;
	public static int resLowerD4	=	2131362522;
	public static int resLowerD5	=	2131362622;
	public static int resLowerD6	=	2131362768;
	public static int resLowerD7	=	2131362879;

	public static int resLowerE		=	2131361872;
	public static int resLowerE0	=	2131361982;
	public static int resLowerE1	=	2131362108;
	public static int resLowerE2	=	2131362263;
	public static int resLowerE3	=	2131362367;
	public static int resLowerE4	=	2131362523;
	public static int resLowerE5	=	2131362623;
	public static int resLowerE6	=	2131362769;
	public static int resLowerE7	=	2131362890;

	public static int resLowerF		=	2131361879;
	public static int resLowerF0	=	2131361983;
	public static int resLowerF1	=	2131362109;
	public static int resLowerF2	=	2131362264;
	public static int resLowerF3	=	2131362368;
	public static int resLowerF4	=	2131362540;
	public static int resLowerF5	=	2131362624;
	public static int resLowerF6	=	2131362785;
	public static int resLowerF7	=	2131362892;

	public static int resLowerG		=	2131361881;
	public static int resLowerG0	=	2131361984;
	public static int resLowerG1	=	2131362110;
	public static int resLowerG2	=	2131362265;
	public static int resLowerG3	=	2131362369;
	public static int resLowerG4	=	2131362541;
	public static int resLowerG5	=	2131362625;
	public static int resLowerG6	=	2131362789;
	public static int resLowerG7	=	2131362893;

	public static int resLowerH		=	2131361882;
	public static int resLowerH0	=	2131361988;
	public static int resLowerH1	=	2131362111;
	public static int resLowerH2	=	2131362272;
	public static int resLowerH3	=	2131362370;
	public static int resLowerH4	=	2131362544;
	public static int resLowerH5	=	2131362629;
	public static int resLowerH6	=	2131362790;
	public static int resLowerH7	=	2131362894;

	public static int resLowerI		=	2131361883;
	public static int resLowerI0	=	2131361990;
	public static int resLowerI1	=	2131362117;
	public static int resLowerI2	=	2131362274;
	public static int resLowerI3	=	2131362371;
	public static int resLowerI4	=	2131362545;
	public static int resLowerI5	=	2131362630;
	public static int resLowerI6	=	2131362794;
	public static int resLowerI7	=	2131362895;

	public static int resLowerJ		=	2131361884;
	public static int resLowerJ0	=	2131361991;
	public static int resLowerJ1	=	2131362118;
	public static int resLowerJ2	=	2131362275;
	public static int resLowerJ3	=	2131362372;
	public static int resLowerJ4	=	2131362546;
	public static int resLowerJ5	=	2131362635;
	public static int resLowerJ6	=	2131362795;
	public static int resLowerJ7	=	2131362896;

	public static int resLowerK		=	2131361885;
	public static int resLowerK0	=	2131361992;
	public static int resLowerK1	=	2131362119;
	public static int resLowerK2	=	2131362276;
	public static int resLowerK3	=	2131362374;
	public static int resLowerK4	=	2131362547;
	public static int resLowerK5	=	2131362644;
	public static int resLowerK6	=	2131362796;
	public static int resLowerK7	=	2131362898;

	public static int resLowerL		=	2131361886;
	public static int resLowerL0	=	2131361995;
	public static int resLowerL1	=	2131362120;
	public static int resLowerL2	=	2131362278;
	public static int resLowerL3	=	2131362375;
	public static int resLowerL4	=	2131362548;
	public static int resLowerL5	=	2131362652;
	public static int resLowerL6	=	2131362797;
	public static int resLowerL7	=	2131362899;

	public static int resLowerM 		=	2131361889;
	public static int resLowerM0		=	2131361996;
	public static int resLowerM1		=	2131362129;
	public static int resLowerM2		=	2131362279;
	public static int resLowerM3		=	2131362404;
	public static int resLowerM4		=	2131362549;
	public static int resLowerM5		=	2131362656;
	public static int resLowerM6		=	2131362798;
	public static int resLowerM7		=	2131362900;

	public static int resLowerN 		=	2131361890;
	public static int resLowerN0		=	2131362002;
	public static int resLowerN1		=	2131362130;
	public static int resLowerN2		=	2131362280;
	public static int resLowerN3		=	2131362407;
	public static int resLowerN4		=	2131362550;
	public static int resLowerN5		=	2131362658;
	public static int resLowerN6		=	2131362800;
	public static int resLowerN7		=	2131362901;

	public static int resLowerO 		=	2131361891;
	public static int resLowerO0		=	2131362007;
	public static int resLowerO1		=	2131362131;
	public static int resLowerO2		=	2131362282;
	public static int resLowerO3		=	2131362408;
	public static int resLowerO4		=	2131362551;
	public static int resLowerO5		=	2131362665;
	public static int resLowerO6		=	2131362801;
	public static int resLowerO7		=	2131362902;

	public static int resLowerP 		=	2131361892;
	public static int resLowerP0		=	2131362008;
	public static int resLowerP1		=	2131362133;
	public static int resLowerP2		=	2131362283;
	public static int resLowerP3		=	2131362409;
	public static int resLowerP4		=	2131362552;
	public static int resLowerP5		=	2131362669;
	public static int resLowerP6		=	2131362803;
	public static int resLowerP7		=	2131362903;

	public static int resLowerQ 		=	2131361893;
	public static int resLowerQ0		=	2131362009;
	public static int resLowerQ1		=	2131362134;
	public static int resLowerQ2		=	2131362284;
	public static int resLowerQ3		=	2131362410;
	public static int resLowerQ4		=	2131362561;
	public static int resLowerQ5		=	2131362679;
	public static int resLowerQ6		=	2131362804;
	public static int resLowerQ7		=	2131362905;

	public static int resLowerR 		=	2131361898;
	public static int resLowerR0		=	2131362010;
	public static int resLowerR1		=	2131362135;
	public static int resLowerR2		=	2131362286;
	public static int resLowerR3		=	2131362411;
	public static int resLowerR4		=	2131362564;
	public static int resLowerR5		=	2131362680;
	public static int resLowerR6		=	2131362805;
	public static int resLowerR7		=	2131362906;

	public static int resLowerS 		=	2131361899;
	public static int resLowerS0		=	2131362011;
	public static int resLowerS1		=	2131362136;
	public static int resLowerS2		=	2131362292;
	public static int resLowerS3		=	2131362412;
	public static int resLowerS4		=	2131362565;
	public static int resLowerS5		=	2131362682;
	public static int resLowerS6		=	2131362806;
	public static int resLowerS7		=	2131362907;

	public static int resLowerT 		=	2131361909;
	public static int resLowerT0		=	2131362012;
	public static int resLowerT1		=	2131362137;
	public static int resLowerT2		=	2131362293;
	public static int resLowerT3		=	2131362414;
	public static int resLowerT4		=	2131362566;
	public static int resLowerT5		=	2131362683;
	public static int resLowerT6		=	2131362808;
	public static int resLowerT7		=	2131362908;

	public static int resLowerU 		=	2131361912;
	public static int resLowerU0		=	2131362013;
	public static int resLowerU1		=	2131362138;
	public static int resLowerU2		=	2131362294;
	public static int resLowerU3		=	2131362420;
	public static int resLowerU4		=	2131362567;
	public static int resLowerU5		=	2131362684;
	public static int resLowerU6		=	2131362809;
	public static int resLowerU7		=	2131362909;

	public static int resLowerV 		=	2131361913;
	public static int resLowerV0		=	2131362014;
	public static int resLowerV1		=	2131362139;
	public static int resLowerV2		=	2131362300;
	public static int resLowerV3		=	2131362421;
	public static int resLowerV4		=	2131362569;
	public static int resLowerV5		=	2131362685;
	public static int resLowerV6		=	2131362810;
	public static int resLowerV7		=	2131362910;

	public static int resLowerW 		=	2131361926;
	public static int resLowerW0		=	2131362018;
	public static int resLowerW1		=	2131362140;
	public static int resLowerW2		=	2131362301;
	public static int resLowerW3		=	2131362447;
	public static int resLowerW4		=	2131362570;
	public static int resLowerW5		=	2131362686;
	public static int resLowerW6		=	2131362812;
	public static int resLowerW7		=	2131362911;

	public static int resLowerX 		=	2131361932;
	public static int resLowerX0		=	2131362019;
	public static int resLowerX1		=	2131362158;
	public static int resLowerX2		=	2131362302;
	public static int resLowerX3		=	2131362448;
	public static int resLowerX4		=	2131362571;
	public static int resLowerX5		=	2131362687;
	public static int resLowerX6		=	2131362813;
	public static int resLowerX7		=	2131362912;

	public static int resLowerY 		=	2131361938;
	public static int resLowerY0		=	2131362021;
	public static int resLowerY1		=	2131362159;
	public static int resLowerY2		=	2131362303;
	public static int resLowerY3		=	2131362450;
	public static int resLowerY4		=	2131362572;
	public static int resLowerY5		=	2131362688;
	public static int resLowerY6		=	2131362814;
	public static int resLowerY7		=	2131362913;

	/**
	 * Last literal group. None of these fields is volatile or guarded by a lock. Under the Java
	 * memory model, a value written to one of them on one thread is not guaranteed to be seen by
	 * another thread, so code that writes them needs its own synchronization.
	 */
	public static int resLowerZ 		=	2131361940;
	public static int resLowerZ0		=	2131362026;
	public static int resLowerZ1		=	2131362160;
	public static int resLowerZ2		=	2131362304;
	public static int resLowerZ3		=	2131362451;
	public static int resLowerZ4		=	2131362573;
	public static int resLowerZ5		=	2131362689;
	public static int resLowerZ6		=	2131362815;
	public static int resLowerZ7		=	2131362914;

	/**
	 * Final fields copied from R.id. Each keeps the exact name of its R.id entry, underscores
	 * included as in tv_date_from, so renaming an entry in the resources makes this class fail to
	 * compile. Unlike the literal fields above, these cannot be reassigned once the class has
	 * initialized.
	 */
	public static final int actionItem = R.id.actionItem;
	public static final int agreementCheckbox = R.id.agreementCheckbox;
	public static final int agreementImage = R.id.agreementImage;
	public static final int agreementSubmit = R.id.agreementSubmit;
	public static final int agreementTitle = R.id.agreementTitle;
	public static final int agreementWebView = R.id.agreementWebView;
	public static final int cancelItem = R.id.cancelItem;
	public static final int captionText = R.id.captionText;
	public static final int cardIcon = R.id.cardIcon;
	public static final int cardThumb = R.id.cardThumb;
	public static final int confirmItem = R.id.confirmItem;
	public static final int container = R.id.container;
	public static final int cornerBackground = R.id.cornerBackground;
	public static final int cornerContainer = R.id.cornerContainer;
	public static final int cornerIcon = R.id.cornerIcon;
	public static final int cornerView = R.id.cornerView;
	public static final int emptyText = R.id.emptyText;
	public static final int errorText = R.id.errorText;
	public static final int firstBar = R.id.firstBar;
	public static final int footerText = R.id.footerText;
	public static final int fragmentContainer = R.id.fragmentContainer;
	public static final int frameContainer = R.id.frameContainer;
	public static final int headerTitle = R.id.headerTitle;
	public static final int hintText = R.id.hintText;
	public static final int inputEditText = R.id.inputEditText;
	public static final int inputLayout = R.id.inputLayout;
	/**
	 * The list is sorted by name with case ignored, so labelOne to labelSeven run Five, Four, One,
	 * Seven, Six, Three, Two rather than in numeric order. A new field belongs at its alphabetical
	 * slot.
	 */
	public static final int labelFive = R.id.labelFive;
	public static final int labelFour = R.id.labelFour;
	public static final int labelOne = R.id.labelOne;
	public static final int labelSeven = R.id.labelSeven;
	public static final int labelSix = R.id.labelSix;
	public static final int labelThree = R.id.labelThree;
	public static final int labelTwo = R.id.labelTwo;
	public static final int linkText = R.id.linkText;
	public static final int listView = R.id.listView;
	public static final int loadingBar = R.id.loadingBar;
	public static final int logoImage = R.id.logoImage;
	public static final int messageText = R.id.messageText;
	public static final int negativeButton = R.id.negativeButton;
	public static final int positiveButton = R.id.positiveButton;
	public static final int primaryItem = R.id.primaryItem;
	public static final int progressBar = R.id.progressBar;
	public static final int recyclerView = R.id.recyclerView;
	public static final int refreshRecycler = R.id.refreshRecycler;
	public static final int scrollView = R.id.scrollView;
	public static final int searchBar = R.id.searchBar;
	public static final int searchEditText = R.id.searchEditText;
	/**
	 * secondaryItem comes before secondBar because case is ignored: compared as lower case, the a
	 * of secondaryItem sorts before the b of secondBar. A case-sensitive sort would reverse them,
	 * since B sorts before a.
	 */
	public static final int secondaryItem = R.id.secondaryItem;
	public static final int secondBar = R.id.secondBar;
	public static final int spinner_mac_address = R.id.spinner_mac_address;
	/**
	 * The same text ordering puts star10 between star1 and star2 instead of after star9.
	 */
	public static final int star1 = R.id.star1;
	public static final int star10 = R.id.star10;
	public static final int star2 = R.id.star2;
	public static final int star3 = R.id.star3;
	public static final int star4 = R.id.star4;
	public static final int star5 = R.id.star5;
	public static final int star6 = R.id.star6;
	public static final int star7 = R.id.star7;
	public static final int star8 = R.id.star8;
	public static final int star9 = R.id.star9;
	public static final int statusText = R.id.statusText;
	public static final int submitButton = R.id.submitButton;
	public static final int subtitleText = R.id.subtitleText;
	public static final int thirdBar = R.id.thirdBar;
	public static final int titleText = R.id.titleText;
	public static final int tv_date_from = R.id.tv_date_from;
	public static final int tv_frac_price = R.id.tv_frac_price;
	public static final int tv_int_price = R.id.tv_int_price;
	public static final int tv_mac_address = R.id.tv_mac_address;
	public static final int tv_payment_period = R.id.tv_payment_period;
}
