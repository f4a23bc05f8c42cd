/*
 * Adds a validity flag, a date range and a collection of price-quantity entries to
 * AbstractVerkaufsObject. childs() and ivars() each append these three fields to the superclass's
 * lists in the same order. The collection is built with this object as argument, and its setter
 * refills it rather than assigning a new one. The flag and range setters that take wrapper objects
 * swap the held instance.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsDateRange;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;
import beltavia.verkauf.komponente.AllePreismengenDerPreisliste;

public abstract class VerkPreislisteGenerated extends AbstractVerkaufsObject {
  protected MsBoolean _isGültig = new MsBoolean();
  protected MsDateRange _gültigkeit = new MsDateRange();
  protected AllePreismengenDerPreisliste _preiseMengenDerPreisliste = new AllePreismengenDerPreisliste(this);


  public VerkPreislisteGenerated() {
  }


  public VerkPreislisteGenerated(Integer id) {
    this();
    setId(id);
  }


  public VerkPreislisteGenerated(MsObject parent) {
    this();
    setParent(parent);
  }


  public MsBoolean getIsGültig() {
    return _isGültig;
  }


  /**
   * Replaces the held MsBoolean. The Boolean and boolean overloads below write into the current
   * one instead, so only they reach holders of an earlier getIsGültig result.
   */
  public void setIsGültig(MsBoolean isGültig) {
    _isGültig = isGültig;
  }


  public void setIsGültig(Boolean queryIsGültig) {
    _isGültig.set(queryIsGültig);
  }


  public void setIsGültig(boolean queryIsGültig) {
    _isGültig.set(queryIsGültig);
  }


  public MsDateRange getGültigkeit() {
    return _gültigkeit;
  }


  public void setGültigkeit(MsDateRange gültigkeit) {
    _gültigkeit = gültigkeit;
  }


  /**
   * Copies the content into the existing collection via fillFrom rather than swapping it, so
   * earlier results of getPreiseMengenDerPreisliste stay current.
   */
  public void setPreiseMengenDerPreisliste(MsCollection preiseMengenDerPreisliste) {
    _preiseMengenDerPreisliste.fillFrom(preiseMengenDerPreisliste);
  }


  public AllePreismengenDerPreisliste getPreiseMengenDerPreisliste() {
    return _preiseMengenDerPreisliste;
  }


  public MsChilds childs() {
    MsChilds childs = super.childs();
    childs.add("IsGültig", _isGültig);
    childs.add("Gültigkeit", _gültigkeit);
    childs.add("PreiseMengenDerPreisliste", _preiseMengenDerPreisliste);
    return childs;
  }


  /**
   * Type names are string literals matching the field declarations, so a type change needs an edit
   * here too.
   */
  public MsIvars ivars() {
    MsIvars ivars = super.ivars();
    ivars.add("beltavia.system.MsBoolean", "isGültig");
    ivars.add("beltavia.system.MsDateRange", "gültigkeit");
    ivars.add("beltavia.verkauf.komponente.AllePreismengenDerPreisliste", "preiseMengenDerPreisliste");
    return ivars;
  }


  public void importData(ImportedData importedData, XmlElement element) {
    super.importData(importedData, element);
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
