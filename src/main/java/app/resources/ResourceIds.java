/*
 * Holds two kinds of public static data and no behaviour: int arrays of large identifier values,
 * and int constants whose values run from 0 to 73. Each array is created once, when the class is
 * first initialized, and every reader gets that same instance, so a write to an element would be
 * seen everywhere it is read. The ATTR_ fields are compile-time constants, so the Java compiler
 * copies their values into each class that reads them; changing one here takes effect there only
 * after those classes are recompiled. Every non-empty array lists its values in ascending order,
 * so values below 16,900,000 always come before values above 2,130,000,000.
 */
package app.resources;

/**
 * Declared final, so it cannot be subclassed. No constructor is declared, so Java supplies a
 * default one, but every member is static and is read as ResourceIds.NAME without any instance.
 */
public final class ResourceIds {
  /**
   * Twenty-nine values, so valid indices run from 0 to 28; an index of 29 or more, or any negative
   * index, throws ArrayIndexOutOfBoundsException. All entries are in the high band. Five of them
   * also appear in ARRAY_e: 2130903121, 2130903128, 2130903677, 2130904264 and 2130904416.
   */
  public static final int[] ARRAY_a = {2130903121, 2130903128, 2130903129, 2130903427, 2130903428, 2130903429, 2130903430, 2130903431, 2130903432, 2130903474, 2130903497, 2130903498, 2130903533, 2130903677, 2130903685, 2130903691, 2130903692, 2130903696, 2130903720, 2130903742, 2130903873, 2130904030, 2130904095, 2130904104, 2130904105, 2130904260, 2130904264, 2130904402, 2130904416};
  /**
   * Single-element array: only index 0 is valid, and it yields 16842931. The same value starts
   * ARRAY_q2, ARRAY_X2 and ARRAY_L5. Each of those is its own array object, so a change to one
   * never alters another.
   */
  public static final int[] ARRAY_b = {16842931};
  /**
   * Holds only 16843071, which is also element 0 of ARRAY_V0 and appears inside ARRAY_l2,
   * ARRAY_m2, ARRAY_o2, ARRAY_g7 and ARRAY_G8.
   */
  public static final int[] ARRAY_c = {16843071};
  /**
   * Empty array with length 0: a for-each over it runs zero times, and any index access throws
   * ArrayIndexOutOfBoundsException. ARRAY_z is also empty but is a separate object, so ARRAY_d ==
   * ARRAY_z is false while java.util.Arrays.equals(ARRAY_d, ARRAY_z) is true.
   */
  public static final int[] ARRAY_d = {};
  /**
   * Six high-band values, with indices 0 to 5. Index 2 gives 2130903341, the one entry that
   * ARRAY_a does not also contain.
   */
  public static final int[] ARRAY_e = {2130903121, 2130903128, 2130903341, 2130903677, 2130904264, 2130904416};
  public static final int[] ARRAY_f = {2130903562, 2130903726};
  /**
   * Eight values: one low-band entry, 16842994, at index 0, followed by seven high-band entries at
   * indices 1 to 7, in keeping with the ascending order every array here follows.
   */
  public static final int[] ARRAY_g = {16842994, 2130903198, 2130903201, 2130903861, 2130903862, 2130904025, 2130904197, 2130904205};
  /**
   * Holds the same six values, in the same order, as ARRAY_I6. They are two distinct arrays, so
   * Arrays.equals reports them equal while == does not, and a write through one name leaves the
   * other unchanged.
   */
  public static final int[] ARRAY_h = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
  public static final int[] ARRAY_i = {16842960, 16843161};
  /**
   * 16843161 is element 0 here and in ARRAY_J6 but element 1 in ARRAY_i. The position of a value
   * differs between arrays, so an index chosen for one array does not carry over to another.
   */
  public static final int[] ARRAY_j = {16843161, 16843849, 16843850, 16843851};
  /**
   * Nine values. The three low-band entries, 16842964, 16843919 and 16844096, fill indices 0 to 2,
   * so the high band starts at index 3 with 2130903533.
   */
  public static final int[] ARRAY_k = {16842964, 16843919, 16844096, 2130903533, 2130903564, 2130903850, 2130903851, 2130903852, 2130904250};
  public static final int[] ARRAY_u = {2130904241, 2130904242, 2130904246, 2130904247};
  public static final int[] ARRAY_v = {2130903846, 2130903847, 2130903848};
  /**
   * Length 0, like ARRAY_d. Code that reads element 0 must check the length first, or it throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int[] ARRAY_z = {};
  public static final int[] ARRAY_A = {16843033, 2130904229, 2130904399, 2130904400};
  public static final int[] ARRAY_B = {16843074, 2130904393, 2130904394, 2130904395};
  /**
   * All seven values are in the low band. The adjacent values 16843117 to 16843120 sit at indices
   * 1 to 4, and 16843666 and 16843667 close the array at indices 5 and 6.
   */
  public static final int[] ARRAY_C = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
  /**
   * Twenty-two values: 16842804 at index 0, then 21 high-band values. The same 16842804 is element
   * 0 of ARRAY_C, ARRAY_Y0, ARRAY_T4, ARRAY_Z5, ARRAY_a6, ARRAY_B8 and ARRAY_G8.
   */
  public static final int[] ARRAY_D = {16842804, 2130903114, 2130903115, 2130903116, 2130903117, 2130903118, 2130903510, 2130903511, 2130903512, 2130903513, 2130903515, 2130903516, 2130903517, 2130903518, 2130903537, 2130903613, 2130903649, 2130903659, 2130903770, 2130903854, 2130904310, 2130904365};
  /**
   * The high-band part begins with the unbroken run 2130903045 to 2130903057. It then skips
   * 2130903058, which this array lacks but ARRAY_f5 contains. Gaps like this occur inside runs
   * throughout the class, so no entry can be derived by adding an offset to its neighbour.
   */
  public static final int[] ARRAY_E = {16842839, 16842926, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903055, 2130903056, 2130903057, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073, 2130903074, 2130903075, 2130903076, 2130903077, 2130903083, 2130903086, 2130903087, 2130903088, 2130903089, 2130903112, 2130903169, 2130903190, 2130903191, 2130903192, 2130903193, 2130903194, 2130903203, 2130903204, 2130903287, 2130903298, 2130903355, 2130903356, 2130903357, 2130903359, 2130903360, 2130903361, 2130903362, 2130903387, 2130903389, 2130903411, 2130903442, 2130903494, 2130903495, 2130903496, 2130903500, 2130903505, 2130903523, 2130903524, 2130903527, 2130903528, 2130903529, 2130903691, 2130903709, 2130903857, 2130903858, 2130903859, 2130903860, 2130903863, 2130903864, 2130903865, 2130903866, 2130903867, 2130903868, 2130903869, 2130903870, 2130903871, 2130904058, 2130904059, 2130904060, 2130904094, 2130904096, 2130904112, 2130904114, 2130904115, 2130904116, 2130904148, 2130904151, 2130904152, 2130904153, 2130904216, 2130904217, 2130904273, 2130904333, 2130904335, 2130904336, 2130904337, 2130904339, 2130904340, 2130904341, 2130904342, 2130904353, 2130904354, 2130904419, 2130904420, 2130904422, 2130904423, 2130904485, 2130904499, 2130904500, 2130904501, 2130904502, 2130904503, 2130904504, 2130904505, 2130904506, 2130904507, 2130904508};
  /**
   * Twenty-seven high-band values. The run 2130903132 to 2130903148 lacks only 2130903137, so
   * index 6 holds 2130903136 and index 7 holds 2130903138 rather than 2130903137.
   */
  public static final int[] ARRAY_F = {2130903110, 2130903122, 2130903132, 2130903133, 2130903134, 2130903135, 2130903136, 2130903138, 2130903139, 2130903140, 2130903141, 2130903142, 2130903143, 2130903144, 2130903145, 2130903146, 2130903147, 2130903148, 2130903693, 2130903694, 2130903769, 2130903954, 2130903959, 2130904037, 2130904039, 2130904483, 2130904484};
  public static final int[] ARRAY_h0 = {16843065, 2130903682, 2130903721, 2130903969, 2130904190, 2130904192, 2130904431, 2130904434, 2130904439};
  public static final int[] ARRAY_q0 = {2130903085, 2130903130, 2130903533, 2130903582, 2130903583, 2130903584, 2130903587, 2130903589, 2130903590, 2130903591, 2130903686, 2130903964, 2130904029, 2130904050, 2130904052, 2130904053, 2130904126};
  public static final int[] ARRAY_r0 = {16843072, 2130903417, 2130903736, 2130904157, 2130904165};
  public static final int[] ARRAY_v0 = {16843039, 16843040, 16843840, 2130903130, 2130903155, 2130903156, 2130903157, 2130903158, 2130903159, 2130903161, 2130903162, 2130903163, 2130903164, 2130903670, 2130903901, 2130903902, 2130903903, 2130904050, 2130904052, 2130904053, 2130904057, 2130904157, 2130904165, 2130904189};
  public static final int[] ARRAY_T0 = {2130903090};
  public static final int[] ARRAY_U0 = {2130904111, 2130904188};
  public static final int[] ARRAY_V0 = {16843071, 16843072, 2130903214, 2130903215, 2130903216, 2130903218, 2130903219, 2130903220, 2130903433, 2130903434, 2130903436, 2130903437, 2130903439};
  public static final int[] ARRAY_X0 = {16843016, 2130903284, 2130903285, 2130903286};
  /**
   * Seven low-band values fill indices 0 to 6, from 16842804 to 16843237, so the first high-band
   * value, 2130903290, is at index 7.
   */
  public static final int[] ARRAY_Y0 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903290, 2130903291, 2130903295, 2130903296, 2130903299, 2130903300, 2130903301, 2130903303, 2130903304, 2130903305, 2130903306, 2130903307, 2130903308, 2130903309, 2130903314, 2130903315, 2130903316, 2130903318, 2130903334, 2130903335, 2130903336, 2130903337, 2130903338, 2130903339, 2130903340, 2130903549, 2130903683, 2130903697, 2130903701, 2130904129, 2130904157, 2130904165, 2130904194, 2130904355, 2130904370};
  public static final int[] ARRAY_O1 = {2130903289, 2130903310, 2130903311, 2130903312, 2130904154, 2130904206, 2130904207};
  public static final int[] ARRAY_W1 = {2130903722, 2130903724, 2130903725};
  public static final int[] ARRAY_a2 = {2130903330, 2130903333};
  public static final int[] ARRAY_d2 = {2130903331, 2130903932, 2130904155};
  public static final int[] ARRAY_h2 = {2130903346, 2130903347, 2130903348, 2130903440, 2130903566, 2130903567, 2130903568, 2130903569, 2130903570, 2130903571, 2130903572, 2130903573, 2130903581, 2130903661, 2130903958, 2130904142, 2130904144, 2130904251, 2130904402, 2130904404, 2130904405, 2130904412, 2130904415, 2130904418};
  public static final int[] ARRAY_i2 = {2130903784, 2130903785};
  public static final int[] ARRAY_j2 = {16843173, 16843551, 16844359, 2130903091, 2130903765};
  public static final int[] ARRAY_k2 = {16843015, 2130903195, 2130903205, 2130903206};
  /**
   * The high-band part contains the unbroken run 2130903786 to 2130903831. That run also appears
   * whole in ARRAY_m2, but ARRAY_o2 leaves out 2130903804 and 2130903827, and ARRAY_V2 leaves out
   * 2130903820. Tables that look alike are therefore not interchangeable index for index.
   * 2130903832 is absent here but present in ARRAY_q2.
   */
  public static final int[] ARRAY_l2 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903098, 2130903101, 2130903150, 2130903151, 2130903152, 2130903283, 2130903422, 2130903423, 2130903509, 2130903629, 2130903630, 2130903631, 2130903632, 2130903633, 2130903634, 2130903635, 2130903636, 2130903637, 2130903638, 2130903639, 2130903640, 2130903641, 2130903643, 2130903644, 2130903645, 2130903646, 2130903647, 2130903673, 2130903786, 2130903787, 2130903788, 2130903789, 2130903790, 2130903791, 2130903792, 2130903793, 2130903794, 2130903795, 2130903796, 2130903797, 2130903798, 2130903799, 2130903800, 2130903801, 2130903802, 2130903803, 2130903804, 2130903805, 2130903806, 2130903807, 2130903808, 2130903809, 2130903810, 2130903811, 2130903812, 2130903813, 2130903814, 2130903815, 2130903816, 2130903817, 2130903818, 2130903819, 2130903820, 2130903821, 2130903822, 2130903823, 2130903824, 2130903825, 2130903826, 2130903827, 2130903828, 2130903829, 2130903830, 2130903831, 2130903833, 2130903834, 2130903835, 2130903836, 2130903837, 2130903838, 2130903839, 2130903840, 2130903841, 2130903844, 2130903849, 2130904019, 2130904020, 2130904066, 2130904081, 2130904087, 2130904106, 2130904107, 2130904108, 2130904442, 2130904444, 2130904446, 2130904490};
  /**
   * Differs from ARRAY_l2 from index 1 on: ARRAY_l2 holds 16842960 there and this array holds
   * 16842965. This array also has 16842966 to 16842969, 16844091 and 16844092, none of which
   * ARRAY_l2 contains.
   */
  public static final int[] ARRAY_m2 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130903150, 2130903151, 2130903152, 2130903283, 2130903322, 2130903323, 2130903324, 2130903325, 2130903326, 2130903419, 2130903422, 2130903423, 2130903629, 2130903630, 2130903631, 2130903632, 2130903633, 2130903634, 2130903635, 2130903636, 2130903637, 2130903638, 2130903639, 2130903640, 2130903641, 2130903643, 2130903644, 2130903645, 2130903646, 2130903647, 2130903673, 2130903778, 2130903786, 2130903787, 2130903788, 2130903789, 2130903790, 2130903791, 2130903792, 2130903793, 2130903794, 2130903795, 2130903796, 2130903797, 2130903798, 2130903799, 2130903800, 2130903801, 2130903802, 2130903803, 2130903804, 2130903805, 2130903806, 2130903807, 2130903808, 2130903809, 2130903810, 2130903811, 2130903812, 2130903813, 2130903814, 2130903815, 2130903816, 2130903817, 2130903818, 2130903819, 2130903820, 2130903821, 2130903822, 2130903823, 2130903824, 2130903825, 2130903826, 2130903827, 2130903828, 2130903829, 2130903830, 2130903831, 2130903833, 2130903834, 2130903835, 2130903836, 2130903837, 2130903838, 2130903839, 2130903840, 2130903841, 2130903844, 2130903845, 2130903849};
  public static final int[] ARRAY_n2 = {2130903425, 2130904086};
  /**
   * Adds 16843189 and 16843190, which neither ARRAY_l2 nor ARRAY_m2 contains. Everything after
   * them therefore sits two places later than in ARRAY_l2, apart from the further shift caused by
   * the two missing run values.
   */
  public static final int[] ARRAY_o2 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903098, 2130903101, 2130903150, 2130903151, 2130903152, 2130903283, 2130903418, 2130903422, 2130903423, 2130903492, 2130903509, 2130903629, 2130903630, 2130903631, 2130903632, 2130903633, 2130903634, 2130903635, 2130903636, 2130903637, 2130903638, 2130903639, 2130903640, 2130903641, 2130903643, 2130903644, 2130903645, 2130903646, 2130903647, 2130903673, 2130903786, 2130903787, 2130903788, 2130903789, 2130903790, 2130903791, 2130903792, 2130903793, 2130903794, 2130903795, 2130903796, 2130903797, 2130903798, 2130903799, 2130903800, 2130903801, 2130903802, 2130903803, 2130903805, 2130903806, 2130903807, 2130903808, 2130903809, 2130903810, 2130903811, 2130903812, 2130903813, 2130903814, 2130903815, 2130903816, 2130903817, 2130903818, 2130903819, 2130903820, 2130903821, 2130903822, 2130903823, 2130903824, 2130903825, 2130903826, 2130903828, 2130903829, 2130903830, 2130903831, 2130903833, 2130903834, 2130903835, 2130903836, 2130903837, 2130903838, 2130903839, 2130903840, 2130903841, 2130903844, 2130903849, 2130904019, 2130904020, 2130904066, 2130904081, 2130904087, 2130904108, 2130904444, 2130904446};
  public static final int[] ARRAY_p2 = {2130903764, 2130904249};
  public static final int[] ARRAY_q2 = {16842931, 2130903781, 2130903782, 2130903783, 2130903832, 2130903842, 2130903843};
  public static final int[] ARRAY_r2 = {2130903109, 2130903468, 2130903469, 2130903470, 2130903471, 2130903472, 2130903473, 2130903475, 2130903476, 2130903477, 2130903966};
  public static final int[] ARRAY_s2 = {2130903107, 2130903108, 2130903149, 2130903354, 2130903514, 2130903669, 2130904215, 2130904376};
  /**
   * Holds only 2130903533. The same value sits inside ARRAY_a, ARRAY_k, ARRAY_q0, ARRAY_u2,
   * ARRAY_y2, ARRAY_p3, ARRAY_t5, ARRAY_L5, ARRAY_Z5 and ARRAY_v6, each time at a different index.
   */
  public static final int[] ARRAY_t2 = {2130903533};
  public static final int[] ARRAY_u2 = {2130903345, 2130903533, 2130903574, 2130903575, 2130903683, 2130904194, 2130904198};
  public static final int[] ARRAY_v2 = {2130903153, 2130903154};
  public static final int[] ARRAY_y2 = {16842766, 16842927, 2130903130, 2130903131, 2130903168, 2130903533, 2130903549, 2130903585, 2130903586, 2130903588, 2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903683, 2130903695, 2130903957, 2130904102, 2130904129, 2130904157, 2130904165, 2130904194, 2130904478};
  /**
   * Its one value, 2130903153, equals element 0 of ARRAY_v2, so index 0 gives the same result in
   * both. This array has no index 1, however, while ARRAY_v2 gives 2130903154 there.
   */
  public static final int[] ARRAY_z2 = {2130903153};
  public static final int[] ARRAY_B2 = {2130903753, 2130903855};
  /**
   * Seven consecutive values, so element i equals 2130903651 + i for i from 0 to 6; for example,
   * index 4 gives 2130903655. This formula holds for this array only and must not be applied
   * elsewhere.
   */
  public static final int[] ARRAY_E2 = {2130903651, 2130903652, 2130903653, 2130903654, 2130903655, 2130903656, 2130903657};
  public static final int[] ARRAY_F2 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903648, 2130903658, 2130903659, 2130903660, 2130904466};
  public static final int[] ARRAY_G2 = {16843017, 16843264, 2130903663};
  public static final int[] ARRAY_K2 = {16842755, 16842960, 16842961};
  /**
   * Equals ARRAY_K2 with 16842960 removed. Index 1 therefore gives 16842961 here but 16842960 in
   * ARRAY_K2, and ARRAY_K2 has an index 2 that this array lacks.
   */
  public static final int[] ARRAY_L2 = {16842755, 16842961};
  /**
   * All twelve values are in the low band, below 16,900,000; none is a high-band value.
   */
  public static final int[] ARRAY_M2 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
  public static final int[] ARRAY_N2 = {16843173, 16844052};
  public static final int[] ARRAY_O2 = {2130903093, 2130903165, 2130903189, 2130903441, 2130903462, 2130903710, 2130903711, 2130903712, 2130903713, 2130904048, 2130904131, 2130904132, 2130904134, 2130904492};
  public static final int[] ARRAY_P2 = {2130903901, 2130903902, 2130903903, 2130904050, 2130904052, 2130904053, 2130904055, 2130904057};
  public static final int[] ARRAY_Q2 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903467, 2130903668, 2130904019, 2130904021, 2130904442, 2130904444, 2130904446};
  /**
   * Agrees with ARRAY_T2 on the first 16 values, 16843551 through 2130904446. After that, this
   * array continues with 2130904494 to 2130904498, while ARRAY_T2 continues with 2130904493 to
   * 2130904497. Index 16 thus gives 2130904494 here but 2130904493 there, though both arrays hold
   * 21 values.
   */
  public static final int[] ARRAY_R2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903467, 2130903668, 2130904019, 2130904021, 2130904444, 2130904446, 2130904494, 2130904495, 2130904496, 2130904497, 2130904498};
  public static final int[] ARRAY_S2 = {2130903467, 2130903509, 2130903668, 2130903762, 2130904021, 2130904066, 2130904068, 2130904069, 2130904070, 2130904071, 2130904209, 2130904444};
  public static final int[] ARRAY_T2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903467, 2130903668, 2130904019, 2130904021, 2130904444, 2130904446, 2130904493, 2130904494, 2130904495, 2130904496, 2130904497};
  public static final int[] ARRAY_U2 = {2130903668, 2130904021, 2130904022, 2130904023, 2130904040, 2130904042, 2130904043, 2130904448, 2130904449, 2130904450, 2130904487, 2130904488, 2130904489};
  /**
   * Shares the 2130903786 run with ARRAY_l2 but lacks 2130903820. It ends with 2130903956,
   * 2130903961, 2130903968 and 2130903972, none of which ARRAY_l2 contains.
   */
  public static final int[] ARRAY_V2 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130903150, 2130903151, 2130903152, 2130903283, 2130903422, 2130903423, 2130903673, 2130903786, 2130903787, 2130903788, 2130903789, 2130903790, 2130903791, 2130903792, 2130903793, 2130903794, 2130903795, 2130903796, 2130903797, 2130903798, 2130903799, 2130903800, 2130903801, 2130903802, 2130903803, 2130903804, 2130903805, 2130903806, 2130903807, 2130903808, 2130903809, 2130903810, 2130903811, 2130903812, 2130903813, 2130903814, 2130903815, 2130903816, 2130903817, 2130903818, 2130903819, 2130903821, 2130903822, 2130903823, 2130903824, 2130903825, 2130903826, 2130903827, 2130903828, 2130903829, 2130903830, 2130903831, 2130903833, 2130903834, 2130903835, 2130903836, 2130903837, 2130903838, 2130903839, 2130903840, 2130903841, 2130903844, 2130903849, 2130903956, 2130903961, 2130903968, 2130903972};
  public static final int[] ARRAY_W2 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130903498, 2130903503, 2130903962, 2130904193};
  public static final int[] ARRAY_X2 = {16842931, 16842996, 16842997, 16843137};
  public static final int[] ARRAY_Y2 = {2130903719, 2130903723};
  public static final int[] ARRAY_Z2 = {16843436, 16843437};
  public static final int[] ARRAY_a3 = {2130903123, 2130903124, 2130903125, 2130903126, 2130903130};
  public static final int[] ARRAY_g3 = {2130903904, 2130903905, 2130903906, 2130903907, 2130903908, 2130903909};
  public static final int[] ARRAY_h3 = {16843296, 16843916, 2130903522, 2130904201, 2130904202, 2130904203, 2130904204};
  public static final int[] ARRAY_p3 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903130, 2130903131, 2130903450, 2130903533, 2130903696, 2130903698, 2130903699, 2130903700, 2130903702, 2130903703, 2130904129, 2130904157, 2130904165, 2130904252, 2130904253, 2130904417};
  public static final int[] ARRAY_K3 = {16842766, 2130903288, 2130904154, 2130904207};
  public static final int[] ARRAY_P3 = {16843277, 2130903130, 2130903480, 2130903481, 2130903482, 2130903483, 2130904035, 2130904113, 2130904513, 2130904514, 2130904515};
  public static final int[] ARRAY_Z3 = {16843191, 16843192, 16843193, 16843194, 2130903734, 2130903746, 2130903747, 2130903754, 2130903755, 2130903760};
  public static final int[] ARRAY_k4 = {16843237, 2130903217, 2130903290, 2130903292, 2130903293, 2130903294, 2130903295, 2130904129, 2130904157, 2130904165, 2130904243, 2130904252, 2130904253};
  public static final int[] ARRAY_v4 = {16843015, 2130903195, 2130903197, 2130903199, 2130903200, 2130903205, 2130903282, 2130903297, 2130903551, 2130903558, 2130904480};
  public static final int[] ARRAY_G4 = {2130904244, 2130904245};
  public static final int[] ARRAY_H4 = {2130903499, 2130903501, 2130903502, 2130903504, 2130903771};
  /**
   * Both entries also appear in ARRAY_v4, where 2130903205 is at index 5 and 2130904480 at index
   * 10. Here they are at indices 0 and 1, so the same value is found at a different index
   * depending on the array.
   */
  public static final int[] ARRAY_I4 = {2130903205, 2130904480};
  /**
   * The pair 2130904157, 2130904165 also appears, in that order, in ARRAY_r0, ARRAY_v0, ARRAY_m6,
   * ARRAY_n6 and ARRAY_v6, among others. Here the pair makes up the whole array, at indices 0 and
   * 1.
   */
  public static final int[] ARRAY_L4 = {2130904157, 2130904165};
  public static final int[] ARRAY_O4 = {2130904380, 2130904381, 2130904382, 2130904383, 2130904435, 2130904436, 2130904437};
  public static final int[] ARRAY_P4 = {16843958, 16844159, 2130903854};
  /**
   * Differs from ARRAY_P4 only at index 0: 16842804 here against 16843958 there. Indices 1 and 2
   * hold 16844159 and 2130903854 in both.
   */
  public static final int[] ARRAY_T4 = {16842804, 16844159, 2130903854};
  public static final int[] ARRAY_X4 = {2130903130, 2130903332, 2130903763};
  public static final int[] ARRAY_Y4 = {2130903874, 2130903876, 2130904029, 2130904261, 2130904403};
  public static final int[] ARRAY_e5 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
  public static final int[] ARRAY_f5 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903058, 2130903078, 2130903080, 2130903092, 2130903426, 2130903702, 2130903703, 2130904038, 2130904191, 2130904425};
  public static final int[] ARRAY_g5 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130904101, 2130904254};
  /**
   * Six consecutive values, so element i is 2130903973 + i for i from 0 to 5; index 5 gives
   * 2130903978.
   */
  public static final int[] ARRAY_h5 = {2130903973, 2130903974, 2130903975, 2130903976, 2130903977, 2130903978};
  public static final int[] ARRAY_i5 = {2130903098, 2130903101, 2130903509, 2130904018, 2130904020, 2130904066, 2130904106, 2130904107, 2130904108, 2130904444};
  public static final int[] ARRAY_j5 = {2130904041, 2130904044};
  public static final int[] ARRAY_k5 = {2130903104, 2130903464, 2130903778, 2130903979, 2130904019, 2130904195};
  public static final int[] ARRAY_l5 = {2130903484, 2130903779};
  /**
   * Three consecutive values, 2130904306 to 2130904308, at indices 0 to 2.
   */
  public static final int[] ARRAY_m5 = {2130904306, 2130904307, 2130904308};
  public static final int[] ARRAY_n5 = {16843093, 16843097, 16843173, 2130903900, 2130904157};
  public static final int[] ARRAY_t5 = {2130903081, 2130903130, 2130903533, 2130903732, 2130903733, 2130903738, 2130903739, 2130903743, 2130903744, 2130903745, 2130903757, 2130903758, 2130903759, 2130903760, 2130903768, 2130903963};
  public static final int[] ARRAY_K5 = {2130903676, 2130903741, 2130903965, 2130904050, 2130904055, 2130904057, 2130904157, 2130904165};
  public static final int[] ARRAY_L5 = {16842931, 16842964, 16842973, 16843039, 2130903171, 2130903501, 2130903502, 2130903520, 2130903533, 2130903676, 2130903733, 2130903735, 2130903737, 2130903738, 2130903739, 2130903740, 2130903745, 2130903746, 2130903747, 2130903748, 2130903749, 2130903750, 2130903751, 2130903752, 2130903756, 2130903758, 2130903760, 2130903761, 2130903963, 2130904157, 2130904165, 2130904255, 2130904256, 2130904257, 2130904258, 2130904426};
  public static final int[] ARRAY_M5 = {2130903329, 2130904304};
  public static final int[] ARRAY_N5 = {2130903111, 2130903506, 2130903507, 2130903508, 2130903853, 2130903951, 2130903960, 2130904024, 2130904033, 2130904046, 2130904130, 2130904224, 2130904225, 2130904226, 2130904227, 2130904228, 2130904427, 2130904428, 2130904429};
  public static final int[] ARRAY_O5 = {16843126, 16843465, 2130904047};
  public static final int[] ARRAY_P5 = {2130904240};
  public static final int[] ARRAY_Q5 = {16842972, 16843551, 2130903820, 2130904019, 2130904490};
  public static final int[] ARRAY_R5 = {2130903932};
  public static final int[] ARRAY_T5 = {2130903970, 2130904482};
  public static final int[] ARRAY_U5 = {2130904049, 2130904056};
  public static final int[] ARRAY_V5 = {16842948, 16842987, 16842993, 2130903602, 2130903603, 2130903604, 2130903605, 2130903606, 2130903780, 2130904128, 2130904214, 2130904230};
  public static final int[] ARRAY_W5 = {2130903727};
  public static final int[] ARRAY_X5 = {2130903160};
  public static final int[] ARRAY_Z5 = {16842804, 16843087, 16843088, 2130903130, 2130903485, 2130903488, 2130903533, 2130903662, 2130903684, 2130904029, 2130904252, 2130904253, 2130904401};
  public static final int[] ARRAY_a6 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130903099, 2130903100, 2130903113, 2130903120, 2130903130, 2130903334, 2130903416, 2130903487, 2130903671, 2130903676, 2130903684, 2130903704, 2130903777, 2130904109, 2130904110, 2130904145, 2130904146, 2130904147, 2130904259, 2130904268, 2130904479, 2130904491};
  public static final int[] ARRAY_b6 = {2130903445, 2130903446, 2130903447, 2130903448, 2130903449, 2130903451, 2130903452, 2130903453, 2130903454, 2130903455};
  public static final int[] ARRAY_m6 = {2130903433, 2130903434, 2130903435, 2130903436, 2130903437, 2130903438, 2130903439, 2130904157, 2130904165, 2130904252, 2130904253};
  public static final int[] ARRAY_n6 = {16843039, 16843040, 16843840, 2130903130, 2130903155, 2130903444, 2130904157, 2130904165};
  public static final int[] ARRAY_t6 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130903674, 2130903675, 2130903766, 2130903767, 2130903971, 2130904378, 2130904379, 2130904384, 2130904385, 2130904386, 2130904390, 2130904391, 2130904392, 2130904396, 2130904397, 2130904398, 2130904431, 2130904432, 2130904433, 2130904438};
  public static final int[] ARRAY_u6 = {2130904211, 2130904212, 2130904213};
  public static final int[] ARRAY_v6 = {16843039, 2130903079, 2130903102, 2130903127, 2130903130, 2130903131, 2130903533, 2130903952, 2130904157, 2130904165};
  public static final int[] ARRAY_G6 = {16842930, 16843126, 16843131, 16843362, 2130904095};
  public static final int[] ARRAY_H6 = {16842960, 2130903424};
  public static final int[] ARRAY_I6 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
  public static final int[] ARRAY_J6 = {16843161};
  public static final int[] ARRAY_K6 = {2130903489};
  public static final int[] ARRAY_L6 = {16843044, 16843045, 16843074, 2130904196, 2130904223, 2130904271, 2130904272, 2130904274, 2130904387, 2130904388, 2130904389, 2130904430, 2130904440, 2130904441};
  /**
   * Holds only 2130904480, the same value found at index 10 of ARRAY_v4 and index 1 of ARRAY_I4.
   */
  public static final int[] ARRAY_M6 = {2130904480};
  public static final int[] ARRAY_O6 = {16842754, 16842994, 16843087};
  /**
   * Twenty-seven values. Indices 0 to 21 hold 2130904275 to 2130904296 with no gap. 2130904297 is
   * absent, so index 22 holds 2130904298, and 2130904300 is absent, so index 24 holds 2130904301.
   */
  public static final int[] ARRAY_P6 = {2130904275, 2130904276, 2130904277, 2130904278, 2130904279, 2130904280, 2130904281, 2130904282, 2130904283, 2130904284, 2130904285, 2130904286, 2130904287, 2130904288, 2130904289, 2130904290, 2130904291, 2130904292, 2130904293, 2130904294, 2130904295, 2130904296, 2130904298, 2130904299, 2130904301, 2130904302, 2130904303};
  public static final int[] ARRAY_Q6 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903649, 2130903659, 2130904310, 2130904365};
  public static final int[] ARRAY_e7 = {2130904360};
  /**
   * Seventy-four values, so valid indices run from 0 to 73. Seven low-band values fill indices 0
   * to 6, and index 73 holds 2130904267. No ATTR_ constant exceeds 73, so every constant below is
   * a valid index into this array.
   */
  public static final int[] ARRAY_g7 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903176, 2130903177, 2130903178, 2130903179, 2130903180, 2130903181, 2130903182, 2130903183, 2130903184, 2130903185, 2130903186, 2130903456, 2130903457, 2130903458, 2130903459, 2130903460, 2130903461, 2130903465, 2130903466, 2130903539, 2130903540, 2130903541, 2130903542, 2130903543, 2130903544, 2130903545, 2130903546, 2130903552, 2130903553, 2130903554, 2130903555, 2130903556, 2130903557, 2130903559, 2130903560, 2130903565, 2130903678, 2130903679, 2130903680, 2130903681, 2130903687, 2130903688, 2130903689, 2130903690, 2130904061, 2130904062, 2130904063, 2130904064, 2130904065, 2130904083, 2130904084, 2130904085, 2130904098, 2130904099, 2130904100, 2130904157, 2130904165, 2130904233, 2130904234, 2130904235, 2130904236, 2130904237, 2130904238, 2130904239, 2130904265, 2130904266, 2130904267};
  public static final int[] ARRAY_B8 = {16842804, 2130903547, 2130903548};
  public static final int[] ARRAY_F8 = {16842927, 16843072, 2130903196, 2130903342, 2130903344, 2130903427, 2130903428, 2130903429, 2130903430, 2130903431, 2130903432, 2130903873, 2130903875, 2130903953, 2130903963, 2130904027, 2130904028, 2130904095, 2130904260, 2130904262, 2130904263, 2130904402, 2130904406, 2130904407, 2130904408, 2130904409, 2130904410, 2130904411, 2130904413, 2130904414};
  public static final int[] ARRAY_G8 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903130};
  public static final int[] ARRAY_H8 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130904442};
  public static final int[] ARRAY_I8 = {16842960, 2130903119, 2130903420, 2130903421, 2130903525, 2130903779, 2130904016, 2130904066, 2130904231, 2130904443, 2130904445};
  public static final int[] ARRAY_J8 = {2130903424, 2130904122, 2130904123, 2130904124, 2130904125};
  public static final int[] ARRAY_K8 = {16842752, 16842970, 2130904051, 2130904054, 2130904375};
  public static final int[] ARRAY_L8 = {16842964, 2130903130, 2130903131};
  /**
   * Holds only 16842948, which is also element 0 of ARRAY_l2, ARRAY_m2, ARRAY_o2, ARRAY_V2 and
   * ARRAY_V5.
   */
  public static final int[] ARRAY_M8 = {16842948};
  public static final int[] ARRAY_N8 = {16842960, 16842994, 16842995};
  /**
   * From here on, each ATTR_ field is a constant variable. Its value is fixed at compile time and
   * copied into each class that reads it, and reading it does not initialize ResourceIds. The
   * arrays above are therefore not created just because a constant was read.
   */
  public static final int ATTR_A0 = 4;
  public static final int ATTR_A1 = 27;
  /**
   * Zero is shared by many constants, including ATTR_A2, ATTR_C2, ATTR_G and ATTR_H2. The value
   * alone cannot tell which name produced it, and two such names cannot both be case labels in one
   * switch, because Java rejects duplicate case values.
   */
  public static final int ATTR_A2 = 0;
  public static final int ATTR_A3 = 10;
  public static final int ATTR_A4 = 4;
  public static final int ATTR_A5 = 6;
  public static final int ATTR_A6 = 4;
  public static final int ATTR_A7 = 19;
  /**
   * At 73, the largest constant here. As an index it needs at least 74 elements; ARRAY_g7 has
   * exactly 74 and yields 2130904267, while ARRAY_a, with 29 entries, would throw
   * ArrayIndexOutOfBoundsException.
   */
  public static final int ATTR_A8 = 73;
  public static final int ATTR_B0 = 5;
  public static final int ATTR_B1 = 28;
  public static final int ATTR_B3 = 11;
  public static final int ATTR_B4 = 6;
  public static final int ATTR_B5 = 7;
  public static final int ATTR_B6 = 5;
  public static final int ATTR_B7 = 20;
  public static final int ATTR_C0 = 6;
  public static final int ATTR_C1 = 29;
  public static final int ATTR_C2 = 0;
  public static final int ATTR_C3 = 12;
  public static final int ATTR_C4 = 7;
  public static final int ATTR_C5 = 8;
  public static final int ATTR_C6 = 6;
  public static final int ATTR_C7 = 21;
  public static final int ATTR_C8 = 0;
  public static final int ATTR_D0 = 7;
  public static final int ATTR_D1 = 30;
  public static final int ATTR_D2 = 1;
  public static final int ATTR_D3 = 13;
  public static final int ATTR_D4 = 8;
  public static final int ATTR_D5 = 9;
  public static final int ATTR_D6 = 7;
  public static final int ATTR_D7 = 22;
  public static final int ATTR_D8 = 1;
  public static final int ATTR_E0 = 8;
  public static final int ATTR_E1 = 31;
  public static final int ATTR_E3 = 14;
  public static final int ATTR_E4 = 9;
  public static final int ATTR_E5 = 10;
  public static final int ATTR_E6 = 8;
  public static final int ATTR_E7 = 23;
  public static final int ATTR_E8 = 2;
  public static final int ATTR_F0 = 9;
  public static final int ATTR_F1 = 32;
  public static final int ATTR_F3 = 15;
  public static final int ATTR_F4 = 10;
  public static final int ATTR_F5 = 11;
  public static final int ATTR_F6 = 9;
  public static final int ATTR_F7 = 24;
  /**
   * ATTR_G is 0, so as an index it reads element 0 of any non-empty array here, but it fails on
   * ARRAY_d and ARRAY_z, which have no elements.
   */
  public static final int ATTR_G = 0;
  public static final int ATTR_G0 = 10;
  public static final int ATTR_G1 = 33;
  public static final int ATTR_G3 = 16;
  public static final int ATTR_G5 = 12;
  public static final int ATTR_G7 = 25;
  public static final int ATTR_H = 1;
  public static final int ATTR_H0 = 11;
  public static final int ATTR_H1 = 34;
  public static final int ATTR_H2 = 0;
  public static final int ATTR_H3 = 19;
  public static final int ATTR_H5 = 13;
  public static final int ATTR_H7 = 26;
  public static final int ATTR_I = 2;
  public static final int ATTR_I0 = 12;
  public static final int ATTR_I1 = 35;
  public static final int ATTR_I2 = 1;
  public static final int ATTR_I3 = 20;
  public static final int ATTR_I5 = 14;
  public static final int ATTR_I7 = 27;
  public static final int ATTR_J = 3;
  public static final int ATTR_J0 = 13;
  public static final int ATTR_J1 = 36;
  public static final int ATTR_J2 = 2;
  public static final int ATTR_J3 = 21;
  public static final int ATTR_J4 = 0;
  public static final int ATTR_J5 = 15;
  public static final int ATTR_J7 = 28;
  public static final int ATTR_K = 4;
  public static final int ATTR_K0 = 14;
  public static final int ATTR_K1 = 37;
  public static final int ATTR_K4 = 1;
  public static final int ATTR_K7 = 29;
  public static final int ATTR_L = 5;
  public static final int ATTR_L0 = 15;
  public static final int ATTR_L1 = 39;
  public static final int ATTR_L3 = 0;
  public static final int ATTR_L7 = 30;
  public static final int ATTR_M = 6;
  public static final int ATTR_M0 = 16;
  public static final int ATTR_M1 = 40;
  public static final int ATTR_M3 = 1;
  public static final int ATTR_M4 = 0;
  public static final int ATTR_M7 = 31;
  public static final int ATTR_N = 7;
  public static final int ATTR_N0 = 17;
  public static final int ATTR_N1 = 41;
  public static final int ATTR_N3 = 2;
  public static final int ATTR_N4 = 1;
  public static final int ATTR_N6 = 0;
  public static final int ATTR_N7 = 32;
  public static final int ATTR_O = 8;
  public static final int ATTR_O0 = 18;
  public static final int ATTR_O3 = 3;
  public static final int ATTR_O7 = 33;
  public static final int ATTR_P = 9;
  public static final int ATTR_P0 = 19;
  public static final int ATTR_P1 = 0;
  public static final int ATTR_P7 = 34;
  public static final int ATTR_Q = 10;
  public static final int ATTR_Q0 = 20;
  public static final int ATTR_Q1 = 1;
  public static final int ATTR_Q3 = 1;
  public static final int ATTR_Q4 = 0;
  public static final int ATTR_Q7 = 35;
  public static final int ATTR_R = 11;
  public static final int ATTR_R0 = 21;
  public static final int ATTR_R1 = 2;
  public static final int ATTR_R3 = 2;
  public static final int ATTR_R4 = 1;
  public static final int ATTR_R6 = 0;
  public static final int ATTR_R7 = 36;
  public static final int ATTR_S = 12;
  public static final int ATTR_S0 = 23;
  public static final int ATTR_S1 = 3;
  public static final int ATTR_S3 = 3;
  public static final int ATTR_S4 = 2;
  public static final int ATTR_S5 = 0;
  public static final int ATTR_S6 = 1;
  public static final int ATTR_S7 = 37;
  public static final int ATTR_T = 13;
  public static final int ATTR_T1 = 4;
  public static final int ATTR_T3 = 4;
  public static final int ATTR_T6 = 2;
  public static final int ATTR_T7 = 38;
  public static final int ATTR_U = 14;
  public static final int ATTR_U1 = 5;
  public static final int ATTR_U3 = 5;
  public static final int ATTR_U4 = 0;
  public static final int ATTR_U6 = 3;
  public static final int ATTR_U7 = 39;
  public static final int ATTR_V = 15;
  public static final int ATTR_V1 = 6;
  public static final int ATTR_V3 = 7;
  public static final int ATTR_V4 = 1;
  public static final int ATTR_V6 = 4;
  public static final int ATTR_V7 = 40;
  public static final int ATTR_W = 16;
  public static final int ATTR_W0 = 3;
  public static final int ATTR_W3 = 8;
  public static final int ATTR_W4 = 2;
  public static final int ATTR_W6 = 5;
  public static final int ATTR_W7 = 41;
  public static final int ATTR_X = 17;
  public static final int ATTR_X1 = 0;
  public static final int ATTR_X3 = 9;
  public static final int ATTR_X6 = 6;
  public static final int ATTR_X7 = 42;
  public static final int ATTR_Y = 18;
  public static final int ATTR_Y1 = 1;
  public static final int ATTR_Y3 = 10;
  public static final int ATTR_Y5 = 0;
  public static final int ATTR_Y6 = 7;
  public static final int ATTR_Y7 = 43;
  public static final int ATTR_Z = 19;
  public static final int ATTR_Z0 = 0;
  public static final int ATTR_Z1 = 2;
  public static final int ATTR_Z4 = 0;
  public static final int ATTR_Z6 = 8;
  public static final int ATTR_Z7 = 44;
  public static final int ATTR_a0 = 20;
  public static final int ATTR_a1 = 1;
  public static final int ATTR_a4 = 0;
  public static final int ATTR_a5 = 1;
  public static final int ATTR_a7 = 9;
  public static final int ATTR_a8 = 45;
  public static final int ATTR_b0 = 21;
  public static final int ATTR_b1 = 2;
  public static final int ATTR_b2 = 0;
  public static final int ATTR_b3 = 0;
  public static final int ATTR_b4 = 1;
  public static final int ATTR_b5 = 2;
  public static final int ATTR_b7 = 10;
  public static final int ATTR_b8 = 46;
  public static final int ATTR_c0 = 22;
  public static final int ATTR_c1 = 3;
  public static final int ATTR_c2 = 1;
  public static final int ATTR_c3 = 1;
  public static final int ATTR_c4 = 2;
  public static final int ATTR_c5 = 3;
  public static final int ATTR_c6 = 0;
  public static final int ATTR_c7 = 12;
  public static final int ATTR_c8 = 47;
  public static final int ATTR_d0 = 23;
  public static final int ATTR_d1 = 4;
  public static final int ATTR_d3 = 2;
  public static final int ATTR_d4 = 3;
  public static final int ATTR_d5 = 4;
  public static final int ATTR_d6 = 1;
  public static final int ATTR_d7 = 14;
  public static final int ATTR_d8 = 48;
  public static final int ATTR_e0 = 24;
  public static final int ATTR_e1 = 5;
  public static final int ATTR_e2 = 0;
  public static final int ATTR_e3 = 3;
  public static final int ATTR_e4 = 4;
  public static final int ATTR_e6 = 2;
  public static final int ATTR_e8 = 49;
  public static final int ATTR_f0 = 25;
  public static final int ATTR_f1 = 6;
  public static final int ATTR_f2 = 1;
  public static final int ATTR_f3 = 4;
  public static final int ATTR_f4 = 5;
  public static final int ATTR_f6 = 3;
  public static final int ATTR_f7 = 0;
  public static final int ATTR_f8 = 50;
  public static final int ATTR_g0 = 26;
  public static final int ATTR_g1 = 7;
  public static final int ATTR_g2 = 2;
  public static final int ATTR_g4 = 6;
  public static final int ATTR_g6 = 4;
  public static final int ATTR_g8 = 51;
  public static final int ATTR_h1 = 8;
  public static final int ATTR_h4 = 7;
  public static final int ATTR_h6 = 5;
  public static final int ATTR_h7 = 0;
  public static final int ATTR_h8 = 52;
  public static final int ATTR_i0 = 1;
  public static final int ATTR_i1 = 9;
  public static final int ATTR_i3 = 0;
  public static final int ATTR_i4 = 8;
  public static final int ATTR_i6 = 6;
  public static final int ATTR_i7 = 1;
  public static final int ATTR_i8 = 53;
  public static final int ATTR_j0 = 2;
  public static final int ATTR_j1 = 10;
  public static final int ATTR_j3 = 1;
  public static final int ATTR_j4 = 9;
  public static final int ATTR_j6 = 7;
  public static final int ATTR_j7 = 2;
  public static final int ATTR_j8 = 54;
  public static final int ATTR_k0 = 3;
  public static final int ATTR_k1 = 11;
  public static final int ATTR_k3 = 2;
  public static final int ATTR_k6 = 8;
  public static final int ATTR_k7 = 3;
  public static final int ATTR_k8 = 55;
  public static final int ATTR_l = 0;
  public static final int ATTR_l0 = 4;
  public static final int ATTR_l1 = 12;
  public static final int ATTR_l3 = 3;
  public static final int ATTR_l4 = 0;
  public static final int ATTR_l6 = 9;
  public static final int ATTR_l7 = 4;
  public static final int ATTR_l8 = 56;
  public static final int ATTR_m = 1;
  public static final int ATTR_m0 = 5;
  public static final int ATTR_m1 = 13;
  public static final int ATTR_m3 = 4;
  public static final int ATTR_m4 = 1;
  public static final int ATTR_m7 = 5;
  public static final int ATTR_m8 = 57;
  public static final int ATTR_n = 2;
  public static final int ATTR_n0 = 6;
  public static final int ATTR_n1 = 14;
  public static final int ATTR_n3 = 5;
  public static final int ATTR_n4 = 2;
  public static final int ATTR_n7 = 6;
  public static final int ATTR_n8 = 58;
  public static final int ATTR_o = 3;
  public static final int ATTR_o0 = 7;
  public static final int ATTR_o1 = 15;
  public static final int ATTR_o3 = 6;
  public static final int ATTR_o4 = 3;
  public static final int ATTR_o5 = 0;
  public static final int ATTR_o6 = 2;
  public static final int ATTR_o7 = 7;
  public static final int ATTR_o8 = 59;
  public static final int ATTR_p = 4;
  public static final int ATTR_p0 = 8;
  public static final int ATTR_p1 = 16;
  public static final int ATTR_p4 = 4;
  public static final int ATTR_p5 = 1;
  public static final int ATTR_p6 = 3;
  public static final int ATTR_p7 = 8;
  public static final int ATTR_p8 = 60;
  public static final int ATTR_q = 5;
  public static final int ATTR_q1 = 17;
  public static final int ATTR_q3 = 0;
  public static final int ATTR_q4 = 5;
  public static final int ATTR_q5 = 2;
  public static final int ATTR_q6 = 4;
  public static final int ATTR_q7 = 9;
  public static final int ATTR_q8 = 61;
  public static final int ATTR_r = 6;
  public static final int ATTR_r1 = 18;
  public static final int ATTR_r3 = 1;
  public static final int ATTR_r4 = 6;
  public static final int ATTR_r5 = 3;
  public static final int ATTR_r6 = 5;
  public static final int ATTR_r7 = 10;
  public static final int ATTR_r8 = 64;
  public static final int ATTR_s = 7;
  public static final int ATTR_s0 = 0;
  public static final int ATTR_s1 = 19;
  public static final int ATTR_s3 = 2;
  public static final int ATTR_s4 = 7;
  public static final int ATTR_s5 = 4;
  public static final int ATTR_s6 = 6;
  public static final int ATTR_s7 = 11;
  public static final int ATTR_s8 = 65;
  public static final int ATTR_t = 8;
  public static final int ATTR_t0 = 1;
  public static final int ATTR_t1 = 20;
  public static final int ATTR_t3 = 3;
  public static final int ATTR_t4 = 11;
  public static final int ATTR_t7 = 12;
  public static final int ATTR_t8 = 66;
  public static final int ATTR_u0 = 2;
  public static final int ATTR_u1 = 21;
  public static final int ATTR_u3 = 4;
  public static final int ATTR_u4 = 12;
  public static final int ATTR_u5 = 0;
  public static final int ATTR_u7 = 13;
  public static final int ATTR_u8 = 67;
  public static final int ATTR_v1 = 22;
  public static final int ATTR_v3 = 5;
  public static final int ATTR_v5 = 1;
  public static final int ATTR_v7 = 14;
  public static final int ATTR_v8 = 68;
  /**
   * ATTR_w, ATTR_w0, ATTR_w2, ATTR_w4 and ATTR_w6 all equal 0. Any of them used as an index reads
   * element 0, which works for every array here except the empty ARRAY_d and ARRAY_z.
   */
  public static final int ATTR_w = 0;
  public static final int ATTR_w0 = 0;
  public static final int ATTR_w1 = 23;
  public static final int ATTR_w2 = 0;
  public static final int ATTR_w3 = 6;
  public static final int ATTR_w4 = 0;
  public static final int ATTR_w5 = 2;
  public static final int ATTR_w6 = 0;
  public static final int ATTR_w7 = 15;
  public static final int ATTR_w8 = 69;
  public static final int ATTR_x = 1;
  public static final int ATTR_x0 = 1;
  public static final int ATTR_x1 = 24;
  public static final int ATTR_x2 = 1;
  public static final int ATTR_x3 = 7;
  public static final int ATTR_x4 = 1;
  public static final int ATTR_x5 = 3;
  public static final int ATTR_x6 = 1;
  public static final int ATTR_x7 = 16;
  public static final int ATTR_x8 = 70;
  public static final int ATTR_y = 2;
  public static final int ATTR_y0 = 2;
  public static final int ATTR_y1 = 25;
  public static final int ATTR_y3 = 8;
  public static final int ATTR_y4 = 2;
  public static final int ATTR_y5 = 4;
  public static final int ATTR_y6 = 2;
  public static final int ATTR_y7 = 17;
  public static final int ATTR_y8 = 71;
  public static final int ATTR_z0 = 3;
  public static final int ATTR_z1 = 26;
  public static final int ATTR_z3 = 9;
  public static final int ATTR_z4 = 3;
  public static final int ATTR_z5 = 5;
  public static final int ATTR_z6 = 3;
  public static final int ATTR_z7 = 18;
  /**
   * At 72, the second largest constant. As an index it reaches element 72 of ARRAY_g7, which is
   * 2130904266, and any array of 72 or fewer elements would throw ArrayIndexOutOfBoundsException.
   */
  public static final int ATTR_z8 = 72;
}
