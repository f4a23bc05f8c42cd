/*
 * Holds three object references, empfänger, provision and berechnungsregel, on top of
 * AbstractVerkaufsObject. Each getter passes its field to the Verkauf database's queryLoadObject
 * before returning it, and each setter only replaces the reference. childs() and ivars() append
 * the three fields in the same order. The remaining overrides delegate to the superclass.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;
import beltavia.verkauf.komponente.VerkBerechnungsregel;
import beltavia.verkauf.komponente.VerkBetragProzent;
import beltavia.verkauf.komponente.VerkEmpfue4nger;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkProvisionsParameterGenerated extends AbstractVerkaufsObject {
  /**
   * The three references have no initializer and start as null; the getters hand them to
   * queryLoadObject as held.
   */
  protected VerkEmpfue4nger _empfänger;
  protected VerkBetragProzent _provision;
  protected VerkBerechnungsregel _berechnungsregel;


  public VerkProvisionsParameterGenerated() {
  }


  public VerkProvisionsParameterGenerated(Integer id) {
    this();
    setId(id);
  }


  public VerkProvisionsParameterGenerated(MsObject parent) {
    this();
    setParent(parent);
  }


  /**
   * The queryLoadObject call runs on every call, so repeated getEmpfänger calls repeat it.
   */
  public VerkEmpfue4nger getEmpfänger() {
    Verkauf.getVerkauf().getDatabase().queryLoadObject(_empfänger);
    return _empfänger;
  }


  public void setEmpfänger(VerkEmpfue4nger empfänger) {
    _empfänger = empfänger;
  }


  public VerkBetragProzent getProvision() {
    Verkauf.getVerkauf().getDatabase().queryLoadObject(_provision);
    return _provision;
  }


  public void setProvision(VerkBetragProzent provision) {
    _provision = provision;
  }


  public VerkBerechnungsregel getBerechnungsregel() {
    Verkauf.getVerkauf().getDatabase().queryLoadObject(_berechnungsregel);
    return _berechnungsregel;
  }


  public void setBerechnungsregel(VerkBerechnungsregel berechnungsregel) {
    _berechnungsregel = berechnungsregel;
  }


  /**
   * Adds the references as held, without the queryLoadObject step the getters perform.
   */
  public MsChilds childs() {
    MsChilds childs = super.childs();
    childs.add("Empfänger", _empfänger);
    childs.add("Provision", _provision);
    childs.add("Berechnungsregel", _berechnungsregel);
    return childs;
  }


  public MsIvars ivars() {
    MsIvars ivars = super.ivars();
    ivars.add("beltavia.verkauf.komponente.VerkEmpfue4nger", "empfänger");
    ivars.add("beltavia.verkauf.komponente.VerkBetragProzent", "provision");
    ivars.add("beltavia.verkauf.komponente.VerkBerechnungsregel", "berechnungsregel");
    return ivars;
  }


  /**
   * Passes the import to the superclass; the three references are not assigned here.
   */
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
