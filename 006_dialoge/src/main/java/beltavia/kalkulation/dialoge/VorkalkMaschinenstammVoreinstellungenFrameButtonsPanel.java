/*
 * Button row with two buttons on a 272 by 40 pixel panel: ok at column 0 and abbrechen at column
 * 1. The two 120-pixel columns in use take 240 of the 272 pixels.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;

public class VorkalkMaschinenstammVoreinstellungenFrameButtonsPanel extends beltavia.kalkulation.dialoge.generated.VorkalkMaschinenstammVoreinstellungenFrameButtonsPanelGenerated
{
	public VorkalkMaschinenstammVoreinstellungenFrameButtonsPanel()
	{
		super();
	}

	public VorkalkMaschinenstammVoreinstellungenFrameButtonsPanel(MsFrame parent)
	{
		// Runs the no-argument constructor first. It assigns parent before initComponents, so the
		// parent field is already set when the buttons are created.
		this();
		this.parent = parent;
		setInitialSize(272, 40);
		initComponents();
	}

	public void initComponents()
	{
		setLayout(null);
		// Six column widths are declared, but only columns 0 and 1 receive a button.
		setColumnPixelWidth(new int[] { 120, 120, 120, 120, 120, 120 });
		ok = newButton("ok", "ok", 0, 0);
		abbrechen = newButton("abbrechen", "abbrechen", 1, 0);
	}

	public static void main(@SuppressWarnings("unused") String[] args)
	{
		MsFrame parent = new MsFrame();
		VorkalkMaschinenstammVoreinstellungenFrameButtonsPanel dummy = new VorkalkMaschinenstammVoreinstellungenFrameButtonsPanel(parent);
		System.out.println("Dummy: " + dummy.toString());
		parent.addPanel(dummy);
		parent.start();
	}
}
