/*
 * Button bar for the Netzplan frame with a single button, beenden, at column 0, row 0. The frame
 * constructor sets the parent and a 120x40 size, one 120-pixel column wide, before initComponents
 * builds the button. main shows the bar alone in a bare frame.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class ProduktionsvarianteNetzplanFrameButtonsPanelGenerated extends MsFrameButtonPanel {

    protected MsButton beenden;

    public ProduktionsvarianteNetzplanFrameButtonsPanelGenerated() {
	super();
    }
    
    /**
     * Konstruktor mit MsFrame als Argument
     */
    
    public ProduktionsvarianteNetzplanFrameButtonsPanelGenerated(MsFrame frame) {
	this();
	this.parent = frame;
	this.setInitialSize(120,40);
	this.initComponents();
    } 

    public static void main(String[] args) {
	MsFrame frame = new MsFrame();

	ProduktionsvarianteNetzplanFrameButtonsPanelGenerated panel = new ProduktionsvarianteNetzplanFrameButtonsPanelGenerated(frame);
	System.out.println("Dummy: " + panel.toString());
	frame.addPanel(panel);
	frame.start();
    }

    public void initComponents() {

	this.setLayout(null); // no layout manager

	this.setColumnPixelWidth(new int[]{120,120,120,120,120,120});
	
	beenden = newButton("beenden","beenden",0,0);

    }

}
