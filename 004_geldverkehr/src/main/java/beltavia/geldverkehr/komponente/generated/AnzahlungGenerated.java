/*
 * Base class for a business event that stores five fields: an OffenerPosten, a number string, the
 * AnzahlungenFuerPosition group it belongs to, an AbstractKontext for bank or cash, and a
 * ZahlungsArt. Only the number string is created up front. The four references stay null until
 * their setters run. The reference getters pass their field to queryLoadObject on the MsSystem
 * database before returning it, while the setters store whatever they are given. childs() and
 * ivars() append the five fields to the superclass lists, and the other overrides hand back the
 * superclass result unchanged.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeschue4ftsVorfallMitGuthabenVerrechnung;
import beltavia.geldverkehr.komponente.AbstractKontext;
import beltavia.geldverkehr.komponente.AnzahlungenFuerPosition;
import beltavia.geldverkehr.komponente.OffenerPosten;
import beltavia.geldverkehr.komponente.ZahlungsArt;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class AnzahlungGenerated extends AbstractGeschue4ftsVorfallMitGuthabenVerrechnung {

  protected OffenerPosten _offenerPosten;
  protected MsString _anzahlungsNummer;
  protected AnzahlungenFuerPosition _anzahlungenFuerPosition;
  protected AbstractKontext _bankOderKasse;
  protected ZahlungsArt _zahlungsArt;

  /**
   * Only _anzahlungsNummer is created here, so setAnzahlungsNummer(String) can write into it right
   * after construction.
   */
  public AnzahlungGenerated() {
    _anzahlungsNummer = new MsString();
  }

  /**
   * Both constructors run this() first, so the number object exists before the id or the parent is
   * recorded.
   */
  public AnzahlungGenerated(final Integer pId) {
    this ();
    setId (pId);
  }

  public AnzahlungGenerated(final MsObject pParent) {
    this ();
    setParent (pParent);
  }

  @Override
  public MsChilds childs() {
    // Starts from the superclass's child list and appends the five fields under fixed names; any
    // reference not set yet is passed as null.
    final MsChilds childs;
    childs = super.childs();
    childs.add ("OffenerPosten", _offenerPosten);
    childs.add ("AnzahlungsNummer", _anzahlungsNummer);
    childs.add ("AnzahlungenFuerPosition", _anzahlungenFuerPosition);
    childs.add ("BankOderKasse", _bankOderKasse);
    childs.add ("ZahlungsArt", _zahlungsArt);
    return childs;
  }

  @Override
  public NamedObjectIds getAlleFelder() {
    // This class adds no fields to the result; the superclass's field ids are returned as they
    // are.
    final NamedObjectIds alleFelder;
    alleFelder = super.getAlleFelder();
    return alleFelder;
  }

  public AnzahlungenFuerPosition getAnzahlungenFuerPosition() {
    // Each call hands the field to queryLoadObject on the MsSystem database before returning it;
    // the field itself is not reassigned here.
    MsSystem.getDatabase().queryLoadObject (_anzahlungenFuerPosition);
    return _anzahlungenFuerPosition;
  }

  public MsString getAnzahlungsNummer() {
    return _anzahlungsNummer;
  }

  @Override
  public String getAsListenElement(final ListenElement pElement) {
    final String ret;
    ret = super.getAsListenElement (pElement);
    return ret;
  }

  public AbstractKontext getBankOderKasse() {
    // This uses the same load-then-return step as getAnzahlungenFuerPosition.
    MsSystem.getDatabase().queryLoadObject (_bankOderKasse);
    return _bankOderKasse;
  }

  public OffenerPosten getOffenerPosten() {
    // The load step runs on every call, not only the first.
    MsSystem.getDatabase().queryLoadObject (_offenerPosten);
    return _offenerPosten;
  }

  public ZahlungsArt getZahlungsArt() {
    // The field is passed to queryLoadObject even if it is still null.
    MsSystem.getDatabase().queryLoadObject (_zahlungsArt);
    return _zahlungsArt;
  }

  @Override
  public void importData(final ImportedData pImported, final XmlElement pElement) {
    super.importData (pImported, pElement);
  }

  @Override
  public String infoString() {
    final String ret;
    ret = super.infoString();
    return ret;
  }

  /**
   * Subclasses decide how _bankOderKasse gets filled; setBankOderKasse stores a value directly.
   */
  public abstract void initBankOderKasse();

  @Override
  public MsIvars ivars() {
    final MsIvars ivars;
    // Each entry pairs a fully qualified class name with a field name, in the same order as
    // childs().
    ivars = super.ivars();
    ivars.add ("beltavia.geldverkehr.komponente.OffenerPosten", "offenerPosten");
    ivars.add ("beltavia.system.MsString", "anzahlungsNummer");
    ivars.add ("beltavia.geldverkehr.komponente.AnzahlungenFuerPosition", "anzahlungenFuerPosition");
    ivars.add ("beltavia.geldverkehr.komponente.AbstractKontext", "bankOderKasse");
    ivars.add ("beltavia.geldverkehr.komponente.ZahlungsArt", "zahlungsArt");
    return ivars;
  }

  public void setAnzahlungenFuerPosition(final AnzahlungenFuerPosition pValue) {
    _anzahlungenFuerPosition = pValue;
  }

  /**
   * This replaces the held object, which detaches any MsString obtained earlier from
   * getAnzahlungsNummer().
   */
  public void setAnzahlungsNummer(final MsString pAnzahlungsNummer) {
    _anzahlungsNummer = pAnzahlungsNummer;
  }

  /**
   * This writes into whichever object is held at that moment, so it needs a non-null one; passing
   * null to the MsString overload removes it.
   */
  public void setAnzahlungsNummer(final String pAnzahlungsNummer) {
    _anzahlungsNummer.set (pAnzahlungsNummer);
  }

  public void setBankOderKasse(final AbstractKontext pValue) {
    _bankOderKasse = pValue;
  }

  public void setOffenerPosten(final OffenerPosten pValue) {
    _offenerPosten = pValue;
  }

  public void setZahlungsArt(final ZahlungsArt pValue) {
    _zahlungsArt = pValue;
  }
}
