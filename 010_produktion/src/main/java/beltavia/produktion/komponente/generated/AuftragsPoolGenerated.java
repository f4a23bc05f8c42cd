package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionObjects;
import beltavia.produktion.komponente.Produktionsauftrag;
import beltavia.system.MsObject;

/**
 * Generated typed collection of Produktionsauftrag elements.
 */
public abstract class AuftragsPoolGenerated extends AbstractProduktionObjects
{
  /* Konstruktor dieser Collection. */
  public AuftragsPoolGenerated()
  {
    super();
  }

  public AuftragsPoolGenerated(final Integer id)
  {
    this();

    this.setId(id);
  }

  /**
   * The parent argument is passed to setParent.
   */
  public AuftragsPoolGenerated(final MsObject parent)
  {
    this();

    this.setParent(parent);
  }

  /** Gibt das erste Element der Collection zurück. */
  public Produktionsauftrag first()
  {
    return this.get(0);
  }
  
  /** Gib das Element mit Index <code>index</code> zurück. */
  public Produktionsauftrag get(final int index)
  {
    return (Produktionsauftrag)this.elements.get(index);
  } 
  
  /** Gebe den Namen des Objekttyps dieser Sammlung als Zeichenkette zurück. */
  public String getElementTyp()
  {
    return "Produktionsauftrag";
  }
  
  /** InfoString für das Objekt auslesen. */
  public String infoString()
  {
    return super.infoString();
  }

  /** Gibt das letzte Element der Collection zurück. */
  public Produktionsauftrag last()
  {
    return this.get(this.size()-1);
  }
}
