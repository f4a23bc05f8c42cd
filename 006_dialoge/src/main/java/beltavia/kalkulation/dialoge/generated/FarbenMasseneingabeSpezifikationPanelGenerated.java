/*
 * Edits the supplier and color fields of an entry: lieferant, lieferantenbezeichnung, farbfaecher,
 * farbnummer and bezeichnung, plus a neu button. The parent-taking constructor sets the 396 by 240
 * size and then runs initComponents, which creates the components and calls fill. fillWith loads
 * the choice lists for the combo box and the drop-down before selecting their current ids and
 * setting the three text fields. getInput packs the five current values into a ParameterHashtable
 * typed by getStoreDataDescription.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.MaterialMasseneingabeSpezifikationPanel;
import beltavia.system.MsButton;
import beltavia.system.MsComboBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

/**
 * **        initial width = 396 ; initial height = 240
**/
public class FarbenMasseneingabeSpezifikationPanelGenerated
              extends MaterialMasseneingabeSpezifikationPanel{
			
	/**
	 * A combo box, unlike the drop-down list below; both get their choices from fillWith.
	 */
	protected MsComboBox lieferant;
	protected MsTextField lieferantenbezeichnung;
	protected MsDropDownList farbfaecher;
	protected MsTextField farbnummer;
	protected MsTextField bezeichnung;
	/**
	 * No data is read from or written to this button in this class.
	 */
	protected MsButton neu;
	public FarbenMasseneingabeSpezifikationPanelGenerated(){
	}
	
	public FarbenMasseneingabeSpezifikationPanelGenerated(MsFrame parent){
		this();
		this.parent=parent;
// all components should be initially build with this size; now all bodies have to be filled
		this.setInitialSize(396,240);
		initComponents();
	}
	
	public static void main(String[] args){
		MsFrame frame = new MsFrame ();
		FarbenMasseneingabeSpezifikationPanelGenerated thisGenerated = new FarbenMasseneingabeSpezifikationPanelGenerated(frame);
		System.out.println("Dummy: "+thisGenerated.toString());
		frame.addPanel(thisGenerated);
		frame.start();
	}
		
	/**
	 * The id lists alleLieferanten and AlleFarbfaecher fill the choices before the current
	 * lieferant and farbfaecher ids are selected. The text fields are set directly from strings.
	 */
	public void fillWith (ParameterHashtable theData){
		this.lieferant.contents (theData.getNamedObjectIds("alleLieferanten"));
		this.lieferant.setValue (theData.getNamedObjectId("Lieferant"));
		this.lieferantenbezeichnung.setValue (theData.getString ("Lieferantenbezeichnung"));
		this.farbfaecher.contents (theData.getNamedObjectIds("AlleFarbfaecher"));
		this.farbfaecher.setValue (theData.getNamedObjectId("Farbfaecher"));
		this.farbnummer.setValue (theData.getString ("Farbnummer"));
		this.bezeichnung.setValue (theData.getString ("Bezeichnung"));
	}

	/**
	 * Seven type-then-key pairs: five values shown in the panel and two id lists that only feed
	 * the choices.
	 */
	public String[] getFillDataDescription(){
		return new String [] {"NamedObjectId", "lieferant", "NamedObjectIds", "alleLieferanten", "String", 
		"lieferantenbezeichnung", "NamedObjectId", "farbfaecher", "NamedObjectIds", "AlleFarbfaecher", "String", 
		"farbnummer", "String", "bezeichnung"};
	}
	
	/**
	 * The two choice lists are not sent back, which leaves five pairs matching
	 * getStoreDataDescription.
	 */
	public ParameterHashtable getInput(){
		ParameterHashtable theData=new ParameterHashtable (getStoreDataDescription());
		theData.putNamedObjectId ("lieferant", this.lieferant.getValue());
		theData.putString ("lieferantenbezeichnung", this.lieferantenbezeichnung.getValue());
		theData.putNamedObjectId ("farbfaecher", this.farbfaecher.getValue());
		theData.putString ("farbnummer", this.farbnummer.getValue());
		theData.putString ("bezeichnung", this.bezeichnung.getValue());
		return theData;
	}

	public String[] getStoreDataDescription(){
		return new String [] {"NamedObjectId", "lieferant", "String", "lieferantenbezeichnung", "NamedObjectId", 
		"farbfaecher", "String", "farbnummer", "String", "bezeichnung"};
	}
		

	/**
	 * Components are created in display order and placed by the inherited helpers on a null
	 * layout. fill() runs after all six exist.
	 */
	public void initComponents(){
		this.setLayout(null);

		this.newBorder("");
		this.setColumnPixelWidth(new int[]{100, 150, 100, 100, 100, 100});
		this.lieferant = newComboBox("Lieferant");
		this.lieferantenbezeichnung = newText("Lief.Bezeichnung");
		this.farbfaecher = newDropDownList("Farbfaecher");
		this.farbnummer = newText("Farbnummer");
		this.bezeichnung = newText("Bezeichnung");
		// The second argument differs from the label and is given as the button's name for its
		// action.
		this.neu = newButton("neu", "neuerFaecher");
		this.fill();
	}		  
}
