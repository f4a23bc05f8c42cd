/*
 * Lays out a dialog panel with one drop-down list and one button, and moves the selected id in and
 * out through a ParameterHashtable. The parent constructor stores the frame, runs initComponents,
 * which creates both widgets and calls fill(), and then sets the size.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class NeueBogenPapierFarbePanelGenerated extends MsPanel 
{

	//Attributes
	protected MsDropDownList papierfarbe;
	protected MsButton neu;

	//Constructors
	public NeueBogenPapierFarbePanelGenerated() {
		super();
	}
	
	public NeueBogenPapierFarbePanelGenerated (MsFrame parent) {
		this();
		this.parent = parent;
		initComponents();
		setInitialSize (396, 240);
	}

	//Methods

	public void initComponents() 
	{
		setLayout (null);
		
		//Groups
		newBorder("");
		
		//Columns
		setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
		
		//BUsiness-Objects
		this.papierfarbe = newDropDownList ("Papierfarbe");
		this.neu = newButton ("neu", "PapierFarbeHinzufuegen");
			
		fill();
	}

	public static void main(String[] args) 
	{
		MsFrame frame = new MsFrame();
		NeueBogenPapierFarbePanelGenerated panel = new NeueBogenPapierFarbePanelGenerated (frame);
		
		System.out.println ("Dummy: " + panel.toString ());
		
		frame.addPanel(panel);
		frame.start();
	}

	public String[] getFillDataDescription()
	{
		// Two type and key pairs: the selected id, and the full list under papierfarben; only the
		// first is stored back by getStoreDataDescription.
		return new String []{"NamedObjectId", "papierfarbe", "NamedObjectIds", "papierfarben" };
	}

	public String[] getStoreDataDescription()
	{
		return new String []{"NamedObjectId", "papierfarbe" };
	}

	public void fillWith(ParameterHashtable input)
	{
		// The list is loaded before the selection is set, so the id from the Papierfarbe entry is
		// applied to the current entries.
		this.papierfarbe.contents(input.getNamedObjectIds("papierfarben"));
		this.papierfarbe.setValue (input.getNamedObjectId ("Papierfarbe" ));
	}

	public ParameterHashtable getInput()
	{
		ParameterHashtable data = new ParameterHashtable(getStoreDataDescription());
		data.putNamedObjectId("papierfarbe", this.papierfarbe.getValue());
		return data;
	}

}
