/*
 * Holds the eve-scope CharacterInfo result for one character. Its nested Parser requests
 * CharacterInfo.xml.aspx and caches the response in a file named from its non-empty parameters
 * other than keyID, vCode and ids, for example Request_characterId:123.xml.
 */
package com.talvivo.android.aura.api;

import android.content.Context;

import com.talvivo.android.aura.util.Digester;

public class CharacterInfo extends ApiResponse {

  /**
   * IDs are kept as the strings read from the response, not converted to numbers.
   */
  private String characterID;
  private String characterName;
  private String race;
  private String bloodline;
  private String corporation;
  private String corporationID;

  public String getCharacterID() {
    return characterID;
  }
  public void setCharacterID(String characterID) {
    this.characterID = characterID;
  }
  public String getCharacterName() {
    return characterName;
  }
  public void setCharacterName(String characterName) {
    this.characterName = characterName;
  }
  public String getRace() {
    return race;
  }
  public void setRace(String race) {
    this.race = race;
  }
  public String getBloodline() {
    return bloodline;
  }
  public void setBloodline(String bloodline) {
    this.bloodline = bloodline;
  }
  public String getCorporation() {
    return corporation;
  }
  public void setCorporation(String corporation) {
    this.corporation = corporation;
  }
  public String getCorporationID() {
    return corporationID;
  }
  public void setCorporationID(String corporationID) {
    this.corporationID = corporationID;
  }

  public static class Parser extends ApiParser<CharacterInfo> {

    public Parser(Context context) {
      super(context, CharacterInfo.class, "eve");
    }

    @Override
    public Digester getDigester() {
      // Calling super first supplies the root CharacterInfo object and the currentTime,
      // cachedUntil and error rules. The result paths below add the character fields on top of
      // those.
      Digester digester = super.getDigester();
      digester.addPropertySetter("eveapi/result/characterID");
      digester.addPropertySetter("eveapi/result/characterName");
      digester.addPropertySetter("eveapi/result/race");
      digester.addPropertySetter("eveapi/result/bloodline");
      digester.addPropertySetter("eveapi/result/corporation");
      digester.addPropertySetter("eveapi/result/corporationID");
      return digester;
    }

    /**
     * Creates a fresh Parser on each call.
     */
    public static Parser getInstance(Context context) {
      return new Parser(context);
    }
  }
}
