/*
 * Provides the button row of the standard-article takeover frame: a übernehmen button sending
 * MusterUebernehmen and an abbrechen button. The two buttons sit at positions 0 and 1 of row 0.
 * The initial width of 240 equals two 120-pixel entries of the column widths.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;
import beltavia.system.MsPanel;

public class ProduktionsvariantenAuswahlStandardArtikelUebernehmenFrameButtonsPanelGenerated extends MsFrameButtonPanel {
    protected MsButton übernehmen;
    protected MsButton abbrechen;
    
    public ProduktionsvariantenAuswahlStandardArtikelUebernehmenFrameButtonsPanelGenerated() {
        super();
    }
    
    public ProduktionsvariantenAuswahlStandardArtikelUebernehmenFrameButtonsPanelGenerated(MsFrame parent) {
        this();
        this.parent = parent;
        this.setInitialSize(240, 40);
        initComponents();
    }
    
    public static void main(String[] args) {
        MsFrame frame = new MsFrame();
        MsPanel dummy = new ProduktionsvariantenAuswahlStandardArtikelUebernehmenFrameButtonsPanelGenerated(frame);
        System.out.println("Dummy: " + dummy.toString());
        frame.addPanel(dummy);
        frame.start();
    }
    
    public void initComponents() {
        this.setLayout(null);        
        setColumnPixelWidth(new int[] {120, 120, 120, 120, 120, 120  });
        // The label and the command string differ here, so code reacting to this button must match
        // MusterUebernehmen, not the label.
        übernehmen = newButton("übernehmen", "MusterUebernehmen", 0, 0);
        abbrechen = newButton("abbrechen", "abbrechen", 1, 0);
    }
}
