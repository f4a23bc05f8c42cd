/*
 * Abstract base adding an MsString field and the ObjectId _geldZahlungsart to
 * AbstractVerkaufsObject. Both fields are created in the no-argument constructor, and the id and
 * parent constructors call it first, so neither is null after construction. childs publishes them
 * as String and GeldZahlungsart, and ivars lists their fully qualified types with the field names
 * string and geldZahlungsart in the same order. The remaining overrides only delegate to the
 * superclass.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;

/**
  Dieses Objekt definiert eine Zahlungsweise.
  @see beltavia.verkauf.komponente.VerkZahlungsWeisen
*/
public abstract class VerkZahlungsWeiseGenerated extends AbstractVerkaufsObject {
  protected MsString _string;

  /**
    Diese Id verbindet eine Zahlungsweise mit einem Objekt, welches das Geld verwaltet.
  */
  protected ObjectId _geldZahlungsart;

  public VerkZahlungsWeiseGenerated() {
    super();
    // Created here so that both other constructors, which call this() first, inherit initialized
    // fields.
    _string = new MsString();
    _geldZahlungsart = new ObjectId();
  }

  public VerkZahlungsWeiseGenerated(final Integer id) {
    this();
    setId(id);
  }

  public VerkZahlungsWeiseGenerated(final MsObject parent) {
    this();
    setParent(parent);
  }

  public MsString getString() {
    return _string;
  }

  public void setString(final MsString string) {
    // Keeps the passed reference without copying, so a later setString(String) changes the
    // caller's MsString; after null, that call throws NullPointerException.
    _string = string;
  }

  public void setString(final String value) {
    // Writes into the current MsString in place.
    _string.set(value);
  }

  /**
    Diese Id verbindet eine Zahlungsweise mit einem Objekt, welches das Geld verwaltet.
  */
  public ObjectId getGeldZahlungsart() {
    return _geldZahlungsart;
  }

  /**
    Diese Id verbindet eine Zahlungsweise mit einem Objekt, welches das Geld verwaltet.
  */
  public void setGeldZahlungsart(final ObjectId geldZahlungsart) {
    // Stored as given, so getGeldZahlungsart returns this exact object, including null.
    _geldZahlungsart = geldZahlungsart;
  }

  public MsChilds childs() {
    final MsChilds childs = super.childs();
    childs.add("String", _string);
    // Keys follow the getter names without the get prefix.
    childs.add("GeldZahlungsart", _geldZahlungsart);
    return childs;
  }

  public MsIvars ivars() {
    final MsIvars ivars = super.ivars();
    ivars.add("beltavia.system.MsString", "string");
    // The field names here match the getters and setters without their prefix and without the
    // underscore.
    ivars.add("beltavia.system.ObjectId", "geldZahlungsart");
    return ivars;
  }

  public void importData(final ImportedData importedData, final XmlElement element) {
    // Only delegates, so neither added field gets extra handling during import.
    super.importData(importedData, element);
  }

  public NamedObjectIds getAlleFelder() {
    return super.getAlleFelder();
  }

  public String getAsListenElement(final ListenElement listenElement) {
    return super.getAsListenElement(listenElement);
  }

  public String infoString() {
    return super.infoString();
  }

}
