/*
 * Tabbed assembly frame with four panels: general, limits, performance and miscellaneous.
 * initPanels creates the tabbed pane, adds the panels, loads data and sets up the frame buttons.
 * It then puts a 30-pixel-high header panel in the north and the tabs in the center, and makes the
 * frame visible. main calls initMenusAndListener before initPanels and sets the size afterwards.
 */
package beltavia.kalkulation.dialoge;

import java.awt.BorderLayout;

import beltavia.system.DialogManager;
import beltavia.system.MsPanel;
import beltavia.system.MsTabbedFrame;
import beltavia.system.MsTabbedPane;

public class MontageFrame extends MsTabbedFrame {
    public MontageFrame() {
        super();
    }

    public MontageFrame(String selectionCommand) {
        super(selectionCommand);
    }

    public MontageFrame(String selectionCommand, DialogManager dialogManager) {
        super(selectionCommand, dialogManager);
    }

    /**
     * tp must be assigned before the addPanel calls, and the frame is made visible only after
     * header and tabs are in the content pane.
     */
    public void initPanels() {
        tp = new MsTabbedPane(this);
        addPanel(new AllgemeinesPanel(this));
        addPanel(new MontageLeistungsgrenzen1Panel(this));
        addPanel(new MontageLeistungen1Panel(this));
        addPanel(new MontageDiverses1Panel(this));

        getTheData();
        MsPanel head = new MsPanel();
        head.setInitialSize(1, 30);

        initFrameButtons();
        // Repeats the 1 by 30 size already set before initFrameButtons.
        head.setInitialSize(1, 30);

        this.getContentPane().add(head, BorderLayout.NORTH);
        this.getContentPane().add(tp, BorderLayout.CENTER);

        this.setVisible(true);
    }

    /**
     * Sets the 798 by 480 size only after initPanels has made the frame visible.
     */
    public static void main(String[] args) {
        MontageFrame dummy = new MontageFrame();
        dummy.initMenusAndListener();
        dummy.initPanels();
        dummy.setSize(798, 480);

    }


}
