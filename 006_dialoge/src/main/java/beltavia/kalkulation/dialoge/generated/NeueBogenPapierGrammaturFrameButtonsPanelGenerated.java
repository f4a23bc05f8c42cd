/*
 * Builds a dialog's two-button bar, with the first button in column 0 and the second in column 1
 * of row 0. The parent constructor stores the frame, creates both buttons, then sets a 240 by 40
 * size that matches two 120-pixel columns.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class NeueBogenPapierGrammaturFrameButtonsPanelGenerated extends MsFrameButtonPanel 
{

	//Attributes
	protected MsButton ok;
	protected MsButton abbrechen;

	//Constructors
	public NeueBogenPapierGrammaturFrameButtonsPanelGenerated() {
		super();
	}
	
	public NeueBogenPapierGrammaturFrameButtonsPanelGenerated (MsFrame parent) {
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
		NeueBogenPapierGrammaturFrameButtonsPanelGenerated panel = new NeueBogenPapierGrammaturFrameButtonsPanelGenerated (frame);
		
		System.out.println ("Dummy: " + panel.toString ());
		
		frame.addPanel(panel);
		frame.start();
	}

}
