package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;

/**
 * Vorstufe AVG for incoming data checks.
 */
public class Dateneingangsprufcfung extends VorstufenAvg
{
  
  public Dateneingangsprufcfung()
  {
    this.setAvg(LeistungDescription.getDateneingangsprüfung());
  }
  
  public Dateneingangsprufcfung(Integer intValue) {
    super(intValue);
  }

  /**
   * Like the no-argument constructor, this one sets the AVG of the incoming data check.
   */
  public Dateneingangsprufcfung(MsObject parent)
  {
    super(parent);
    this.setAvg(LeistungDescription.getDateneingangsprüfung());
  }
  
}
