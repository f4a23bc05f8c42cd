package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsEMailField;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsRadioButton;
import beltavia.system.ParameterHashtable;

/**
 * Generiertes Panel für das AusgabeDialogVorkalkulationsprotokoll
 */
public class AusgabeDialogVorkalkulationsprotokollPanelGenerated extends MsPanel {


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
   * die Form des Protokolls: Langform
   */
  protected MsRadioButton         queryForm;  


  /**
   * die Form des Protokolls: Langform kumuliert
   */
  protected MsRadioButton         queryForm1;  


  /**
   * die Form des Protokolls: Kurzform
   */
  protected MsRadioButton         queryForm2;  


  /**
   * die Waehrung
   */
  protected MsDropDownList        waehrung;  


  /**
   * Default Konstruktor
   */
  public AusgabeDialogVorkalkulationsprotokollPanelGenerated() {
    super();
  }


  /**
   * konstruktor mit parent
   */
  public AusgabeDialogVorkalkulationsprotokollPanelGenerated(MsFrame parent) {
    this();
    this.parent = parent;
    this.setInitialSize(396,240);
    initComponents();
  }


  /**
   * startet das Panel in einem eigenen Frame zum Testen
   * @param  args[]     Parameter
   */
  public static void main( String args[] ) {
    MsFrame theFrame = new MsFrame();
    AusgabeDialogVorkalkulationsprotokollPanelGenerated thePanel = new  AusgabeDialogVorkalkulationsprotokollPanelGenerated(theFrame);
    System.out.println("Dummy: " + thePanel.toString());
    theFrame.addPanel(thePanel);
    theFrame.start();
  }


  /**
   * initiiert die GUI-Komponenten
   */
  public void initComponents() {
    setLayout( null );
    newBorder("");
    int[] pixelWidth = new int[6];
    pixelWidth[0] = 100;
    pixelWidth[1] = 150;
    pixelWidth[2] = 100;
    pixelWidth[3] = 100;
    pixelWidth[4] = 100;
    pixelWidth[5] = 100;
    setColumnPixelWidth(pixelWidth);
    queryAusgabeart = newRadioButton("Druckausgabe");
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
    queryForm = newRadioButton("Langform");
    appendNextField();
    queryForm1 = newRadioButton("Langform kumuliert");
    restorePosition();
    // queryForm2 gets its own appendNextField, so that third option lines up in the appended
    // column on the next row.
    appendNextField();
    queryForm2 = newRadioButton("Kurzform");
    restorePosition();
    waehrung = newDropDownList("Währung");
    fill();
  }


  /**
   * diese methode gibt ein Array von Strings zurueck, das die Typen der Felder enthaelt, mit denen dieses Panel gefuellt werden muss
   */
  public String[] getFillDataDescription() {
    // 14 type/key pairs make 28 slots. The alle... lists are only read, never stored.
    String[] result = new String[28];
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
    result[18] = "Boolean";
    result[19] = "queryForm";
    result[20] = "Boolean";
    result[21] = "queryForm1";
    result[22] = "Boolean";
    result[23] = "queryForm2";
    result[24] = "NamedObjectId";
    result[25] = "waehrung";
    result[26] = "NamedObjectIds";
    result[27] = "alleWaehrungen";
    return result;
  }


  /**
   * diese methode gibt ein Array von Strings zurueck, das die Typen der Felder enthaelt
   */
  public String[] getStoreDataDescription() {
    // 10 pairs make 20 slots, the same fields that getInput puts.
    String[] result = new String[20];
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
    result[12] = "Boolean";
    result[13] = "queryForm";
    result[14] = "Boolean";
    result[15] = "queryForm1";
    result[16] = "Boolean";
    result[17] = "queryForm2";
    result[18] = "NamedObjectId";
    result[19] = "waehrung";
    return result;
  }


  /**
   * fuellt die Felder mit den Werten aus der hashtable
   * @param   hash   hashtable, aus der die informationen genommen werden
   */
  public void fillWith(ParameterHashtable hash) {
    queryAusgabeart.setValue(hash.getBoolean("QueryAusgabeart"));
    queryAusgabeart1.setValue(hash.getBoolean("QueryAusgabeart1"));
    druckjob.contents(hash.getNamedObjectIds("alleDruckjobs"));
    druckjob.setValue( hash.getNamedObjectId("Druckjob"));
    eMailadresse.setValue(hash.getEMail("EMailadresse"));
    ausgabeformat.contents(hash.getNamedObjectIds("alleAusgabeformate"));
    ausgabeformat.setValue( hash.getNamedObjectId("Ausgabeformat"));
    textbaustein.contents(hash.getNamedObjectIds("alleTextbausteineFuerAngebote"));
    textbaustein.setValue( hash.getNamedObjectId("Textbaustein"));
    queryForm.setValue(hash.getBoolean("QueryForm"));
    queryForm1.setValue(hash.getBoolean("QueryForm1"));
    queryForm2.setValue(hash.getBoolean("QueryForm2"));
    // The currency list is filled before the selected Waehrung is set, so the selection matches an
    // entry.
    waehrung.contents(hash.getNamedObjectIds("alleWaehrungen"));
    waehrung.setValue( hash.getNamedObjectId("Waehrung"));
  }


  /**
   * holt die Daten aus den Feldern und liefert sie als Hash zurueck
   */
  public ParameterHashtable getInput() {
    ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());
    result.putBoolean("queryAusgabeart",queryAusgabeart.getValue());
    result.putBoolean("queryAusgabeart1",queryAusgabeart1.getValue());
    result.putNamedObjectId("druckjob",druckjob.getValue());
    result.putEMail("eMailadresse",eMailadresse.getValue());
    result.putNamedObjectId("ausgabeformat",ausgabeformat.getValue());
    result.putNamedObjectId("textbaustein",textbaustein.getValue());
    result.putBoolean("queryForm",queryForm.getValue());
    result.putBoolean("queryForm1",queryForm1.getValue());
    result.putBoolean("queryForm2",queryForm2.getValue());
    result.putNamedObjectId("waehrung",waehrung.getValue());
    return result;
  }


}
