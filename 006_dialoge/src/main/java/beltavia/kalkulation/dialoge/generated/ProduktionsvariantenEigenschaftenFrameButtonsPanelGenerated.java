/*
 * Supplies the single beenden button for the Produktionsvarianten properties window, with beenden
 * as both its label and its command. The initial width of 120 matches one 120-pixel column, and
 * the button sits at position 0, 0.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;
import beltavia.system.MsPanel;

public class ProduktionsvariantenEigenschaftenFrameButtonsPanelGenerated extends MsFrameButtonPanel {
    protected MsButton beenden;
    
    public ProduktionsvariantenEigenschaftenFrameButtonsPanelGenerated() {
        super();
    }
    
    /**
     * The parent is set before initComponents, so the button is created with its owning frame
     * already known.
     */
    public ProduktionsvariantenEigenschaftenFrameButtonsPanelGenerated(MsFrame parent) {
        this();
        this.parent = parent;
        this.setInitialSize(120, 40);
        initComponents();
    }
    
    public static void main(String[] args) {
        MsFrame frame = new MsFrame();
        MsPanel dummy = new ProduktionsvariantenEigenschaftenFrameButtonsPanelGenerated(frame);
        System.out.println("Dummy: " + dummy.toString());
        frame.addPanel(dummy);
        frame.start();
    }
    
    public void initComponents() {
        this.setLayout(null);        
        setColumnPixelWidth(new int[] {120, 120 , 120, 120, 120, 120});
        beenden = newButton("beenden", "beenden", 0, 0);
    }
}
