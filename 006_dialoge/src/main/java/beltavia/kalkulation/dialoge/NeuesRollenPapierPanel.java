/*
 * Bordered panel with three combo boxes for Grammatur, Papierfarbe and Rollenbreite, placed under
 * a null layout with a 150-pixel second column after a skipLine call. Nothing here fills the boxes
 * with choices.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeuesRollenPapierPanelGenerated;
import beltavia.system.MsFrame;

public class NeuesRollenPapierPanel extends NeuesRollenPapierPanelGenerated
{

    public NeuesRollenPapierPanel()
    {
        super();
    }

    public NeuesRollenPapierPanel(MsFrame parent)
    {
        this();
        this.parent = parent;
        setInitialSize(580, 160);
        initComponents();
    }

    public static void main(String[] args) {
        MsFrame frame = new MsFrame();
        NeuesRollenPapierPanel panel = new NeuesRollenPapierPanel(frame);
        System.out.println("Dummy: " + panel.toString());
        frame.addPanel(panel);
        frame.start();
    }

    public void initComponents() {
        setLayout(null);
        newBorder("");
        setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
        skipLine();
        grammatur = newComboBox("Grammatur g/qm");
        papierfarbe = newComboBox("Papierfarbe");
        rollenbreite = newComboBox("Rollenbreite");
        fill();
    }
}
