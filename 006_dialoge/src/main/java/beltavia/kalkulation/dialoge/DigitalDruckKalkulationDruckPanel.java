/*
 * Print-settings panel for digital print costing: drop-downs for fold scheme, machine, usage and
 * process, a button that opens the chosen machine, and read-only figures. Changing machine, usage
 * or process sends the name of the changed field and the panel's input to the frame's getNewData;
 * a non-empty answer replaces the page data and refills the page. theData holds the last values
 * seen, set in fillWith and updated after each request, so picking the value already stored sends
 * no request.
 */
package beltavia.kalkulation.dialoge;

import java.util.Objects;

import beltavia.kalkulation.dialoge.generated.DigitalDruckKalkulationDruckPanelGenerated;
import beltavia.system.IntTextField;
import beltavia.system.MsButton;
import beltavia.system.MsComboBox;
import beltavia.system.MsComponent;
import beltavia.system.MsFrame;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class DigitalDruckKalkulationDruckPanel extends DigitalDruckKalkulationDruckPanelGenerated {
	/**
	 * For this button, getObjectIdForButton hands over the id of the selected machine.
	 */
	protected MsButton showApl;
	
	public DigitalDruckKalkulationDruckPanel() {
		super();
	}

	public DigitalDruckKalkulationDruckPanel( MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(396,240);
		initComponents();
	}

	/**
	 * Wider 780x105 layout with a caller-given line height; the single-sheet frame builds its
	 * print panel through this constructor.
	 */
	public DigitalDruckKalkulationDruckPanel( MsFrame parent, int lineHeight) {
		this();
		this.parent = parent;
		setInitialSize(780,105);
		setLineHeight(lineHeight);
		initComponents();
	}

	/**
	 * The source is compared with each drop-down's underlying component; any other source goes to
	 * the base class.
	 */
	public void actionPerformed (Object source) {
		
		if ( source == druckmaschine.getJComponent()){
			queryFillWithNewData ("druckmaschine",druckmaschine);
			return;
		} else if (source == drucknutzen.getJComponent()){
			queryFillWithNewData ("drucknutzen",drucknutzen);
			return;
		} else if (source == druckverfahren.getJComponent()){
			queryFillWithNewData ("druckverfahren",druckverfahren);
			return;
		} else {
			super.actionPerformed(source);
		}
	}

	public void comment(){
	}

	public void fillWith (ParameterHashtable theData){
		super.fillWith(theData);
		// Kept after the base fill so queryFillWithNewData compares against the values just
		// loaded.
		this.theData = theData;
	}

	public void fillWithNewData (String changedObject){
		// The query carries the changed field's name under "changedObject", plus all current input
		// added by addTable.
		ParameterHashtable query = new ParameterHashtable ("String", "changedObject");
		query.putString ("changedObject", changedObject);
		query.addTable(getInput());
		ParameterHashtable data = getFrame().getNewData (query);
		// An empty answer leaves the page as it is.
		if (data.isEmpty()) return;
		getFrame().setThePageData(data);
		getFrame().fillPageBasic();
	}

	/**
	 * Read as sixteen pairs, each a value type followed by a key.
	 */
	public String[] getFillDataDescription (){
		String [] result = {
			"NamedObjectId", "falzschema", 
			"NamedObjectIds", "alleFalzschemata", 
			"NamedObjectId", "druckmaschine", 
			"NamedObjectIds", "alleDruckmaschinen", 
			"NamedObjectId", "drucknutzen", 
			"NamedObjectIds", "alleDrucknutzen", 
			"NamedObjectId", "druckverfahren", 
			"NamedObjectIds", "alleDruckverfahren", 
			"Integer", "zuschussBogen", 
			"String", "falzformat",
			"String", "druckformat",
			"String", "druckgaenge",
			"String", "druckzeit",
			"String", "auflage",
			"String", "kosten",
			"String", "preis"
		};
		return result;
	}

	public ObjectId getObjectIdForButton(MsButton button) {
		// The cast to MsComboBox is needed to reach the selected value's object id.
		if (button == showApl)
			return ((MsComboBox) druckmaschine).getValue().getObjectId();
		else
			return super.getObjectIdForButton(button);
	}

	public void initComponents() {
		setLayout(null);
		newBorder ("");
		// Drop-downs sit in column 0 and info numbers in column 4, one per row from 0 to 3; the
		// button goes in column 2 next to the machine in row 1.
		setColumnPixelWidth (new int[]{100,150,30,10,100,100,30,50,80,30});
		falzschema		= newDropDownList("Falzschema"		, 0, 0);

		druckmaschine	= newDropDownList("Druckmaschine"	, 0, 1);
		showApl = newButton("...", "DruckmaschinenBogenDigital",2,1);
		showApl.setToolTipText("Druckmaschine anzeigen");
		
		drucknutzen		= newDropDownList("Drucknutzen" 	, 0, 2);
		druckverfahren	= newDropDownList("Druckverfahren"	, 0, 3);
		// Built directly as an IntTextField, not through a layout helper like the other fields.
		zuschussBogen = new IntTextField(this);

		falzformat  	= newInfoNumber	("Falzformat"		, 4, 0);
		druckformat   	= newInfoNumber	("Druckformat"		, 4, 1);
		druckgaenge   	= newInfoNumber	("Bogen/Druckgang"	, 4, 2);
		druckzeit		= newInfoNumber ("Druckzeit"		, 4, 3);						
		fill();
	}

	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		DigitalDruckKalkulationDruckPanel panel = new DigitalDruckKalkulationDruckPanel(frame);
		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}

	void newMethod() {

	}
	public void queryFillWithNewData(String modifiedObjectName, MsComponent component){
		theData.get (modifiedObjectName);
		component.getTheValue();
		// Objects.equals also counts two nulls as equal, so a field still unset in both theData
		// and the component sends no request.
		if (Objects.equals(theData.get(modifiedObjectName), component.getTheValue())) return;		
		fillWithNewData (modifiedObjectName);
		// The value is recorded only after the request, so choosing the same value again is
		// skipped.
		theData.put (modifiedObjectName, component.getTheValue());
	}

}
