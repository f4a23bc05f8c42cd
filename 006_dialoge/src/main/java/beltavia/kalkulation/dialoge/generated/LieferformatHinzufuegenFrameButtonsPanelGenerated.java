/*
 * Button row with two buttons, "hinzufügen" and "abbrechen", created with the grid arguments 0,0
 * and 1,0. It attaches to a frame through the parent constructor. main shows it alone inside an
 * empty MsFrame.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class LieferformatHinzufuegenFrameButtonsPanelGenerated extends MsFrameButtonPanel
{
	protected MsButton hinzufügen;
	protected MsButton abbrechen;

	public LieferformatHinzufuegenFrameButtonsPanelGenerated()
	{
		super();
	}

	public LieferformatHinzufuegenFrameButtonsPanelGenerated(MsFrame parent)
	{
		this();
		this.parent = parent;
		// A width of 240 equals two of the 120-pixel columns configured in initComponents, one for
		// each button.
		setInitialSize(240, 40);
		initComponents();
	}

	public static void main(String[] args)
	{
		MsFrame parent = new MsFrame();
		LieferformatHinzufuegenFrameButtonsPanelGenerated dialog = new LieferformatHinzufuegenFrameButtonsPanelGenerated(parent);
		System.out.println("Dummy: "+dialog.toString());
		parent.addPanel(dialog);
		parent.start();
	}

	public void initComponents()
	{
		setLayout(null);
		setColumnPixelWidth(new int[] {120, 120, 120, 120, 120, 120});
		hinzufügen = newButton("hinzufügen", "hinzufuegen", 0, 0);
		abbrechen = newButton("abbrechen", "abbrechen", 1, 0);
	}
}
