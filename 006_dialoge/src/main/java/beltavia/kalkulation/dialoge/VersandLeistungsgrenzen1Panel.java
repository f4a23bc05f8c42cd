/*
 * Panel named Leistungsgrenzen with two format fields, a minimum and a maximum. The frame
 * constructor sets the size and builds the fields through initComponents. fillWith copies two
 * formats from a ParameterHashtable into the fields, and getInput reads them back into a new table
 * built from the store description. The fill and store descriptions list the same two entries.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VersandLeistungsgrenzen1PanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class VersandLeistungsgrenzen1Panel extends VersandLeistungsgrenzen1PanelGenerated
{

	public static void main(String[] args)
	{
		// for testing only
		MsFrame frame= new MsFrame();		
		VersandLeistungsgrenzen1Panel panel= new VersandLeistungsgrenzen1Panel(frame);

		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}
	/**
	 * PanelConstructor
	 */
	public VersandLeistungsgrenzen1Panel(){}
	/**
	 * Constructor for VersandLeistungsgrenzen1Panel.
	 * @param frame
	 */
	public VersandLeistungsgrenzen1Panel(MsFrame frame)
	{
		// The empty constructor runs first; then the frame and size are set before initComponents
		// builds the fields.
		this();
		parent= frame;
		setInitialSize(760, 450);
		initComponents();
	}

	/**
	 * Method initComponents.
	 */
	public void initComponents()
	{
		setLayout(null);
		skipLine();
		skipLine();
		setColumnPixelWidth(new int[]{100,100,100,100,100,100});
		minimalesFormat= newFormat("min. Format");
		
		// appendNextField and setColumn(3) come between the two newFormat calls, so the maximum
		// field is not placed like the minimum.
		appendNextField();
		setColumn(3);
		
		maximalesFormat= newFormat("max. Format");		
		
		setColumn(0);
		skipLine();
		fill();
	}

	/**
	 * return the description of this panel
	 */
	public String getName()
	{
		return "Leistungsgrenzen";
	}

	/**
	 * Method fillWith.
	 * @param data
	 */
	public void fillWith(ParameterHashtable data)
	{
		minimalesFormat.setValue(data.getFormat("MinimalesFormat"));
		maximalesFormat.setValue(data.getFormat("MaximalesFormat"));
	}

	/**
	 * Method getFillDataDescription.
	 * @return String[]
	 */
	public String[] getFillDataDescription()
	{
			// Entries alternate a type name and a field name, so two fields give an array of four
			// strings.
			return 	new String[]{	"Format", 	"minimalesFormat",
										"Format", 	"maximalesFormat"		};
	}

	/**
	 * Method getInput.
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getInput()
	{
		// The table is created from the store description first, then both formats are put under
		// lowercase keys matching that description.
		ParameterHashtable returnValue= new ParameterHashtable(getStoreDataDescription());

		returnValue.putFormat("minimalesFormat", minimalesFormat.getValue());
		returnValue.putFormat("maximalesFormat", maximalesFormat.getValue());
		return returnValue;
	}

  	/**
  	 * Method getStoreDataDescription.
  	 * @return String[]
  	 */
  	public String[] getStoreDataDescription()
  	{
	  	return new String[]{"Format", 	"minimalesFormat",
										 "Format", 	"maximalesFormat"	};
	}
}
