/*
 * Describes a downtime span with a start date, an end date, a free-text remark and a boolean flag,
 * each in its own system value holder created by the no-argument constructor. The holder-typed
 * setters replace a holder, while the String and Boolean overloads write a plain value into the
 * existing one. childs and ivars expose the same four fields to the framework, one by display name
 * and live object, the other by holder class name and field name. The remaining overrides only
 * delegate to the superclass.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionsObject;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsDate;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class AusfallzeitGenerated extends AbstractProduktionsObject
{
  protected MsDate _von;
  protected MsDate _bis;
  protected MsString _bemerkung;
  protected MsBoolean _queryComplete;

  public AusfallzeitGenerated()
  {
    super();
    this._von=new MsDate();
    this._bis=new MsDate();
    this._bemerkung=new MsString();
    this._queryComplete=new MsBoolean();
  }
  
  /**
   * Runs the no-argument constructor first, so setId here and setParent in the next constructor
   * act on an object whose holders are already in place.
   */
  public AusfallzeitGenerated(final Integer id)
  {
    this();
    this.setId(id);
  }
  
  public AusfallzeitGenerated(final MsObject parent)
  {
    this();
    this.setParent(parent);
  }

  public MsDate getVon()
  {
    return this._von;
  }
  
  public void setVon(final MsDate von)
  {
    this._von=von;
  }
  
  public MsDate getBis()
  {
    return this._bis;
  }
  
  public void setBis(final MsDate bis)
  {
    this._bis=bis;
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
   * Keeps the same MsString object and hands the text to its set method; setBemerkung(MsString)
   * instead replaces the holder, which also changes what getBemerkung returns.
   */
  public void setBemerkung(final String bemerkung)
  {
    this._bemerkung.set(bemerkung);
  }
  
  public MsBoolean getQueryComplete()
  {
    return this._queryComplete;
  }
  
  public void setQueryComplete(final MsBoolean queryComplete)
  {
    this._queryComplete=queryComplete;
  }
  
  public void setQueryComplete(final Boolean queryComplete)
  {
    this._queryComplete.set(queryComplete);
  }
  
  public void setQueryComplete(final boolean queryComplete)
  {
    this._queryComplete.set(queryComplete);
  }
  
  public MsChilds childs()
  {
    MsChilds childs=super.childs();
    childs.add("Von",this._von);
    childs.add("Bis",this._bis);
    childs.add("Bemerkung",this._bemerkung);
    childs.add("QueryComplete",this._queryComplete);
    return childs;
  }
  
  
  /**
   * Each entry gives the holder's full class name and the field name without the leading
   * underscore, in the same order as the entries in childs.
   */
  public MsIvars ivars()
  {
    MsIvars ivars=super.ivars();
    ivars.add("beltavia.system.MsDate","von");
    ivars.add("beltavia.system.MsDate","bis");
    ivars.add("beltavia.system.MsString","bemerkung");
    ivars.add("beltavia.system.MsBoolean","queryComplete");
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
