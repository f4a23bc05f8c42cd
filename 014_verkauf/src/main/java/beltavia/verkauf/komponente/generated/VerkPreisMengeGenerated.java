/*
 * Extends TwPreisMenge with flag, amount and price values, a product variant id and title, five
 * object references and a collection named einzelKosten. The getters for kParms, provision,
 * aufschläge, kosten and nachkalkKosten hand the field to the Verkauf database's queryLoadObject
 * before returning it. The value getters and getEinzelKosten return the field directly. childs()
 * and ivars() each extend the superclass's lists with the same thirteen fields in the same order.
 * Setters that take a wrapper object swap the held instance, whereas Boolean, boolean and String
 * setters write into the current one.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsPreis;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.TwPreisMenge;
import beltavia.verkauf.komponente.VerkAufschlue4ge;
import beltavia.verkauf.komponente.VerkEinzelkostenPositionen;
import beltavia.verkauf.komponente.VerkKalkulationsParameter;
import beltavia.verkauf.komponente.VerkKosten;
import beltavia.verkauf.komponente.VerkNachkalkKosten;
import beltavia.verkauf.komponente.VerkProvisionsParameter;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkPreisMengeGenerated extends TwPreisMenge {
  protected MsBoolean _queryAnzeige = new MsBoolean();
  protected MsBoolean _queryAufschlag = new MsBoolean();
  protected MsAmount _weiteresTausend = new MsAmount();
  protected MsBoolean _queryBerechnungWeiteresTausend = new MsBoolean();
  protected MsPreis _preisProEinheit = new MsPreis();
  /**
   * _kParms, _provision and _aufschläge, like _kosten and _nachkalkKosten below, have no
   * initializer and start as null; their getters hand them to queryLoadObject as held.
   */
  protected VerkKalkulationsParameter _kParms;
  protected VerkProvisionsParameter _provision;
  protected VerkAufschlue4ge _aufschläge;
  protected ObjectId _prodVar = new ObjectId();
  protected MsString _prodVarTitel = new MsString();
  protected VerkKosten _kosten;
  protected VerkNachkalkKosten _nachkalkKosten;
  /**
   * Built with this object as constructor argument and kept for the object's life, because
   * setEinzelKosten refills it instead of assigning a new collection.
   */
  protected VerkEinzelkostenPositionen _einzelKosten = new VerkEinzelkostenPositionen(this);
  protected MsBoolean _isNachkalk = new MsBoolean(false);


  public VerkPreisMengeGenerated() {
  }


  public VerkPreisMengeGenerated(Integer id) {
    this();
    setId(id);
  }


  public VerkPreisMengeGenerated(MsObject parent) {
    this();
    setParent(parent);
  }


  /**
   * Starts from the superclass's child list and appends each field under its name with a capital
   * first letter. Reference fields are added as held, without the queryLoadObject step their
   * getters perform.
   */
  public MsChilds childs() {
    MsChilds childs = super.childs();
    childs.add("QueryAnzeige", _queryAnzeige);
    childs.add("QueryAufschlag", _queryAufschlag);
    childs.add("WeiteresTausend", _weiteresTausend);
    childs.add("QueryBerechnungWeiteresTausend", _queryBerechnungWeiteresTausend);
    childs.add("PreisProEinheit", _preisProEinheit);
    childs.add("KParms", _kParms);
    childs.add("Provision", _provision);
    childs.add("Aufschläge", _aufschläge);
    childs.add("ProdVar", _prodVar);
    childs.add("ProdVarTitel", _prodVarTitel);
    childs.add("Kosten", _kosten);
    childs.add("NachkalkKosten", _nachkalkKosten);
    childs.add("EinzelKosten", _einzelKosten);
    return childs;
  }


  public NamedObjectIds getAlleFelder() {
    return super.getAlleFelder();
  }


  public String getAsListenElement(ListenElement listenElement) {
    return super.getAsListenElement(listenElement);
  }


  /**
   * Passes _aufschläge to the Verkauf database's queryLoadObject on every call before returning
   * it; getKosten, getKParms, getNachkalkKosten and getProvision follow the same pattern.
   */
  public VerkAufschlue4ge getAufschläge() {
    Verkauf.getVerkauf().getDatabase().queryLoadObject(_aufschläge);
    return _aufschläge;
  }


  /**
   * Unlike the reference getters, returns the collection without a queryLoadObject call.
   */
  public VerkEinzelkostenPositionen getEinzelKosten() {
    return _einzelKosten;
  }


  public VerkKosten getKosten() {
    Verkauf.getVerkauf().getDatabase().queryLoadObject(_kosten);
    return _kosten;
  }


  public VerkKalkulationsParameter getKParms() {
    Verkauf.getVerkauf().getDatabase().queryLoadObject(_kParms);
    return _kParms;
  }


  public VerkNachkalkKosten getNachkalkKosten() {
    Verkauf.getVerkauf().getDatabase().queryLoadObject(_nachkalkKosten);
    return _nachkalkKosten;
  }


  public MsPreis getPreisProEinheit() {
    return _preisProEinheit;
  }


  public ObjectId getProdVar() {
    return _prodVar;
  }


  public MsString getProdVarTitel() {
    return _prodVarTitel;
  }


  public VerkProvisionsParameter getProvision() {
    Verkauf.getVerkauf().getDatabase().queryLoadObject(_provision);
    return _provision;
  }


  public MsBoolean getQueryAnzeige() {
    return _queryAnzeige;
  }


  public MsBoolean getQueryAufschlag() {
    return _queryAufschlag;
  }


  public MsBoolean getQueryBerechnungWeiteresTausend() {
    return _queryBerechnungWeiteresTausend;
  }


  public MsAmount getWeiteresTausend() {
    return _weiteresTausend;
  }


  @Override
  public void importData(ImportedData importedData, XmlElement element) {
    super.importData(importedData, element);
  }


  public String infoString() {
    return super.infoString();
  }


  /**
   * Appends each field as a pair of literal type name and field name without underscore, in the
   * same order as childs(). A retyped or renamed field needs a matching edit here.
   */
  public MsIvars ivars() {
    MsIvars ivars = super.ivars();
    ivars.add("beltavia.system.MsBoolean", "queryAnzeige");
    ivars.add("beltavia.system.MsBoolean", "queryAufschlag");
    ivars.add("beltavia.system.MsAmount", "weiteresTausend");
    ivars.add("beltavia.system.MsBoolean", "queryBerechnungWeiteresTausend");
    ivars.add("beltavia.system.MsPreis", "preisProEinheit");
    ivars.add("beltavia.verkauf.komponente.VerkKalkulationsParameter", "kParms");
    ivars.add("beltavia.verkauf.komponente.VerkProvisionsParameter", "provision");
    ivars.add("beltavia.verkauf.komponente.VerkAufschlue4ge", "aufschläge");
    ivars.add("beltavia.system.ObjectId", "prodVar");
    ivars.add("beltavia.system.MsString", "prodVarTitel");
    ivars.add("beltavia.verkauf.komponente.VerkKosten", "kosten");
    ivars.add("beltavia.verkauf.komponente.VerkNachkalkKosten", "nachkalkKosten");
    ivars.add("beltavia.verkauf.komponente.VerkEinzelkostenPositionen", "einzelKosten");
    return ivars;
  }


  public void setAufschläge(VerkAufschlue4ge aufschläge) {
    _aufschläge = aufschläge;
  }


  /**
   * Copies the given collection's content into the existing _einzelKosten via fillFrom, so earlier
   * results of getEinzelKosten still point at the live collection.
   */
  public void setEinzelKosten(MsCollection einzelKosten) {
    _einzelKosten.fillFrom(einzelKosten);
  }


  public void setKosten(VerkKosten kosten) {
    _kosten = kosten;
  }


  public void setKParms(VerkKalkulationsParameter kParms) {
    _kParms = kParms;
  }


  public void setNachkalkKosten(VerkNachkalkKosten nachkalkKosten) {
    _nachkalkKosten = nachkalkKosten;
  }


  /**
   * Replaces the held price object; a reference obtained earlier from getPreisProEinheit keeps
   * pointing at the old one.
   */
  public void setPreisProEinheit(MsPreis preisProEinheit) {
    _preisProEinheit = preisProEinheit;
  }


  public void setProdVar(ObjectId prodVar) {
    _prodVar = prodVar;
  }


  /**
   * Writes the text into the existing MsString, so earlier results of getProdVarTitel see it; the
   * MsString overload below swaps the object instead.
   */
  public void setProdVarTitel(String prodVarTitel) {
    _prodVarTitel.set(prodVarTitel);
  }


  public void setProdVarTitel(MsString prodVarTitel) {
    _prodVarTitel = prodVarTitel;
  }


  public void setProvision(VerkProvisionsParameter provision) {
    _provision = provision;
  }


  /**
   * The Boolean and boolean overloads write into the current MsBoolean, and the MsBoolean overload
   * replaces it. Example: after m = getQueryAnzeige(), setQueryAnzeige(true) is visible through m,
   * while setQueryAnzeige(new MsBoolean()) is not. The other two flags follow the same scheme.
   */
  public void setQueryAnzeige(Boolean queryAnzeige) {
    _queryAnzeige.set(queryAnzeige);
  }


  public void setQueryAnzeige(MsBoolean queryAnzeige) {
    _queryAnzeige = queryAnzeige;
  }


  public void setQueryAnzeige(boolean queryAnzeige) {
    _queryAnzeige.set(queryAnzeige);
  }


  public void setQueryAufschlag(Boolean queryAufschlag) {
    _queryAufschlag.set(queryAufschlag);
  }


  public void setQueryAufschlag(MsBoolean queryAufschlag) {
    _queryAufschlag = queryAufschlag;
  }


  public void setQueryAufschlag(boolean queryAufschlag) {
    _queryAufschlag.set(queryAufschlag);
  }


  public void setQueryBerechnungWeiteresTausend(Boolean queryBerechnungWeiteresTausend) {
    _queryBerechnungWeiteresTausend.set(queryBerechnungWeiteresTausend);
  }


  public void setQueryBerechnungWeiteresTausend(MsBoolean queryBerechnungWeiteresTausend) {
    _queryBerechnungWeiteresTausend = queryBerechnungWeiteresTausend;
  }


  public void setQueryBerechnungWeiteresTausend(boolean queryBerechnungWeiteresTausend) {
    _queryBerechnungWeiteresTausend.set(queryBerechnungWeiteresTausend);
  }


  /**
   * Only an MsAmount overload exists for weiteresTausend, so setting it always replaces the held
   * object.
   */
  public void setWeiteresTausend(MsAmount weiteresTausend) {
    _weiteresTausend = weiteresTausend;
  }
}
