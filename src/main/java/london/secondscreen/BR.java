/*
 * Defines name-to-int constants, one public static final int per name, with no methods or state.
 * The fields are listed alphabetically while their values are not, and the values 0 through 42
 * each appear exactly once, so no two names share an id.
 */
package london.secondscreen;

/**
 * Holds only compile-time constants, so code that reads these ids gets the values inlined at
 * compile time and must be rebuilt when any value here changes.
 */
public class BR {
  /**
   * Takes 0, the lowest id; the named entries use 1 to 42 with no gaps.
   */
  public static final int _all = 0;

  public static final int artist = 5;

  public static final int blocked = 15;

  public static final int category = 40;

  public static final int chat = 34;

  public static final int click = 30;

  public static final int clickListener = 21;

  public static final int comment = 39;

  public static final int coverImage = 17;

  public static final int currentTime = 32;

  public static final int dateFormat = 3;

  public static final int dateFormatter = 38;

  public static final int dayFormatter = 23;

  public static final int distance = 2;

  public static final int endDate = 4;

  public static final int event = 20;

  public static final int following = 35;

  public static final int hourFormatter = 31;

  public static final int item = 24;

  public static final int liked = 11;

  public static final int lineup = 8;

  public static final int loading = 29;

  public static final int message = 28;

  public static final int months = 25;

  public static final int myUser = 6;

  public static final int myUserId = 12;

  public static final int notification = 13;

  public static final int numberOfComments = 10;

  public static final int numberOfLikes = 27;

  public static final int numberOfShares = 7;

  public static final int poll = 9;

  public static final int post = 14;

  public static final int sizeRatio = 16;

  public static final int song = 22;

  public static final int stage = 33;

  public static final int startDate = 42;

  public static final int tagClick = 26;

  public static final int text = 18;

  public static final int timeFormat = 36;

  public static final int user = 41;

  public static final int userInfo = 1;

  public static final int viewCount = 19;

  /**
   * Last of 43 constants; the highest value in use is 42 (startDate), so a new name added without
   * clashing would take 43.
   */
  public static final int viewModel = 37;
}
