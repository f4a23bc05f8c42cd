/*
 * Lays out a dialog panel with a drop-down list, a fixed-decimal field, two integer fields and a
 * button, and exchanges their values with a ParameterHashtable. The parent constructor stores the
 * frame, runs initComponents, which builds the widgets and calls fill(), and then sets the size.
 * fillWith loads the drop-down list before its selection and copies the three numeric values;
 * getInput writes the four edited values back under lowercase keys.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFixedDecimalField;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class NeueBogenPapierGrammaturPanelGenerated extends MsPanel 
{

	//Attributes
	protected MsDropDownList grammatur;
	protected MsFixedDecimalField volumen;
	protected IntTextField druckerschwernis;
	protected IntTextField falzerschwernis;
	protected MsButton neu;

	//Constructors
	public NeueBogenPapierGrammaturPanelGenerated() {
		super();
	}
	
	public NeueBogenPapierGrammaturPanelGenerated (MsFrame parent) {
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
		this.grammatur = newDropDownList ("Grammatur");
		this.volumen = newFixedDecimal ("Volumen");
		// The labels mark both integer fields as percentages, so they hold whole percent values
		// such as 15, not fractions.
		this.druckerschwernis = newIntegerField ("Druckerschwernis in %");
		this.falzerschwernis = newIntegerField ("Falzerschwernis in %");
		this.neu = newButton ("neu", "neu");
			
		fill();
	}

	public static void main(String[] args) 
	{
		MsFrame frame = new MsFrame();
		NeueBogenPapierGrammaturPanelGenerated panel = new NeueBogenPapierGrammaturPanelGenerated (frame);
		
		System.out.println ("Dummy: " + panel.toString ());
		
		frame.addPanel(panel);
		frame.start();
	}

	public String[] getFillDataDescription()
	{
		// Five type and key pairs; grammaturen carries the choice list and is the only pair not
		// repeated in getStoreDataDescription.
		return new String []{"NamedObjectId", "grammatur", "NamedObjectIds", "grammaturen", "FixedDecimal", "volumen", "Integer", "druckerschwernis", "Integer", "falzerschwernis" };
	}

	public String[] getStoreDataDescription()
	{
		return new String []{"NamedObjectId", "grammatur", "FixedDecimal", "volumen", "Integer", "druckerschwernis", "Integer", "falzerschwernis" };
	}

	public void fillWith(ParameterHashtable input)
	{
		this.grammatur.contents(input.getNamedObjectIds("grammaturen"));
		this.grammatur.setValue (input.getNamedObjectId ("Grammatur" ));
		this.volumen.setValue (input.getFixedDecimal ("Volumen" ));
		this.druckerschwernis.setValue (input.getInteger ("Druckerschwernis" ));
		this.falzerschwernis.setValue (input.getInteger ("Falzerschwernis" ));
	}

	public ParameterHashtable getInput()
	{
		// The table is created from the four store pairs, and each put below uses one of those
		// keys.
		ParameterHashtable data = new ParameterHashtable(getStoreDataDescription());
		data.putNamedObjectId("grammatur", this.grammatur.getValue());
		data.putFixedDecimal("volumen", this.volumen.getValue());
		data.putInteger("druckerschwernis", this.druckerschwernis.getValue());
		data.putInteger("falzerschwernis", this.falzerschwernis.getValue());
		return data;
	}

}
