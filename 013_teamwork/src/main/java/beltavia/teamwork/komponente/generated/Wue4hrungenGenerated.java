/*
 * Typed list of Wue4hrung entries over AbstractTeamworkObjects. get(i) casts the inherited element
 * at i and runs a database load on it before returning it. first() and last() go through get, so
 * they load their entry too.
 */
package beltavia.teamwork.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.AbstractTeamworkObjects;
import beltavia.teamwork.komponente.Wue4hrung;

public abstract class Wue4hrungenGenerated extends AbstractTeamworkObjects {

  public Wue4hrungenGenerated() {
    super();
  }
  public Wue4hrungenGenerated(Integer id) {
    this();
    setId(id);
  }
  public Wue4hrungenGenerated(MsObject parent) {
    this();
    setParent(parent);
  }
   
  /****** Getters and Setters ******/
  
  public Wue4hrung get(int i) {
    // The cast fails with ClassCastException if an entry is not a Wue4hrung.
    Wue4hrung result = (Wue4hrung)(elements.get(i));
    MsSystem.getDatabase().queryLoadObject(result);
    return result;
  }
  
  public Wue4hrung first() {
    return get(0);
  }
  
  public Wue4hrung last() {
    // For an empty list this requests index -1.
    return get(size()-1);
  }
  
  public String getElementTyp()  {
    // Returns the name written with the umlaut, which is not the same text as the class name
    // Wue4hrung.
    return "Währung"; 
  }
  
  /****** End of Getters and Setters ******/
  
  public String infoString() {
    return super.infoString();
  }
  
}
