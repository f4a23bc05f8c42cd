/*
 * Builds the control list of a page-control panel as a single-column table. The result lists
 * produktgruppen, with the current produktgruppe set through fillWith. The constructor sets the
 * parent and a 360 by 140 size before initComponents, whose column width depends on that size.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsTable;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class DigitalDruckKalkulationControlPanelGenerated extends  MsPageControlPanel{

// Components
	
	protected MsTable komponenten;

// Constructors
	
	public DigitalDruckKalkulationControlPanelGenerated() {
	}
	
	public DigitalDruckKalkulationControlPanelGenerated(MsFrame callingFrame) {
		this();
		super.parent = callingFrame;
		super.setInitialSize(360, 140);
		initComponents();
	}

	public static void main(String[] argv) {
	
		MsFrame theFrame = new MsFrame();
		DigitalDruckKalkulationControlPanelGenerated thePanel = new DigitalDruckKalkulationControlPanelGenerated(theFrame);
		
{System.out.println("Dummy: " + thePanel.toString());};

		theFrame.addPanel(thePanel);
		theFrame.start();
	}

	public void initComponents() {

		this.setLayout(null);
		// A single column set 12 pixels narrower than getInitialWidth; with the 360 set in the
		// constructor that is 348.
		super.setColumnPixelWidth(new int [] {super.getInitialWidth()-12});
		
// The table is stored in the inherited controlBox field, and komponenten then refers to the same
// object. Because of this, fillWith's calls act on controlBox.
controlBox = super.newTable(1, 5, initColumns());
controlBox.singleSelection();
komponenten = controlBox;

	}

	public String[] getFillDataDescription() {
		return new String[]{
						"NamedObjectId", "produktgruppe",
						"NamedObjectIds", "produktgruppen"
							};
	}
	
	public void fillWith(ParameterHashtable input)
	{
// The product-group rows are loaded before setValue sets the current group.
komponenten.contents(input.getNamedObjectIds("produktgruppen"));
komponenten.setValue(input.getNamedObjectId("produktgruppe"));
	}
	
	/**
	 * The single column has the heading "Stunden", its key, the number 40 and "left" alignment.
	 */
	public MsTableColumns initColumns() {
		MsTableColumns result = new MsTableColumns();
result.addColumn("Stunden", "Stunden", 40, "left");
		return result;
	}

}
