/*
 * Typed list of UmsatzsteuerArt entries built on AbstractTeamworkObjects. get(i) casts the
 * inherited element at i and has the database load it before returning. first() and last() both go
 * through get, so they load their entry too.
 */
package beltavia.teamwork.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.AbstractTeamworkObjects;
import beltavia.teamwork.komponente.UmsatzsteuerArt;

public abstract class UmsatzsteuerArtenGenerated extends AbstractTeamworkObjects {

  public UmsatzsteuerArtenGenerated() {
    super();
  }
  public UmsatzsteuerArtenGenerated(Integer id) {
    this();
    setId(id);
  }
  public UmsatzsteuerArtenGenerated(MsObject parent) {
    this();
    setParent(parent);
  }
   
  /****** Getters and Setters ******/
  
  public UmsatzsteuerArt get(int i) {
    // The cast assumes each entry is an UmsatzsteuerArt; any other type throws ClassCastException.
    UmsatzsteuerArt result = (UmsatzsteuerArt)(elements.get(i));
    MsSystem.getDatabase().queryLoadObject(result);
    return result;
  }
  
  public UmsatzsteuerArt first() {
    return get(0);
  }
  
  public UmsatzsteuerArt last() {
    // Uses index size()-1, so on an empty list this asks get for index -1.
    return get(size()-1);
  }
  
  public String getElementTyp()  {
    // Fixed element type name for this list.
    return "UmsatzsteuerArt"; 
  }
  
  /****** End of Getters and Setters ******/
  
  public String infoString() {
    return super.infoString();
  }
  
}
