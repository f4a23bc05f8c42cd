/*
 * Tabbed frame that places AllgemeinesPanel and the Vorschneiden Leistungsgrenzen, Leistungen and
 * Diverses panels into one MsTabbedPane. initPanels creates the pane, adds the panels, loads data
 * and sets up frame buttons. It then puts a north panel of initial size 1 by 30 and the pane into
 * the content pane and makes the frame visible.
 */
package beltavia.kalkulation.dialoge;

import java.awt.BorderLayout;

import beltavia.system.DialogManager;
import beltavia.system.MsPanel;
import beltavia.system.MsTabbedFrame;
import beltavia.system.MsTabbedPane;

public class VorschneidenFrame extends MsTabbedFrame
{
	public VorschneidenFrame()
	{
	}

	public VorschneidenFrame(String klasse)
	{
		super(klasse);
	}

	public VorschneidenFrame(String klasse, DialogManager dialogManager)
	{
		super(klasse, dialogManager);
	}

	@SuppressWarnings("unused")
	public void initPanels()
	{
		// tp is assigned first, before any addPanel call and before it is placed at
		// BorderLayout.CENTER.
		super.tp = new MsTabbedPane(this);
		addPanel(new AllgemeinesPanel(this));
		addPanel(new VorschneidenLeistungsgrenzen1Panel(this));
		addPanel(new VorschneidenLeistungen1Panel(this));
		addPanel(new VorschneidenDiverses1Panel(this));
		getTheData();

		MsPanel NorthPanel = new MsPanel();
		NorthPanel.setInitialSize(1, 30);
		initFrameButtons();

		NorthPanel.setInitialSize(1, 30);
		this.getContentPane().add(NorthPanel, BorderLayout.NORTH);
		this.getContentPane().add(tp, BorderLayout.CENTER);
		this.setVisible(true);
	}

	public static void main(@SuppressWarnings("unused") String[] args)
	{
		VorschneidenFrame vorschneiden = new VorschneidenFrame();
		vorschneiden.initMenusAndListener();
		vorschneiden.initPanels();
		// initPanels already calls setVisible(true), so this size is applied to a frame that is
		// already showing.
		vorschneiden.setSize(798, 480);
	}
}
