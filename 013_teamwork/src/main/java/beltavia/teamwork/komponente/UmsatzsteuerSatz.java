/*
 * Holds one sales-tax rate entry: a kind, a percentage, a validity date range and a status string.
 * It answers whether the entry is valid in three ways: against the company's current day date,
 * against a given date, or by its status alone.
 */
package beltavia.teamwork.komponente;

import java.text.DecimalFormat;

import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.generated.UmsatzsteuerSatzGenerated;

public class UmsatzsteuerSatz extends UmsatzsteuerSatzGenerated {

  public static final int KEINE = 5;
  public static final int BELIEBIG = 6;
  
public UmsatzsteuerSatz() {
    super();
}

  public UmsatzsteuerSatz(Integer id) {
      super(id);
  }

  /**
   * Only this constructor registers the new object with the system database through addObject,
   * which is the path newItem in the collection uses.
   */
  public UmsatzsteuerSatz(MsObject parent) {
      super(parent);
      MsSystem.getDatabase().addObject(this);
  }

  /**
   * The pattern "#.0" always shows one decimal place and may drop a zero integer part: 19 gives
   * "19.0", 7.5 gives "7.5", 0.5 gives ".5".
   */
  public String getProzentAsString() {
     DecimalFormat df = new DecimalFormat("#.0");
     return df.format(getProzent().doubleValue());
  }


  @Override
public MsObject getSqlParent() {
    return parent();
}

  @Override
public String infoString() {
    return super.infoString();
}

  public boolean isBeliebig() {
    return getArt().isBeliebig();
  }

  /**
   * Needs the Teamwork singleton to have a Firma with a day date, because the range is tested
   * against that date.
   */
  public boolean isGültig() {
      return (getGültigkeit().dateWithin(
              Teamwork.getTeamwork()
              .getFirma().getTagesDatum()));
  }

  /**
   * This is the same range-containment test as isGültig, applied to the given date instead of the
   * company date.
   */
  public boolean isGültigBeforeOrEquals(MsDate date) {
      return (getGültigkeit().dateWithin(date));
  }
  
  /**
   * Ignores dates entirely. newItem clears the old entry's status, so after a split only the new
   * entry still matches.
   */
  public boolean isGültigIntern() {
    return (getStatus().equals("gültig"));
  }

  
  public boolean isHalb() {
    return getArt().isHalb();
  }

  public boolean isKeine() {
    return getArt().isKeine();
  }
  
  public boolean isVoll() {
    return getArt().isVoll();
  }

  public static void main(String[] args) {
      MsObject dummy = (MsObject) new UmsatzsteuerSatz();
      System.out.println("Dummy: " + dummy.toString());
  }

  void newMethod() {

     

  }

  /**
   * The display name is the text of the kind, not the percentage.
   */
  @Override
public String objectName() {
    return getArt().getString().get();
  }

  /**
   * Both test accessors go straight to the field and log every read or write through
   * MsSystem.println.
   */
  public MsDateRange getGültigkeitTest() {
    MsSystem.println("+ Umsatzsteuersatz - getGültigkeit: " + this + " " + _gültigkeit);
    return _gültigkeit;
  }
  
  public void setGültigkeitTest(MsDateRange gültigkeit) {
    MsSystem.println("++ Umsatzsteuersatz - setGültigkeit: " + this + " " + gültigkeit);
    this._gültigkeit = gültigkeit;
  }

}
