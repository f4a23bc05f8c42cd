/*
 * Builds an ok and an abbrechen button with the same arguments as the other frame button panels.
 * This constructor sets the 240 by 40 initial size before initComponents rather than after it.
 * main shows the panel alone in a bare MsFrame.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class FormattabellenBearbeitenFrameButtonsPanelGenerated extends MsFrameButtonPanel
{
	protected MsButton ok;
	protected MsButton abbrechen;
	public FormattabellenBearbeitenFrameButtonsPanelGenerated()
	{
		super();
	}
	public FormattabellenBearbeitenFrameButtonsPanelGenerated(MsFrame parentFrame)
	{
		this();
		this.parent = parentFrame;
		setInitialSize(240,40);
		initComponents();
	}
	public static void main(String[] args)
	{
		MsFrame mainwindow = new MsFrame();
		FormattabellenBearbeitenFrameButtonsPanelGenerated panel = new FormattabellenBearbeitenFrameButtonsPanelGenerated(mainwindow);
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
      	ok = newButton("ok", "ok", 0, 0);
      	abbrechen = newButton("abbrechen", "abbrechen", 1, 0);
	}
}
