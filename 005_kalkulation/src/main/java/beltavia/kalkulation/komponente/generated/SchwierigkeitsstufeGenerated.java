package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

/**
 * Schwierigkeisgrad mit der prozentualen Abweichung von der üblichen Leistung
 */
@SuppressWarnings("all")
public abstract class SchwierigkeitsstufeGenerated extends MsObject {

  // Instanzvariablen
  protected MsInteger _prozentDerLeistung;

  /**
   * Creates the value holder up front so the int and Integer setters have an object to write into.
   */
  public SchwierigkeitsstufeGenerated() {
    super();
    _prozentDerLeistung = new MsInteger();
  }

  /**
   * Passes the id straight to the superclass constructor instead of calling setId afterwards.
   */
  public SchwierigkeitsstufeGenerated(Integer id) {
    super(id);
    _prozentDerLeistung = new MsInteger();
  }

  public SchwierigkeitsstufeGenerated(MsObject parent) {
    super(parent);
    _prozentDerLeistung = new MsInteger();
  }

  // - getter/setter

  /**
   * Gibt den Wert der Instanzvariable prozentDerLeistung zurück.
   */
  public MsInteger getProzentDerLeistung() {
    return _prozentDerLeistung;
  }

  /**
   * Setzt den Wert der Instanzvariable prozentDerLeistung auf den übergebenen Wert.
   */
  public void setProzentDerLeistung(MsInteger value) {
    // Replaces the held reference, so later int and Integer setters write into the passed object
    // and not the earlier one.
    _prozentDerLeistung = value;
  }

  /**
   * Convenience Methode<br>
   * Setzt den Wert der Instanzvariable prozentDerLeistung auf den mittels auto(un)boxing
   * übergebenen Wert.
   */
  public void setProzentDerLeistung(Integer value) {
    // Writes into the current holder in place, so any other holder of the same object sees the
    // change.
    _prozentDerLeistung.set(value);
  }

  /**
   * Convenience Methode<br>
   * Setzt den Wert der Instanzvariable prozentDerLeistung auf den mittels auto(un)boxing
   * übergebenen Wert.
   */
  public void setProzentDerLeistung(int value) {
    _prozentDerLeistung.set(value);
  }

  // - automatisch generierte BeltaVia Methoden

  /**
   * Übergibt die childs der Komponente.
   */
  public MsChilds childs() {
    MsChilds childs = super.childs();
    // Adds the current reference; a holder swapped in later by the MsInteger setter is not
    // reflected in an already built child list.
    childs.add("ProzentDerLeistung", _prozentDerLeistung);
    return childs;
  }

  /**
   * Übergibt die Intanzvariabeln der Komponente.
   */
  public MsIvars ivars() {
    MsIvars ivars = super.ivars();
    // The type name and field name here must match the getter and setter names so the field can be
    // resolved generically.
    ivars.add("beltavia.system.MsInteger", "prozentDerLeistung");
    return ivars;
  }

  public String infoString() {
    return super.infoString();
  }

}
