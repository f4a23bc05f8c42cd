/*
 * Models a relationship to an outside partner within a production process: references to a partner
 * business, a status object and a process, plus a remark and a boolean flag in value holders. The
 * constructor creates only the two holders, so the three references are null until set. Reference
 * getters pass their field to the database's queryLoadObject before returning it, whereas the
 * holder getters and all setters touch only the field. childs and ivars publish the five fields
 * alongside the inherited ones; import, field listing, list rendering and info text delegate to
 * the superclass.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionsObject;
import beltavia.produktion.komponente.Aussenbeziehungsstatus;
import beltavia.produktion.komponente.Partnerbetrieb;
import beltavia.produktion.komponente.Produktionsprozess;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class AussenbeziehungGenerated extends AbstractProduktionsObject
{
  protected Partnerbetrieb _partnerbetrieb;
  protected Aussenbeziehungsstatus _status;
  protected MsString _bemerkung;
  protected Produktionsprozess _produktionsprozess;
  protected MsBoolean _queryVorher;

  public AussenbeziehungGenerated()
  {
    super();
    this._bemerkung=new MsString();
    this._queryVorher=new MsBoolean();
  }
  
  /**
   * Runs the no-argument constructor first so both holders exist before setId; the parent
   * constructor does the same before setParent.
   */
  public AussenbeziehungGenerated(final Integer id)
  {
    this();
    this.setId(id);
  }
  
  public AussenbeziehungGenerated(final MsObject parent)
  {
    this();
    this.setParent(parent);
  }

  public Partnerbetrieb getPartnerbetrieb()
  {
    MsSystem.getDatabase().queryLoadObject(this._partnerbetrieb);
    return this._partnerbetrieb;
  }
  
  public void setPartnerbetrieb(final Partnerbetrieb partnerbetrieb)
  {
    this._partnerbetrieb=partnerbetrieb;
  }
  
  
  /**
   * Calls queryLoadObject on every invocation, not only the first, and then returns the same
   * status field object.
   */
  public Aussenbeziehungsstatus getStatus()
  {
    MsSystem.getDatabase().queryLoadObject(this._status);
    return this._status;
  }
  
  public void setStatus(final Aussenbeziehungsstatus status)
  {
    this._status=status;
  }
  
  public MsString getBemerkung()
  {
    return this._bemerkung;
  }
  
  public void setBemerkung(final MsString bemerkung)
  {
    this._bemerkung=bemerkung;
  }
  
  /**
   * Writes the text into the existing holder via its set method; the MsString overload above
   * replaces the holder instead.
   */
  public void setBemerkung(final String bemerkung)
  {
    this._bemerkung.set(bemerkung);
  }
  
  public Produktionsprozess getProduktionsprozess()
  {
    MsSystem.getDatabase().queryLoadObject(this._produktionsprozess);
    return this._produktionsprozess;
  }
  
  public void setProduktionsprozess(final Produktionsprozess produktionsprozess)
  {
    this._produktionsprozess=produktionsprozess;
  }
  
  public MsBoolean getQueryVorher()
  {
    return this._queryVorher;
  }
  
  public void setQueryVorher(final MsBoolean queryVorher)
  {
    this._queryVorher=queryVorher;
  }
  
  public void setQueryVorher(final Boolean queryVorher)
  {
    this._queryVorher.set(queryVorher);
  }
  
  /**
   * The Boolean overload above and this boolean one both keep the current MsBoolean and pass the
   * value to its set method.
   */
  public void setQueryVorher(final boolean queryVorher)
  {
    this._queryVorher.set(queryVorher);
  }
  
  public MsChilds childs()
  {
    MsChilds childs=super.childs();
    childs.add("Partnerbetrieb",this._partnerbetrieb);
    childs.add("Status",this._status);
    childs.add("Bemerkung",this._bemerkung);
    childs.add("Produktionsprozess",this._produktionsprozess);
    childs.add("QueryVorher",this._queryVorher);
    return childs;
  }
  
  
  /**
   * Reference fields are registered under their full domain class names and value fields under
   * their system holder class names, each with the field name minus the underscore.
   */
  public MsIvars ivars()
  {
    MsIvars ivars=super.ivars();
    ivars.add("beltavia.produktion.komponente.Partnerbetrieb","partnerbetrieb");
    ivars.add("beltavia.produktion.komponente.Aussenbeziehungsstatus","status");
    ivars.add("beltavia.system.MsString","bemerkung");
    ivars.add("beltavia.produktion.komponente.Produktionsprozess","produktionsprozess");
    ivars.add("beltavia.system.MsBoolean","queryVorher");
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
