/*
 * Extends VerkBeschreibung with seven text attributes. Each attribute is held in an MsString
 * created with the object and has one getter and two setters. childs() appends the seven fields to
 * the superclass's list in declaration order under capitalized keys, and ivars() appends them in
 * the same order under type name plus field name. Import, field listing, list-element text and
 * info string go to the superclass unchanged.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.VerkBeschreibung;

public abstract class VerkProduktBeschreibungGenerated extends VerkBeschreibung {
  protected MsString _umfang = new MsString();
  protected MsString _format = new MsString();
  protected MsString _farben = new MsString();
  protected MsString _papier = new MsString();
  protected MsString _eingangsprodukt = new MsString();
  protected MsString _ausführung = new MsString();
  protected MsString _versand = new MsString();


  public VerkProduktBeschreibungGenerated() {
  }


  public VerkProduktBeschreibungGenerated(Integer id) {
    this();
    setId(id);
  }


  public VerkProduktBeschreibungGenerated(MsObject parent) {
    this();
    setParent(parent);
  }


  public MsString getUmfang() {
    return _umfang;
  }


  /**
   * The MsString overload replaces the held object, while the String overload below writes into
   * it. Only the latter changes an MsString obtained earlier from getUmfang. The other six
   * attributes follow the same pair.
   */
  public void setUmfang(MsString umfang) {
    _umfang = umfang;
  }


  public void setUmfang(String umfang) {
    _umfang.set(umfang);
  }


  public MsString getFormat() {
    return _format;
  }


  public void setFormat(MsString format) {
    _format = format;
  }


  public void setFormat(String format) {
    _format.set(format);
  }


  public MsString getFarben() {
    return _farben;
  }


  public void setFarben(MsString farben) {
    _farben = farben;
  }


  public void setFarben(String farben) {
    _farben.set(farben);
  }


  public MsString getPapier() {
    return _papier;
  }


  public void setPapier(MsString papier) {
    _papier = papier;
  }


  public void setPapier(String papier) {
    _papier.set(papier);
  }


  public MsString getEingangsprodukt() {
    return _eingangsprodukt;
  }


  public void setEingangsprodukt(MsString eingangsprodukt) {
    _eingangsprodukt = eingangsprodukt;
  }


  public void setEingangsprodukt(String eingangsprodukt) {
    _eingangsprodukt.set(eingangsprodukt);
  }


  public MsString getAusführung() {
    return _ausführung;
  }


  public void setAusführung(MsString ausführung) {
    _ausführung = ausführung;
  }


  public void setAusführung(String ausführung) {
    _ausführung.set(ausführung);
  }


  public MsString getVersand() {
    return _versand;
  }


  public void setVersand(MsString versand) {
    _versand = versand;
  }


  /**
   * Last of the seven pairs. A new attribute needs a field, both setters, a getter and entries in
   * childs() and ivars().
   */
  public void setVersand(String versand) {
    _versand.set(versand);
  }


  /**
   * Keys are the field names with a capital first letter, e.g. _ausführung under "Ausführung"; the
   * order follows the declarations.
   */
  public MsChilds childs() {
    MsChilds childs = super.childs();
    childs.add("Umfang", _umfang);
    childs.add("Format", _format);
    childs.add("Farben", _farben);
    childs.add("Papier", _papier);
    childs.add("Eingangsprodukt", _eingangsprodukt);
    childs.add("Ausführung", _ausführung);
    childs.add("Versand", _versand);
    return childs;
  }


  /**
   * Each entry pairs the literal type name with the field name without underscore. A renamed or
   * retyped field needs a matching edit here and in childs().
   */
  public MsIvars ivars() {
    MsIvars ivars = super.ivars();
    ivars.add("beltavia.system.MsString", "umfang");
    ivars.add("beltavia.system.MsString", "format");
    ivars.add("beltavia.system.MsString", "farben");
    ivars.add("beltavia.system.MsString", "papier");
    ivars.add("beltavia.system.MsString", "eingangsprodukt");
    ivars.add("beltavia.system.MsString", "ausführung");
    ivars.add("beltavia.system.MsString", "versand");
    return ivars;
  }


  /**
   * Hands the import to VerkBeschreibung unchanged; no field of this class is read from the
   * element here.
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
