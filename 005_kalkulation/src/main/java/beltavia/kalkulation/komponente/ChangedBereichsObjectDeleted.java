/*
 * Records one AbstractBereichObject as deleted in a ChangedBereichsObjects list. addDeleted()
 * builds it with the list as parent and the object as theObject, an inherited field, and
 * getDeletedObjects() selects these records because isDeleted() returns true.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;

public class ChangedBereichsObjectDeleted extends AbstractChangedBereichsObject
{
  public ChangedBereichsObjectDeleted()
  {
    super(); // nicht direkt nutzen
  }

  public ChangedBereichsObjectDeleted(int id)
  {
    super(id); // nicht direkt nutzen
  }

  public ChangedBereichsObjectDeleted(Integer id)
  {
    super(id); // nicht direkt nutzen
  }

  public ChangedBereichsObjectDeleted(MsObject parent)
  {
    super(parent); // nicht direkt nutzen
  }
  
  public ChangedBereichsObjectDeleted(MsObject parent, AbstractBereichObject theObject)
  {
    this(parent);
    this.theObject = theObject;
  }
  
  public ChangedBereichsObjectDeleted(boolean onlySub)
  {
    super(onlySub);
  }

  public boolean isDeleted()
  {
    return true;
  }
}
