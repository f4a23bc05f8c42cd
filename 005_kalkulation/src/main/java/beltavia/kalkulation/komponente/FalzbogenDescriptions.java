/*
 * Ordered collection of FalzbogenDescription entries that uses this collection as their parent.
 * addDescription appends a new entry and fills it through last(). first, get and last return typed
 * elements by casting the underlying elements.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public class FalzbogenDescriptions extends MsAbstractCollection
{
  public FalzbogenDescriptions()
  {
    super();
  }

  public FalzbogenDescriptions(boolean withoutId)
  {
    super(withoutId);
  }

  public FalzbogenDescriptions(Integer id)
  {
    super(id);
  }

  public FalzbogenDescriptions(MsObject parent)
  {
    super(parent);
  }

  public void addDescription(int firstPage, int orientation, int falzanlage)
  {
    add(new FalzbogenDescription(this));
    // The entry just added is the last element, so last() reaches it for the setters.
    last().setFirst(firstPage);
    last().setOrientierung(orientation);
    last().setFalzanlage(falzanlage);
  }

  public FalzbogenDescription first()
  {
    // Both first() and last() index directly, so they need a non-empty collection.
    return get(0);
  }

  public FalzbogenDescription get(int index)
  {
    return (FalzbogenDescription)elements.get(index);
  }

  public FalzbogenDescription last()
  {
    return get(size() - 1);
  }
}
