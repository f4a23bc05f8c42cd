/*
 * Frame subclass that sets size and title and holds one MontageDiverses1Panel. initPanels keeps
 * the order: add the panel, compute positions, then load data. main builds the frame directly,
 * prints it, sets up menus and listeners, and starts it.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkMaschinenstammMontageDiversesFrameGenerated;

public class VorkalkMaschinenstammMontageDiversesFrame extends
    VorkalkMaschinenstammMontageDiversesFrameGenerated {

    public VorkalkMaschinenstammMontageDiversesFrame() {
        super();
        // 798 by 450 is applied after the generated constructor.
        this.setInitialSize(798, 450);
    } // VorkalkMaschinenstammMontageDiversesFrame

    public void setTitle() {
        // The title is the class name stripped of "Frame".
        this.title = "VorkalkMaschinenstammMontageDiverses";
    } // setTitle()

    /**
     * ein Test-Rahmen zur Entwicklungszeit, damit man nicht immer im komplexen
     * gesamten Application-Framework arbeiten muss
     * 
     * @param args
     */
    public static void main(final String[] args) {
        final VorkalkMaschinenstammMontageDiversesFrame msFrame = new VorkalkMaschinenstammMontageDiversesFrame();
        System.out.println("Dummy: " + msFrame.toString());
        // initMenusAndListener is called before start.
        msFrame.initMenusAndListener();
        msFrame.start();
    } // main

    public void initPanels() {
        // The panel, owned by this frame, goes under "CC" before positions and data are handled.
        this.addPanel(new MontageDiverses1Panel(this), "CC");
        this.calcPanelPositions();
        this.getTheData();
    } // initPanels()

} // VorkalkMaschinenstammMontageDiversesFrame
