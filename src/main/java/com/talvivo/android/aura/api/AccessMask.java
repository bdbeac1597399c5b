/*
 * Bit flags for API key access masks, split into a character set and a corporation set, plus a
 * static test that a mask holds every bit of a given flag. Callers take a flag from the class that
 * matches the key's type and pass it to canAccess together with the key's mask. The two classes
 * reuse names at different bit positions, so a flag from one class tested against the other type's
 * mask checks a different permission.
 */
package com.talvivo.android.aura.api;

/**
 * Utility class for access mask methods.
 */
public class AccessMask {

  /**
   * Given a bitmask, return true if the desired query exists.
   * 
   * @param access the complete mask 
   * @param query the desired flag to check if set
   * @return true if the query bit is set in access. Otherwise false.
   */
  public static boolean canAccess(long access, int query) {
    // The int query is widened to long and ANDed with the mask, and the result equals query only
    // when every bit of query is present. For example, access 10 (bits 1 and 3) with query 8 gives
    // 8, so true. With query 4 it gives 0, so false. The combined query 12 gives 8, so false. A
    // query of 0 is always true.
    return (query & access) == query;
  }
  
  /**
   * Flags for character keys, each a distinct single bit. Declaration order does not follow bit
   * order, and no constant here uses bit 24.
   */
  public static final class Character {

    public static final int ACCOUNT_BALANCE               = 1 << 0;
    public static final int ASSET_LIST                    = 1 << 1;
    public static final int CALENDAR_EVENT_ATTENDEES      = 1 << 2;
    public static final int CHARACTER_SHEET               = 1 << 3;
    public static final int CONTACT_LIST                  = 1 << 4;
    public static final int CONTACT_NOTIFICATIONS         = 1 << 5;
    public static final int FACWAR_STATS                  = 1 << 6;
    public static final int INDUSTRY_JOBS                 = 1 << 7;
    public static final int KILL_LOG                      = 1 << 8;
    public static final int MAIL_BODIES                   = 1 << 9;
    public static final int MAILING_LISTS                 = 1 << 10;
    public static final int MAIL_MESSAGES                 = 1 << 11;
    public static final int MARKET_ORDERS                 = 1 << 12;
    public static final int MEDALS                        = 1 << 13;
    public static final int NOTIFICATIONS                 = 1 << 14;
    public static final int NOTIFICATION_TEXTS            = 1 << 15;
    public static final int RESEARCH                      = 1 << 16;
    public static final int SKILL_IN_TRAINING             = 1 << 17;
    public static final int SKILL_QUEUE                   = 1 << 18;
    public static final int STANDINGS                     = 1 << 19;
    public static final int UPCOMING_CALENDAR_EVENTS      = 1 << 20;
    public static final int WALLET_JOURNAL                = 1 << 21;
    public static final int WALLET_TRANSACTIONS           = 1 << 22;
    public static final int ACCOUNT_STATUS                = 1 << 25;
    public static final int CHARACTER_INFO                = 1 << 23;
    public static final int CONTRACTS                     = 1 << 26;

    /** Access flags listed as required for a character key. */
    public static final int[] REQUIRED = {
      ACCOUNT_STATUS,
      CHARACTER_INFO,
      CHARACTER_SHEET,
      SKILL_QUEUE,
      STANDINGS
    };
  }
  
  /**
   * Flags for corporation keys. Names shared with Character map to different bits, such as
   * STANDINGS (bit 18 here, 19 there) and CHARACTER_INFO (24 here, 23 there).
   * MEMBER_SECURITY_LOG/MEMBER_SECURITY and CONTRACTS/TITLES are declared out of bit order.
   */
  public static final class Corporation {

    public static final int ACCOUNT_BALANCE               = 1 << 0;
    public static final int ASSET_LIST                    = 1 << 1;
    public static final int MEMBER_MEDALS                 = 1 << 2;
    public static final int CORPORATION_SHEET             = 1 << 3;
    public static final int CONTACT_LIST                  = 1 << 4;
    public static final int CONTAINER_LOG                 = 1 << 5;
    public static final int FACWAR_STATS                  = 1 << 6;
    public static final int INDUSTRY_JOBS                 = 1 << 7;
    public static final int KILL_LOG                      = 1 << 8;
    public static final int MEMBER_SECURITY_LOG           = 1 << 10;
    public static final int MEMBER_SECURITY               = 1 << 9;
    public static final int MEMBER_TRACKING               = 1 << 11;
    public static final int MARKET_ORDERS                 = 1 << 12;
    public static final int MEDALS                        = 1 << 13;
    public static final int OUTPOST_LIST                  = 1 << 14;
    public static final int OUTPOST_SERVICE_DETAIL        = 1 << 15;
    public static final int SHAREHOLDERS                  = 1 << 16;
    public static final int STARBASE_DETAIL               = 1 << 17;
    public static final int STANDINGS                     = 1 << 18;
    public static final int STARBASE_LIST                 = 1 << 19;
    public static final int WALLET_JOURNAL                = 1 << 20;
    public static final int WALLET_TRANSACTIONS           = 1 << 21;
    public static final int CONTRACTS                     = 1 << 23;
    public static final int TITLES                        = 1 << 22;
    public static final int CHARACTER_INFO                = 1 << 24;
  }
}
