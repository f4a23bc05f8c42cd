/*
 * Builds an input form from drop-down lists, a date, info fields, two search buttons and three
 * numbered groups (angefragt, lieferbar, Tagespreis), each group holding a unit field and values 1
 * to 3. fillWith copies a ParameterHashtable into the fields. getInput copies them back into a
 * table created from getStoreDataDescription, and getFillDataDescription names the typed keys the
 * incoming data is described by. initComponents creates every field and calls fill(), so it must
 * run before fillWith or getInput, and only the parent constructor calls it. main shows the panel
 * alone in a bare MsFrame.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.DateTextField;
import beltavia.system.MsAmountField;
import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFixedDecimalField;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class NeueAnfragekopfdatenPanelGenerated
  extends  MsPanel
{
  /**
   * The fields are null until initComponents assigns them, in the same order they are declared
   * here.
   */
  protected MsDropDownList lieferant;
  protected MsDropDownList mitarbeiter;
  protected MsDropDownList kommunikationsmodus;
  protected DateTextField anfragedatum;
  protected MsDropDownList ansprechpartner;
  /**
   * artikelnummer and spezifikationLogischesPapier travel as plain strings and have no entry in
   * getStoreDataDescription.
   */
  protected MsInfoField artikelnummer;
  protected MsButton suchen;
  protected MsDropDownList lieferinformationBezeichnung;
  protected MsButton einkaufLieferinformationenNachKategorieSuchen;
  protected MsInfoField spezifikationLogischesPapier;
  /**
   * mengeneinheitDerKategorie, mengeneinheitDerKategorie1 and preiseinheitDerKategorie each lead a
   * group of three values with the suffixes 1, 2 and 3, and the same suffix in each group is
   * created after the same number of nextColumn calls.
   */
  protected MsDropDownList mengeneinheitDerKategorie;
  protected MsFixedDecimalField anfrageposAngefragteMenge1;
  protected MsFixedDecimalField anfrageposAngefragteMenge2;
  protected MsFixedDecimalField anfrageposAngefragteMenge3;
  protected MsInfoField mengeneinheitDerKategorie1;
  /**
   * Unlike the requested quantities, which are MsFixedDecimalField, the deliverable quantities are
   * MsInfoField, so they are filled and read as strings.
   */
  protected MsInfoField anfrageposLieferbareMenge1;
  protected MsInfoField anfrageposLieferbareMenge2;
  protected MsInfoField anfrageposLieferbareMenge3;
  protected MsDropDownList preiseinheitDerKategorie;
  protected MsAmountField anfrageposPreis1;
  protected MsAmountField anfrageposPreis2;
  protected MsAmountField anfrageposPreis3;


  // Konstruktoren
  public NeueAnfragekopfdatenPanelGenerated () {
  }

  public NeueAnfragekopfdatenPanelGenerated ( MsFrame parent ) {
    this();
    this.parent = parent;
    setInitialSize(396, 240);
    initComponents();
  }

  // main()
  public static void main(java.lang.String[] args) {

    MsFrame frame = new MsFrame() ;
    NeueAnfragekopfdatenPanelGenerated panel = new NeueAnfragekopfdatenPanelGenerated(frame);
    System.out.println("Dummy: "+panel.toString());
    frame.addPanel(panel);
    frame.start();
  }

  public void initComponents () {
    // A null layout is Swing's absolute positioning, so each component's place follows from the
    // order of the helper calls below, and reordering them moves fields.
    this.setLayout(null);
    newBorder("");
    // Six columns of 100 + 150 + 4 × 100 = 650 pixels, with the second column the wide one.
    setColumnPixelWidth( new int [] { 100,150,100,100,100,100 });
    lieferant = newDropDownList("Lieferant");
    mitarbeiter = newDropDownList("Sachbearbeiter");
    kommunikationsmodus = newDropDownList("Kontakt");
    anfragedatum = newDate("am");
    ansprechpartner = newDropDownList("Ansprechpartner");
    artikelnummer = newInfo("Artikelnummer");
    // appendNextField and restorePosition bracket the suchen button after artikelnummer. The same
    // pair recurs for the second button and for spezifikationLogischesPapier, so keep each pair
    // together when adding or moving fields.
    appendNextField();
    suchen = newButton("suchen","EinkaufArtikelnummerSuchen");
    restorePosition();
    lieferinformationBezeichnung = newDropDownList("Bezeichnung");
    appendNextField();
    einkaufLieferinformationenNachKategorieSuchen = newButton("EinkaufLieferinformationenNachKategorieSuchen","BezeichnungSuchen");
    restorePosition();
    appendNextField();
    // The text "name: not found" is passed as the label unchanged, here and for the three
    // requested quantities.
    spezifikationLogischesPapier = newInfo("name: not found");
    restorePosition();
    mengeneinheitDerKategorie = newDropDownList("angefragt");
    // Before each numbered value there is one nextColumn call after the unit field, so value 1
    // follows one step, value 2 two steps and value 3 three steps, and the other two groups repeat
    // this pattern.
    nextColumn();
    anfrageposAngefragteMenge1 = newFixedDecimal("name: not found");
    nextColumn();
    anfrageposAngefragteMenge2 = newFixedDecimal("name: not found");
    nextColumn();
    anfrageposAngefragteMenge3 = newFixedDecimal("name: not found");
    mengeneinheitDerKategorie1 = newInfo("lieferbar");
    nextColumn();
    anfrageposLieferbareMenge1 = newInfo("lieferbar");
    nextColumn();
    anfrageposLieferbareMenge2 = newInfo("lieferbar");
    nextColumn();
    anfrageposLieferbareMenge3 = newInfo("lieferbar");
    preiseinheitDerKategorie = newDropDownList("Tagespreis");
    nextColumn();
    // newAmountBasic takes no label, unlike every other field creator in this method.
    anfrageposPreis1 = newAmountBasic();
    nextColumn();
    anfrageposPreis2 = newAmountBasic();
    nextColumn();
    anfrageposPreis3 = newAmountBasic();
    // fill() runs last, after every component has been created.
    fill();
  }

  // Methoden
  public String[] getFillDataDescription () {
    // 27 type/key pairs in 54 entries. Each drop-down contributes its selected NamedObjectId and
    // the NamedObjectIds list behind it, for example lieferant with
    // alleLieferantenMitLieferinformationenZurSpezifikation, and the info fields appear as String.
    return  new String[] {"NamedObjectId", "lieferant",
                          "NamedObjectIds", "alleLieferantenMitLieferinformationenZurSpezifikation",
                          "NamedObjectId", "mitarbeiter",
                          "NamedObjectIds", "alleMitarbeiter",
                          "NamedObjectId", "kommunikationsmodus",
                          "NamedObjectIds", "kommunikationsmodi",
                          "Datum", "anfragedatum",
                          "NamedObjectId", "ansprechpartner",
                          "NamedObjectIds", "alleAnsprechpartner",
                          "String", "artikelnummer",
                          "NamedObjectId", "lieferinformationBezeichnung",
                          "NamedObjectIds", "lieferinformationBezeichnungen",
                          "String", "spezifikationLogischesPapier",
                          "NamedObjectId", "mengeneinheitDerKategorie",
                          "NamedObjectIds", "mengeneinheitenDerKategorie",
                          "FixedDecimal", "anfrageposAngefragteMenge1",
                          "FixedDecimal", "anfrageposAngefragteMenge2",
                          "FixedDecimal", "anfrageposAngefragteMenge3",
                          "String", "mengeneinheitDerKategorie1",
                          "String", "anfrageposLieferbareMenge1",
                          "String", "anfrageposLieferbareMenge2",
                          "String", "anfrageposLieferbareMenge3",
                          "NamedObjectId", "preiseinheitDerKategorie",
                          "NamedObjectIds", "preiseinheitenDerKategorie",
                          "Amount", "anfrageposPreis1",
                          "Amount", "anfrageposPreis2",
                          "Amount", "anfrageposPreis3"} ;
  }

  public String[] getStoreDataDescription () {
    // 14 pairs covering the selected ids, the date, the requested quantities and the prices; the
    // lists and the String fields are left out.
    return  new String[] {"NamedObjectId", "lieferant",
                          "NamedObjectId", "mitarbeiter",
                          "NamedObjectId", "kommunikationsmodus",
                          "Datum", "anfragedatum",
                          "NamedObjectId", "ansprechpartner",
                          "NamedObjectId", "lieferinformationBezeichnung",
                          "NamedObjectId", "mengeneinheitDerKategorie",
                          "FixedDecimal", "anfrageposAngefragteMenge1",
                          "FixedDecimal", "anfrageposAngefragteMenge2",
                          "FixedDecimal", "anfrageposAngefragteMenge3",
                          "NamedObjectId", "preiseinheitDerKategorie",
                          "Amount", "anfrageposPreis1",
                          "Amount", "anfrageposPreis2",
                          "Amount", "anfrageposPreis3"} ;
  }

  /**
   * Each drop-down receives its list before its selection, and every key read here begins with an
   * upper-case letter while both description arrays spell the same names in lower case.
   */
  public void fillWith ( ParameterHashtable values ) {
    lieferant.contents(values.getNamedObjectIds("alleLieferantenMitLieferinformationenZurSpezifikation"));
    lieferant.setValue(values.getNamedObjectId("Lieferant"));
    mitarbeiter.contents(values.getNamedObjectIds("alleMitarbeiter"));
    mitarbeiter.setValue(values.getNamedObjectId("Mitarbeiter"));
    kommunikationsmodus.contents(values.getNamedObjectIds("kommunikationsmodi"));
    kommunikationsmodus.setValue(values.getNamedObjectId("Kommunikationsmodus"));
    anfragedatum.setValue(values.getDatum("Anfragedatum"));
    ansprechpartner.contents(values.getNamedObjectIds("alleAnsprechpartner"));
    ansprechpartner.setValue(values.getNamedObjectId("Ansprechpartner"));
    artikelnummer.setValue(values.getString("Artikelnummer"));
    lieferinformationBezeichnung.contents(values.getNamedObjectIds("lieferinformationBezeichnungen"));
    lieferinformationBezeichnung.setValue(values.getNamedObjectId("LieferinformationBezeichnung"));
    spezifikationLogischesPapier.setValue(values.getString("SpezifikationLogischesPapier"));
    mengeneinheitDerKategorie.contents(values.getNamedObjectIds("mengeneinheitenDerKategorie"));
    mengeneinheitDerKategorie.setValue(values.getNamedObjectId("MengeneinheitDerKategorie"));
    // Requested quantities are read as FixedDecimal and prices as Amount, matching their field
    // types, while the deliverable quantities between them are read as String.
    anfrageposAngefragteMenge1.setValue(values.getFixedDecimal("AnfrageposAngefragteMenge1"));
    anfrageposAngefragteMenge2.setValue(values.getFixedDecimal("AnfrageposAngefragteMenge2"));
    anfrageposAngefragteMenge3.setValue(values.getFixedDecimal("AnfrageposAngefragteMenge3"));
    mengeneinheitDerKategorie1.setValue(values.getString("MengeneinheitDerKategorie1"));
    anfrageposLieferbareMenge1.setValue(values.getString("AnfrageposLieferbareMenge1"));
    anfrageposLieferbareMenge2.setValue(values.getString("AnfrageposLieferbareMenge2"));
    anfrageposLieferbareMenge3.setValue(values.getString("AnfrageposLieferbareMenge3"));
    preiseinheitDerKategorie.contents(values.getNamedObjectIds("preiseinheitenDerKategorie"));
    preiseinheitDerKategorie.setValue(values.getNamedObjectId("PreiseinheitDerKategorie"));
    anfrageposPreis1.setValue(values.getAmount("AnfrageposPreis1"));
    anfrageposPreis2.setValue(values.getAmount("AnfrageposPreis2"));
    anfrageposPreis3.setValue(values.getAmount("AnfrageposPreis3"));
  }

  public ParameterHashtable getInput () {

    // Besides the 14 keys in the store description, this method also puts artikelnummer,
    // spezifikationLogischesPapier, mengeneinheitDerKategorie1 and the three deliverable
    // quantities as strings.
    ParameterHashtable values = new ParameterHashtable(getStoreDataDescription());
    values.putNamedObjectId("lieferant", lieferant.getValue());
    values.putNamedObjectId("mitarbeiter", mitarbeiter.getValue());
    values.putNamedObjectId("kommunikationsmodus", kommunikationsmodus.getValue());
    values.putDatum("anfragedatum", anfragedatum.getValue());
    values.putNamedObjectId("ansprechpartner", ansprechpartner.getValue());
    values.putString("artikelnummer", artikelnummer.getValue());
    values.putNamedObjectId("lieferinformationBezeichnung", lieferinformationBezeichnung.getValue());
    values.putString("spezifikationLogischesPapier", spezifikationLogischesPapier.getValue());
    values.putNamedObjectId("mengeneinheitDerKategorie", mengeneinheitDerKategorie.getValue());
    values.putFixedDecimal("anfrageposAngefragteMenge1", anfrageposAngefragteMenge1.getValue());
    values.putFixedDecimal("anfrageposAngefragteMenge2", anfrageposAngefragteMenge2.getValue());
    values.putFixedDecimal("anfrageposAngefragteMenge3", anfrageposAngefragteMenge3.getValue());
    values.putString("mengeneinheitDerKategorie1", mengeneinheitDerKategorie1.getValue());
    values.putString("anfrageposLieferbareMenge1", anfrageposLieferbareMenge1.getValue());
    values.putString("anfrageposLieferbareMenge2", anfrageposLieferbareMenge2.getValue());
    values.putString("anfrageposLieferbareMenge3", anfrageposLieferbareMenge3.getValue());
    values.putNamedObjectId("preiseinheitDerKategorie", preiseinheitDerKategorie.getValue());
    values.putAmount("anfrageposPreis1", anfrageposPreis1.getValue());
    values.putAmount("anfrageposPreis2", anfrageposPreis2.getValue());
    values.putAmount("anfrageposPreis3", anfrageposPreis3.getValue());
    return  values;
  }

}
