/*
 * Groups an Anzahlungen collection under an ObjectId (_auftragsPosition), a string
 * (_auftragsnummer) and an MsBoolean flag. The no-argument constructor creates every field, and
 * the collection is handed this object when it is built. childs() and ivars() extend the
 * superclass lists with the four fields. Setters either replace a held object or write a plain
 * value into the one already held.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeldverkehrObject;
import beltavia.geldverkehr.komponente.Anzahlungen;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;

public abstract class AnzahlungenFuerPositionGenerated extends AbstractGeldverkehrObject {

  protected ObjectId _auftragsPosition;
  protected MsString _auftragsnummer;
  protected Anzahlungen _anzahlungen;
  protected MsBoolean _isGelöscht;

  public AnzahlungenFuerPositionGenerated() {
    _auftragsPosition = new ObjectId();
    _auftragsnummer = new MsString();
    // The collection receives this object at creation; afterwards setAnzahlungen only refills it
    // and never swaps it out.
    _anzahlungen = new Anzahlungen(this);
    _isGelöscht = new MsBoolean();
  }

  /**
   * this() runs first, so all four fields exist before the id or the parent is set.
   */
  public AnzahlungenFuerPositionGenerated(final Integer pId) {
    this ();
    setId (pId);
  }

  public AnzahlungenFuerPositionGenerated(final MsObject pParent) {
    this ();
    setParent (pParent);
  }

  @Override
  public MsChilds childs() {
    final MsChilds childs;
    childs = super.childs();
    childs.add ("AuftragsPosition", _auftragsPosition);
    childs.add ("Auftragsnummer", _auftragsnummer);
    childs.add ("Anzahlungen", _anzahlungen);
    childs.add ("IsGelöscht", _isGelöscht);
    return childs;
  }

  /**
   * No database load happens here; the collection's own get() loads each element it returns.
   */
  public Anzahlungen getAnzahlungen() {
    return _anzahlungen;
  }

  public MsString getAuftragsnummer() {
    return _auftragsnummer;
  }

  public ObjectId getAuftragsPosition() {
    return _auftragsPosition;
  }

  public MsBoolean getIsGelöscht() {
    return _isGelöscht;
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
    ivars.add ("beltavia.system.ObjectId", "auftragsPosition");
    ivars.add ("beltavia.system.MsString", "auftragsnummer");
    ivars.add ("beltavia.geldverkehr.komponente.Anzahlungen", "anzahlungen");
    ivars.add ("beltavia.system.MsBoolean", "isGelöscht");
    return ivars;
  }

  public void setAnzahlungen(final MsCollection pCollection) {
    // This hands pCollection to fillFrom on the existing collection, so a reference taken earlier
    // from getAnzahlungen() stays the one in use.
    _anzahlungen.fillFrom (pCollection);
  }

  public void setAuftragsnummer(final MsString pValue) {
    _auftragsnummer = pValue;
  }

  public void setAuftragsnummer(final String pValue) {
    _auftragsnummer.set (pValue);
  }

  public void setAuftragsPosition(final ObjectId pAuftragsPosition) {
    _auftragsPosition = pAuftragsPosition;
  }

  /**
   * The boolean and Boolean overloads write into the held MsBoolean, while the MsBoolean overload
   * below replaces the object itself.
   */
  public void setIsGelöscht(final boolean pValue) {
    _isGelöscht.set (pValue);
  }

  public void setIsGelöscht(final Boolean pValue) {
    _isGelöscht.set (pValue);
  }

  public void setIsGelöscht(final MsBoolean pValue) {
    _isGelöscht = pValue;
  }
}
