/*
 * Base class holding a text buffer, a row list, three header values (_auszug, _date, _konto), a
 * Bank and a file name. The two constructors create different sets of fields. The no-argument one
 * creates the header values and sets _Bank to null, while the parent constructor also creates the
 * buffer. childs() and ivars() cover five of the seven fields. The row list and the file name are
 * reachable only through their own getters and setters.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeldverkehrObject;
import beltavia.geldverkehr.komponente.Bank;
import beltavia.geldverkehr.komponente.BankMT940RowObjects;
import beltavia.system.MsChilds;
import beltavia.system.MsDate;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public abstract class BankMT940FileGenerated extends AbstractGeldverkehrObject {

  /**
   * getTheString hands out this mutable buffer itself, so text a caller appends shows up here.
   */
  protected StringBuffer _theString;
  protected BankMT940RowObjects bankMT940RowObjects;
  protected MsString _auszug;
  protected MsDate _date;
  protected Bank _Bank;
  protected MsString _konto;
  protected MsString _fileName;

  /**
   * _theString is not created here, unlike in the parent constructor.
   */
  public BankMT940FileGenerated() {
    _auszug = new MsString();
    _date = new MsDate();
    _Bank = null;
    _konto = new MsString();
  }

  public BankMT940FileGenerated(final MsObject pParent) {
    super (pParent);
    // The buffer and the header values are created; _Bank, _fileName and the row list stay null.
    _theString = new StringBuffer();
    _auszug = new MsString();
    _date = new MsDate();
    _konto = new MsString();
  }

  @Override
  public MsChilds childs() {
    final MsChilds childs;
    childs = super.childs();
    childs.add ("TheString", _theString);
    childs.add ("Auszug", _auszug);
    childs.add ("Date", _date);
    childs.add ("Bank", _Bank);
    childs.add ("Konto", _konto);
    return childs;
  }

  /**
   * The field is returned directly with no database load, unlike BankKontoGenerated.getBank.
   */
  public Bank getBank() {
    return _Bank;
  }

  public BankMT940RowObjects getBankMT940RowObjects() {
    return bankMT940RowObjects;
  }

  public MsDate getDate() {
    return _date;
  }

  /**
   * This returns null until setfileName is called, because no constructor creates the field.
   */
  public MsString getfileName() {
    return _fileName;
  }

  public MsString getKonto() {
    return _konto;
  }

  public StringBuffer getTheString() {
    return _theString;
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
    ivars.add ("", "theString");
    ivars.add ("beltavia.system.MsString", "auszug");
    ivars.add ("beltavia.system.MsDate", "date");
    ivars.add ("beltavia.system.MsString", "Bank");
    ivars.add ("beltavia.system.MsString", "konto");
    return ivars;
  }

  public void setAuszug(final MsString pAuszug) {
    _auszug = pAuszug;
  }

  public void setAuszug(final String pValue) {
    _auszug.set (pValue);
  }

  public void setBank(final Bank pValue) {
    _Bank = pValue;
  }

  public void setBank(final String pName) {
    _Bank.set (pName);
  }

  /**
   * The list reference is stored as given, and this is the only setter for that field.
   */
  public void setBankMT940RowObjects(final BankMT940RowObjects pBankMT940RowObjects) {
    bankMT940RowObjects = pBankMT940RowObjects;
  }

  public void setDate(final MsDate pDate) {
    _date = pDate;
  }

  public void setfileName(final MsString pfileName) {
    _fileName = pfileName;
  }

  public void setKonto(final MsString pValue) {
    _konto = pValue;
  }

  public void setKonto(final String pValue) {
    _konto.set (pValue);
  }

  /**
   * Replaces the buffer, so text appended to the old one is no longer reachable from this object.
   */
  public void setTheString(final StringBuffer pTheString) {
    _theString = pTheString;
  }
}
