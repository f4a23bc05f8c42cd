/*
 * Builds a single row of five command buttons for the bottom of a frame, each pairing a visible
 * label with a command string. Sizing and creation happen in the frame-taking constructor, and
 * main shows the row alone in a plain frame.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class  KostenueberblickVarianteFrameButtonsPanelGenerated  extends MsFrameButtonPanel 
{
    protected MsButton berichte;
    protected MsButton analyse;
    protected MsButton drucken;
    protected MsButton vorschau;
    protected MsButton beenden;
    
    public KostenueberblickVarianteFrameButtonsPanelGenerated() {
    }

    public KostenueberblickVarianteFrameButtonsPanelGenerated(MsFrame parent) {
        this();
        this.parent = parent;
        this.setInitialSize(600, 40);
        initComponents();
    }

    public static void main(String[] args) {
        MsFrame frame = new MsFrame();
        KostenueberblickVarianteFrameButtonsPanelGenerated dummy = new KostenueberblickVarianteFrameButtonsPanelGenerated(frame);
        System.out.println("Dummy: " + dummy.toString());
        frame.addPanel(dummy);
        frame.start();
    }

    public void initComponents() {
        setLayout(null);
        
        //Initialisierung der pixWidth
        int [] colWidth = {120, 120, 120, 120, 120, 120};
        this.setColumnPixelWidth(colWidth);
        berichte = (MsButton) newButton("Berichte", "Kosten\u00fcberblickBerichte", 0, 0);
        analyse = (MsButton) newButton("Analyse", "Kosten\u00fcberblickVariantenAnalyse", 1, 0);
        drucken = (MsButton) newButton("drucken", "drucken", 2, 0);
        vorschau = (MsButton) newButton("Vorschau", "Vorschau", 3, 0);
        beenden = (MsButton) newButton("beenden", "beenden", 4, 0);
        
    }

}
