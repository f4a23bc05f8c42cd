/*
 * Defines the KalkulationsvarianteZuordnen window. Its constructor sets the title, initPanels
 * sizes the window and adds the variant panel and the ok/abbrechen button panel, and
 * getZugriffslogikName returns KalkulationZugriffslogik.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class KalkulationsvarianteZuordnenFrameGenerated extends MsFrame
{
//------------------------------------------------------------------------------------------------------------------------------------------------------
// Constructor.
//------------------------------------------------------------------------------------------------------------------------------------------------------

    public KalkulationsvarianteZuordnenFrameGenerated()
    {
        super();
        this.setTitle();
    }

    public void setTitle()
    {
        this.title = "KalkulationsvarianteZuordnen";
    }

    public static void main(String[] args)
    {
        KalkulationsvarianteZuordnenFrameGenerated f = new KalkulationsvarianteZuordnenFrameGenerated();

        System.out.println("Dummy: " + f.toString());
        f.initMenusAndListener();
        f.start();
    }

    /**
     * Both panels are added before calcPanelPositions so that both take part in positioning, and
     * getTheData runs last, once the panels exist.
     */
    public void initPanels()
    {
        this.setInitialSize(798, 580);
        this.addPanel(new KalkulationsvarianteZuordnenPanelGenerated(this), "NW");
        this.addFrameButtonPanel(new KalkulationsvarianteZuordnenButtonsPanelGenerated(this));
        this.calcPanelPositions();
        this.getTheData();
        return;
    }

    public String getZugriffslogikName()
    {
        return "KalkulationZugriffslogik";
    }
}
