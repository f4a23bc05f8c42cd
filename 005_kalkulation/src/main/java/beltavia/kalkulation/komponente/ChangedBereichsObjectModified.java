/*
 * Records one AbstractBereichObject as modified in a ChangedBereichsObjects list. addModified(),
 * and through it add() and addAllModified(), builds it with the list as parent and the object as
 * theObject; getModifiedObjects() selects these records because isModified() returns true.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;

public class ChangedBereichsObjectModified extends AbstractChangedBereichsObject 
{ 
  public ChangedBereichsObjectModified()
  {
    super(); // nicht direkt nutzen
  }

  public ChangedBereichsObjectModified(int id)
  {
    super(id); // nicht direkt nutzen
  }

  public ChangedBereichsObjectModified(Integer id)
  {
    super(id); // nicht direkt nutzen
  }

  public ChangedBereichsObjectModified(MsObject parent)
  {
    super(parent); // nicht direkt nutzen
  }
  
  public ChangedBereichsObjectModified(MsObject parent, AbstractBereichObject theObject)
  {
    this(parent);
    this.theObject = theObject;
  }

  public ChangedBereichsObjectModified(boolean onlySub)
  {
    super(onlySub);
  }
    
  public boolean isModified()
  {
    return true;
  }
}
