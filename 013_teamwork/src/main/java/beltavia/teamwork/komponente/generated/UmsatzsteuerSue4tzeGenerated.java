/*
 * Typed list of UmsatzsteuerSatz entries on top of AbstractTeamworkObjects. get(i) casts the
 * inherited element and triggers a database load before returning it. first() and last() delegate
 * to get, so the same loading applies to them.
 */
package beltavia.teamwork.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.AbstractTeamworkObjects;
import beltavia.teamwork.komponente.UmsatzsteuerSatz;

public abstract class UmsatzsteuerSue4tzeGenerated extends AbstractTeamworkObjects {

  public UmsatzsteuerSue4tzeGenerated() {
    super();
  }
  public UmsatzsteuerSue4tzeGenerated(Integer id) {
    this();
    setId(id);
  }
  public UmsatzsteuerSue4tzeGenerated(MsObject parent) {
    this();
    setParent(parent);
  }
   
  /****** Getters and Setters ******/
  
  public UmsatzsteuerSatz get(int i) {
    // Each entry must be an UmsatzsteuerSatz, or the cast throws ClassCastException.
    UmsatzsteuerSatz result = (UmsatzsteuerSatz)(elements.get(i));
    // Loading happens on every read, not only the first one.
    MsSystem.getDatabase().queryLoadObject(result);
    return result;
  }
  
  public UmsatzsteuerSatz first() {
    return get(0);
  }
  
  public UmsatzsteuerSatz last() {
    // Computes size()-1; with zero entries the index passed on is -1.
    return get(size()-1);
  }
  
  public String getElementTyp()  {
    // Names the element type held by this list.
    return "UmsatzsteuerSatz"; 
  }
  
  /****** End of Getters and Setters ******/
  
  public String infoString() {
    return super.infoString();
  }
  
}
