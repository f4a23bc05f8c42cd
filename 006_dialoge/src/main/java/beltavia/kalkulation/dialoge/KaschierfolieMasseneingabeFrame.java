package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;

/**
 * Implementierung von <code>MsFrame</code> für die Masseneingabe von Kaschierfolie.
 */
public class KaschierfolieMasseneingabeFrame extends MaterialMasseneingabeFrame {

    public KaschierfolieMasseneingabeFrame() {
        super();
        // The size 798 x 580 has to hold the specification, parameter, default-value and price
        // panels stacked together.
        setInitialSize(798, 580);
    }

    /**
     * Initialisiere die Panels.
     * @see MsFrame#calcPanelPositions()
     */
    public void initPanels() {
        // The panel is kept in the inherited field spezifikationPanel so the superclass can use it
        // later.
        addPanel(spezifikationPanel = new KaschierfolieMasseneingabeSpezifikationPanel(this), "NW");
        addParameterPanel(new KaschierfolieMasseneingabeParameterPanel(this));
        // The default-value panel comes from the superclass and is added between the parameter and
        // price panels.
        addDefaultwertePanel();
        addPanelPreiseUndMengenPanel(new MaterialMasseneingabePreiseUndMengenPanel(this));
        // buttonPanel is assigned because the superclass keeps a reference to it.
        addFrameButtonPanel(buttonPanel = new MaterialMasseneingabeFrameButtonsPanel(this));
        calcPanelPositions();
        // Data is loaded only after all panels exist and have been positioned.
        getTheData(); // Aufruf nach Initialisierung aller Panels
    }

    /** Routine zum Testen (wird nur aufgerufen, wenn dieses Exemplar des Panels direkt gestartet wird).*/
    public static void main(String[] param) {
        KaschierfolieMasseneingabeFrame frame = new KaschierfolieMasseneingabeFrame();
        System.out.println("Dummy: " + frame.toString());
        // Running directly without a DialogManager, so menus and listeners have to be set up by
        // hand before start().
        frame.initMenusAndListener();
        frame.start();
    }


    @Override
    public void setTitle() {
        title = "Masseneingabe: Kaschierfolie";
    }

}
