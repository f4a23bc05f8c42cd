/*
 * Lays out the frame's two buttons, bearbeiten and beenden, on a grid of six 120-pixel columns,
 * 720 pixels wide; it has no fill or input methods, so the buttons are its only content.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class VarianteTreeFrameButtonsPanelGenerated extends MsFrameButtonPanel
{
 protected MsButton bearbeiten;
 protected MsButton beenden;
 
	public VarianteTreeFrameButtonsPanelGenerated()
		{
		super();
		}

	public VarianteTreeFrameButtonsPanelGenerated(MsFrame parent)
		{
		this();
		this.parent = parent;
		setInitialSize(240,40);
		initComponents();
		}

	public static void main (String[] args)
		{
		MsFrame frame = new MsFrame();
		VarianteTreeFrameButtonsPanelGenerated dummy = new VarianteTreeFrameButtonsPanelGenerated(frame);
		System.out.println("Dummy: "+dummy.toString());
		frame.addPanel(dummy);
		frame.start();
		}

	public void initComponents()
		{
		setLayout(null);
		setColumnPixelWidth(new int[] {120, 120, 120, 120, 120, 120});
		// The trailing numbers 0,0 and 1,0 are the only placement difference between the two
		// newButton calls.
		bearbeiten = newButton("bearbeiten", "actionFuerObject", 0, 0);
		beenden = newButton("beenden", "beenden", 1, 0);
		}
	}
