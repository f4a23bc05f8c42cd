/*
 * Tabbed frame for digital prepress master data. initPanels creates a new tab pane, adds four
 * panels, loads the data, sets up the frame buttons and lays out the window, with a 30-pixel
 * spacer at the top and the tab pane in the center, before making it visible. main builds the
 * frame directly, without a DialogManager: menus and listeners first, then the panels, then the
 * size.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;
import beltavia.system.MsPanel;
import beltavia.system.MsTabbedFrame;
import beltavia.system.MsTabbedPane;

public class DigitaleVorstufeFrame extends MsTabbedFrame {
    
	public DigitaleVorstufeFrame() {
		super();
    }
    
    public DigitaleVorstufeFrame(String title)  {
		super(title);
    }
    
    public DigitaleVorstufeFrame(String title, 
				 DialogManager dm) {
		super(title, dm);
    }
	
	
	public void initPanels() {
        // A new tab pane is created on each call, and it ends up in the center of the content
        // pane.
        tp = new MsTabbedPane(this);
        
 		addPanel(new AllgemeinesPanel(this));
 		addPanel(new DigitaleVorstufeLeistungsgrenzen1Panel(this));
		addPanel(new DigitaleVorstufeLeistungen1Panel(this));
		addPanel(new DigitaleVorstufeLeistungenZwei1Panel(this));
		
		// Data is loaded only after all four panels exist.
		getTheData();
		// A 1 by 30 empty panel at the top serves as a spacer above the tabs.
		MsPanel tempPanel = new MsPanel();
		tempPanel.setInitialSize(1, 30);
		initFrameButtons();
		tempPanel.setInitialSize(1, 30);
		getContentPane().add( tempPanel, "North" );
		getContentPane().add( tp, "Center" );
		setVisible(true);
    }
    
	public static void main(String[] args) {
		DigitaleVorstufeFrame buch = new DigitaleVorstufeFrame();
        buch.initMenusAndListener();
		buch.initPanels();
		// initPanels has already made the frame visible, so the window is shown first and resized
		// to 798 by 480 afterwards.
		buch.setSize(798, 480);
	}
	
}
