/*
 * Output frame for production variants. initPanels sets a 730 by 420 size, adds the option panel
 * and the ok/cancel button panel, works out their positions and then loads the data.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.AusgabeDialogProduktionsvarNetzplanFrameGenerated;

public class AusgabeDialogProduktionsvarNetzplanFrame extends AusgabeDialogProduktionsvarNetzplanFrameGenerated {


    public void setTitle() {
        title = "Produktionsvarianten";
    }

    public AusgabeDialogProduktionsvarNetzplanFrame() {
    }

    public static void main(String[] args) {
        AusgabeDialogProduktionsvarNetzplanFrame msFrame = new AusgabeDialogProduktionsvarNetzplanFrame();
        System.out.println("Dummy: " + msFrame.toString());
        msFrame.initMenusAndListener();
        msFrame.start();
    }

    /**
     * calcPanelPositions comes after both panels are added so it covers both, and getTheData is
     * the last step, once the panels exist.
     */
    public void initPanels() {
        setInitialSize(730, 420);
		addPanel(new AusgabeDialogProduktionsvarNetzplanPanel(this), "NE");
		addFrameButtonPanel(new AusgabeDialogProduktionsvarNetzplanFrameButtonsPanel(this));
		calcPanelPositions();
		getTheData();

	}
}
