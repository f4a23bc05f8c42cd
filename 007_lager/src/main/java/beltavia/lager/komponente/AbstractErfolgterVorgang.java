/*
 * Represents a completed stock movement whose quantity comes from its places-and-quantities
 * collection rather than from a stored amount. It builds frame data by frame name for several
 * views: place removal, place assignment, movement display, and incoming and outgoing returns. A
 * return is recorded as an AbgangWgRetoure or ZugangWgRetoure in the Lagerteil's Bewegungen, keyed
 * by this Vorgang's object id, and the return sums are read back through that same id. An outgoing
 * return also sends a synchronous request to the Einkauf component and applies the reply. Place
 * redistribution is a two-step sequence: getTheDataForLagerPlaetzeEntnehmen or
 * getTheDataForLagerPlaetzeVergeben fills hilfsLagerPlatzMengen, and registerData later writes
 * that set in place of the current entries.
 */
package beltavia.lager.komponente;

import beltavia.lager.komponente.generated.AbstractErfolgterVorgangGenerated;
import beltavia.system.MsClient;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

//###############################################################
public abstract class AbstractErfolgterVorgang extends AbstractErfolgterVorgangGenerated {
  /**
   * Working set of place quantities shared between the frame-data builders and registerData; each
   * call of either getTheDataForLagerPlaetze method replaces it, and registerData needs it to be
   * filled first.
   */
  protected LagerPlatzMengen hilfsLagerPlatzMengen;
  
  // ####################################################################################
  public AbstractErfolgterVorgang() {
    // Only this constructor assigns _plätzeUndMengen in this class, binding the new collection to
    // this Vorgang; the Integer and MsObject constructors leave the field to the superclass
    // constructors.
    super();
    
    // Bei Erfolgeteten Vorgängen wird die Menge und die Plätze über dieses System dargestellt
    _plätzeUndMengen = new LagerPlue4tzeUndMengen(this);
  }

  // ####################################################################################
  public AbstractErfolgterVorgang(Integer aId) {
    super(aId);
  }

  // ####################################################################################
  public AbstractErfolgterVorgang(MsObject aObjectIdentifier) {
    super(aObjectIdentifier);
  }

  // ####################################################################################
  public void createLagerPlatzUndMenge(MsMenge aMenge, LagerItem aItem) {
    // Delegates to the collection with only the item and quantity.
    getPlätzeUndMengen().createVorgang(aItem, aMenge);
  }
  // ####################################################################################
  public void createLagerPlatzUndMenge(MsMenge aMenge, LagerPlatz aPlatz, LagerItem aItem) {
    // This overload also hands this Vorgang to the collection, along with the item and quantity.
    getPlätzeUndMengen().createVorgang(this, aItem, aMenge);
  }

  // ####################################################################################
  /**
   * Der Abgang wurd wg. einer Retoure rückgängig gemacht
   * Es wird eine Nachricht an eine andere Komponente geschickt
   */
  public void createNachrichtStornoEinLieferungWgRetoure(AbgangWgRetoure aAbgangWgRetoure, MsMenge aMenge, ObjectId aEinkaufObjectID) {
    // The payload is an abgaenge element holding one abgang child, built by
    // out_createStornoEinLieferungWgRetoure.
    XmlElement lNachricht = out_createStornoEinLieferungWgRetoure(aAbgangWgRetoure, aMenge, aEinkaufObjectID);
    XmlMessage lXmlMessage = new XmlMessage(komponenteLager(), komponenteEinkauf(), "request", "createStornoEinkLieferungWgRetoureLager", lNachricht);
    XmlMessage lAntwort = null;

    try {
      // Sends through the Lager singleton's component, cast to MsClient, and blocks until Einkauf
      // answers; any exception is only reported through printError and leaves lAntwort null.
      lAntwort = ((MsClient)((MsKomponentenObject)Lager.getInstance()).getKomponente()).sendRequestAndWait(komponenteEinkauf(), "createStornoEinkLieferungWgRetoureLager", lNachricht);
    } catch (Exception e) {
      MsSystem.printError("Gesendet an Einkauf!!!- createStornoEinkLieferungWgRetoureLager");
    }

    // Only a reply without error is applied; it writes the Einkauf id into each listed
    // AbgangWgRetoure. A null or failed reply leaves every movement unchanged.
    if (lAntwort != null && !lAntwort.hasError()) {
      in_createStornoEinLieferungWgRetoure(lAntwort);
    } else {
      lAntwort = new XmlMessage();
    }
  }

  // ####################################################################################
  public MsFixedDecimal getAnzahlAbgangWgRetoure() {
    // Count part of the summed outgoing-return quantity, without its unit.
    return getSummeAbgangWgRetoure().getAnzahl();
  }

  // ####################################################################################
  public int getAnzahlBelegterPlaetze() {
    // Each entry of the places-and-quantities collection counts as one occupied place.
    return getPlätzeUndMengen().size();
  }

  // ####################################################################################
  public MsFixedDecimal getAnzahlZugangWgRetoure() {
    // Count part of the summed incoming-return quantity, without its unit.
    return getSummeZugangWgRetoure().getAnzahl();
  }

  // ####################################################################################
  public MsString getChargennummer() {
    return new MsString("???");
  }

  // ####################################################################################
  public Kategorie getKategorie() {
    return Lager.getInstance().getKategorie(this);
  }

  // ####################################################################################
  public MsMenge getMenge() {
    // The quantity is taken from the places-and-quantities collection each time it is asked for,
    // not from a stored field.
    return getPlätzeUndMengen().getMenge();
  }

  // ####################################################################################
  /**
   * Menge die entnommen/hinzugefügt wurde, abzüglich der Retoure
   * 
   */
  public MsMenge getMengeNachRetoure() {
    // Example: 10 units recorded on the places and 3 units already returned outward gives 7.
    return MsMenge.sub(getPlätzeUndMengen().getMenge(), getSummeAbgangWgRetoure());
  }

  // ####################################################################################
  public MsMenge getSummeAbgangWgRetoure() {
    // Filters the Lagerteil's movements by this Vorgang's object id, the same id
    // retoureAbgangRegistrieren passes when it creates each AbgangWgRetoure.
    return getLagerTeil().getBewegungen().getAlleBewegAbgangWgRetoure(createObjectId()).getSumme();
  }

  // ####################################################################################
  public MsMenge getSummeZugangWgRetoure() {
    // Same lookup as for outgoing returns, but over the ZugangWgRetoure movements that
    // retoureZugangRegistrieren creates.
    return getLagerTeil().getBewegungen().getAlleBewegZugangWgRetoure(createObjectId()).getSumme();
  }

  // ####################################################################################
  public ParameterHashtable getTheDataFor(String aFrameName) {
    // Frame names match case-insensitively, and any name not listed here falls through to the
    // superclass.
    if (aFrameName.equalsIgnoreCase("LagerplaetzeEntnehmenFrame")) {
      return getTheDataForLagerPlaetzeEntnehmen();
    } else
    if (aFrameName.equalsIgnoreCase("LagerplaetzeVergebenFrame")) {
      return getTheDataForLagerPlaetzeVergeben();
    } else
    if (aFrameName.equalsIgnoreCase("LagerBewegungAnzeigenFrame")) {
      return getTheDataForLagerBewegungAnzeigen();
    } else
    if (aFrameName.equalsIgnoreCase("LagerzugangRetoureFrame")) {
      return getTheDataForLagerZugangRetoure();
    } else
    if (aFrameName.equalsIgnoreCase("LagerabgangRetoureFrame")) {
      return getTheDataForLagerAbgangRetoure();
    }
    
    return super.getTheDataFor(aFrameName);
  }

  // ####################################################################################
  public ParameterHashtable getTheDataForLagerAbgangRetoure() {
    ParameterHashtable<String, Object> lData;
    
    // The array pairs a type name with a key; the ParameterHashtable is built from these pairs
    // before any value is put.
    String[] keys = {
      "String", "spezifikation",
      "String", "abgangstyp",
      "Menge", "mengeneinheit",
      "Menge", "mengeneinheit1",
      "String", "bemerkung"
    };

    lData = new ParameterHashtable<String, Object>(keys);
    
    lData.putString("spezifikation", getLagerteilSpezifikation());
    lData.putString("abgangstyp", getVorgangBetrifft());
    
    // Total quantity over all items of the Lagerteil, not just this Vorgang's quantity.
    MsMenge lGesamtMenge = getLagerTeil().getItems().getGesamtMenge();
    MsMenge.sub(lGesamtMenge, getSummeAbgangWgRetoure());
    // The same lGesamtMenge object goes into both quantity fields.
    lData.putMenge("mengeneinheit", lGesamtMenge);
    lData.putMenge("mengeneinheit1", lGesamtMenge);
    lData.putString("bemerkung", getBemerkung());

    return lData;
  }

  // ####################################################################################
  public ParameterHashtable getTheDataForLagerBewegungAnzeigen() {
    ParameterHashtable<String, Object> lData;
    
    String[] keys = { 
      "Datum", "bewegungsdatum",
      "String", "zugangsOderAbgangstyp",
      "String", "spezifikation",
      "Menge", "mengeneinheit"
    };

    lData = new ParameterHashtable<String, Object>(keys);
    
    // Date and type label come from the abstract methods that each subclass supplies.
    lData.putDatum("bewegungsdatum", getZugangAbgangDate());
    lData.putString("zugangsOderAbgangstyp", getVorgangBezeichnungForBewegungen());
    lData.putString("spezifikation", getLagerteilSpezifikation());
    lData.putMenge("mengeneinheit", getMenge());

    return lData;
  }

  // ####################################################################################
  /**
   * Verteilung der Entnahme
   */
  public ParameterHashtable getTheDataForLagerPlaetzeEntnehmen() {
    ParameterHashtable<String, Object> lData;
    
    String[] keys = { 
      "NamedObjectId", "lagerplaetze3",
      "NamedObjectIds", "alleLagerplaetze3",
      "Menge", "mengeneinheit",
      "Menge", "zugangsmenge",
      "Integer", "anzahlBelegterPlaetze"
      };

    lData = new ParameterHashtable<String, Object>(keys);

    // Starts from every place of the Lagerteil's Kategorie except the default place, plus this
    // Vorgang's current entries; the last argument is true here and false in the assignment
    // variant.
    hilfsLagerPlatzMengen = LagerPlatzMengen.createPlatzMengenForEntnahme(this, Lager.getInstance().getAlleLagerPlätzeOhneDefault(getLagerTeil().getKategorie()), getPlätzeUndMengen(), true);

    // Fills the list of all place ids together with the selected id, both taken from the freshly
    // built working set.
    lData.putNamedObjectIdsAndId("alleLagerplaetze3", "lagerplaetze3", hilfsLagerPlatzMengen.asTableIds());
    // Both quantity fields start at the quantity after returns, for example 10 minus 3 returned
    // gives 7.
    lData.putMenge("mengeneinheit", getMengeNachRetoure());
    lData.putMenge("zugangsmenge", getMengeNachRetoure());
    lData.putInteger("anzahlBelegterPlaetze", getAnzahlBelegterPlaetze());

    return lData;
  }

  // ####################################################################################
  public ParameterHashtable getTheDataForLagerPlaetzeVergeben() {
    ParameterHashtable<String, Object> lData;
    
    String[] keys = { 
      "NamedObjectId", "lagerplaetze3",
      "NamedObjectIds", "alleLagerplaetze3",
      "Menge", "mengeneinheit",
      "Menge", "zugangsmenge",
      "Integer", "anzahlBelegterPlaetze"
      };

    lData = new ParameterHashtable<String, Object>(keys);

    // Same inputs as the removal variant, but built for assignment and with the flag set to false;
    // the result also lands in hilfsLagerPlatzMengen for registerData.
    hilfsLagerPlatzMengen = LagerPlatzMengen.createPlatzMengenForVergabe(this, Lager.getInstance().getAlleLagerPlätzeOhneDefault(getLagerTeil().getKategorie()), getPlätzeUndMengen(), false);

    lData.putNamedObjectIdsAndId("alleLagerplaetze3", "lagerplaetze3", hilfsLagerPlatzMengen.asTableIds());
    lData.putMenge("mengeneinheit", getMengeNachRetoure());
    lData.putMenge("zugangsmenge", getMengeNachRetoure());
    lData.putInteger("anzahlBelegterPlaetze", getAnzahlBelegterPlaetze());
    
    return lData;
  }

  // ####################################################################################
  public ParameterHashtable getTheDataForLagerZugangRetoure() {
    ParameterHashtable<String, Object> lData;
    
    String[] keys = {
      "String", "spezifikation",
      "String", "zugangstyp",
      "Menge", "mengeneinheit",
      "Menge", "mengeneinheit1",
      "String", "bemerkung"
    };

    lData = new ParameterHashtable<String, Object>(keys);
    
    lData.putString("spezifikation", getLagerteilSpezifikation());
    // The type text reuses getVorgangBetrifft behind the prefix, so it needs the same colon in
    // getVorgang's text.
    lData.putString("zugangstyp", "Retoure wegen " + getVorgangBetrifft());
    
    // Quantity that can still come back in: for example, 10 units minus 4 already returned inward
    // leaves 6, which both quantity fields show.
    MsMenge lMengeZumZurückführen = MsMenge.sub(getMenge(), getSummeZugangWgRetoure());

    lData.putMenge("mengeneinheit", lMengeZumZurückführen);
    lData.putMenge("mengeneinheit1", lMengeZumZurückführen);
    lData.putString("bemerkung", getBemerkung());
    
    return lData;
  }

  // ####################################################################################
  public String getVorgangBetrifft() {
    // Keeps the text of getVorgang before its first colon and appends the description, so "abc:42"
    // becomes "abc " plus getVorgangBezeichnung(); the text must contain a colon.
    return (String.valueOf(getVorgang()).substring(0, String.valueOf(getVorgang()).indexOf(":")) + " " + getVorgangBezeichnung());
  }

  // ####################################################################################
  /**
   * Für die Bewegungs-Visualisierung
   */
  abstract public String getVorgangBezeichnungForBewegungen();

  // ####################################################################################
  /**
   * Für den Lagerteil-Eintrag der Visualisierung
   */
  abstract public String getVorgangsTyp();

  // ####################################################################################
  public abstract MsDate getZugangAbgangDate();

  // ####################################################################################
  /**
   * Eine Nachricht kam an wg der  Wiederherstellung einer zurückgegebenen Menge von Einkauf
   */
  public void in_createStornoEinLieferungWgRetoure(XmlElement aAbgangElement) {
    // Only abgangsID and einkaufID are read; the abgangsID text resolves the movement through the
    // Lager singleton, and the cast expects an AbgangWgRetoure.
    AbgangWgRetoure lAbgangWgRetoure = (AbgangWgRetoure)Lager.getInstance().getTheObject(aAbgangElement.getChild("abgangsID").getText());

    lAbgangWgRetoure.setLieferposition(new ObjectId(aAbgangElement.getChild("einkaufID").getText()));

    lAbgangWgRetoure.updateDatabase();
  }

  // ####################################################################################
  /**
   * Eine Nachricht kam an wg der  Wiederherstellung einer zurückgegebenen Menge von Einkauf
   */
  public void in_createStornoEinLieferungWgRetoure(XmlMessage aAbgänge) {
    // Mirrors the shape built by out_createStornoEinLieferungWgRetoure: the first child of
    // theMessage is taken as the abgaenge list, and each abgang child is applied in order.
    XmlElement lAbgänge = ((XmlElement)aAbgänge.getXmlElement("theMessage")).getChildren().get(0);
  
    for (int i = 0; i < lAbgänge.getChildren().size(); i++) {
    	in_createStornoEinLieferungWgRetoure(((XmlElement)lAbgänge.getChildren().get(i)));
    }
  }

  // ####################################################################################
  public String infoString() {
    return super.infoString();
  }

  // ####################################################################################
  public boolean isErfolgteBewegung() {
    // Fixed true for every completed Vorgang.
    return true;
  }

  // ####################################################################################
  public XmlElement out_createStornoEinLieferungWgRetoure(AbgangWgRetoure aAbgangWgRetoure, MsMenge aMenge, ObjectId aEinkaufObjectID) {
    // Builds abgaenge with one abgang child carrying abgangsID, einkaufID and menge as text; the
    // reply handler expects the same element names.
    XmlElement lAbgänge = new XmlElement("abgaenge");

    XmlElement lAbgang = new XmlElement("abgang");

    lAbgang.addXmlElement(new XmlElement("abgangsID", aAbgangWgRetoure.getObjectId().toString()));
    lAbgang.addXmlElement(new XmlElement("einkaufID", aEinkaufObjectID.toString()));
    lAbgang.addXmlElement(new XmlElement("menge", aMenge.toString()));

    lAbgänge.addXmlElement(lAbgang);

    return lAbgänge;
  }

  // ###############################################################
  // ###############################################################
  public void registerData() {
    // Order matters: items are corrected first, and then every working-set entry with a non-zero
    // quantity fetches its item before the current entries are deleted.
    getPlätzeUndMengen().korrektItems();

    // New places get their items now, while the old entries still tell this Vorgang's batch number.
    for (int i = 0; i < hilfsLagerPlatzMengen.size(); i++) {
      if (hilfsLagerPlatzMengen.get(i).getMenge().isNotZero()) hilfsLagerPlatzMengen.get(i).getLagerItem();
    }

    // Current entries are removed from the database and from memory before the working set
    // registers itself, and a single commit closes the whole change.
    getPlätzeUndMengen().removeAllFromDatabase();
    getPlätzeUndMengen().removeAll();

    hilfsLagerPlatzMengen.registerData();

    commit();
  }

  // ####################################################################################
  public void retoureAbgangRegistrieren(MsMenge aRetoureMenge, MsDate aDate, MsString aBemerkung) {
    // The Lagerteil picks the places to take the returned quantity from.
    LagerPlue4tzeUndMengen lLagerPlätzeUndMengen = getLagerTeil().calcLagerPlätzeUndMengenForAbgang(aRetoureMenge);
    // The new AbgangWgRetoure references this Vorgang's object id, which is the id
    // getSummeAbgangWgRetoure filters on.
    AbgangWgRetoure lAbgangWgRetoure = new AbgangWgRetoure(getLagerTeil(), createObjectId(), aRetoureMenge, aDate, aBemerkung, lLagerPlätzeUndMengen);

    // The movement is added before Einkauf is notified, so the message carries the id of the
    // movement just created; getVorgang serves as the Einkauf reference.
    getLagerTeil().getBewegungen().add(lAbgangWgRetoure);
    createNachrichtStornoEinLieferungWgRetoure(lAbgangWgRetoure, aRetoureMenge, getVorgang());
    updateDatabase();
  }

  // ####################################################################################
  public void retoureZugangRegistrieren(MsMenge aRetoureMenge, MsDate aDate, MsString aBemerkung) {
    // Incoming return: the Lagerteil chooses the places for the returned quantity, and unlike an
    // outgoing return no message goes to Einkauf.
    LagerPlue4tzeUndMengen lLagerPlätzeUndMengen = getLagerTeil().calcLagerPlätzeUndMengen(aRetoureMenge);
    ZugangWgRetoure lZugangWgRetoure = new ZugangWgRetoure(getLagerTeil(), createObjectId(), aRetoureMenge, aDate, aBemerkung, lLagerPlätzeUndMengen);

    getLagerTeil().getBewegungen().add(lZugangWgRetoure);

    updateDatabase();
  }

  // ####################################################################################
  public void set(MsMenge aMenge, MsDate aDate, ObjectId aReferenz) {
    // aMenge is not stored here, because a completed Vorgang takes its quantity from the
    // places-and-quantities collection.
    setDate(aDate);
    setVorgang(aReferenz);
  }

  // ####################################################################################
  public void setPlätzeUndMengen(LagerPlue4tzeUndMengen aLagerPlätzeUndMengen) {
    // Adds the given entries to the existing collection instead of replacing it, so calling this
    // twice accumulates entries.
    _plätzeUndMengen.addAll(aLagerPlätzeUndMengen);
  }

  // ####################################################################################
  public String tableName(String aColumnName) {
    if (aColumnName.equalsIgnoreCase("Lagerverwaltung")) {
      // Row for the Lagerverwaltung column: five pipe-separated fields (type, specification,
      // quantity, unit of the starting quantity, date); other columns go to the superclass.
      return getVorgangsTyp() + "|" + getLagerteilSpezifikation() + "|" + getMenge().mengeString() + "|" + getAusgangsMenge().getEinheit() + "|" + getDate().toString();
    }
    
    return super.tableName(aColumnName);
  }

  // ####################################################################################
  public MsMenge getNochGeblieben() {
    // For a completed Vorgang the remaining quantity is simply its current quantity.
    return getMenge();
  }

}
