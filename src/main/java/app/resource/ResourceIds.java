/*
 * Declares int constants for view resource ids, each holding exactly the number that follows the
 * ID_ prefix in its name, so the name reveals the value but nothing about the view it refers to.
 * There are no methods and no mutable state: every member is a static final int set from a
 * literal, which makes it a compile-time constant that javac copies into any class that reads it.
 * A value changed here therefore only reaches other classes once they are recompiled. The
 * declaration order and the blank lines between groups have no effect on any value.
 */
package app.resource;

// View resource ids.
public final class ResourceIds {
    /**
     * The name and value must be kept in step by hand: changing only the literal leaves a name
     * that reports a different number from the one callers actually receive.
     */
    public static final int ID_2131296514 = 2131296514;
    public static final int ID_2131296758 = 2131296758;

    /**
     * Blank-line groups are only layout; they do not form arrays, enums or ranges, so no code can
     * iterate over a group.
     */
    public static final int ID_2131297360 = 2131297360;
    public static final int ID_2131297702 = 2131297702;
    public static final int ID_2131298052 = 2131298052;

    public static final int ID_2131298411 = 2131298411;
    public static final int ID_2131298862 = 2131298862;
    public static final int ID_2131298948 = 2131298948;

    /**
     * Values are not declared in numeric order: this one is 2131296515, one above the first
     * constant's 2131296514 yet declared eleven lines later, so do not assume a constant's
     * position matches its value.
     */
    public static final int ID_2131296515 = 2131296515;
    public static final int ID_2131296759 = 2131296759;

    public static final int ID_2131297361 = 2131297361;
    public static final int ID_2131297703 = 2131297703;
    public static final int ID_2131298054 = 2131298054;

    public static final int ID_2131298412 = 2131298412;
    public static final int ID_2131298863 = 2131298863;
    public static final int ID_2131298949 = 2131298949;

    /**
     * As constant expressions, these fields can be used as case labels in a switch over an int.
     * Two constants with the same value in one switch would fail to compile as duplicate labels.
     */
    public static final int ID_2131296540 = 2131296540;
    public static final int ID_2131296760 = 2131296760;
    public static final int ID_2131297362 = 2131297362;

    public static final int ID_2131297704 = 2131297704;
    public static final int ID_2131298055 = 2131298055;
    public static final int ID_2131298413 = 2131298413;

    public static final int ID_2131298864 = 2131298864;
    public static final int ID_2131298950 = 2131298950;
    public static final int ID_2131296544 = 2131296544;

    public static final int ID_2131296761 = 2131296761;
    public static final int ID_2131297363 = 2131297363;

    public static final int ID_2131297705 = 2131297705;

    public static final int ID_2131298056 = 2131298056;
    public static final int ID_2131298414 = 2131298414;

    public static final int ID_2131298865 = 2131298865;

    public static final int ID_2131298951 = 2131298951;

    public static final int ID_2131296545 = 2131296545;

    /**
     * Comparing an id against one of these fields with == compares int values, so no boxing or
     * equals call is involved.
     */
    public static final int ID_2131296771 = 2131296771;
    public static final int ID_2131297420 = 2131297420;

    public static final int ID_2131297706 = 2131297706;
    public static final int ID_2131298057 = 2131298057;
    public static final int ID_2131298415 = 2131298415;

    public static final int ID_2131298866 = 2131298866;

    public static final int ID_2131298952 = 2131298952;

    public static final int ID_2131296548 = 2131296548;
    public static final int ID_2131296772 = 2131296772;
    public static final int ID_2131297421 = 2131297421;

    public static final int ID_2131297707 = 2131297707;

    public static final int ID_2131298058 = 2131298058;
    public static final int ID_2131298416 = 2131298416;
    public static final int ID_2131298867 = 2131298867;

    public static final int ID_2131298953 = 2131298953;

    public static final int ID_2131296551 = 2131296551;
    public static final int ID_2131296841 = 2131296841;
    public static final int ID_2131297463 = 2131297463;

    public static final int ID_2131297750 = 2131297750;
    public static final int ID_2131298059 = 2131298059;
    public static final int ID_2131298417 = 2131298417;

    public static final int ID_2131298868 = 2131298868;

    public static final int ID_2131298954 = 2131298954;

    public static final int ID_2131296552 = 2131296552;

    public static final int ID_2131296842 = 2131296842;
    public static final int ID_2131297464 = 2131297464;

    public static final int ID_2131297751 = 2131297751;
    public static final int ID_2131298061 = 2131298061;
    public static final int ID_2131298418 = 2131298418;

    public static final int ID_2131298869 = 2131298869;

    public static final int ID_2131298955 = 2131298955;

    public static final int ID_2131296553 = 2131296553;

    public static final int ID_2131296843 = 2131296843;
    public static final int ID_2131297465 = 2131297465;

    public static final int ID_2131297752 = 2131297752;
    public static final int ID_2131298062 = 2131298062;
    public static final int ID_2131298420 = 2131298420;

    public static final int ID_2131298870 = 2131298870;

    public static final int ID_2131298956 = 2131298956;

    public static final int ID_2131296554 = 2131296554;

    public static final int ID_2131296844 = 2131296844;
    public static final int ID_2131297466 = 2131297466;

    public static final int ID_2131297753 = 2131297753;
    public static final int ID_2131298063 = 2131298063;
    public static final int ID_2131298427 = 2131298427;

    public static final int ID_2131298871 = 2131298871;

    public static final int ID_2131298957 = 2131298957;

    public static final int ID_2131296555 = 2131296555;
    public static final int ID_2131296849 = 2131296849;
    public static final int ID_2131297467 = 2131297467;

    public static final int ID_2131297857 = 2131297857;
    public static final int ID_2131298064 = 2131298064;
    public static final int ID_2131298438 = 2131298438;

    public static final int ID_2131298872 = 2131298872;

    public static final int ID_2131298958 = 2131298958;

    public static final int ID_2131296556 = 2131296556;

    public static final int ID_2131296850 = 2131296850;
    public static final int ID_2131297468 = 2131297468;

    public static final int ID_2131297875 = 2131297875;
    public static final int ID_2131298065 = 2131298065;
    public static final int ID_2131298440 = 2131298440;

    public static final int ID_2131298873 = 2131298873;

    public static final int ID_2131298959 = 2131298959;

    /**
     * The gap between 2131296556 and 2131296619 in neighbouring groups shows the values are not
     * contiguous. Code must not derive one id from another by adding or subtracting an offset.
     */
    public static final int ID_2131296619 = 2131296619;
    public static final int ID_2131296851 = 2131296851;
    public static final int ID_2131297469 = 2131297469;

    public static final int ID_2131297998 = 2131297998;
    public static final int ID_2131298066 = 2131298066;
    public static final int ID_2131298489 = 2131298489;

    public static final int ID_2131298874 = 2131298874;

    public static final int ID_2131298960 = 2131298960;

    public static final int ID_2131296620 = 2131296620;
    public static final int ID_2131296994 = 2131296994;
    public static final int ID_2131297470 = 2131297470;

    public static final int ID_2131298006 = 2131298006;
    public static final int ID_2131298068 = 2131298068;
    public static final int ID_2131298490 = 2131298490;

    public static final int ID_2131298875 = 2131298875;

    public static final int ID_2131298961 = 2131298961;

    public static final int ID_2131296621 = 2131296621;
    public static final int ID_2131296995 = 2131296995;
    public static final int ID_2131297471 = 2131297471;

    public static final int ID_2131298008 = 2131298008;
    public static final int ID_2131298082 = 2131298082;
    public static final int ID_2131298523 = 2131298523;

    public static final int ID_2131298876 = 2131298876;

    public static final int ID_2131298962 = 2131298962;

    public static final int ID_2131296622 = 2131296622;
    public static final int ID_2131296996 = 2131296996;
    public static final int ID_2131297472 = 2131297472;

    public static final int ID_2131298009 = 2131298009;
    public static final int ID_2131298083 = 2131298083;
    public static final int ID_2131298525 = 2131298525;

    public static final int ID_2131298877 = 2131298877;

    public static final int ID_2131298963 = 2131298963;

    public static final int ID_2131296627 = 2131296627;
    public static final int ID_2131296997 = 2131296997;
    public static final int ID_2131297473 = 2131297473;

    public static final int ID_2131298010 = 2131298010;
    public static final int ID_2131298084 = 2131298084;
    public static final int ID_2131298543 = 2131298543;

    public static final int ID_2131298879 = 2131298879;

    public static final int ID_2131298964 = 2131298964;

    public static final int ID_2131296628 = 2131296628;
    public static final int ID_2131296998 = 2131296998;
    public static final int ID_2131297505 = 2131297505;

    public static final int ID_2131298012 = 2131298012;
    public static final int ID_2131298085 = 2131298085;
    public static final int ID_2131298553 = 2131298553;

    public static final int ID_2131298881 = 2131298881;

    public static final int ID_2131298965 = 2131298965;

    public static final int ID_2131296629 = 2131296629;
    public static final int ID_2131296999 = 2131296999;
    public static final int ID_2131297507 = 2131297507;

    public static final int ID_2131298013 = 2131298013;
    public static final int ID_2131298086 = 2131298086;
    public static final int ID_2131298554 = 2131298554;

    public static final int ID_2131298884 = 2131298884;

    public static final int ID_2131298966 = 2131298966;

    public static final int ID_2131296630 = 2131296630;
    public static final int ID_2131297000 = 2131297000;
    public static final int ID_2131297508 = 2131297508;

    public static final int ID_2131298014 = 2131298014;
    public static final int ID_2131298087 = 2131298087;
    public static final int ID_2131298555 = 2131298555;

    public static final int ID_2131298886 = 2131298886;

    public static final int ID_2131298967 = 2131298967;

    public static final int ID_2131296631 = 2131296631;
    public static final int ID_2131297001 = 2131297001;
    public static final int ID_2131297511 = 2131297511;

    public static final int ID_2131298015 = 2131298015;
    public static final int ID_2131298090 = 2131298090;
    public static final int ID_2131298558 = 2131298558;

    public static final int ID_2131298887 = 2131298887;

    public static final int ID_2131298968 = 2131298968;

    public static final int ID_2131296632 = 2131296632;
    public static final int ID_2131297002 = 2131297002;
    public static final int ID_2131297512 = 2131297512;

    public static final int ID_2131298016 = 2131298016;
    public static final int ID_2131298091 = 2131298091;
    public static final int ID_2131298633 = 2131298633;

    public static final int ID_2131298888 = 2131298888;

    public static final int ID_2131298969 = 2131298969;

    public static final int ID_2131296633 = 2131296633;
    public static final int ID_2131297003 = 2131297003;
    public static final int ID_2131297513 = 2131297513;

    public static final int ID_2131298017 = 2131298017;
    public static final int ID_2131298118 = 2131298118;
    public static final int ID_2131298635 = 2131298635;

    public static final int ID_2131298889 = 2131298889;

    public static final int ID_2131298970 = 2131298970;

    public static final int ID_2131296634 = 2131296634;
    public static final int ID_2131297004 = 2131297004;
    public static final int ID_2131297514 = 2131297514;

    public static final int ID_2131298018 = 2131298018;
    public static final int ID_2131298119 = 2131298119;
    public static final int ID_2131298637 = 2131298637;

    public static final int ID_2131298890 = 2131298890;

    public static final int ID_2131298972 = 2131298972;

    public static final int ID_2131296635 = 2131296635;
    public static final int ID_2131297025 = 2131297025;
    public static final int ID_2131297515 = 2131297515;

    public static final int ID_2131298020 = 2131298020;
    public static final int ID_2131298120 = 2131298120;
    public static final int ID_2131298652 = 2131298652;

    public static final int ID_2131298891 = 2131298891;

    public static final int ID_2131298974 = 2131298974;

    public static final int ID_2131296637 = 2131296637;
    public static final int ID_2131297026 = 2131297026;
    public static final int ID_2131297516 = 2131297516;

    public static final int ID_2131298022 = 2131298022;
    public static final int ID_2131298121 = 2131298121;
    public static final int ID_2131298662 = 2131298662;

    public static final int ID_2131298892 = 2131298892;

    public static final int ID_2131298975 = 2131298975;

    /**
     * This 2131296341 is the smallest value declared in the class. The largest, 2131299011, is
     * 2670 above it, since 2131299011 - 2131296341 = 2670.
     */
    public static final int ID_2131296341 = 2131296341;
    public static final int ID_2131296638 = 2131296638;
    public static final int ID_2131297027 = 2131297027;
    public static final int ID_2131297517 = 2131297517;

    public static final int ID_2131298023 = 2131298023;
    public static final int ID_2131298122 = 2131298122;

    public static final int ID_2131298721 = 2131298721;

    public static final int ID_2131298893 = 2131298893;

    public static final int ID_2131298976 = 2131298976;

    /**
     * Values from 2131296341 through 2131296365 are spread one per group here instead of sitting
     * side by side, which is another sign that grouping says nothing about numeric closeness.
     */
    public static final int ID_2131296342 = 2131296342;

    public static final int ID_2131296640 = 2131296640;
    public static final int ID_2131297028 = 2131297028;
    public static final int ID_2131297526 = 2131297526;

    public static final int ID_2131298024 = 2131298024;
    public static final int ID_2131298161 = 2131298161;

    public static final int ID_2131298745 = 2131298745;

    public static final int ID_2131298894 = 2131298894;

    public static final int ID_2131298988 = 2131298988;

    public static final int ID_2131296343 = 2131296343;

    public static final int ID_2131296641 = 2131296641;
    public static final int ID_2131297029 = 2131297029;
    public static final int ID_2131297527 = 2131297527;

    public static final int ID_2131298026 = 2131298026;
    public static final int ID_2131298162 = 2131298162;

    public static final int ID_2131298746 = 2131298746;

    public static final int ID_2131298895 = 2131298895;

    public static final int ID_2131298989 = 2131298989;

    public static final int ID_2131296344 = 2131296344;

    public static final int ID_2131296642 = 2131296642;
    public static final int ID_2131297176 = 2131297176;
    public static final int ID_2131297534 = 2131297534;

    public static final int ID_2131298027 = 2131298027;
    public static final int ID_2131298230 = 2131298230;

    public static final int ID_2131298750 = 2131298750;

    public static final int ID_2131298896 = 2131298896;

    public static final int ID_2131298990 = 2131298990;

    public static final int ID_2131296345 = 2131296345;

    public static final int ID_2131296643 = 2131296643;
    public static final int ID_2131297208 = 2131297208;
    public static final int ID_2131297565 = 2131297565;

    public static final int ID_2131298028 = 2131298028;
    public static final int ID_2131298231 = 2131298231;

    public static final int ID_2131298839 = 2131298839;

    public static final int ID_2131298897 = 2131298897;

    public static final int ID_2131298991 = 2131298991;

    public static final int ID_2131296346 = 2131296346;

    public static final int ID_2131296644 = 2131296644;
    public static final int ID_2131297209 = 2131297209;
    public static final int ID_2131297566 = 2131297566;

    public static final int ID_2131298029 = 2131298029;
    public static final int ID_2131298232 = 2131298232;

    public static final int ID_2131298840 = 2131298840;

    public static final int ID_2131298898 = 2131298898;

    public static final int ID_2131298992 = 2131298992;

    public static final int ID_2131296347 = 2131296347;
    public static final int ID_2131296663 = 2131296663;

    public static final int ID_2131297210 = 2131297210;
    public static final int ID_2131297567 = 2131297567;

    public static final int ID_2131298030 = 2131298030;
    public static final int ID_2131298233 = 2131298233;

    public static final int ID_2131298841 = 2131298841;

    public static final int ID_2131298899 = 2131298899;

    public static final int ID_2131298993 = 2131298993;

    public static final int ID_2131296348 = 2131296348;

    public static final int ID_2131296693 = 2131296693;
    public static final int ID_2131297211 = 2131297211;
    public static final int ID_2131297568 = 2131297568;

    public static final int ID_2131298031 = 2131298031;
    public static final int ID_2131298234 = 2131298234;

    public static final int ID_2131298842 = 2131298842;

    public static final int ID_2131298900 = 2131298900;

    public static final int ID_2131298994 = 2131298994;

    public static final int ID_2131296349 = 2131296349;

    public static final int ID_2131296694 = 2131296694;
    public static final int ID_2131297212 = 2131297212;
    public static final int ID_2131297569 = 2131297569;

    public static final int ID_2131298032 = 2131298032;
    public static final int ID_2131298235 = 2131298235;

    public static final int ID_2131298843 = 2131298843;

    public static final int ID_2131298901 = 2131298901;

    public static final int ID_2131298995 = 2131298995;

    public static final int ID_2131296350 = 2131296350;

    public static final int ID_2131296695 = 2131296695;
    public static final int ID_2131297213 = 2131297213;
    public static final int ID_2131297570 = 2131297570;

    public static final int ID_2131298033 = 2131298033;
    public static final int ID_2131298239 = 2131298239;

    public static final int ID_2131298844 = 2131298844;

    public static final int ID_2131298902 = 2131298902;

    public static final int ID_2131298996 = 2131298996;

    public static final int ID_2131296351 = 2131296351;

    public static final int ID_2131296696 = 2131296696;
    public static final int ID_2131297214 = 2131297214;
    public static final int ID_2131297571 = 2131297571;

    public static final int ID_2131298035 = 2131298035;
    public static final int ID_2131298240 = 2131298240;

    public static final int ID_2131298845 = 2131298845;

    public static final int ID_2131298903 = 2131298903;

    public static final int ID_2131298997 = 2131298997;

    public static final int ID_2131296352 = 2131296352;

    public static final int ID_2131296697 = 2131296697;
    public static final int ID_2131297215 = 2131297215;
    public static final int ID_2131297572 = 2131297572;

    public static final int ID_2131298036 = 2131298036;
    public static final int ID_2131298370 = 2131298370;

    public static final int ID_2131298846 = 2131298846;

    public static final int ID_2131298904 = 2131298904;

    public static final int ID_2131298998 = 2131298998;

    public static final int ID_2131296353 = 2131296353;

    public static final int ID_2131296698 = 2131296698;
    public static final int ID_2131297216 = 2131297216;
    public static final int ID_2131297573 = 2131297573;

    public static final int ID_2131298037 = 2131298037;
    public static final int ID_2131298371 = 2131298371;

    public static final int ID_2131298847 = 2131298847;

    public static final int ID_2131298905 = 2131298905;

    /**
     * 2131299001 is one of the highest values here. All values are positive and below
     * Integer.MAX_VALUE, 2147483647.
     */
    public static final int ID_2131299001 = 2131299001;

    public static final int ID_2131296354 = 2131296354;

    public static final int ID_2131296699 = 2131296699;
    public static final int ID_2131297217 = 2131297217;
    public static final int ID_2131297574 = 2131297574;

    public static final int ID_2131298038 = 2131298038;
    public static final int ID_2131298372 = 2131298372;

    public static final int ID_2131298848 = 2131298848;

    public static final int ID_2131298906 = 2131298906;

    /**
     * With 2131299011, the largest value, int arithmetic overflows once more than 16184636 is
     * added: 2147483647 - 2131299011 = 16184636, and anything beyond that wraps to a negative
     * number.
     */
    public static final int ID_2131299010 = 2131299010;

    public static final int ID_2131296355 = 2131296355;

    public static final int ID_2131296700 = 2131296700;
    public static final int ID_2131297218 = 2131297218;
    public static final int ID_2131297637 = 2131297637;

    public static final int ID_2131298039 = 2131298039;
    public static final int ID_2131298396 = 2131298396;

    public static final int ID_2131298849 = 2131298849;

    public static final int ID_2131298907 = 2131298907;

    public static final int ID_2131299011 = 2131299011;

    public static final int ID_2131296356 = 2131296356;

    public static final int ID_2131296701 = 2131296701;
    public static final int ID_2131297219 = 2131297219;
    public static final int ID_2131297639 = 2131297639;

    public static final int ID_2131298040 = 2131298040;
    public static final int ID_2131298397 = 2131298397;

    public static final int ID_2131298850 = 2131298850;

    public static final int ID_2131298908 = 2131298908;

    /**
     * From this group on, most groups declare eight constants instead of nine, so groups are not a
     * fixed size either.
     */
    public static final int ID_2131296357 = 2131296357;

    public static final int ID_2131296702 = 2131296702;
    public static final int ID_2131297220 = 2131297220;
    public static final int ID_2131297642 = 2131297642;

    public static final int ID_2131298041 = 2131298041;
    public static final int ID_2131298398 = 2131298398;

    public static final int ID_2131298851 = 2131298851;

    public static final int ID_2131298909 = 2131298909;

    public static final int ID_2131296358 = 2131296358;

    public static final int ID_2131296703 = 2131296703;
    public static final int ID_2131297221 = 2131297221;
    public static final int ID_2131297643 = 2131297643;

    public static final int ID_2131298042 = 2131298042;
    public static final int ID_2131298399 = 2131298399;

    public static final int ID_2131298852 = 2131298852;

    public static final int ID_2131298910 = 2131298910;

    public static final int ID_2131296359 = 2131296359;

    public static final int ID_2131296704 = 2131296704;
    public static final int ID_2131297222 = 2131297222;
    public static final int ID_2131297678 = 2131297678;

    public static final int ID_2131298043 = 2131298043;
    public static final int ID_2131298400 = 2131298400;

    public static final int ID_2131298853 = 2131298853;

    public static final int ID_2131298911 = 2131298911;

    public static final int ID_2131296360 = 2131296360;

    public static final int ID_2131296705 = 2131296705;
    public static final int ID_2131297223 = 2131297223;
    public static final int ID_2131297682 = 2131297682;

    public static final int ID_2131298044 = 2131298044;
    public static final int ID_2131298401 = 2131298401;

    public static final int ID_2131298854 = 2131298854;

    public static final int ID_2131298912 = 2131298912;

    public static final int ID_2131296361 = 2131296361;

    public static final int ID_2131296710 = 2131296710;
    public static final int ID_2131297235 = 2131297235;
    public static final int ID_2131297683 = 2131297683;

    public static final int ID_2131298045 = 2131298045;
    public static final int ID_2131298402 = 2131298402;

    public static final int ID_2131298856 = 2131298856;

    public static final int ID_2131298913 = 2131298913;

    public static final int ID_2131296362 = 2131296362;

    public static final int ID_2131296711 = 2131296711;
    public static final int ID_2131297236 = 2131297236;
    public static final int ID_2131297686 = 2131297686;

    public static final int ID_2131298046 = 2131298046;
    public static final int ID_2131298404 = 2131298404;

    public static final int ID_2131298857 = 2131298857;

    public static final int ID_2131298915 = 2131298915;

    public static final int ID_2131296363 = 2131296363;

    public static final int ID_2131296712 = 2131296712;
    public static final int ID_2131297247 = 2131297247;
    public static final int ID_2131297687 = 2131297687;

    public static final int ID_2131298047 = 2131298047;
    public static final int ID_2131298406 = 2131298406;

    public static final int ID_2131298858 = 2131298858;

    public static final int ID_2131298920 = 2131298920;

    public static final int ID_2131296365 = 2131296365;

    public static final int ID_2131296713 = 2131296713;
    public static final int ID_2131297248 = 2131297248;
    public static final int ID_2131297699 = 2131297699;

    public static final int ID_2131298049 = 2131298049;
    public static final int ID_2131298408 = 2131298408;

    public static final int ID_2131298859 = 2131298859;

    public static final int ID_2131298942 = 2131298942;

    /**
     * 2131296512 is declared near the end of the class yet is smaller than the first constant's
     * 2131296514, so the order runs neither ascending nor descending.
     */
    public static final int ID_2131296512 = 2131296512;

    public static final int ID_2131296714 = 2131296714;
    public static final int ID_2131297249 = 2131297249;
    public static final int ID_2131297700 = 2131297700;

    public static final int ID_2131298050 = 2131298050;
    public static final int ID_2131298409 = 2131298409;

    public static final int ID_2131298860 = 2131298860;

    public static final int ID_2131298943 = 2131298943;

    public static final int ID_2131296513 = 2131296513;

    public static final int ID_2131296745 = 2131296745;

    public static final int ID_2131297250 = 2131297250;
    public static final int ID_2131297701 = 2131297701;

    public static final int ID_2131298051 = 2131298051;
    public static final int ID_2131298410 = 2131298410;

    public static final int ID_2131298861 = 2131298861;

    /**
     * Because the class is final it cannot be subclassed. Adding a constant means writing its
     * value twice, once in the name and once in the literal.
     */
    public static final int ID_2131298947 = 2131298947;
}
