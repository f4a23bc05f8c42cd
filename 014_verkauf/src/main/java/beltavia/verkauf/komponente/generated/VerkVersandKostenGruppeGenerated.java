/*
 * Abstract base adding an MsString and an ObjectId field, buchhaltungId, to
 * AbstractVerkaufsObject. Both are created in the no-argument constructor, which the id and parent
 * constructors call first, so neither starts out null. childs exposes them as String and
 * BuchhaltungId, and ivars declares their types and field names in the same order.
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

public abstract class VerkVersandKostenGruppeGenerated extends AbstractVerkaufsObject {
  protected MsString _string;
  protected ObjectId _buchhaltungId;

  public VerkVersandKostenGruppeGenerated() {
    super();
    _string = new MsString();
    _buchhaltungId = new ObjectId();
  }

  public VerkVersandKostenGruppeGenerated(final Integer id) {
    this();
    setId(id);
  }

  public VerkVersandKostenGruppeGenerated(final MsObject parent) {
    this();
    setParent(parent);
  }

  public MsString getString() {
    return _string;
  }

  public void setString(final MsString string) {
    // Stores the reference as given; a later setString(String) then changes the caller's object,
    // and with null it throws NullPointerException.
    _string = string;
  }

  public void setString(final String value) {
    // Writes the text into the existing MsString rather than replacing it.
    _string.set(value);
  }

  public ObjectId getBuchhaltungId() {
    return _buchhaltungId;
  }

  public void setBuchhaltungId(final ObjectId buchhaltungId) {
    // Assigned as is, so getBuchhaltungId returns exactly what was passed, null included.
    _buchhaltungId = buchhaltungId;
  }

  public MsChilds childs() {
    final MsChilds childs = super.childs();
    childs.add("String", _string);
    // The keys follow the getter names without the get prefix.
    childs.add("BuchhaltungId", _buchhaltungId);
    return childs;
  }

  public MsIvars ivars() {
    final MsIvars ivars = super.ivars();
    ivars.add("beltavia.system.MsString", "string");
    ivars.add("beltavia.system.ObjectId", "buchhaltungId");
    return ivars;
  }

  public void importData(final ImportedData importedData, final XmlElement element) {
    // Only delegates; neither added field gets extra import handling here.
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
