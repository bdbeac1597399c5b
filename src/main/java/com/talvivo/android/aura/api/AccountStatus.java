/*
 * Holds the result of the account-scope AccountStatus request. Its nested Parser fetches the
 * response through ApiParser and fills it by registering each result element on top of the common
 * eveapi rules.
 */
package com.talvivo.android.aura.api;

import android.content.Context;

import com.talvivo.android.aura.util.Digester;
import com.talvivo.android.aura.util.Utils;

public class AccountStatus extends ApiResponse {

  private String userID;
  private String paidUntil;
  private String createDate;
  private int logonCount;
  private int logonMinutes;

  public String getUserID() {
    return userID;
  }
  public void setUserID(String userID) {
    this.userID = userID;
  }
  /**
   * paidUntil is kept as the raw string and converted by Utils.parseTime on every call, unlike the
   * memoized times in ApiResponse.
   */
  public long getPaidUntil() {
    return Utils.parseTime(paidUntil);
  }
  public void setPaidUntil(String paidUntil) {
    this.paidUntil = paidUntil;
  }
  public long getCreateDate() {
    return Utils.parseTime(createDate);
  }
  public void setCreateDate(String createDate) {
    this.createDate = createDate;
  }
  public int getLogonCount() {
    return logonCount;
  }
  public void setLogonCount(int logonCount) {
    this.logonCount = logonCount;
  }
  public int getLogonMinutes() {
    return logonMinutes;
  }
  public void setLogonMinutes(int logonMinutesInt) {
    this.logonMinutes = logonMinutesInt;
  }

  public static class Parser extends ApiParser<AccountStatus> {

    public Parser(Context context) {
      super(context, AccountStatus.class, "account");
    }

    @Override
    public Digester getDigester() {
      // super.getDigester() must come first because it creates the AccountStatus root object and
      // sets the flag that ApiParser.getResponse checks. Without it, getResponse throws.
      Digester digester = super.getDigester();
      digester.addPropertySetter("eveapi/result/userID");
      digester.addPropertySetter("eveapi/result/paidUntil");
      digester.addPropertySetter("eveapi/result/createDate");
      digester.addPropertySetter("eveapi/result/logonCount");
      digester.addPropertySetter("eveapi/result/logonMinutes");
      return digester;
    }

    /**
     * Returns a new Parser on each call, so nothing is shared between instances.
     */
    public static Parser getInstance(Context context) {
      return new Parser(context);
    }
  }
}
