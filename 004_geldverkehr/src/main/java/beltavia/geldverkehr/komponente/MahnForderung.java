/*
 * Holds a dunning claim: a fee amount with a date, a reference and a dunning number, owned by a
 * parent account object and grouping the dunning positions raised against open items. Constructors
 * that take a parent register the object in the Geldverkehr database, and importData builds a
 * claim from an XML dunning element. The level checks delegate to the positions and to the
 * account's list of claims to decide whether this claim is still current. appendAsXmlTo writes the
 * claim's account, reference, id and open amount as one XML entry.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.MahnForderungGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public class MahnForderung extends MahnForderungGenerated {
  public MahnForderung() {
    // Only this constructor creates the payments collection, bound to this claim; the id and
    // parent constructors leave it to the superclass.
    _zahlungen = new Zahlungen(this);
  }

  public MahnForderung(Integer id) {
    super(id);
  }

  public MahnForderung(MsObject parent) {
    super(parent);
    ((MsKomponentenObject) Geldverkehr.getGeldverkehr()).getDatabase().addObject(this);
  }

  public MahnForderung(MsObject parent, ObjectId id, MsAmount betrag, MsDate datum, ObjectId betrifft, String mahnungsNr) {
    // this() runs first so the payments collection exists, and the parent is set before
    // registration so the database sees the owner.
    this();
    setParent(parent);
    ((MsKomponentenObject) Geldverkehr.getGeldverkehr()).getDatabase().addObject(this);
    setBetrag(betrag);
    setDatum(datum);
    setBetrifft(betrifft);
    setMahnungsNr(mahnungsNr);
  }

  public void appendAsXmlTo(XmlElement parent) {
    XmlElement eintrag = new XmlElement("mahnPosten");
    eintrag.addXmlElement("kontoID", getAbstractPersonenKonto().getExtID().toString());
    eintrag.addXmlElement("verkaufMahnID", getBetrifft().toString());
    eintrag.addXmlElement("forderungsID", getObjectId().toString());
    eintrag.addXmlElement("offeneMahngebuehr", getOffenerBetrag().toString());
    parent.addXmlElement(eintrag);
  }

  public MsObject getSqlParent() {
    return parent();
  }

  /**
   * Registers first, then resolves the parent through the import data, using the element's
   * customer value as the key of a debtor account.
   */
  public void importData(ImportedData data, XmlElement mahnung) {
    ((MsKomponentenObject) Geldverkehr.getGeldverkehr()).getDatabase().addObject(this);
    setParent(((MsKomponentenObject) Geldverkehr.getGeldverkehr()).getImportData().getObject("DebitorKonto", mahnung.getValue("kunde")));
    setDatum(mahnung.queryGetDate("datum"));
    // The claim amount is interest plus fee, accumulated into the interest amount: 5.00 interest
    // and 2.50 fee give a Betrag of 7.50.
    MsAmount zu_mahnen = mahnung.queryGetAmount("verzugsZinsen");
    zu_mahnen.add(mahnung.queryGetAmount("mahngebuehr"));
    setBetrag(zu_mahnen);
    // The invoice value of the element selects the open item the new position refers to.
    OffenerPosten offener_p = (OffenerPosten) ((MsKomponentenObject) Geldverkehr.getGeldverkehr()).getImportData().getObject("OffenerPosten", mahnung.getValue("rechnung"));
    // Mahnposition anlegen
    MahnPosition m_pos = new MahnPosition(this, getDatum(), offener_p.getOffenerBetrag(), getBetrag(), offener_p, mahnung.queryGetInteger("mahnstufe"));
    // hinzufügen 
    getMahnPositionen().add(m_pos);
    // The position is added on both sides so it can be reached from the claim and from the open
    // item.
    offener_p.getMahnPositionen().add(m_pos);
  }

  /**
   * True as soon as any position reports that it is at its highest dunning level; false for a
   * claim without positions.
   */
  public boolean queryOneMaxMahnstufe() {
    for (int i = 0; i < getMahnPositionen().size(); i++) {
      if (getMahnPositionen().get(i).queryMaxMahnstufe()) return true;
    }
    return false;
  }

  public String getRgBetragAsString() {
    return getBetrag().toString();
  }
  
  public AbstractPersonenKonto getPersonenKonto() {
    // The account is read from the first position, so a claim without positions has no account.
    if (getMahnPositionen().isEmpty()) return null;
    return getMahnPositionen().first().getPersonenKonto();
  }
  
  public boolean queryMaxMahnstufe() {
    AbstractPersonenKonto konto = getPersonenKonto();
    // Only the last claim in the account's list of claims counts as the one at the highest level.
    if (konto == null || konto.getMahnforderungen().isEmpty()) return false;
    return konto.getMahnforderungen().last().equals(this);
  }
  
  public MsString getRechnungsNr() {
    return getMahnungsNr();
  }

  public String getBelegAsString() {
    return getMahnungsNr().toString();
  }
  
  public String getBetragsTyp() {
    return "Mahngebühr";
  }

  public String getArtString() {
    return "Mahnforderung";
  }

  /**
   * Each position is flagged as deleted before the collection is emptied, so the flag stays on the
   * position objects.
   */
  public void removeMahnpositionen() {
    for (int i = 0; i < getMahnPositionen().size(); i++) {
      getMahnPositionen().get(i).setIsGelöscht(true);
    }
    getMahnPositionen().removeAll();
  }

  public MahnPositionen getAktiveMahnPositionen() {
    return getMahnPositionen().getAktivePositionen();
  }

  public String getSkontoAsString() {
    return "";
  }

  public String infoString() {
    return super.infoString();
  }

  public boolean queryRemovable() {
    // Removable only if no payments exist, the claim is not in Bestand, and every position is
    // removable.
    if (getZahlungen().isEmpty() && !isInBestand() && getMahnPositionen().queryRemovable()) {
      return true;
    }
    else {
      return false;
    }
  }

  public boolean isAktiva() {
    return true;
  }
  
  public MsInteger getMaxMahnstufe() {
    MahnPosition max = getMahnPositionen().getPositionMaxMahnstufe();
    // With no positions the level is reported as 0.
    if (max == null) return new MsInteger(0);
    return max.getMahnstufe();
  }

  public boolean isMahnforderung() {
    return true;
  }
  
  public MsBoolean isBezahlt(MsFixedDecimal fd) {
    return super.isBezahlt(fd);
  }
  
  public static void main(String[] args) {
     MahnForderung mahnforderung = new MahnForderung();
     System.out.println("Dummy: "+mahnforderung.toString());
  }
}
