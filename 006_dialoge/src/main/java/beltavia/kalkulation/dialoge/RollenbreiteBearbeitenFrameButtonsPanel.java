/*
 * Button row for the roll-width edit dialog, with ok in column 0 and abbrechen in column 2.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.RollenbreiteBearbeitenFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class RollenbreiteBearbeitenFrameButtonsPanel extends RollenbreiteBearbeitenFrameButtonsPanelGenerated
{

    public RollenbreiteBearbeitenFrameButtonsPanel()
    {

    }

    public RollenbreiteBearbeitenFrameButtonsPanel(MsFrame parent)
    {
        this();
        this.parent = parent;
        setInitialSize(317, 40);
        initComponents();
    }

    public static void main(String[] args)
    {
        MsFrame frame = new MsFrame();
        RollenbreiteBearbeitenFrameButtonsPanel panel = new RollenbreiteBearbeitenFrameButtonsPanel(frame);
        System.out.println("Dummy: " + panel.toString());
        frame.addPanel(panel);
        frame.start();
    }

    public void initComponents()
    {
        setLayout(null);
        // The 40-pixel column 1 stays empty and acts as a gap between the two buttons.
        setColumnPixelWidth(new int[]
                {
                    120, 40, 120, 120, 120, 120, 120
                });
        ok = newButton("ok", "ok", 0, 0);
        abbrechen = newButton("abbrechen", "abbrechen", 2, 0);
    }

    /**
     * buttonAction is ignored. Only the ok button is switched, and abbrechen always stays enabled.
     */
    public void setEnabled( String buttonAction, boolean flag )
    {
        ok.setEnabled(flag);
    }
}
