/*
 * Lays out the five command buttons of the Produktionsvarianten window, each sending its own
 * command string, such as KostenüberblickVariantenanalyse or
 * ProduktionsvariantenAuswahlMusterkalkulationAuswaehlen. The buttons take positions 0 through 4
 * in row 0. The initial width of 600 is five times the 120-pixel column width.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;
import beltavia.system.MsPanel;

public class ProduktionsvariantenFrameButtonsPanelGenerated extends MsFrameButtonPanel {
    protected MsButton variantenanalyse;
    protected MsButton kosten_Variante;
    protected MsButton neue_Variante;
    protected MsButton musterkalkulation;
    protected MsButton beenden;
    
    public ProduktionsvariantenFrameButtonsPanelGenerated() {
        super();
    }
    
    public ProduktionsvariantenFrameButtonsPanelGenerated(MsFrame parent) {
        this();
        this.parent = parent;
        this.setInitialSize(600, 40);
        initComponents();
    }
    
    public static void main(String[] args) {
        MsFrame frame = new MsFrame();
        MsPanel dummy = new ProduktionsvariantenFrameButtonsPanelGenerated(frame);
        System.out.println("Dummy: " + dummy.toString());
        frame.addPanel(dummy);
        frame.start();
    }
    
    public void initComponents() {
        this.setLayout(null);        
        setColumnPixelWidth(new int[] {120, 120, 120, 120, 120, 120  });
        // Four of the five buttons have a label that differs from their command string, so
        // handlers must match the second argument; only beenden uses the same text for both.
        variantenanalyse = newButton("Variantenanalyse", "KostenüberblickVariantenanalyse", 0, 0);
       	kosten_Variante = newButton("Kosten Variante", "KostenüberblickVariante", 1, 0);
       	neue_Variante = newButton("Neue Variante",  "NeueVariante", 2, 0);
        musterkalkulation = newButton("Musterkalkulation", "ProduktionsvariantenAuswahlMusterkalkulationAuswaehlen", 3, 0);
        beenden = newButton("beenden", "beenden", 4, 0);
    }
}
