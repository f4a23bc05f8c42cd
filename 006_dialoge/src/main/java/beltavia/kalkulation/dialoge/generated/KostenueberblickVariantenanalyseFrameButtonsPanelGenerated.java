/*
 * Builds a one-row strip of five buttons for a frame: two that page through columns and three
 * shared ones for print, preview and exit. The frame-taking constructor sizes the strip and
 * creates the buttons, and main previews it alone.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class  KostenueberblickVariantenanalyseFrameButtonsPanelGenerated  extends MsFrameButtonPanel 
{
    protected MsButton vor;
    /**
     * The field name keeps the umlaut, which is a legal Java identifier.
     */
    protected MsButton zurück;
    protected MsButton drucken;
    protected MsButton vorschau;
    protected MsButton beenden;
    
    public KostenueberblickVariantenanalyseFrameButtonsPanelGenerated() {
    }

    public KostenueberblickVariantenanalyseFrameButtonsPanelGenerated(MsFrame parent) {
        this();
        this.parent = parent;
        this.setInitialSize(600, 40);
        initComponents();
    }

    public static void main(String[] args) {
        MsFrame frame = new MsFrame();
        KostenueberblickVariantenanalyseFrameButtonsPanelGenerated dummy = new KostenueberblickVariantenanalyseFrameButtonsPanelGenerated(frame);
        System.out.println("Dummy: " + dummy.toString());
        frame.addPanel(dummy);
        frame.start();
    }

    public void initComponents() {
        setLayout(null);
        //Initialisierung der pixWidth
        int [] colWidth = {120, 120, 120, 120, 120, 120};
        this.setColumnPixelWidth(colWidth);
        // The commands "umVierSpaltenVor" and "umVierSpaltenZurueck" differ from their labels.
        // Positions 0 through 4 in 120-pixel columns fill the 600-pixel width.
        vor = (MsButton) newButton("vor", "umVierSpaltenVor", 0, 0);
        zurück = (MsButton) newButton("zur\u00fcck", "umVierSpaltenZurueck", 1, 0);
        drucken = (MsButton) newButton("drucken", "drucken", 2, 0);
        vorschau = (MsButton) newButton("Vorschau", "Vorschau", 3, 0);
        beenden = (MsButton) newButton("beenden", "beenden", 4, 0);
    }
}
