/*
 * Carries a single text status for a production object in an MsString holder created by the
 * no-argument constructor. The status can be replaced with another holder or written as plain text
 * into the current one, and childs and ivars expose it to the framework under Status and status.
 * Everything else delegates to the superclass.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionsObject;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class AussenbeziehungsstatusGenerated extends AbstractProduktionsObject
{
  protected MsString _status;

  public AussenbeziehungsstatusGenerated()
  {
    super();
    this._status=new MsString();
  }
  
  public AussenbeziehungsstatusGenerated(final Integer id)
  {
    this();
    this.setId(id);
  }
  
  public AussenbeziehungsstatusGenerated(final MsObject parent)
  {
    this();
    this.setParent(parent);
  }

  public MsString getStatus()
  {
    return this._status;
  }
  
  public void setStatus(final MsString status)
  {
    this._status=status;
  }
  
  /**
   * Keeps the holder returned by getStatus and passes the text to its set method, whereas
   * setStatus(MsString) swaps the holder itself.
   */
  public void setStatus(final String status)
  {
    this._status.set(status);
  }
  
  public MsChilds childs()
  {
    MsChilds childs=super.childs();
    childs.add("Status",this._status);
    return childs;
  }
  
  
  /**
   * Registers the field by its holder class name and its field name without the underscore,
   * matching the entry that childs adds.
   */
  public MsIvars ivars()
  {
    MsIvars ivars=super.ivars();
    ivars.add("beltavia.system.MsString","status");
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
