package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.system.MsChilds;
import beltavia.system.MsFormat;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

/**
 * Standardformat für die Auswahl in Druckkalkulationen
 */
@SuppressWarnings("all")
public abstract class StandardFormatGenerated extends AbstractKalkulationsObject {

  // Instanzvariablen
  protected MsString _bezeichnung = new MsString();
  protected MsFormat _format = new MsFormat();

  /**
   * Both holders are created by field initializers before this body runs.
   */
  public StandardFormatGenerated() {
    super();
  }

  public StandardFormatGenerated(Integer id) {
    this();
    setId(id);
  }

  public StandardFormatGenerated(MsObject parent) {
    this();
    setParent(parent);
  }

  // - getter/setter

  /**
   * Gibt den Wert der Instanzvariable bezeichnung zurück.
   */
  public MsString getBezeichnung() {
    return _bezeichnung;
  }

  /**
   * Setzt den Wert der Instanzvariable bezeichnung auf den übergebenen Wert.
   */
  public void setBezeichnung(MsString value) {
    // Replaces the holder; afterwards the String overload writes into the passed object.
    _bezeichnung = value;
  }

  /**
   * Convenience Methode<br>
   * Setzt den Wert der Instanzvariable bezeichnung auf den übergebenen String.
   */
  public void setBezeichnung(String value) {
    // Mutates the current holder in place, keeping references from getBezeichnung valid.
    _bezeichnung.set(value);
  }

  /**
   * Gibt den Wert der Instanzvariable format zurück.
   */
  public MsFormat getFormat() {
    return _format;
  }

  /**
   * Setzt den Wert der Instanzvariable format auf den übergebenen Wert.
   */
  public void setFormat(MsFormat value) {
    // Replaces the format holder reference instead of copying its contents.
    _format = value;
  }

  // - automatisch generierte BeltaVia Methoden

  /**
   * Übergibt die childs der Komponente.
   */
  public MsChilds childs() {
    MsChilds childs = super.childs();
    // Child names are the capitalised field names; a holder replaced later through a setter is not
    // reflected here.
    childs.add("Bezeichnung", _bezeichnung);
    childs.add("Format", _format);
    return childs;
  }

  /**
   * Übergibt die Intanzvariabeln der Komponente.
   */
  public MsIvars ivars() {
    MsIvars ivars = super.ivars();
    // The type name and field name here must match the getter and setter names so the field can be
    // resolved generically.
    ivars.add("beltavia.system.MsString", "bezeichnung");
    ivars.add("beltavia.system.MsFormat", "format");
    return ivars;
  }

  public String infoString() {
    return super.infoString();
  }

}
