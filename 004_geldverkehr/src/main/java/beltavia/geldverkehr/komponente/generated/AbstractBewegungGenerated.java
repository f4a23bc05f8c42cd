/*
 * Holds the fields shared by its subclasses: ZahlungsArt, a Zahlungen collection built with this
 * as constructor argument, text holders for VerwendungsZweck, Bemerkung and BelegNummer, Betrag,
 * Datum, a Status flag and the PersonenKonto. The two object references are loaded through the
 * Geldverkehr database each time their getter runs, while the value holders are returned directly.
 * childs() and ivars() append all nine fields after the superclass entries, and every concrete
 * subclass must implement initPersonenKonto.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractPersonenKonto;
import beltavia.geldverkehr.komponente.Geldverkehr;
import beltavia.geldverkehr.komponente.VorfallOderZahlung;
import beltavia.geldverkehr.komponente.Vorfue4lleOderZahlungen;
import beltavia.geldverkehr.komponente.ZahlungsArt;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public abstract class AbstractBewegungGenerated
        extends VorfallOderZahlung
{
  /**
   * Only the two object references lack initializers, so they are null until their setters run;
   * every other field starts as a new holder.
   */
  protected ZahlungsArt _zahlungsArt;
  protected Vorfue4lleOderZahlungen _zahlungen = new Vorfue4lleOderZahlungen(this);
  protected MsString _verwendungsZweck = new MsString();
  protected MsString _bemerkung = new MsString();
  protected MsAmount _betrag = new MsAmount();
  protected MsDate _datum = new MsDate();
  protected MsString _belegNummer = new MsString();
  protected MsBoolean _status = new MsBoolean();
  protected AbstractPersonenKonto _personenKonto;
  
  /**
   * Construktor for element type: <b>AbstractBewegung</b>
   */
  public  AbstractBewegungGenerated()
   {super();
   }


  
  /**
   * Construktor for element type: <b>AbstractBewegung</b>
   */
  public  AbstractBewegungGenerated(Integer id)
   {this();
    setId(id);
   }


  
  /**
   * Construktor for element type: <b>AbstractBewegung</b>
   */
  public  AbstractBewegungGenerated(MsObject parent )
   {this();
    setParent(parent);
   }



  /**
   * Nine entries follow the superclass ones, in the same order in which ivars() lists the fields.
   */
  public MsChilds childs() 
  {                                    
    final MsChilds result = super.childs();
    
    result.add("ZahlungsArt", _zahlungsArt);   
    result.add("Zahlungen", _zahlungen);   
    result.add("VerwendungsZweck", _verwendungsZweck);   
    result.add("Bemerkung", _bemerkung);   
    result.add("Betrag", _betrag);   
    result.add("Datum", _datum);   
    result.add("BelegNummer", _belegNummer);   
    result.add("Status", _status);   
    result.add("PersonenKonto", _personenKonto);   
    return result; 
  }
 

  public MsString getBelegNummer()
  {
    return _belegNummer;
  }


  public MsString getBemerkung()
  {
    return _bemerkung;
  }


  public MsAmount getBetrag()
  {
    return _betrag;
  }


  public MsDate getDatum()
  {
    return _datum;
  }


  public AbstractPersonenKonto getPersonenKonto()
  {
    // Requests a database load of _personenKonto on every call before returning it, unlike the
    // plain value getters in this class.
    Geldverkehr.getGeldverkehr().getDatabase().queryLoadObject(_personenKonto);
    return _personenKonto;
  }


  public MsBoolean getStatus()
  {
    return _status;
  }


  public MsString getVerwendungsZweck()
  {
    return _verwendungsZweck;
  }


  public Vorfue4lleOderZahlungen getZahlungen()
  {
    return _zahlungen;
  }


  public ZahlungsArt getZahlungsArt()
  {
    Geldverkehr.getGeldverkehr().getDatabase().queryLoadObject(_zahlungsArt);
    return _zahlungsArt;
  }


  public String infoString() {
    return super.infoString();
  }

  /**
   * Abstract here, so each concrete subclass decides how _personenKonto gets its value.
   */
  public abstract void initPersonenKonto();

  public MsIvars ivars()
  {
    // Each pair gives the fully qualified class name of a field's type and the field's lower-case
    // name.
    final MsIvars result = super.ivars();
    result.add("beltavia.geldverkehr.komponente.ZahlungsArt", "zahlungsArt");
    result.add("beltavia.geldverkehr.komponente.Vorfue4lleOderZahlungen", "zahlungen");
    result.add("beltavia.system.MsString", "verwendungsZweck");
    result.add("beltavia.system.MsString", "bemerkung");
    result.add("beltavia.system.MsAmount", "betrag");
    result.add("beltavia.system.MsDate", "datum");
    result.add("beltavia.system.MsString", "belegNummer");
    result.add("beltavia.system.MsBoolean", "status");
    result.add("beltavia.geldverkehr.komponente.AbstractPersonenKonto", "personenKonto");
    return result;
  }
  

  /**
   * The String overloads call set on the existing holder, while the MsString overloads replace the
   * holder itself; after a replacement, an object obtained earlier from the getter is no longer
   * the field.
   */
  public void setBelegNummer(String string){
        _belegNummer.set(string);

  }

  public void setBelegNummer(MsString string){

    _belegNummer = string;
  }

  public void setBemerkung(String string){
    _bemerkung.set(string);

  }

  public void setBemerkung(MsString string){

    _bemerkung = string;
  }

  /**
   * Betrag and Datum have only replacing setters, so the caller's object becomes the field and any
   * later change the caller makes to it shows up here.
   */
  public void setBetrag(MsAmount amt){
    _betrag = amt;

  }

  public void setDatum(MsDate date){
    _datum = date;

  }

  public void setPersonenKonto(AbstractPersonenKonto konto){
    _personenKonto = konto;

  }

  /**
   * The Boolean and boolean forms change the current flag in place; the MsBoolean form swaps in
   * the caller's object.
   */
  public void setStatus(Boolean bool){
    
    _status.set(bool);
  }

  public void setStatus(MsBoolean bool){

    _status = bool;
  }

  public void setStatus(boolean bool){
    
    _status.set(bool);
  }

  public void setVerwendungsZweck(String string){
        _verwendungsZweck.set(string);

  }

  public void setVerwendungsZweck(MsString string){

    _verwendungsZweck = string;
  }

  /**
   * Fills the existing collection via fillFrom instead of assigning coll, so the collection
   * created with this as argument stays in place.
   */
  public void setZahlungen(MsCollection coll){
    _zahlungen.fillFrom(coll);
  }


  public void setZahlungsArt(ZahlungsArt art){
    // Only stores the reference; the database load happens in getZahlungsArt.
    _zahlungsArt = art;
  }

} // class AbstractBewegungGenerated
