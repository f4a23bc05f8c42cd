package beltavia.einkauf.komponente;
import beltavia.einkauf.komponente.generated.AnfrageFufcrKalkulationGenerated;
import beltavia.einkauf.komponente.generated.EinkaufGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsFound;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.TwnChart3DAmountBased;
import beltavia.system.TwnChart3DItemBased;
import beltavia.system.TwnChart3DMonthBased;
import beltavia.system.TwnLegendenTyp;
import beltavia.system.TwnStatistikItemTyp;
import beltavia.system.TwnVergleichsTyp;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.Geschue4ftsjahr;

public class Einkauf extends EinkaufGenerated {

  public void appendAsXmlToUmsätzeProGruppe(XmlElement parent, MsDateRange zeitraum) {
    XmlElement statistik = new XmlElement("alleUmsaetze");
    XmlElement titel = new XmlElement("titel");
    XmlElement alleGruppen = new XmlElement("alleGruppen");
    XmlElement summen = new XmlElement("summeGesamt");
    EinkRechnungsPositionen alleRePos = getAlleRechnungsPositionenFor(zeitraum);
    // Both sets are filtered from one load: the positions in the period and those of the previous
    // year, so the totals can set current against prior figures.
    EinkRechnungsPositionen vonAbjetzt = getRechnungspositionenImRange(alleRePos, zeitraum);
    EinkRechnungsPositionen vom = getRechnungspositionenVorjahr(alleRePos, zeitraum);
    appendAsXmlToTitelUmsätzeProGruppe(titel);
    appendAsXmlToGruppe(alleGruppen, zeitraum);
    appendAsXmlToSummenGesamt(summen, vonAbjetzt, vom, zeitraum, true);
    // The child elements are filled before statistik is attached; the order titel, groups, totals
    // is the order they appear in the output.
    parent.addXmlElement(statistik);
    statistik.addXmlElement(titel);
    statistik.addXmlElement(alleGruppen);
    statistik.addXmlElement(summen);
  }

  public void appendAsXmlToUmsätzeProLieferant(
      XmlElement parent, MsDateRange zeitraum) {
    XmlElement statistik = new XmlElement("alleUmsaetze");
    XmlElement titel = new XmlElement("titel");
    XmlElement alleLieferanten = new XmlElement("alleLieferanten");
    XmlElement summen = new XmlElement("summeGesamt");
    EinkRechnungsPositionen alleRePos = getAlleRechnungsPositionenFor(zeitraum);
    EinkRechnungsPositionen vonAbjetzt = getRechnungspositionenImRange(alleRePos, zeitraum);
    EinkRechnungsPositionen vom = getRechnungspositionenVorjahr(alleRePos, zeitraum);
    appendAsXmlToTitelUmsätzeProLieferant(titel);
    appendAsXmlToLieferant(alleLieferanten, zeitraum);
    appendAsXmlToSummenGesamt(summen, vonAbjetzt, vom, zeitraum, true);
    parent.addXmlElement(statistik);
    statistik.addXmlElement(titel);
    statistik.addXmlElement(alleLieferanten);
    statistik.addXmlElement(summen);
  }

  public void appendMaterialienAsXmlTo(XmlElement parent, XmlElement requestXml) {
  }

  public void appendMaterialKostenAsXmlTo(
      XmlElement parent, XmlElement requestXml) {
    MsMenge menge = new MsMenge(requestXml.getChild("menge").getText());
    // ObjectId gibt es nur wenn ein vorhandenes Material gemeint ist.
    // ansonsten ist dort die Artikelnummer des Lieferanten gespeichert.
    String anfragebezug = requestXml.getChild("anfragebezug").getText();
    String materialId = requestXml.getChild("materialID").getText();
    AbstractMaterialLeaf materialLeaf;
    // An empty anfragebezug means materialID names an existing material; otherwise anfragebezug is
    // the object id of a request calculation and materialID is not used.
    if (anfragebezug.equals("")) {
      try {
        materialLeaf = (AbstractMaterialLeaf) getTheObject(materialId);
        materialLeaf.addMaterialKostenAsXmlTo(parent, menge);
      } catch (Exception e) {
        MsSystem.println("ObjectIdException - Einkauf appendMaterialKostenAsXmlTo: materialID = " + materialId);
        EinkLieferinformationen artikel = new EinkLieferinformationen(); // leeres Einkaufmaterial
        artikel.addMaterialKostenAsXmlTo(parent, menge);
      }
    } else {
      try {
        KalkulationFufcrAnfragen anfrage = (KalkulationFufcrAnfragen)
            getTheObject(anfragebezug);
        anfrage.addMaterialKostenAsXmlTo(parent, menge);
      } catch (Exception e) {
        MsSystem.println("ObjectIdException - Einkauf appendMaterialKostenAsXmlTo: anfragebezug = " + anfragebezug);
        AnfragenFufcrKalkulation anfrage = new AnfragenFufcrKalkulation(); // leere Kalkulation für Anfragen
        anfrage.addMaterialKostenAsXmlTo(parent, menge);
      }
    }

  }

  public void appendMaterialIstKostenAsXmlTo(XmlElement parent,
                                             XmlElement requestXml) {
    MsMenge menge = new MsMenge(requestXml.getChild("menge").getText());
    ObjectId lagerteilId = new ObjectId(requestXml.getChild("LagerteilId").getText());
    MsFound found = getMaterialien().searchLagerteil(lagerteilId);
    // An unknown stock part id adds nothing to parent; the caller then gets no cost element rather
    // than an empty one.
    if (found.notNil()) {
      AbstractMaterialLeaf lagerteil = (AbstractMaterialLeaf) found.result();
      lagerteil.addMaterialKostenAsXmlTo(parent, menge);
    }
  }

  /**
   * The body matches appendMaterialIstKostenAsXmlTo, so target and actual costs come from the same
   * stock part for the same quantity.
   */
  public void appendMaterialSollKostenAsXmlTo(XmlElement parent,
                                              XmlElement requestXml) {
    MsMenge menge = new MsMenge(requestXml.getChild("menge").getText());
    ObjectId lagerteilId = new ObjectId(requestXml.getChild("LagerteilId").getText());
    MsFound found = getMaterialien().searchLagerteil(lagerteilId);
    if (found.notNil()) {
      AbstractMaterialLeaf lagerteil = (AbstractMaterialLeaf) found.result();
      lagerteil.addMaterialKostenAsXmlTo(parent, menge);
    }
  }

  public void appendNodesAsXmlTo(XmlElement parent, XmlElement requestXml) {
  }

 // Anfrage-XML für Bestellvorschläge einer Kategorie zum Bereitstellungsdatum
 public XmlElement bestellvorschlägeAsXml(Kategorie kategorie,MsDate bereitstellungsdatum) {
   XmlElement result = new XmlElement("Materialkategorien");
   XmlElement kategorieTag = new XmlElement("Materialkategorie");
   result.addXmlElement(kategorieTag);
   // The category id is read through MsObject, so every Kategorie passed here must also be an
   // MsObject or the cast fails.
   kategorieTag.addXmlElement("MaterialkategorieId",((MsObject)kategorie).getObjectId().toString());
   kategorieTag.addXmlElement("bereitstellungsdatum",bereitstellungsdatum.toString());
   return result;
 }


  public void copyAnfrageAsXmlTo(XmlElement parent, XmlElement requestXml,
                                 XmlElement kopieBezugXmlElement) {
    KalkulationFufcrAnfragen origAnfrage = (KalkulationFufcrAnfragen) getTheObject(
        kopieBezugXmlElement.getObjectId("einkaufID"));
    String kalkString = kopieBezugXmlElement.getChild("kalkString").getText();
    AbstractMaterial material =
        (AbstractMaterial) getTheObject(
            kopieBezugXmlElement.getObjectId("material"));
    // The request text itself is the id for the new calculation, and the copy is keyed by it.
    ObjectId kalkId = new ObjectId(requestXml.getText());
    KalkulationFufcrAnfragen neueKalkulation = null;
    // Services keep their external costs for requests in a separate list from other materials, so
    // the new calculation is created in the list matching the material kind.
    if (material.isLeistung()) {
      neueKalkulation = ( (LieferantLeistung) material).
          getFremdkostenFürAnfragen().newItem(kalkId, kalkString);
    } else {
      neueKalkulation = ( (AbstractMaterialLeaf) material).
          getVerwendeteAnfragen().newItem(kalkId, kalkString);
    }
    // The requests of the original are copied with the new calculation as owner, so changes to the
    // copy leave the original untouched.
    neueKalkulation.setAnfragen(origAnfrage.getAnfragen().copy(neueKalkulation));
    parent.addXmlElement("kalkulationFuerAnfragen", "" +
                         ( (MsObject) neueKalkulation).getObjectId().toString());
  }

  public AnswerObject createBestellungDienstleistungen(XmlElement parameter) {
    // The table declares the three keys the answer carries; the success and failure branches both
    // set all three.
    ParameterHashtable ph = new ParameterHashtable(new String[]{"String",
        "menge", "String", "bestellID", "String", "anfrageposition"});
    ObjectId parentWerkstoff = new ObjectId(parameter.getChild("abgabeID").getText());
    MsMenge menge = new MsMenge(parameter.getChild("menge").getText());
    KalkulationFufcrAnfragen anfrage = (KalkulationFufcrAnfragen) getTheObject(
        parameter.getChild("anfrage").getText());
    try {
      EinkBestellPosition bestellung = anfrage.createBestellungDienstleistungen(
          ((AnfrageFufcrKalkulationGenerated) anfrage.getAnfragen().getVerwendet()).getPosition(),
          menge, parentWerkstoff);
      ph.putString("menge", bestellung.getMenge().mengeStringMitEinheit());
      ph.putString("bestellID", ((MsObject) bestellung.getAbrufe().first()).getObjectId().
                   toString());
      ph.putString("anfrageposition",
                   ( (MsObject) bestellung.getAusgangsPosition()).getObjectId().
                   toString());
      return new AnswerObject(parentWerkstoff, (MsObject) bestellung, ph);
    } catch (Exception e) {
      // ohne Anfrage wird eine leere Antwort geliefert
      MsSystem.println("Error: Einkauf - createBestellungDienstleistungen: keine Anfrage vorhanden!!");
      MsSystem.printStackTrace(e);
      ph.putString("menge", new MsMenge().mengeStringMitEinheit());
      ph.putString("bestellID", new MsObject().toString());
      ph.putString("anfrageposition", new MsObject().toString());
      return new AnswerObject(parentWerkstoff, (MsObject) new MsObject(), ph);
    }
  }

  public void createBuchungFremdeFaktura(XmlElement requestXml) {
    ObjectId buchungsId = new ObjectId(requestXml.getChild("buchungID").getText());
    ObjectId itemId = new ObjectId(requestXml.getChild("betrifft").getText());
    TwFakturaPosition fakturapositionen = (TwFakturaPosition) getTheObject(
        itemId);
    fakturapositionen.setBuchung(buchungsId);
    fakturapositionen.updateDatabase();
  }

  public void createBuchungFremdeGutschrift(XmlElement requestXml) {
    ObjectId buchungsId = new ObjectId(requestXml.getChild("buchungID").getText());
    ObjectId itemId = new ObjectId(requestXml.getChild("betrifft").getText());
    TwFakturaPosition fakturapositionen = (TwFakturaPosition) getTheObject(
        itemId);
    fakturapositionen.setBuchung(buchungsId);
    fakturapositionen.updateDatabase();
  }

  public void createBuchungFremdeRechnung(XmlElement requestXml) {
    ObjectId buchungsId = new ObjectId(requestXml.getChild("buchungID").getText());
    ObjectId itemId = new ObjectId(requestXml.getChild("betrifft").getText());
    EinkRechnungsPosition rechnungsposition = (EinkRechnungsPosition) getTheObject(
        itemId);
    rechnungsposition.setBuchung(buchungsId);
    rechnungsposition.updateDatabase();
  }

  public AnswerObject createEinkaufNode(XmlElement requestXml) {
    ObjectId kalkNode = new ObjectId(requestXml.getChild("kalkNode").getText());
    MsString kalkInfo = new MsString(requestXml.getChild("parameter").getText());
    MsObject obj = getTheObject(requestXml.getChild("einkaufNode").getText());
    // An unknown einkaufNode yields a null answer, and callers must handle null.
    if (obj == null) {
      return null;
    }

    AbstractMaterial einkaufNode = (AbstractMaterial) obj;
    MsObject answer = null;
    // vorhandenen Materialknoten zum Kalkulationsknoten verwenden, sonst neu anlegen
    if (einkaufNode.getMaterialien().searchKalkMaterial(kalkNode) == null) {
      answer = einkaufNode.createMaterialNode(kalkNode, kalkInfo);
    } else {
      answer = (MaterialNode) ( (MaterialUsed) einkaufNode.getMaterialien().searchKalkMaterial(
          kalkNode)).getMaterial();
    }
    ParameterHashtable ph = new ParameterHashtable(new String[] {"String",
        "einkaufNode"});
    ph.putString("einkaufNode", "" + answer.getObjectId().toString());

    return new AnswerObject(kalkNode, answer, ph);
  }

  public void createGeschäftsjahr(XmlElement requestXml) {
    Geschue4ftsjahr teamworkGeschaeftsjahr = (Geschue4ftsjahr) getTheObject(
        requestXml.getChild("teamworkID").getText());
    getGeschäftsjahre().newItem(
        teamworkGeschaeftsjahr);
    // After a business year is added the default selection period is updated so it can cover the
    // new year.
    getDefaultSelections().updateZeitraum();
  }

   public XmlElement createGraphicsXmlForStatistikUmsatzProBestellwert(
       TwnStatistikItemTyp typ, EinkGeschue4ftsjahr jahr,
       TwnVergleichsTyp vergleichstyp, TwnLegendenTyp legende) {
     int typNr = typ.getTyp();
     TwnChart3DAmountBased amountsBased = new TwnChart3DAmountBased(
         "Umsatz pro Monat und Bestellwert", legende,
         vergleichstyp, "ListeRechnungsPositionen", getKomponente());
     // The selected period is derived from the business year range and the statistic type number
     // and sets which invoice positions get loaded.
     MsDateRange zeitraum = MsDateRange.getZeitraum(jahr.getTeamworkGeschäftsjahr().
                                                    getZeitraum(), 0, typNr);
     int aktuellesJahr = jahr.getTeamworkGeschäftsjahr().getZeitraum().getFrom().
         getYear();
     EinkRechnungsPositionen alleRePos = getAlleRechnungsPositionenFor(
         zeitraum);
     // Preis-Mengen aller Positionen gesammelt aus der Datenbank laden
     MsAbstractCollection pos = new MsCollection();
     for (int i = 0; i < alleRePos.size(); i++) {
       pos.addAll(alleRePos.get(i).getPreiseMengen());
     }
     database.createAllObjects("einkpreismenge", pos, "einkpreismenge");
     for (int i = 0; i < alleRePos.size(); i++) {
       EinkRechnungsPosition rPos = alleRePos.get(i);
       // The bucket symbol depends on the position total, and it is computed before the date
       // checks so current and previous year entries share it.
       MsSymbol symbol = amountsBased.getSymbolFor(rPos.getSumme());
       // queryIn is checked against the start year of the business year; previous year entries use
       // that year minus one, so one position can count in at most one of the two series.
       if (rPos.getDatum().queryIn(typNr, aktuellesJahr)) {
         // Amounts are copied so the chart cannot change the amounts held by the position.
         amountsBased.addEntry(symbol, rPos.getKostenGruppe(),
                               rPos, rPos.getSumme().getBetrag().copy());
         // Discount amounts go in as the comparison series, flagged false, next to the current
         // year totals.
         if (vergleichstyp.isRabatt()) {
           amountsBased.addEntry(false, symbol, rPos.getKostenGruppe(),
                                 rPos, rPos.getRabattBetrag().getBetrag().copy());
         }
       }
       if (vergleichstyp.isVorjahr() &&
           rPos.getDatum().queryIn(typNr, aktuellesJahr - 1)) {
         amountsBased.addEntry(false, symbol, rPos.getKostenGruppe(),
                               rPos, rPos.getSumme().getBetrag().copy());
       }
     }
     return amountsBased.createGraphicsXml();
   }


   public XmlElement createGraphicsXmlForStatistikUmsatzProLieferant(
       TwnStatistikItemTyp typ, EinkGeschue4ftsjahr jahr,
       TwnVergleichsTyp vergleichstyp, TwnLegendenTyp legende) {
     int typNr = typ.getTyp();
     TwnChart3DItemBased itemsBased = new TwnChart3DItemBased(
         "Umsatz pro Lieferant und Kostengruppe", legende,
         vergleichstyp, "ListeRechnungsPositionen", getKomponente());
     int aktuellesJahr = jahr.getTeamworkGeschäftsjahr().getZeitraum().getFrom().
         getYear();
     // The result of getZeitraum is discarded; filtering here rests only on queryIn with the type
     // number and year.
     MsDateRange.getZeitraum(jahr.getTeamworkGeschäftsjahr().
                             getZeitraum(), 0, typNr);
     EinkLieferanten lieferanten = getLieferantenSorted();
     for (int i = 0; i < lieferanten.size(); i++) {
       // Positions are reached through each supplier's invoices, in sorted supplier order.
       EinkaufVorgue4nge  vg = (EinkaufVorgue4nge) lieferanten.get(i).getVorgänge();
       for (int j = 0; j < vg.getRechnungen().size(); j++) {
         for (int k = 0; k < vg.getRechnungen().get(j).getPositionen().size(); k++) {
           EinkRechnungsPosition rPos = vg.getRechnungen().get(j).getPositionen().
               get(k);
           if (rPos.getDatum().queryIn(typNr, aktuellesJahr)) {
             // true marks the current year series; discount and previous year entries pass false.
             itemsBased.addEntry(true, rPos.getLieferant(),
                                 rPos.getKostenGruppe(), rPos,
                                 rPos.getSumme().getBetrag().copy());

             if (vergleichstyp.isRabatt()) {
               itemsBased.addEntry(false, rPos.getLieferant(),
                                   rPos.getKostenGruppe(), rPos,
                                   rPos.getRabattBetrag().getBetrag().copy());
             }
           }

           if (vergleichstyp.isVorjahr() &&
               rPos.getDatum().queryIn(typNr, aktuellesJahr - 1)) {
             itemsBased.addEntry(false, rPos.getLieferant(),
                                 rPos.getKostenGruppe(), rPos,
                                 rPos.getSumme().getBetrag().copy());
           }
         }
       }
     }
     return itemsBased.createGraphicsXml();
   }

   public XmlElement createGraphicsXmlForStatistikUmsatzProMonat(
       TwnStatistikItemTyp typ, EinkGeschue4ftsjahr jahr,
       TwnVergleichsTyp vergleichstyp, TwnLegendenTyp legende) {
    int typNr = typ.getTyp();
    TwnChart3DMonthBased monthBased = new TwnChart3DMonthBased(
        "Umsatz pro Monat und Kostengruppe", legende,
        vergleichstyp, "ListeRechnungsPositionen", getKomponente());
    int aktuellesJahr = jahr.getTeamworkGeschäftsjahr().getZeitraum().getFrom().getYear();
    MsDateRange.getZeitraum(jahr.getTeamworkGeschäftsjahr().getZeitraum(), 0, typNr);
    EinkLieferanten lieferanten = getLieferantenSorted();
    for (int i = 0; i < lieferanten.size(); i++) {
      EinkaufVorgue4nge  vg = (EinkaufVorgue4nge) lieferanten.get(i).getVorgänge();
      for (int j = 0; j < vg.getRechnungen().size(); j++) {
        for (int k = 0; k < vg.getRechnungen().get(j).getPositionen().size(); k++) {
          EinkRechnungsPosition rPos = vg.getRechnungen().get(j).getPositionen().get(k);
          if (rPos.getDatum().queryIn(typNr, aktuellesJahr)) {
            // Entries are placed by the position date, so each lands in its month bucket.
            monthBased.addEntryForMonth(true, rPos.getDatum(),
                                        rPos.getKostenGruppe(), rPos,
                                        rPos.getSumme().getBetrag().copy());
            if (vergleichstyp.isRabatt()) {
              monthBased.addEntryForMonth(false, rPos.getDatum(),
                                          rPos.getKostenGruppe(), rPos,
                                          rPos.getRabattBetrag().getBetrag().copy());
            }
          }
          if (vergleichstyp.isVorjahr() && rPos.getDatum().queryIn(typNr, aktuellesJahr - 1)) {
            monthBased.addEntryForMonth(false, rPos.getDatum(),
                                        rPos.getKostenGruppe(), rPos,
                                        rPos.getSumme().getBetrag().copy());
          }
        }
      }
    }
    return monthBased.createGraphicsXml();
  }


  public void createHandelsmarken() {
    getLieferanten().createHandelsmarken();
    MsSystem.println("Done");
  }

  // legt für jede Kategorie einen Materialknoten an
  public void createKategorieNodes() {

    // All category nodes are created under the one MaterialUsed with this fixed id; if it is
    // absent the loop fails at the first category.
    MaterialUsed mu = (MaterialUsed) getTheObject("MaterialUsed:1");
    Kategorie kategorie;
    for (int i = 0; i < getKategorien().size(); i++) {
      kategorie = getKategorien().get(i);
      // Each call creates a new material named after the category, so running this twice gives
      // duplicates.
      getMaterialien().createMaterial(mu, kategorie, kategorie.getName());
    }
  }
}
