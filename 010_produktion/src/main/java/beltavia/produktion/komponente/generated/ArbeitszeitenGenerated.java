package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionObjects;
import beltavia.produktion.komponente.Arbeitszeit;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * Generated typed collection whose elements are Arbeitszeit records.
 */
public abstract class ArbeitszeitenGenerated extends AbstractProduktionObjects
{
  /* Konstruktor dieser Collection. */
  public ArbeitszeitenGenerated()
  {
    super();
  }
  
  public ArbeitszeitenGenerated(final Integer id)
  {
    this();

    this.setId(id);
  }

  public ArbeitszeitenGenerated(final MsObject parent)
  {
    this();

    this.setParent(parent);
  }

  /** Gib das Element mit Index <code>index</code> zurück. */
  public Arbeitszeit get(final int index)
  {
    Arbeitszeit element=(Arbeitszeit)this.elements.get(index);
    MsSystem.getDatabase().queryLoadObject(element);
    return element;
  } 
  
  /** Gebe das erste Element dieser Sammlung zurück. */
  public Arbeitszeit first()
  {
    return this.get(0);
  }

  /** Gebe das letzte Element dieser Sammlung zurück. */
  public Arbeitszeit last()
  {
    return this.get(this.size()-1);
  }
  
  /** Gebe den Namen des Objekttyps dieser Sammlung als Zeichenkette zurück. */
  public String getElementTyp()
  {
    return "Arbeitszeit";
  }
  
  /** InfoString für das Objekt auslesen. */
  public String infoString()
  {
    return super.infoString();
  }
}
