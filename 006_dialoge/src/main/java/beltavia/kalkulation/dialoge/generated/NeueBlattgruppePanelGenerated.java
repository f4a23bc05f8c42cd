/*
 * Lays out a dialog panel with two radio buttons, an integer field, a format combo box, a
 * drop-down list and a button, and moves their values in and out through a ParameterHashtable. The
 * parent-frame constructor stores the frame, sets the size and calls initComponents, which creates
 * every widget and then calls fill(). fillWith pushes values from the table into the widgets, and
 * getInput reads them back into a new table built from getStoreDataDescription.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFormatFieldComboBox;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsRadioButton;
import beltavia.system.ParameterHashtable;

public class NeueBlattgruppePanelGenerated extends MsPanel 
{

	//Attributes
	protected MsRadioButton queryPosition;
	protected MsRadioButton queryPosition1;
	protected IntTextField anzahlSeiten;
	protected MsFormatFieldComboBox endformat;
	protected MsDropDownList papier;
	protected MsButton suchen;

	//Constructors
	public NeueBlattgruppePanelGenerated() {
		super();
	}
	
	public NeueBlattgruppePanelGenerated (MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize (396, 240);
		initComponents();
	}

	//Methods
	public void fillWith(ParameterHashtable input) {
		this.queryPosition.setValue(input.getBoolean("QueryPosition"));
		this.queryPosition1.setValue(input.getBoolean("QueryPosition1"));
		this.anzahlSeiten.setValue(input.getInteger("AnzahlSeiten"));
		this.endformat.setValue(input.getFormat("Endformat"));
		// The drop-down gets its list from the allePapiere entry first and only then its selected
		// id, so the selection is applied to the list just loaded.
		this.papier.contents(input.getNamedObjectIds("allePapiere"));
		this.papier.setValue(input.getNamedObjectId("Papier"));
		
	}

	public String[] getFillDataDescription()
	{
		// Alternating type and key pairs, six in all; the last pair names the full paper list,
		// which is read in but not stored back.
		return new String []{"Boolean", "queryPosition", "Boolean", "queryPosition1", "Integer", "anzahlSeiten", "Format", "endformat", "NamedObjectId", "papier", "NamedObjectIds", "allePapiere" };
	}

	public ParameterHashtable getInput()
	{
		ParameterHashtable data = new ParameterHashtable(getStoreDataDescription());
		data.putBoolean("queryPosition", this.queryPosition.getValue());
		data.putBoolean("queryPosition1", this.queryPosition1.getValue());
		data.putInteger("anzahlSeiten", this.anzahlSeiten.getValue());
		data.putFormat("endformat", this.endformat.getValue());
		data.putNamedObjectId("papier", this.papier.getValue());
		return data;
	}

	public String[] getStoreDataDescription()
	{
		// The same pairs without allePapiere, five in all, matching the keys getInput writes.
		return new String []{"Boolean", "queryPosition", "Boolean", "queryPosition1", "Integer", "anzahlSeiten", "Format", "endformat", "NamedObjectId", "papier" };
	}

	public void initComponents()
	{
		setLayout (null);
		
		//Groups
		newBorder("");
		
		//Columns
		setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
		
		//BUsiness-Objects
		this.queryPosition = newRadioButton ("vorAktuellerGruppe");
		this.queryPosition1 = newRadioButton ("hinterAktuellerGruppe");
		this.anzahlSeiten = newIntegerField ("AnzahlSeiten");
		this.endformat = newFormatComboBox ("Endformat");
		this.papier = newDropDownList ("Papier");
		this.suchen = newButton ("suchen", "suchen");
			
		fill();
	}

	public static void main(String[] args) 
	{
		MsFrame frame = new MsFrame();
		NeueBlattgruppePanelGenerated panel = new NeueBlattgruppePanelGenerated (frame);
		
		System.out.println ("Dummy: " + panel.toString ());
		
		frame.addPanel(panel);
		frame.start();
	}

}
