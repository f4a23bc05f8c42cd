package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

/**
 * Mehrkosten der Schwierigkeitsstufen
 */
@SuppressWarnings("all")
public abstract class SchwierigkeitsstufenGenerated extends AbstractKalkulationsObject {

  // Instanzvariablen
  protected MsInteger _einfach = new MsInteger();
  protected MsInteger _normal = new MsInteger();
  protected MsInteger _hoch = new MsInteger();
  protected MsInteger _sehrHoch = new MsInteger();

  /**
   * The four holders are created by field initializers, which run before this body, so setId and
   * setParent in the other constructors see them already present.
   */
  public SchwierigkeitsstufenGenerated() {
    super();
  }

  public SchwierigkeitsstufenGenerated(Integer id) {
    this();
    setId(id);
  }

  public SchwierigkeitsstufenGenerated(MsObject parent) {
    this();
    setParent(parent);
  }

  // - getter/setter

  /**
   * Gibt den Wert der Instanzvariable einfach zurück.
   */
  public MsInteger getEinfach() {
    return _einfach;
  }

  /**
   * Setzt den Wert der Instanzvariable einfach auf den übergebenen Wert.
   */
  public void setEinfach(MsInteger value) {
    // Swaps the holder object; the int and Integer overloads then mutate whatever object was
    // passed here.
    _einfach = value;
  }

  /**
   * Convenience Methode<br>
   * Setzt den Wert der Instanzvariable einfach auf den mittels auto(un)boxing übergebenen Wert.
   */
  public void setEinfach(Integer value) {
    // Mutates the existing holder instead of replacing it, so references already handed out
    // through getEinfach stay valid.
    _einfach.set(value);
  }

  /**
   * Convenience Methode<br>
   * Setzt den Wert der Instanzvariable einfach auf den mittels auto(un)boxing übergebenen Wert.
   */
  public void setEinfach(int value) {
    _einfach.set(value);
  }

  /**
   * Gibt den Wert der Instanzvariable normal zurück.
   */
  public MsInteger getNormal() {
    return _normal;
  }

  /**
   * Setzt den Wert der Instanzvariable normal auf den übergebenen Wert.
   */
  public void setNormal(MsInteger value) {
    // Same rule as setEinfach: the reference is replaced, not the value copied.
    _normal = value;
  }

  /**
   * Convenience Methode<br>
   * Setzt den Wert der Instanzvariable normal auf den mittels auto(un)boxing übergebenen Wert.
   */
  public void setNormal(Integer value) {
    _normal.set(value);
  }

  /**
   * Convenience Methode<br>
   * Setzt den Wert der Instanzvariable normal auf den mittels auto(un)boxing übergebenen Wert.
   */
  public void setNormal(int value) {
    _normal.set(value);
  }

  /**
   * Gibt den Wert der Instanzvariable hoch zurück.
   */
  public MsInteger getHoch() {
    return _hoch;
  }

  /**
   * Setzt den Wert der Instanzvariable hoch auf den übergebenen Wert.
   */
  public void setHoch(MsInteger value) {
    // Same rule as setEinfach: the reference is replaced, not the value copied.
    _hoch = value;
  }

  /**
   * Convenience Methode<br>
   * Setzt den Wert der Instanzvariable hoch auf den mittels auto(un)boxing übergebenen Wert.
   */
  public void setHoch(Integer value) {
    _hoch.set(value);
  }

  /**
   * Convenience Methode<br>
   * Setzt den Wert der Instanzvariable hoch auf den mittels auto(un)boxing übergebenen Wert.
   */
  public void setHoch(int value) {
    _hoch.set(value);
  }

  /**
   * Gibt den Wert der Instanzvariable sehrHoch zurück.
   */
  public MsInteger getSehrHoch() {
    return _sehrHoch;
  }

  /**
   * Setzt den Wert der Instanzvariable sehrHoch auf den übergebenen Wert.
   */
  public void setSehrHoch(MsInteger value) {
    // Same rule as setEinfach: the reference is replaced, not the value copied.
    _sehrHoch = value;
  }

  /**
   * Convenience Methode<br>
   * Setzt den Wert der Instanzvariable sehrHoch auf den mittels auto(un)boxing übergebenen Wert.
   */
  public void setSehrHoch(Integer value) {
    _sehrHoch.set(value);
  }

  /**
   * Convenience Methode<br>
   * Setzt den Wert der Instanzvariable sehrHoch auf den mittels auto(un)boxing übergebenen Wert.
   */
  public void setSehrHoch(int value) {
    _sehrHoch.set(value);
  }

  // - automatisch generierte BeltaVia Methoden

  /**
   * Übergibt die childs der Komponente.
   */
  public MsChilds childs() {
    MsChilds childs = super.childs();
    // Child names are the capitalised field names; the order follows the declaration order of the
    // fields.
    childs.add("Einfach", _einfach);
    childs.add("Normal", _normal);
    childs.add("Hoch", _hoch);
    childs.add("SehrHoch", _sehrHoch);
    return childs;
  }

  /**
   * Übergibt die Intanzvariabeln der Komponente.
   */
  public MsIvars ivars() {
    MsIvars ivars = super.ivars();
    // Each entry pairs the fully qualified holder type with the lower case field name used by the
    // getter and setter.
    ivars.add("beltavia.system.MsInteger", "einfach");
    ivars.add("beltavia.system.MsInteger", "normal");
    ivars.add("beltavia.system.MsInteger", "hoch");
    ivars.add("beltavia.system.MsInteger", "sehrHoch");
    return ivars;
  }

  public String infoString() {
    return super.infoString();
  }

}
