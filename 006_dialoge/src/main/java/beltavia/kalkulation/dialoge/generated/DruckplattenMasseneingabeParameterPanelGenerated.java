/*
 * Builds a plate parameter form on top of MaterialMasseneingabeParameterPanel: four plate-type
 * radio buttons, a Format drop-down and a neu button. fillWith sets each radio button from its own
 * Boolean key, then loads the drop-down from the formaten list before selecting Format. getInput
 * returns the four Booleans and the selected format id in a table typed by
 * getStoreDataDescription. The neu button, created with neuesFormat as its second argument, is
 * neither filled nor read.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.MaterialMasseneingabeParameterPanel;
import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsButton;
import beltavia.system.MsComboBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsRadioButton;
import beltavia.system.ParameterHashtable;

public class DruckplattenMasseneingabeParameterPanelGenerated extends MaterialMasseneingabeParameterPanel {
	protected MsRadioButton positivKonventionell;
	protected MsRadioButton negativEinseitig;
	protected MsRadioButton negativBeidseitig;
	protected MsRadioButton positivComputerToPlate;
	protected MsDropDownList format;
	protected MsButton neu;

	/**
	 * Leaves all fields null, because only the MsFrame constructor calls initComponents.
	 */
	public DruckplattenMasseneingabeParameterPanelGenerated() {
		super();
	}

	public DruckplattenMasseneingabeParameterPanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		//define panel default size
		setInitialSize(396, 240);
		initComponents();
	}

	public static void main(String[] args) {
		
		MsFrame frame = new MsFrame();
		DruckplattenMasseneingabeParameterPanelGenerated dummy = new DruckplattenMasseneingabeParameterPanelGenerated(frame);
	    System.out.println("Dummy: " + dummy.toString());
		frame.addPanel(dummy );
		frame.start();
	}
public void initComponents() {
		
		setLayout(null);
		
		                            newBorder("");
		                            // Six columns of 100, 150, 100, 100, 100 and 100 pixels, 650
		                            // pixels in all.
		                            setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
		
		// The four plate types are stored as four separate Boolean attributes, not as one choice
		// value, and fillWith and getInput handle each one independently.
		positivKonventionell = newRadioButton("positiv konventionell");
		negativEinseitig = newRadioButton("negativ einseitig");
		negativBeidseitig = newRadioButton("negativ beidseitig");
		positivComputerToPlate = newRadioButton("positiv Computer to Plate");
		format = newDropDownList("Format");
		neu = newButton("neu", "neuesFormat");
				
		fill();
	}
@Override
	public void fillWith(ParameterHashtable data) {
		// Keys read here begin with a capital letter, whereas getInput writes lowercase attribute
		// names.
		positivKonventionell.setValue(data.getBoolean("PositivKonventionell"));
		negativEinseitig.setValue(data.getBoolean("NegativEinseitig"));
		negativBeidseitig.setValue(data.getBoolean("NegativBeidseitig"));
		positivComputerToPlate.setValue(data.getBoolean("PositivComputerToPlate"));
		//Format (dropdownliste)
		    ((MsAbstractComboBox)format).contents(data.getNamedObjectIds("formaten"));
		    ((MsAbstractComboBox)format).setValue(data.getNamedObjectId("Format"));
		    
	}
@Override
	public String[] getFillDataDescription() {
		// Also names formaten, the entry list for the drop-down. getStoreDataDescription leaves it
		// out, so only the chosen format id is returned.
		return new String[] {
			"Boolean", 
			"positivKonventionell",
			"Boolean", 
			"negativEinseitig",
			"Boolean", 
			"negativBeidseitig",
			"Boolean", 
			"positivComputerToPlate",
			"NamedObjectId", 
			"format",
			 "NamedObjectIds", 
			 "formaten" 
		};
	}
@Override
	public ParameterHashtable getInput() {
		// Typed by the store description, which has the same five attributes that are put below.
		ParameterHashtable result = new ParameterHashtable (getStoreDataDescription());
		result.putBoolean("positivKonventionell", positivKonventionell.getValue());
		result.putBoolean("negativEinseitig", negativEinseitig.getValue());
		result.putBoolean("negativBeidseitig", negativBeidseitig.getValue());
		result.putBoolean("positivComputerToPlate", positivComputerToPlate.getValue());
		result.putNamedObjectId("format", ((MsComboBox)format).getValue());
		
		return result;
	}
@Override
	public String[] getStoreDataDescription() {
		return new String[] {
			"Boolean", 
			"positivKonventionell",
			"Boolean", 
			"negativEinseitig",
			"Boolean", 
			"negativBeidseitig",
			"Boolean", 
			"positivComputerToPlate",
			"NamedObjectId", 
			"format"
		};
	}

}
