package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.MaterialMasseneingabe;
import beltavia.system.MsChilds;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

/**
 * Fix-Eingabe für Spiralen.
 */
@SuppressWarnings("all")
public abstract class SpiralenMasseneingabeGenerated extends MaterialMasseneingabe {

  // Instanzvariablen
  protected MsFixedDecimal _laenge = new MsFixedDecimal();
  protected MsInteger _durchmesser = new MsInteger();

  /**
   * Both holders are created by field initializers before this body runs, so setId and setParent
   * in the other constructors see them.
   */
  public SpiralenMasseneingabeGenerated() {
    super();
  }

  public SpiralenMasseneingabeGenerated(Integer id) {
    this();
    setId(id);
  }

  public SpiralenMasseneingabeGenerated(MsObject parent) {
    this();
    setParent(parent);
  }

  // - getter/setter

  /**
   * Gibt den Wert der Instanzvariable laenge zurück.
   */
  public MsFixedDecimal getLaenge() {
    return _laenge;
  }

  /**
   * Setzt den Wert der Instanzvariable laenge auf den übergebenen Wert.
   */
  public void setLaenge(MsFixedDecimal value) {
    // The length holder is decimal and has only the object setter, which replaces the reference.
    _laenge = value;
  }

  /**
   * Gibt den Wert der Instanzvariable durchmesser zurück.
   */
  public MsInteger getDurchmesser() {
    return _durchmesser;
  }

  /**
   * Setzt den Wert der Instanzvariable durchmesser auf den übergebenen Wert.
   */
  public void setDurchmesser(MsInteger value) {
    // Replaces the holder; afterwards the int and Integer overloads write into the passed object.
    _durchmesser = value;
  }

  /**
   * Convenience Methode<br>
   * Setzt den Wert der Instanzvariable durchmesser auf den mittels auto(un)boxing übergebenen Wert.
   */
  public void setDurchmesser(Integer value) {
    // Mutates the current holder in place, keeping references from getDurchmesser valid.
    _durchmesser.set(value);
  }

  /**
   * Convenience Methode<br>
   * Setzt den Wert der Instanzvariable durchmesser auf den mittels auto(un)boxing übergebenen Wert.
   */
  public void setDurchmesser(int value) {
    _durchmesser.set(value);
  }

  // - automatisch generierte BeltaVia Methoden

  /**
   * Übergibt die childs der Komponente.
   */
  public MsChilds childs() {
    MsChilds childs = super.childs();
    // Child names are the capitalised field names; a holder replaced later through a setter is not
    // reflected here.
    childs.add("Laenge", _laenge);
    childs.add("Durchmesser", _durchmesser);
    return childs;
  }

  /**
   * Übergibt die Intanzvariabeln der Komponente.
   */
  public MsIvars ivars() {
    MsIvars ivars = super.ivars();
    // Type names must match the field types: decimal for the length, integer for the diameter.
    ivars.add("beltavia.system.MsFixedDecimal", "laenge");
    ivars.add("beltavia.system.MsInteger", "durchmesser");
    return ivars;
  }

  public String infoString() {
    return super.infoString();
  }

}
