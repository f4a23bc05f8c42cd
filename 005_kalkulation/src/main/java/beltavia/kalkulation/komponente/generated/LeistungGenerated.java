/*
 * Holds the data of one Leistung record on top of AbstractKalkulationsObject: a
 * LeistungDescription reference, an integer count, two MsTime values and a boolean flag. The value
 * wrappers are created with the object, and the plain-value setters change them in place. The
 * reference is loaded from the current Kalkulation's database each time getTyp is read. childs and
 * ivars both append the same five fields, in the same order, after the superclass entries.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.LeistungDescription;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsTime;

public abstract class LeistungGenerated extends AbstractKalkulationsObject // generated-extends
{
  /**
   * Has no initializer, so it stays null until setTyp or other code assigns it.
   */
  protected LeistungDescription _typ;
  protected MsInteger _anzahl = new MsInteger();
  protected MsTime _ausführen = new MsTime();
  protected MsTime _rüsten = new MsTime();
  protected MsBoolean _querySchwierigkeit = new MsBoolean();


  public LeistungGenerated()
  {
    super();
  }

  /**
   * Runs the no-argument constructor first, so every field wrapper already exists before the id is
   * set.
   */
  public LeistungGenerated(Integer id)
  {
    this();
    setId(id);
  }


  public LeistungGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }


  /**
   * Asks the shared Kalkulation database to load the referenced object through queryLoadObject on
   * every read. It then returns that same reference.
   */
  public LeistungDescription getTyp()
  {
    Kalkulation.getKalkulation().getDatabase().queryLoadObject(_typ);
    return _typ;
  }

  public void setTyp(LeistungDescription typ)
  {
    _typ = typ;
  }

  public MsInteger getAnzahl()
  {
    return _anzahl;
  }

  /**
   * Replaces the wrapper itself, whereas the Integer and int overloads write into the existing
   * one. Code that kept the old wrapper from getAnzahl no longer sees later changes.
   */
  public void setAnzahl(MsInteger value)
  {
    _anzahl = value;
  }

  public void setAnzahl(Integer value)
  {
    _anzahl.set(value);
  }

  public void setAnzahl(int value)
  {
    _anzahl.set(value);
  }

  public MsTime getAusführen()
  {
    return _ausführen;
  }

  public void setAusführen(MsTime time)
  {
    _ausführen = time;
  }

  public MsTime getRüsten()
  {
    return _rüsten;
  }

  public void setRüsten(MsTime time)
  {
    _rüsten = time;
  }

  public MsBoolean getQuerySchwierigkeit()
  {
    return _querySchwierigkeit;
  }

  public void setQuerySchwierigkeit(MsBoolean value)
  {
    _querySchwierigkeit = value;
  }

  public void setQuerySchwierigkeit(Boolean value)
  {
    _querySchwierigkeit.set(value);
  }

  public void setQuerySchwierigkeit(boolean value)
  {
    _querySchwierigkeit.set(value);
  }


  public MsChilds childs()
  {
    MsChilds childs = super.childs();
    childs.add("Typ", _typ);
    childs.add("Anzahl", _anzahl);
    childs.add("Ausführen", _ausführen);
    childs.add("Rüsten", _rüsten);
    childs.add("QuerySchwierigkeit", _querySchwierigkeit);
    return childs;
  }

  
  /**
   * Lists the same five fields as childs, each as a fully qualified class name and a lowercase
   * field name.
   */
  public MsIvars ivars()
  {
    MsIvars ivars = super.ivars();
    ivars.add("beltavia.kalkulation.komponente.LeistungDescription", "typ");
    ivars.add("beltavia.system.MsInteger", "anzahl");
    ivars.add("beltavia.system.MsTime", "ausführen");
    ivars.add("beltavia.system.MsTime", "rüsten");
    ivars.add("beltavia.system.MsBoolean", "querySchwierigkeit");
    return ivars;
  }

  
  public String infoString()
  {
    return super.infoString();
  }
  
}
