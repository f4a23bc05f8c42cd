/*
 * Single-field panel for entering a roll width as a fixed decimal number. Each text insertion or
 * removal re-evaluates whether the frame's ok button may be enabled.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.RollenbreiteBearbeitenPPanelGenerated;
import beltavia.system.MsAbstractTextField;
import beltavia.system.MsFrame;

public class RollenbreiteBearbeitenPPanel extends RollenbreiteBearbeitenPPanelGenerated
{

    public RollenbreiteBearbeitenPPanel()
    {

    }

    public RollenbreiteBearbeitenPPanel(MsFrame parent)
    {
        this();
        this.parent = parent;
        setInitialSize(480, 80);
        initComponents();
    }

    public static void main(String[] args)
    {
        MsFrame frame = new MsFrame();
        RollenbreiteBearbeitenPPanel panel =
                new RollenbreiteBearbeitenPPanel(frame);
        System.out.println("Dummy: " + panel.toString());
        frame.addPanel(panel);
        frame.start();
    }

    public void initComponents()
    {
        setLayout(null);
        newBorder("");
        setColumnPixelWidth(new int[]
                {
                    120, 120, 100, 150, 100, 100, 100, 100
                });
        // Label "Rollenbreite in cm", placed at column 0, row 1.
        rollenbreite = newFixedDecimal("Rollenbreite in cm", 0, 1, 1, 2);
        fill();
    }

    /**
     * The ok button is enabled only while the field holds text. Deleting the last character runs
     * removeUpdate and disables it again.
     */
    public void insertUpdate( MsAbstractTextField field )
    {
        getFrame().setEnabled("ok", !rollenbreite.isEmpty());
    }

    public void removeUpdate( MsAbstractTextField field )
    {
        getFrame().setEnabled("ok", !rollenbreite.isEmpty());
    }
}
