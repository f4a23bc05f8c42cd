package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;

/**
 * Vorstufe AVG for incoming data checks. The default and parent constructors set the AVG in
 * different ways.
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
   * This constructor sets a fixed AVG of 150, unlike the no-argument constructor.
   */
  public Dateneingangsprufcfung(MsObject parent)
  {
    super(parent);
    this.setAvg(150);
  }
  
}
