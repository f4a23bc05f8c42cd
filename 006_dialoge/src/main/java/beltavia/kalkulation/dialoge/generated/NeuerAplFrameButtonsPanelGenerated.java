/*
 * Provides a frame's button bar with two buttons in the first two of six 120-pixel columns. Unlike
 * NeuerAVGFrameButtonsPanelGenerated, its constructor sets the 240 by 40 size before
 * initComponents creates the buttons.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class NeuerAplFrameButtonsPanelGenerated
    extends MsFrameButtonPanel
{

    public NeuerAplFrameButtonsPanelGenerated()
    {
    }

    public NeuerAplFrameButtonsPanelGenerated(MsFrame parent)
    {
        this();
        super.parent = parent;
        setInitialSize(240, 40);
        initComponents();
    }

    /**
     * Shows the bar alone in a throwaway frame after printing its toString.
     */
    public static void main(String[] args)
    {
        MsFrame dummy = new MsFrame();
        NeuerAplFrameButtonsPanelGenerated panel = new NeuerAplFrameButtonsPanelGenerated(dummy);
        System.out.println("Dummy: " + panel.toString());
        dummy.addPanel( panel );
        dummy.start();
    }

    protected MsButton neu;

    protected MsButton beenden;

    /**
     * The buttons share 0 as the last position argument and take 0 and 1 as the first, so they sit
     * next to each other.
     */
    public void initComponents() {
        setLayout(null);
        setColumnPixelWidth(new int[]{ 120, 120, 120, 120, 120, 120 });
        neu = newButton("neu","neu",0,0);
        beenden = newButton("beenden","beenden",1,0);
    }
    
}
