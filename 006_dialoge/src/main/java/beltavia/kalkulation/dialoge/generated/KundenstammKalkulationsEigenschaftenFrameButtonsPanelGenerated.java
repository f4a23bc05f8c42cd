/*
 * Builds a two-button strip with confirm and cancel commands for the bottom of a frame. It is
 * sized and populated in the frame-taking constructor, and main shows it alone in a plain frame.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class  KundenstammKalkulationsEigenschaftenFrameButtonsPanelGenerated  extends MsFrameButtonPanel 
{
    protected MsButton ok;
    protected MsButton abbrechen;
    
    public KundenstammKalkulationsEigenschaftenFrameButtonsPanelGenerated() {
    }

    public KundenstammKalkulationsEigenschaftenFrameButtonsPanelGenerated(MsFrame parent) {
        this();
        this.parent = parent;
        // Two 120-pixel columns make the 240-pixel width. The width array lists six columns, but
        // buttons occupy only positions 0 and 1.
        this.setInitialSize(240, 40);
        initComponents();
    }

    public void initComponents() {
        setLayout(null);
        
        //Initialisierung der pixWidth
        int [] colWidth = {120, 120, 120, 120, 120, 120};
        this.setColumnPixelWidth(colWidth);
        ok = (MsButton) newButton("ok", "ok", 0, 0);
        abbrechen = (MsButton) newButton("abbrechen", "abbrechen", 1, 0);
    }

    public static void main(String[] args) {
        MsFrame frame = new MsFrame();
        KundenstammKalkulationsEigenschaftenFrameButtonsPanelGenerated dummy = new KundenstammKalkulationsEigenschaftenFrameButtonsPanelGenerated(frame);
        System.out.println("Dummy: " + dummy.toString());
        frame.addPanel(dummy);
        frame.start();
    }
}
