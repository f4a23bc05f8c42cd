/*
 * Records one AbstractBereichObject as newly created in a ChangedBereichsObjects list.
 * addInserted() builds it with the list as parent and the object as theObject, an inherited field,
 * and getNewObjects() selects these records because isCreated() returns true.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;

public class ChangedBereichsObjectCreated extends AbstractChangedBereichsObject
{ 
  public ChangedBereichsObjectCreated()
  {
    super(); // nicht direkt nutzen
  }

  public ChangedBereichsObjectCreated(int id)
  {
    super(id); // nicht direkt nutzen
  }

  public ChangedBereichsObjectCreated(Integer id)
  {
    super(id); // nicht direkt nutzen
  }

  public ChangedBereichsObjectCreated(MsObject parent)
  {
    super(parent); // nicht direkt nutzen
  }
  
  public ChangedBereichsObjectCreated(MsObject parent, AbstractBereichObject theObject)
  {
    this(parent);
    this.theObject = theObject;
  }

  public ChangedBereichsObjectCreated(boolean onlySub)
  {
    super(onlySub);
  }

  public boolean isCreated()
  {
    return true;
  }
}
