/*
 * Keeps an ordered change log of AbstractBereichObject instances, each wrapped in a change record
 * that is appended to the inherited element list. The three getters walk that list and unwrap the
 * matching records into a fresh BereichObjects in insertion order. Nothing merges entries, so an
 * object recorded as inserted and later deleted shows up in both getNewObjects() and
 * getDeletedObjects().
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public class ChangedBereichsObjects extends MsAbstractCollection
{

  /**
   * Creates a new instance of ChangedBereichsObjects
   */
  public ChangedBereichsObjects()
  {
  }

  public ChangedBereichsObjects(Integer intValue)
  {
    super(intValue);
  }

  public ChangedBereichsObjects(MsObject parent)
  {
    super(parent);
  }

  public ChangedBereichsObjects(boolean onlySub)
  {
    super(onlySub);
  }

  /**
   * A plain add records the object as modified, not as inserted.
   */
  public void add(AbstractBereichObject bereichObject)
  {
    addModified(bereichObject);
  }

  /**
   * The cast in the body limits overload choice to MsAbstractCollection's add methods, so the
   * wrapper is appended directly instead of reaching this class's add(AbstractBereichObject); the
   * add methods below work the same way.
   */
  public void addChanged(AbstractBereichObject bereichObject)
  {
    ((MsAbstractCollection) this).add(new ChangedBereichsObject(this, bereichObject));
  }

  public void addDeleted(AbstractBereichObject bereichObject)
  {
    ((MsAbstractCollection) this).add(new ChangedBereichsObjectDeleted(this, bereichObject));
  }

  public void addInserted(AbstractBereichObject bereichObject)
  {
    ((MsAbstractCollection) this).add(new ChangedBereichsObjectCreated(this, bereichObject));
  }

  public void addModified(AbstractBereichObject bereichObject)
  {
    ((MsAbstractCollection) this).add(new ChangedBereichsObjectModified(this, bereichObject));
  }

  /**
   * Returns the change record, not the tracked object; call getTheObject() on it to reach the
   * AbstractBereichObject.
   */
  public AbstractChangedBereichsObject get(int i)
  {
    return (AbstractChangedBereichsObject) elements.get(i);
  }
  
  public BereichObjects getDeletedObjects()
  {
    BereichObjects objects = new BereichObjects();

    for (int i = 0; i < size(); i++)
    {
      if (get(i).isDeleted())
      {
        objects.add(get(i).getTheObject());
      }
    }

    return objects;
  }

  public BereichObjects getModifiedObjects()
  {
    BereichObjects objects = new BereichObjects();

    for (int i = 0; i < size(); i++)
    {
      if (get(i).isModified())
      {
        objects.add(get(i).getTheObject());
      }
    }

    return objects;
  }

  public BereichObjects getNewObjects()
  {
    BereichObjects objects = new BereichObjects();

    for (int i = 0; i < size(); i++)
    {
      if (get(i).isCreated())
      {
        objects.add(get(i).getTheObject());
      }
    }
    return objects;
  }

  public void addAllModified(BereichObjects objects)
  {
    for (int i = 0; i < objects.size(); i++)
    {
      addModified(objects.get(i));
    }
  }

  /**
   * Drops every recorded change by re-initialising the inherited element storage.
   */
  public void removeAll()
  {
    initElements();
  }
}
