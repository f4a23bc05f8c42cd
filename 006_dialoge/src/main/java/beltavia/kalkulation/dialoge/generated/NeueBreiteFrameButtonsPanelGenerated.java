/*
 * Builds a dialog's two-button bar with ok in column 0 and abbrechen in column 1 of row 0. The
 * parent constructor stores the frame and sets the 240 by 40 size, which fits two 120-pixel
 * columns, before initComponents creates the buttons.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class NeueBreiteFrameButtonsPanelGenerated extends MsFrameButtonPanel 
{

	//Attributes
	protected MsButton ok;
	protected MsButton abbrechen;

	//Constructors
	public NeueBreiteFrameButtonsPanelGenerated() {
		super();
	}
	
	public NeueBreiteFrameButtonsPanelGenerated (MsFrame parent) {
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
		this.ok = (MsButton)newButton ("ok", "ok", 0, 0);
		this.abbrechen = (MsButton)newButton ("abbrechen", "abbrechen", 1, 0);
	}

	public static void main(String[] args) 
	{
		MsFrame frame = new MsFrame();
		NeueBreiteFrameButtonsPanelGenerated panel = new NeueBreiteFrameButtonsPanelGenerated (frame);
		
		System.out.println ("Dummy: " + panel.toString ());
		
		frame.addPanel(panel);
		frame.start();
	}

}
