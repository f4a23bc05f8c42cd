/*
 * Output frame for shipping labels. The constructor sets a 730 by 540 size, and initPanels adds
 * the option panel at "NW" and the button bar, positions them and loads the data.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.AusgabeDialogVersandetikettenFrameGenerated;

public class AusgabeDialogVersandetikettenFrame extends AusgabeDialogVersandetikettenFrameGenerated {
    public AusgabeDialogVersandetikettenFrame() {
        setInitialSize(730, 540);
    }

    public void setTitle() {
        title = "Versandetiketten";
    }

    public static void main(String[] args) {
        AusgabeDialogVersandetikettenFrame msFrame = new AusgabeDialogVersandetikettenFrame();
        System.out.println("Dummy: " + msFrame.toString());
        msFrame.initMenusAndListener();
        msFrame.start();
    }

    /**
     * Both panels are added before calcPanelPositions, and getTheData runs last.
     */
    public void initPanels() {
        addPanel(new AusgabeDialogVersandetikettenPanel(this), "NW");
		addFrameButtonPanel(new AusgabeDialogVersandetikettenFrameButtonsPanel(this));
		calcPanelPositions();
		getTheData();

	}
}
