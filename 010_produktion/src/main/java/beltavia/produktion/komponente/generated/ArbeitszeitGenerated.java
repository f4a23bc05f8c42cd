/*
 * Holds a time range and a days-per-week count for a production object, each in a system value
 * holder that the no-argument constructor creates. The framework sees these holders through two
 * lists: childs pairs capitalized names with the live objects, and ivars pairs holder class names
 * with field names, so a new field has to be added to both. Import, field listing, list rendering
 * and info text all pass straight to the superclass.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionsObject;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsDateRange;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class ArbeitszeitGenerated extends AbstractProduktionsObject
{
  protected MsDateRange _zeitraum;
  protected MsInteger _daysPerWeek;

  public ArbeitszeitGenerated()
  {
    super();
    this._zeitraum=new MsDateRange();
    this._daysPerWeek=new MsInteger();
  }
  
  /**
   * Chains to the no-argument constructor first so both holders exist before the id is set; the
   * parent constructor below follows the same order.
   */
  public ArbeitszeitGenerated(final Integer id)
  {
    this();
    this.setId(id);
  }
  
  public ArbeitszeitGenerated(final MsObject parent)
  {
    this();
    this.setParent(parent);
  }

  public MsDateRange getZeitraum()
  {
    return this._zeitraum;
  }
  
  public void setZeitraum(final MsDateRange zeitraum)
  {
    this._zeitraum=zeitraum;
  }
  
  public MsInteger getDaysPerWeek()
  {
    return this._daysPerWeek;
  }
  
  public void setDaysPerWeek(final MsInteger daysPerWeek)
  {
    this._daysPerWeek=daysPerWeek;
  }
  
  /**
   * Unlike the MsInteger overload, which swaps in a new holder, this and the int overload keep the
   * current holder and pass the value to its set method.
   */
  public void setDaysPerWeek(final Integer daysPerWeek)
  {
    this._daysPerWeek.set(daysPerWeek);
  }
  
  public void setDaysPerWeek(final int daysPerWeek)
  {
    this._daysPerWeek.set(daysPerWeek);
  }
  
  public MsChilds childs()
  {
    MsChilds childs=super.childs();
    childs.add("Zeitraum",this._zeitraum);
    childs.add("DaysPerWeek",this._daysPerWeek);
    return childs;
  }
  
  
  public MsIvars ivars()
  {
    MsIvars ivars=super.ivars();
    ivars.add("beltavia.system.MsDateRange","zeitraum");
    ivars.add("beltavia.system.MsInteger","daysPerWeek");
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
