/*
 * Provides a frame's button bar with two buttons in the first two of six 120-pixel columns. The
 * frame-taking constructor creates the buttons before it sets the initial size of 240 by 40.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class NeuerAVGFrameButtonsPanelGenerated
    extends MsFrameButtonPanel
{

    public NeuerAVGFrameButtonsPanelGenerated()
    {
    }

    public NeuerAVGFrameButtonsPanelGenerated(MsFrame parent)
    {
        this();
        super.parent = parent;
        initComponents();
        setInitialSize(240, 40);
    }

    public static void main(String[] args)
    {
        MsFrame dummy = new MsFrame();
        NeuerAVGFrameButtonsPanelGenerated panel = new NeuerAVGFrameButtonsPanelGenerated(dummy);
        System.out.println("Dummy: " + panel.toString());
        dummy.addPanel( panel );
        dummy.start();
    }

    protected MsButton anlegen;

    protected MsButton abbrechen;

    /**
     * The two buttons differ only in the first position argument, 0 and 1, and share 0 in the
     * last, which places them side by side.
     */
    public void initComponents() {
        setLayout(null);
        setColumnPixelWidth(new int[]{ 120, 120, 120, 120, 120, 120 });
        anlegen = newButton("anlegen","anlegen",0,0);
        abbrechen = newButton("abbrechen","abbrechen",1,0);
    }
    
}
