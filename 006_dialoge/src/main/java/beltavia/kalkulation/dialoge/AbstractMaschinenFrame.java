/*
 * Lays out a machine dialog in three stacked areas: a control panel at the top, a tabbed pane in
 * the middle and a button panel at the bottom. Subclasses supply the tab pages through
 * initTabPanels and the title through getTitel. The data is loaded after the tabs exist and again
 * whenever a child dialog closes, and ok saves the page data before closing. anwendenStaffel does
 * nothing here; it is a hook for the apply button of AbstractAplLeistungenPanel.
 */
package beltavia.kalkulation.dialoge;

import java.awt.Component;

import javax.swing.JMenu;

import beltavia.system.DialogManager;
import beltavia.system.MsFrame;
import beltavia.system.MsTabbedPane;
import beltavia.system.MsTabbedSingleClientPageFrame;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;

public abstract class AbstractMaschinenFrame extends
		MsTabbedSingleClientPageFrame
{
	public AbstractMaschinenFrame()
	{
		super();
		setTitle(getTitel());
		setInitialSize(780, 550);
	}

	/**
	 * Uses setSize rather than setInitialSize and does not set the title; getTitle supplies it
	 * when asked.
	 */
	public AbstractMaschinenFrame(String newClientName)
	{
		super(newClientName);
		setSize(798, 550);
	}

	@Override
	public String getZugriffslogikName()
	{
		return "KalkulationZugriffslogik";
	}

	/**
	 * Order is control panel, tab pane, tab pages, data load, then buttons. The bounds stack
	 * vertically: controls at y 25–125, tabs at 130–455 and buttons at 460–510, all inside the
	 * 550-pixel height.
	 */
	public void initPanels()
	{
		getContentPane().setLayout(null);
		controlPanel = new AplControlPanel(this);
		tp = new MsTabbedPane(this);
		initTabPanels();
		getTheData();
		frameButtonsPanel = new MaschinenFrameButtonsPanel(this);
		controlPanel.setBoundsOfThePanel(0, 25, 773, 100);
		getContentPane().add(controlPanel);
		tp.setBoundsOfThePanel(2, 130, 769, 325);
		getContentPane().add(tp);
		frameButtonsPanel.setLayout(null);
		frameButtonsPanel.setBoundsOfThePanel(0, 460, 773, 50);
		getContentPane().add(frameButtonsPanel);
	}

	public abstract void initTabPanels();

	/**
	 * Standalone start that opens the frame class named in the string through a DialogManager.
	 */
	public static void main(String[] args)
	{
		new DialogManager(
			"localhost", "123", "beltavia.kalkulation.dialoge."
				+ "DruckmaschinenBOFrame", "maschinenkategorie:1").start();
	}
	
	/**
	 * Empty hook, so the answer to a store request is ignored unless a subclass overrides it.
	 */
	public void operateAnswerForStoreThePageData(ParameterHashtable paraHash) {};

	
	
	public abstract String getTitel();

	@Override
	public void ok()
	{
		// Saves before closing so that edits on the open page are kept.
		storeThePageData();
		closeIt();
	}

	@Override
	public String getTitle()
	{
		// Refreshes the stored title from getTitel on every call, so a subclass can compute it
		// from the current state.
		this.title = getTitel();
		return title;
	}

	@Override
	public void childDialogClosed(MsFrame childFrame)
	{
		getTheData();
	}

	public void setActualPageObject()
	{
	}

	/**
	 * Marks as current the entry that the loaded data holds under "nowApl".
	 */
	public void setNowObjectInIds(NamedObjectIds objects)
	{
		objects.setNowObject(theData.getNamedObjectId("nowApl"));
	}

	public void getAllIds()
	{
		setObjects(theData.getNamedObjectIds("allElements"));
	}

	public void anwendenStaffel()
	{

	}
	
	
	@Override
	public void setTitle(String pageTitle)
	{
		// Adds the machine name only once page data is loaded, e.g. "Druckmaschine - DM 1"; before
		// that the plain title is used.
		if (thePageData == null || thePageData.isEmpty())
		{
			super.setTitle(pageTitle);
		}
		else
		{
			super.setTitle(pageTitle + " - "
				+ thePageData.getString("nameMaschine"));
		}
	}
	
	@Override
	public void createToolsMenu(JMenu toolsMenu)
	{
		toolsMenu.removeAll();
		createMenuItemListe(toolsMenu);
		createMenuItemSortierfolge(toolsMenu);
	}
	
	@Override
	public void initLayout()
	{
		getContentPane().setLayout(null);
	}
	
	/**
	 * Same build order as initPanels, but it sets the bounds directly on the AWT Component, with
	 * the tab pane and button panel widths differing slightly.
	 */
	public void initPanelsNew()
	{
		getContentPane().setLayout(null);
		controlPanel = new AplControlPanel(this);
		tp = new MsTabbedPane(this);
		initTabPanels();
		getTheData();
		frameButtonsPanel = new MaschinenFrameButtonsPanel(this);
		
		((Component) controlPanel).setBounds(0,25,773,100);
		getContentPane().add(controlPanel);
		
		((Component) tp).setBounds(0,130,773,325);
		getContentPane().add(tp);
		
		frameButtonsPanel.setLayout(null);
		
		((Component) frameButtonsPanel).setBounds(0,460,763,50);
		getContentPane().add(frameButtonsPanel);
	}
	
	
	
	/**
	 * Relies on the content pane's own layout accepting the BorderLayout constraint strings
	 * "North", "Center" and "South", so it does not set a null layout.
	 */
	public void initPanelsOld()
	{
		controlPanel = new AplControlPanel(this);
		tp = new MsTabbedPane(this);
		initTabPanels();
		getTheData();
		frameButtonsPanel = new MaschinenFrameButtonsPanel(this);
		getContentPane().add(controlPanel, "North");
		getContentPane().add(tp, "Center");
		getContentPane().add(frameButtonsPanel, "South");
	}
	
}
