/*
 * Frame subclass that sets a taller 798 by 540 size and a title and holds one
 * KonventionelleVorstufeLeistungen1Panel. initPanels first registers the panel, then calculates
 * positions, then fetches the data. main builds the frame standalone, prints it, initializes menus
 * and listeners, and starts it.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkMaschinenstammKonventionelleVorstufeLeistungenFrameGenerated;

public class VorkalkMaschinenstammKonventionelleVorstufeLeistungenFrame extends
    VorkalkMaschinenstammKonventionelleVorstufeLeistungenFrameGenerated {

    public VorkalkMaschinenstammKonventionelleVorstufeLeistungenFrame() {
        super();
        // Height 540 rather than the 450 used by several sibling frames.
        this.setInitialSize(798, 540);
    } // VorkalkMaschinenstammKonventionelleVorstufeLeistungenFrame

    public void setTitle() {
        // The title is the class name minus "Frame".
        this.title = "VorkalkMaschinenstammKonventionelleVorstufeLeistungen";
    } // setTitle()

    /**
     * ein Test-Rahmen zur Entwicklungszeit, damit man nicht immer im komplexen
     * gesamten Application-Framework arbeiten muss
     * 
     * @param args
     */
    public static void main(final String[] args) {
        final VorkalkMaschinenstammKonventionelleVorstufeLeistungenFrame msFrame = new VorkalkMaschinenstammKonventionelleVorstufeLeistungenFrame();
        System.out.println("Dummy: " + msFrame.toString());
        // initMenusAndListener runs before start.
        msFrame.initMenusAndListener();
        msFrame.start();
    } // main

    public void initPanels() {
        // The panel gets this frame and is placed under "CC" before calcPanelPositions and
        // getTheData.
        this.addPanel(new KonventionelleVorstufeLeistungen1Panel(this), "CC");
        this.calcPanelPositions();
        this.getTheData();
    } // initPanels()

} // VorkalkMaschinenstammKonventionelleVorstufeLeistungenFrame
