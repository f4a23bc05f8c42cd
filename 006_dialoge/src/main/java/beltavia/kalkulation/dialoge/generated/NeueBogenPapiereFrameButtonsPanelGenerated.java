/*
 * Builds a dialog's two-button bar, with the button in field peichern at column 0 and the one in
 * beenden at column 1 of row 0. The parent constructor stores the frame and sets the 240 by 40
 * size, two 120-pixel columns, before creating the buttons.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class NeueBogenPapiereFrameButtonsPanelGenerated extends MsFrameButtonPanel 
{

	//Attributes
	protected MsButton peichern;
	protected MsButton beenden;

	//Constructors
	public NeueBogenPapiereFrameButtonsPanelGenerated() {
		super();
	}
	
	public NeueBogenPapiereFrameButtonsPanelGenerated (MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize (240, 40);
		initComponents();
	}

	//Methods

	public void initComponents() 
	{
		setLayout (null);
		

		//Columns
		setColumnPixelWidth(new int[] { 120, 120, 120, 120, 120, 120 });
		
		//BUsiness-Objects
		this.peichern = newButton ("peichern", "speichern", 0, 0);
		this.beenden = newButton ("beenden", "beenden", 1, 0);
	}

	public static void main(String[] args) 
	{
		MsFrame frame = new MsFrame();
		NeueBogenPapiereFrameButtonsPanelGenerated panel = new NeueBogenPapiereFrameButtonsPanelGenerated (frame);
		
		System.out.println ("Dummy: " + panel.toString ());
		
		frame.addPanel(panel);
		frame.start();
	}

}
