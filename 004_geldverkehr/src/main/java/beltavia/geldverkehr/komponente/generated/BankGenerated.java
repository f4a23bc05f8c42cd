/*
 * Base class holding eight MsString fields and a BankKonten list of accounts. Each of the three
 * constructors creates all nine fields, and they are exposed through childs(), ivars(), getters
 * and setters. Every string field has two setters: the MsString one replaces the held object, and
 * the String one writes into it. The account list is handed this object when it is created and is
 * afterwards only refilled through setKonten.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeldverkehrObject;
import beltavia.geldverkehr.komponente.BankKonten;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public abstract class BankGenerated extends AbstractGeldverkehrObject {

  protected MsString _blz;
  protected MsString _name;
  protected MsString _kurzName;
  protected MsString _plz;
  protected MsString _ort;
  protected MsString _kurzBeschreibung;
  protected MsString _pan;
  protected MsString _bic;
  protected BankKonten _konten;

  /**
   * This constructor creates all fields, including the account list.
   */
  public BankGenerated() {
    _blz = new MsString();
    _name = new MsString();
    _kurzName = new MsString();
    _plz = new MsString();
    _ort = new MsString();
    _kurzBeschreibung = new MsString();
    _pan = new MsString();
    _bic = new MsString();
    // The Integer and parent constructors repeat this creation code line for line, so a new field
    // has to be created in all three.
    _konten = new BankKonten(this);
  }

  public BankGenerated(final Integer pId) {
    // Unlike the no-argument constructor, this one calls super directly.
    super (pId);
    // super(pId) must come first as Java requires, so the fields are created only after the
    // superclass has set the id.
    _blz = new MsString();
    _name = new MsString();
    _kurzName = new MsString();
    _plz = new MsString();
    _ort = new MsString();
    _kurzBeschreibung = new MsString();
    _pan = new MsString();
    _bic = new MsString();
    _konten = new BankKonten(this);
  }

  public BankGenerated(final MsObject pParent) {
    // The parent is set and every field is created.
    super (pParent);
    _blz = new MsString();
    _name = new MsString();
    _kurzName = new MsString();
    _plz = new MsString();
    _ort = new MsString();
    _kurzBeschreibung = new MsString();
    _pan = new MsString();
    _bic = new MsString();
    _konten = new BankKonten(this);
  }

  @Override
  public MsChilds childs() {
    final MsChilds childs;
    childs = super.childs();
    // Names are the field names with a capital first letter, in declaration order.
    childs.add ("Blz", _blz);
    childs.add ("Name", _name);
    childs.add ("KurzName", _kurzName);
    childs.add ("Plz", _plz);
    childs.add ("Ort", _ort);
    childs.add ("KurzBeschreibung", _kurzBeschreibung);
    childs.add ("Pan", _pan);
    childs.add ("Bic", _bic);
    // _konten is created by every constructor.
    childs.add ("Konten", _konten);
    return childs;
  }

  /**
   * The getters return the held objects themselves, so calling set on a result changes this bank's
   * value.
   */
  public MsString getBic() {
    return _bic;
  }

  public MsString getBlz() {
    return _blz;
  }

  /**
   * No database load happens here, unlike BankKontenGenerated.get, which loads each account it
   * returns.
   */
  public BankKonten getKonten() {
    return _konten;
  }

  public MsString getKurzBeschreibung() {
    return _kurzBeschreibung;
  }

  public MsString getKurzName() {
    return _kurzName;
  }

  public MsString getName() {
    return _name;
  }

  public MsString getOrt() {
    return _ort;
  }

  public MsString getPan() {
    return _pan;
  }

  public MsString getPlz() {
    return _plz;
  }

  @Override
  public String infoString() {
    final String ret;
    ret = super.infoString();
    return ret;
  }

  @Override
  public MsIvars ivars() {
    final MsIvars ivars;
    ivars = super.ivars();
    // Each pair holds a class name and a field name, in the same order as childs().
    ivars.add ("beltavia.system.MsString", "blz");
    ivars.add ("beltavia.system.MsString", "name");
    ivars.add ("beltavia.system.MsString", "kurzName");
    ivars.add ("beltavia.system.MsString", "plz");
    ivars.add ("beltavia.system.MsString", "ort");
    ivars.add ("beltavia.system.MsString", "kurzBeschreibung");
    ivars.add ("beltavia.system.MsString", "pan");
    ivars.add ("beltavia.system.MsString", "bic");
    ivars.add ("beltavia.geldverkehr.komponente.BankKonten", "konten");
    return ivars;
  }

  /**
   * Swapping in another object detaches the one returned earlier by getBic(); passing null leaves
   * setBic(String) nothing to write into.
   */
  public void setBic(final MsString pValue) {
    _bic = pValue;
  }

  public void setBic(final String pValue) {
    // This needs _bic to be non-null.
    _bic.set (pValue);
  }

  /**
   * The same replace-or-write pair as setBic applies to every remaining string field, down to
   * setPlz.
   */
  public void setBlz(final MsString pValue) {
    _blz = pValue;
  }

  public void setBlz(final String pValue) {
    _blz.set (pValue);
  }

  public void setKonten(final MsCollection pCollection) {
    // This needs _konten to exist; every constructor creates it.
    _konten.fillFrom (pCollection);
  }

  public void setKurzBeschreibung(final MsString pValue) {
    _kurzBeschreibung = pValue;
  }

  public void setKurzBeschreibung(final String pValue) {
    _kurzBeschreibung.set (pValue);
  }

  public void setKurzName(final MsString pValue) {
    _kurzName = pValue;
  }

  public void setKurzName(final String pValue) {
    _kurzName.set (pValue);
  }

  public void setName(final MsString pValue) {
    _name = pValue;
  }

  public void setName(final String pValue) {
    _name.set (pValue);
  }

  public void setOrt(final MsString pValue) {
    _ort = pValue;
  }

  public void setOrt(final String pValue) {
    _ort.set (pValue);
  }

  public void setPan(final MsString pValue) {
    _pan = pValue;
  }

  public void setPan(final String pValue) {
    _pan.set (pValue);
  }

  /**
   * setPlz(String) below writes into whatever object this overload last stored.
   */
  public void setPlz(final MsString pValue) {
    _plz = pValue;
  }

  public void setPlz(final String pValue) {
    _plz.set (pValue);
  }
}
