/*
 * Builds a form panel for choosing how an activity record is output: a radio pair for print or
 * e-mail output, drop-down lists for print job, output format and text block, an e-mail field, and
 * two more radio pairs. The MsFrame constructor sets parent and size, then initComponents creates
 * every field in display order and ends with fill(). fillWith copies values and option lists from
 * a ParameterHashtable into the fields. getInput reads the fields back into a new
 * ParameterHashtable shaped by getStoreDataDescription.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsComboBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsEMailField;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsRadioButton;
import beltavia.system.ParameterHashtable;

public class AusgabeDialogTaetigkeitsnachweisPanelGenerated
  extends MsPanel
{
  //--- GUI-Deklarationen ---------------------------------
  protected MsRadioButton       queryAusgabeart;
  /**
   * Each radio button is filled, described and returned as its own Boolean, so a pair such as
   * queryAusgabeart/queryAusgabeart1 yields two values rather than a single choice index.
   */
  protected MsRadioButton       queryAusgabeart1;
  protected MsDropDownList      druckjob;
  protected MsEMailField        eMailadresse;
  protected MsDropDownList      ausgabeformat;
  protected MsDropDownList      textbaustein;
  protected MsButton            bearbeiten;
  protected MsRadioButton       querySollzeiten;
  protected MsRadioButton       querySollzeiten1;
  protected MsRadioButton       querySollwerten;
  protected MsRadioButton       querySollwerten1;




	/** Empty constructor
	 */
  public AusgabeDialogTaetigkeitsnachweisPanelGenerated()
  {}




	/** New construction
	 * @param	parent				der Rahmen, in dem das Panel untergebracht wird
	 */
	public AusgabeDialogTaetigkeitsnachweisPanelGenerated(MsFrame parent)
  {
    this();
    this.parent = parent;
    // initComponents runs last, so the panel already has its frame and size when its fields are
    // laid out.
    setInitialSize(396, 240);
		initComponents();
	}




	/** Main for testing
	 */
	public static void main(String[] args)
  {
    AusgabeDialogTaetigkeitsnachweisPanelGenerated panel;
    MsFrame frame;

    frame = new MsFrame();
		panel = new AusgabeDialogTaetigkeitsnachweisPanelGenerated(frame);
    System.out.println("Dummy: "+panel.toString());
    frame.addPanel(panel);
    frame.start();
	} // end of main




	/** Felder des Panels anlegen
	 */
	public void initComponents()
  {
    // With a null layout manager nothing repositions the components, so placement rests on the
    // column widths and field order set below.
    this.setLayout(null);

    newBorder("");
    // Six column widths totalling 650 pixels (100 + 150 + 4 × 100).
    setColumnPixelWidth(new int[]{100, 150, 100, 100, 100, 100});

    queryAusgabeart = newRadioButton( "Druckausgabe");
    // Both buttons of each radio pair sit between appendNextField and restorePosition, and the
    // same bracket surrounds the bearbeiten button; keep each bracket intact when adding or moving
    // fields.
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

    querySollzeiten = newRadioButton( "mit Sollzeiten");
    appendNextField();
    querySollzeiten1 = newRadioButton( "ohne Sollzeiten");
    restorePosition();


    querySollwerten = newRadioButton( "mit Sollwerten");
    appendNextField();
    querySollwerten1 = newRadioButton( "ohne Sollwerten");
    restorePosition();


    // fill() stays after the last field is created, so every field it could populate already
    // exists.
    fill();
	}




  public String[] getFillDataDescription()
  {
    // Alternating type/key entries: 13 pairs (26 strings). The three NamedObjectIds entries name
    // the option lists for the drop-downs.
    return	(new String[] {"Boolean", "queryAusgabeart",
			                   "Boolean", "queryAusgabeart1",
                         "NamedObjectId", "druckjob",
                         "NamedObjectIds", "alleDruckjobs",
                         "EMail", "eMailadresse",
                         "NamedObjectId", "ausgabeformat",
                         "NamedObjectIds", "alleAusgabeformate",
                         "NamedObjectId", "textbaustein",
                         "NamedObjectIds", "alleTextbausteineFuerAngebote",
                         "Boolean", "querySollzeiten",
                         "Boolean", "querySollzeiten1",
                         "Boolean", "querySollwerten",
                         "Boolean", "querySollwerten1"});
  }

  public String[] getStoreDataDescription()
  {
    // The fill description minus the three option lists, leaving 10 pairs that match the keys
    // getInput writes one by one.
    return	(new String[] {"Boolean", "queryAusgabeart",
			                   "Boolean", "queryAusgabeart1",
                         "NamedObjectId", "druckjob",
                         "EMail", "eMailadresse",
                         "NamedObjectId", "ausgabeformat",
                         "NamedObjectId", "textbaustein",
                         "Boolean", "querySollzeiten",
                         "Boolean", "querySollzeiten1",
                         "Boolean", "querySollwerten",
                         "Boolean", "querySollwerten1"});
  }


	/** Feldwerte setzen
	*  @param	pData			Hashtable
	 */
  public void fillWith(ParameterHashtable pData)
  {

    queryAusgabeart.setValue(pData.getBoolean("QueryAusgabeart"));	 
    queryAusgabeart1.setValue(pData.getBoolean("QueryAusgabeart1"));	 
    // Each drop-down gets its option list before its selection, so the selected id is set against
    // the current contents.
    druckjob.contents(pData.getNamedObjectIds( "alleDruckjobs"));
    druckjob.setValue(pData.getNamedObjectId("Druckjob"));
    eMailadresse.setValue(pData.getEMail("EMailadresse"));
    ausgabeformat.contents(pData.getNamedObjectIds("alleAusgabeformate"));
    ausgabeformat.setValue(pData.getNamedObjectId("Ausgabeformat"));
    textbaustein.contents(pData.getNamedObjectIds("alleTextbausteineFuerAngebote"));
    textbaustein.setValue(pData.getNamedObjectId("Textbaustein"));

    querySollzeiten.setValue(pData.getBoolean("QuerySollzeiten"));	 
    querySollzeiten1.setValue(pData.getBoolean("QuerySollzeiten1"));	 
    querySollwerten.setValue(pData.getBoolean("QuerySollwerten"));	 
    querySollwerten1.setValue(pData.getBoolean("QuerySollwerten1"));	 




  } // end of fillWith

  public ParameterHashtable getInput()
  {
    ParameterHashtable	result;

		result = new ParameterHashtable(getStoreDataDescription());

		result.putBoolean("queryAusgabeart", queryAusgabeart.getValue());
		result.putBoolean("queryAusgabeart1", queryAusgabeart1.getValue());
		// The drop-down is read through the MsComboBox type to get its selected named object id.
		result.putNamedObjectId("druckjob", ((MsComboBox)druckjob).getValue());
		result.putEMail("eMailadresse", eMailadresse.getValue());
		result.putNamedObjectId("ausgabeformat", ((MsComboBox)ausgabeformat).getValue());
		result.putNamedObjectId("textbaustein", ((MsComboBox)textbaustein).getValue());
		result.putBoolean("querySollzeiten", querySollzeiten.getValue());
		result.putBoolean("querySollzeiten1", querySollzeiten1.getValue());
		result.putBoolean("querySollwerten", querySollwerten.getValue());
		result.putBoolean("querySollwerten1", querySollwerten1.getValue());

		return result;
  } // end of getInput


}
