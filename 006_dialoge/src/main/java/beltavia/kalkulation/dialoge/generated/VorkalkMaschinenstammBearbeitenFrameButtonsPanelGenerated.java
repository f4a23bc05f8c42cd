/*
 * Button bar holding a single "beenden" button in the first cell of a grid of 120-pixel columns.
 * The MsFrame constructor stores the parent, sizes the bar 120 by 40 and calls initComponents.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class VorkalkMaschinenstammBearbeitenFrameButtonsPanelGenerated extends MsFrameButtonPanel {
	protected MsButton beenden;
	public VorkalkMaschinenstammBearbeitenFrameButtonsPanelGenerated()
	{}

public VorkalkMaschinenstammBearbeitenFrameButtonsPanelGenerated(MsFrame parent)
{
	this();
	super.parent = parent;

	setInitialSize( 120, 40);

	initComponents();
}

public static void main(String[] args)
{
	// Test entry: shows the panel in a plain frame
	MsFrame mf = new MsFrame();
	VorkalkMaschinenstammBearbeitenFrameButtonsPanelGenerated panel = new VorkalkMaschinenstammBearbeitenFrameButtonsPanelGenerated( mf );
	System.out.println( "Dummy: " + panel.toString());
	mf.addPanel( panel);
	mf.start();
}
	public void initComponents()
	{	
		setLayout( null );

		setColumnPixelWidth( new int[] { 120, 120, 120, 120, 120, 120 } );
		// The trailing 0,0 puts the button in the first column, and the panel width of 120 equals
		// exactly one column.
		beenden = newButton("beenden","beenden",0,0);
	}
}
