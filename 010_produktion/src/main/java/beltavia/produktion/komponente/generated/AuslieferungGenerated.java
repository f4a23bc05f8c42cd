/*
 * Extends an external relationship with delivery data: a delivery date, a format and a quantity in
 * value holders, plus references to a logistics company, a transport cost type and an address. The
 * constructor creates only the three value holders, so the references stay null until their
 * setters are called. Each reference getter hands its field to the database's queryLoadObject
 * before returning it, while the value getters return the holder directly. childs and ivars report
 * all six fields on top of the inherited ones, and the remaining overrides only delegate.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.Anschrift;
import beltavia.produktion.komponente.Aussenbeziehung;
import beltavia.produktion.komponente.Logistikunternehmen;
import beltavia.produktion.komponente.Transportkostentyp;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsDate;
import beltavia.system.MsFormat;
import beltavia.system.MsIvars;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class AuslieferungGenerated extends Aussenbeziehung
{
  protected MsDate _lieferdatum;
  protected MsFormat _format;
  protected MsMenge _menge;
  /**
   * Not created by the constructor, so it is null until setTransport is called; the same holds for
   * the two reference fields below it.
   */
  protected Logistikunternehmen _transport;
  protected Transportkostentyp _transportkostentyp;
  protected Anschrift _anschrift;
  

  public AuslieferungGenerated()
  {
    super();
    this._lieferdatum=new MsDate();
    this._format=new MsFormat();
    this._menge=new MsMenge();
  }
  
  /**
   * Chains to the no-argument constructor so the three value holders exist before setId; the
   * parent constructor follows the same order before setParent.
   */
  public AuslieferungGenerated(final Integer id)
  {
    this();
    this.setId(id);
  }
  
  public AuslieferungGenerated(final MsObject parent)
  {
    this();
    this.setParent(parent);
  }

  public MsDate getLieferdatum()
  {
    return this._lieferdatum;
  }
  
  public void setLieferdatum(final MsDate lieferdatum)
  {
    this._lieferdatum=lieferdatum;
  }
  
  public MsFormat getFormat()
  {
    return this._format;
  }
  
  public void setFormat(final MsFormat format)
  {
    this._format=format;
  }
  
  public MsMenge getMenge()
  {
    return this._menge;
  }
  
  public void setMenge(final MsMenge menge)
  {
    this._menge=menge;
  }
  
  /**
   * Asks the database to load the referenced company before returning the same field object;
   * setTransport stores its argument without that call, and the other two reference getters work
   * the same way.
   */
  public Logistikunternehmen getTransport()
  {
    MsSystem.getDatabase().queryLoadObject(this._transport);
    return this._transport;
  }
  
  public void setTransport(final Logistikunternehmen transport)
  {
    this._transport=transport;
  }
  
  
  public Transportkostentyp getTransportkostentyp()
  {
    MsSystem.getDatabase().queryLoadObject(this._transportkostentyp);
    return this._transportkostentyp;
  }
  
  public void setTransportkostentyp(final Transportkostentyp transportkostentyp)
  {
    this._transportkostentyp=transportkostentyp;
  }

  public Anschrift getAnschrift()
  {
    MsSystem.getDatabase().queryLoadObject(this._anschrift);
    return this._anschrift;
  }
  
  public void setAnschrift(final Anschrift anschrift)
  {
    this._anschrift=anschrift;
  }
  
  /**
   * Adds the three reference fields even while they are still null, after the inherited children
   * and the three value holders.
   */
  public MsChilds childs()
  {
    MsChilds childs=super.childs();
    childs.add("Lieferdatum",this._lieferdatum);
    childs.add("Format",this._format);
    childs.add("Menge",this._menge);
    childs.add("Transport",this._transport);
    childs.add("Transportkostentyp",this._transportkostentyp);
    childs.add("Anschrift",this._anschrift);
    return childs;
  }
  
  
  /**
   * Reference fields are declared with their full domain class name, value fields with their
   * beltavia.system type.
   */
  public MsIvars ivars()
  {
    MsIvars ivars=super.ivars();
    ivars.add("beltavia.system.MsDate","lieferdatum");
    ivars.add("beltavia.system.MsFormat","format");
    ivars.add("beltavia.system.MsMenge","menge");
    ivars.add("beltavia.produktion.komponente.Logistikunternehmen","transport");
    ivars.add("beltavia.produktion.komponente.Transportkostentyp","transportkostentyp");
    ivars.add("beltavia.produktion.komponente.Anschrift","anschrift");
    return ivars;
  }

  
  @Override
  public void importData(ImportedData data, XmlElement dataElement)
  {
    super.importData(data,dataElement);
    
    
  }  
  

  @Override
  public NamedObjectIds getAlleFelder()
  {
    NamedObjectIds felder=super.getAlleFelder();
    
    
    return felder;
  }




  public String getAsListenElement(ListenElement listenElement)
  {
    return super.getAsListenElement(listenElement);
  }
  
  
  /** InfoString für das Objekt auslesen. */
  public String infoString()
  {
    return super.infoString();
  }
}
