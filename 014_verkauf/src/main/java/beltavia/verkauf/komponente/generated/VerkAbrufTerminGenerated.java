/*
 * Declares four fields for an abstract sales object built on AbstractVerkaufsObject: a date, a
 * VerkTerminArt, a VerkAbteilung and a remarks string. The constructor creates only the date and
 * string wrappers, so _art and _abteilung remain null until they are set. Their getters pass them
 * to the Verkauf database's queryLoadObject before returning them. childs and ivars append all
 * four fields to the superclass lists.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsDate;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;
import beltavia.verkauf.komponente.VerkAbteilung;
import beltavia.verkauf.komponente.VerkTerminArt;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkAbrufTerminGenerated
  extends AbstractVerkaufsObject
{
  protected MsDate _datum;

  /**
   * The constructor does not create these two fields, so they stay null until setArt or
   * setAbteilung is called.
   */
  protected VerkTerminArt _art;
  protected VerkAbteilung _abteilung;
  protected MsString _bemerkungen;

  public VerkAbrufTerminGenerated()
  {
    super();
    _datum = new MsDate();
    _bemerkungen = new MsString();
  }

  public VerkAbrufTerminGenerated(Integer id)
  {
    // this() runs first, so _datum and _bemerkungen exist before the id is set.
    this();
    setId(id);
  }

  public VerkAbrufTerminGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }

  public MsDate getDatum()
  {
    return _datum;
  }

  public void setDatum(MsDate datum)
  {
    _datum = datum;
  }

  public VerkTerminArt getArt()
  {
    // Passes the current reference, which may be null, to queryLoadObject on every call.
    Verkauf.getVerkauf().getDatabase().queryLoadObject(_art);
    return _art;
  }

  public void setArt(VerkTerminArt art)
  {
    _art = art;
  }

  public VerkAbteilung getAbteilung()
  {
    Verkauf.getVerkauf().getDatabase().queryLoadObject(_abteilung);
    return _abteilung;
  }

  public void setAbteilung(VerkAbteilung abteilung)
  {
    _abteilung = abteilung;
  }

  public MsString getBemerkungen()
  {
    return _bemerkungen;
  }

  public void setBemerkungen(MsString bemerkungen)
  {
    _bemerkungen = bemerkungen;
  }

  /**
   * Writes into the existing _bemerkungen wrapper, whereas setBemerkungen(MsString) replaces the
   * wrapper object.
   */
  public void setBemerkungen(String bemerkungen)
  {
    _bemerkungen.set(bemerkungen);
  }

  @Override public MsChilds childs()
  {
    MsChilds childs = super.childs() ;
    childs.add("Datum", _datum) ;
    childs.add("Art", _art) ;
    childs.add("Abteilung", _abteilung) ;
    childs.add("Bemerkungen", _bemerkungen) ;
    return childs ;
  }

  /**
   * Names the same four fields as childs, in the same order, by fully qualified type name and
   * field name.
   */
  @Override public MsIvars ivars()
  {
    MsIvars ivars = super.ivars() ;
    ivars.add("beltavia.system.MsDate", "datum") ;
    ivars.add("beltavia.verkauf.komponente.VerkTerminArt", "art") ;
    ivars.add("beltavia.verkauf.komponente.VerkAbteilung", "abteilung") ;
    ivars.add("beltavia.system.MsString", "bemerkungen") ;
    return ivars ;
  }

  @Override public void importData(ImportedData data, XmlElement element)
  {
    super.importData(data, element);
  }

  @Override public NamedObjectIds getAlleFelder()
  {
    return super.getAlleFelder();
  }

  @Override public String getAsListenElement(ListenElement element)
  {
    return super.getAsListenElement(element);
  }

  @Override public String infoString()
  {
    return super.infoString();
  }

}
