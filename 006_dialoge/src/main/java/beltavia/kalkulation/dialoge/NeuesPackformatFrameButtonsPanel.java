/*
 * Button strip holding ok and abbrechen buttons, created through the parent-taking constructor.
 * That constructor stores the parent, sets a 272 by 40 size and builds the buttons.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeuesPackformatFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class NeuesPackformatFrameButtonsPanel extends NeuesPackformatFrameButtonsPanelGenerated
{


    public NeuesPackformatFrameButtonsPanel()
    {
        super();
    }

    public NeuesPackformatFrameButtonsPanel(MsFrame parent)
    {
        this();
        this.parent = parent;
        setInitialSize(272, 40);
        initComponents();
    }

    public static void main(String[] args)
    {
        MsFrame frame = new MsFrame();
        NeuesPackformatFrameButtonsPanel panel = new NeuesPackformatFrameButtonsPanel(frame);
        System.out.println("Dummy: " + panel.toString());
        frame.addPanel(panel);
        frame.start();
    }

	
     public void initComponents() {
	      setLayout(null);
          // Six 120-pixel columns are declared, though only positions 0 and 1 receive buttons.
          setColumnPixelWidth(new int[] {120, 120, 120, 120, 120, 120});
          ok = newButton("ok", "ok", 0, 0);
          abbrechen = newButton("abbrechen", "abbrechen", 1, 0);
	 }
}
