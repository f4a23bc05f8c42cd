/*
 * Tabbed frame for bookbinding finishing data, with five pages: general, performance limits, two
 * service pages and miscellaneous.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;
import beltavia.system.MsPanel;
import beltavia.system.MsTabbedFrame;
import beltavia.system.MsTabbedPane;

/**
 * Frame zur Eingabe der Daten etc.
 * 
 */
public class BuchbinderFrame extends MsTabbedFrame {

    public BuchbinderFrame() {
        super();
    }

    public BuchbinderFrame(String nameopt) {
        super(nameopt);
    }

    public BuchbinderFrame(String nameopt, DialogManager dialogManager) {
        super(nameopt, dialogManager);
    }

    public void initPanels() {

        // The tabbed pane is created before any panel is added. After the five panels, positions
        // are computed, data is requested and the frame buttons are set up.
        tp = new MsTabbedPane(this);
        addPanel(new AllgemeinesPanel(this));
        addPanel(new BuchbinderischeWeiterverarbeitungLeistungsgrenzenPanel(this));
        addPanel(new BuchbinderischeWeiterverarbeitungLeistungenEinsPanel(this));
        addPanel(new BuchbinderischeWeiterverarbeitungLeistungenZweiPanel(this));
        addPanel(new BuchbinderischeWeiterverarbeitungDiversesPanel(this));
        calcPanelPositions();
        getTheData();
        MsPanel msp = new MsPanel();
        msp.setInitialSize(1, 30);
        initFrameButtons();

        // A 30-pixel spacer panel goes to the North of the content pane and the tabbed pane to the
        // Center, before the frame is made visible.
        this.getContentPane().add(msp, "North");
        this.getContentPane().add(tp, "Center");
        setVisible(true);
    }

    public static void main(String[] args) {
        BuchbinderFrame dummy = new BuchbinderFrame();
        dummy.initMenusAndListener();
        // The test start calls initPanels() itself and sets the size only after the frame has
        // already been made visible there.
        dummy.initPanels();
        dummy.setSize(798, 480);
    }
}
