/*
 * Abstract base for a tax-rate record. It holds a reference to an UmsatzsteuerArt, a fixed-decimal
 * percentage, a validity date range, an ObjectId and a status string. getArt() asks the database
 * to load the referenced object on every call; every other getter returns its wrapper directly.
 * childs() and ivars() register the same five fields in the same order, after the superclass
 * entries.
 */
package beltavia.teamwork.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsDateRange;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.AbstractTeamworkObject;
import beltavia.teamwork.komponente.UmsatzsteuerArt;

public abstract class UmsatzsteuerSatzGenerated extends AbstractTeamworkObject {

  /**
   * Unlike the other fields this reference has no initialiser, so it is null until setArt is
   * called.
   */
  protected UmsatzsteuerArt _art;
  /**
   * The value wrappers are created eagerly, so their getters return an empty wrapper rather than
   * null on a fresh object.
   */
  protected MsFixedDecimal _prozent = new MsFixedDecimal();
  protected MsDateRange _gültigkeit = new MsDateRange();
  protected ObjectId _buhaumsatzsteuersatzId = new ObjectId();
  protected MsString _status = new MsString();

  public UmsatzsteuerSatzGenerated() {
    super();
  }
  public UmsatzsteuerSatzGenerated(Integer id) {
    this();
    setId(id);
  }
  public UmsatzsteuerSatzGenerated(MsObject parent) {
    this();
    setParent(parent);
  }
   
  /****** Getters and Setters ******/
  
  public UmsatzsteuerArt getArt() {
    // Runs a database load on each access, so the returned object has been through queryLoadObject
    // even if it was set as a bare reference; when _art is null, null is passed to the load as it
    // is.
    MsSystem.getDatabase().queryLoadObject(_art);
    return _art;
  }
  
  public void setArt(UmsatzsteuerArt art) {
    // Only stores the reference; loading is deferred until getArt is called.
    _art = art;
  }
  
  public MsFixedDecimal getProzent() {
    return _prozent;
  }
  
  public void setProzent(MsFixedDecimal prozent) {
    _prozent = prozent;
  }
  
  public MsDateRange getGültigkeit() {
    return _gültigkeit;
  }
  
  public void setGültigkeit(MsDateRange gültigkeit) {
    _gültigkeit = gültigkeit;
  }
  
  public ObjectId getBuhaumsatzsteuersatzId() {
    return _buhaumsatzsteuersatzId;
  }
  
  public void setBuhaumsatzsteuersatzId(ObjectId buhaumsatzsteuersatzId) {
    // Replaces the id object as a whole; there is no overload that writes into the existing one.
    _buhaumsatzsteuersatzId = buhaumsatzsteuersatzId;
  }
  
  public MsString getStatus() {
    return _status;
  }
  
  public void setStatus(MsString status) {
    _status = status;
  }
  
  public void setStatus(String status) {
    // Writes into the existing status wrapper, whereas setStatus(MsString) swaps the instance.
    _status.set(status);
  }
  
  /****** End of Getters and Setters ******/
  
  public MsChilds childs() {
    MsChilds result = super.childs();
    // Adds _art as it stands, possibly null, without the database load that getArt performs.
    result.add("Art", _art);
    result.add("Prozent", _prozent);
    result.add("Gültigkeit", _gültigkeit);
    result.add("BuhaumsatzsteuersatzId", _buhaumsatzsteuersatzId);
    result.add("Status", _status);
    return result;
    
  }
  
  public MsIvars ivars() {
    MsIvars result = super.ivars();
    // The reference field is registered with its component class name, unlike the others, which
    // use beltavia.system types.
    result.add("beltavia.teamwork.komponente.UmsatzsteuerArt", "art");
    result.add("beltavia.system.MsFixedDecimal", "prozent");
    result.add("beltavia.system.MsDateRange", "gültigkeit");
    result.add("beltavia.system.ObjectId", "buhaumsatzsteuersatzId");
    result.add("beltavia.system.MsString", "status");
    return result;
    
  }
  
  public void importData(ImportedData nominator, XmlElement element) {
    super.importData(nominator, element);
  }
   
  public NamedObjectIds getAlleFelder() {
    return super.getAlleFelder();
  }
  
  public String getAsListenElement(ListenElement e) {
    return super.getAsListenElement(e);
  }
  
  public String infoString() {
    return super.infoString();
  }
  
}
