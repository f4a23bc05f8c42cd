package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionObjects;
import beltavia.produktion.komponente.Ausfallzeit;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * Generated typed collection of Ausfallzeit records.
 */
public abstract class AusfallzeitenGenerated extends AbstractProduktionObjects
{
  /* Konstruktor dieser Collection. */
  public AusfallzeitenGenerated()
  {
    super();
  }
  
  public AusfallzeitenGenerated(final Integer id)
  {
    this();

    this.setId(id);
  }

  public AusfallzeitenGenerated(final MsObject parent)
  {
    this();

    this.setParent(parent);
  }

  /** Gib das Element mit Index <code>index</code> zurück. */
  public Ausfallzeit get(final int index)
  {
    Ausfallzeit element=(Ausfallzeit)this.elements.get(index);
    MsSystem.getDatabase().queryLoadObject(element);
    return element;
  } 
  
  /** Gebe das erste Element dieser Sammlung zurück. */
  public Ausfallzeit first()
  {
    return this.get(0);
  }

  /** Gebe das letzte Element dieser Sammlung zurück. */
  public Ausfallzeit last()
  {
    return this.get(this.size()-1);
  }
  
  /** Gebe den Namen des Objekttyps dieser Sammlung als Zeichenkette zurück. */
  public String getElementTyp()
  {
    return "Ausfallzeit";
  }
  
  /** InfoString für das Objekt auslesen. */
  public String infoString()
  {
    return super.infoString();
  }
}
