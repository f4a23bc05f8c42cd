/*
 * Holds one plan runtime record: a time value, a from date, a to date and a boolean flag, each
 * kept as a framework value object instead of a Java primitive. The no-argument constructor
 * creates fresh instances of all four, so the getters return non-null values unless a setter is
 * later handed null. childs() and ivars() add these four fields to the lists the superclass
 * builds, and the remaining overrides only pass through to the superclass.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionsObject;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsDate;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsTime;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class PlanlaufzeitGenerated extends AbstractProduktionsObject {
  protected MsTime _laufzeit;
  protected MsDate _von;
  protected MsDate _bis;
  protected MsBoolean _queryPriority;
  
  public PlanlaufzeitGenerated() {
    super();
    
    _laufzeit = new MsTime();
    _von = new MsDate();
    _bis = new MsDate();
    _queryPriority = new MsBoolean();
  }

  /**
   * this() runs first, so the four value objects exist before the id is set.
   */
  public PlanlaufzeitGenerated(Integer id) {
    this();
  
    setId(id);
  }
  
  /**
   * Same chaining as the id constructor: the values are created before the parent is attached.
   */
  public PlanlaufzeitGenerated(MsObject parent) {
    this();
    setParent(parent);
  }
  
  public MsTime getLaufzeit() {
    return _laufzeit;
  }
  
  /**
   * Replaces the held object, so a caller that kept the earlier MsTime from getLaufzeit() still
   * holds the old instance.
   */
  public void setLaufzeit(MsTime value) {
    _laufzeit = value;
  }
  
  public MsDate getVon() {
    return _von;
  }
  
  public void setVon(MsDate value) {
    _von = value;
  }
  
  public MsDate getBis() {
    return _bis;
  }
  
  public void setBis(MsDate value) {
    _bis = value;
  }
  
  public MsBoolean getQueryPriority() {
    return _queryPriority;
  }
  
  public void setQueryPriority(MsBoolean value) {
    _queryPriority = value;
  }
  
  /**
   * Writes into the existing MsBoolean instead of replacing it, so a reference taken earlier from
   * getQueryPriority() sees the new value; the MsBoolean overload swaps the object instead.
   */
  public void setQueryPriority(Boolean value) {
    _queryPriority.set(value);
  }
  
  public void setQueryPriority(boolean value) {
    _queryPriority.set(value);
  }
  
  /**
   * Appends this class's four values under capitalised field names after the superclass entries; a
   * new field needs an entry here and in ivars().
   */
  public MsChilds childs() {
    MsChilds childs = super.childs();
    childs.add("Laufzeit", _laufzeit);
    childs.add("Von", _von);
    childs.add("Bis", _bis);
    childs.add("QueryPriority", _queryPriority);
    return childs;
  }
  
  /**
   * Records each field as fully qualified type name plus field name without the underscore, in the
   * same order as childs().
   */
  public MsIvars ivars() {
    MsIvars ivars = super.ivars();
    ivars.add("beltavia.system.MsTime", "laufzeit");
    ivars.add("beltavia.system.MsDate", "von");
    ivars.add("beltavia.system.MsDate", "bis");
    ivars.add("beltavia.system.MsBoolean", "queryPriority");
    return ivars;
  }
  
  /**
   * Adds nothing to the superclass import.
   */
  public void importData(ImportedData data, XmlElement element) {
    super.importData(data, element);
  }
  
  public NamedObjectIds getAlleFelder() {
    return super.getAlleFelder();
  }
  
  public String getAsListenElement(ListenElement listenElement) {
    return super.getAsListenElement(listenElement);
  }
  
  public String infoString() {
    return super.infoString();
  }
}
