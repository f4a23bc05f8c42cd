/*
 * Button strip with ok and abbrechen buttons, built by the parent-taking constructor.
 * getObjectIdForButton takes the object id from the current value of a Packfolien frame's control
 * box.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeuesMaxFuellformatFrameButtonsPanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.ObjectId;

public class NeuesMaxFuellformatFrameButtonsPanel extends NeuesMaxFuellformatFrameButtonsPanelGenerated {

    public NeuesMaxFuellformatFrameButtonsPanel() {
        super();
    }

    public NeuesMaxFuellformatFrameButtonsPanel(MsFrame parent) {
        // Runs the no-argument constructor first, so parent, size and components are set on the
        // fully built generated base.
        this();
        this.parent = parent;
        setInitialSize(272, 40);
        initComponents();
    }

    public static void main(String[] args) {
        MsFrame frame = new MsFrame();
        NeuesMaxFuellformatFrameButtonsPanel panel = new NeuesMaxFuellformatFrameButtonsPanel(frame);
        System.out.println("Dummy: " + panel.toString());
        frame.addPanel(panel);
        frame.start();
    }

    public void initComponents() {
        setLayout(null);
        setColumnPixelWidth(new int[] {120, 120, 120, 120, 120, 120});
        ok = newButton("ok", "ok", 0, 0);
        abbrechen = newButton("abbrechen", "abbrechen", 1, 0);
    }

    /**
     * The button argument is not used, so every button gets the id of the control box's current
     * value. getPackfolienFrame throws ClassCastException if the frame is not a
     * SpezifikationPackfolienFrame.
     */
    public ObjectId getObjectIdForButton(MsButton button) {
          return ((MsPageControlPanel)getPackfolienFrame().getPackfolienControlPanel()).
                                                                    getControlBox().getValue().getObjectId();
    }

    public SpezifikationPackfolienFrame getPackfolienFrame() {
        return (SpezifikationPackfolienFrame)getFrame();
    }

}
