/*
 * Abstract base that adds one MsString field to AbstractVerkaufsObject. The no-argument
 * constructor creates that field, and the id and parent constructors chain to it first, so the
 * field is never null after construction. childs and ivars append the field under the names String
 * and string to whatever the superclass already lists.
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
import beltavia.verkauf.komponente.AbstractVerkaufsObject;

/**
  Dieses Objekt definiert eine Versandart.
  @see beltavia.verkauf.komponente.VerkVersandArten
*/
public abstract class VerkVersandArtGenerated extends AbstractVerkaufsObject {

  /**
    Diese Element erläutert einer Versandart etwas detaillierter. 
  */
  protected MsString _string;

  public VerkVersandArtGenerated() {
    super();
    _string = new MsString();
  }

  public VerkVersandArtGenerated(final Integer id) {
    this();
    setId(id);
  }

  public VerkVersandArtGenerated(final MsObject parent) {
    this();
    setParent(parent);
  }

  /**
    Diese Element erläutert einer Versandart etwas detaillierter. 
  */
  public MsString getString() {
    return _string;
  }

  /**
    Diese Element erläutert einer Versandart etwas detaillierter. 
  */
  public void setString(final MsString string) {
    // Stores the given reference without copying, so a later setString(String) writes into the
    // caller's MsString; after passing null, that later call throws NullPointerException.
    _string = string;
  }

  public void setString(final String value) {
    // Changes the content of the current MsString in place instead of replacing the object.
    _string.set(value);
  }

  public MsChilds childs() {
    final MsChilds childs = super.childs();
    childs.add("String", _string);
    return childs;
  }

  public MsIvars ivars() {
    final MsIvars ivars = super.ivars();
    // Pairs the fully qualified type name with the field name without its underscore, the same
    // name the getter and setter are built on.
    ivars.add("beltavia.system.MsString", "string");
    return ivars;
  }

  public void importData(final ImportedData importedData, final XmlElement element) {
    // Only delegates, so the string field gets no extra handling during import in this class.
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
