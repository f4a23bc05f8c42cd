/*
 * Pairs a quantity with a format for a production object, both in system value holders that the
 * no-argument constructor creates. Only holder-typed setters exist, so changing a value means
 * replacing the holder, and getMenge or getFormat returns whatever object was last set. childs and
 * ivars list the same two fields, by capitalized name and by holder class plus field name; import,
 * field listing, list rendering and info text add nothing beyond the superclass.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionsObject;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsFormat;
import beltavia.system.MsIvars;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class AusgangsMengeGenerated extends AbstractProduktionsObject
{
  protected MsMenge _menge;
  protected MsFormat _format;

  public AusgangsMengeGenerated()
  {
    super();
    this._menge=new MsMenge();
    this._format=new MsFormat();
  }
  
  public AusgangsMengeGenerated(final Integer id)
  {
    this();
    this.setId(id);
  }
  
  public AusgangsMengeGenerated(final MsObject parent)
  {
    this();
    this.setParent(parent);
  }

  public MsMenge getMenge()
  {
    return this._menge;
  }
  
  public void setMenge(final MsMenge menge)
  {
    this._menge=menge;
  }
  
  public MsFormat getFormat()
  {
    return this._format;
  }
  
  public void setFormat(final MsFormat format)
  {
    this._format=format;
  }
  
  public MsChilds childs()
  {
    MsChilds childs=super.childs();
    childs.add("Menge",this._menge);
    childs.add("Format",this._format);
    return childs;
  }
  
  
  /**
   * Lists the same two fields as childs, here by holder class name and by field name without the
   * underscore.
   */
  public MsIvars ivars()
  {
    MsIvars ivars=super.ivars();
    ivars.add("beltavia.system.MsMenge","menge");
    ivars.add("beltavia.system.MsFormat","format");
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
