/*
 * Machine frame for assembly, titled "Montage". It builds on AbstractMaschinenFrame and adds five
 * panels in initTabPanels. main starts it through a DialogManager with a fixed selection command.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;

public class MontageAplFrame extends AbstractMaschinenFrame {

    public MontageAplFrame() {
        super();
    }

    public MontageAplFrame(String selectionCommand) {
        super(selectionCommand);
    }

    /**
     * Panels are added in this order: general, performance limits, the two performance panels and
     * miscellaneous. The title is appended only after the last one.
     */
    public void initTabPanels() {
        addPanel(new AllgemeinesPanel(this));
        addPanel(new MontageLeistungsgrenzen1Panel(this));
        addPanel(new AplLeistungen1Panel(this));
        addPanel(new AplLeistungen2Panel(this));
        addPanel(new MaschinenstammDiversesPanel(this));
        appendTitle(getTitel());
    }

    public String getTitel() {
        return "Montage";
    }

    /**
     * Passes host, a fixed string, this frame's class name and the selection command
     * "maschinenkategorie:7" to the DialogManager.
     */
    public static void main(String[] args) {
        DialogManager manager = new DialogManager(
                "localhost", "123", "beltavia.kalkulation.dialoge.MontageAplFrame", "maschinenkategorie:7");
        manager.start();
    }
}
