/*
 * Represents a bookbinding or digital workplace with a number of stations, a standard material and
 * an optional digital press. It moves data between the object and the machine master pages through
 * a ParameterHashtable. The getThe...PageData methods fill tables under fixed string keys, and the
 * matching storeThe...PageData methods read the same keys back, so the key names must stay in
 * step. Import maps named services from XML and takes the station count from the Werke value.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.BuBiAplGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

/**

Arbeitsplatz für Buch und Broschur etc.:
    für Buchbinderei oder digital (jeweils verschieden).
    Werke sind eigentlich Stationen...
 */
//--------------------------------------------------------------------------
//--------------------------------------------------------------------------

public class BuBiApl extends BuBiAplGenerated {
  /**
   * Only the no-argument constructor creates the stations value; the parent constructor reaches it
   * through this() before registering and initialising.
   */
  public BuBiApl() { super();
                     _stationen = new MsInteger();
  }
//----------------------------------------------------------------
  public BuBiApl(Integer aDbId) { super(aDbId);
  }
//----------------------------------------------------------------
  public BuBiApl(MsObject aParent) { this();
    setParent(aParent);
    ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().
      addObject(this);
    initialize();
  }
  public int calcStapel(int aAnzahl) {
    // The stack height is clamped to at least 1, so a zero or negative height divides by 1 instead
    // of by zero.
    return MsInteger.divPlus(aAnzahl, Math.max(1, getStapelhöhe().get()));
  }
//----------------------------------------------------------------
  public Leistungen getLeistungen1() {
    // Covers the descriptions from index 0 to 11; getLeistungen2 starts at 12, so the split index
    // must match in both methods.
    return Leistungen.createLeistungen(getLeistungDescriptions().
                                       getSubSet(0, 11),
                                       getLeistungen());
  }
//----------------------------------------------------------------
  public Leistungen getLeistungen2() {
    // With fewer than 13 descriptions, the end index here falls below the start index of 12.
    final LeistungDescriptions lDS =
      getLeistungDescriptions().getSubSet(12, getLeistungDescriptions().
                                          size() - 1);
    return Leistungen.createLeistungen(lDS, getLeistungen());
  }
//----------------------------------------------------------------
  public MsObject getSqlParent() {
    return parent();
  }
//----------------------------------------------------------------
  public MsInteger getStapelhöhe() {
    debugDummyImplementation();
    return new MsInteger(30);
  }
//----------------------------------------------------------------
  public ParameterHashtable getTheDiversesPageDataForMaschinenstamm() {
    // The constructor list pairs each key with its value type; the same keys are filled below and
    // read back in storeTheDiversesPageDataForMaschinenstamm.
    final ParameterHashtable lResult =
      new ParameterHashtable(new String[] {
                             "NamedObjectId", "standardmaterial"
                             , "NamedObjectIds", "multiflexbaender"
                             , "NamedObjectId", "druckmaschine"
                             , "NamedObjectIds", "druckmaschinen"
                             , "String", "titelQualitaet"
                             , "Integer", "qualitaetsstufeEinfach"
                             , "Integer", "qualitaetsstufeNormal"
                             , "Integer", "qualitaetsstufeHoch"
                             , "Integer", "qualitaetsstufeSehrHoch"});
    // When a material is set, the list and the selected id are stored under separate keys.
    // Otherwise a single call fills both the list key and the selection key from the same list,
    // which offers kein Material as its empty entry.
    if (getStandardMaterial() != null) {
      lResult.putNamedObjectIds("multiflexbaender",
                                Kalkulation.getMaterialStamm().
                                getMultiflexbänder().
                                asNamedObjectIdsWithNullObject("kein Material")
      );
      lResult.putNamedObjectId("standardmaterial",
                               getStandardMaterial().asNamedObjectId());
    } else {
      lResult.putNamedObjectIdsAndId("multiflexbaender", "standardmaterial",
                                     Kalkulation.getMaterialStamm().
                                     getMultiflexbänder().
                                     asNamedObjectIdsWithNullObject(
        "kein Material"));
    }
    // The press choice follows the same pattern, offering the calculation's sheet-fed digital
    // machines with ---- as the empty entry.
    if (getDruckmaschine() != null) {
      lResult.putNamedObjectIds("druckmaschinen",
                                Kalkulation.getKalkulation().getAlleApls().getBogenDigitalMaschinen().
                                asNamedObjectIdsWithNullObject("----")
      );
      lResult.putNamedObjectId("druckmaschine",
                               getDruckmaschine().asNamedObjectId());
    } else {
      lResult.putNamedObjectIdsAndId("druckmaschinen", "druckmaschine",
                                     Kalkulation.getKalkulation().getAlleApls().getBogenDigitalMaschinen().
                                     asNamedObjectIdsWithNullObject("----"));
    }
    // The title quality and the four difficulty levels are copied under the keys declared above
    // for the page.
    lResult.putString("titelQualitaet", getTitelQualität());
    lResult.putInteger("qualitaetsstufeEinfach",
                       getSchwierigkeitsstufen().getEinfach());
    lResult.putInteger("qualitaetsstufeNormal",
                       getSchwierigkeitsstufen().getNormal());
    lResult.putInteger("qualitaetsstufeHoch",
                       getSchwierigkeitsstufen().getHoch());
    lResult.putInteger("qualitaetsstufeSehrHoch",
                       getSchwierigkeitsstufen().getSehrHoch());
    return lResult;
  }
//----------------------------------------------------------------
  public ParameterHashtable getTheLeistungsgrenzenPageDataForMaschinenstamm() {
    final ParameterHashtable lResult =
      new ParameterHashtable(new String[] {
                             "Format", "minimalesFormat"
                             , "Format", "maximalesFormat"
                             , "Integer", "anzahlStationen"});
    lResult.putFormat("minimalesFormat", getMinFormat());
    lResult.putFormat("maximalesFormat", getMaxFormat());
    lResult.putInteger("anzahlStationen", getStationen());
    return lResult;
  }
//----------------------------------------------------------------
  public void importLeistungen(final ImportedData lData,
                               final XmlElement lApl) {
    // Each call passes a service name and two further names. Heftlagen einstecken and Broschur
    // zusammentragen both use Stationen-ruesten as their first extra name.
    importLeistung(lApl, "Exemplare einkleben"
                   , "Einkleben-ruesten", "Exemplare-einkleben");
    importLeistung(lApl, "Heftlagen einstecken"
                   , "Stationen-ruesten", "mal-Einstecken");
    importLeistung(lApl, "Heften mit Klammern"
                   , "Heften-ruesten", "mal-Heften");
    importLeistung(lApl, "Lagenfalzen"
                   , "Lagenfalz-ruesten", "Lagenfalzen");
    importLeistung(lApl, "Broschur zusammentragen"
                   , "Stationen-ruesten", "mal-Zusammentragen");
    importLeistung(lApl, "Klebebinden"
                   , "Binden-ruesten", "mal-Binden");
    importLeistung(lApl, "Endbeschnitt"
                   , "Endbeschnitt-ruest.", "Endbeschnitt-ausf.");
    importLeistung(lApl, "Fadenheftung"
                   , "Fadenheften-ruesten", "mal-Fadenheften");
  }
//----------------------------------------------------------------
  public String infoString() {
    return super.infoString();
  }
//----------------------------------------------------------------
  public static void main(String args[]) {
    final MsObject x = new BuBiApl();
    System.out.println("Dummy: " + x.toString());
  }
//----------------------------------------------------------------
  public void storeTheDiversesPageDataForMaschinenstamm(ParameterHashtable
      tab1) {
    super.storeTheDiversesPageDataForMaschinenstamm(tab1);
    // Reads back the keys written by getTheDiversesPageDataForMaschinenstamm; the press is cast to
    // AbstractDruckmaschine, so the selection must hold such a press or null.
    setStandardMaterial(getMaterialItemFromNamedObjectId(tab1,
      "standardmaterial"));
    setDruckmaschine( (AbstractDruckmaschine)tab1.
                     getTheObjectFromNamedObjectId("druckmaschine"));
  }
//----------------------------------------------------------------
  public void storeTheLeistungsgrenzenPageDataForMaschinenstamm(
    ParameterHashtable tab2) {
    // The formats and stations are set first and then written together by updateDatabase.
    setMinFormat(tab2.getFormat("minimalesFormat"));
    setMaxFormat(tab2.getFormat("maximalesFormat"));
    setStationen(tab2.getInteger("anzahlStationen"));
    updateDatabase();
  }
//----------------------------------------------------------------
  public void importLeistungsgrenzen(ImportedData lData, XmlElement lApl) {
    super.importLeistungsgrenzen(lData, lApl);
    // The station count is taken from the Werke value of the imported workplace, after the
    // inherited limits are read.
    setStationen(lApl.queryGetInteger("Werke"));
  }
//----------------------------------------------------------------
  public String getDialogClassname() { return
"beltavia.kalkulation.dialoge.BuBiAplsFrame";
  }
}
