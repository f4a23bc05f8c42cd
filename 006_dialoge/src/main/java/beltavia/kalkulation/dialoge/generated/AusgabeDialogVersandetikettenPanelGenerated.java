/*
 * Builds the form panel for shipping-label output. It has the same output-type, print-job, e-mail,
 * format and text-block fields as the activity-record panel, plus an info field for shipping units
 * and a delivery-address list. Two more radio pairs have start-value fields, alongside a
 * pieces-per-unit field and a label-size text. fillWith loads values and option lists from a
 * ParameterHashtable, and getInput collects the entries named by getStoreDataDescription. The six
 * update…Dependencies methods each ask the parent frame for fresh data for one radio button and
 * refresh only the fields tied to it.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsButton;
import beltavia.system.MsComboBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsEMailField;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.MsRadioButton;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class AusgabeDialogVersandetikettenPanelGenerated
  extends MsPanel
{
  //--- GUI-Deklarationen ---------------------------------
  protected MsRadioButton       queryAusgabeart;
  /**
   * Each radio button travels as a separate Boolean through fillWith and getInput, so a pair
   * yields two values.
   */
  protected MsRadioButton       queryAusgabeart1;
  protected MsDropDownList      druckjob;
  protected MsEMailField        eMailadresse;
  protected MsDropDownList      ausgabeformat;
  protected MsDropDownList      textbaustein;
  protected MsButton            bearbeiten;
  /**
   * versandeinheiten is filled from a String. It is the only displayed field in the fill
   * description that getStoreDataDescription leaves out.
   */
  protected MsInfoField         versandeinheiten;
  protected MsDropDownList      lieferanschrift;
  protected MsRadioButton       queryZaehlerangabe;
  protected MsRadioButton       queryZaehlerangabe1;
  /**
   * startwertZaehler is the field refreshed by both queryZaehlerangabe update methods;
   * startwertNummer plays the same role for the queryDurchnummerieren pair.
   */
  protected IntTextField        startwertZaehler;
  protected IntTextField        stueckversandeinh;
  protected MsRadioButton       queryDurchnummerieren;
  protected MsRadioButton       queryDurchnummerieren1;
  protected IntTextField        startwertNummer;
  protected MsTextField         etikettengroesse;




	/** Empty constructor
	 */
  public AusgabeDialogVersandetikettenPanelGenerated()
  {}




	/** New construction
	 * @param	parent				der Rahmen, in dem das Panel untergebracht wird
	 */
	public AusgabeDialogVersandetikettenPanelGenerated(MsFrame parent)
  {
    this();
    this.parent = parent;
    setInitialSize(396, 240);
		initComponents();
	}




	/** Main for testing
	 */
	public static void main(String[] args)
  {
    AusgabeDialogVersandetikettenPanelGenerated panel;
    MsFrame frame;

    frame = new MsFrame();
		panel = new AusgabeDialogVersandetikettenPanelGenerated(frame);
    System.out.println("Dummy: "+panel.toString());
    frame.addPanel(panel);
    frame.start();
	} // end of main




	/** Felder des Panels anlegen
	 */
	public void initComponents()
  {
    // A null layout means placement depends only on the column widths and the order of field
    // creation below.
    this.setLayout(null);

    newBorder("");
    setColumnPixelWidth(new int[]{100, 150, 100, 100, 100, 100});

    queryAusgabeart = newRadioButton( "Druckausgabe");
    appendNextField();
    queryAusgabeart1 = newRadioButton( "eMail Ausgabe");
    restorePosition();

    druckjob = newDropDownList( "Druckjob");
    eMailadresse = newEMail( "eMail Adresse");

    ausgabeformat = newDropDownList( "Ausgabeformat");
    textbaustein = newDropDownList( "Textbaustein");

    appendNextField();
    bearbeiten = newButton( "bearbeiten", "action: not found");
    restorePosition();

    versandeinheiten = newInfo( "Versandeinh.");
    lieferanschrift = newDropDownList( "Lieferanschrift");

    queryZaehlerangabe = newRadioButton( "keine Z\u00e4hlerangabe");
    appendNextField();
    queryZaehlerangabe1 = newRadioButton( "Z\u00e4hlerangabe");
    restorePosition();

    // Two fields share the label Startwert (here and startwertNummer); only their variables and
    // data keys tell them apart.
    startwertZaehler = newIntegerField( "Startwert");
    stueckversandeinh = newIntegerField( "St\u00fcck/Versandeinh.");

    queryDurchnummerieren = newRadioButton( "keine Durchnummerierung");
    appendNextField();
    queryDurchnummerieren1 = newRadioButton( "Versandeinheiten durchnummerieren");
    restorePosition();

    startwertNummer = newIntegerField( "Startwert");
    etikettengroesse = newText( "Etikettengr\u00f6sse mm");


    // fill() follows the last field so that everything it could populate exists.
    fill();
	}




  public String[] getFillDataDescription()
  {
    // 20 type/key pairs. The four NamedObjectIds entries supply option lists for druckjob,
    // ausgabeformat, textbaustein and lieferanschrift.
    return	(new String[] {"Boolean", "queryAusgabeart",
			                   "Boolean", "queryAusgabeart1",
                         "NamedObjectId", "druckjob",
                         "NamedObjectIds", "alleDruckjobs",
                         "EMail", "eMailadresse",
                         "NamedObjectId", "ausgabeformat",
                         "NamedObjectIds", "alleAusgabeformate",
                         "NamedObjectId", "textbaustein",
                         "NamedObjectIds", "alleTextbausteineFuerAngebote",
                         "String", "versandeinheiten",
                         "NamedObjectId", "lieferanschrift",
                         "NamedObjectIds", "alleLieferanschriften",
                         "Boolean", "queryZaehlerangabe",
                         "Boolean", "queryZaehlerangabe1",
                         "Integer", "startwertZaehler",
                         "Integer", "stueckversandeinh",
                         "Boolean", "queryDurchnummerieren",
                         "Boolean", "queryDurchnummerieren1",
                         "Integer", "startwertNummer",
                         "String", "etikettengroesse"});
  }

  public String[] getStoreDataDescription()
  {
    // 15 pairs: the fill description without the four option lists and without versandeinheiten.
    // getInput builds its result table from this array.
    return	(new String[] {"Boolean", "queryAusgabeart",
			                   "Boolean", "queryAusgabeart1",
                         "NamedObjectId", "druckjob",
                         "EMail", "eMailadresse",
                         "NamedObjectId", "ausgabeformat",
                         "NamedObjectId", "textbaustein",
                         "NamedObjectId", "lieferanschrift",
                         "Boolean", "queryZaehlerangabe",
                         "Boolean", "queryZaehlerangabe1",
                         "Integer", "startwertZaehler",
                         "Integer", "stueckversandeinh",
                         "Boolean", "queryDurchnummerieren",
                         "Boolean", "queryDurchnummerieren1",
                         "Integer", "startwertNummer",
                         "String", "etikettengroesse"});
  }


	/** Feldwerte setzen
	*  @param	pData			Hashtable
	 */
  public void fillWith(ParameterHashtable pData)
  {

    queryAusgabeart.setValue(pData.getBoolean("QueryAusgabeart"));	 
    queryAusgabeart1.setValue(pData.getBoolean("QueryAusgabeart1"));	 
    // Options are loaded before the selection so the chosen id is set against the new list.
    druckjob.contents(pData.getNamedObjectIds( "alleDruckjobs"));
    druckjob.setValue(pData.getNamedObjectId("Druckjob"));
    eMailadresse.setValue(pData.getEMail("EMailadresse"));
    ausgabeformat.contents(pData.getNamedObjectIds("alleAusgabeformate"));
    ausgabeformat.setValue(pData.getNamedObjectId("Ausgabeformat"));
    textbaustein.contents(pData.getNamedObjectIds("alleTextbausteineFuerAngebote"));
    textbaustein.setValue(pData.getNamedObjectId("Textbaustein"));

    versandeinheiten.setValue(pData.getString("Versandeinheiten"));	 
    // Same order for the delivery address: option list first, then the selected id.
    lieferanschrift.contents(pData.getNamedObjectIds("alleLieferanschriften"));
    lieferanschrift.setValue(pData.getNamedObjectId("Lieferanschrift"));
    queryZaehlerangabe.setValue(pData.getBoolean("QueryZaehlerangabe"));	 
    queryZaehlerangabe1.setValue(pData.getBoolean("QueryZaehlerangabe1"));	 
    startwertZaehler.setValue(pData.getInteger("StartwertZaehler"));
    stueckversandeinh.setValue(pData.getInteger("Stueckversandeinh"));
    queryDurchnummerieren.setValue(pData.getBoolean("QueryDurchnummerieren"));	 
    queryDurchnummerieren1.setValue(pData.getBoolean("QueryDurchnummerieren1"));	 
    startwertNummer.setValue(pData.getInteger("StartwertNummer"));
    etikettengroesse.setValue(pData.getString("Etikettengroesse"));




  } // end of fillWith

  public ParameterHashtable getInput()
  {
    ParameterHashtable	result;

		// The result starts from the store description. Each field's current value is then put
		// under its lower-case key.
		result = new ParameterHashtable(getStoreDataDescription());

		result.putBoolean("queryAusgabeart", queryAusgabeart.getValue());
		result.putBoolean("queryAusgabeart1", queryAusgabeart1.getValue());
		// Drop-down selections are read through the MsComboBox type.
		result.putNamedObjectId("druckjob", ((MsComboBox)druckjob).getValue());
		result.putEMail("eMailadresse", eMailadresse.getValue());
		result.putNamedObjectId("ausgabeformat", ((MsComboBox)ausgabeformat).getValue());
		result.putNamedObjectId("textbaustein", ((MsComboBox)textbaustein).getValue());
		result.putString("versandeinheiten", versandeinheiten.getValue());	 
		result.putNamedObjectId("lieferanschrift", ((MsComboBox)lieferanschrift).getValue());
		result.putBoolean("queryZaehlerangabe", queryZaehlerangabe.getValue());
		result.putBoolean("queryZaehlerangabe1", queryZaehlerangabe1.getValue());
		result.putInteger("startwertZaehler", startwertZaehler.getValue());
		result.putInteger("stueckversandeinh", stueckversandeinh.getValue());
		result.putBoolean("queryDurchnummerieren", queryDurchnummerieren.getValue());
		result.putBoolean("queryDurchnummerieren1", queryDurchnummerieren1.getValue());
		result.putInteger("startwertNummer", startwertNummer.getValue());
		// The label size is passed on as free text, so no numeric parsing happens here.
		result.putString("etikettengroesse", etikettengroesse.getValue());	 

		return result;
  } // end of getInput


  //--- Feld - Abhaengigkeiten ----------------------------
  public void updateQueryAusgabeartDependencies()
  {
    ParameterHashtable pData;

    // getNewData receives this panel and the field name and returns a table read with the same
    // keys as fillWith. druckjob, eMailadresse and ausgabeformat are refreshed; textbaustein keeps
    // its current list and value.
    pData = getFrame().getNewData(this, "queryAusgabeart");
    druckjob.contents(pData.getNamedObjectIds( "alleDruckjobs"));
    druckjob.setValue(pData.getNamedObjectId("Druckjob"));
    eMailadresse.setValue(pData.getEMail("EMailadresse"));
    ausgabeformat.contents(pData.getNamedObjectIds("alleAusgabeformate"));
    ausgabeformat.setValue(pData.getNamedObjectId("Ausgabeformat"));
  } // end of updateQueryAusgabeartDependencies


  public void updateQueryAusgabeart1Dependencies()
  {
    ParameterHashtable pData;

    // Differs from the method above only in the field name passed to getNewData, so both buttons
    // of the pair refresh the same fields.
    pData = getFrame().getNewData(this, "queryAusgabeart1");
    druckjob.contents(pData.getNamedObjectIds( "alleDruckjobs"));
    druckjob.setValue(pData.getNamedObjectId("Druckjob"));
    eMailadresse.setValue(pData.getEMail("EMailadresse"));
    ausgabeformat.contents(pData.getNamedObjectIds("alleAusgabeformate"));
    ausgabeformat.setValue(pData.getNamedObjectId("Ausgabeformat"));
  } // end of updateQueryAusgabeart1Dependencies


  public void updateQueryZaehlerangabeDependencies()
  {
    ParameterHashtable pData;

    // Only startwertZaehler is reloaded; stueckversandeinh keeps whatever it holds.
    pData = getFrame().getNewData(this, "queryZaehlerangabe");
    startwertZaehler.setValue(pData.getInteger("StartwertZaehler"));
  } // end of updateQueryZaehlerangabeDependencies


  public void updateQueryZaehlerangabe1Dependencies()
  {
    ParameterHashtable pData;

    // Mirrors the method above for the other button of the pair.
    pData = getFrame().getNewData(this, "queryZaehlerangabe1");
    startwertZaehler.setValue(pData.getInteger("StartwertZaehler"));
  } // end of updateQueryZaehlerangabe1Dependencies


  public void updateQueryDurchnummerierenDependencies()
  {
    ParameterHashtable pData;

    // Only startwertNummer is reloaded for the numbering choice.
    pData = getFrame().getNewData(this, "queryDurchnummerieren");
    startwertNummer.setValue(pData.getInteger("StartwertNummer"));
  } // end of updateQueryDurchnummerierenDependencies


  public void updateQueryDurchnummerieren1Dependencies()
  {
    ParameterHashtable pData;

    // Mirrors the method above for the second numbering button.
    pData = getFrame().getNewData(this, "queryDurchnummerieren1");
    startwertNummer.setValue(pData.getInteger("StartwertNummer"));
  } // end of updateQueryDurchnummerieren1Dependencies





}
