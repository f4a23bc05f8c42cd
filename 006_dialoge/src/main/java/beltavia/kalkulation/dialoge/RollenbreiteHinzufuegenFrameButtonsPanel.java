/*
 * Button row for the add-roll-width dialog, with hinzufügen in column 0 and abbrechen in column 1.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.RollenbreiteHinzufuegenFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class RollenbreiteHinzufuegenFrameButtonsPanel extends RollenbreiteHinzufuegenFrameButtonsPanelGenerated
{

    public RollenbreiteHinzufuegenFrameButtonsPanel()
    {

    }

    public RollenbreiteHinzufuegenFrameButtonsPanel(MsFrame parent)
    {
        this();
        this.parent = parent;
        setInitialSize(272, 40);
        initComponents();
    }

    public static void main(String[] args)
    {
        MsFrame frame = new MsFrame();
        RollenbreiteHinzufuegenFrameButtonsPanel panel = new RollenbreiteHinzufuegenFrameButtonsPanel(frame);
        System.out.println("Dummy: " + panel.toString());
        frame.addPanel(panel);
        frame.start();
    }

    public void initComponents()
    {
        setLayout(null);
        setColumnPixelWidth(new int[]
                {
                    120, 120, 120, 120, 120, 120
                });
        // The visible label is "hinzufügen", but the action the button carries is "ok".
        hinzufügen = newButton("hinzufügen", "ok", 0, 0);
        abbrechen = newButton("abbrechen", "abbrechen", 1, 0);
    }

    /**
     * buttonAction is ignored. Only hinzufügen is switched, and abbrechen stays enabled.
     */
    public void setEnabled( String buttonAction, boolean flag )
    {
        hinzufügen.setEnabled(flag);
    }
}
