/*
 * Represents an expected stock movement that holds a planned Ausgangsmenge and a Menge reached so
 * far, with what remains derived as their difference. It supplies frame data for changing
 * quantities and for removing from places. The place data is delegated to a new Abgang from the
 * subclass's createAbgang. It builds pipe-separated table rows per column name. Data stored from
 * LagerzugangMengeAendernFrame is routed to createVorgang, which has an empty body here.
 */
package beltavia.lager.komponente;

import beltavia.lager.komponente.generated.AbstractErwarteterVorgangGenerated;
import beltavia.system.MsBoolean;
import beltavia.system.MsDate;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

//###############################################################
public abstract class AbstractErwarteterVorgang extends AbstractErwarteterVorgangGenerated {

  // ####################################################################################
  public AbstractErwarteterVorgang() {
  }

  // ####################################################################################
  public AbstractErwarteterVorgang(Integer aId) {
    super(aId);
  }

  // ####################################################################################
  public AbstractErwarteterVorgang(MsObject aObjectIdentifier) {
    super(aObjectIdentifier);
  }

  // ####################################################################################
  // ####################################################################################
  // ####################################################################################
  public String infoString() {
    return super.infoString();
  }

  // ####################################################################################
  public void set(MsMenge aMenge, MsDate aDate, ObjectId aReferenz) {
    // Unlike a completed Vorgang, this stores the given quantity as well as the date and
    // reference.
    setMenge(aMenge);
    setDate(aDate);
    setVorgang(aReferenz);
  }

  // ####################################################################################
  public MsMenge getErwarteteMenge() {
    // Same value as getNochErwartet: Ausgangsmenge minus Menge.
    return getNochErwartet();
  }

  // ####################################################################################
  public String getMengeneinheit() {
    // Unit of the planned starting quantity, as text.
    return getAusgangsMenge().getEinheit().toString();
  }

  // ####################################################################################
  /**
   * Eingehende Nachricht aus der Oberflaeche:
   * Der Aufrufer moechte Daten erhalten, die er zum Darstellen des Frames benoetigt
   */
  public ParameterHashtable getTheDataFor(String aFrameName) {
    // Logs every request before matching frame names case-insensitively; unknown names go to the
    // superclass.
    MsSystem.println("AbstractErwarteterVorgang getTheDataFor: " + aFrameName);

    if (aFrameName.equalsIgnoreCase("LagerplaetzeEntnehmenFrame")) {
      return getTheDataForLagerPlaetzeEntnehmen();
    } else
    if (aFrameName.equalsIgnoreCase("LagerabgangMengeAendernFrame")) {
      return getTheDataForLagerAbgangMengeÄndern();
    } else
    if (aFrameName.equalsIgnoreCase("LagerzugangMengeAendernFrame")) {
      return getTheDataForMengeAendern();
    }

    return super.getTheDataFor(aFrameName);
  }

  // ####################################################################################
  abstract public AbstractAbgang createAbgang();

  // ####################################################################################
  public ParameterHashtable getTheDataForLagerPlaetzeEntnehmen() {
    // The Abgang from createAbgang must be an AbstractErfolgterVorgang, or the cast throws; its
    // place working set is built on that new object, not on this one.
    ParameterHashtable lData = ((AbstractErfolgterVorgang)createAbgang()).getTheDataForLagerPlaetzeEntnehmen();

    return lData;
  }

  // ####################################################################################
  public String getHerkunft() {

    // Default origin text, shown first in the fallback table row.
    return "unbekannt";
  }

  // ####################################################################################
  public MsMenge getGelieferteMenge() {
    // Returns the planned starting quantity, which getTheDataForMengeAendern shows as the expected
    // quantity.
    return getAusgangsMenge();
  }

  // ####################################################################################
  public MsString getLagerteilSpezifikation() {
    return getLagerTeil().getSpezifikation();
  }

  // ####################################################################################
  public MsMenge getRestMenge() {
    // As in getNochErwartet, the operands are copied here.
    return MsMenge.sub(getAusgangsMenge().copy(), getMenge().copy());
  }

  // ####################################################################################
  public ParameterHashtable getTheDataForLagerAbgangMengeÄndern() {
    ParameterHashtable<String, Object> lData;
    
    String[] keys = { 
      "String", "produktionsauftragsnummer",
      "String", "spezifikation",
      "Menge", "reservierteMenge",
      "Menge", "nochReserviert",
      "Menge", "verfügbareMenge",
      "Menge", "entnommeneMenge",
      "Boolean", "wasTunMitReservierung",
      "Boolean", "wasTunMitReservierung1"
    };

    lData = new ParameterHashtable<String, Object>(keys);

    lData.putString("produktionsauftragsnummer", getVorgangBezeichnung());
    lData.putString("spezifikation", getLagerteilSpezifikation());
    // Reserved is the planned starting quantity; still reserved is that quantity minus Menge, for
    // example 10 minus 4 gives 6.
    lData.putMenge("reservierteMenge", getAusgangsMenge());
    lData.putMenge("nochReserviert", getNochGeblieben());
    // Available quantity is the total over all items of the Lagerteil.
    lData.putMenge("verfügbareMenge", getLagerTeil().getItems().getGesamtMenge());
    // Removed quantity starts empty for entry in the frame; the two flags start as true and false.
    lData.putMenge("entnommeneMenge", new MsMenge());
    lData.putBoolean("wasTunMitReservierung", new MsBoolean(true));
    lData.putBoolean("wasTunMitReservierung1", new MsBoolean(false));
    
    return lData;
  }

  // ####################################################################################
  public ParameterHashtable getTheDataForMengeAendern() {
    ParameterHashtable<String, Object> lData;
    
    String[] keys = { 
      "String", "zugangstyp",
      "String", "vorgangsnummer",
      "String", "spezifikation",
      "Menge", "lieferMenge",
      "Menge", "erwarteteMenge",
      "FixedDecimal", "erwarteteMengeMinusLiefermenge",
      "String", "chargennummer"
      };

    lData = new ParameterHashtable<String, Object>(keys);

    lData.putString("zugangstyp", getZugangstyp());
    lData.putString("vorgangsnummer", getVorgangBezeichnung());
    lData.putString("spezifikation", getLagerteilSpezifikation());
    // Expected quantity shows getGelieferteMenge, which is the Ausgangsmenge.
    lData.putMenge("erwarteteMenge", getGelieferteMenge());
    // Only the count is passed: with Ausgangsmenge 10 and Menge 4 this is 6.
    lData.putFixedDecimal("erwarteteMengeMinusLiefermenge", getErwarteteMenge().getAnzahl());
    // Delivery quantity and batch number start empty for the user to fill in;
    // storeTheDataForLagerZugangMengeÄndern reads them back.
    lData.putMenge("lieferMenge", new MsMenge());
    lData.putString("chargennummer", new MsString());
    
    return lData;
  }

  // ####################################################################################
  public String tableName(String aColumnName) {
    if (aColumnName.equalsIgnoreCase("alleAbgangsvorschlaege")) {
      // Each supported column yields its own pipe-separated layout.
      return getVorgangBezeichnung() + "|" + getLagerteilSpezifikation() + "|"  + getNochGeblieben().mengeString() + "|" + getAusgangsMenge().mengeString() + "|" + getLagerTeil().getItems().getGesamtMenge().mengeString() + "|";
    } else
    if (aColumnName.equalsIgnoreCase("alleLagerteilBewegungen")) {
      return getTyp() + "|" + getVorgangBezeichnung() + "|" + getNochGeblieben().mengeString() + "|" + getDate().toString();
    } else
    if (aColumnName.equalsIgnoreCase("alleLagerbewegungen")) {
      return getSpezifikation() + "|" + getLagerteilSpezifikation() + "|" + getMenge().mengeString() + "|" + "------" + "|" + "------" + "|";
    }

    // Any other column name gets this default row instead of the superclass result.
    return getHerkunft() + "|" + getSpezifikation() + "|" + getLagerteilSpezifikation() + "|" + getAusgangsMenge().mengeString() + "|" + getNochErwartet().mengeString() + "|";
  }

  // ####################################################################################
  public void createVorgang(MsMenge aMenge, MsString aChargenNummer) {
  }

  // ####################################################################################
  // ####################################################################################
  public AbstractErfolgterVorgang zugangRegistrieren() {
    // Returns null at this level.
    return null;
  }

  // ####################################################################################
  public void storeTheDataFor(String aFrameName, ParameterHashtable aData) {
    // The lowercase literal still matches LagerzugangMengeAendernFrame, because the comparison
    // ignores case.
    if (aFrameName.equalsIgnoreCase("lagerzugangmengeaendernframe")) {
      storeTheDataForLagerZugangMengeÄndern(aData);
    } else {
      super.storeTheDataFor(aFrameName, aData);
    }
  }

  // ####################################################################################
  public void storeTheDataForLagerZugangMengeÄndern(ParameterHashtable aData) {
    // Reads the entered delivery quantity and batch number and passes both to createVorgang, which
    // does nothing unless a subclass overrides it.
    MsMenge lMenge = aData.getMenge("liefermenge");
    MsString lChargenNummer = aData.getString("chargennummer");

    createVorgang(lMenge, lChargenNummer);
  }

  // ####################################################################################
  public void addLiefermenge(MsMenge aMenge) {
    // Adds the delivered amount to the object that getMenge returns, then persists through
    // updateDatabase.
    getMenge().add(aMenge);
    updateDatabase();
  }

  // ###############################################################
  public MsMenge getNochErwartet() {
    // Example: Ausgangsmenge 10 with Menge 4 gives 6 still expected.
    return MsMenge.sub(getAusgangsMenge().copy(), getMenge().copy());
  }

  // ####################################################################################
  public MsMenge getNochGeblieben() {
    // Same calculation as getNochErwartet; it feeds the still-reserved field and two table rows.
    return MsMenge.sub(getAusgangsMenge().copy(), getMenge().copy());
  }

}
