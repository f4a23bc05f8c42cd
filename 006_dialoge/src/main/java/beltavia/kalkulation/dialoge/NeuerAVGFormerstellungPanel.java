/*
 * Builds the input panel for inserting a new work step (AVG). It offers a work-step drop-down, two
 * radio buttons choosing placement before or after the current step, and drop-downs for group,
 * sheet and pages. The panel overrides lineHeight with a fixed 30 pixels. fill runs after every
 * component exists.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeuerAVGFormerstellungPanelGenerated;
import beltavia.system.MsButtonGroup;
import beltavia.system.MsFrame;

public class NeuerAVGFormerstellungPanel extends NeuerAVGFormerstellungPanelGenerated {

	public NeuerAVGFormerstellungPanel() {
	}

	public NeuerAVGFormerstellungPanel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize (446 , 180 ) ;
		initComponents() ;
	}

	public static void main (String[] arg) {
		MsFrame frame = new MsFrame();
		NeuerAVGFormerstellungPanel panel = new NeuerAVGFormerstellungPanel(frame);
		System.out.println ("Dummy: " + panel.toString()) ;
		frame.addPanel (panel);
		frame.start();
	}

	public void initComponents() {
					
		setLayout(null) ;
		newBorder("");
		
		setColumnPixelWidth (new int [] {100,150,150,100,100,100}) ;
		// Aufruf der "add Methoden:" 
		arbeitsvorgang = newDropDownList ("Arbeitsvorgang", 0, 0) ;
		// Both radio buttons share the same second coordinate (1) and differ only in the first (1
		// and 2).
		davor = newRadioButton("vor aktuellem AVG", 1, 1) ;
		dahinter = newRadioButton("nach aktuellem AVG", 2, 1);
		// The group is local, but the two buttons stay linked through it after initComponents
		// returns.
		MsButtonGroup buttonGroup = new MsButtonGroup();
		buttonGroup.add(davor);
		buttonGroup.add(dahinter);
		
		// The second column is widened to 200 pixels just for the Gruppe drop-down and restored to
		// 150 right after, so Bogen and Seiten use the original widths.
		setColumnPixelWidth (new int [] {100,200,150,100,100,100}) ;
		gruppe = newDropDownList("Gruppe", 0 , 2);
		setColumnPixelWidth (new int [] {100,150,150,100,100,100}) ;
		bogen = newDropDownList ("Bogen", 0, 3) ;
		seiten = newDropDownList("Seiten", 0, 4); 
		fill();
	}
	
	/**
	 * @see beltavia.system.MsPanel#lineHeight()
	 */
	public int lineHeight() {
		// A fixed 30-pixel line height replaces the inherited value and sets the vertical spacing
		// between rows.
		return 30;
	}
}
