/*
 * Supplies the ok and abbrechen button row that FormatBearbeitenFrameGenerated attaches with
 * addFrameButtonPanel. Its code matches the FilmFormatBearbeiten button panel, building both
 * buttons in initComponents before setting the 240 by 40 size.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class FormatBearbeitenFrameButtonsPanelGenerated extends MsFrameButtonPanel
{
	protected MsButton ok;
	protected MsButton abbrechen;
	public FormatBearbeitenFrameButtonsPanelGenerated()
	{
		super();
	}
	public FormatBearbeitenFrameButtonsPanelGenerated(MsFrame parentFrame)
	{
		this();
		this.parent = parentFrame;
		initComponents();
		setInitialSize(240,40);
	}
	public static void main(String[] args)
	{
		MsFrame mainwindow = new MsFrame();
		FormatBearbeitenFrameButtonsPanelGenerated panel = new FormatBearbeitenFrameButtonsPanelGenerated(mainwindow);
		System.out.println("Dummy: " + panel.toString());
		mainwindow.addPanel(panel);
		mainwindow.start();
	}
	public void initComponents()
	{
		setLayout(null);
		setColumnPixelWidth(new int[] {
			120,120,120,120,120,120
		});
      	// Each button passes the same string twice; they differ only in the third argument, 0 for
      	// ok and 1 for abbrechen.
      	ok = newButton("ok", "ok", 0, 0);
      	abbrechen = newButton("abbrechen", "abbrechen", 1, 0);
	}
}
