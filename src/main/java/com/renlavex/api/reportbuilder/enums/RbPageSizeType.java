/*
 * Catalogues standard paper sizes, each with a category, a name, preformatted size strings in
 * millimetres, inches and points, and an integer width and height in points. Lookups run two ways:
 * toEnum by name ignoring case, and toEnum by exact point dimensions. getSizeTypesByCategoryName
 * groups every constant under its category. The display strings are fixed text and are not derived
 * from the integer points, so the two must be kept in step by hand whenever a size is edited.
 */
package com.renlavex.api.reportbuilder.enums;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum RbPageSizeType {
  /**
   * All ISO A and B sizes are declared portrait, and each width equals the next size's height, as
   * with A4 at 595 x 842 and A5 at 420 x 595.
   */
  A0("ISO A", "A0", "841mm x 1189mm", "33.11\" x 46.81\"", "2384pt x 3370pt", 2384, 3370),
  A1("ISO A", "A1", "594mm x 841mm", "23.39\" x 33.11\"", "1684pt x 2384pt", 1684, 2384),
  A2("ISO A", "A2", "420mm x 594mm", "16.54\" x 23.39\"", "1190pt x 1684pt", 1190, 1684),
  A3("ISO A", "A3", "297mm x 420mm", "11.69\" x 16.54\"", "842pt x 1190pt", 842, 1190),
  A4("ISO A", "A4", "210mm x 297mm", "8.27\" x 11.69\"", "595pt x 842pt", 595, 842),
  A5("ISO A", "A5", "148mm x 210mm", "5.83\" x 8.27\"", "420pt x 595pt", 420, 595),
  A6("ISO A", "A6", "105mm x 148mm", "4.13\" x 5.83\"", "298pt x 420pt", 298, 420),
  A7("ISO A", "A7", "74mm x 105mm", "2.91\" x 4.13\"", "210pt x 298pt", 210, 298),
  A8("ISO A", "A8", "52mm x 74mm", "2.05\" x 2.91\"", "148pt x 210pt", 148, 210),
  /**
   * The ANSI entries are declared landscape, unlike most constants, so the point lookup finds them
   * only when the wider side is passed first.
   */
  ANSI_C("American", "ANSI C", "559mm x 432mm", "22\" x 17\"", "1584pt x 1224pt", 1584, 1224),
  ANSI_D("American", "ANSI D", "864mm x 559mm", "34\" x 22\"", "2448pt x 1584pt", 2448, 1584),
  ANSI_E("American", "ANSI E", "1118mm x 864mm", "44\" x 34\"", "3168pt x 2448pt", 3168, 2448),
  B0("ISO B", "B0", "1000mm x 1414mm", "39.37\" x 55.67\"", "2835pt x 4008pt", 2835, 4008),
  B1("ISO B", "B1", "707mm x 1000mm", "27.83\" x 39.37\"", "2004pt x 2835pt", 2004, 2835),
  B2("ISO B", "B2", "500mm x 707mm", "19.69\" x 27.83\"", "1417pt x 2004pt", 1417, 2004),
  B3("ISO B", "B3", "353mm x 500mm", "13.90\" x 19.69\"", "1001pt x 1417pt", 1001, 1417),
  B4("ISO B", "B4", "250mm x 353mm", "9.84\" x 13.90\"", "709pt x 1001pt", 709, 1001),
  B5("ISO B", "B5", "176mm x 250mm", "6.93\" x 9.84\"", "499pt x 709pt", 499, 709),
  B6("ISO B", "B6", "125mm x 176mm", "4.92\" x 6.93\"", "354pt x 499pt", 354, 499),
  B7("ISO B", "B7", "88mm x 125mm", "3.46\" x 4.92\"", "249pt x 354pt", 249, 354),
  /**
   * The C sizes, D0, the RA and SRA sizes and TABLOID are also declared landscape, with width
   * greater than height.
   */
  C2("ISO C", "C2", "648mm x 458mm", "25.51\" x 18.03\"", "1837pt x 1298pt", 1837, 1298),
  C3("ISO C", "C3", "458mm x 324mm", "18.03\" x 12.76\"", "1298pt x 919pt", 1298, 919),
  C4("ISO C", "C4", "324mm x 229mm", "12.76\" x 9.02\"", "919pt x 649pt", 919, 649),
  C5("ISO C", "C5", "229mm x 162mm", "9.02\" x 6.38\"", "649pt x 459pt", 649, 459),
  C6("ISO C", "C6", "162mm x 114mm", "6.38\" x 4.49\"", "459pt x 323pt", 459, 323),
  D0("ISO D", "D0", "1090mm x 771mm", "42.91\" x 30.35\"", "3090pt x 2186pt", 3090, 2186),
  DEMY("English", "Demy", "394mm x 507mm", "15.5\" x 20\"", "1116pt x 1440pt", 1116, 1440),
  EXECUTIVE("American", "Executive", "184.1mm x 266.7mm", "7.25\" x 10.55\"", "522pt x 756pt", 522, 756),
  FOOLSCAP("English", "Foolscap", "336mm x 419mm", "13.25\" x 16.5\"", "954pt x 1188pt", 954, 1188),
  IMPERIAL("English", "Imperial", "559mm x 761mm", "22\" x 30\"", "1584pt x 2160pt", 1584, 2160),
  LARGE_POST("English", "Large Post", "419mm x 533mm", "16.5\" x 21\"", "1188pt x 1512pt", 1188, 1512),
  /**
   * LEDGER and TABLOID hold the same sheet in opposite orientations, 792 x 1224 and 1224 x 792, so
   * the point lookup tells them apart only by argument order.
   */
  LEDGER("American", "Ledger", "279.4mm x 431.8mm", "11\" x 17\"", "792pt x 1224pt", 792, 1224),
  LEGAL("American", "Legal", "215.9mm x 355.6mm", "8.5\" x 14\"", "612pt x 1008pt", 612, 1008),
  /**
   * Points are 72 per inch: 8.5 x 72 = 612 and 11 x 72 = 792.
   */
  LETTER("American", "Letter", "215.9mm x 279.4mm", "8.5\" x 11\"", "612pt x 792pt", 612, 792),
  MEDIUM("English", "Medium", "457mm x 584mm", "18\" x 23\"", "1296pt x 1656pt", 1296, 1656),
  METRIC_CROWN_OCTAVO("UK Metric Book Printing", "Metric Crown Octavo", "123mm x 186mm", "4.81\" x 7.31\"", "349pt x 527pt", 349, 527),
  METRIC_CROWN_QUARTO("UK Metric Book Printing", "Metric Crown Quarto", "189mm x 246mm", "7.43\" x 9.68\"", "536pt x 697pt", 536, 697),
  METRIC_DEMY_OCTAVO("UK Metric Book Printing", "Metric Demy Octavo", "138mm x 216mm", "5.43\" x 8.5\"", "391pt x 612pt", 391, 612),
  METRIC_DEMY_QUARTO("UK Metric Book Printing", "Metric Demy Quarto", "219mm x 276mm", "8.62\" x 10.87\"", "621pt x 782pt", 621, 782),
  METRIC_LARGE_CROWN_OCTAVO("UK Metric Book Printing", "Metric Large Crown Octavo", "129mm x 198mm", "5.06\" x 7.81\"", "366pt x 561pt", 366, 561),
  METRIC_LARGE_CROWN_QUARTO("UK Metric Book Printing", "Metric Large Crown Quarto", "201mm x 258mm", "7.87\" x 10.18\"", "570pt x 731pt", 570, 731),
  METRIC_ROYAL_OCTAVO("UK Metric Book Printing", "Metric Royal Octavo", "156mm x 234mm", "6.14\" x 9.21\"", "442pt x 663pt", 442, 663),
  METRIC_ROYAL_QUARTO("UK Metric Book Printing", "Metric Royal Quarto", "237mm x 312mm", "9.31\" x 12.25\"", "672pt x 884pt", 672, 884),
  RA0("ISO RA & SRA", "RA0", "1220mm x 860mm", "48.03\" x 33.86\"", "3458pt x 2438pt", 3458, 2438),
  RA1("ISO RA & SRA", "RA1", "860mm x 610mm", "33.86\" x 24.02\"", "2438pt x 1729pt", 2438, 1729),
  RA2("ISO RA & SRA", "RA2", "610mm x 430mm", "24.02\" x 16.93\"", "1729pt x 1219pt", 1729, 1219),
  ROYAL("English", "Royal", "507mm x 634mm", "20\" x 25\"", "1440pt x 1800pt", 1440, 1800),
  SHEET_HALF_CAP("English", "Sheet & 1/2 Cap", "336mm x 628mm", "13.25\" x 24.75\"", "954pt x 1782pt", 954, 1782),
  SHEET_THIRD_CAP("English", "Sheet & 1/3 Cap", "336mm x 558mm", "13.25\" x 22\"", "954pt x 1584pt", 954, 1584),
  SMALL_MEDIUM("English", "Small Medium", "444mm x 558mm", "17.5\" x 22\"", "1260pt x 1584pt", 1260, 1584),
  SMALL_POST("English", "Small Post", "368mm x 469mm", "14.5\" x 18.5\"", "1044pt x 1332pt", 1044, 1332),
  SMALL_ROYAL("English", "Small Royal", "482mm x 609mm", "19\" x 24\"", "1368pt x 1728pt", 1368, 1728),
  SRA0("ISO RA & SRA", "SRA0", "1280mm x 900mm", "50.39\" x 35.43\"", "3628pt x 2551pt", 3628, 2551),
  SRA1("ISO RA & SRA", "SRA1", "900mm x 640mm", "35.43\" x 25.20\"", "2551pt x 1814pt", 2551, 1814),
  SRA2("ISO RA & SRA", "SRA2", "640mm x 450mm", "25.20\" x 17.72\"", "1814pt x 1276pt", 1814, 1276),
  SRA3("ISO RA & SRA", "SRA3", "450mm x 320mm", "17.72\" x 12.60\"", "1276pt x 907pt", 1276, 907),
  SRA4("ISO RA & SRA", "SRA4", "320mm x 225mm", "12.60\" x 8.86\"", "907pt x 638pt", 907, 638),
  TABLOID("American", "Tabloid", "431.8mm x 279.4mm", "17\" x 11\"", "1224pt x 792pt", 1224, 792);

  /**
   * The constructor sets these once from the constant's arguments, and sizeName doubles as the
   * toString and name-lookup text.
   */
  protected String sizeCategory, sizeName, sizeDisplay_mm, sizeDisplay_in, sizeDisplay_pt;
  /**
   * Width and height in points, in the orientation declared; these drive the point lookup, while
   * sizeDisplay_pt is only display text.
   */
  protected int widthInPoints, heightInPoints;

  RbPageSizeType(String sizeCategory,
                 String sizeName,
                 String sizeDisplay_mm,
                 String sizeDisplay_in,
                 String sizeDisplay_pt,
                 int widthInPoints,
                 int heightInPoints) {
    this.sizeCategory = sizeCategory;
    this.sizeName = sizeName;
    this.sizeDisplay_mm = sizeDisplay_mm;
    this.sizeDisplay_in = sizeDisplay_in;
    this.sizeDisplay_pt = sizeDisplay_pt;
    this.widthInPoints = widthInPoints;
    this.heightInPoints = heightInPoints;
  }

  public String getSizeCategory() {
    return sizeCategory;
  }

  public String getSizeName() {
    return sizeName;
  }

  public String getSizeDisplay_mm() {
    return sizeDisplay_mm;
  }

  public String getSizeDisplay_in() {
    return sizeDisplay_in;
  }

  public String getSizeDisplay_pt() {
    return sizeDisplay_pt;
  }

  public int getWidthInPoints() {
    return widthInPoints;
  }

  public int getHeightInPoints() {
    return this.heightInPoints;
  }

  @Override
  public String toString() {
    return sizeName;
  }

  /**
   * Compares sizeName ignoring case, so "letter" gives LETTER and "Sheet & 1/2 Cap" gives
   * SHEET_HALF_CAP. Constant names such as "ANSI_C" do not match, and null or unknown names give
   * null.
   */
  public static RbPageSizeType toEnum(String sizeName) {
    RbPageSizeType theEnum = null;

    RbPageSizeType[] possibilities = RbPageSizeType.values();
    for (RbPageSizeType possibility : possibilities) {
      if (possibility.toString().equalsIgnoreCase(sizeName)) {
        theEnum = possibility;
        break;
      }
    }

    return theEnum;
  }

  /**
   * Exact match on points, first in declaration order. Orientation matters: 792 x 612 does not
   * match LETTER.
   */
  public static RbPageSizeType toEnum(int widthInPoints, int heightInPoints) {
    RbPageSizeType theEnum = null;

    RbPageSizeType[] possibilities = RbPageSizeType.values();
    for (RbPageSizeType possibility : possibilities) {
      // Both sides must match exactly as ints: 595 x 842 gives A4, while a near size such as 596 x
      // 842 gives null.
      if (possibility.getWidthInPoints() == widthInPoints &&
          possibility.getHeightInPoints() == heightInPoints) {
        theEnum = possibility;
        break;
      }
    }

    return theEnum;
  }

  /**
   * Builds a new map on each call, keyed by category, with each list holding its constants in
   * declaration order; HashMap gives no order to the categories themselves.
   */
  public static Map<String, List<RbPageSizeType>> getSizeTypesByCategoryName() {
    Map<String, List<RbPageSizeType>> sizeTypesByCatMap = new HashMap<>();

    RbPageSizeType[] possibilities = RbPageSizeType.values();
    for (RbPageSizeType possibility : possibilities) {
      String cat = possibility.getSizeCategory();
      // The list is created and stored the first time a category appears, so later constants of
      // that category append to it. For example, "ISO D" ends with only D0, and "American" ends
      // with eight sizes.
      List<RbPageSizeType> pageSizeTypes = sizeTypesByCatMap.get(cat);
      if (pageSizeTypes == null) {
        pageSizeTypes = new ArrayList<>();
        sizeTypesByCatMap.put(cat, pageSizeTypes);
      }

      pageSizeTypes.add(possibility);
    }

    return sizeTypesByCatMap;
  }
}
