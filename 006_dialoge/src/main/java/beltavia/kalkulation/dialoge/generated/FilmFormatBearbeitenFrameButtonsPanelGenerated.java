/*
 * Supplies the ok and abbrechen button row that FilmFormatBearbeitenFrameGenerated attaches with
 * addFrameButtonPanel. The frame-taking constructor chains to the no-argument one, stores the
 * frame in parent, builds both buttons in initComponents and sets the 240 by 40 initial size only
 * afterwards.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class FilmFormatBearbeitenFrameButtonsPanelGenerated extends MsFrameButtonPanel
{
	protected MsButton ok;
	protected MsButton abbrechen;
	public FilmFormatBearbeitenFrameButtonsPanelGenerated()
	{
		super();
	}
	public FilmFormatBearbeitenFrameButtonsPanelGenerated(MsFrame parentFrame)
	{
		this();
		this.parent = parentFrame;
		initComponents();
		setInitialSize(240,40);
	}
	/**
	 * Standalone preview that puts the panel into a bare MsFrame and starts it.
	 */
	public static void main(String[] args)
	{
		MsFrame mainwindow = new MsFrame();
		FilmFormatBearbeitenFrameButtonsPanelGenerated panel = new FilmFormatBearbeitenFrameButtonsPanelGenerated(mainwindow);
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
      	// Each button passes the same string twice, and the two differ only in the third argument,
      	// 0 for ok and 1 for abbrechen; the last argument is 0 for both.
      	ok = newButton("ok", "ok", 0, 0);
      	abbrechen = newButton("abbrechen", "abbrechen", 1, 0);
	}
}
