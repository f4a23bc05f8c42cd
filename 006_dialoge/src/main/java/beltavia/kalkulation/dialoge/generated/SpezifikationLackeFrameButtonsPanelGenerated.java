/*
 * Holds a row of three frame buttons, neu, löschen and beenden, for the Lacke specification frame.
 * initComponents places them in columns 0, 1 and 2 of row 0. The constructor with a parent stores
 * the parent frame, sets the size and then builds the buttons.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class SpezifikationLackeFrameButtonsPanelGenerated extends MsFrameButtonPanel
{
protected MsButton neu;
protected MsButton löschen;
protected MsButton beenden;

public SpezifikationLackeFrameButtonsPanelGenerated() 
{
	super();
}

public SpezifikationLackeFrameButtonsPanelGenerated( MsFrame parent )
{
        this();
        this.parent = parent;
	// 360 pixels is exactly three of the 120-pixel columns, one for each button.
	setInitialSize(360, 40);
	// Runs after parent is stored, so the buttons are created with the parent already set.
	initComponents();
}

public static void main(String[] args) {
	beltavia.system.MsFrame theFrame = new beltavia.system.MsFrame();
	SpezifikationLackeFrameButtonsPanelGenerated thePanel;
	
	thePanel = new SpezifikationLackeFrameButtonsPanelGenerated( theFrame );
	System.out.println( "Dummy: " + thePanel.toString() );
	theFrame.addPanel( thePanel );
	theFrame.start();
}

public void initComponents()
{
	setLayout( null );
	// Six columns are declared, but only the first three receive buttons.
	setColumnPixelWidth( new int[] {120,120,120,120,120,120});
	neu = newButton("neu","neu", 0, 0);
	// The second argument spells the name without the umlaut, unlike the label.
	löschen = newButton("löschen","loeschen", 1, 0);
	beenden = newButton("beenden","beenden", 2, 0);
}
}
