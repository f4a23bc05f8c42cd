/*
 * Panel for the shipping-label output settings, built from radio-button pairs, drop-down lists and
 * number fields. initComponents creates the fields in display order and ends by calling fill.
 * getFillDataDescription names everything that fillWith loads, including the four option lists.
 * getStoreDataDescription names the values that getInput hands back. The six update methods each
 * ask the frame for fresh data, passing the name of one radio button, and reload only the fields
 * that depend on it. Only the constructor that takes a parent calls initComponents.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsEMailField;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.MsRadioButton;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

/**
 * Generiertes Panel für das AusgabeDialogVersandetikettenVorkalkulation
 */
public class AusgabeDialogVersandetikettenVorkalkulationPanelGenerated extends MsPanel {


  /**
   * der query, ob der report direkt oder per email ausgegeben werden soll
   */
  protected MsRadioButton         queryAusgabeart;  


  /**
   * der query, ob der report direkt oder per email ausgegeben werden soll
   */
  protected MsRadioButton         queryAusgabeart1;  


  /**
   * der standard-druckjob
   */
  protected MsDropDownList        druckjob;  


  /**
   * die eMail adresse
   */
  protected MsEMailField          eMailadresse;  


  /**
   * der Ausgabe-report
   */
  protected MsDropDownList        ausgabeformat;  


  /**
   * der textbaustein
   */
  protected MsDropDownList        textbaustein;  


  /**
   * button zum Bearbeiten
   */
  protected MsButton              bearbeiten;  


  /**
   * die versand eEinheiten des Druckauftrags
   */
  protected MsInfoField           versandeinheiten;  


  /**
   * die Lieferanschrift
   */
  protected MsDropDownList        lieferanschrift;  


  /**
   * Zaehlerangabe moeglich
   */
  protected MsRadioButton         queryZaehlerangabe;  


  /**
   * Zaehlerangabe moeglich
   */
  protected MsRadioButton         queryZaehlerangabe1;  


  /**
   * der Startwert des Zaehlers
   */
  protected IntTextField          startwertZaehler;  


  /**
   * die stueck pro versandeinheit
   */
  protected IntTextField          stueckversandeinh;  


  /**
   * Durnnummerierung moeglich
   */
  protected MsRadioButton         queryDurchnummerieren;  


  /**
   * Durnnummerierung moeglich
   */
  protected MsRadioButton         queryDurchnummerieren1;  


  /**
   * der Startwert
   */
  protected IntTextField          startwertNummer;  


  /**
   * die groesse des etiketts
   */
  protected MsTextField           etikettengroesse;  


  /**
   * Default Konstruktor
   */
  public AusgabeDialogVersandetikettenVorkalkulationPanelGenerated() {
    // Only the superclass is set up here, so every component field is still null until
    // initComponents runs.
    super();
  }


  /**
   * konstruktor mit parent
   */
  public AusgabeDialogVersandetikettenVorkalkulationPanelGenerated(MsFrame parent) {
    this();
    // The parent is assigned before initComponents, so it is already set when the fields are
    // created and fill runs.
    this.parent = parent;
    // The panel asks for 396 by 240 pixels, which is smaller than the 798 by 580 window of the
    // frame that hosts it.
    this.setInitialSize(396,240);
    initComponents();
  }


  /**
   * startet das Panel in einem eigenen Frame zum Testen
   * @param  args[]     Parameter
   */
  public static void main( String args[] ) {
    // Test entry point: wraps the panel in a plain MsFrame with no title or button strip, prints
    // the panel's toString and starts the frame.
    MsFrame theFrame = new MsFrame();
    AusgabeDialogVersandetikettenVorkalkulationPanelGenerated thePanel = new  AusgabeDialogVersandetikettenVorkalkulationPanelGenerated(theFrame);
    System.out.println("Dummy: " + thePanel.toString());
    theFrame.addPanel(thePanel);
    theFrame.start();
  }


  /**
   * initiiert die GUI-Komponenten
   */
  public void initComponents() {
    // A null layout in Swing means no layout manager, so the panel's own creation helpers must
    // place every component.
    setLayout( null );
    newBorder("");
    // The grid has six columns, all 100 pixels wide except the second at 150, which is 650 pixels
    // in total.
    int[] pixelWidth = new int[6];
    pixelWidth[0] = 100;
    pixelWidth[1] = 150;
    pixelWidth[2] = 100;
    pixelWidth[3] = 100;
    pixelWidth[4] = 100;
    pixelWidth[5] = 100;
    setColumnPixelWidth(pixelWidth);
    queryAusgabeart = newRadioButton("Druckausgabe");
    // The same bracket of appendNextField and restorePosition is used for every two-option radio
    // group and for the bearbeiten button after textbaustein.
    appendNextField();
    queryAusgabeart1 = newRadioButton("eMail Ausgabe");
    restorePosition();
    druckjob = newDropDownList("Druckjob");
    eMailadresse = newEMail("eMail Adresse");
    ausgabeformat = newDropDownList("Ausgabeformat");
    textbaustein = newDropDownList("Textbaustein");
    appendNextField();
    bearbeiten = newButton("bearbeiten","action: not found");
    restorePosition();
    // versandeinheiten is an info field; it appears in the fill description but not in the store
    // description.
    versandeinheiten = newInfo("Versandeinh.");
    lieferanschrift = newDropDownList("Lieferanschrift");
    queryZaehlerangabe = newRadioButton("keine Zählerangabe");
    appendNextField();
    queryZaehlerangabe1 = newRadioButton("Zählerangabe");
    restorePosition();
    startwertZaehler = newIntegerField("Startwert");
    stueckversandeinh = newIntegerField("Stück/Versandeinh.");
    queryDurchnummerieren = newRadioButton("keine Durchnummerierung");
    appendNextField();
    queryDurchnummerieren1 = newRadioButton("Versandeinheiten durchnummerieren");
    restorePosition();
    startwertNummer = newIntegerField("Startwert");
    etikettengroesse = newText("Etikettengrösse mm");
    // fill runs last, after every component field has been assigned.
    fill();
  }


  /**
   * diese methode gibt ein Array von Strings zurueck, das die Typen der Felder enthaelt, mit denen dieses Panel gefuellt werden muss
   */
  public String[] getFillDataDescription() {
    // The array holds 20 pairs, with a type name at each even index and a field or list name at
    // the following odd index. The 16 data fields are followed, where needed, by the four option
    // lists (alleDruckjobs, alleAusgabeformate, alleTextbausteineFuerAngebote and
    // alleLieferanschriften). For example, index 4 is NamedObjectId and index 5 is druckjob, then
    // 6 and 7 describe its list.
    String[] result = new String[40];
    result[0] = "Boolean";
    result[1] = "queryAusgabeart";
    result[2] = "Boolean";
    result[3] = "queryAusgabeart1";
    result[4] = "NamedObjectId";
    result[5] = "druckjob";
    result[6] = "NamedObjectIds";
    result[7] = "alleDruckjobs";
    result[8] = "EMail";
    result[9] = "eMailadresse";
    result[10] = "NamedObjectId";
    result[11] = "ausgabeformat";
    result[12] = "NamedObjectIds";
    result[13] = "alleAusgabeformate";
    result[14] = "NamedObjectId";
    result[15] = "textbaustein";
    result[16] = "NamedObjectIds";
    result[17] = "alleTextbausteineFuerAngebote";
    result[18] = "String";
    result[19] = "versandeinheiten";
    result[20] = "NamedObjectId";
    result[21] = "lieferanschrift";
    result[22] = "NamedObjectIds";
    result[23] = "alleLieferanschriften";
    result[24] = "Boolean";
    result[25] = "queryZaehlerangabe";
    result[26] = "Boolean";
    result[27] = "queryZaehlerangabe1";
    result[28] = "Integer";
    result[29] = "startwertZaehler";
    result[30] = "Integer";
    result[31] = "stueckversandeinh";
    result[32] = "Boolean";
    result[33] = "queryDurchnummerieren";
    result[34] = "Boolean";
    result[35] = "queryDurchnummerieren1";
    result[36] = "Integer";
    result[37] = "startwertNummer";
    result[38] = "String";
    result[39] = "etikettengroesse";
    return result;
  }


  /**
   * diese methode gibt ein Array von Strings zurueck, das die Typen der Felder enthaelt
   */
  public String[] getStoreDataDescription() {
    // The array holds 15 type/name pairs: the fill description without the four option lists and
    // without versandeinheiten. That gives 20 − 4 − 1 = 15 pairs, or 30 entries.
    String[] result = new String[30];
    result[0] = "Boolean";
    result[1] = "queryAusgabeart";
    result[2] = "Boolean";
    result[3] = "queryAusgabeart1";
    result[4] = "NamedObjectId";
    result[5] = "druckjob";
    result[6] = "EMail";
    result[7] = "eMailadresse";
    result[8] = "NamedObjectId";
    result[9] = "ausgabeformat";
    result[10] = "NamedObjectId";
    result[11] = "textbaustein";
    result[12] = "NamedObjectId";
    result[13] = "lieferanschrift";
    result[14] = "Boolean";
    result[15] = "queryZaehlerangabe";
    result[16] = "Boolean";
    result[17] = "queryZaehlerangabe1";
    result[18] = "Integer";
    result[19] = "startwertZaehler";
    result[20] = "Integer";
    result[21] = "stueckversandeinh";
    result[22] = "Boolean";
    result[23] = "queryDurchnummerieren";
    result[24] = "Boolean";
    result[25] = "queryDurchnummerieren1";
    result[26] = "Integer";
    result[27] = "startwertNummer";
    result[28] = "String";
    result[29] = "etikettengroesse";
    return result;
  }


  /**
   * fuellt die Felder mit den Werten aus der hashtable
   * @param   hash   hashtable, aus der die informationen genommen werden
   */
  public void fillWith(ParameterHashtable hash) {
    queryAusgabeart.setValue(hash.getBoolean("QueryAusgabeart"));
    queryAusgabeart1.setValue(hash.getBoolean("QueryAusgabeart1"));
    // Each drop-down gets its option list through contents before its selection is set through
    // setValue; the update methods below keep the same order.
    druckjob.contents(hash.getNamedObjectIds("alleDruckjobs"));
    druckjob.setValue( hash.getNamedObjectId("Druckjob"));
    eMailadresse.setValue(hash.getEMail("EMailadresse"));
    ausgabeformat.contents(hash.getNamedObjectIds("alleAusgabeformate"));
    ausgabeformat.setValue( hash.getNamedObjectId("Ausgabeformat"));
    textbaustein.contents(hash.getNamedObjectIds("alleTextbausteineFuerAngebote"));
    textbaustein.setValue( hash.getNamedObjectId("Textbaustein"));
    versandeinheiten.setValue(hash.getString("Versandeinheiten"));
    lieferanschrift.contents(hash.getNamedObjectIds("alleLieferanschriften"));
    lieferanschrift.setValue( hash.getNamedObjectId("Lieferanschrift"));
    queryZaehlerangabe.setValue(hash.getBoolean("QueryZaehlerangabe"));
    queryZaehlerangabe1.setValue(hash.getBoolean("QueryZaehlerangabe1"));
    startwertZaehler.setValue(hash.getInteger("StartwertZaehler"));
    stueckversandeinh.setValue(hash.getInteger("Stueckversandeinh"));
    queryDurchnummerieren.setValue(hash.getBoolean("QueryDurchnummerieren"));
    queryDurchnummerieren1.setValue(hash.getBoolean("QueryDurchnummerieren1"));
    startwertNummer.setValue(hash.getInteger("StartwertNummer"));
    etikettengroesse.setValue(hash.getString("Etikettengroesse"));
  }


  /**
   * holt die Daten aus den Feldern und liefert sie als Hash zurueck
   */
  public ParameterHashtable getInput() {
    // The result is built from the store description, and a value is then put for each field in
    // display order.
    ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());
    result.putBoolean("queryAusgabeart",queryAusgabeart.getValue());
    result.putBoolean("queryAusgabeart1",queryAusgabeart1.getValue());
    result.putNamedObjectId("druckjob",druckjob.getValue());
    result.putEMail("eMailadresse",eMailadresse.getValue());
    result.putNamedObjectId("ausgabeformat",ausgabeformat.getValue());
    result.putNamedObjectId("textbaustein",textbaustein.getValue());
    result.putString("versandeinheiten",versandeinheiten.getValue());
    result.putNamedObjectId("lieferanschrift",lieferanschrift.getValue());
    result.putBoolean("queryZaehlerangabe",queryZaehlerangabe.getValue());
    result.putBoolean("queryZaehlerangabe1",queryZaehlerangabe1.getValue());
    result.putInteger("startwertZaehler",startwertZaehler.getValue());
    result.putInteger("stueckversandeinh",stueckversandeinh.getValue());
    result.putBoolean("queryDurchnummerieren",queryDurchnummerieren.getValue());
    result.putBoolean("queryDurchnummerieren1",queryDurchnummerieren1.getValue());
    result.putInteger("startwertNummer",startwertNummer.getValue());
    result.putString("etikettengroesse",etikettengroesse.getValue());
    return result;
  }


  /**
   * Asks the frame for new data tied to queryAusgabeart, then reloads the print job list and
   * selection, the e-mail address and the format list and selection. textbaustein is not
   * refreshed.
   */
  public void updateQueryAusgabeartDependencies() {
    ParameterHashtable theHash = getFrame().getNewData(this, "queryAusgabeart");
    druckjob.contents(theHash.getNamedObjectIds("alleDruckjobs"));
    druckjob.setValue( theHash.getNamedObjectId("Druckjob"));
    eMailadresse.setValue(theHash.getEMail("EMailadresse"));
    ausgabeformat.contents(theHash.getNamedObjectIds("alleAusgabeformate"));
    ausgabeformat.setValue( theHash.getNamedObjectId("Ausgabeformat"));
  }


  /**
   * This body is the same as updateQueryAusgabeartDependencies except for the button name passed
   * to getNewData.
   */
  public void updateQueryAusgabeart1Dependencies() {
    ParameterHashtable theHash = getFrame().getNewData(this, "queryAusgabeart1");
    druckjob.contents(theHash.getNamedObjectIds("alleDruckjobs"));
    druckjob.setValue( theHash.getNamedObjectId("Druckjob"));
    eMailadresse.setValue(theHash.getEMail("EMailadresse"));
    ausgabeformat.contents(theHash.getNamedObjectIds("alleAusgabeformate"));
    ausgabeformat.setValue( theHash.getNamedObjectId("Ausgabeformat"));
  }


  /**
   * Only startwertZaehler is reloaded; stueckversandeinh keeps its current value.
   */
  public void updateQueryZaehlerangabeDependencies() {
    ParameterHashtable theHash = getFrame().getNewData(this, "queryZaehlerangabe");
    startwertZaehler.setValue(theHash.getInteger("StartwertZaehler"));
  }


  /**
   * This body is the same as the method above except for the button name queryZaehlerangabe1.
   */
  public void updateQueryZaehlerangabe1Dependencies() {
    ParameterHashtable theHash = getFrame().getNewData(this, "queryZaehlerangabe1");
    startwertZaehler.setValue(theHash.getInteger("StartwertZaehler"));
  }


  /**
   * Only startwertNummer is reloaded when numbering is switched; the other fields are left as they
   * are.
   */
  public void updateQueryDurchnummerierenDependencies() {
    ParameterHashtable theHash = getFrame().getNewData(this, "queryDurchnummerieren");
    startwertNummer.setValue(theHash.getInteger("StartwertNummer"));
  }


  /**
   * This body is the same as the method above except for the button name queryDurchnummerieren1.
   */
  public void updateQueryDurchnummerieren1Dependencies() {
    ParameterHashtable theHash = getFrame().getNewData(this, "queryDurchnummerieren1");
    startwertNummer.setValue(theHash.getInteger("StartwertNummer"));
  }


}
