/*
 * Adds a single MsFormat value, Format, to a material leaf and registers it in the child and
 * property lists; everything else is inherited from AbstractMaterialLeaf.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractMaterialLeaf;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsFormat;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class FilmDruckplatteMaterialGenerated extends AbstractMaterialLeaf {

  // Instanzvariable self._Format
  protected MsFormat _format = new MsFormat();

  public FilmDruckplatteMaterialGenerated() {
    super();
  }

  public FilmDruckplatteMaterialGenerated(Integer id){
    this();
    setId(id);
  }

  public FilmDruckplatteMaterialGenerated(MsObject parent){
    this();
    setParent(parent);
  }

  public MsFormat getFormat() {
    return _format;
  }

  /**
   * Unlike the collection setters of the other classes, this replaces the reference, so an
   * MsFormat obtained earlier from getFormat() is no longer the stored one; null is stored as
   * given.
   */
  public void setFormat(MsFormat value) {
    _format = value;
  }

  @Override
  public MsChilds childs() {
    MsChilds ret = super.childs();
    ret.add("Format", _format);
    return ret;
  }

  /**
   * Pairs the class name beltavia.system.MsFormat with the property name format, matching
   * getFormat and setFormat.
   */
  @Override
  public MsIvars ivars() {
    MsIvars ret = super.ivars();
    ret.add("beltavia.system.MsFormat", "format");
    return ret;
  }

  @Override
  public void importData(ImportedData importedData, XmlElement data) {
    super.importData(importedData, data);
  }

  @Override
  public NamedObjectIds getAlleFelder() {
    return super.getAlleFelder();
  }

  @Override
  public String getAsListenElement(ListenElement listenElement) {
    return super.getAsListenElement(listenElement);
  }

  @Override
  public String infoString() {
    return super.infoString();
  }

}
