/*
 * Adds a single integer field, labelled in millimetres, to the parameter panel it inherits, and
 * exchanges its value with a ParameterHashtable. The parent constructor stores the frame, sets the
 * size and runs initComponents, which creates the field and then calls fill().
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.MaterialMasseneingabeParameterPanel;
import beltavia.system.IntTextField;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class NeueBreiteMasseneingabeParameterPanelGenerated extends MaterialMasseneingabeParameterPanel 
{

	//Attributes
	protected IntTextField breite;

	//Constructors
	public NeueBreiteMasseneingabeParameterPanelGenerated() {
		super();
	}
	
	public NeueBreiteMasseneingabeParameterPanelGenerated (MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize (396, 240);
		initComponents();
	}

	//Methods
	public void fillWith(ParameterHashtable input)
	{
		this.breite.setValue (input.getInteger ("Breite" ));
	}

	public String[] getFillDataDescription()
	{
		// One type and key pair, the same as in getStoreDataDescription, because the value read in
		// is also the one written back; there is no choice list to load.
		return new String []{"Integer", "breite" };
	}

	public ParameterHashtable getInput()
	{
		ParameterHashtable data = new ParameterHashtable(getStoreDataDescription());
		data.putInteger("breite", this.breite.getValue());
		return data;
	}

	public String[] getStoreDataDescription()
	{
		return new String []{"Integer", "breite" };
	}

	public void initComponents()
	{
		setLayout (null);
		
		//Groups
		newBorder("");
		
		//Columns
		setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
		
		//BUsiness-Objects
		this.breite = newIntegerField ("Breite mm");
			
		fill();
	}

	public static void main(String[] args) 
	{
		MsFrame frame = new MsFrame();
		NeueBreiteMasseneingabeParameterPanelGenerated panel = new NeueBreiteMasseneingabeParameterPanelGenerated (frame);
		
		System.out.println ("Dummy: " + panel.toString ());
		
		frame.addPanel(panel);
		frame.start();
	}

}
