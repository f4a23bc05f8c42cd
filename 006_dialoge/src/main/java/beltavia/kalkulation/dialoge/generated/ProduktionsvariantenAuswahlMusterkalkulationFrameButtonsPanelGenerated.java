/*
 * Button bar for picking a production variant in a sample calculation, with uebernehmen, anzeigen
 * and abbrechen. The frame constructor sets the parent and a 360x40 size before initComponents
 * builds the buttons, and main shows the bar alone in a bare frame.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class ProduktionsvariantenAuswahlMusterkalkulationFrameButtonsPanelGenerated extends MsFrameButtonPanel {

    protected MsButton uebernehmen;
    protected MsButton anzeigen;
    protected MsButton abbrechen;

    public ProduktionsvariantenAuswahlMusterkalkulationFrameButtonsPanelGenerated() {
	super();
    }
    
    /**
     * Konstruktor mit MsFrame als Argument
     */
    
    public ProduktionsvariantenAuswahlMusterkalkulationFrameButtonsPanelGenerated(MsFrame frame) {
	this();
	this.parent = frame;
	this.setInitialSize(360,40);
	this.initComponents();
    } 

    public static void main(String[] args) {
	MsFrame frame = new MsFrame();

	ProduktionsvariantenAuswahlMusterkalkulationFrameButtonsPanelGenerated panel = new ProduktionsvariantenAuswahlMusterkalkulationFrameButtonsPanelGenerated(frame);
	System.out.println("Dummy: " + panel.toString());
	frame.addPanel(panel);
	frame.start();
    }

    public void initComponents() {

	this.setLayout(null); // no layout manager

	this.setColumnPixelWidth(new int[]{120,120,120,120,120,120});
	
	// Buttons run left to right in row 0 at columns 0, 1 and 2. Three 120-pixel columns give the
	// 360-pixel width set in the constructor.
	uebernehmen = newButton("uebernehmen","uebernehmen",0,0);
	anzeigen = newButton("anzeigen","anzeigen",1,0);
	abbrechen = newButton("abbrechen","abbrechen",2,0);

    }

}
