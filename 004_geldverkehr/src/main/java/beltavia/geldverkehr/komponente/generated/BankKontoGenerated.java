/*
 * Base class for an account that is also an AbstractKontext. It holds a Bank reference, four
 * strings, an active flag, a currency, an ObjectId and a GVAlleAnsprechpartner list. The
 * no-argument constructor creates the strings, the flag, the ObjectId and the list. _bank and
 * _währung stay null until setBank and setWährung run. getBank passes its reference through
 * queryLoadObject on the Geldverkehr database before returning it, while the other getters return
 * fields as held. childs() and ivars() append all nine fields to the superclass lists.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractKontext;
import beltavia.geldverkehr.komponente.Bank;
import beltavia.geldverkehr.komponente.GVAlleAnsprechpartner;
import beltavia.geldverkehr.komponente.Geldverkehr;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsCurrency;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;

public abstract class BankKontoGenerated extends AbstractKontext {

  protected Bank _bank;
  protected MsString _kontoNummer;
  protected MsString _inhaber;
  protected MsString _kurzName;
  protected MsBoolean _isAktiv;
  protected MsCurrency _währung;
  protected MsString _bemerkung;
  protected ObjectId _buhaFibuBank;
  protected GVAlleAnsprechpartner _ansprechPartner;

  /**
   * _bank and _währung are not created here, so getWährung() returns null on a fresh object.
   */
  public BankKontoGenerated() {
    _kontoNummer = new MsString();
    _inhaber = new MsString();
    _kurzName = new MsString();
    _isAktiv = new MsBoolean();
    _bemerkung = new MsString();
    _buhaFibuBank = new ObjectId();
    // The contact list receives this object and is afterwards only refilled through
    // setAnsprechPartner.
    _ansprechPartner = new GVAlleAnsprechpartner(this);
  }

  /**
   * this() runs first, so every created field exists before the id is set; the parent constructor
   * below follows the same order.
   */
  public BankKontoGenerated(final Integer pId) {
    this ();
    setId (pId);
  }

  public BankKontoGenerated(final MsObject pParent) {
    this ();
    setParent (pParent);
  }

  @Override
  public MsChilds childs() {
    final MsChilds childs;
    childs = super.childs();
    // _bank and _währung are passed here even while they are still null.
    childs.add ("Bank", _bank);
    childs.add ("KontoNummer", _kontoNummer);
    childs.add ("Inhaber", _inhaber);
    childs.add ("KurzName", _kurzName);
    childs.add ("IsAktiv", _isAktiv);
    childs.add ("Währung", _währung);
    childs.add ("Bemerkung", _bemerkung);
    childs.add ("BuhaFibuBank", _buhaFibuBank);
    childs.add ("AnsprechPartner", _ansprechPartner);
    return childs;
  }

  public GVAlleAnsprechpartner getAnsprechPartner() {
    return _ansprechPartner;
  }

  public Bank getBank() {
    // This goes through Geldverkehr.getGeldverkehr().getDatabase(), the same path the list classes
    // use in their get().
    Geldverkehr.getGeldverkehr().getDatabase().queryLoadObject (_bank);
    return _bank;
  }

  public MsString getBemerkung() {
    return _bemerkung;
  }

  /**
   * Only the id is held here; nothing is loaded for it.
   */
  public ObjectId getBuhaFibuBank() {
    return _buhaFibuBank;
  }

  public MsString getInhaber() {
    return _inhaber;
  }

  public MsBoolean getIsAktiv() {
    return _isAktiv;
  }

  public MsString getKontoNummer() {
    return _kontoNummer;
  }

  public MsString getKurzName() {
    return _kurzName;
  }

  public MsCurrency getWährung() {
    return _währung;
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
    // The entries follow the same order as childs().
    ivars.add ("beltavia.geldverkehr.komponente.Bank", "bank");
    ivars.add ("beltavia.system.MsString", "kontoNummer");
    ivars.add ("beltavia.system.MsString", "inhaber");
    ivars.add ("beltavia.system.MsString", "kurzName");
    ivars.add ("beltavia.system.MsBoolean", "isAktiv");
    ivars.add ("beltavia.system.MsCurrency", "währung");
    ivars.add ("beltavia.system.MsString", "bemerkung");
    ivars.add ("beltavia.system.ObjectId", "buhaFibuBank");
    ivars.add ("beltavia.geldverkehr.komponente.GVAlleAnsprechpartner", "ansprechPartner");
    return ivars;
  }

  /**
   * This refills the existing list with fillFrom rather than replacing the field.
   */
  public void setAnsprechPartner(final MsCollection pCollection) {
    _ansprechPartner.fillFrom (pCollection);
  }

  public void setBank(final Bank pValue) {
    _bank = pValue;
  }

  public void setBemerkung(final MsString pValue) {
    _bemerkung = pValue;
  }

  public void setBemerkung(final String pValue) {
    _bemerkung.set (pValue);
  }

  public void setBuhaFibuBank(final ObjectId pBuhaFibuBank) {
    _buhaFibuBank = pBuhaFibuBank;
  }

  public void setInhaber(final MsString pValue) {
    _inhaber = pValue;
  }

  public void setInhaber(final String pValue) {
    _inhaber.set (pValue);
  }

  /**
   * The boolean and Boolean overloads write into the held MsBoolean, while setIsAktiv(MsBoolean)
   * replaces it.
   */
  public void setIsAktiv(final boolean pValue) {
    _isAktiv.set (pValue);
  }

  public void setIsAktiv(final Boolean pValue) {
    _isAktiv.set (pValue);
  }

  public void setIsAktiv(final MsBoolean pValue) {
    _isAktiv = pValue;
  }

  public void setKontoNummer(final MsString pValue) {
    _kontoNummer = pValue;
  }

  public void setKontoNummer(final String pValue) {
    _kontoNummer.set (pValue);
  }

  public void setKurzName(final MsString pValue) {
    _kurzName = pValue;
  }

  public void setKurzName(final String pValue) {
    _kurzName.set (pValue);
  }

  /**
   * There is no String overload and the field starts as null, so this setter is the only way to
   * give the account a currency.
   */
  public void setWährung(final MsCurrency pWährung) {
    _währung = pWährung;
  }
}
