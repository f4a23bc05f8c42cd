/*
 * Adds Betrag, a Zahlungen collection built with this as constructor argument, and Datum on top of
 * VorfallOderZahlung, with getters and setters, and registers the three in childs() and ivars()
 * after the superclass entries. The fields are created in the constructors rather than by
 * initializers.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.VorfallOderZahlung;
import beltavia.geldverkehr.komponente.Zahlungen;
import beltavia.system.MsAmount;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public abstract class AbstractGeschue4ftsVorfallGenerated
        extends VorfallOderZahlung
{
  /**
   * All three constructors go straight to the matching superclass constructor, so each one must
   * create these objects; a constructor that skipped this would leave them null.
   */
  protected MsAmount _betrag;
  protected Zahlungen _zahlungen;
  protected MsDate _datum;
  
  /**
   * Construktor for element type: <b>AbstractGeschaeftsVorfall</b>
   */
  public  AbstractGeschue4ftsVorfallGenerated()
   {super();
    _betrag = new MsAmount();
    _zahlungen = new Zahlungen(this);
    _datum = new MsDate();
   }


  
  /**
   * Construktor for element type: <b>AbstractGeschaeftsVorfall</b>
   */
  public  AbstractGeschue4ftsVorfallGenerated(Integer id)
   {super(id);
    _betrag = new MsAmount();
    _zahlungen = new Zahlungen(this);
    _datum = new MsDate();
   }


  
  /**
   * Construktor for element type: <b>AbstractGeschaeftsVorfall</b>
   */
  public  AbstractGeschue4ftsVorfallGenerated(MsObject parent )
   {super(parent);
    _betrag = new MsAmount();
    _zahlungen = new Zahlungen(this);
    _datum = new MsDate();
   }



  public MsAmount getBetrag()
  {
    return _betrag;
  }


  /**
   * The Betrag and Datum setters replace the holder, whereas setZahlungen calls fillFrom on the
   * existing collection and keeps the object created in the constructor.
   */
  public void setBetrag(MsAmount value)
  {
    _betrag = value;
  }


  public void setZahlungen(MsCollection value)
  {
    _zahlungen.fillFrom(value);
  }


  public Zahlungen getZahlungen()
  {
    return _zahlungen;
  }


  public MsDate getDatum()
  {
    return _datum;
  }


  public void setDatum(MsDate value)
  {
    _datum = value;
  }


  public MsChilds childs() 
  {                                    
    final MsChilds result = super.childs();
    
    // Entries follow the superclass ones in the order Betrag, Zahlungen, Datum, the same order
    // ivars() uses.
    result.add("Betrag", _betrag);   
    result.add("Zahlungen", _zahlungen);   
    result.add("Datum", _datum);   
    return result; 
  }
 

  public MsIvars ivars()
  {
    final MsIvars result = super.ivars();
    result.add("beltavia.system.MsAmount", "betrag");
    result.add("beltavia.geldverkehr.komponente.Zahlungen", "zahlungen");
    result.add("beltavia.system.MsDate", "datum");
    return result;
  }
  

    public String infoString() {
        return super.infoString();
    }

} // class AbstractGeschue4ftsVorfallGenerated
