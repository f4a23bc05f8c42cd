/*
 * Builds the two-button bar of a dialog frame, with one button in column 0 and the other in column
 * 1 of row 0. The parent constructor stores the frame, creates the buttons and then sets the size,
 * which equals two 120-pixel columns by 40 pixels.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class NeueBogenPapierFarbeFrameButtonsPanelGenerated extends MsFrameButtonPanel 
{

	//Attributes
	protected MsButton ok;
	protected MsButton abbrechen;

	//Constructors
	public NeueBogenPapierFarbeFrameButtonsPanelGenerated() {
		super();
	}
	
	public NeueBogenPapierFarbeFrameButtonsPanelGenerated (MsFrame parent) {
		this();
		this.parent = parent;
		initComponents();
		setInitialSize (240, 40);
	}

	//Methods

	public void initComponents() 
	{
		setLayout (null);
		

		//Columns
		setColumnPixelWidth(new int[] { 120, 120, 120, 120, 120, 120 });
		
		//BUsiness-Objects
		this.ok = (MsButton)newButton ("ok", "ok", 0, 0);
		this.abbrechen = (MsButton)newButton ("abbrechen", "abbrechen", 1, 0);
	}

	public static void main(String[] args) 
	{
		MsFrame frame = new MsFrame();
		NeueBogenPapierFarbeFrameButtonsPanelGenerated panel = new NeueBogenPapierFarbeFrameButtonsPanelGenerated (frame);
		
		System.out.println ("Dummy: " + panel.toString ());
		
		frame.addPanel(panel);
		frame.start();
	}

}
