package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKomponente;
import beltavia.system.MsChilds;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

/**
 * Sehr allgemeine Komponente für weitere Zusatzleistungen.
 */
@SuppressWarnings("all")
public abstract class SonstigesKomponenteGenerated extends AbstractKomponente {

  // Instanzvariablen
  protected MsInteger _basisAuflage = new MsInteger();
  /**
   * The Fix and Var pairs for Eigen, Material and Fremd are independent holders, each created by a
   * field initializer before any constructor body runs.
   */
  protected MsFixedDecimal _eigenFix = new MsFixedDecimal();
  protected MsFixedDecimal _eigenVar = new MsFixedDecimal();
  protected MsFixedDecimal _materialFix = new MsFixedDecimal();
  protected MsFixedDecimal _materialVar = new MsFixedDecimal();
  protected MsFixedDecimal _fremdFix = new MsFixedDecimal();
  protected MsFixedDecimal _fremdVar = new MsFixedDecimal();

  /**
   * Field initializers run before this body, so all seven holders exist before setId or setParent
   * is called.
   */
  public SonstigesKomponenteGenerated() {
    super();
  }

  public SonstigesKomponenteGenerated(Integer id) {
    this();
    setId(id);
  }

  public SonstigesKomponenteGenerated(MsObject parent) {
    this();
    setParent(parent);
  }

  // - getter/setter

  /**
   * Gibt den Wert der Instanzvariable basisAuflage zurück.
   */
  public MsInteger getBasisAuflage() {
    return _basisAuflage;
  }

  /**
   * Setzt den Wert der Instanzvariable basisAuflage auf den übergebenen Wert.
   */
  public void setBasisAuflage(MsInteger value) {
    // Replaces the holder; afterwards the int and Integer overloads write into the passed object.
    _basisAuflage = value;
  }

  /**
   * Convenience Methode<br>
   * Setzt den Wert der Instanzvariable basisAuflage auf den mittels auto(un)boxing übergebenen
   * Wert.
   */
  public void setBasisAuflage(Integer value) {
    // Mutates the current holder in place, keeping references from getBasisAuflage valid.
    _basisAuflage.set(value);
  }

  /**
   * Convenience Methode<br>
   * Setzt den Wert der Instanzvariable basisAuflage auf den mittels auto(un)boxing übergebenen
   * Wert.
   */
  public void setBasisAuflage(int value) {
    _basisAuflage.set(value);
  }

  /**
   * Gibt den Wert der Instanzvariable eigenFix zurück.
   */
  public MsFixedDecimal getEigenFix() {
    return _eigenFix;
  }

  /**
   * Setzt den Wert der Instanzvariable eigenFix auf den übergebenen Wert.
   */
  public void setEigenFix(MsFixedDecimal value) {
    // There is no value overload for the decimal fields, so the only way to change them here is to
    // replace or mutate the holder itself.
    _eigenFix = value;
  }

  /**
   * Gibt den Wert der Instanzvariable eigenVar zurück.
   */
  public MsFixedDecimal getEigenVar() {
    return _eigenVar;
  }

  /**
   * Setzt den Wert der Instanzvariable eigenVar auf den übergebenen Wert.
   */
  public void setEigenVar(MsFixedDecimal value) {
    _eigenVar = value;
  }

  /**
   * Gibt den Wert der Instanzvariable materialFix zurück.
   */
  public MsFixedDecimal getMaterialFix() {
    return _materialFix;
  }

  /**
   * Setzt den Wert der Instanzvariable materialFix auf den übergebenen Wert.
   */
  public void setMaterialFix(MsFixedDecimal value) {
    _materialFix = value;
  }

  /**
   * Gibt den Wert der Instanzvariable materialVar zurück.
   */
  public MsFixedDecimal getMaterialVar() {
    return _materialVar;
  }

  /**
   * Setzt den Wert der Instanzvariable materialVar auf den übergebenen Wert.
   */
  public void setMaterialVar(MsFixedDecimal value) {
    _materialVar = value;
  }

  /**
   * Gibt den Wert der Instanzvariable fremdFix zurück.
   */
  public MsFixedDecimal getFremdFix() {
    return _fremdFix;
  }

  /**
   * Setzt den Wert der Instanzvariable fremdFix auf den übergebenen Wert.
   */
  public void setFremdFix(MsFixedDecimal value) {
    _fremdFix = value;
  }

  /**
   * Gibt den Wert der Instanzvariable fremdVar zurück.
   */
  public MsFixedDecimal getFremdVar() {
    return _fremdVar;
  }

  /**
   * Setzt den Wert der Instanzvariable fremdVar auf den übergebenen Wert.
   */
  public void setFremdVar(MsFixedDecimal value) {
    _fremdVar = value;
  }

  // - automatisch generierte BeltaVia Methoden

  /**
   * Übergibt die childs der Komponente.
   */
  public MsChilds childs() {
    MsChilds childs = super.childs();
    childs.add("BasisAuflage", _basisAuflage);
    // Child names are the capitalised field names; a holder replaced through a setter after this
    // call is not reflected in the returned list.
    childs.add("EigenFix", _eigenFix);
    childs.add("EigenVar", _eigenVar);
    childs.add("MaterialFix", _materialFix);
    childs.add("MaterialVar", _materialVar);
    childs.add("FremdFix", _fremdFix);
    childs.add("FremdVar", _fremdVar);
    return childs;
  }

  /**
   * Übergibt die Intanzvariabeln der Komponente.
   */
  public MsIvars ivars() {
    MsIvars ivars = super.ivars();
    ivars.add("beltavia.system.MsInteger", "basisAuflage");
    // Type names and field names must stay in step with the getters and setters for generic access
    // to work.
    ivars.add("beltavia.system.MsFixedDecimal", "eigenFix");
    ivars.add("beltavia.system.MsFixedDecimal", "eigenVar");
    ivars.add("beltavia.system.MsFixedDecimal", "materialFix");
    ivars.add("beltavia.system.MsFixedDecimal", "materialVar");
    ivars.add("beltavia.system.MsFixedDecimal", "fremdFix");
    ivars.add("beltavia.system.MsFixedDecimal", "fremdVar");
    return ivars;
  }

  public String infoString() {
    return super.infoString();
  }

}
